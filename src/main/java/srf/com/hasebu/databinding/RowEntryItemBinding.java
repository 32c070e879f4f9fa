/*
 * Wraps the row_entry_item layout, giving typed access to a drag handle, an animated check box
 * with its name, an edit field with its container and confirm image, and an inner LinearLayout.
 * inflate builds the view tree and passes it to bind, which also works on an existing view. bind
 * searches for seven views in a fixed order and throws a NullPointerException naming the first one
 * not found; the FrameLayout root comes from casting the given view.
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

import com.github.lguipeng.library.animcheckbox.AnimCheckBox;

import srf.com.hasebu.R;

public final class RowEntryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final LinearLayoutCompat editRoot;

  /**
   * Check box type from the com.github.lguipeng animcheckbox library, so the layout must declare
   * that exact class for the typed lookup to match.
   */
  @NonNull
  public final AnimCheckBox item;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final AppCompatImageView ok;

  /**
   * A child layout found by the id root_item; it is not the outer FrameLayout, which is held in
   * rootView.
   */
  @NonNull
  public final LinearLayout rootItem;

  private RowEntryItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView dragHandle,
      @NonNull AppCompatEditText edit, @NonNull LinearLayoutCompat editRoot,
      @NonNull AnimCheckBox item, @NonNull TextView itemName, @NonNull AppCompatImageView ok,
      @NonNull LinearLayout rootItem) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.edit = edit;
    this.editRoot = editRoot;
    this.item = item;
    this.itemName = itemName;
    this.ok = ok;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; addView attaches the view afterwards and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEntryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order drag_handle, edit, editRoot, item, item_name, ok, root_item; a
    // break at any step leaves id on that view, for example R.id.item when the first three were
    // found.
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

      // This lookup uses the resource id editRoot exactly as written, unlike the
      // underscore-separated ids around it, so the layout must declare it in the same form.
      id = R.id.editRoot;
      LinearLayoutCompat editRoot = ViewBindings.findChildViewById(rootView, id);
      if (editRoot == null) {
        break missingId;
      }

      id = R.id.item;
      AnimCheckBox item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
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

      // Reached only after all seven lookups succeed; the root cast happens here, after the
      // searches, so missing views are reported before a wrong root type would be.
      return new RowEntryItemBinding((FrameLayout) rootView, dragHandle, edit, editRoot, item,
          itemName, ok, rootItem);
    }
    // Converts the id left by the break into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
