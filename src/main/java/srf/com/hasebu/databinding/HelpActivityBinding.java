/*
 * Binds the help_activity layout: a header with back and navigation icons and a title, plus an
 * included block whose views are bound through HelpContentBinding. bind looks up the header views,
 * then finds the included block's root as a plain View and binds it with HelpContentBinding.bind,
 * which checks the nested children in turn. A missing view at either level ends in a
 * NullPointerException that names the absent ID, and a complete tree yields one immutable
 * instance.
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

import srf.com.hasebu.R;

public final class HelpActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView icHeaderBack;

  @NonNull
  public final AppCompatImageView icHeaderNav;

  @NonNull
  public final TextView icHeaderTitle;

  /**
   * This holds a nested binding, not a view, so the included block's children are reached through
   * this object.
   */
  @NonNull
  public final HelpContentBinding include;

  @NonNull
  public final ConstraintLayout root;

  private HelpActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderBack, @NonNull AppCompatImageView icHeaderNav,
      @NonNull TextView icHeaderTitle, @NonNull HelpContentBinding include,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.header = header;
    this.icHeaderBack = icHeaderBack;
    this.icHeaderNav = icHeaderNav;
    this.icHeaderTitle = icHeaderTitle;
    this.include = include;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the new root even when a parent is given;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.help_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error names it.
    int id;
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

      id = R.id.include;
      // This is looked up as a plain View because its type is settled inside
      // HelpContentBinding.bind, which casts it to NestedScrollView.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // If the included block lacks one of its own children, the exception comes from this call
      // and names that inner ID rather than include.
      HelpContentBinding binding_include = HelpContentBinding.bind(include);

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new HelpActivityBinding((ConstraintLayout) rootView, header, icHeaderBack, icHeaderNav,
          icHeaderTitle, binding_include, root);
    }
    // id holds the outer ID that failed, for example one ending in id/ic_header_back when that
    // icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
