/*
 * Gives typed, by-ID access to the views of one screen's layout. The layout has a header with
 * action icons and a title, text inputs and spinners, help icons, three rows that each hold an
 * icon and a text, and a RecyclerView. Each ID is exposed four times, as an extension property on
 * Activity, Fragment, Dialog and View, so the same name reads the same in any host class. Every
 * getter calls findViewById again on each access and keeps no state, so code that touches a view
 * often may want to hold it in a local. The Fragment versions go through requireView(); the other
 * three search whatever hierarchy their receiver holds at that moment.
 */
package srf.com.hasebu.views.add_periodic_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

/**
 * The declared property type fixes the type argument of findViewById, so the view inflated under
 * this ID must be an AppCompatImageView or a subclass of it. The Activity variant searches the
 * activity's window, so its content view must already be set.
 */
val Activity.ic_header_save : AppCompatImageView
    get() = findViewById(R.id.ic_header_save)

/**
 * requireView() throws IllegalStateException if the fragment has no view yet or its view has been
 * destroyed. Use this property only while the view exists, for example from onViewCreated until
 * onDestroyView.
 */
val Fragment.ic_header_save : AppCompatImageView
    get() = requireView().findViewById(R.id.ic_header_save)

/**
 * The Dialog variant searches the dialog's window, so it only finds the view once the dialog's
 * content has been set.
 */
val Dialog.ic_header_save : AppCompatImageView
    get() = findViewById(R.id.ic_header_save)

/**
 * The View variant searches the receiver and its descendants, which suits an inflated root or a
 * child container.
 */
val View.ic_header_save : AppCompatImageView
    get() = findViewById(R.id.ic_header_save)

/**
 * The title is looked up as a TextView, so any subclass of it placed under this ID also matches.
 */
val Activity.ic_header_title : TextView
    get() = findViewById(R.id.ic_header_title)

val Fragment.ic_header_title : TextView
    get() = requireView().findViewById(R.id.ic_header_title)

val Dialog.ic_header_title : TextView
    get() = findViewById(R.id.ic_header_title)

val View.ic_header_title : TextView
    get() = findViewById(R.id.ic_header_title)

/**
 * The archive, help and back icons below follow the same four-receiver pattern as the save icon.
 * Only the ID and the view class differ.
 */
val Activity.ic_header_archive : AppCompatImageView
    get() = findViewById(R.id.ic_header_archive)

val Fragment.ic_header_archive : AppCompatImageView
    get() = requireView().findViewById(R.id.ic_header_archive)

val Dialog.ic_header_archive : AppCompatImageView
    get() = findViewById(R.id.ic_header_archive)

val View.ic_header_archive : AppCompatImageView
    get() = findViewById(R.id.ic_header_archive)

val Activity.ic_header_help : AppCompatImageView
    get() = findViewById(R.id.ic_header_help)

val Fragment.ic_header_help : AppCompatImageView
    get() = requireView().findViewById(R.id.ic_header_help)

val Dialog.ic_header_help : AppCompatImageView
    get() = findViewById(R.id.ic_header_help)

val View.ic_header_help : AppCompatImageView
    get() = findViewById(R.id.ic_header_help)

val Activity.ic_header_back : AppCompatImageView
    get() = findViewById(R.id.ic_header_back)

val Fragment.ic_header_back : AppCompatImageView
    get() = requireView().findViewById(R.id.ic_header_back)

val Dialog.ic_header_back : AppCompatImageView
    get() = findViewById(R.id.ic_header_back)

val View.ic_header_back : AppCompatImageView
    get() = findViewById(R.id.ic_header_back)

/**
 * The header container is typed as LinearLayout, so changing its tag in the layout to another
 * ViewGroup needs a matching change here.
 */
val Activity.header : LinearLayout
    get() = findViewById(R.id.header)

val Fragment.header : LinearLayout
    get() = requireView().findViewById(R.id.header)

val Dialog.header : LinearLayout
    get() = findViewById(R.id.header)

val View.header : LinearLayout
    get() = findViewById(R.id.header)

val Activity.color_name_header : TextView
    get() = findViewById(R.id.color_name_header)

val Fragment.color_name_header : TextView
    get() = requireView().findViewById(R.id.color_name_header)

val Dialog.color_name_header : TextView
    get() = findViewById(R.id.color_name_header)

val View.color_name_header : TextView
    get() = findViewById(R.id.color_name_header)

/**
 * The help icons are plain ImageView, while the header icons are AppCompatImageView. A header icon
 * must be an AppCompatImageView or a subclass, but a help icon can be any ImageView.
 */
val Activity.nameHelp : ImageView
    get() = findViewById(R.id.nameHelp)

val Fragment.nameHelp : ImageView
    get() = requireView().findViewById(R.id.nameHelp)

val Dialog.nameHelp : ImageView
    get() = findViewById(R.id.nameHelp)

val View.nameHelp : ImageView
    get() = findViewById(R.id.nameHelp)

/**
 * The spinner itself is returned. Its adapter and current selection are not touched by this
 * lookup.
 */
val Activity.cat_drop : Spinner
    get() = findViewById(R.id.cat_drop)

val Fragment.cat_drop : Spinner
    get() = requireView().findViewById(R.id.cat_drop)

val Dialog.cat_drop : Spinner
    get() = findViewById(R.id.cat_drop)

val View.cat_drop : Spinner
    get() = findViewById(R.id.cat_drop)

val Activity.color : ImageView
    get() = findViewById(R.id.color)

val Fragment.color : ImageView
    get() = requireView().findViewById(R.id.color)

val Dialog.color : ImageView
    get() = findViewById(R.id.color)

val View.color : ImageView
    get() = findViewById(R.id.color)

/**
 * Inside an Activity, Fragment, Dialog or View subclass, an unqualified name resolves to the
 * extension for that receiver. A member with the same name in the class takes precedence over it.
 */
val Activity.name : EditText
    get() = findViewById(R.id.name)

val Fragment.name : EditText
    get() = requireView().findViewById(R.id.name)

val Dialog.name : EditText
    get() = findViewById(R.id.name)

val View.name : EditText
    get() = findViewById(R.id.name)

/**
 * This is a second spinner, separate from the category spinner found by cat_drop. It is found by
 * its own ID.
 */
val Activity.nameSample : Spinner
    get() = findViewById(R.id.nameSample)

val Fragment.nameSample : Spinner
    get() = requireView().findViewById(R.id.nameSample)

val Dialog.nameSample : Spinner
    get() = findViewById(R.id.nameSample)

val View.nameSample : Spinner
    get() = findViewById(R.id.nameSample)

val Activity.type_header : TextView
    get() = findViewById(R.id.type_header)

val Fragment.type_header : TextView
    get() = requireView().findViewById(R.id.type_header)

val Dialog.type_header : TextView
    get() = findViewById(R.id.type_header)

val View.type_header : TextView
    get() = findViewById(R.id.type_header)

val Activity.typeHelp : ImageView
    get() = findViewById(R.id.typeHelp)

val Fragment.typeHelp : ImageView
    get() = requireView().findViewById(R.id.typeHelp)

val Dialog.typeHelp : ImageView
    get() = findViewById(R.id.typeHelp)

val View.typeHelp : ImageView
    get() = findViewById(R.id.typeHelp)

/**
 * The done, time and score groups each share one shape: a LinearLayout root, an ImageView icon and
 * a TextView text. Code that treats them alike can rely on that matching set of types.
 */
val Activity.doneRoot : LinearLayout
    get() = findViewById(R.id.doneRoot)

val Fragment.doneRoot : LinearLayout
    get() = requireView().findViewById(R.id.doneRoot)

val Dialog.doneRoot : LinearLayout
    get() = findViewById(R.id.doneRoot)

val View.doneRoot : LinearLayout
    get() = findViewById(R.id.doneRoot)

val Activity.doneIcon : ImageView
    get() = findViewById(R.id.doneIcon)

val Fragment.doneIcon : ImageView
    get() = requireView().findViewById(R.id.doneIcon)

val Dialog.doneIcon : ImageView
    get() = findViewById(R.id.doneIcon)

val View.doneIcon : ImageView
    get() = findViewById(R.id.doneIcon)

val Activity.doneText : TextView
    get() = findViewById(R.id.doneText)

val Fragment.doneText : TextView
    get() = requireView().findViewById(R.id.doneText)

val Dialog.doneText : TextView
    get() = findViewById(R.id.doneText)

val View.doneText : TextView
    get() = findViewById(R.id.doneText)

/**
 * The time group's root has the same LinearLayout type as the done and score roots.
 */
val Activity.timeRoot : LinearLayout
    get() = findViewById(R.id.timeRoot)

val Fragment.timeRoot : LinearLayout
    get() = requireView().findViewById(R.id.timeRoot)

val Dialog.timeRoot : LinearLayout
    get() = findViewById(R.id.timeRoot)

val View.timeRoot : LinearLayout
    get() = findViewById(R.id.timeRoot)

val Activity.timeIcon : ImageView
    get() = findViewById(R.id.timeIcon)

val Fragment.timeIcon : ImageView
    get() = requireView().findViewById(R.id.timeIcon)

val Dialog.timeIcon : ImageView
    get() = findViewById(R.id.timeIcon)

val View.timeIcon : ImageView
    get() = findViewById(R.id.timeIcon)

val Activity.timeText : TextView
    get() = findViewById(R.id.timeText)

val Fragment.timeText : TextView
    get() = requireView().findViewById(R.id.timeText)

val Dialog.timeText : TextView
    get() = findViewById(R.id.timeText)

val View.timeText : TextView
    get() = findViewById(R.id.timeText)

/**
 * The score group's root, icon and text follow the same types as the other two groups.
 */
val Activity.scoreRoot : LinearLayout
    get() = findViewById(R.id.scoreRoot)

val Fragment.scoreRoot : LinearLayout
    get() = requireView().findViewById(R.id.scoreRoot)

val Dialog.scoreRoot : LinearLayout
    get() = findViewById(R.id.scoreRoot)

val View.scoreRoot : LinearLayout
    get() = findViewById(R.id.scoreRoot)

val Activity.scoreIcon : ImageView
    get() = findViewById(R.id.scoreIcon)

val Fragment.scoreIcon : ImageView
    get() = requireView().findViewById(R.id.scoreIcon)

val Dialog.scoreIcon : ImageView
    get() = findViewById(R.id.scoreIcon)

val View.scoreIcon : ImageView
    get() = findViewById(R.id.scoreIcon)

val Activity.scoreText : TextView
    get() = findViewById(R.id.scoreText)

val Fragment.scoreText : TextView
    get() = requireView().findViewById(R.id.scoreText)

val Dialog.scoreText : TextView
    get() = findViewById(R.id.scoreText)

val View.scoreText : TextView
    get() = findViewById(R.id.scoreText)

/**
 * The repeat header and help icon use the same TextView and ImageView types as the type header
 * pair above.
 */
val Activity.repeat_header : TextView
    get() = findViewById(R.id.repeat_header)

val Fragment.repeat_header : TextView
    get() = requireView().findViewById(R.id.repeat_header)

val Dialog.repeat_header : TextView
    get() = findViewById(R.id.repeat_header)

val View.repeat_header : TextView
    get() = findViewById(R.id.repeat_header)

val Activity.repeatHelp : ImageView
    get() = findViewById(R.id.repeatHelp)

val Fragment.repeatHelp : ImageView
    get() = requireView().findViewById(R.id.repeatHelp)

val Dialog.repeatHelp : ImageView
    get() = findViewById(R.id.repeatHelp)

val View.repeatHelp : ImageView
    get() = findViewById(R.id.repeatHelp)

/**
 * This returns the RecyclerView only. Its adapter and layout manager are not set here, and each
 * access repeats the search rather than reusing an earlier result.
 */
val Activity.repeats : RecyclerView
    get() = findViewById(R.id.repeats)

val Fragment.repeats : RecyclerView
    get() = requireView().findViewById(R.id.repeats)

val Dialog.repeats : RecyclerView
    get() = findViewById(R.id.repeats)

/**
 * The View variant finds the list only if it lies inside the receiver's subtree. Calling it on an
 * unrelated view finds nothing.
 */
val View.repeats : RecyclerView
    get() = findViewById(R.id.repeats)
