/*
 * Holds typed references to the views of the channel_activity layout. Both inflate overloads
 * create the layout and pass its root to bind, which looks up each required descendant once and
 * builds the instance. bind can also wrap a view tree that was inflated somewhere else. Every
 * field is final and is set only by the private constructor, so an instance stays tied to the one
 * view tree it was bound to.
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

public final class ChannelActivityBinding implements ViewBinding {
  /**
   * The top view of the layout. It is the same object as the public root field and is kept private
   * so getRoot can return it as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aparat;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView icPay;

  @NonNull
  public final LinearLayout insta;

  @NonNull
  public final TextView payState;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout rootOneYear;

  @NonNull
  public final LinearLayout rootShimmerHeader;

  private ChannelActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aparat,
      @NonNull LinearLayout contentRoot, @NonNull ImageView icPay, @NonNull LinearLayout insta,
      @NonNull TextView payState, @NonNull ConstraintLayout root,
      @NonNull LinearLayout rootOneYear, @NonNull LinearLayout rootShimmerHeader) {
    this.rootView = rootView;
    this.aparat = aparat;
    this.contentRoot = contentRoot;
    this.icPay = icPay;
    this.insta = insta;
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
  public static ChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that parent type, but
    // attaching is done by hand below. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.channel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. A break out of this labeled block therefore
    // leaves id set to the first view not found, in the order below, and the message after the
    // block names that ID.
    missingId: {
      id = R.id.aparat;
      LinearLayout aparat = ViewBindings.findChildViewById(rootView, id);
      if (aparat == null) {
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

      id = R.id.insta;
      LinearLayout insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = ViewBindings.findChildViewById(rootView, id);
      if (payState == null) {
        break missingId;
      }

      // The root is not looked up; it is the passed view itself. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-ID error.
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

      return new ChannelActivityBinding((ConstraintLayout) rootView, aparat, contentRoot, icPay,
          insta, payState, root, rootOneYear, rootShimmerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
