/*
 * Binds the dialog_exit layout's five image views to typed fields under a LinearLayout root.
 * inflate builds the layout and hands it to bind. bind checks close, insta, like, power and share
 * in that order and throws a NullPointerException naming the first one not found.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final ImageView like;

  /**
   * Typed as AppCompatImageView, unlike the four ImageView fields. The assignment in bind casts
   * whatever view carries this id, so a view of another class there raises ClassCastException.
   */
  @NonNull
  public final AppCompatImageView power;

  @NonNull
  public final ImageView share;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView insta, @NonNull ImageView like, @NonNull AppCompatImageView power,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.close = close;
    this.insta = insta;
    this.like = like;
    this.power = power;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the result is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands on the throw below, with id set to the view that failed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.power;
      AppCompatImageView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new DialogExitBinding((LinearLayout) rootView, close, insta, like, power, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
