/*
 * Wraps the row_tags layout, whose only view is a TextView. bind checks the argument and casts it,
 * and both tag and getRoot return that one view.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;

public final class RowTagsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tag;

    private RowTagsBinding(@NonNull TextView rootView, @NonNull TextView tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflates detached so parent still sets layout params, attaching only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTagsBinding bind(@NonNull View rootView) {
        // A null argument is rejected here, because the cast below would pass it through
        // unchanged.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails unless the layout's single view is a TextView.
        TextView tag = (TextView) rootView;

        return new RowTagsBinding((TextView) rootView, tag);
    }
}
