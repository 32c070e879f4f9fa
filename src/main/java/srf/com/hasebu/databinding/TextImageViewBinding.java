/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own. inflate adds the layout's views under parent and then
 * binds against parent, finding the img ImageView and the tv TextView among its descendants.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class TextImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  private TextImageViewBinding(@NonNull View rootView, @NonNull ImageView img,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated; unlike the
    // other bindings, this one has no parentless overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why bind is given parent.
    inflater.inflate(R.layout.text_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TextImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView is whatever view was passed to bind, so getRoot returns the container, which may
      // also hold unrelated children.
      return new TextImageViewBinding(rootView, img, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
