/*
 * Binds the restore_activity layout to one required child, the progress button morph, under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind returns a binding
 * once morph is found, and otherwise throws a NullPointerException carrying the resource name of
 * R.id.morph.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.morphingbutton.impl.IndeterminateProgressButton;

import srf.com.hasebu.R;

public final class RestoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndeterminateProgressButton morph;

  private RestoreActivityBinding(@NonNull LinearLayout rootView,
      @NonNull IndeterminateProgressButton morph) {
    this.rootView = rootView;
    this.morph = morph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater does not attach, and parent, if given, only supplies layout
    // params. addView below does the attaching, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.restore_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoreActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.morph;
      IndeterminateProgressButton morph = ViewBindings.findChildViewById(rootView, id);
      if (morph == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      return new RestoreActivityBinding((LinearLayout) rootView, morph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
