/*
 * Gives typed access to the row_habit_color_list layout, a LinearLayout root with a small color
 * image and a name TextView. inflate builds it and passes the root to bind. bind finds the two
 * children, reuses the root as the root field, and throws naming the first child not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowHabitColorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView miniColor;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout root;

  private RowHabitColorListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView miniColor, @NonNull TextView name,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.miniColor = miniColor;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHabitColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHabitColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the optional addView below needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.row_habit_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHabitColorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run mini_color then name, each after setting id, so if both are missing the message
    // names mini_color.
    missingId: {
      id = R.id.mini_color;
      AppCompatImageView miniColor = ViewBindings.findChildViewById(rootView, id);
      if (miniColor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root field is the root itself, found by cast rather than by id, so it cannot be
      // reported as missing. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new RowHabitColorListBinding((LinearLayout) rootView, miniColor, name, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
