/*
 * Binds the setting_security layout: a LinearLayout root holding a Button, an
 * android.widget.Switch and two TextImage views. inflate builds the tree and passes its root to
 * bind. bind resolves the four children by id in order, then builds the holder or throws naming
 * the first id not found.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;
import srf.com.hasebu.frontend.custom.TextImage;

public final class SettingSecurityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button changeCode;

    /**
     * Typed as the platform Switch rather than the SwitchMaterial used by the other settings
     * bindings. The view under code_active must be a Switch or a subclass of it for the assignment
     * in bind to succeed.
     */
    @NonNull
    public final Switch codeActive;

    @NonNull
    public final TextImage fingerPrint;

    @NonNull
    public final TextImage forget;

    private SettingSecurityBinding(@NonNull LinearLayout rootView, @NonNull Button changeCode,
            @NonNull Switch codeActive, @NonNull TextImage fingerPrint,
            @NonNull TextImage forget) {
        this.rootView = rootView;
        this.changeCode = changeCode;
        this.codeActive = codeActive;
        this.fingerPrint = fingerPrint;
        this.forget = forget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind sees the layout root. An attachToParent of true
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.setting_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingSecurityBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The order change_code, code_active, finger_print, forget decides which id is
            // reported when more than one is missing.
            id = R.id.change_code;
            Button changeCode = ViewBindings.findChildViewById(rootView, id);
            if (changeCode == null) {
                break missingId;
            }

            id = R.id.code_active;
            Switch codeActive = ViewBindings.findChildViewById(rootView, id);
            if (codeActive == null) {
                break missingId;
            }

            id = R.id.finger_print;
            TextImage fingerPrint = ViewBindings.findChildViewById(rootView, id);
            if (fingerPrint == null) {
                break missingId;
            }

            id = R.id.forget;
            TextImage forget = ViewBindings.findChildViewById(rootView, id);
            if (forget == null) {
                break missingId;
            }

            // All four locals are non-null here. The cast requires the passed view to be a
            // LinearLayout.
            return new SettingSecurityBinding((LinearLayout) rootView, changeCode, codeActive,
                    fingerPrint, forget);
        }
        // Converts the numeric id of the first missing child into its resource name so that the
        // exception message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
