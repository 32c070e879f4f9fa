/*
 * Binds the row_null_task layout: a FrameLayout root holding a drag handle, a custom PercentView
 * and an inner LinearLayout. inflate creates the tree and hands it to bind. bind finds the three
 * children by id in order and throws, naming the first one absent, so any binding it returns has
 * all its fields set.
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

public final class RowNullTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final PercentView percent;

  @NonNull
  public final LinearLayout rootItem;

  private RowNullTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView dragHandle,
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
  public static RowNullTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNullTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the row itself, not the parent, reaches bind.
    // Attaching is done by addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.row_null_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNullTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A failed lookup breaks out with id holding that view's id; reaching the end of the block
    // means all three children were found.
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.percent;
      // The view with id percent must be a PercentView; a view of another class there throws
      // ClassCastException instead of the missing-view error.
      PercentView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.root_item;
      LinearLayout rootItem = ViewBindings.findChildViewById(rootView, id);
      if (rootItem == null) {
        break missingId;
      }

      return new RowNullTaskBinding((FrameLayout) rootView, dragHandle, percent, rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
