/*
 * Gives typed access to the six named views of the row_entry_text layout: a drag handle, a
 * TextView, an editRoot container, an AppCompatEditText, an ok image and an inner LinearLayout.
 * Inflation builds the layout and hands its root to bind. bind resolves every view beneath the
 * FrameLayout root in a fixed order and throws on the first one that is absent. Callers then reach
 * the views through the public fields and the root through getRoot.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowEntryTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final LinearLayoutCompat editRoot;

  @NonNull
  public final AppCompatImageView ok;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView text;

  private RowEntryTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView dragHandle,
      @NonNull AppCompatEditText edit, @NonNull LinearLayoutCompat editRoot,
      @NonNull AppCompatImageView ok, @NonNull LinearLayout rootItem, @NonNull TextView text) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.edit = edit;
    this.editRoot = editRoot;
    this.ok = ok;
    this.rootItem = rootItem;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEntryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEntryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root without attaching
    // it. Attachment is done explicitly below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_entry_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEntryTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order drag_handle, edit, editRoot, ok, root_item, text. Because id is
    // updated before each one, a break leaves it on the first missing view: a layout without ok is
    // reported as ok even if text is also missing.
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editRoot;
      LinearLayoutCompat editRoot = ViewBindings.findChildViewById(rootView, id);
      if (editRoot == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.root_item;
      LinearLayout rootItem = ViewBindings.findChildViewById(rootView, id);
      if (rootItem == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type makes this throw
      // ClassCastException instead of returning.
      return new RowEntryTextBinding((FrameLayout) rootView, dragHandle, edit, editRoot, ok,
          rootItem, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
