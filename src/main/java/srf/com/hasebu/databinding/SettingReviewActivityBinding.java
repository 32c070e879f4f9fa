/*
 * Binds the setting_review_activity layout: a LinearLayout root holding two SwitchMaterials, two
 * Buttons, a TextView and an inner LinearLayout. inflate builds the tree and passes its root to
 * bind. bind resolves the six children by id in order, then builds the holder once all are present
 * or throws with the first missing id.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import srf.com.hasebu.R;

public final class SettingReviewActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchMaterial dailyCalculation;

    @NonNull
    public final Button dailyCalculationTime;

    @NonNull
    public final SwitchMaterial dailyTask;

    @NonNull
    public final Button dailyTaskTime;

    @NonNull
    public final TextView desc1;

    /**
     * Unlike the root fields of the avatar and fragment bindings, this one is found by a
     * descendant lookup. It is therefore a LinearLayout nested inside rootView and a different
     * object from the one getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    private SettingReviewActivityBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchMaterial dailyCalculation, @NonNull Button dailyCalculationTime,
            @NonNull SwitchMaterial dailyTask, @NonNull Button dailyTaskTime,
            @NonNull TextView desc1, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.dailyCalculation = dailyCalculation;
        this.dailyCalculationTime = dailyCalculationTime;
        this.dailyTask = dailyTask;
        this.dailyTaskTime = dailyTaskTime;
        this.desc1 = desc1;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not the parent, comes back because the inflater never attaches.
        // Attaching is done here by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.setting_review_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingReviewActivityBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Lookups go in field order, so if daily_calculation and desc1 are both absent,
            // daily_calculation is reported.
            id = R.id.daily_calculation;
            SwitchMaterial dailyCalculation = ViewBindings.findChildViewById(rootView, id);
            if (dailyCalculation == null) {
                break missingId;
            }

            id = R.id.daily_calculation_time;
            Button dailyCalculationTime = ViewBindings.findChildViewById(rootView, id);
            if (dailyCalculationTime == null) {
                break missingId;
            }

            id = R.id.daily_task;
            SwitchMaterial dailyTask = ViewBindings.findChildViewById(rootView, id);
            if (dailyTask == null) {
                break missingId;
            }

            id = R.id.daily_task_time;
            Button dailyTaskTime = ViewBindings.findChildViewById(rootView, id);
            if (dailyTaskTime == null) {
                break missingId;
            }

            id = R.id.desc1;
            TextView desc1 = ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            // The passed view is not matched against this id; only its descendants are searched. A
            // tree whose only view with this id is the top one therefore ends in the exception.
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            // Only the outer view is cast to LinearLayout. The inner root already has that type
            // from its lookup.
            return new SettingReviewActivityBinding((LinearLayout) rootView, dailyCalculation,
                    dailyCalculationTime, dailyTask, dailyTaskTime, desc1, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
