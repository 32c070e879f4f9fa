/*
 * Wraps the row_icon layout, a FrameLayout root holding one image view, in typed fields. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up the color child by id
 * and throws a NullPointerException naming that id if it is absent, so any binding it returns
 * holds a found color view.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView color;

  @NonNull
  public final FrameLayout colorRoot;

  private RowIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView color,
      @NonNull FrameLayout colorRoot) {
    this.rootView = rootView;
    this.color = color;
    this.colorRoot = colorRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, so bind
    // receives the row. The addView call below attaches it only on request and throws on a null
    // parent.
    View root = inflater.inflate(R.layout.row_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.color;
      ImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // colorRoot needs no lookup because it is the root itself, the same object that getRoot()
      // returns.
      FrameLayout colorRoot = (FrameLayout) rootView;

      return new RowIconBinding((FrameLayout) rootView, color, colorRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
