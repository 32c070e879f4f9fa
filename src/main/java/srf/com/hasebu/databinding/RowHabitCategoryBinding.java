/*
 * Gives typed access to the views of the row_habit_category layout: a color image, a Spinner, a
 * more image and a title under a ConstraintLayout root. inflate creates the layout and passes the
 * root to bind. bind finds the child views in order, reuses the root itself as the root field, and
 * throws naming the first child not found.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowHabitCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final Spinner menu;

  @NonNull
  public final AppCompatImageView more;

  /**
   * Holds the same ConstraintLayout as getRoot; no separate view is looked up for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private RowHabitCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView color, @NonNull Spinner menu, @NonNull AppCompatImageView more,
      @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.color = color;
    this.menu = menu;
    this.more = more;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHabitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHabitCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters. attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.row_habit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHabitCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it on the missing view. A missing menu
    // is reported even if title is also missing, because menu is checked first.
    missingId: {
      id = R.id.color;
      AppCompatImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.menu;
      Spinner menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Casting the root needs no id, so id keeps the value set for more. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowHabitCategoryBinding((ConstraintLayout) rootView, color, menu, more, root,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
