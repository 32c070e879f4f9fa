/*
 * Binds the category_arrange_dialog layout, whose only bound view is its RecyclerView root,
 * exposed both through getRoot and as the list field. inflate creates the tree and passes it to
 * bind, which does no id lookups at all.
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

public final class CategoryArrangeDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private CategoryArrangeDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryArrangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryArrangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_arrange_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryArrangeDialogBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what stops a null view from producing a binding
    // with null fields, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new CategoryArrangeDialogBinding((RecyclerView) rootView, list);
  }
}
