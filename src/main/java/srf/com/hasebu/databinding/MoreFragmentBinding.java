/*
 * Binds the more_fragment layout: a LinearLayout root holding a header layout, three header icons,
 * a title text view and a RecyclerView list. bind looks up the six child views in order, then
 * reuses the root as the main field, and only then calls the private constructor. Either inflate
 * overload reaches bind with the freshly inflated root, and a missing child ends in a
 * NullPointerException that names it.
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

public final class MoreFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Only the view is held here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Not a child: bind assigns the root view itself, so main and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout main;

  private MoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderHelp, @NonNull AppCompatImageView icHeaderNav,
      @NonNull AppCompatImageView icHeaderNotify, @NonNull TextView icHeaderTitle,
      @NonNull RecyclerView list, @NonNull LinearLayout main) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout params, and attaching
    // happens below so bind gets the layout's root.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    missingId: {
      // Lookups run header, help, nav, notify, title, list; the first absent one in that order is
      // reported. For example, a layout missing both ic_header_nav and list reports ic_header_nav.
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

      // A cast of the root, not a search, so main can never be missing; it fails with
      // ClassCastException only if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new MoreFragmentBinding((LinearLayout) rootView, header, icHeaderHelp, icHeaderNav,
          icHeaderNotify, icHeaderTitle, list, main);
    }
    // Only reached through a break; id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
