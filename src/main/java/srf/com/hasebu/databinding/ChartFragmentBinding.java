/*
 * Gives typed access to the chart_fragment layout, whose IDs come in three prefixes, done, score
 * and time, each with a Spinner, a FrameLayout and a ConstraintLayout. Inflating creates the
 * layout and passes its ScrollView root to bind, which looks up all nine required descendants and
 * fails on the first one that is absent. bind can also be called alone to wrap a tree inflated
 * elsewhere. Fields are final and are set once by the private constructor.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class ChartFragmentBinding implements ViewBinding {
  /**
   * The same object as the public root field; getRoot returns this reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout doneFrame;

  @NonNull
  public final Spinner doneType;

  @NonNull
  public final ScrollView root;

  @NonNull
  public final ConstraintLayout rootDone;

  @NonNull
  public final ConstraintLayout rootScore;

  @NonNull
  public final ConstraintLayout rootTime;

  @NonNull
  public final FrameLayout scoreFrame;

  @NonNull
  public final Spinner scoreType;

  @NonNull
  public final FrameLayout timeFrame;

  @NonNull
  public final Spinner timeType;

  private ChartFragmentBinding(@NonNull ScrollView rootView, @NonNull FrameLayout doneFrame,
      @NonNull Spinner doneType, @NonNull ScrollView root, @NonNull ConstraintLayout rootDone,
      @NonNull ConstraintLayout rootScore, @NonNull ConstraintLayout rootTime,
      @NonNull FrameLayout scoreFrame, @NonNull Spinner scoreType, @NonNull FrameLayout timeFrame,
      @NonNull Spinner timeType) {
    this.rootView = rootView;
    this.doneFrame = doneFrame;
    this.doneType = doneType;
    this.root = root;
    this.rootDone = rootDone;
    this.rootScore = rootScore;
    this.rootTime = rootTime;
    this.scoreFrame = scoreFrame;
    this.scoreType = scoreType;
    this.timeFrame = timeFrame;
    this.timeType = timeType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached. Its layout attributes
    // from the XML get no params built for them until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes become
    // params for that parent. addView below attaches only when asked, and it needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the shared error below. id is always assigned
    // before its lookup, so the message names the first missing view in this order: done_frame,
    // done_type, root_done, root_score, root_time, score_frame, score_type, time_frame, time_type.
    missingId: {
      id = R.id.done_frame;
      FrameLayout doneFrame = ViewBindings.findChildViewById(rootView, id);
      if (doneFrame == null) {
        break missingId;
      }

      id = R.id.done_type;
      Spinner doneType = ViewBindings.findChildViewById(rootView, id);
      if (doneType == null) {
        break missingId;
      }

      // root needs no lookup; it is rootView cast to ScrollView, and the cast throws
      // ClassCastException if the layout's top view is some other type.
      ScrollView root = (ScrollView) rootView;

      id = R.id.root_done;
      ConstraintLayout rootDone = ViewBindings.findChildViewById(rootView, id);
      if (rootDone == null) {
        break missingId;
      }

      id = R.id.root_score;
      ConstraintLayout rootScore = ViewBindings.findChildViewById(rootView, id);
      if (rootScore == null) {
        break missingId;
      }

      id = R.id.root_time;
      ConstraintLayout rootTime = ViewBindings.findChildViewById(rootView, id);
      if (rootTime == null) {
        break missingId;
      }

      id = R.id.score_frame;
      FrameLayout scoreFrame = ViewBindings.findChildViewById(rootView, id);
      if (scoreFrame == null) {
        break missingId;
      }

      id = R.id.score_type;
      Spinner scoreType = ViewBindings.findChildViewById(rootView, id);
      if (scoreType == null) {
        break missingId;
      }

      id = R.id.time_frame;
      FrameLayout timeFrame = ViewBindings.findChildViewById(rootView, id);
      if (timeFrame == null) {
        break missingId;
      }

      id = R.id.time_type;
      Spinner timeType = ViewBindings.findChildViewById(rootView, id);
      if (timeType == null) {
        break missingId;
      }

      return new ChartFragmentBinding((ScrollView) rootView, doneFrame, doneType, root, rootDone,
          rootScore, rootTime, scoreFrame, scoreType, timeFrame, timeType);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The
    // exception is an unchecked NullPointerException, so callers need no try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
