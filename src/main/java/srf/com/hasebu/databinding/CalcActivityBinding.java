/*
 * Binds the calc_activity layout: a ConstraintLayout root holding image, layout and text views, a
 * ViewPager and a MagicIndicator, all exposed as fields. inflate builds the tree and hands it to
 * bind, which finds eight descendants by id in a fixed order. bind fills the root field by casting
 * the root view, so getRoot and root return the same object. If any lookup fails, bind throws,
 * naming the first missing id, instead of returning a partly filled binding.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

import srf.com.hasebu.R;

public final class CalcActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView icHeaderBack;

  @NonNull
  public final LinearLayout icHeaderNav;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView name;

  /**
   * Not looked up: bind fills it by casting the root view, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private CalcActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView color, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderBack, @NonNull LinearLayout icHeaderNav,
      @NonNull TextView icHeaderTitle, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView name,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.color = color;
    this.header = header;
    this.icHeaderBack = icHeaderBack;
    this.icHeaderNav = icHeaderNav;
    this.icHeaderTitle = icHeaderTitle;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so layout params come from parent without adding the view yet;
    // when attachToParent is true, the add happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.calc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ids are tried in the order color, header, ic_header_back, ic_header_nav, ic_header_title,
    // mViewPager, magicIndicator, name; if, say, ic_header_nav and name are both absent, the
    // message names ic_header_nav.
    missingId: {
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

      id = R.id.ic_header_nav;
      LinearLayout icHeaderNav = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderNav == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Coming after every lookup, this cast runs only once all eight children are found; a root
      // that is not a ConstraintLayout then fails with a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CalcActivityBinding((ConstraintLayout) rootView, color, header, icHeaderBack,
          icHeaderNav, icHeaderTitle, mViewPager, magicIndicator, name, root);
    }
    // id still holds the failed lookup here; getResourceName resolves it to its package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
