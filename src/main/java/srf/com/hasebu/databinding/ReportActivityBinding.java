/*
 * Binds the report_activity layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and passes it to bind. bind looks up each required
 * child by id and hands them all to the private constructor. Every field is final and set once, so
 * a binding is a fixed snapshot of one inflated tree. If a child is absent, bind throws a
 * NullPointerException naming it, and a root that is not a LinearLayout fails its cast.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import srf.com.hasebu.R;

public final class ReportActivityBinding implements ViewBinding {
  /**
   * Outermost view of the tree; the public root field refers to the same object, since bind passes
   * its one cast argument for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView icHeaderBack;

  @NonNull
  public final AppCompatImageView icHeaderExcel;

  @NonNull
  public final AppCompatImageView icHeaderHelp;

  @NonNull
  public final ImageView icHeaderTask;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout root;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private ReportActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView color,
      @NonNull LinearLayout header, @NonNull AppCompatImageView icHeaderBack,
      @NonNull AppCompatImageView icHeaderExcel, @NonNull AppCompatImageView icHeaderHelp,
      @NonNull ImageView icHeaderTask, @NonNull TextView icHeaderTitle,
      @NonNull ViewPager mViewPager, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.color = color;
    this.header = header;
    this.icHeaderBack = icHeaderBack;
    this.icHeaderExcel = icHeaderExcel;
    this.icHeaderHelp = icHeaderHelp;
    this.icHeaderTask = icHeaderTask;
    this.icHeaderTitle = icHeaderTitle;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build layout params and the
    // attaching is done below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the first id not
      // found; for example, if header is absent, the block is left with id equal to R.id.header.
      id = R.id.color;
      AppCompatImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_header_back;
      AppCompatImageView icHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderBack == null) {
        break missingId;
      }

      id = R.id.ic_header_excel;
      AppCompatImageView icHeaderExcel = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderExcel == null) {
        break missingId;
      }

      id = R.id.ic_header_help;
      AppCompatImageView icHeaderHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderHelp == null) {
        break missingId;
      }

      id = R.id.ic_header_task;
      ImageView icHeaderTask = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderTask == null) {
        break missingId;
      }

      id = R.id.ic_header_title;
      TextView icHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderTitle == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      return new ReportActivityBinding((LinearLayout) rootView, color, header, icHeaderBack,
          icHeaderExcel, icHeaderHelp, icHeaderTask, icHeaderTitle, mViewPager, magicIndicator,
          root);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing header gives
    // a message ending in ":id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
