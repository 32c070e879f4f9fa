/*
 * Binds the task_activity layout, a CoordinatorLayout whose descendant with id include is itself
 * bound as a TaskContentBinding. bind finds that view and delegates to TaskContentBinding.bind, so
 * all of the included layout's views are checked too, then exposes the result as include. The top
 * view is also returned as rootParent.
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

public final class TaskActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TaskContentBinding include;

  @NonNull
  public final CoordinatorLayout rootParent;

  private TaskActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull TaskContentBinding include,
      @NonNull CoordinatorLayout rootParent) {
    this.rootView = rootView;
    this.include = include;
    this.rootParent = rootParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // A missing view inside the included layout makes this call throw with that view's id, so a
      // failure here can name an id from the included layout rather than include.
      TaskContentBinding binding_include = TaskContentBinding.bind(include);

      // rootParent is the same object that getRoot() returns; the cast fails with
      // ClassCastException if the top view is not a CoordinatorLayout.
      CoordinatorLayout rootParent = (CoordinatorLayout) rootView;

      return new TaskActivityBinding((CoordinatorLayout) rootView, binding_include, rootParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
