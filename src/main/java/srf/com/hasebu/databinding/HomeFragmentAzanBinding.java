/*
 * Binds the home_fragment_azan layout: a ConstraintLayout root holding a RecyclerView, a TextView
 * and a plain View. inflate builds the tree and bind resolves the three children in that order.
 * bind throws with the first missing child's resource name, or casts the root and returns the
 * filled instance.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class HomeFragmentAzanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adanTimes;

  @NonNull
  public final TextView city;

  /**
   * This is held as a plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View line9;

  private HomeFragmentAzanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adanTimes, @NonNull TextView city, @NonNull View line9) {
    this.rootView = rootView;
    this.adanTimes = adanTimes;
    this.city = city;
    this.line9 = line9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the new root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAzanBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error names it.
    int id;
    missingId: {
      id = R.id.adan_times;
      RecyclerView adanTimes = ViewBindings.findChildViewById(rootView, id);
      if (adanTimes == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a wrong root type shows up
      // as ClassCastException.
      return new HomeFragmentAzanBinding((ConstraintLayout) rootView, adanTimes, city, line9);
    }
    // getResourceName gives package:id/name text, for example one ending in id/city when that text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
