/*
 * Holds typed references for the note_nav_fragment layout, whose root is a FragmentDrawerLayout
 * containing a NavigationView. inflate produces the root, and bind checks that the navigation view
 * is present before building the holder, throwing with its resource name otherwise.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import srf.com.hasebu.R;
import srf.com.hasebu.frontend.main.note_task.drawer.FragmentDrawerLayout;

public final class NoteNavFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentDrawerLayout rootView;

  @NonNull
  public final FragmentDrawerLayout noteDrawerLayout;

  @NonNull
  public final NavigationView noteNavView;

  private NoteNavFragmentBinding(@NonNull FragmentDrawerLayout rootView,
      @NonNull FragmentDrawerLayout noteDrawerLayout, @NonNull NavigationView noteNavView) {
    this.rootView = rootView;
    this.noteDrawerLayout = noteDrawerLayout;
    this.noteNavView = noteNavView;
  }

  @Override
  @NonNull
  public FragmentDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteNavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attaching is requested the root is added to parent afterwards, so a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.note_nav_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteNavFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer layout is the root itself, so it is cast rather than searched for; a root of
      // another type throws ClassCastException before any id is checked.
      FragmentDrawerLayout noteDrawerLayout = (FragmentDrawerLayout) rootView;

      id = R.id.note_nav_view;
      NavigationView noteNavView = ViewBindings.findChildViewById(rootView, id);
      if (noteNavView == null) {
        break missingId;
      }

      return new NoteNavFragmentBinding((FragmentDrawerLayout) rootView, noteDrawerLayout,
          noteNavView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
