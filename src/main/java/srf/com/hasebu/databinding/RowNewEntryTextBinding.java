/*
 * Binds the row_new_entry_text layout, whose root LinearLayoutCompat is the only view exposed.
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

public final class RowNewEntryTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat newText;

  private RowNewEntryTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat newText) {
    this.rootView = rootView;
    this.newText = newText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewEntryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewEntryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself. It is added to the parent
    // afterwards only when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.row_new_entry_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewEntryTextBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast silently and leave the non-null fields holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // newText and getRoot() refer to the same view; a root of another type throws
    // ClassCastException here.
    LinearLayoutCompat newText = (LinearLayoutCompat) rootView;

    return new RowNewEntryTextBinding((LinearLayoutCompat) rootView, newText);
  }
}
