/*
 * Wraps the row_short_text layout, which is a single TextView. bind checks for null and casts the
 * view, and the text field and getRoot then both return that same TextView.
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

public final class RowShortTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private RowShortTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowShortTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowShortTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated without attaching so that parent can supply layout params. It is added only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.row_short_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowShortTextBinding bind(@NonNull View rootView) {
        // Explicit null check, because the cast below would let null through and leave the binding
        // with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException unless the root of the given view is a TextView.
        TextView text = (TextView) rootView;

        return new RowShortTextBinding((TextView) rootView, text);
    }
}
