/*
 * Holds typed references for the note_sheet layout. Its LinearLayout root is itself the bottom
 * sheet, and it holds a header, a color image and color list, a date text, a tag-management row,
 * and lists for note tags and all tags inside a content container. The inflate overloads inflate
 * detached and delegate to bind. bind takes the root as bottomSheet, then finds eight children by
 * id and throws naming the first missing one.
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

public final class NoteSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind casts rootView into both.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout btShtHeader;

  @NonNull
  public final ImageView color;

  @NonNull
  public final RecyclerView colors;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayoutCompat manageTags;

  @NonNull
  public final RecyclerView noteTag;

  @NonNull
  public final LinearLayout sheetContent;

  @NonNull
  public final RecyclerView tagList;

  private NoteSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull LinearLayout btShtHeader, @NonNull ImageView color, @NonNull RecyclerView colors,
      @NonNull TextView date, @NonNull LinearLayoutCompat manageTags,
      @NonNull RecyclerView noteTag, @NonNull LinearLayout sheetContent,
      @NonNull RecyclerView tagList) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btShtHeader = btShtHeader;
    this.color = color;
    this.colors = colors;
    this.date = date;
    this.manageTags = manageTags;
    this.noteTag = noteTag;
    this.sheetContent = sheetContent;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteSheetBinding bind(@NonNull View rootView) {
    int id;
    // Reached past this block only by a break, when id names the child that was not found;
    // getResourceName turns it into the package:type/name form used in the message.
    missingId: {
      // The bottom sheet is the root, which findChildViewById never matches because it searches
      // only below the given view, so the root is cast instead. A non-LinearLayout root throws
      // ClassCastException here, before any id is assigned.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.bt_sht_header;
      LinearLayout btShtHeader = ViewBindings.findChildViewById(rootView, id);
      if (btShtHeader == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colors;
      RecyclerView colors = ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.manage_tags;
      LinearLayoutCompat manageTags = ViewBindings.findChildViewById(rootView, id);
      if (manageTags == null) {
        break missingId;
      }

      id = R.id.note_tag;
      RecyclerView noteTag = ViewBindings.findChildViewById(rootView, id);
      if (noteTag == null) {
        break missingId;
      }

      id = R.id.sheet_content;
      LinearLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      id = R.id.tag_list;
      // A view found under an id but of another class fails the generic lookup's implicit cast
      // with ClassCastException, not with the missing-view error.
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      return new NoteSheetBinding((LinearLayout) rootView, bottomSheet, btShtHeader, color, colors,
          date, manageTags, noteTag, sheetContent, tagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
