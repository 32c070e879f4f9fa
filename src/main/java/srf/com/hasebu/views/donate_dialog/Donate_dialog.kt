/*
 * Exposes the donate dialog's layout views as typed extension properties on Activity, Fragment,
 * Dialog and View, each resolving its id with findViewById at the moment it is read. The receivers
 * differ only in where the search starts: the activity window, the fragment's root view, the
 * dialog window, or a view and its descendants. No lookup result is stored, so every read repeats
 * the tree search. Callers that touch a view many times can keep it in a local instead.
 */
package srf.com.hasebu.views.donate_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: ConstraintLayout inline get() = findViewById(R.id.root)
    val Fragment.root: ConstraintLayout inline get() = requireView().findViewById(R.id.root)
    val Dialog.root: ConstraintLayout inline get() = findViewById(R.id.root)
    /**
     * A View receiver checks its own id before its children's, so reading root on a view whose own
     * id is root returns that same view.
     */
    val View.root: ConstraintLayout inline get() = findViewById(R.id.root)

val Activity.content_root: LinearLayout inline get() = findViewById(R.id.content_root)
    val Fragment.content_root: LinearLayout inline get() = requireView().findViewById(R.id.content_root)
    val Dialog.content_root: LinearLayout inline get() = findViewById(R.id.content_root)
    val View.content_root: LinearLayout inline get() = findViewById(R.id.content_root)

/**
 * The declared non-null type turns the lookup into an assertion: if the id is absent from the
 * searched tree, the read fails with an exception instead of yielding null.
 */
val Activity.pay_state: TextView inline get() = findViewById(R.id.pay_state)
    val Fragment.pay_state: TextView inline get() = requireView().findViewById(R.id.pay_state)
    val Dialog.pay_state: TextView inline get() = findViewById(R.id.pay_state)
    val View.pay_state: TextView inline get() = findViewById(R.id.pay_state)

val Activity.root_one_year: LinearLayout inline get() = findViewById(R.id.root_one_year)
    val Fragment.root_one_year: LinearLayout inline get() = requireView().findViewById(R.id.root_one_year)
    val Dialog.root_one_year: LinearLayout inline get() = findViewById(R.id.root_one_year)
    val View.root_one_year: LinearLayout inline get() = findViewById(R.id.root_one_year)

val Activity.abshar: LinearLayout inline get() = findViewById(R.id.abshar)
    val Fragment.abshar: LinearLayout inline get() = requireView().findViewById(R.id.abshar)
    val Dialog.abshar: LinearLayout inline get() = findViewById(R.id.abshar)
    val View.abshar: LinearLayout inline get() = findViewById(R.id.abshar)

val Activity.kheshet: LinearLayout inline get() = findViewById(R.id.kheshet)
    val Fragment.kheshet: LinearLayout inline get() = requireView().findViewById(R.id.kheshet)
    val Dialog.kheshet: LinearLayout inline get() = findViewById(R.id.kheshet)
    val View.kheshet: LinearLayout inline get() = findViewById(R.id.kheshet)

val Activity.root_shimmer_header: LinearLayout inline get() = findViewById(R.id.root_shimmer_header)
    val Fragment.root_shimmer_header: LinearLayout inline get() = requireView().findViewById(R.id.root_shimmer_header)
    val Dialog.root_shimmer_header: LinearLayout inline get() = findViewById(R.id.root_shimmer_header)
    val View.root_shimmer_header: LinearLayout inline get() = findViewById(R.id.root_shimmer_header)

/**
 * Dialog receivers search the dialog's window, so these getters only find views once the dialog's
 * content has been set.
 */
val Activity.ic_pay: ImageView inline get() = findViewById(R.id.ic_pay)
    val Fragment.ic_pay: ImageView inline get() = requireView().findViewById(R.id.ic_pay)
    val Dialog.ic_pay: ImageView inline get() = findViewById(R.id.ic_pay)
    val View.ic_pay: ImageView inline get() = findViewById(R.id.ic_pay)
