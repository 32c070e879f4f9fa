/*
 * Wraps a layout whose root is itself a RecyclerView: inflate loads it and bind casts the root,
 * exposing it both through getRoot and as the colors field.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;

public final class AddPeriodicColorDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView colors;

  private AddPeriodicColorDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView colors) {
    this.rootView = rootView;
    this.colors = colors;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPeriodicColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPeriodicColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_periodic_color_dialog, parent, false);
    // Attaching after inflating with false keeps the returned view the layout root; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPeriodicColorDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // colors and rootView are the same object, so changes through either affect one view; a root
    // of another class throws ClassCastException.
    RecyclerView colors = (RecyclerView) rootView;

    return new AddPeriodicColorDialogBinding((RecyclerView) rootView, colors);
  }
}
