/*
 * Binds the row_calendar_year layout to a ConstraintLayout root, its text view and its todayBudget
 * view. inflate creates the view tree and calls bind. bind resolves text and then todayBudget by
 * id, and returns the binding only when both exist. Otherwise it throws a NullPointerException
 * with the missing id's resource name.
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

public final class RowCalendarYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final View todayBudget;

  private RowCalendarYearBinding(@NonNull ConstraintLayout rootView,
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
  public static RowCalendarYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params. addView then does the attaching,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_calendar_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarYearBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Casting first means a wrong root type fails with ClassCastException before any child is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // text is checked before todayBudget, so if both are missing the message names text.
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

      return new RowCalendarYearBinding((ConstraintLayout) rootView, root, text, todayBudget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
