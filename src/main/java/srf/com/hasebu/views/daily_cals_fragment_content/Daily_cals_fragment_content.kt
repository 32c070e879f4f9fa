/*
 * Provides id-based accessors for the widgets of one layout: a title row with a state image, date
 * and subtitle, a note section, and habit and alarm sections, each with its own RecyclerView, plus
 * a button. Every widget gets four getters, on Activity, Fragment, Dialog and View, and each calls
 * findViewById with a fixed id without caching. The receiver sets how far the search reaches. A
 * View searches only itself and its descendants, while the Activity and Dialog getters search
 * their window content. Nothing here holds state, so call order matters only for the Fragment
 * getters.
 */
package srf.com.hasebu.views.daily_cals_fragment_content

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

/**
 * The declared type is the cast target: if the view under this id is of another class, reading the
 * property throws ClassCastException.
 */
val Activity.root_title:  androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_title)

/**
 * Fragment getters go through requireView, so they throw IllegalStateException when read before
 * the fragment's view exists or after it is destroyed; the same holds for every Fragment getter
 * below.
 */
val Fragment.root_title: androidx.appcompat.widget.LinearLayoutCompat
    get() = requireView().findViewById(R.id.root_title)

val Dialog.root_title: androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_title)

/**
 * A View receiver searches only that view and its children, so call this on a view whose subtree
 * contains root_title.
 */
val View.root_title:  androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_title)
val Activity.date_state_color: androidx.appcompat.widget.AppCompatImageView
get() = findViewById(R.id.date_state_color)

val Fragment.date_state_color: androidx.appcompat.widget.AppCompatImageView
    get() = requireView().findViewById(R.id.date_state_color)

val Dialog.date_state_color: androidx.appcompat.widget.AppCompatImageView
get() = findViewById(R.id.date_state_color)

val View.date_state_color: androidx.appcompat.widget.AppCompatImageView
get() = findViewById(R.id.date_state_color)
val Activity.date: androidx.appcompat.widget.AppCompatTextView
get() = findViewById(R.id.date)

val Fragment.date: androidx.appcompat.widget.AppCompatTextView
    get() = requireView().findViewById(R.id.date)

val Dialog.date: androidx.appcompat.widget.AppCompatTextView
get() = findViewById(R.id.date)

val View.date: androidx.appcompat.widget.AppCompatTextView
get() = findViewById(R.id.date)
val Activity.subTitle: androidx.appcompat.widget.AppCompatTextView
get() = findViewById(R.id.subTitle)

val Fragment.subTitle: androidx.appcompat.widget.AppCompatTextView
    get() = requireView().findViewById(R.id.subTitle)

val Dialog.subTitle: androidx.appcompat.widget.AppCompatTextView
get() = findViewById(R.id.subTitle)

val View.subTitle: androidx.appcompat.widget.AppCompatTextView
get() = findViewById(R.id.subTitle)
val Activity.root_note: androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_note)

val Fragment.root_note: androidx.appcompat.widget.LinearLayoutCompat
    get() = requireView().findViewById(R.id.root_note)

val Dialog.root_note: androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_note)

val View.root_note: androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_note)
/**
 * Typed as a plain TextView, unlike the AppCompat widgets around it; a layout widget of any
 * TextView subclass still passes the cast.
 */
val Activity.note: android.widget.TextView
get() = findViewById(R.id.note)

val Fragment.note: android.widget.TextView
    get() = requireView().findViewById(R.id.note)

val Dialog.note: android.widget.TextView
get() = findViewById(R.id.note)

val View.note: android.widget.TextView
get() = findViewById(R.id.note)
val Activity.root_habits: androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_habits)

val Fragment.root_habits: androidx.appcompat.widget.LinearLayoutCompat
    get() = requireView().findViewById(R.id.root_habits)

val Dialog.root_habits: androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_habits)

val View.root_habits: androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_habits)
val Activity.add_unregular: androidx.appcompat.widget.AppCompatButton
get() = findViewById(R.id.add_unregular)

val Fragment.add_unregular: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(R.id.add_unregular)

val Dialog.add_unregular: androidx.appcompat.widget.AppCompatButton
get() = findViewById(R.id.add_unregular)

val View.add_unregular: androidx.appcompat.widget.AppCompatButton
get() = findViewById(R.id.add_unregular)
/**
 * Returns only the RecyclerView itself; nothing in these accessors attaches an adapter or layout
 * manager to it.
 */
val Activity.habit_list: androidx.recyclerview.widget.RecyclerView
get() = findViewById(R.id.habit_list)

val Fragment.habit_list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.habit_list)

val Dialog.habit_list: androidx.recyclerview.widget.RecyclerView
get() = findViewById(R.id.habit_list)

val View.habit_list: androidx.recyclerview.widget.RecyclerView
get() = findViewById(R.id.habit_list)
val Activity.root_alarms: androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_alarms)

val Fragment.root_alarms: androidx.appcompat.widget.LinearLayoutCompat
    get() = requireView().findViewById(R.id.root_alarms)

val Dialog.root_alarms: androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_alarms)

val View.root_alarms: androidx.appcompat.widget.LinearLayoutCompat
get() = findViewById(R.id.root_alarms)
val Activity.alarm_list: androidx.recyclerview.widget.RecyclerView
get() = findViewById(R.id.alarm_list)

val Fragment.alarm_list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.alarm_list)

val Dialog.alarm_list: androidx.recyclerview.widget.RecyclerView
get() = findViewById(R.id.alarm_list)

/**
 * As with the other View getters, the result depends on the view it is called on; a view whose
 * subtree lacks this id finds no match under alarm_list.
 */
val View.alarm_list: androidx.recyclerview.widget.RecyclerView
get() = findViewById(R.id.alarm_list)
