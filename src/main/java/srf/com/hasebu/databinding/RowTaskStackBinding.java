/*
 * Wraps the row_task_stack layout, a single AppCompatTextView. bind validates the view and casts
 * it, so the text field and getRoot refer to the same view.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;

public final class RowTaskStackBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView text;

    private RowTaskStackBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTaskStackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTaskStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates without attaching so layout params come from parent. The view is added manually
        // only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.row_task_stack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTaskStackBinding bind(@NonNull View rootView) {
        // Guards against null, which the cast would otherwise accept and store in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires the root to be an AppCompatTextView. A plain TextView would fail this cast with
        // ClassCastException.
        AppCompatTextView text = (AppCompatTextView) rootView;

        return new RowTaskStackBinding((AppCompatTextView) rootView, text);
    }
}
