/*
 * Binds the setting_fragment layout: a LinearLayout root containing a LinearLayout, two
 * AppCompatImageViews, a TextView and a RecyclerView. inflate creates the tree, and bind finds the
 * five children by id before building the holder through the private constructor. A missing child
 * ends in a NullPointerException naming its id. The main field and getRoot return the same root
 * view.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class SettingFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by a descendant lookup, so this is a separate LinearLayout nested inside rootView.
     */
    @NonNull
    public final LinearLayout header;

    @NonNull
    public final AppCompatImageView icHeaderHelp;

    @NonNull
    public final AppCompatImageView icHeaderNav;

    @NonNull
    public final TextView icHeaderTitle;

    /**
     * This class sets no adapter or layout manager on the list. Callers must supply both before it
     * can show rows.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * The same object as rootView, held in a public field under the layout's own name for it.
     */
    @NonNull
    public final LinearLayout main;

    private SettingFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
            @NonNull AppCompatImageView icHeaderHelp, @NonNull AppCompatImageView icHeaderNav,
            @NonNull TextView icHeaderTitle, @NonNull RecyclerView list,
            @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.header = header;
        this.icHeaderHelp = icHeaderHelp;
        this.icHeaderNav = icHeaderNav;
        this.icHeaderTitle = icHeaderTitle;
        this.list = list;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root. The manual
        // addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.setting_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingFragmentBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The order header, ic_header_help, ic_header_nav, ic_header_title, list decides which
            // id the error names when several are missing.
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ic_header_help;
            AppCompatImageView icHeaderHelp = ViewBindings.findChildViewById(rootView, id);
            if (icHeaderHelp == null) {
                break missingId;
            }

            id = R.id.ic_header_nav;
            AppCompatImageView icHeaderNav = ViewBindings.findChildViewById(rootView, id);
            if (icHeaderNav == null) {
                break missingId;
            }

            id = R.id.ic_header_title;
            TextView icHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (icHeaderTitle == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Taken by casting the passed view instead of a child lookup, because main is the root
            // itself.
            LinearLayout main = (LinearLayout) rootView;

            // rootView appears twice, as both the private root and main, so both references point
            // at one view.
            return new SettingFragmentBinding((LinearLayout) rootView, header, icHeaderHelp,
                    icHeaderNav, icHeaderTitle, list, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
