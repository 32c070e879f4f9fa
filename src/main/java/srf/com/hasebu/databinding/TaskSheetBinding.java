/*
 * Gives typed access to the views of the task_sheet layout, a LinearLayout whose root also serves
 * as bottomSheet. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves eight child views by id in declaration order and constructs the binding only when all
 * are present. Every field is public and final, fixed once at bind time. An absent child ends bind
 * with a NullPointerException carrying that child's resource name.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class TaskSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayoutCompat btShtHeader;

  @NonNull
  public final RecyclerView colors;

  @NonNull
  public final LinearLayoutCompat manageTags;

  @NonNull
  public final ImageView sheetColor;

  @NonNull
  public final LinearLayout sheetContent;

  @NonNull
  public final TextView sheetDate;

  @NonNull
  public final RecyclerView sheetTaskTag;

  @NonNull
  public final RecyclerView tagList;

  private TaskSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull LinearLayoutCompat btShtHeader, @NonNull RecyclerView colors,
      @NonNull LinearLayoutCompat manageTags, @NonNull ImageView sheetColor,
      @NonNull LinearLayout sheetContent, @NonNull TextView sheetDate,
      @NonNull RecyclerView sheetTaskTag, @NonNull RecyclerView tagList) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btShtHeader = btShtHeader;
    this.colors = colors;
    this.manageTags = manageTags;
    this.sheetColor = sheetColor;
    this.sheetContent = sheetContent;
    this.sheetDate = sheetDate;
    this.sheetTaskTag = sheetTaskTag;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which yields a detached root with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_sheet, parent, false);
    // Attaching is done by addView after inflation rather than by the inflater, because an
    // inflater asked to attach returns the parent instead, so bind always receives the layout's
    // own root. With attachToParent true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding that
    // lookup's id. For example, if sheet_date is absent, the first five lookups succeed and the
    // exception names sheet_date.
    missingId: {
      // Cast up front because the root is not among its own children; a root of another type fails
      // with ClassCastException before any lookup.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.bt_sht_header;
      LinearLayoutCompat btShtHeader = ViewBindings.findChildViewById(rootView, id);
      if (btShtHeader == null) {
        break missingId;
      }

      id = R.id.colors;
      RecyclerView colors = ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.manage_tags;
      LinearLayoutCompat manageTags = ViewBindings.findChildViewById(rootView, id);
      if (manageTags == null) {
        break missingId;
      }

      id = R.id.sheet_color;
      ImageView sheetColor = ViewBindings.findChildViewById(rootView, id);
      if (sheetColor == null) {
        break missingId;
      }

      id = R.id.sheet_content;
      LinearLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      id = R.id.sheet_date;
      TextView sheetDate = ViewBindings.findChildViewById(rootView, id);
      if (sheetDate == null) {
        break missingId;
      }

      id = R.id.sheet_task_tag;
      RecyclerView sheetTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (sheetTaskTag == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      return new TaskSheetBinding((LinearLayout) rootView, bottomSheet, btShtHeader, colors,
          manageTags, sheetColor, sheetContent, sheetDate, sheetTaskTag, tagList);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message; it
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
