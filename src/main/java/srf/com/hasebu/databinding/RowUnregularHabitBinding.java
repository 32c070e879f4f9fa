/*
 * Wraps the row_unregular_habit layout: a ConstraintLayout root holding an alarms text, a color
 * view and a name text. Both inflate overloads call bind. bind resolves alarms, color and name in
 * that order and throws naming the first one it cannot find. On success the holder's final fields,
 * with root and getRoot sharing one object, give direct access to the row's views.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowUnregularHabitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alarms;

    @NonNull
    public final View color;

    @NonNull
    public final TextView name;

    @NonNull
    public final ConstraintLayout root;

    private RowUnregularHabitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alarms,
                                     @NonNull View color, @NonNull TextView name, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.alarms = alarms;
        this.color = color;
        this.name = name;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowUnregularHabitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowUnregularHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates with attachToRoot false so parent only provides layout params. The view is
        // added when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.row_unregular_habit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowUnregularHabitBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Checks run alarms, color, name. With alarms present and color missing, the exception
            // names color even if name is missing too.
            id = R.id.alarms;
            TextView alarms = ViewBindings.findChildViewById(rootView, id);
            if (alarms == null) {
                break missingId;
            }

            id = R.id.color;
            View color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Cast rather than found by id, because the lookup searches only below rootView. It
            // throws ClassCastException if the top view is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new RowUnregularHabitBinding((ConstraintLayout) rootView, alarms, color, name, root);
        }
        // id still holds the lookup that returned null, and its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
