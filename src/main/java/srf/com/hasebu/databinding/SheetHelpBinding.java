/*
 * Wraps the sheet_help layout so callers get its note text view, its ok button, the view with id
 * view and its top LinearLayout as typed fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind fetches each child by id in a fixed order, then either builds the
 * object or throws, naming the first id it could not find.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uncopt.android.widget.text.justify.JustifiedTextView;

import srf.com.hasebu.R;

public final class SheetHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JustifiedTextView note;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View view;

  private SheetHelpBinding(@NonNull LinearLayout rootView, @NonNull JustifiedTextView note,
      @NonNull Button ok, @NonNull LinearLayout root, @NonNull View view) {
    this.rootView = rootView;
    this.note = note;
    this.ok = ok;
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without attaching the view. Attaching is done separately below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.sheet_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetHelpBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so breaking out of the block lets the message name exactly the
    // missing view; for example, a layout without ok yields a name ending in id/ok.
    missingId: {
      id = R.id.note;
      JustifiedTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The top view itself serves as the root field, so root and getRoot() return the same
      // object; a top view that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SheetHelpBinding((LinearLayout) rootView, note, ok, root, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
