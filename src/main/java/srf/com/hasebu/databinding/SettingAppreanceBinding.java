/*
 * Holds typed references to the views of the setting_appreance layout: a LinearLayout root, eight
 * ConstraintLayout fields, eight SwitchMaterial fields and six ImageViews. Both inflate overloads
 * build the tree from R.layout.setting_appreance and pass its root to bind. bind looks up every
 * required child by id, in field order. It then either builds the holder through the private
 * constructor or throws, naming the first id it could not find. Afterwards the final fields point
 * into the same tree that getRoot returns, so callers read views from them instead of searching
 * the tree again.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import srf.com.hasebu.R;

public final class SettingAppreanceBinding implements ViewBinding {
    /**
     * The top of the inflated tree, kept private and reached only through getRoot. bind fills it
     * by casting the passed view to LinearLayout, so the layout's outermost element has to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each ConstraintLayout and SwitchMaterial field below is found by its own id among the
     * descendants of rootView. bind fills all of them or throws, so none of them is ever null.
     */
    @NonNull
    public final ConstraintLayout dailyCalculationColorShowRoot;

    @NonNull
    public final SwitchMaterial dailyCalculationColorShowSwitch;

    @NonNull
    public final ConstraintLayout eventColorShowRoot;

    @NonNull
    public final SwitchMaterial eventColorShowSwitch;

    @NonNull
    public final ConstraintLayout habitColorShowRoot;

    @NonNull
    public final SwitchMaterial habitColorShowSwitch;

    /**
     * The six ImageView fields are equally required: a layout that lacks any one of these ids
     * makes bind throw rather than leave the field null.
     */
    @NonNull
    public final ImageView icHome;

    @NonNull
    public final ImageView icMore;

    @NonNull
    public final ImageView icNote;

    @NonNull
    public final ImageView icPeriodic;

    @NonNull
    public final ImageView icSetting;

    @NonNull
    public final ImageView icTask;

    @NonNull
    public final ConstraintLayout showAstronomicalRoot;

    @NonNull
    public final SwitchMaterial showAstronomicalSwitch;

    @NonNull
    public final ConstraintLayout showNoteInEventRoot;

    @NonNull
    public final SwitchMaterial showNoteInEventSwitch;

    @NonNull
    public final ConstraintLayout swapToMiniCalendarRoot;

    @NonNull
    public final SwitchMaterial swapToMiniCalendarSwitch;

    @NonNull
    public final ConstraintLayout tipShowRoot;

    @NonNull
    public final SwitchMaterial tipShowSwitch;

    @NonNull
    public final ConstraintLayout weekMode;

    @NonNull
    public final SwitchMaterial weekModeSwitch;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The constructor only stores references and does no lookup.
     */
    private SettingAppreanceBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout dailyCalculationColorShowRoot,
            @NonNull SwitchMaterial dailyCalculationColorShowSwitch,
            @NonNull ConstraintLayout eventColorShowRoot,
            @NonNull SwitchMaterial eventColorShowSwitch,
            @NonNull ConstraintLayout habitColorShowRoot,
            @NonNull SwitchMaterial habitColorShowSwitch, @NonNull ImageView icHome,
            @NonNull ImageView icMore, @NonNull ImageView icNote, @NonNull ImageView icPeriodic,
            @NonNull ImageView icSetting, @NonNull ImageView icTask,
            @NonNull ConstraintLayout showAstronomicalRoot,
            @NonNull SwitchMaterial showAstronomicalSwitch,
            @NonNull ConstraintLayout showNoteInEventRoot,
            @NonNull SwitchMaterial showNoteInEventSwitch,
            @NonNull ConstraintLayout swapToMiniCalendarRoot,
            @NonNull SwitchMaterial swapToMiniCalendarSwitch,
            @NonNull ConstraintLayout tipShowRoot, @NonNull SwitchMaterial tipShowSwitch,
            @NonNull ConstraintLayout weekMode, @NonNull SwitchMaterial weekModeSwitch) {
        this.rootView = rootView;
        this.dailyCalculationColorShowRoot = dailyCalculationColorShowRoot;
        this.dailyCalculationColorShowSwitch = dailyCalculationColorShowSwitch;
        this.eventColorShowRoot = eventColorShowRoot;
        this.eventColorShowSwitch = eventColorShowSwitch;
        this.habitColorShowRoot = habitColorShowRoot;
        this.habitColorShowSwitch = habitColorShowSwitch;
        this.icHome = icHome;
        this.icMore = icMore;
        this.icNote = icNote;
        this.icPeriodic = icPeriodic;
        this.icSetting = icSetting;
        this.icTask = icTask;
        this.showAstronomicalRoot = showAstronomicalRoot;
        this.showAstronomicalSwitch = showAstronomicalSwitch;
        this.showNoteInEventRoot = showNoteInEventRoot;
        this.showNoteInEventSwitch = showNoteInEventSwitch;
        this.swapToMiniCalendarRoot = swapToMiniCalendarRoot;
        this.swapToMiniCalendarSwitch = swapToMiniCalendarSwitch;
        this.tipShowRoot = tipShowRoot;
        this.tipShowSwitch = tipShowSwitch;
        this.weekMode = weekMode;
        this.weekModeSwitch = weekModeSwitch;
    }

    /**
     * Returns the same LinearLayout that bind received, so displaying it shows exactly the views
     * the public fields point at.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree by delegating with a null parent and attachToParent false. The root
     * therefore gets no layout params from a parent and is added nowhere.
     */
    @NonNull
    public static SettingAppreanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * root. When attachToParent is false, parent may be null.
     */
    @NonNull
    public static SettingAppreanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given. This makes the
        // returned View the layout root itself rather than the parent. The parent is passed only
        // so the root's layout params are generated for it.
        View root = inflater.inflate(R.layout.setting_appreance, parent, false);
        // Attaching is done by hand after inflation so that bind still receives the layout root
        // rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingAppreanceBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below, with id
        // still set to the view that was missing. Reaching the return inside the block means all
        // twenty-two lookups succeeded.
        missingId: {
            // Lookups run in field order, so when several ids are absent the error names the
            // earliest one. For example, if both event_color_show_switch and tip_show_switch are
            // missing, the message reports event_color_show_switch.
            id = R.id.daily_calculation_color_show_root;
            // findChildViewById returns null when no descendant carries the id. Its generic result
            // is assigned without an explicit cast, so a view of another type under this id fails
            // with ClassCastException.
            ConstraintLayout dailyCalculationColorShowRoot = ViewBindings.findChildViewById(rootView, id);
            if (dailyCalculationColorShowRoot == null) {
                break missingId;
            }

            id = R.id.daily_calculation_color_show_switch;
            SwitchMaterial dailyCalculationColorShowSwitch = ViewBindings.findChildViewById(rootView, id);
            if (dailyCalculationColorShowSwitch == null) {
                break missingId;
            }

            id = R.id.event_color_show_root;
            ConstraintLayout eventColorShowRoot = ViewBindings.findChildViewById(rootView, id);
            if (eventColorShowRoot == null) {
                break missingId;
            }

            id = R.id.event_color_show_switch;
            SwitchMaterial eventColorShowSwitch = ViewBindings.findChildViewById(rootView, id);
            if (eventColorShowSwitch == null) {
                break missingId;
            }

            id = R.id.habit_color_show_root;
            ConstraintLayout habitColorShowRoot = ViewBindings.findChildViewById(rootView, id);
            if (habitColorShowRoot == null) {
                break missingId;
            }

            id = R.id.habit_color_show_switch;
            SwitchMaterial habitColorShowSwitch = ViewBindings.findChildViewById(rootView, id);
            if (habitColorShowSwitch == null) {
                break missingId;
            }

            // The six ImageView lookups that start here follow the same pattern. A view found
            // under one of these ids must be an ImageView or a subclass of it.
            id = R.id.ic_home;
            ImageView icHome = ViewBindings.findChildViewById(rootView, id);
            if (icHome == null) {
                break missingId;
            }

            id = R.id.ic_more;
            ImageView icMore = ViewBindings.findChildViewById(rootView, id);
            if (icMore == null) {
                break missingId;
            }

            id = R.id.ic_note;
            ImageView icNote = ViewBindings.findChildViewById(rootView, id);
            if (icNote == null) {
                break missingId;
            }

            id = R.id.ic_periodic;
            ImageView icPeriodic = ViewBindings.findChildViewById(rootView, id);
            if (icPeriodic == null) {
                break missingId;
            }

            id = R.id.ic_setting;
            ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
            if (icSetting == null) {
                break missingId;
            }

            id = R.id.ic_task;
            ImageView icTask = ViewBindings.findChildViewById(rootView, id);
            if (icTask == null) {
                break missingId;
            }

            id = R.id.show_astronomical_root;
            ConstraintLayout showAstronomicalRoot = ViewBindings.findChildViewById(rootView, id);
            if (showAstronomicalRoot == null) {
                break missingId;
            }

            id = R.id.show_astronomical_switch;
            SwitchMaterial showAstronomicalSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showAstronomicalSwitch == null) {
                break missingId;
            }

            id = R.id.show_note_in_event_root;
            ConstraintLayout showNoteInEventRoot = ViewBindings.findChildViewById(rootView, id);
            if (showNoteInEventRoot == null) {
                break missingId;
            }

            id = R.id.show_note_in_event_switch;
            SwitchMaterial showNoteInEventSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showNoteInEventSwitch == null) {
                break missingId;
            }

            id = R.id.swap_to_mini_calendar_root;
            ConstraintLayout swapToMiniCalendarRoot = ViewBindings.findChildViewById(rootView, id);
            if (swapToMiniCalendarRoot == null) {
                break missingId;
            }

            id = R.id.swap_to_mini_calendar_switch;
            SwitchMaterial swapToMiniCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
            if (swapToMiniCalendarSwitch == null) {
                break missingId;
            }

            id = R.id.tip_show_root;
            ConstraintLayout tipShowRoot = ViewBindings.findChildViewById(rootView, id);
            if (tipShowRoot == null) {
                break missingId;
            }

            id = R.id.tip_show_switch;
            SwitchMaterial tipShowSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tipShowSwitch == null) {
                break missingId;
            }

            id = R.id.week_mode;
            ConstraintLayout weekMode = ViewBindings.findChildViewById(rootView, id);
            if (weekMode == null) {
                break missingId;
            }

            id = R.id.week_mode_switch;
            SwitchMaterial weekModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (weekModeSwitch == null) {
                break missingId;
            }

            // Reached only when every local above is non-null. rootView is cast because bind
            // accepts any View. Arguments must follow the constructor's parameter order exactly:
            // many neighbouring parameters share a type, so a swap would still compile.
            return new SettingAppreanceBinding((LinearLayout) rootView, dailyCalculationColorShowRoot,
                    dailyCalculationColorShowSwitch, eventColorShowRoot, eventColorShowSwitch,
                    habitColorShowRoot, habitColorShowSwitch, icHome, icMore, icNote, icPeriodic,
                    icSetting, icTask, showAstronomicalRoot, showAstronomicalSwitch,
                    showNoteInEventRoot, showNoteInEventSwitch, swapToMiniCalendarRoot,
                    swapToMiniCalendarSwitch, tipShowRoot, tipShowSwitch, weekMode, weekModeSwitch);
        }
        // Turns the numeric id of the first missing view into its resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means a caller never receives a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
