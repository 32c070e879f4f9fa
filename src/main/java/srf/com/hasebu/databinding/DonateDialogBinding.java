/*
 * Gives typed access to the views of the donate_dialog layout, so callers do not have to look each
 * one up. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by ID, casts the root to ConstraintLayout and stores everything in one
 * immutable instance. A binding can also be made straight from an existing view by calling bind.
 * If a required child is absent, bind throws a NullPointerException that names that child's
 * resource, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class DonateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout abshar;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView icPay;

  @NonNull
  public final LinearLayout kheshet;

  @NonNull
  public final TextView payState;

  /**
   * This is the same object as rootView; bind takes it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout rootOneYear;

  @NonNull
  public final LinearLayout rootShimmerHeader;

  private DonateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout abshar,
      @NonNull LinearLayout contentRoot, @NonNull ImageView icPay, @NonNull LinearLayout kheshet,
      @NonNull TextView payState, @NonNull ConstraintLayout root,
      @NonNull LinearLayout rootOneYear, @NonNull LinearLayout rootShimmerHeader) {
    this.rootView = rootView;
    this.abshar = abshar;
    this.contentRoot = contentRoot;
    this.icPay = icPay;
    this.kheshet = kheshet;
    this.payState = payState;
    this.root = root;
    this.rootOneYear = rootOneYear;
    this.rootShimmerHeader = rootShimmerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   * Inflation always passes false so that inflate returns the new root rather than parent. The
   * parent only supplies layout parameters, and the view is attached by hand afterwards.
   */
  @NonNull
  public static DonateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.donate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error names it.
    int id;
    missingId: {
      id = R.id.abshar;
      LinearLayout abshar = ViewBindings.findChildViewById(rootView, id);
      if (abshar == null) {
        break missingId;
      }

      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.ic_pay;
      ImageView icPay = ViewBindings.findChildViewById(rootView, id);
      if (icPay == null) {
        break missingId;
      }

      id = R.id.kheshet;
      LinearLayout kheshet = ViewBindings.findChildViewById(rootView, id);
      if (kheshet == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = ViewBindings.findChildViewById(rootView, id);
      if (payState == null) {
        break missingId;
      }

      // This cast is unguarded: a root of any other type throws ClassCastException, not the
      // missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_one_year;
      LinearLayout rootOneYear = ViewBindings.findChildViewById(rootView, id);
      if (rootOneYear == null) {
        break missingId;
      }

      id = R.id.root_shimmer_header;
      LinearLayout rootShimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (rootShimmerHeader == null) {
        break missingId;
      }

      return new DonateDialogBinding((ConstraintLayout) rootView, abshar, contentRoot, icPay,
          kheshet, payState, root, rootOneYear, rootShimmerHeader);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into
    // package:id/name text, so a missing abshar gives a message ending in id/abshar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
