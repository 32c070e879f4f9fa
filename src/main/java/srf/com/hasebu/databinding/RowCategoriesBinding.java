/*
 * Wraps the row_categories layout and holds typed references to its twelve named views, so callers
 * can reach them without their own findViewById calls. A row is created either by inflate, which
 * inflates the layout and optionally adds it to a parent, or by bind on a view that already
 * exists; both routes end in bind. bind looks each required view up in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. The root view is a
 * CircularRevealFrameLayout and is exposed both through getRoot and as the container field.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import srf.com.hasebu.R;

public final class RowCategoriesBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; bind casts the given view to this
   * type, so a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final Button addHabit;

  @NonNull
  public final RecyclerView catHabit;

  @NonNull
  public final AppCompatImageView catIcon;

  @NonNull
  public final TextView catTitle;

  @NonNull
  public final AppCompatEditText catTitleEt;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so this
   * lookup can never be reported as missing.
   */
  @NonNull
  public final CircularRevealFrameLayout container;

  @NonNull
  public final CircularRevealLinearLayout editRoot;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatImageView ok;

  /**
   * A child LinearLayout whose id is root, not the outer view, which is held in rootView and
   * container.
   */
  @NonNull
  public final LinearLayout root;

  private RowCategoriesBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull Button addHabit, @NonNull RecyclerView catHabit,
      @NonNull AppCompatImageView catIcon, @NonNull TextView catTitle,
      @NonNull AppCompatEditText catTitleEt, @NonNull CircularRevealFrameLayout container,
      @NonNull CircularRevealLinearLayout editRoot, @NonNull ConstraintLayout footer,
      @NonNull LinearLayout header, @NonNull AppCompatImageView more,
      @NonNull AppCompatImageView ok, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.addHabit = addHabit;
    this.catHabit = catHabit;
    this.catIcon = catIcon;
    this.catTitle = catTitle;
    this.catTitleEt = catTitleEt;
    this.container = container;
    this.editRoot = editRoot;
    this.footer = footer;
    this.header = header;
    this.more = more;
    this.ok = ok;
    this.root = root;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.row_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found,
    // for example R.id.cat_title when add_habit, cat_habit and cat_icon were found; later views
    // are not searched.
    missingId: {
      id = R.id.add_habit;
      Button addHabit = ViewBindings.findChildViewById(rootView, id);
      if (addHabit == null) {
        break missingId;
      }

      id = R.id.cat_habit;
      RecyclerView catHabit = ViewBindings.findChildViewById(rootView, id);
      if (catHabit == null) {
        break missingId;
      }

      id = R.id.cat_icon;
      AppCompatImageView catIcon = ViewBindings.findChildViewById(rootView, id);
      if (catIcon == null) {
        break missingId;
      }

      id = R.id.cat_title;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      id = R.id.cat_title_et;
      AppCompatEditText catTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (catTitleEt == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed, so a missing edit_root after this point is
      // still reported under its own id.
      CircularRevealFrameLayout container = (CircularRevealFrameLayout) rootView;

      id = R.id.edit_root;
      CircularRevealLinearLayout editRoot = ViewBindings.findChildViewById(rootView, id);
      if (editRoot == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which is what lets every
      // field be marked NonNull.
      return new RowCategoriesBinding((CircularRevealFrameLayout) rootView, addHabit, catHabit,
          catIcon, catTitle, catTitleEt, container, editRoot, footer, header, more, ok, root);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, such as one ending in id/cat_title, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
