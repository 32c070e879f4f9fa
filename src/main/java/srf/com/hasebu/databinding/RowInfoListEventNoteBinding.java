/*
 * Binds the row_info_list_event_note layout, giving typed access to its two lists, its text views,
 * its drag handle and its inner containers. inflate builds the tree and calls bind. bind looks up
 * nine children by id in a fixed order and throws at the first missing one, naming its resource. A
 * binding is therefore created only when every required view exists, and its fields do not change
 * afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowInfoListEventNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView alarms;

  @NonNull
  public final TextView dayStateColor;

  @NonNull
  public final ImageView dragHandler;

  @NonNull
  public final TextView events;

  @NonNull
  public final RecyclerView habitColorList;

  @NonNull
  public final TextView notes;

  /**
   * Unlike getRoot(), this is a child ConstraintLayout found under the id root, not the top-level
   * FrameLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout rootNoteEvent;

  @NonNull
  public final TextView scopeInMoonColor;

  private RowInfoListEventNoteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView alarms, @NonNull TextView dayStateColor,
      @NonNull ImageView dragHandler, @NonNull TextView events,
      @NonNull RecyclerView habitColorList, @NonNull TextView notes,
      @NonNull ConstraintLayout root, @NonNull LinearLayout rootNoteEvent,
      @NonNull TextView scopeInMoonColor) {
    this.rootView = rootView;
    this.alarms = alarms;
    this.dayStateColor = dayStateColor;
    this.dragHandler = dragHandler;
    this.events = events;
    this.habitColorList = habitColorList;
    this.notes = notes;
    this.root = root;
    this.rootNoteEvent = rootNoteEvent;
    this.scopeInMoonColor = scopeInMoonColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfoListEventNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInfoListEventNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new row rather than the parent, so bind receives the
    // row, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_info_list_event_note, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfoListEventNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this block with id set to the view just searched, so the
    // code after the block knows which view was missing. A successful pass returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.alarms;
      // The result is assigned to the declared type, so a view with this id but of another class
      // throws ClassCastException rather than the missing-view error.
      RecyclerView alarms = ViewBindings.findChildViewById(rootView, id);
      if (alarms == null) {
        break missingId;
      }

      id = R.id.day_state_color;
      TextView dayStateColor = ViewBindings.findChildViewById(rootView, id);
      if (dayStateColor == null) {
        break missingId;
      }

      id = R.id.dragHandler;
      ImageView dragHandler = ViewBindings.findChildViewById(rootView, id);
      if (dragHandler == null) {
        break missingId;
      }

      id = R.id.events;
      TextView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.habitColorList;
      RecyclerView habitColorList = ViewBindings.findChildViewById(rootView, id);
      if (habitColorList == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.root_note_event;
      LinearLayout rootNoteEvent = ViewBindings.findChildViewById(rootView, id);
      if (rootNoteEvent == null) {
        break missingId;
      }

      id = R.id.scope_in_moon_color;
      TextView scopeInMoonColor = ViewBindings.findChildViewById(rootView, id);
      if (scopeInMoonColor == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here even if all
      // nine children were found.
      return new RowInfoListEventNoteBinding((FrameLayout) rootView, alarms, dayStateColor,
          dragHandler, events, habitColorList, notes, root, rootNoteEvent, scopeInMoonColor);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, a
    // missing notes view reports the notes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
