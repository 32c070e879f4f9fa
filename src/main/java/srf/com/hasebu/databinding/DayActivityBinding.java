/*
 * Gives typed access to the day_activity layout: a ConstraintLayout root, a header LinearLayout,
 * views whose IDs share the ic_header prefix, and a MagicIndicator. Inflation passes the root to
 * bind, which looks up five required descendants in order and throws for the first one missing.
 * The root is exposed both as the root field and through getRoot. All fields are final and are
 * fixed at construction.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

import srf.com.hasebu.R;

public final class DayActivityBinding implements ViewBinding {
  /**
   * The same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView icHeaderBack;

  @NonNull
  public final AppCompatImageView icHeaderHelp;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout root;

  private DayActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderBack, @NonNull AppCompatImageView icHeaderHelp,
      @NonNull TextView icHeaderTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.header = header;
    this.icHeaderBack = icHeaderBack;
    this.icHeaderHelp = icHeaderHelp;
    this.icHeaderTitle = icHeaderTitle;
    this.magicIndicator = magicIndicator;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout params but not attached. addView below
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.day_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing ID for the message below,
    // in the order header, ic_header_back, ic_header_help, ic_header_title, magicIndicator.
    missingId: {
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

      id = R.id.ic_header_help;
      AppCompatImageView icHeaderHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderHelp == null) {
        break missingId;
      }

      id = R.id.ic_header_title;
      TextView icHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderTitle == null) {
        break missingId;
      }

      // This ID is camel case, unlike the underscored ones above, and the layout must use exactly
      // this spelling for the lookup to succeed.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type fails with ClassCastException
      // after all the children have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DayActivityBinding((ConstraintLayout) rootView, header, icHeaderBack, icHeaderHelp,
          icHeaderTitle, magicIndicator, root);
    }
    // Reached only through a break; the message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
