/*
 * Typed shortcuts for looking up the views of a bottom sheet layout by resource id, from an
 * Activity, a Fragment, a Dialog or any View. Each view gets the same four variants. Every read of
 * a property calls findViewById again, because nothing is cached, so code that uses a view
 * repeatedly can keep it in a local. Each getter is inline, so the lookup is copied into every
 * call site.
 */
package srf.com.hasebu.views.task_sheet

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

/**
 * The activity lookup searches the activity's whole window hierarchy and returns the first view
 * found with this id.
 */
val Activity.bottom_sheet: LinearLayout
    inline get() = findViewById<LinearLayout>(R.id.bottom_sheet)

val Fragment.bottom_sheet: LinearLayout
    /**
     * requireView throws IllegalStateException when the fragment has no view, so the Fragment
     * variants only work between onCreateView and onDestroyView.
     */
    inline get() = requireView().findViewById<LinearLayout>(R.id.bottom_sheet)

val Dialog.bottom_sheet: LinearLayout
    /**
     * The Dialog lookup searches the dialog's window, so its content has to be set before this is
     * read.
     */
    inline get() = findViewById<LinearLayout>(R.id.bottom_sheet)

val View.bottom_sheet: LinearLayout
    /**
     * View.findViewById checks this view and its descendants, so this variant also works on a
     * freshly inflated sheet layout that is not yet attached.
     */
    inline get() = findViewById<LinearLayout>(R.id.bottom_sheet)


/**
 * The type argument is an unchecked cast inside findViewById, so if the layout declares a
 * different class the failure surfaces as a ClassCastException when the property is read.
 */
val Activity.bt_sht_header: LinearLayoutCompat
    inline get() = findViewById<LinearLayoutCompat>(R.id.bt_sht_header)

val Fragment.bt_sht_header: LinearLayoutCompat
    inline get() = requireView().findViewById<LinearLayoutCompat>(R.id.bt_sht_header)

val Dialog.bt_sht_header: LinearLayoutCompat
    inline get() = findViewById<LinearLayoutCompat>(R.id.bt_sht_header)

val View.bt_sht_header: LinearLayoutCompat
    inline get() = findViewById<LinearLayoutCompat>(R.id.bt_sht_header)


val Activity.sheet_color: ImageView
    inline get() = findViewById<ImageView>(R.id.sheet_color)

val Fragment.sheet_color: ImageView
    inline get() = requireView().findViewById<ImageView>(R.id.sheet_color)

val Dialog.sheet_color: ImageView
    inline get() = findViewById<ImageView>(R.id.sheet_color)

val View.sheet_color: ImageView
    inline get() = findViewById<ImageView>(R.id.sheet_color)


val Activity.sheet_date: TextView
    inline get() = findViewById<TextView>(R.id.sheet_date)

val Fragment.sheet_date: TextView
    inline get() = requireView().findViewById<TextView>(R.id.sheet_date)

val Dialog.sheet_date: TextView
    inline get() = findViewById<TextView>(R.id.sheet_date)

val View.sheet_date: TextView
    inline get() = findViewById<TextView>(R.id.sheet_date)


/**
 * Returned as a RecyclerView, which shows nothing until it has both a layout manager and an
 * adapter.
 */
val Activity.sheet_task_tag: RecyclerView
    inline get() = findViewById<RecyclerView>(R.id.sheet_task_tag)

val Fragment.sheet_task_tag: RecyclerView
    inline get() = requireView().findViewById<RecyclerView>(R.id.sheet_task_tag)

val Dialog.sheet_task_tag: RecyclerView
    inline get() = findViewById<RecyclerView>(R.id.sheet_task_tag)

val View.sheet_task_tag: RecyclerView
    inline get() = findViewById<RecyclerView>(R.id.sheet_task_tag)


val Activity.sheet_content: LinearLayout
    inline get() = findViewById<LinearLayout>(R.id.sheet_content)

val Fragment.sheet_content: LinearLayout
    inline get() = requireView().findViewById<LinearLayout>(R.id.sheet_content)

val Dialog.sheet_content: LinearLayout
    inline get() = findViewById<LinearLayout>(R.id.sheet_content)

val View.sheet_content: LinearLayout
    inline get() = findViewById<LinearLayout>(R.id.sheet_content)


val Activity.colors: RecyclerView
    inline get() = findViewById<RecyclerView>(R.id.colors)

val Fragment.colors: RecyclerView
    inline get() = requireView().findViewById<RecyclerView>(R.id.colors)

val Dialog.colors: RecyclerView
    inline get() = findViewById<RecyclerView>(R.id.colors)

val View.colors: RecyclerView
    inline get() = findViewById<RecyclerView>(R.id.colors)


val Activity.manage_tags: LinearLayoutCompat
    inline get() = findViewById<LinearLayoutCompat>(R.id.manage_tags)

/**
 * Like every Fragment variant, this resolves against the fragment's own view, not against the
 * hosting activity.
 */
val Fragment.manage_tags: LinearLayoutCompat
    inline get() = requireView().findViewById<LinearLayoutCompat>(R.id.manage_tags)

val Dialog.manage_tags: LinearLayoutCompat
    inline get() = findViewById<LinearLayoutCompat>(R.id.manage_tags)

val View.manage_tags: LinearLayoutCompat
    inline get() = findViewById<LinearLayoutCompat>(R.id.manage_tags)


val Activity.tag_list: RecyclerView
    inline get() = findViewById<RecyclerView>(R.id.tag_list)

val Fragment.tag_list: RecyclerView
    inline get() = requireView().findViewById<RecyclerView>(R.id.tag_list)

val Dialog.tag_list: RecyclerView
    inline get() = findViewById<RecyclerView>(R.id.tag_list)

val View.tag_list: RecyclerView
    inline get() = findViewById<RecyclerView>(R.id.tag_list)
