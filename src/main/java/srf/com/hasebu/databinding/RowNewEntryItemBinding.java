/*
 * Binds the row_new_entry_item layout, whose root LinearLayoutCompat is the only view exposed.
 * Both inflate overloads end in bind, which casts the root instead of searching for children.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;

public final class RowNewEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat newItem;

  private RowNewEntryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat newItem) {
    this.rootView = rootView;
    this.newItem = newItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself. It is added to the parent
    // afterwards only when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.row_new_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewEntryItemBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast silently and leave the non-null fields holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // newItem and getRoot() refer to the same view; a root of another type throws
    // ClassCastException here.
    LinearLayoutCompat newItem = (LinearLayoutCompat) rootView;

    return new RowNewEntryItemBinding((LinearLayoutCompat) rootView, newItem);
  }
}
