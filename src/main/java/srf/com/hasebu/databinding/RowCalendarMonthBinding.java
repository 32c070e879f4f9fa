/*
 * Binds the row_calendar_month layout to typed fields: a ConstraintLayout root with a text view
 * and a todayBudget view. inflate creates the tree and hands it to bind. bind checks text, then
 * todayBudget, and throws a NullPointerException naming whichever is absent first.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind passes its cast argument for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final View todayBudget;

  private RowCalendarMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView text, @NonNull View todayBudget) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
    this.todayBudget = todayBudget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.row_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarMonthBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.todayBudget;
      View todayBudget = ViewBindings.findChildViewById(rootView, id);
      if (todayBudget == null) {
        break missingId;
      }

      return new RowCalendarMonthBinding((ConstraintLayout) rootView, root, text, todayBudget);
    }
    // id is left at the lookup that broke out; for example, if text is present but todayBudget is
    // not, the name resolved is that of R.id.todayBudget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
