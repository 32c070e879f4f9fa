/*
 * Gives typed access to the habit_fragment layout: a header row with three image icons and a title
 * text, plus a RecyclerView, all under a LinearLayout root. inflate creates the tree and passes
 * its root to bind. bind resolves the six children in declaration order and stops at the first one
 * that is absent, throwing with its resource name. Otherwise it casts the root and builds the
 * instance, whose fields are all final and are set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class HabitFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView icHeaderHelp;

  @NonNull
  public final AppCompatImageView icHeaderNav;

  @NonNull
  public final AppCompatImageView icHeaderSort;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final RecyclerView list;

  /**
   * This is the same LinearLayout as rootView, filled by a cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  private HabitFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderHelp, @NonNull AppCompatImageView icHeaderNav,
      @NonNull AppCompatImageView icHeaderSort, @NonNull TextView icHeaderTitle,
      @NonNull RecyclerView list, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.header = header;
    this.icHeaderHelp = icHeaderHelp;
    this.icHeaderNav = icHeaderNav;
    this.icHeaderSort = icHeaderSort;
    this.icHeaderTitle = icHeaderTitle;
    this.list = list;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. Inflation never attaches, so inflate
   * returns the new root for bind. The view is added to parent by hand only after inflation.
   */
  @NonNull
  public static HabitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView, so rootView's own ID is never checked. The order of
   * lookups decides which ID is reported when several are absent: with header and list both gone,
   * the message names header.
   */
  @NonNull
  public static HabitFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error names it.
    int id;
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

      id = R.id.ic_header_sort;
      AppCompatImageView icHeaderSort = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderSort == null) {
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

      // The cast comes after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new HabitFragmentBinding((LinearLayout) rootView, header, icHeaderHelp, icHeaderNav,
          icHeaderSort, icHeaderTitle, list, root);
    }
    // getResourceName gives package:id/name text for the last ID tried, for example one ending in
    // id/list when only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
