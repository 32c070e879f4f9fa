/*
 * Binds the intro page layout to typed fields. The inflate methods inflate the layout and hand its
 * root to bind. bind looks up the header, icon, text and title views under that root, in that
 * order. It stops at the first missing one and throws with that view's resource name. Otherwise it
 * builds the binding with the root cast to LinearLayout. The binding only holds the view
 * references and keeps no other state.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

/**
 * Holds the views of R.layout.intro_page, one page of the intro: an icon and three texts.
 */
public final class IntroPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private IntroPageBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull ImageView icon, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself afterwards. That way root is always the
    // page's own root. With attach set to true, LayoutInflater would return the parent instead,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.intro_page, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here. The one-argument inflate always
      // passes null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error names it.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new IntroPageBinding((LinearLayout) rootView, header, icon, text, title);
    }
    // id still holds the ID that broke out of the block, so the message names the first missing
    // view, for example header when none of the four exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
