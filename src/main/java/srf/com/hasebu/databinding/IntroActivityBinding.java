/*
 * Gives typed access to the intro screen's views. inflate builds the layout and passes it to bind,
 * which finds the dots, next, pager and skip children by ID in that order. It stops at the first
 * missing one and throws with that ID's resource name. Otherwise it returns a binding whose fields
 * are all set and whose root is the ConstraintLayout.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import srf.com.hasebu.R;

/**
 * Holds the views of R.layout.intro_activity: the page pager, its dots and the Skip and Next
 * buttons.
 */
public final class IntroActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final Button next;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Button skip;

  /**
   * The constructor is private, so only bind creates a binding, after all four views have been
   * found.
   */
  private IntroActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout dots,
      @NonNull Button next, @NonNull ViewPager2 pager, @NonNull Button skip) {
    this.rootView = rootView;
    this.dots = dots;
    this.next = next;
    this.pager = pager;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added to parent only when asked, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error names it.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // missing.
      id = R.id.dots;
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new IntroActivityBinding((ConstraintLayout) rootView, dots, next, pager, skip);
    }
    // The full resource name, such as package:id/pager, is placed in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
