/*
 * Wraps the row_color layout, exposing a text view, the FrameLayout root and a selection image.
 * inflate creates the view tree and passes it to bind; bind can also be called on an existing
 * view. bind finds color and then select_color, and throws a NullPointerException naming the first
 * one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView color;

  /**
   * Same object as rootView; bind casts the root rather than looking it up by id.
   */
  @NonNull
  public final FrameLayout colorRoot;

  @NonNull
  public final ImageView selectColor;

  private RowColorBinding(@NonNull FrameLayout rootView, @NonNull TextView color,
      @NonNull FrameLayout colorRoot, @NonNull ImageView selectColor) {
    this.rootView = rootView;
    this.color = color;
    this.colorRoot = colorRoot;
    this.selectColor = selectColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView after inflation, so a true flag with a
    // null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.row_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves with id set to the failed lookup; the search order is color, then
    // select_color.
    missingId: {
      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // Taking the root does not touch id, so if select_color is then missing the error still
      // reports R.id.select_color, not color.
      FrameLayout colorRoot = (FrameLayout) rootView;

      id = R.id.select_color;
      ImageView selectColor = ViewBindings.findChildViewById(rootView, id);
      if (selectColor == null) {
        break missingId;
      }

      return new RowColorBinding((FrameLayout) rootView, color, colorRoot, selectColor);
    }
    // Resolves the missing id to its resource name so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
