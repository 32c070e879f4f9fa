/*
 * Binds the backup_activity layout, a LinearLayout root with one IndeterminateProgressButton child
 * from the morphingbutton library. inflate creates the tree and passes it to bind, which needs
 * that single child present and otherwise throws with its resource name.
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

public final class BackupActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndeterminateProgressButton morph;

  private BackupActivityBinding(@NonNull LinearLayout rootView,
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
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.backup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.morph;
      IndeterminateProgressButton morph = ViewBindings.findChildViewById(rootView, id);
      if (morph == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type raises a
      // ClassCastException after the morph lookup has already passed.
      return new BackupActivityBinding((LinearLayout) rootView, morph);
    }
    // With only one lookup, a failure here always names the morph id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
