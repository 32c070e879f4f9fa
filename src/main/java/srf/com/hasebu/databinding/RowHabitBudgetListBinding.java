/*
 * Wraps the row_habit_budget_list layout, whose root is a single view with no children looked up.
 * bind stores that same view as both the root and the habit field.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;

public final class RowHabitBudgetListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View habit;

  private RowHabitBudgetListBinding(@NonNull View rootView, @NonNull View habit) {
    this.rootView = rootView;
    this.habit = habit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHabitBudgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHabitBudgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_habit_budget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHabitBudgetListBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard, so a null root fails here by
    // name rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowHabitBudgetListBinding(rootView, rootView);
  }
}
