/*
 * Gives typed access to the list layout's views. inflate builds the layout and then calls bind,
 * which looks up each required child by ID and keeps the root as a FrameLayout. A binding exists
 * only if both children are found.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

/**
 * Holds the views of R.layout.home_fragment_list, the list part of the home sheet, which
 * home_calendar_sheet includes as scroll_view.
 */
public final class HomeFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final FrameLayout listRoot;

  /**
   * The constructor is private, so instances come only from bind, which has already checked both
   * views.
   */
  private HomeFragmentListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView infoList,
      @NonNull FrameLayout listRoot) {
    this.rootView = rootView;
    this.infoList = infoList;
    this.listRoot = listRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without being attached and then added when asked, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static HomeFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error names it.
    int id;
    missingId: {
      // The lookups run in order, and the first missing ID ends the search.
      id = R.id.info_list;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.list_root;
      FrameLayout listRoot = ViewBindings.findChildViewById(rootView, id);
      if (listRoot == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new HomeFragmentListBinding((FrameLayout) rootView, infoList, listRoot);
    }
    // getResourceName gives the full form, such as package:id/list_root, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
