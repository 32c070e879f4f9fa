/*
 * Gives typed access to the views of the row_entry_task layout. Both inflate overloads build that
 * layout and pass its root to bind. bind finds the drag handle, the PercentView and the inner
 * LinearLayout beneath that root, and throws if any of them is absent. getRoot returns the outer
 * FrameLayout that the caller adds to its parent.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;
import srf.com.hasebu.frontend.custom.PercentView;

public final class RowEntryTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final PercentView percent;

  @NonNull
  public final LinearLayout rootItem;

  private RowEntryTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView dragHandle,
      @NonNull PercentView percent, @NonNull LinearLayout rootItem) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.percent = percent;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEntryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEntryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies the root's layout parameters.
    // The add happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_entry_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEntryTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so after a break id still names the first missing view,
    // and the message below reports that one.
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.percent;
      PercentView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.root_item;
      LinearLayout rootItem = ViewBindings.findChildViewById(rootView, id);
      if (rootItem == null) {
        break missingId;
      }

      return new RowEntryTaskBinding((FrameLayout) rootView, dragHandle, percent, rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
