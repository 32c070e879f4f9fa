/*
 * Binds the dialog_pass_code layout, rooted in a ConstraintLayout, to seven typed fields: an
 * EditText, a LinearLayout, four ImageViews and a TextView. inflate builds the layout and passes
 * it to bind. bind verifies every child before constructing the binding and otherwise throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class DialogPassCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout codeLyt;

  /**
   * im1 through im4 are four separate lookups with no grouping; bind checks them in numeric order
   * after code and codeLyt.
   */
  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView im4;

  @NonNull
  public final TextView text;

  private DialogPassCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText code,
      @NonNull LinearLayout codeLyt, @NonNull ImageView im1, @NonNull ImageView im2,
      @NonNull ImageView im3, @NonNull ImageView im4, @NonNull TextView text) {
    this.rootView = rootView;
    this.code = code;
    this.codeLyt = codeLyt;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.im4 = im4;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the new root is added with addView, so
   * that flag requires a non-null parent.
   */
  @NonNull
  public static DialogPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pass_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it names the failed view. When
    // several are missing, the one checked first is reported: if both im2 and text are absent, the
    // message names im2.
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_lyt;
      LinearLayout codeLyt = ViewBindings.findChildViewById(rootView, id);
      if (codeLyt == null) {
        break missingId;
      }

      id = R.id.im1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im3;
      ImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.im4;
      ImageView im4 = ViewBindings.findChildViewById(rootView, id);
      if (im4 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed.
      return new DialogPassCodeBinding((ConstraintLayout) rootView, code, codeLyt, im1, im2, im3,
          im4, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
