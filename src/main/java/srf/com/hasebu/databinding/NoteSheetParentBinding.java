/*
 * Holds the note_sheet_parent layout, whose only bound view is its CoordinatorLayout root, exposed
 * both by getRoot and as rootParent. bind does no child lookups, so it never reports a missing id.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;

public final class NoteSheetParentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootParent;

  private NoteSheetParentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootParent) {
    this.rootView = rootView;
    this.rootParent = rootParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteSheetParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteSheetParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_sheet_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteSheetParentBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored; instead it
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CoordinatorLayout throws ClassCastException here.
    CoordinatorLayout rootParent = (CoordinatorLayout) rootView;

    return new NoteSheetParentBinding((CoordinatorLayout) rootView, rootParent);
  }
}
