/*
 * Binds the task_sheet_parent layout, a CoordinatorLayout root that includes another layout under
 * the id inc_activity. bind finds that included view and hands it to TaskActivityBinding.bind, so
 * the nested layout is wrapped too and exposed as the incActivity binding rather than as a raw
 * View. The root itself is stored both as rootView and as rootParent.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class TaskSheetParentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TaskActivityBinding incActivity;

  @NonNull
  public final CoordinatorLayout rootParent;

  private TaskSheetParentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TaskActivityBinding incActivity, @NonNull CoordinatorLayout rootParent) {
    this.rootView = rootView;
    this.incActivity = incActivity;
    this.rootParent = rootParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSheetParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSheetParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the CoordinatorLayout itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.task_sheet_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSheetParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_activity;
      View incActivity = ViewBindings.findChildViewById(rootView, id);
      if (incActivity == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout propagates from this call
      // unchanged; only a missing inc_activity view reaches the missingId path.
      TaskActivityBinding binding_incActivity = TaskActivityBinding.bind(incActivity);

      CoordinatorLayout rootParent = (CoordinatorLayout) rootView;

      return new TaskSheetParentBinding((CoordinatorLayout) rootView, binding_incActivity,
          rootParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
