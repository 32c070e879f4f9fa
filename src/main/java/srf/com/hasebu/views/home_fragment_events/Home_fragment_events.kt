/*
 * Gives Activity, Fragment, Dialog and View receivers typed access to the optedDate label, the
 * checkDayBtn button, a view with id view, and the habitColorList and eventNoteList lists. Each
 * read repeats the findViewById lookup and no reference is kept, so a view that has been recreated
 * is found on the next read.
 */
package srf.com.hasebu.views.home_fragment_events

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

val Activity.optedDate: TextView get() = findViewById(R.id.optedDate)
val Fragment.optedDate: TextView get() = requireView().findViewById(R.id.optedDate)
val Dialog.optedDate: TextView get() = findViewById(R.id.optedDate)
val View.optedDate: TextView get() = findViewById(R.id.optedDate)

val Activity.checkDayBtn: Button get() = findViewById(R.id.checkDayBtn)
/**
 * Resolves through requireView(), so it throws IllegalStateException if called before the
 * fragment's view exists or after it is torn down.
 */
val Fragment.checkDayBtn: Button get() = requireView().findViewById(R.id.checkDayBtn)
val Dialog.checkDayBtn: Button get() = findViewById(R.id.checkDayBtn)
val View.checkDayBtn: Button get() = findViewById(R.id.checkDayBtn)

val Activity.view: View get() = findViewById(R.id.view)
val Fragment.view: View get() = requireView().findViewById(R.id.view)
val Dialog.view: View get() = findViewById(R.id.view)
/**
 * View.findViewById also checks the receiver itself, so this returns the receiver when its own id
 * is R.id.view. Otherwise it searches the receiver's descendants.
 */
val View.view: View get() = findViewById(R.id.view)

val Activity.habitColorList: RecyclerView get() = findViewById(R.id.habitColorList)
val Fragment.habitColorList: RecyclerView get() = requireView().findViewById(R.id.habitColorList)
val Dialog.habitColorList: RecyclerView get() = findViewById(R.id.habitColorList)
val View.habitColorList: RecyclerView get() = findViewById(R.id.habitColorList)

val Activity.eventNoteList: RecyclerView get() = findViewById(R.id.eventNoteList)
val Fragment.eventNoteList: RecyclerView get() = requireView().findViewById(R.id.eventNoteList)
val Dialog.eventNoteList: RecyclerView get() = findViewById(R.id.eventNoteList)
val View.eventNoteList: RecyclerView get() = findViewById(R.id.eventNoteList)
