/*
 * Gives typed, final references to the views of the main_activity layout, so callers skip repeated
 * findViewById calls and casts. Control runs from either inflate overload, which inflates the
 * layout and hands its root to bind, or straight into bind for a view that is already inflated.
 * bind resolves all twenty-two child views in a fixed order and only then calls the private
 * constructor, so an instance exists only when every view was found. The root must be a
 * ConstraintLayout, because bind casts it, and getRoot returns that same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import srf.com.hasebu.R;
import srf.com.hasebu.utils.viewPager.KKViewPager;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the very
   * view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNote;

  @NonNull
  public final FloatingActionButton addTask;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final KKViewPager mViewPager;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageView menuIcHome;

  @NonNull
  public final ImageView menuIcNote;

  @NonNull
  public final ImageView menuIcPeriodic;

  @NonNull
  public final ImageView menuIcSetting;

  @NonNull
  public final LinearLayoutCompat menuItemHome;

  @NonNull
  public final LinearLayoutCompat menuItemNote;

  @NonNull
  public final LinearLayoutCompat menuItemPeriodic;

  @NonNull
  public final LinearLayoutCompat menuItemSetting;

  @NonNull
  public final ImageView menuMore;

  @NonNull
  public final ImageView menuTask;

  @NonNull
  public final TextView menuTextHome;

  @NonNull
  public final TextView menuTextNote;

  @NonNull
  public final TextView menuTextPeriodic;

  @NonNull
  public final TextView menuTextSetting;

  @NonNull
  public final TextView tip;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null. The
   * argument order must match the call in bind exactly: many parameters share a type, so a swapped
   * pair would still compile.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton addNote,
      @NonNull FloatingActionButton addTask, @NonNull FloatingActionButton floatingActionButton,
      @NonNull KKViewPager mViewPager, @NonNull ViewPager2 mainPager, @NonNull LinearLayout menu,
      @NonNull ImageView menuBtn, @NonNull ImageView menuIcHome, @NonNull ImageView menuIcNote,
      @NonNull ImageView menuIcPeriodic, @NonNull ImageView menuIcSetting,
      @NonNull LinearLayoutCompat menuItemHome, @NonNull LinearLayoutCompat menuItemNote,
      @NonNull LinearLayoutCompat menuItemPeriodic, @NonNull LinearLayoutCompat menuItemSetting,
      @NonNull ImageView menuMore, @NonNull ImageView menuTask, @NonNull TextView menuTextHome,
      @NonNull TextView menuTextNote, @NonNull TextView menuTextPeriodic,
      @NonNull TextView menuTextSetting, @NonNull TextView tip) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.addTask = addTask;
    this.floatingActionButton = floatingActionButton;
    this.mViewPager = mViewPager;
    this.mainPager = mainPager;
    this.menu = menu;
    this.menuBtn = menuBtn;
    this.menuIcHome = menuIcHome;
    this.menuIcNote = menuIcNote;
    this.menuIcPeriodic = menuIcPeriodic;
    this.menuIcSetting = menuIcSetting;
    this.menuItemHome = menuItemHome;
    this.menuItemNote = menuItemNote;
    this.menuItemPeriodic = menuItemPeriodic;
    this.menuItemSetting = menuItemSetting;
    this.menuMore = menuMore;
    this.menuTask = menuTask;
    this.menuTextHome = menuTextHome;
    this.menuTextNote = menuTextNote;
    this.menuTextPeriodic = menuTextPeriodic;
    this.menuTextSetting = menuTextSetting;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A given parent
    // only supplies layout params for the root, and attaching happens below, so bind receives the
    // layout's own root and not the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    // Each lookup first stores its ID in id, so after a break id names exactly the view that was
    // not found. For example, if add_note and add_task are found but floatingActionButton is
    // missing, id holds R.id.floatingActionButton when control leaves the block.
    missingId: {
      id = R.id.add_note;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant has the ID; if several share it, the first found in child
      // order wins.
      FloatingActionButton addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.add_task;
      FloatingActionButton addTask = ViewBindings.findChildViewById(rootView, id);
      if (addTask == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // Custom pager type from the app's utils package; a view of another class under this ID
      // makes this assignment throw ClassCastException.
      KKViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menu_ic_home;
      ImageView menuIcHome = ViewBindings.findChildViewById(rootView, id);
      if (menuIcHome == null) {
        break missingId;
      }

      id = R.id.menu_ic_note;
      ImageView menuIcNote = ViewBindings.findChildViewById(rootView, id);
      if (menuIcNote == null) {
        break missingId;
      }

      id = R.id.menu_ic_periodic;
      ImageView menuIcPeriodic = ViewBindings.findChildViewById(rootView, id);
      if (menuIcPeriodic == null) {
        break missingId;
      }

      id = R.id.menu_ic_setting;
      ImageView menuIcSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuIcSetting == null) {
        break missingId;
      }

      id = R.id.menu_item_home;
      LinearLayoutCompat menuItemHome = ViewBindings.findChildViewById(rootView, id);
      if (menuItemHome == null) {
        break missingId;
      }

      id = R.id.menu_item_note;
      LinearLayoutCompat menuItemNote = ViewBindings.findChildViewById(rootView, id);
      if (menuItemNote == null) {
        break missingId;
      }

      id = R.id.menu_item_periodic;
      LinearLayoutCompat menuItemPeriodic = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPeriodic == null) {
        break missingId;
      }

      id = R.id.menu_item_setting;
      LinearLayoutCompat menuItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSetting == null) {
        break missingId;
      }

      id = R.id.menu_more;
      ImageView menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menu_task;
      ImageView menuTask = ViewBindings.findChildViewById(rootView, id);
      if (menuTask == null) {
        break missingId;
      }

      id = R.id.menu_text_home;
      TextView menuTextHome = ViewBindings.findChildViewById(rootView, id);
      if (menuTextHome == null) {
        break missingId;
      }

      id = R.id.menu_text_note;
      TextView menuTextNote = ViewBindings.findChildViewById(rootView, id);
      if (menuTextNote == null) {
        break missingId;
      }

      id = R.id.menu_text_periodic;
      TextView menuTextPeriodic = ViewBindings.findChildViewById(rootView, id);
      if (menuTextPeriodic == null) {
        break missingId;
      }

      id = R.id.menu_text_setting;
      TextView menuTextSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuTextSetting == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, and bind does not check this beforehand.
      return new MainActivityBinding((ConstraintLayout) rootView, addNote, addTask,
          floatingActionButton, mViewPager, mainPager, menu, menuBtn, menuIcHome, menuIcNote,
          menuIcPeriodic, menuIcSetting, menuItemHome, menuItemNote, menuItemPeriodic,
          menuItemSetting, menuMore, menuTask, menuTextHome, menuTextNote, menuTextPeriodic,
          menuTextSetting, tip);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, for example one ending in id/tip when tip is missing, so the
    // message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends the call with NullPointerException, so a caller never gets a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
