/*
 * Binds the daily_cals_fragment layout: a ConstraintLayout root, exposed as frameLayout, and one
 * FloatingActionButton, addNew, found below it. Because there is a single required child, bind
 * checks it directly and throws at once instead of using a labeled block.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import srf.com.hasebu.R;

public final class DailyCalsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNew;

  @NonNull
  public final ConstraintLayout frameLayout;

  private DailyCalsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNew, @NonNull ConstraintLayout frameLayout) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyCalsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent would fail at addView, so a parent must be passed
    // whenever it is true.
    View root = inflater.inflate(R.layout.daily_cals_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCalsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If addNew is absent, the error gives its full resource name, read from the root view's
    // resources.
    id = R.id.add_new;
    FloatingActionButton addNew = ViewBindings.findChildViewById(rootView, id);
    if (addNew == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // frameLayout is just the root cast, so it and getRoot return the same object. The cast throws
    // ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout frameLayout = (ConstraintLayout) rootView;

    return new DailyCalsFragmentBinding((ConstraintLayout) rootView, addNew, frameLayout);
  }
}
