/*
 * Gives the views of a bottom sheet layout, found by id, as extension properties on Activity,
 * Fragment, Dialog and View, with one group of four getters per id. Each read calls findViewById
 * anew with no caching. The result is cast to the declared widget class, so a layout that gives
 * one of these ids to another kind of view fails where the property is read. The Fragment getters
 * depend on requireView() and so on the fragment's view existing.
 */
package srf.com.hasebu.views.note_sheet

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

val Activity.bottom_sheet: LinearLayout get()=findViewById(R.id.bottom_sheet)
/**
 * Reading this in a field initializer or after onDestroyView throws, because requireView() has no
 * view then; the same holds for every Fragment getter below.
 */
val Fragment.bottom_sheet: LinearLayout get()=requireView().findViewById(R.id.bottom_sheet)
/**
 * Finds the id only after the dialog's content that holds it has been set.
 */
val Dialog.bottom_sheet: LinearLayout get()=findViewById(R.id.bottom_sheet)
/**
 * Reaches only the receiver and its descendants, so called on a child or row view it cannot see
 * ids that sit outside that subtree, such as bottom_sheet.
 */
val View.bottom_sheet: LinearLayout get()=findViewById(R.id.bottom_sheet)

val Activity.bt_sht_header: LinearLayout get()=findViewById(R.id.bt_sht_header)
val Fragment.bt_sht_header: LinearLayout get()=requireView().findViewById(R.id.bt_sht_header)
val Dialog.bt_sht_header: LinearLayout get()=findViewById(R.id.bt_sht_header)
val View.bt_sht_header: LinearLayout get()=findViewById(R.id.bt_sht_header)

val Activity.color: ImageView get()=findViewById(R.id.color)
val Fragment.color: ImageView get()=requireView().findViewById(R.id.color)
val Dialog.color: ImageView get()=findViewById(R.id.color)
val View.color: ImageView get()=findViewById(R.id.color)

val Activity.date: TextView get()=findViewById(R.id.date)
val Fragment.date: TextView get()=requireView().findViewById(R.id.date)
val Dialog.date: TextView get()=findViewById(R.id.date)
val View.date: TextView get()=findViewById(R.id.date)

/**
 * Returns the RecyclerView as it is; no adapter or layout manager is attached here.
 */
val Activity.note_tag: RecyclerView get()=findViewById(R.id.note_tag)
val Fragment.note_tag: RecyclerView get()=requireView().findViewById(R.id.note_tag)
val Dialog.note_tag: RecyclerView get()=findViewById(R.id.note_tag)
val View.note_tag: RecyclerView get()=findViewById(R.id.note_tag)

val Activity.sheet_content: LinearLayout get()=findViewById(R.id.sheet_content)
val Fragment.sheet_content: LinearLayout get()=requireView().findViewById(R.id.sheet_content)
val Dialog.sheet_content: LinearLayout get()=findViewById(R.id.sheet_content)
val View.sheet_content: LinearLayout get()=findViewById(R.id.sheet_content)

val Activity.colors: RecyclerView get()=findViewById(R.id.colors)
val Fragment.colors: RecyclerView get()=requireView().findViewById(R.id.colors)
val Dialog.colors: RecyclerView get()=findViewById(R.id.colors)
val View.colors: RecyclerView get()=findViewById(R.id.colors)

val Activity.manage_tags: LinearLayoutCompat get()=findViewById(R.id.manage_tags)
val Fragment.manage_tags: LinearLayoutCompat get()=requireView().findViewById(R.id.manage_tags)
val Dialog.manage_tags: LinearLayoutCompat get()=findViewById(R.id.manage_tags)
val View.manage_tags: LinearLayoutCompat get()=findViewById(R.id.manage_tags)

val Activity.tag_list: RecyclerView get()=findViewById(R.id.tag_list)
val Fragment.tag_list: RecyclerView get()=requireView().findViewById(R.id.tag_list)
val Dialog.tag_list: RecyclerView get()=findViewById(R.id.tag_list)
val View.tag_list: RecyclerView get()=findViewById(R.id.tag_list)
