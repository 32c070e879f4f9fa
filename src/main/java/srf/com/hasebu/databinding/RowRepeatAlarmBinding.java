/*
 * Wraps the row_repeat_alarm layout so callers reach its alarm icon, delete icon, time text and
 * root ConstraintLayout through typed fields instead of repeated lookups. Both inflate overloads
 * lead into bind, which finds each child by id once and builds a holder whose fields never change.
 * Callers either inflate a new row or bind a view that already exists, then use getRoot as the
 * view to place on screen.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowRepeatAlarmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView alarm;

    @NonNull
    public final AppCompatImageView delete;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView time;

    private RowRepeatAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView alarm,
                                  @NonNull AppCompatImageView delete, @NonNull ConstraintLayout root, @NonNull TextView time) {
        this.rootView = rootView;
        this.alarm = alarm;
        this.delete = delete;
        this.root = root;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRepeatAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, so the caller must add
        // it to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRepeatAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent still supplies layout params but
        // adding happens only below. When attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.row_repeat_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRepeatAlarmBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in the order alarm, delete, time. If alarm and delete exist but time
            // does not, id holds R.id.time at the break and the message names that resource.
            id = R.id.alarm;
            AppCompatImageView alarm = ViewBindings.findChildViewById(rootView, id);
            if (alarm == null) {
                break missingId;
            }

            id = R.id.delete;
            AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            // The root is not looked up by id, because findChildViewById searches only below
            // rootView. The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new RowRepeatAlarmBinding((ConstraintLayout) rootView, alarm, delete, root, time);
        }
        // Runs only on failure and turns the numeric id into a readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
