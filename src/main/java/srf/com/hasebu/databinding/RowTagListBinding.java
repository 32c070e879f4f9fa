/*
 * Wraps the row_tag_list layout: a LinearLayoutCompat root with count and text labels, delete and
 * ok images, and an editMode container holding an editText field. Both inflate overloads feed
 * bind. bind resolves the six child ids one after another and stops at the first that cannot be
 * found, throwing with that id's resource name. If every lookup succeeds, it returns one holder
 * whose final fields give direct access to all of them, with getRoot and root returning the same
 * top view.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowTagListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final AppCompatImageView delete;

    @NonNull
    public final LinearLayoutCompat editMode;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageView ok;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView text;

    private RowTagListBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView count,
                              @NonNull AppCompatImageView delete, @NonNull LinearLayoutCompat editMode,
                              @NonNull AppCompatEditText editText, @NonNull AppCompatImageView ok,
                              @NonNull LinearLayoutCompat root, @NonNull TextView text) {
        this.rootView = rootView;
        this.count = count;
        this.delete = delete;
        this.editMode = editMode;
        this.editText = editText;
        this.ok = ok;
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params. The view is
        // added only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.row_tag_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTagListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run count, delete, editMode, editText, ok, text. If count through ok are
            // found but text is not, id equals R.id.text when the block is left and the exception
            // names text.
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.delete;
            AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.editMode;
            LinearLayoutCompat editMode = ViewBindings.findChildViewById(rootView, id);
            if (editMode == null) {
                break missingId;
            }

            id = R.id.editText;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ok;
            AppCompatImageView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // Taken by cast because the search for child ids does not include rootView itself. It
            // throws ClassCastException if the top view is not a LinearLayoutCompat.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new RowTagListBinding((LinearLayoutCompat) rootView, count, delete, editMode, editText, ok, root,
                    text);
        }
        // Reached only through a break, with id holding the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
