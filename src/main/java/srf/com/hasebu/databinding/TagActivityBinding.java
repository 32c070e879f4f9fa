/*
 * Binds the tag_activity layout, a LinearLayout whose descendants include a LinearLayout header,
 * three AppCompatImageView icons, a TextView icHeaderTitle and a RecyclerView list. inflate loads
 * the layout without attaching it, optionally adds it to parent, and passes the view to bind. bind
 * looks up the six children in a fixed order and builds the object only when all are found.
 * Otherwise it throws for the first id that is missing.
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

/**
 * Instances come only from bind, so every public field is non-null and points into the same view
 * tree as getRoot().
 */
public final class TagActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView icHeaderAdd;

  @NonNull
  public final AppCompatImageView icHeaderBack;

  @NonNull
  public final AppCompatImageView icHeaderHelp;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final RecyclerView list;

  private TagActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderAdd, @NonNull AppCompatImageView icHeaderBack,
      @NonNull AppCompatImageView icHeaderHelp, @NonNull TextView icHeaderTitle,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.icHeaderAdd = icHeaderAdd;
    this.icHeaderBack = icHeaderBack;
    this.icHeaderHelp = icHeaderHelp;
    this.icHeaderTitle = icHeaderTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it still holds the id that failed. With
    // header present but ic_header_back absent, the exception names ic_header_back and the later
    // lookups are skipped.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_header_add;
      AppCompatImageView icHeaderAdd = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderAdd == null) {
        break missingId;
      }

      id = R.id.ic_header_back;
      AppCompatImageView icHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderBack == null) {
        break missingId;
      }

      id = R.id.ic_header_help;
      AppCompatImageView icHeaderHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderHelp == null) {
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

      return new TagActivityBinding((LinearLayout) rootView, header, icHeaderAdd, icHeaderBack,
          icHeaderHelp, icHeaderTitle, list);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
