/*
 * Wraps the row_setting layout: a LinearLayout root holding icon and down images, a FrameLayout
 * with the id include, and a title text. inflate builds the view tree and hands it to bind. bind
 * finds each child once in a fixed order and either returns the filled holder or throws, naming
 * the first id it could not find. The fields are final, so a binding keeps the views that were
 * present at bind time.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView down;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout include;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    private RowSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView down,
                              @NonNull ImageView icon, @NonNull FrameLayout include, @NonNull LinearLayout root,
                              @NonNull TextView title) {
        this.rootView = rootView;
        this.down = down;
        this.icon = icon;
        this.include = include;
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply, then adds the view by
        // hand only when attachToParent is true. In that case parent must not be null.
        View root = inflater.inflate(R.layout.row_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The order down, icon, include, title matters only for the error. If down exists but
            // icon is missing, the exception names icon even when title is also absent.
            id = R.id.down;
            ImageView down = ViewBindings.findChildViewById(rootView, id);
            if (down == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.include;
            FrameLayout include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which looks only below rootView, so
            // it is cast instead. The cast throws if the top view is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RowSettingBinding((LinearLayout) rootView, down, icon, include, root, title);
        }
        // The id left over from the break is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
