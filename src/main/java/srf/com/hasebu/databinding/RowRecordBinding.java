/*
 * Binds the row_record layout: a LinearLayout root with a date text, a done-state image, and score
 * and time text views. inflate builds the tree and calls bind. bind resolves the children by id in
 * order and throws, naming the first missing one; otherwise it returns a binding with every field
 * set.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView doneState;

  /**
   * Holds the same LinearLayout as getRoot(); it is the root cast, not a separate child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView scoreState;

  @NonNull
  public final AppCompatTextView timeState;

  private RowRecordBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView doneState, @NonNull LinearLayout root,
      @NonNull AppCompatTextView scoreState, @NonNull AppCompatTextView timeState) {
    this.rootView = rootView;
    this.date = date;
    this.doneState = doneState;
    this.root = root;
    this.scoreState = scoreState;
    this.timeState = timeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the row itself is bound; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup that returns null breaks here with id set to that view, so the exception can
    // name it.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.done_state;
      AppCompatImageView doneState = ViewBindings.findChildViewById(rootView, id);
      if (doneState == null) {
        break missingId;
      }

      // root needs no lookup because it is the top-level view itself. Because the cast sits
      // between lookups, a root that is not a LinearLayout throws ClassCastException before
      // score_state and time_state are searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.score_state;
      AppCompatTextView scoreState = ViewBindings.findChildViewById(rootView, id);
      if (scoreState == null) {
        break missingId;
      }

      id = R.id.time_state;
      AppCompatTextView timeState = ViewBindings.findChildViewById(rootView, id);
      if (timeState == null) {
        break missingId;
      }

      return new RowRecordBinding((LinearLayout) rootView, date, doneState, root, scoreState,
          timeState);
    }
    // Reached only through a break; for example, a layout lacking time_state passes the earlier
    // steps and reports time_state here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
