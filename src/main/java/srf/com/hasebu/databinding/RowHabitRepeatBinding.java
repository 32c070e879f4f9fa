/*
 * Gives typed access to the row_habit_repeat layout: a menu image and two TextViews, period and
 * repeatDetail, under a ConstraintLayout root. inflate builds the layout and passes the root to
 * bind. bind looks up the three children in that order, reuses the root as the root field, and
 * throws naming the first child not found.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowHabitRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView repeatDetail;

  @NonNull
  public final ConstraintLayout root;

  private RowHabitRepeatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menu,
      @NonNull TextView period, @NonNull TextView repeatDetail, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.menu = menu;
    this.period = period;
    this.repeatDetail = repeatDetail;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHabitRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHabitRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent only supplies layout parameters. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_habit_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHabitRepeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves it on the missing view, for example
    // repeatDetail when only that view is absent.
    missingId: {
      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.repeatDetail;
      TextView repeatDetail = ViewBindings.findChildViewById(rootView, id);
      if (repeatDetail == null) {
        break missingId;
      }

      // The cast happens after every lookup has passed, so an unexpected root type raises
      // ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RowHabitRepeatBinding((ConstraintLayout) rootView, menu, period, repeatDetail,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
