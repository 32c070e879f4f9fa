/*
 * Holds typed references for the note_nav_header_drawer layout: two text views, a filter
 * RecyclerView, a plain spacer View, an image view and an inner LinearLayoutCompat, all under a
 * LinearLayoutCompat root. bind looks up all six children by id in turn. The first missing one
 * ends the search and its resource name goes into a NullPointerException; otherwise the holder is
 * built with the root cast to LinearLayoutCompat.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class NoteNavHeaderDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView activeTasks;

  @NonNull
  public final AppCompatTextView archiveTasks;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final View gap;

  @NonNull
  public final AppCompatImageView mgnTags;

  /**
   * root1 is a descendant found by id and is a different view from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat root1;

  private NoteNavHeaderDrawerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView activeTasks, @NonNull AppCompatTextView archiveTasks,
      @NonNull RecyclerView filterList, @NonNull View gap, @NonNull AppCompatImageView mgnTags,
      @NonNull LinearLayoutCompat root1) {
    this.rootView = rootView;
    this.activeTasks = activeTasks;
    this.archiveTasks = archiveTasks;
    this.filterList = filterList;
    this.gap = gap;
    this.mgnTags = mgnTags;
    this.root1 = root1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteNavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteNavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.note_nav_header_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteNavHeaderDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so the code after this block sees the id that
    // failed; that code is reached only by a break.
    missingId: {
      id = R.id.active_tasks;
      AppCompatTextView activeTasks = ViewBindings.findChildViewById(rootView, id);
      if (activeTasks == null) {
        break missingId;
      }

      id = R.id.archive_tasks;
      AppCompatTextView archiveTasks = ViewBindings.findChildViewById(rootView, id);
      if (archiveTasks == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.gap;
      // gap is kept as a plain View, so only its presence is checked, not its class.
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.mgn_tags;
      AppCompatImageView mgnTags = ViewBindings.findChildViewById(rootView, id);
      if (mgnTags == null) {
        break missingId;
      }

      id = R.id.root1;
      LinearLayoutCompat root1 = ViewBindings.findChildViewById(rootView, id);
      if (root1 == null) {
        break missingId;
      }

      // The cast happens only after all children were found, so a wrongly typed root throws
      // ClassCastException rather than the missing-view error.
      return new NoteNavHeaderDrawerBinding((LinearLayoutCompat) rootView, activeTasks,
          archiveTasks, filterList, gap, mgnTags, root1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
