/*
 * Wraps the row_daily_calc_note layout: a LinearLayout root holding one note text view. inflate
 * builds the view tree and passes it to bind, which also accepts an existing view. With only one
 * view to search for, bind checks it directly and throws a NullPointerException naming note if it
 * is absent.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowDailyCalcNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView note;

  /**
   * Same object as rootView, since bind casts the root view instead of looking it up.
   */
  @NonNull
  public final LinearLayout root;

  private RowDailyCalcNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView note,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.note = note;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDailyCalcNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDailyCalcNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below attaches the view, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_daily_calc_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDailyCalcNoteBinding bind(@NonNull View rootView) {
    // Only one lookup is needed, so the check throws at once instead of breaking out of a labeled
    // block as the multi-view bind methods do.
    int id = R.id.note;
    TextView note = ViewBindings.findChildViewById(rootView, id);
    if (note == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after note is found, so a missing note is reported before any
    // ClassCastException from a root of the wrong type.
    LinearLayout root = (LinearLayout) rootView;

    return new RowDailyCalcNoteBinding((LinearLayout) rootView, note, root);
  }
}
