/*
 * Binds the dialog_waitting layout: a LinearLayout root holding one IndeterminateProgressButton
 * from the morphingbutton library, exposed as morph.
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

public final class DialogWaittingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndeterminateProgressButton morph;

  private DialogWaittingBinding(@NonNull LinearLayout rootView,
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
  public static DialogWaittingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below attaches when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_waitting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaittingBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws directly rather than through a labeled block,
    // and the message uses the resource name of morph's id.
    int id = R.id.morph;
    IndeterminateProgressButton morph = ViewBindings.findChildViewById(rootView, id);
    if (morph == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout assumes the layout's root type; another root type throws
    // ClassCastException.
    return new DialogWaittingBinding((LinearLayout) rootView, morph);
  }
}
