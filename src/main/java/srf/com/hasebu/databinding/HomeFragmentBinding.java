/*
 * Binds the home_fragment layout: a ConstraintLayout root with a header row of four image icons
 * and a title, a ViewPager and a further ConstraintLayout. inflate produces the tree and passes
 * its root to bind. bind checks eight children in declaration order, casts the root twice, once
 * for main and once for rootView, and builds the instance. The first missing child stops the
 * lookup, and its resource name goes into the NullPointerException. All fields are final and are
 * set only by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import srf.com.hasebu.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up by ID below the root, so it is a separate ConstraintLayout from main and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout backCalender;

  @NonNull
  public final LinearLayout header;

  /**
   * The lookup result is cast to ViewPager on assignment, so a view with this ID of another class
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager homeGrid;

  @NonNull
  public final AppCompatImageView icHeaderHelp;

  @NonNull
  public final AppCompatImageView icHeaderLock;

  @NonNull
  public final AppCompatImageView icHeaderNav;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final AppCompatImageView icHeaderUpdate;

  /**
   * This is the same object as rootView; bind takes it from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout main;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backCalender, @NonNull LinearLayout header,
      @NonNull ViewPager homeGrid, @NonNull AppCompatImageView icHeaderHelp,
      @NonNull AppCompatImageView icHeaderLock, @NonNull AppCompatImageView icHeaderNav,
      @NonNull TextView icHeaderTitle, @NonNull AppCompatImageView icHeaderUpdate,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.backCalender = backCalender;
    this.header = header;
    this.homeGrid = homeGrid;
    this.icHeaderHelp = icHeaderHelp;
    this.icHeaderLock = icHeaderLock;
    this.icHeaderNav = icHeaderNav;
    this.icHeaderTitle = icHeaderTitle;
    this.icHeaderUpdate = icHeaderUpdate;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. Passing false to inflate returns the new
   * root instead of parent, so bind receives the right view. Attaching is done afterwards with
   * addView.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only the descendants of rootView. With several children absent, the earliest in
   * the order below is reported: if both back_calender and header are gone, the message names
   * back_calender.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error names it.
    int id;
    missingId: {
      id = R.id.back_calender;
      ConstraintLayout backCalender = ViewBindings.findChildViewById(rootView, id);
      if (backCalender == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeGrid;
      ViewPager homeGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeGrid == null) {
        break missingId;
      }

      id = R.id.ic_header_help;
      AppCompatImageView icHeaderHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderHelp == null) {
        break missingId;
      }

      id = R.id.ic_header_lock;
      AppCompatImageView icHeaderLock = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderLock == null) {
        break missingId;
      }

      id = R.id.ic_header_nav;
      AppCompatImageView icHeaderNav = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderNav == null) {
        break missingId;
      }

      id = R.id.ic_header_title;
      TextView icHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderTitle == null) {
        break missingId;
      }

      id = R.id.ic_header_update;
      AppCompatImageView icHeaderUpdate = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderUpdate == null) {
        break missingId;
      }

      // This cast runs after all eight lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new HomeFragmentBinding((ConstraintLayout) rootView, backCalender, header, homeGrid,
          icHeaderHelp, icHeaderLock, icHeaderNav, icHeaderTitle, icHeaderUpdate, main);
    }
    // id still holds the failed ID, and getResourceName turns it into package:id/name text, for
    // example one ending in id/homeGrid when the ViewPager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
