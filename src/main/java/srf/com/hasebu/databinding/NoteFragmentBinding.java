/*
 * Holds typed references to the views of the note_fragment layout: a LinearLayout root with a
 * header row of three icons and a title, plus a RecyclerView list. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each required child by id, then either builds
 * the holder or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class NoteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView icHeaderFilter;

  @NonNull
  public final AppCompatImageView icHeaderHelp;

  @NonNull
  public final AppCompatImageView icHeaderNav;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout main;

  private NoteFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderFilter, @NonNull AppCompatImageView icHeaderHelp,
      @NonNull AppCompatImageView icHeaderNav, @NonNull TextView icHeaderTitle,
      @NonNull RecyclerView list, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.header = header;
    this.icHeaderFilter = icHeaderFilter;
    this.icHeaderHelp = icHeaderHelp;
    this.icHeaderNav = icHeaderNav;
    this.icHeaderTitle = icHeaderTitle;
    this.list = list;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the parent only supplies layout params
    // and bind receives the layout root rather than the parent; attaching with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.note_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this labeled block leaves it naming the
    // missing view; lookups run in field order and stop at the first absent one.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_header_filter;
      AppCompatImageView icHeaderFilter = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderFilter == null) {
        break missingId;
      }

      id = R.id.ic_header_help;
      AppCompatImageView icHeaderHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderHelp == null) {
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root itself carries this view, and findChildViewById searches only below rootView, so
      // it is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new NoteFragmentBinding((LinearLayout) rootView, header, icHeaderFilter, icHeaderHelp,
          icHeaderNav, icHeaderTitle, list, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
