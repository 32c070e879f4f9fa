/*
 * Binds the row_record_decore layout: a LinearLayout root with a date text and three icon images.
 * Both inflate overloads feed the new tree to bind. bind searches date, ic_done, ic_scor and
 * ic_time in that order and throws, naming the first one absent; otherwise it returns a binding
 * whose root field is the top-level view.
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

public final class RowRecordDecoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView icDone;

  @NonNull
  public final AppCompatImageView icScor;

  @NonNull
  public final AppCompatImageView icTime;

  /**
   * The same object as getRoot(); it is set by casting the root in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  private RowRecordDecoreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView icDone, @NonNull AppCompatImageView icScor,
      @NonNull AppCompatImageView icTime, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.date = date;
    this.icDone = icDone;
    this.icScor = icScor;
    this.icTime = icTime;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecordDecoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecordDecoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated row, so bind gets the row and not the parent. addView
    // below attaches it when requested and throws on a null parent.
    View root = inflater.inflate(R.layout.row_record_decore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecordDecoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A null lookup breaks out with id still naming that view, and every later lookup is skipped.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ic_done;
      AppCompatImageView icDone = ViewBindings.findChildViewById(rootView, id);
      if (icDone == null) {
        break missingId;
      }

      id = R.id.ic_scor;
      AppCompatImageView icScor = ViewBindings.findChildViewById(rootView, id);
      if (icScor == null) {
        break missingId;
      }

      id = R.id.ic_time;
      AppCompatImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      // The cast happens only after all four children were found, so a root of the wrong type
      // surfaces as ClassCastException, not as the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      return new RowRecordDecoreBinding((LinearLayout) rootView, date, icDone, icScor, icTime,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
