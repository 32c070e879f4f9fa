/*
 * Wraps the row_tag_note_home layout, a single TextView used as a tag. bind guards against null
 * and casts the view, so the tag field and the root are the same object.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;

public final class RowTagNoteHomeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tag;

    private RowTagNoteHomeBinding(@NonNull TextView rootView, @NonNull TextView tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTagNoteHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTagNoteHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates detached for correct layout params from parent, then adds the view only when
        // attachToParent is true. A null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.row_tag_note_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTagNoteHomeBinding bind(@NonNull View rootView) {
        // Needed because casting null would succeed and produce a binding holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView, for example when it comes
        // from another layout.
        TextView tag = (TextView) rootView;

        return new RowTagNoteHomeBinding((TextView) rootView, tag);
    }
}
