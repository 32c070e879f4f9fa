/*
 * Holds typed references for the payment_activity layout, a ConstraintLayout root. It contains a
 * state text, an icon, five donation text views, a payment RecyclerView, a refresh icon, four
 * LinearLayout containers and two shimmer frames for header and content. The inflate overloads
 * inflate the layout detached and pass its root to bind. bind finds sixteen children one by one,
 * failing on the first absent id with a NullPointerException carrying its resource name, and takes
 * the root view itself as the root field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import srf.com.hasebu.R;

public final class PaymentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyState1;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView icPay;

  /**
   * The five donation views are separate fields whose suffixes, 10 to 100, follow the layout ids;
   * bind looks them up in string order of the ids, so 100 is checked before 20.
   */
  @NonNull
  public final TextView payDonate10;

  @NonNull
  public final TextView payDonate100;

  @NonNull
  public final TextView payDonate20;

  @NonNull
  public final TextView payDonate30;

  @NonNull
  public final TextView payDonate50;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final TextView payState;

  @NonNull
  public final ImageView refresh;

  /**
   * Refers to the same ConstraintLayout as the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout rootCollaboration;

  @NonNull
  public final LinearLayout rootOneYear;

  @NonNull
  public final LinearLayout rootPaymentsList;

  @NonNull
  public final ShimmerFrameLayout shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerHeader;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PaymentActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyState1,
      @NonNull LinearLayout contentRoot, @NonNull ImageView icPay, @NonNull TextView payDonate10,
      @NonNull TextView payDonate100, @NonNull TextView payDonate20, @NonNull TextView payDonate30,
      @NonNull TextView payDonate50, @NonNull RecyclerView payList, @NonNull TextView payState,
      @NonNull ImageView refresh, @NonNull ConstraintLayout root,
      @NonNull LinearLayout rootCollaboration, @NonNull LinearLayout rootOneYear,
      @NonNull LinearLayout rootPaymentsList, @NonNull ShimmerFrameLayout shimmerContent,
      @NonNull ShimmerFrameLayout shimmerHeader) {
    this.rootView = rootView;
    this.buyState1 = buyState1;
    this.contentRoot = contentRoot;
    this.icPay = icPay;
    this.payDonate10 = payDonate10;
    this.payDonate100 = payDonate100;
    this.payDonate20 = payDonate20;
    this.payDonate30 = payDonate30;
    this.payDonate50 = payDonate50;
    this.payList = payList;
    this.payState = payState;
    this.refresh = refresh;
    this.root = root;
    this.rootCollaboration = rootCollaboration;
    this.rootOneYear = rootOneYear;
    this.rootPaymentsList = rootPaymentsList;
    this.shimmerContent = shimmerContent;
    this.shimmerHeader = shimmerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only supplies layout
    // params; attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the view that was not
    // found; lookups follow field order, and the first miss skips the rest.
    missingId: {
      id = R.id.buy_state_1;
      TextView buyState1 = ViewBindings.findChildViewById(rootView, id);
      if (buyState1 == null) {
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

      id = R.id.pay_donate_10;
      TextView payDonate10 = ViewBindings.findChildViewById(rootView, id);
      if (payDonate10 == null) {
        break missingId;
      }

      id = R.id.pay_donate_100;
      TextView payDonate100 = ViewBindings.findChildViewById(rootView, id);
      if (payDonate100 == null) {
        break missingId;
      }

      id = R.id.pay_donate_20;
      TextView payDonate20 = ViewBindings.findChildViewById(rootView, id);
      if (payDonate20 == null) {
        break missingId;
      }

      id = R.id.pay_donate_30;
      TextView payDonate30 = ViewBindings.findChildViewById(rootView, id);
      if (payDonate30 == null) {
        break missingId;
      }

      id = R.id.pay_donate_50;
      TextView payDonate50 = ViewBindings.findChildViewById(rootView, id);
      if (payDonate50 == null) {
        break missingId;
      }

      id = R.id.pay_list;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = ViewBindings.findChildViewById(rootView, id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root field is the root view itself, which findChildViewById would not match since it
      // searches only descendants, so it is cast directly. A different root class throws
      // ClassCastException here, after the earlier lookups have already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_collaboration;
      LinearLayout rootCollaboration = ViewBindings.findChildViewById(rootView, id);
      if (rootCollaboration == null) {
        break missingId;
      }

      id = R.id.root_one_year;
      LinearLayout rootOneYear = ViewBindings.findChildViewById(rootView, id);
      if (rootOneYear == null) {
        break missingId;
      }

      id = R.id.root_payments_list;
      LinearLayout rootPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (rootPaymentsList == null) {
        break missingId;
      }

      // A view present under one of these ids but of another class fails the generic lookup's
      // implicit cast with ClassCastException rather than the missing-view error.
      id = R.id.shimmer_content;
      ShimmerFrameLayout shimmerContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContent == null) {
        break missingId;
      }

      id = R.id.shimmer_header;
      ShimmerFrameLayout shimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeader == null) {
        break missingId;
      }

      return new PaymentActivityBinding((ConstraintLayout) rootView, buyState1, contentRoot, icPay,
          payDonate10, payDonate100, payDonate20, payDonate30, payDonate50, payList, payState,
          refresh, root, rootCollaboration, rootOneYear, rootPaymentsList, shimmerContent,
          shimmerHeader);
    }
    // Reachable only through a break; getResourceName formats the failing id as package:type/name,
    // so the message names the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
