/*
 * Binds the donate_activity layout: its header views directly, and the included donate_content
 * section as a nested DonateContentBinding. bind finds the header children, then passes the view
 * with the include id to DonateContentBinding.bind, so callers reach the inner views through the
 * include field. A missing view in this class throws a NullPointerException naming its id. A
 * missing view inside the included section throws from the nested bind with that section's id.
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

public final class DonateActivityBinding implements ViewBinding {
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
   * A nested binding, not a view; its own getRoot gives the included NestedScrollView.
   */
  @NonNull
  public final DonateContentBinding include;

  /**
   * Same object as rootView: bind casts the root view itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout root;

  private DonateActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderBack, @NonNull AppCompatImageView icHeaderNav,
      @NonNull TextView icHeaderTitle, @NonNull DonateContentBinding include,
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
  public static DonateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.donate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateActivityBinding bind(@NonNull View rootView) {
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
      // Looked up as a plain View because only the nested bind needs its concrete type, and that
      // bind casts it to NestedScrollView.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This call is outside the missing-id path. An absent description_donate, pay or price makes
      // the nested bind throw directly, and that exception passes through this method unchanged.
      DonateContentBinding binding_include = DonateContentBinding.bind(include);

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DonateActivityBinding((ConstraintLayout) rootView, header, icHeaderBack,
          icHeaderNav, icHeaderTitle, binding_include, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
