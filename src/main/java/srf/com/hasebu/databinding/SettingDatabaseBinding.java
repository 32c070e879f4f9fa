/*
 * Binds the setting_database layout: a LinearLayout root holding three views of the app's
 * TextImage type. inflate creates the tree from R.layout.setting_database and hands it to bind.
 * bind finds each TextImage by id and either builds the holder or throws a NullPointerException
 * naming the first id not found.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;
import srf.com.hasebu.frontend.custom.TextImage;

public final class SettingDatabaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three TextImage fields are all required, so bind never yields an instance with one of
     * them missing.
     */
    @NonNull
    public final TextImage backup;

    @NonNull
    public final TextImage clearDataBase;

    @NonNull
    public final TextImage restore;

    private SettingDatabaseBinding(@NonNull LinearLayout rootView, @NonNull TextImage backup,
            @NonNull TextImage clearDataBase, @NonNull TextImage restore) {
        this.rootView = rootView;
        this.backup = backup;
        this.clearDataBase = clearDataBase;
        this.restore = restore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingDatabaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout root is what bind receives. Adding the root
        // to the parent happens only afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.setting_database, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingDatabaseBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Checked in the order backup, clear_data_base, restore. The first absent id is the
            // one reported in the exception.
            id = R.id.backup;
            TextImage backup = ViewBindings.findChildViewById(rootView, id);
            if (backup == null) {
                break missingId;
            }

            id = R.id.clear_data_base;
            TextImage clearDataBase = ViewBindings.findChildViewById(rootView, id);
            if (clearDataBase == null) {
                break missingId;
            }

            id = R.id.restore;
            TextImage restore = ViewBindings.findChildViewById(rootView, id);
            if (restore == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose top element is not a
            // LinearLayout fails here with ClassCastException.
            return new SettingDatabaseBinding((LinearLayout) rootView, backup, clearDataBase, restore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
