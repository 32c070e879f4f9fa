/*
 * Binds the donate_content layout, whose root is a NestedScrollView, to a JustifiedTextView, a
 * Button and a Spinner. It is used both on its own through inflate and as the nested include
 * binding that DonateActivityBinding.bind creates from an included view.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uncopt.android.widget.text.justify.JustifiedTextView;

import srf.com.hasebu.R;

public final class DonateContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final JustifiedTextView descriptionDonate;

  @NonNull
  public final Button pay;

  /**
   * Holds only the Spinner reference; bind sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner price;

  private DonateContentBinding(@NonNull NestedScrollView rootView,
      @NonNull JustifiedTextView descriptionDonate, @NonNull Button pay, @NonNull Spinner price) {
    this.rootView = rootView;
    this.descriptionDonate = descriptionDonate;
    this.pay = pay;
    this.price = price;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.donate_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateContentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order description_donate, pay, price; a break leaves id on the first one
    // that was null, and the throw below names it.
    missingId: {
      id = R.id.description_donate;
      JustifiedTextView descriptionDonate = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDonate == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      Spinner price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast means any view given to bind, including the one passed from
      // DonateActivityBinding, must be a NestedScrollView, or ClassCastException follows.
      return new DonateContentBinding((NestedScrollView) rootView, descriptionDonate, pay, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
