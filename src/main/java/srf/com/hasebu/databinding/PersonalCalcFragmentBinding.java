/*
 * Wraps the views of the personal_calc_fragment layout so callers reach each one through a typed
 * final field instead of repeated lookups. Callers either inflate the layout with one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves every required child by id and hands them all to the private constructor only when none
 * is absent. The first absent id instead stops construction with a NullPointerException naming
 * that id. The fields never change after construction, so one instance stays tied to the one view
 * tree it was built from.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import srf.com.hasebu.R;

/**
 * Only bind can create instances because the constructor is private, so once an object exists
 * every field has passed a null check or comes from the non-null root.
 */
public final class PersonalCalcFragmentBinding implements ViewBinding {
  /**
   * The scroll view given to bind; getRoot returns it, and the public root field refers to the
   * same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the child whose layout id is the underscored form of its name, for
   * example doneHeaderRoot for done_header_root, and bind checks them in the same order they are
   * declared.
   */
  @NonNull
  public final CheckBox done;

  @NonNull
  public final LineChart doneChart;

  @NonNull
  public final ImageView doneDown;

  @NonNull
  public final LinearLayout doneHeaderRoot;

  @NonNull
  public final LinearLayout doneMoreRoot;

  @NonNull
  public final LinearLayoutCompat doneRoot;

  @NonNull
  public final TextView doneTotalPercent;

  @NonNull
  public final ImageView icDone;

  @NonNull
  public final ImageView icScore;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView repDesc;

  /**
   * Same object as rootView: bind fills it by casting the root view instead of searching for it.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatEditText score;

  @NonNull
  public final LineChart scoreChart;

  @NonNull
  public final ImageView scoreDown;

  @NonNull
  public final LinearLayout scoreHeaderRoot;

  @NonNull
  public final LinearLayout scoreMoreRoot;

  @NonNull
  public final LinearLayoutCompat scoreRoot;

  @NonNull
  public final TextView scoreTotalAvg;

  @NonNull
  public final TextView scoreTotalPercent;

  /**
   * The four score buttons here and the four time buttons below are plain references; this class
   * sets no listeners or text on any of them.
   */
  @NonNull
  public final AppCompatButton scorem15;

  @NonNull
  public final AppCompatButton scorem5;

  @NonNull
  public final AppCompatButton scorep15;

  @NonNull
  public final AppCompatButton scorep5;

  @NonNull
  public final ImageView taskDown;

  @NonNull
  public final LinearLayout taskHeaderRoot;

  @NonNull
  public final LinearLayout taskMoreRoot;

  @NonNull
  public final LinearLayoutCompat taskRoot;

  @NonNull
  public final AppCompatEditText taskText;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final LineChart timeChart;

  @NonNull
  public final ImageView timeDown;

  @NonNull
  public final LinearLayout timeHeaderRoot;

  @NonNull
  public final LinearLayout timeMoreRoot;

  @NonNull
  public final LinearLayoutCompat timeRoot;

  @NonNull
  public final TextView timeTotalAvg;

  @NonNull
  public final TextView timeTotalPercent;

  @NonNull
  public final AppCompatButton timem15;

  @NonNull
  public final AppCompatButton timem5;

  @NonNull
  public final AppCompatButton timep15;

  @NonNull
  public final AppCompatButton timep5;

  /**
   * Only stores its arguments, since bind has already checked each one. Many neighbouring
   * parameters share a type, so a swapped argument in bind's call would still compile and silently
   * bind the wrong view.
   */
  private PersonalCalcFragmentBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox done,
      @NonNull LineChart doneChart, @NonNull ImageView doneDown,
      @NonNull LinearLayout doneHeaderRoot, @NonNull LinearLayout doneMoreRoot,
      @NonNull LinearLayoutCompat doneRoot, @NonNull TextView doneTotalPercent,
      @NonNull ImageView icDone, @NonNull ImageView icScore, @NonNull ImageView icTime,
      @NonNull ImageView imageView4, @NonNull TextView repDesc, @NonNull NestedScrollView root,
      @NonNull AppCompatEditText score, @NonNull LineChart scoreChart, @NonNull ImageView scoreDown,
      @NonNull LinearLayout scoreHeaderRoot, @NonNull LinearLayout scoreMoreRoot,
      @NonNull LinearLayoutCompat scoreRoot, @NonNull TextView scoreTotalAvg,
      @NonNull TextView scoreTotalPercent, @NonNull AppCompatButton scorem15,
      @NonNull AppCompatButton scorem5, @NonNull AppCompatButton scorep15,
      @NonNull AppCompatButton scorep5, @NonNull ImageView taskDown,
      @NonNull LinearLayout taskHeaderRoot, @NonNull LinearLayout taskMoreRoot,
      @NonNull LinearLayoutCompat taskRoot, @NonNull AppCompatEditText taskText,
      @NonNull AppCompatTextView time, @NonNull LineChart timeChart, @NonNull ImageView timeDown,
      @NonNull LinearLayout timeHeaderRoot, @NonNull LinearLayout timeMoreRoot,
      @NonNull LinearLayoutCompat timeRoot, @NonNull TextView timeTotalAvg,
      @NonNull TextView timeTotalPercent, @NonNull AppCompatButton timem15,
      @NonNull AppCompatButton timem5, @NonNull AppCompatButton timep15,
      @NonNull AppCompatButton timep5) {
    this.rootView = rootView;
    this.done = done;
    this.doneChart = doneChart;
    this.doneDown = doneDown;
    this.doneHeaderRoot = doneHeaderRoot;
    this.doneMoreRoot = doneMoreRoot;
    this.doneRoot = doneRoot;
    this.doneTotalPercent = doneTotalPercent;
    this.icDone = icDone;
    this.icScore = icScore;
    this.icTime = icTime;
    this.imageView4 = imageView4;
    this.repDesc = repDesc;
    // Receives the same scroll view as rootView, because bind passes it twice.
    this.root = root;
    this.score = score;
    this.scoreChart = scoreChart;
    this.scoreDown = scoreDown;
    this.scoreHeaderRoot = scoreHeaderRoot;
    this.scoreMoreRoot = scoreMoreRoot;
    this.scoreRoot = scoreRoot;
    this.scoreTotalAvg = scoreTotalAvg;
    this.scoreTotalPercent = scoreTotalPercent;
    this.scorem15 = scorem15;
    this.scorem5 = scorem5;
    this.scorep15 = scorep15;
    this.scorep5 = scorep5;
    this.taskDown = taskDown;
    this.taskHeaderRoot = taskHeaderRoot;
    this.taskMoreRoot = taskMoreRoot;
    this.taskRoot = taskRoot;
    this.taskText = taskText;
    this.time = time;
    this.timeChart = timeChart;
    this.timeDown = timeDown;
    this.timeHeaderRoot = timeHeaderRoot;
    this.timeMoreRoot = timeMoreRoot;
    this.timeRoot = timeRoot;
    this.timeTotalAvg = timeTotalAvg;
    this.timeTotalPercent = timeTotalPercent;
    this.timem15 = timem15;
    this.timem5 = timem5;
    this.timep15 = timep15;
    this.timep5 = timep5;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached; use the three-argument form when a parent is known.
   */
  @NonNull
  public static PersonalCalcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCalcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build layout parameters
    // from the parent without attaching. It also makes inflate return the layout's own root rather
    // than the parent, which is the view bind needs; attaching is done only in the step below.
    View root = inflater.inflate(R.layout.personal_calc_fragment, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated from personal_calc_fragment elsewhere. The view must be a
   * NestedScrollView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static PersonalCalcFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and set just before each lookup, so after any
    // break it still names the view that was not found.
    int id;
    // Each lookup either succeeds and moves on or breaks out of this block; only falling through
    // to the return at its end builds a binding.
    missingId: {
      id = R.id.done;
      // findChildViewById returns its match typed as the receiving variable, so a view with this
      // id but a different class fails with ClassCastException rather than taking the missing-id
      // path.
      CheckBox done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_chart;
      LineChart doneChart = ViewBindings.findChildViewById(rootView, id);
      if (doneChart == null) {
        break missingId;
      }

      id = R.id.done_down;
      ImageView doneDown = ViewBindings.findChildViewById(rootView, id);
      if (doneDown == null) {
        break missingId;
      }

      id = R.id.done_header_root;
      LinearLayout doneHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (doneHeaderRoot == null) {
        break missingId;
      }

      id = R.id.done_more_root;
      LinearLayout doneMoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (doneMoreRoot == null) {
        break missingId;
      }

      id = R.id.done_root;
      LinearLayoutCompat doneRoot = ViewBindings.findChildViewById(rootView, id);
      if (doneRoot == null) {
        break missingId;
      }

      id = R.id.done_total_percent;
      TextView doneTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (doneTotalPercent == null) {
        break missingId;
      }

      id = R.id.ic_done;
      ImageView icDone = ViewBindings.findChildViewById(rootView, id);
      if (icDone == null) {
        break missingId;
      }

      id = R.id.ic_score;
      ImageView icScore = ViewBindings.findChildViewById(rootView, id);
      if (icScore == null) {
        break missingId;
      }

      id = R.id.ic_time;
      ImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.rep_desc;
      TextView repDesc = ViewBindings.findChildViewById(rootView, id);
      if (repDesc == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null. A root of another class throws
      // ClassCastException here, even though id still holds rep_desc from the previous step.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.score;
      AppCompatEditText score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_chart;
      LineChart scoreChart = ViewBindings.findChildViewById(rootView, id);
      if (scoreChart == null) {
        break missingId;
      }

      id = R.id.score_down;
      ImageView scoreDown = ViewBindings.findChildViewById(rootView, id);
      if (scoreDown == null) {
        break missingId;
      }

      id = R.id.score_header_root;
      LinearLayout scoreHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderRoot == null) {
        break missingId;
      }

      id = R.id.score_more_root;
      LinearLayout scoreMoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreMoreRoot == null) {
        break missingId;
      }

      id = R.id.score_root;
      LinearLayoutCompat scoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreRoot == null) {
        break missingId;
      }

      id = R.id.score_total_avg;
      TextView scoreTotalAvg = ViewBindings.findChildViewById(rootView, id);
      if (scoreTotalAvg == null) {
        break missingId;
      }

      id = R.id.score_total_percent;
      TextView scoreTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (scoreTotalPercent == null) {
        break missingId;
      }

      id = R.id.scorem15;
      AppCompatButton scorem15 = ViewBindings.findChildViewById(rootView, id);
      if (scorem15 == null) {
        break missingId;
      }

      id = R.id.scorem5;
      AppCompatButton scorem5 = ViewBindings.findChildViewById(rootView, id);
      if (scorem5 == null) {
        break missingId;
      }

      id = R.id.scorep15;
      AppCompatButton scorep15 = ViewBindings.findChildViewById(rootView, id);
      if (scorep15 == null) {
        break missingId;
      }

      id = R.id.scorep5;
      AppCompatButton scorep5 = ViewBindings.findChildViewById(rootView, id);
      if (scorep5 == null) {
        break missingId;
      }

      id = R.id.task_down;
      ImageView taskDown = ViewBindings.findChildViewById(rootView, id);
      if (taskDown == null) {
        break missingId;
      }

      id = R.id.task_header_root;
      LinearLayout taskHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (taskHeaderRoot == null) {
        break missingId;
      }

      id = R.id.task_more_root;
      LinearLayout taskMoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (taskMoreRoot == null) {
        break missingId;
      }

      id = R.id.task_root;
      LinearLayoutCompat taskRoot = ViewBindings.findChildViewById(rootView, id);
      if (taskRoot == null) {
        break missingId;
      }

      id = R.id.task_text;
      AppCompatEditText taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_chart;
      LineChart timeChart = ViewBindings.findChildViewById(rootView, id);
      if (timeChart == null) {
        break missingId;
      }

      id = R.id.time_down;
      ImageView timeDown = ViewBindings.findChildViewById(rootView, id);
      if (timeDown == null) {
        break missingId;
      }

      id = R.id.time_header_root;
      LinearLayout timeHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeHeaderRoot == null) {
        break missingId;
      }

      id = R.id.time_more_root;
      LinearLayout timeMoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeMoreRoot == null) {
        break missingId;
      }

      id = R.id.time_root;
      LinearLayoutCompat timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      id = R.id.time_total_avg;
      TextView timeTotalAvg = ViewBindings.findChildViewById(rootView, id);
      if (timeTotalAvg == null) {
        break missingId;
      }

      id = R.id.time_total_percent;
      TextView timeTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (timeTotalPercent == null) {
        break missingId;
      }

      id = R.id.timem15;
      AppCompatButton timem15 = ViewBindings.findChildViewById(rootView, id);
      if (timem15 == null) {
        break missingId;
      }

      id = R.id.timem5;
      AppCompatButton timem5 = ViewBindings.findChildViewById(rootView, id);
      if (timem5 == null) {
        break missingId;
      }

      id = R.id.timep15;
      AppCompatButton timep15 = ViewBindings.findChildViewById(rootView, id);
      if (timep15 == null) {
        break missingId;
      }

      id = R.id.timep5;
      AppCompatButton timep5 = ViewBindings.findChildViewById(rootView, id);
      if (timep5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private field and
      // also passed as root, so both fields hold the same object.
      return new PersonalCalcFragmentBinding((NestedScrollView) rootView, done, doneChart, doneDown,
          doneHeaderRoot, doneMoreRoot, doneRoot, doneTotalPercent, icDone, icScore, icTime,
          imageView4, repDesc, root, score, scoreChart, scoreDown, scoreHeaderRoot, scoreMoreRoot,
          scoreRoot, scoreTotalAvg, scoreTotalPercent, scorem15, scorem5, scorep15, scorep5,
          taskDown, taskHeaderRoot, taskMoreRoot, taskRoot, taskText, time, timeChart, timeDown,
          timeHeaderRoot, timeMoreRoot, timeRoot, timeTotalAvg, timeTotalPercent, timem15,
          timem5, timep15, timep5);
    }
    // Turns the numeric id into its resource name, so the message names the first missing id in
    // lookup order; for example, a tree lacking both score and time reports only score.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the method either returns with every field set or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
