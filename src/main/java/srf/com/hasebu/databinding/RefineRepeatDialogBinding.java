/*
 * Holds typed references to the views of the refine_repeat_dialog layout. inflate builds the tree,
 * bind resolves its five required children by id and takes the root by cast, and a missing child
 * stops construction with a NullPointerException naming its id.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RefineRepeatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView, because bind takes it by casting the root.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  private RefineRepeatDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull LinearLayout footer, @NonNull TextView icHeaderTitle,
      @NonNull RecyclerView list, @NonNull ConstraintLayout mainRoot) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.footer = footer;
    this.icHeaderTitle = icHeaderTitle;
    this.list = list;
    this.mainRoot = mainRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineRepeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineRepeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching, and inflate returns the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.refine_repeat_dialog, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineRepeatDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ic_header_title;
      TextView icHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Needs no lookup or null check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      return new RefineRepeatDialogBinding((ConstraintLayout) rootView, cancel, delete, footer,
          icHeaderTitle, list, mainRoot);
    }
    // Names only the first missing id; a tree lacking both delete and list reports delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
