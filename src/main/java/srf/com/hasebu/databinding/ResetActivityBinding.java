/*
 * Binds the reset_activity layout, whose root is a LinearLayout, to its single required child, the
 * progress button morph. inflate builds the tree and passes it to bind. bind finds morph by id and
 * returns a binding, or throws a NullPointerException naming the id when morph is absent.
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

public final class ResetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndeterminateProgressButton morph;

  private ResetActivityBinding(@NonNull LinearLayout rootView,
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
  public static ResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching is left to addView below; attachToParent
    // set to true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always names R.id.morph.
      id = R.id.morph;
      IndeterminateProgressButton morph = ViewBindings.findChildViewById(rootView, id);
      if (morph == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once morph has been found.
      return new ResetActivityBinding((LinearLayout) rootView, morph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
