/*
 * Gives typed access to the views of the row_grid_note layout: a color image, a drag handler, a
 * pin, a ConstraintLayout, a tags RecyclerView and two TextViews. inflate builds the layout and
 * passes its root to bind. bind looks each view up beneath the root and throws on the first absent
 * one. The FrameLayout root is exposed twice, through getRoot and as mContainer.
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

public final class RowGridNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final ImageView dragHandler;

  /**
   * Same object as the root returned by getRoot. It is not looked up by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private RowGridNoteBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView color,
      @NonNull ImageView dragHandler, @NonNull FrameLayout mContainer, @NonNull ImageView pin,
      @NonNull ConstraintLayout root, @NonNull RecyclerView tags, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.color = color;
    this.dragHandler = dragHandler;
    this.mContainer = mContainer;
    this.pin = pin;
    this.root = root;
    this.tags = tags;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only drives the root's layout parameters. Attaching happens next
    // and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.row_grid_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the first missing view. With both
    // pin and tags absent, only pin is named in the exception.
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

      // The container is the root itself, so this step does no search and changes no id. A root
      // that is not a FrameLayout throws ClassCastException here, before pin is checked.
      FrameLayout mContainer = (FrameLayout) rootView;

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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowGridNoteBinding((FrameLayout) rootView, color, dragHandler, mContainer, pin,
          root, tags, text, title);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the failure
    // surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
