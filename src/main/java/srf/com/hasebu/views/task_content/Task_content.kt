/*
 * Gives typed shortcuts to the views of one layout, with each id exposed as an extension property
 * on Activity, Fragment, Dialog and View, so the same name reads the same id from any of these
 * holders. Every getter calls findViewById afresh on each read and keeps nothing, so there is no
 * shared state and no cache to clear. The Fragment versions go through requireView, so they only
 * work while the fragment has a view. The declared type of each property is the type the found
 * view is cast to, so it must match the view class in the layout.
 */
package srf.com.hasebu.views.task_content

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.frontend.custom.PercentView

/**
 * The Activity lookup searches the window's whole view hierarchy, so it finds nothing until a
 * content view containing this id has been set.
 */
val Activity.task_content_root: LinearLayoutCompat
	get() = this.findViewById(R.id.task_content_root)

/**
 * requireView throws IllegalStateException when the fragment has no view, for example in onCreate
 * or after onDestroyView, so the Fragment versions must only be read between view creation and
 * destruction.
 */
val Fragment.task_content_root: LinearLayoutCompat
	get() = this.requireView().findViewById(R.id.task_content_root)

/**
 * Dialog.findViewById searches the dialog's content and finds nothing until the dialog has been
 * created, for example through show() or create().
 */
val Dialog.task_content_root: LinearLayoutCompat
	get() = this.findViewById(R.id.task_content_root)

/**
 * View.findViewById checks this view and its descendants, so it works on a row or an inflated
 * sub-tree but finds nothing when called on a view outside this layout.
 */
val View.task_content_root: LinearLayoutCompat
	get() = this.findViewById(R.id.task_content_root)

/**
 * Typed as LinearLayout, while task_content_root is a LinearLayoutCompat; each property's type is
 * independent and must follow its own view's class in the layout.
 */
val Activity.header: LinearLayout
	get() = this.findViewById(R.id.header)

val Fragment.header: LinearLayout
	get() = this.requireView().findViewById(R.id.header)

val Dialog.header: LinearLayout
	get() = this.findViewById(R.id.header)

val View.header: LinearLayout
	get() = this.findViewById(R.id.header)

/**
 * Each read walks the view tree again, so code that touches the same view many times can hold the
 * result in a local instead of rereading the property.
 */
val Activity.ic_header_save: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_save)

val Fragment.ic_header_save: AppCompatImageView
	get() = this.requireView().findViewById(R.id.ic_header_save)

val Dialog.ic_header_save: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_save)

val View.ic_header_save: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_save)

/**
 * Unlike the other ic_header_ properties, this one is typed LinearLayout, so it yields a container
 * rather than an image view; changing its class in the layout means changing this type in all four
 * receivers.
 */
val Activity.ic_header_title: LinearLayout
	get() = this.findViewById(R.id.ic_header_title)

val Fragment.ic_header_title: LinearLayout
	get() = this.requireView().findViewById(R.id.ic_header_title)

val Dialog.ic_header_title: LinearLayout
	get() = this.findViewById(R.id.ic_header_title)

val View.ic_header_title: LinearLayout
	get() = this.findViewById(R.id.ic_header_title)

val Activity.ic_header_archive: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_archive)

val Fragment.ic_header_archive: AppCompatImageView
	get() = this.requireView().findViewById(R.id.ic_header_archive)

val Dialog.ic_header_archive: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_archive)

val View.ic_header_archive: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_archive)

val Activity.ic_header_sort: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_sort)

val Fragment.ic_header_sort: AppCompatImageView
	get() = this.requireView().findViewById(R.id.ic_header_sort)

val Dialog.ic_header_sort: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_sort)

val View.ic_header_sort: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_sort)

val Activity.ic_header_pin: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_pin)

val Fragment.ic_header_pin: AppCompatImageView
	get() = this.requireView().findViewById(R.id.ic_header_pin)

val Dialog.ic_header_pin: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_pin)

val View.ic_header_pin: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_pin)

val Activity.ic_header_share: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_share)

val Fragment.ic_header_share: AppCompatImageView
	get() = this.requireView().findViewById(R.id.ic_header_share)

val Dialog.ic_header_share: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_share)

val View.ic_header_share: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_share)

val Activity.ic_header_back: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_back)

val Fragment.ic_header_back: AppCompatImageView
	get() = this.requireView().findViewById(R.id.ic_header_back)

val Dialog.ic_header_back: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_back)

val View.ic_header_back: AppCompatImageView
	get() = this.findViewById(R.id.ic_header_back)

/**
 * Returns the view as it is; the getter sets no adapter or layout manager.
 */
val Activity.stack: RecyclerView
	get() = this.findViewById(R.id.stack)

/**
 * The root from requireView is the fragment's own view, so the search covers only the fragment's
 * layout, not views the host activity holds outside it.
 */
val Fragment.stack: RecyclerView
	get() = this.requireView().findViewById(R.id.stack)

val Dialog.stack: RecyclerView
	get() = this.findViewById(R.id.stack)

val View.stack: RecyclerView
	get() = this.findViewById(R.id.stack)

/**
 * The type comes from the app's frontend.custom package; the layout must declare that same class
 * at this id for the cast to hold.
 */
val Activity.percent: PercentView
	get() = this.findViewById(R.id.percent)

val Fragment.percent: PercentView
	get() = this.requireView().findViewById(R.id.percent)

val Dialog.percent: PercentView
	get() = this.findViewById(R.id.percent)

val View.percent: PercentView
	get() = this.findViewById(R.id.percent)

/**
 * Typed as the framework EditText, so it also accepts an AppCompatEditText, which is a subclass.
 */
val Activity.titleTv: EditText
	get() = this.findViewById(R.id.titleTv)

val Fragment.titleTv: EditText
	get() = this.requireView().findViewById(R.id.titleTv)

val Dialog.titleTv: EditText
	get() = this.findViewById(R.id.titleTv)

val View.titleTv: EditText
	get() = this.findViewById(R.id.titleTv)

/**
 * A separate lookup from stack and task_tag; the three RecyclerView properties each resolve their
 * own id and share nothing.
 */
val Activity.items: RecyclerView
	get() = this.findViewById(R.id.items)

val Fragment.items: RecyclerView
	get() = this.requireView().findViewById(R.id.items)

val Dialog.items: RecyclerView
	get() = this.findViewById(R.id.items)

val View.items: RecyclerView
	get() = this.findViewById(R.id.items)

/**
 * Typed as plain View, so any view class at this id passes the cast, and callers get only View
 * methods without a further cast.
 */
val Activity.view3: View
	get() = this.findViewById(R.id.view3)

val Fragment.view3: View
	get() = this.requireView().findViewById(R.id.view3)

val Dialog.view3: View
	get() = this.findViewById(R.id.view3)

val View.view3: View
	get() = this.findViewById(R.id.view3)

val Activity.tag_color_root: LinearLayout
	get() = this.findViewById(R.id.tag_color_root)

val Fragment.tag_color_root: LinearLayout
	get() = this.requireView().findViewById(R.id.tag_color_root)

val Dialog.tag_color_root: LinearLayout
	get() = this.findViewById(R.id.tag_color_root)

val View.tag_color_root: LinearLayout
	get() = this.findViewById(R.id.tag_color_root)

/**
 * ImageView accepts both a plain ImageView and an AppCompatImageView at this id, unlike the
 * properties typed AppCompatImageView, which accept only the latter and its subclasses.
 */
val Activity.color: ImageView
	get() = this.findViewById(R.id.color)

val Fragment.color: ImageView
	get() = this.requireView().findViewById(R.id.color)

val Dialog.color: ImageView
	get() = this.findViewById(R.id.color)

val View.color: ImageView
	get() = this.findViewById(R.id.color)

/**
 * TextView also covers subclasses such as EditText, so this cast holds for either class in the
 * layout.
 */
val Activity.date: TextView
	get() = this.findViewById(R.id.date)

val Fragment.date: TextView
	get() = this.requireView().findViewById(R.id.date)

val Dialog.date: TextView
	get() = this.findViewById(R.id.date)

val View.date: TextView
	get() = this.findViewById(R.id.date)

val Activity.task_tag: RecyclerView
	get() = this.findViewById(R.id.task_tag)

val Fragment.task_tag: RecyclerView
	get() = this.requireView().findViewById(R.id.task_tag)

val Dialog.task_tag: RecyclerView
	get() = this.findViewById(R.id.task_tag)

val View.task_tag: RecyclerView
	get() = this.findViewById(R.id.task_tag)

/**
 * If the same id appears more than once under the searched root, findViewById returns the first
 * match in the tree, so a repeated id reads only that one view.
 */
val Activity.new_entry_root: LinearLayout
	get() = this.findViewById(R.id.new_entry_root)

val Fragment.new_entry_root: LinearLayout
	get() = this.requireView().findViewById(R.id.new_entry_root)

val Dialog.new_entry_root: LinearLayout
	get() = this.findViewById(R.id.new_entry_root)

val View.new_entry_root: LinearLayout
	get() = this.findViewById(R.id.new_entry_root)

val Activity.add_new_entry: AppCompatImageView
	get() = this.findViewById(R.id.add_new_entry)

val Fragment.add_new_entry: AppCompatImageView
	get() = this.requireView().findViewById(R.id.add_new_entry)

val Dialog.add_new_entry: AppCompatImageView
	get() = this.findViewById(R.id.add_new_entry)

val View.add_new_entry: AppCompatImageView
	get() = this.findViewById(R.id.add_new_entry)

/**
 * Stricter than titleTv: a plain EditText at this id fails the cast to AppCompatEditText, so this
 * property relies on the layout or its inflater producing the AppCompat class.
 */
val Activity.entry_title: AppCompatEditText
	get() = this.findViewById(R.id.entry_title)

val Fragment.entry_title: AppCompatEditText
	get() = this.requireView().findViewById(R.id.entry_title)

val Dialog.entry_title: AppCompatEditText
	get() = this.findViewById(R.id.entry_title)

val View.entry_title: AppCompatEditText
	get() = this.findViewById(R.id.entry_title)

val Activity.slk_type: AppCompatImageView
	get() = this.findViewById(R.id.slk_type)

val Fragment.slk_type: AppCompatImageView
	get() = this.requireView().findViewById(R.id.slk_type)

val Dialog.slk_type: AppCompatImageView
	get() = this.findViewById(R.id.slk_type)

val View.slk_type: AppCompatImageView
	get() = this.findViewById(R.id.slk_type)

/**
 * Returns the scroll container itself; the views inside it, such as item_type, are reached through
 * their own properties, which search the same tree.
 */
val Activity.type_option_root: HorizontalScrollView
	get() = this.findViewById(R.id.type_option_root)

val Fragment.type_option_root: HorizontalScrollView
	get() = this.requireView().findViewById(R.id.type_option_root)

val Dialog.type_option_root: HorizontalScrollView
	get() = this.findViewById(R.id.type_option_root)

val View.type_option_root: HorizontalScrollView
	get() = this.findViewById(R.id.type_option_root)

/**
 * item_type, text_type and task_type are each a LinearLayoutCompat paired with an
 * AppCompatImageView ending in _ic; the pairs are looked up independently, so renaming one id
 * leaves the others working.
 */
val Activity.item_type: LinearLayoutCompat
	get() = this.findViewById(R.id.item_type)

val Fragment.item_type: LinearLayoutCompat
	get() = this.requireView().findViewById(R.id.item_type)

val Dialog.item_type: LinearLayoutCompat
	get() = this.findViewById(R.id.item_type)

val View.item_type: LinearLayoutCompat
	get() = this.findViewById(R.id.item_type)

val Activity.item_type_ic: AppCompatImageView
	get() = this.findViewById(R.id.item_type_ic)

val Fragment.item_type_ic: AppCompatImageView
	get() = this.requireView().findViewById(R.id.item_type_ic)

val Dialog.item_type_ic: AppCompatImageView
	get() = this.findViewById(R.id.item_type_ic)

val View.item_type_ic: AppCompatImageView
	get() = this.findViewById(R.id.item_type_ic)

val Activity.text_type: LinearLayoutCompat
	get() = this.findViewById(R.id.text_type)

val Fragment.text_type: LinearLayoutCompat
	get() = this.requireView().findViewById(R.id.text_type)

val Dialog.text_type: LinearLayoutCompat
	get() = this.findViewById(R.id.text_type)

val View.text_type: LinearLayoutCompat
	get() = this.findViewById(R.id.text_type)

val Activity.text_type_ic: AppCompatImageView
	get() = this.findViewById(R.id.text_type_ic)

val Fragment.text_type_ic: AppCompatImageView
	get() = this.requireView().findViewById(R.id.text_type_ic)

val Dialog.text_type_ic: AppCompatImageView
	get() = this.findViewById(R.id.text_type_ic)

val View.text_type_ic: AppCompatImageView
	get() = this.findViewById(R.id.text_type_ic)

/**
 * A wrong receiver type, such as a View that does not contain this id, gives no compile error; the
 * problem shows only when the lookup runs.
 */
val Activity.task_type: LinearLayoutCompat
	get() = this.findViewById(R.id.task_type)

val Fragment.task_type: LinearLayoutCompat
	get() = this.requireView().findViewById(R.id.task_type)

val Dialog.task_type: LinearLayoutCompat
	get() = this.findViewById(R.id.task_type)

val View.task_type: LinearLayoutCompat
	get() = this.findViewById(R.id.task_type)

val Activity.task_type_ic: AppCompatImageView
	get() = this.findViewById(R.id.task_type_ic)

val Fragment.task_type_ic: AppCompatImageView
	get() = this.requireView().findViewById(R.id.task_type_ic)

val Dialog.task_type_ic: AppCompatImageView
	get() = this.findViewById(R.id.task_type_ic)

val View.task_type_ic: AppCompatImageView
	get() = this.findViewById(R.id.task_type_ic)

/**
 * The last id is looked up the same way as the rest; adding a view to the layout means adding all
 * four receivers with a matching type, or the set of properties stops covering every holder.
 */
val Activity.voice: AppCompatImageView
	get() = this.findViewById(R.id.voice)

val Fragment.voice: AppCompatImageView
	get() = this.requireView().findViewById(R.id.voice)

val Dialog.voice: AppCompatImageView
	get() = this.findViewById(R.id.voice)

val View.voice: AppCompatImageView
	get() = this.findViewById(R.id.voice)
