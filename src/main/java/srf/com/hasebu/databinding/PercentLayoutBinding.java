/*
 * Binds the percent_layout views, which are inflated straight into a caller-supplied parent. That
 * parent then acts as the root, and bind requires percent and title among its descendants.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class PercentLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View percent;

  @NonNull
  public final TextView title;

  private PercentLayoutBinding(@NonNull View rootView, @NonNull View percent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.percent = percent;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added to it; a null parent throws
    // NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so bind is given
    // parent and searches all its descendants for percent and title.
    inflater.inflate(R.layout.percent_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PercentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.percent;
      View percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PercentLayoutBinding(rootView, percent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
