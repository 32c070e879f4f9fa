/*
 * Binds the splash_activity layout, a ConstraintLayout at the top that holds a TextView with id
 * slogon. inflate loads the layout detached, adds it to parent only when asked, then hands it to
 * bind. bind throws a NullPointerException naming the id if slogon cannot be found.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView slogon;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView slogon) {
    this.rootView = rootView;
    this.slogon = slogon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater only borrows parent's layout parameters;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the descendants of rootView, so slogon must sit below the top view
      // rather than be the top view itself.
      id = R.id.slogon;
      TextView slogon = ViewBindings.findChildViewById(rootView, id);
      if (slogon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new SplashActivityBinding((ConstraintLayout) rootView, slogon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
