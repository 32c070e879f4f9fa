/*
 * Binds the help_content layout, rooted at a NestedScrollView that holds four image views, two
 * text views, a JustifiedTextView and a LinearLayout. It can be inflated on its own or bound over
 * an included view from HelpActivityBinding. bind checks the eight children in a fixed order and
 * throws with the first missing ID. It casts the root only when building the result, and each
 * field is final once the private constructor sets it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uncopt.android.widget.text.justify.JustifiedTextView;

import srf.com.hasebu.R;

public final class HelpContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView aparat;

  @NonNull
  public final ImageView bale;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  /**
   * The value returned by findChildViewById is cast to this type on assignment, so a view with
   * this ID but a different class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final JustifiedTextView justifiedTextView;

  @NonNull
  public final ImageView soroosh;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final LinearLayout tell;

  private HelpContentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView aparat,
      @NonNull ImageView bale, @NonNull TextView desc, @NonNull TextView desc1,
      @NonNull JustifiedTextView justifiedTextView, @NonNull ImageView soroosh,
      @NonNull ImageView telegram, @NonNull LinearLayout tell) {
    this.rootView = rootView;
    this.aparat = aparat;
    this.bale = bale;
    this.desc = desc;
    this.desc1 = desc1;
    this.justifiedTextView = justifiedTextView;
    this.soroosh = soroosh;
    this.telegram = telegram;
    this.tell = tell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it. Passing
   * false to inflate keeps the returned view as the scroll root that bind expects.
   */
  @NonNull
  public static HelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView only. With several children absent, the first one
   * in the order below is the one reported.
   */
  @NonNull
  public static HelpContentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error names it.
    int id;
    missingId: {
      id = R.id.aparat;
      ImageView aparat = ViewBindings.findChildViewById(rootView, id);
      if (aparat == null) {
        break missingId;
      }

      id = R.id.bale;
      ImageView bale = ViewBindings.findChildViewById(rootView, id);
      if (bale == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.justifiedTextView;
      JustifiedTextView justifiedTextView = ViewBindings.findChildViewById(rootView, id);
      if (justifiedTextView == null) {
        break missingId;
      }

      id = R.id.soroosh;
      ImageView soroosh = ViewBindings.findChildViewById(rootView, id);
      if (soroosh == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.tell;
      LinearLayout tell = ViewBindings.findChildViewById(rootView, id);
      if (tell == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong type is reported only after all eight
      // children were found.
      return new HelpContentBinding((NestedScrollView) rootView, aparat, bale, desc, desc1,
          justifiedTextView, soroosh, telegram, tell);
    }
    // getResourceName turns the failed ID into package:id/name text, for example one ending in
    // id/desc1 when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
