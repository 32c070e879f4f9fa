/*
 * Gives typed shortcuts to the donate layout's description text, price spinner and pay button from
 * an Activity, Fragment, Dialog or View. Each getter is inline and looks its view up by id on
 * every read, so nothing is cached.
 */
package srf.com.hasebu.views.donate_content

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.uncopt.android.widget.text.justify.JustifiedTextView
import srf.com.hasebu.R

val Activity.description_donate: JustifiedTextView inline get() = findViewById(R.id.description_donate)
    /**
     * The Fragment variant goes through requireView(), which throws IllegalStateException when the
     * fragment has no view yet or its view is destroyed. Read it only between onCreateView and
     * onDestroyView.
     */
    val Fragment.description_donate: JustifiedTextView inline get() = requireView().findViewById(R.id.description_donate)
    val Dialog.description_donate: JustifiedTextView inline get() = findViewById(R.id.description_donate)
    val View.description_donate: JustifiedTextView inline get() = findViewById(R.id.description_donate)

val Activity.price: Spinner inline get() = findViewById(R.id.price)
    val Fragment.price: Spinner inline get() = requireView().findViewById(R.id.price)
    val Dialog.price: Spinner inline get() = findViewById(R.id.price)
    val View.price: Spinner inline get() = findViewById(R.id.price)

val Activity.pay: Button inline get() = findViewById(R.id.pay)
    val Fragment.pay: Button inline get() = requireView().findViewById(R.id.pay)
    val Dialog.pay: Button inline get() = findViewById(R.id.pay)
    val View.pay: Button inline get() = findViewById(R.id.pay)
