/*
 * Exposes each view of one layout, found by its id, as an extension property on Activity,
 * Fragment, Dialog and View, so callers can write host.root1 instead of calling findViewById.
 * Every getter runs the lookup again on each read and caches nothing, so code that touches a view
 * often may keep the result in a local. The found view is cast to the declared type, so the view
 * with that id in the layout must be of that class.
 */
package srf.com.hasebu.views.note_nav_header_drawer

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

val Activity.root1: LinearLayoutCompat get()=findViewById(R.id.root1)
/**
 * requireView() throws IllegalStateException when the fragment has no view, as before onCreateView
 * returns or after onDestroyView, so this getter works only while the fragment's view exists.
 */
val Fragment.root1: LinearLayoutCompat get()=requireView().findViewById(R.id.root1)
/**
 * The Dialog form searches the dialog window's views, so it finds the id only once the dialog's
 * content holding it has been set.
 */
val Dialog.root1: LinearLayoutCompat get()=findViewById(R.id.root1)
/**
 * The View form searches only the receiver and its descendants, so it must be called on the layout
 * root or an ancestor of the wanted view.
 */
val View.root1: LinearLayoutCompat get()=findViewById(R.id.root1)

val Activity.active_tasks: AppCompatTextView get()=findViewById(R.id.active_tasks)
val Fragment.active_tasks: AppCompatTextView get()=requireView().findViewById(R.id.active_tasks)
val Dialog.active_tasks: AppCompatTextView get()=findViewById(R.id.active_tasks)
val View.active_tasks: AppCompatTextView get()=findViewById(R.id.active_tasks)

val Activity.archive_tasks: AppCompatTextView get()=findViewById(R.id.archive_tasks)
val Fragment.archive_tasks: AppCompatTextView get()=requireView().findViewById(R.id.archive_tasks)
val Dialog.archive_tasks: AppCompatTextView get()=findViewById(R.id.archive_tasks)
val View.archive_tasks: AppCompatTextView get()=findViewById(R.id.archive_tasks)

/**
 * Declared as plain View, so callers get only View members here.
 */
val Activity.gap: View get()=findViewById(R.id.gap)
val Fragment.gap: View get()=requireView().findViewById(R.id.gap)
val Dialog.gap: View get()=findViewById(R.id.gap)
val View.gap: View get()=findViewById(R.id.gap)

val Activity.mgn_tags: AppCompatImageView get()=findViewById(R.id.mgn_tags)
val Fragment.mgn_tags: AppCompatImageView get()=requireView().findViewById(R.id.mgn_tags)
val Dialog.mgn_tags: AppCompatImageView get()=findViewById(R.id.mgn_tags)
val View.mgn_tags: AppCompatImageView get()=findViewById(R.id.mgn_tags)

val Activity.filter_list: RecyclerView get()=findViewById(R.id.filter_list)
val Fragment.filter_list: RecyclerView get()=requireView().findViewById(R.id.filter_list)
val Dialog.filter_list: RecyclerView get()=findViewById(R.id.filter_list)
val View.filter_list: RecyclerView get()=findViewById(R.id.filter_list)
