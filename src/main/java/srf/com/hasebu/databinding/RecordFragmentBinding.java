/*
 * Holds typed references to the views of the record_fragment layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind. bind looks up
 * each required child by id and builds the binding only when none is missing; otherwise it throws
 * a NullPointerException naming the first missing id. The fields are final, so a binding keeps the
 * views of the one tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

/**
 * Only bind constructs instances, so every field is non-null once an object exists.
 */
public final class RecordFragmentBinding implements ViewBinding {
  /**
   * The root has no public field of its own; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgScore;

  @NonNull
  public final TextView avgTime;

  @NonNull
  public final AppCompatImageView backSelection;

  @NonNull
  public final TextView donePercent;

  @NonNull
  public final LinearLayoutCompat footer;

  /**
   * The RecyclerView found by the id list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout rootSelectAll;

  @NonNull
  public final AppCompatImageView selectAll;

  @NonNull
  public final TextView sumScore;

  @NonNull
  public final TextView sumTime;

  @NonNull
  public final TextView textView2;

  /**
   * Only stores arguments that bind has already checked; the argument order must match bind's
   * call, since most parameters are TextViews and a swap would still compile.
   */
  private RecordFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgScore,
      @NonNull TextView avgTime, @NonNull AppCompatImageView backSelection,
      @NonNull TextView donePercent, @NonNull LinearLayoutCompat footer, @NonNull RecyclerView list,
      @NonNull LinearLayout rootSelectAll, @NonNull AppCompatImageView selectAll,
      @NonNull TextView sumScore, @NonNull TextView sumTime, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.avgScore = avgScore;
    this.avgTime = avgTime;
    this.backSelection = backSelection;
    this.donePercent = donePercent;
    this.footer = footer;
    this.list = list;
    this.rootSelectAll = rootSelectAll;
    this.selectAll = selectAll;
    this.sumScore = sumScore;
    this.sumTime = sumTime;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while keeping attachToRoot false yields parent-based layout parameters and
    // makes inflate return the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.record_fragment, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.avg_score;
      // A view with this id but another class causes a ClassCastException, not the missing-id
      // error.
      TextView avgScore = ViewBindings.findChildViewById(rootView, id);
      if (avgScore == null) {
        break missingId;
      }

      id = R.id.avg_time;
      TextView avgTime = ViewBindings.findChildViewById(rootView, id);
      if (avgTime == null) {
        break missingId;
      }

      id = R.id.back_selection;
      AppCompatImageView backSelection = ViewBindings.findChildViewById(rootView, id);
      if (backSelection == null) {
        break missingId;
      }

      id = R.id.done_percent;
      TextView donePercent = ViewBindings.findChildViewById(rootView, id);
      if (donePercent == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayoutCompat footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.root_select_all;
      LinearLayout rootSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rootSelectAll == null) {
        break missingId;
      }

      id = R.id.select_all;
      AppCompatImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.sum_score;
      TextView sumScore = ViewBindings.findChildViewById(rootView, id);
      if (sumScore == null) {
        break missingId;
      }

      id = R.id.sum_time;
      TextView sumTime = ViewBindings.findChildViewById(rootView, id);
      if (sumTime == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new RecordFragmentBinding((ConstraintLayout) rootView, avgScore, avgTime,
          backSelection, donePercent, footer, list, rootSelectAll, selectAll, sumScore, sumTime,
          textView2);
    }
    // Reports only the first missing id in lookup order; a tree lacking both avg_time and footer
    // names avg_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
