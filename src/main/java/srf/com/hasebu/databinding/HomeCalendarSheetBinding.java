/*
 * Binds the home_calendar_sheet layout: a ConstraintLayout root holding a FloatingActionButton,
 * two image views, a LinearLayout and an included list section bound through
 * HomeFragmentListBinding. bind resolves the children one by one and reuses the root itself as
 * bottomSheet. It wraps the scroll_view view in its own nested binding. Any absent child ends the
 * lookup and throws with that child's resource name; otherwise one immutable instance is returned.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import srf.com.hasebu.R;

public final class HomeCalendarSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addHabit;

  /**
   * This is the same object as rootView; bind fills it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView edge;

  @NonNull
  public final AppCompatImageView pushUp;

  @NonNull
  public final LinearLayout resetToToday;

  /**
   * This holds the nested binding built from the view with ID scroll_view, not the view itself.
   */
  @NonNull
  public final HomeFragmentListBinding scrollView;

  private HomeCalendarSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addHabit, @NonNull ConstraintLayout bottomSheet,
      @NonNull ImageView edge, @NonNull AppCompatImageView pushUp,
      @NonNull LinearLayout resetToToday, @NonNull HomeFragmentListBinding scrollView) {
    this.rootView = rootView;
    this.addHabit = addHabit;
    this.bottomSheet = bottomSheet;
    this.edge = edge;
    this.pushUp = pushUp;
    this.resetToToday = resetToToday;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCalendarSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCalendarSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the ConstraintLayout root comes back for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_calendar_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCalendarSheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error names it.
    int id;
    missingId: {
      id = R.id.add_habit;
      FloatingActionButton addHabit = ViewBindings.findChildViewById(rootView, id);
      if (addHabit == null) {
        break missingId;
      }

      // This cast runs before the edge lookup, so a root of the wrong type throws
      // ClassCastException before the remaining children are checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.edge;
      ImageView edge = ViewBindings.findChildViewById(rootView, id);
      if (edge == null) {
        break missingId;
      }

      id = R.id.push_up;
      AppCompatImageView pushUp = ViewBindings.findChildViewById(rootView, id);
      if (pushUp == null) {
        break missingId;
      }

      id = R.id.resetToToday;
      LinearLayout resetToToday = ViewBindings.findChildViewById(rootView, id);
      if (resetToToday == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // This is found as a plain View and handed to HomeFragmentListBinding.bind; any exception
      // from that call propagates out of this method.
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      HomeFragmentListBinding binding_scrollView = HomeFragmentListBinding.bind(scrollView);

      return new HomeCalendarSheetBinding((ConstraintLayout) rootView, addHabit, bottomSheet, edge,
          pushUp, resetToToday, binding_scrollView);
    }
    // id holds the ID that failed, for example one ending in id/push_up when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
