/*
 * Binds the views of the developer_activity layout into one object of typed fields, so callers
 * reach each child without their own lookups. Callers get an instance through either inflate
 * overload, which builds the layout and passes it to bind, or by calling bind on a view already
 * built from that layout. bind looks up every required child by id and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore has all
 * fourteen public fields set.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import srf.com.hasebu.R;

public final class DeveloperActivityBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it, and it is the same object as the public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView icPay;

  @NonNull
  public final LinearLayout instagram;

  @NonNull
  public final TextView instagramText;

  @NonNull
  public final TextView payState;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and getRoot refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout rootShimmerHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerHeader;

  @NonNull
  public final LinearLayout telegram;

  @NonNull
  public final TextView telegramText;

  @NonNull
  public final LinearLayout tell;

  @NonNull
  public final TextView tellText;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is present.
   */
  private DeveloperActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull LinearLayout email, @NonNull TextView emailText,
      @NonNull ImageView icPay, @NonNull LinearLayout instagram,
      @NonNull TextView instagramText, @NonNull TextView payState,
      @NonNull ConstraintLayout root, @NonNull LinearLayout rootShimmerHeader,
      @NonNull ShimmerFrameLayout shimmerHeader, @NonNull LinearLayout telegram,
      @NonNull TextView telegramText, @NonNull LinearLayout tell, @NonNull TextView tellText) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.email = email;
    this.emailText = emailText;
    this.icPay = icPay;
    this.instagram = instagram;
    this.instagramText = instagramText;
    this.payState = payState;
    this.root = root;
    this.rootShimmerHeader = rootShimmerHeader;
    this.shimmerHeader = shimmerHeader;
    this.telegram = telegram;
    this.telegramText = telegramText;
    this.tell = tell;
    this.tellText = tellText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView call below when
    // asked. So attachToParent true with a null parent fails with a NullPointerException at that
    // call.
    View root = inflater.inflate(R.layout.developer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id holding
    // the first required view that was absent. Because lookups run in this order, only the
    // earliest missing view is reported when several are absent.
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.email;
      LinearLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.ic_pay;
      ImageView icPay = ViewBindings.findChildViewById(rootView, id);
      if (icPay == null) {
        break missingId;
      }

      id = R.id.instagram;
      LinearLayout instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.instagram_text;
      TextView instagramText = ViewBindings.findChildViewById(rootView, id);
      if (instagramText == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = ViewBindings.findChildViewById(rootView, id);
      if (payState == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout raises
      // ClassCastException even when later ids are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_shimmer_header;
      LinearLayout rootShimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (rootShimmerHeader == null) {
        break missingId;
      }

      id = R.id.shimmer_header;
      ShimmerFrameLayout shimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeader == null) {
        break missingId;
      }

      id = R.id.telegram;
      LinearLayout telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.telegram_text;
      TextView telegramText = ViewBindings.findChildViewById(rootView, id);
      if (telegramText == null) {
        break missingId;
      }

      id = R.id.tell;
      LinearLayout tell = ViewBindings.findChildViewById(rootView, id);
      if (tell == null) {
        break missingId;
      }

      id = R.id.tell_text;
      TextView tellText = ViewBindings.findChildViewById(rootView, id);
      if (tellText == null) {
        break missingId;
      }

      return new DeveloperActivityBinding((ConstraintLayout) rootView, contentRoot, email,
          emailText, icPay, instagram, instagramText, payState, root, rootShimmerHeader,
          shimmerHeader, telegram, telegramText, tell, tellText);
    }
    // Turns the numeric id into its resource name for the message, so an absent email view, for
    // example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
