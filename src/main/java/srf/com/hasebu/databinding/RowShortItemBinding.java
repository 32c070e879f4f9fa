/*
 * Wraps the row_short_item layout: a LinearLayoutCompat root holding an AnimCheckBox called item
 * and a title text. Both inflate overloads pass the inflated tree to bind. bind looks up both
 * children and fails fast, naming whichever id it could not find first.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lguipeng.library.animcheckbox.AnimCheckBox;

import srf.com.hasebu.R;

public final class RowShortItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AnimCheckBox item;

    @NonNull
    public final TextView title;

    private RowShortItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AnimCheckBox item,
                                @NonNull TextView title) {
        this.rootView = rootView;
        this.item = item;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RowShortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowShortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates detached so layout params come from parent, then attaches only on request.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.row_short_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowShortItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // item is checked before title. When both are missing, the message names item.
            id = R.id.item;
            AnimCheckBox item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No root field is kept besides rootView. The cast throws ClassCastException if the
            // layout's top view is not a LinearLayoutCompat.
            return new RowShortItemBinding((LinearLayoutCompat) rootView, item, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
