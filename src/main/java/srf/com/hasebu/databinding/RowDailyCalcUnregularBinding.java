/*
 * Wraps the row_daily_calc_unregular layout, exposing a drop-down image, a RecyclerView, a text
 * view and the ConstraintLayout root. inflate creates the view tree and passes it to bind, which
 * can also be called on an existing view. bind searches for drop_down, list and text in that order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowDailyCalcUnregularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView; bind casts the root itself rather than searching by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView text;

  private RowDailyCalcUnregularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropDown, @NonNull RecyclerView list, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.list = list;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDailyCalcUnregularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDailyCalcUnregularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_daily_calc_unregular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDailyCalcUnregularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break carries the id of the first missing view, for
    // example R.id.list when drop_down was found.
    missingId: {
      id = R.id.drop_down;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casting the root leaves id unchanged, and text resets it before its own lookup, so a
      // missing text is reported under its own id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Built only after drop_down, list and text are all found, which matches the NonNull marks
      // on every field.
      return new RowDailyCalcUnregularBinding((ConstraintLayout) rootView, dropDown, list, root,
          text);
    }
    // Resolves the id left by the break to its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
