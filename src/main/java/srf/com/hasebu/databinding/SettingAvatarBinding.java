/*
 * Binds the setting_avatar layout, whose ConstraintLayout root holds an AppCompatImageView and a
 * TextView. inflate builds the tree and passes its root to bind. bind checks both children and
 * stores them, together with the root, through the private constructor. If a child is missing,
 * bind throws naming its id.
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

public final class SettingAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final TextView name;

    /**
     * The same object as rootView: bind takes it by casting the passed view rather than by
     * searching the root's descendants.
     */
    @NonNull
    public final ConstraintLayout root;

    private SettingAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView avatar, @NonNull TextView name,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout root, not the parent, comes back. An
        // attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.setting_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingAvatarBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // avatar is checked before name, so if both are absent the error names avatar.
            id = R.id.avatar;
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // No lookup and no null check are needed here, since the passed view is itself this
            // field. A root of another type throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new SettingAvatarBinding((ConstraintLayout) rootView, avatar, name, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
