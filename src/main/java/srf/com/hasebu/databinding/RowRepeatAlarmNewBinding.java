/*
 * Wraps the row_repeat_alarm_new layout, a root ConstraintLayout holding a single add image. Both
 * inflate overloads pass the new view to bind, which checks for the add view and reuses the top
 * view itself as the root field.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowRepeatAlarmNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final ConstraintLayout root;

    private RowRepeatAlarmNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
                                     @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.add = add;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRepeatAlarmNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRepeatAlarmNewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent still supplies layout params, then attaches only when
        // asked. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.row_repeat_alarm_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRepeatAlarmNewBinding bind(@NonNull View rootView) {
        // Only one child is required here, so a single check takes the place of a labelled block.
        // If the add view is missing, the exception names its resource.
        int id = R.id.add;
        ImageView add = ViewBindings.findChildViewById(rootView, id);
        if (add == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // This cast throws ClassCastException when the layout's top view is not a
        // ConstraintLayout, for example when bind gets a view from another layout.
        ConstraintLayout root = (ConstraintLayout) rootView;

        return new RowRepeatAlarmNewBinding((ConstraintLayout) rootView, add, root);
    }
}
