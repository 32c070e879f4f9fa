/*
 * Wraps the row_short_task layout, whose whole tree is one PercentView. The percent field and the
 * root are the same object, so bind needs no child lookup and only casts the view it is given.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;
import srf.com.hasebu.frontend.custom.PercentView;

public final class RowShortTaskBinding implements ViewBinding {
    @NonNull
    private final PercentView rootView;

    @NonNull
    public final PercentView percent;

    private RowShortTaskBinding(@NonNull PercentView rootView, @NonNull PercentView percent) {
        this.rootView = rootView;
        this.percent = percent;
    }

    @Override
    @NonNull
    public PercentView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowShortTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowShortTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates detached so the parent supplies layout params, attaching by hand only when
        // attachToParent is true. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.row_short_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowShortTaskBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check bind would quietly build a binding
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a PercentView, for example a view taken
        // from another layout.
        PercentView percent = (PercentView) rootView;

        return new RowShortTaskBinding((PercentView) rootView, percent);
    }
}
