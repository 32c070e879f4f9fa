/*
 * Binds the views of the dialog_add_tag layout, whose root is a LinearLayout, into typed fields.
 * Either inflate overload builds the layout and passes it to bind. bind finds the six required
 * children in a fixed order. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first absent one.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class DialogAddTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageButton addTag;

  @NonNull
  public final Button cancel;

  /**
   * Holds only the RecyclerView reference; nothing here sets an adapter or layout manager, so the
   * caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final EditText newTagName;

  @NonNull
  public final Button ok;

  private DialogAddTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ImageButton addTag, @NonNull Button cancel,
      @NonNull RecyclerView colorList, @NonNull EditText newTagName, @NonNull Button ok) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.addTag = addTag;
    this.cancel = cancel;
    this.colorList = colorList;
    this.newTagName = newTagName;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; when attachToParent is true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTagBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below, with id still
    // holding the id that was just tried.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.add_tag;
      ImageButton addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.color_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.new_tag_name;
      EditText newTagName = ViewBindings.findChildViewById(rootView, id);
      if (newTagName == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast comes last, after all lookups, so a root of another type surfaces as
      // ClassCastException only once every child has been found.
      return new DialogAddTagBinding((LinearLayout) rootView, actionLayout, addTag, cancel,
          colorList, newTagName, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
