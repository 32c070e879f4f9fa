/*
 * Wraps the toast_text_default layout: a LinearLayout root, also exposed as toastLyt, holding one
 * TextView found by the id text. inflate builds the layout detached or attaches it to a given
 * parent. bind then checks for the TextView and builds the binding, or throws a
 * NullPointerException naming the missing id.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class ToastTextDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout toastLyt;

  private ToastTextDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull LinearLayout toastLyt) {
    this.rootView = rootView;
    this.text = text;
    this.toastLyt = toastLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTextDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTextDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind expects;
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_text_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTextDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast, not searched for, because child lookup skips the root itself; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout toastLyt = (LinearLayout) rootView;

      return new ToastTextDefaultBinding((LinearLayout) rootView, text, toastLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
