/*
 * Wraps the row_tag_filter layout: a LinearLayoutCompat root, exposed as tagRoot, holding an icon
 * image and a name text. inflate creates the tree and calls bind. bind finds icon, then name, and
 * either returns the holder or throws with the first missing resource name. getRoot and tagRoot
 * return the same view.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowTagFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final LinearLayoutCompat tagRoot;

    private RowTagFilterBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView icon,
                                @NonNull AppCompatTextView name, @NonNull LinearLayoutCompat tagRoot) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.tagRoot = tagRoot;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTagFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates detached so layout params come from parent, then attaches only if asked.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.row_tag_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTagFilterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // icon is checked before name. If only name is missing, id is R.id.name when the block
            // is left and the exception names it.
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Cast rather than looked up, since findChildViewById searches only below rootView. It
            // throws if the top view is not a LinearLayoutCompat.
            LinearLayoutCompat tagRoot = (LinearLayoutCompat) rootView;

            return new RowTagFilterBinding((LinearLayoutCompat) rootView, icon, name, tagRoot);
        }
        // Resolving the name happens only on failure, so the success path never touches Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
