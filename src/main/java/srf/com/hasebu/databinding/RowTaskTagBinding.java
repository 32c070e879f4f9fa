/*
 * Wraps the row_task_tag layout: a LinearLayout root, exposed as tagRoot, containing one tag text.
 * inflate creates the tree and hands it to bind. bind finds the tag child and casts the root,
 * throwing with the resource name if tag is absent.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowTaskTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tag;

    @NonNull
    public final LinearLayout tagRoot;

    private RowTaskTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tag,
                              @NonNull LinearLayout tagRoot) {
        this.rootView = rootView;
        this.tag = tag;
        this.tagRoot = tagRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTaskTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTaskTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates detached so parent supplies layout params, then attaches only on request.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.row_task_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTaskTagBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The labelled block has only one exit here. A missing tag view breaks out with id set
            // to R.id.tag.
            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            // The root is cast instead of looked up, since the child search covers only views
            // below rootView. It throws if the top view is not a LinearLayout.
            LinearLayout tagRoot = (LinearLayout) rootView;

            return new RowTaskTagBinding((LinearLayout) rootView, tag, tagRoot);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
