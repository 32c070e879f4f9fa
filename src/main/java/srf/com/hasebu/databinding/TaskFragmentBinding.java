/*
 * Wraps the views of the task_fragment layout so callers get typed references instead of repeated
 * findViewById calls. Callers either use an inflate overload, which inflates the layout and passes
 * its root to bind, or hand an already inflated root to bind directly. bind checks each required
 * child in a fixed order and builds the instance only when all are found. The root
 * ConstraintLayout is held twice, as rootView for getRoot and as the public main field. A missing
 * child ends bind with a NullPointerException naming that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class TaskFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView icHeaderHelp;

  @NonNull
  public final AppCompatImageView icHeaderNav;

  @NonNull
  public final AppCompatImageView icHeaderNotify;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView: bind casts the one root to fill both, so main refers to the whole
   * layout, not to a child.
   */
  @NonNull
  public final ConstraintLayout main;

  private TaskFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderHelp, @NonNull AppCompatImageView icHeaderNav,
      @NonNull AppCompatImageView icHeaderNotify, @NonNull TextView icHeaderTitle,
      @NonNull RecyclerView list, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.header = header;
    this.icHeaderHelp = icHeaderHelp;
    this.icHeaderNav = icHeaderNav;
    this.icHeaderNotify = icHeaderNotify;
    this.icHeaderTitle = icHeaderTitle;
    this.list = list;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit parent
    // but leaves attaching to the next step; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // holding the first missing one, and the message after the block names it.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_header_help;
      AppCompatImageView icHeaderHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderHelp == null) {
        break missingId;
      }

      id = R.id.ic_header_nav;
      AppCompatImageView icHeaderNav = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderNav == null) {
        break missingId;
      }

      id = R.id.ic_header_notify;
      AppCompatImageView icHeaderNotify = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderNotify == null) {
        break missingId;
      }

      id = R.id.ic_header_title;
      TextView icHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // descendants; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new TaskFragmentBinding((ConstraintLayout) rootView, header, icHeaderHelp,
          icHeaderNav, icHeaderNotify, icHeaderTitle, list, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
