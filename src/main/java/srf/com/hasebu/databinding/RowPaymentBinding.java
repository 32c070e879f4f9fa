/*
 * Binds the row_payment layout, exposing three text views under a LinearLayout root. inflate
 * passes the new tree to bind, which looks up date, state and type_price in that order. The first
 * one not found ends the lookup and is reported by name in a NullPointerException.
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

public final class RowPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView typePrice;

  private RowPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView state, @NonNull TextView typePrice) {
    this.rootView = rootView;
    this.date = date;
    this.state = state;
    this.typePrice = typePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the row itself. Adding it to the parent follows
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup so that breaking out leaves it pointing at the missing
    // view. For example, if state is absent the message names state, and type_price is never
    // searched.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.type_price;
      TextView typePrice = ViewBindings.findChildViewById(rootView, id);
      if (typePrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws even though all three children
      // were found.
      return new RowPaymentBinding((LinearLayout) rootView, date, state, typePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
