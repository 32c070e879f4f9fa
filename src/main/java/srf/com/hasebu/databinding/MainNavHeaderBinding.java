/*
 * Binds the main_nav_header layout: a LinearLayout root with an image view and a slogan text view.
 * Both inflate overloads end in bind, which looks up the two children in order and builds the
 * binding only if both exist.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class MainNavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView navSlogan;

  private MainNavHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView navSlogan) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.navSlogan = navSlogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToParent false, the parent only shapes the root's layout params. The
    // root is added below when requested, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.main_nav_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    missingId: {
      // imageView is checked first, so when both views are absent the exception names imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nav_slogan;
      TextView navSlogan = ViewBindings.findChildViewById(rootView, id);
      if (navSlogan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; anything else throws
      // ClassCastException.
      return new MainNavHeaderBinding((LinearLayout) rootView, imageView, navSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
