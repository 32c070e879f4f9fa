/*
 * Gives typed access to the views of the row_grid_task layout: a color image, a drag handler,
 * items and tags RecyclerViews, a PercentView, a pin, a ConstraintLayout and a title. inflate
 * builds the layout and hands the root to bind. bind checks each view beneath the root in a fixed
 * order and throws on the first absent one. The public fields then serve callers, and getRoot
 * returns the outer FrameLayout.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;
import srf.com.hasebu.frontend.custom.PercentView;

public final class RowGridTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final ImageView dragHandler;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final PercentView percent;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final TextView title;

  private RowGridTaskBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView color,
      @NonNull ImageView dragHandler, @NonNull RecyclerView items, @NonNull PercentView percent,
      @NonNull ImageView pin, @NonNull ConstraintLayout root, @NonNull RecyclerView tags,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.color = color;
    this.dragHandler = dragHandler;
    this.items = items;
    this.percent = percent;
    this.pin = pin;
    this.root = root;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while attachToRoot is false gives the root the parent's layout
    // parameters without adding it. The explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_grid_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups share one id variable and one exit. Each assigns id first, so breaking out
    // leaves the id of the first view not found, for instance items if the layout lacks it. The
    // code after the block turns that id into the error.
    missingId: {
      id = R.id.color;
      AppCompatImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.dragHandler;
      ImageView dragHandler = ViewBindings.findChildViewById(rootView, id);
      if (dragHandler == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.percent;
      PercentView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast still fails with
      // ClassCastException if the layout's root is not a FrameLayout.
      return new RowGridTaskBinding((FrameLayout) rootView, color, dragHandler, items, percent, pin,
          root, tags, title);
    }
    // The message carries the resource name, such as that of R.id.title, rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
