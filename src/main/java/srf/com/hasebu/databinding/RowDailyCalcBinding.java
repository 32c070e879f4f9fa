/*
 * Wraps the row_daily_calc layout, giving typed access to a colour image, a name, and two value
 * views with their containing layouts. inflate builds the tree and passes it to bind, which also
 * works on a view created elsewhere. bind searches for six views in a fixed order and throws a
 * NullPointerException naming the first one not found; the root LinearLayout is taken directly
 * from the given view.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowDailyCalcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView miniColor;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView score;

  /**
   * Container around score, looked up separately so both the text and its surrounding layout can
   * be reached.
   */
  @NonNull
  public final LinearLayout scoreRoot;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final LinearLayout timeRoot;

  private RowDailyCalcBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView miniColor, @NonNull TextView name, @NonNull LinearLayout root,
      @NonNull AppCompatTextView score, @NonNull LinearLayout scoreRoot,
      @NonNull AppCompatTextView time, @NonNull LinearLayout timeRoot) {
    this.rootView = rootView;
    this.miniColor = miniColor;
    this.name = name;
    this.root = root;
    this.score = score;
    this.scoreRoot = scoreRoot;
    this.time = time;
    this.timeRoot = timeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDailyCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDailyCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; attaching happens in the next step, and it
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_daily_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDailyCalcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order mini_color, name, score, score_root, time, time_root; a break at
    // any step leaves id set to that step's view, for example R.id.score when mini_color and name
    // were found.
    missingId: {
      id = R.id.mini_color;
      AppCompatImageView miniColor = ViewBindings.findChildViewById(rootView, id);
      if (miniColor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast, not searched for, and id keeps the last looked-up value, which is
      // harmless because the next step sets it again before its own lookup.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_root;
      LinearLayout scoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreRoot == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_root;
      LinearLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      // Reached only after all six searches succeeded; the root is cast again here and passed as
      // both rootView and root.
      return new RowDailyCalcBinding((LinearLayout) rootView, miniColor, name, root, score,
          scoreRoot, time, timeRoot);
    }
    // Converts the numeric id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
