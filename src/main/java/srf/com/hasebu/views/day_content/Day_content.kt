/*
 * Gives Activity, Fragment, Dialog and View a typed shortcut that searches for the mViewPager
 * widget again on every read.
 */
package srf.com.hasebu.views.day_content

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import srf.com.hasebu.R
import srf.com.hasebu.utils.viewPager.KKViewPager

val Activity.mViewPager: KKViewPager
    get() = findViewById(R.id.mViewPager)

/**
 * requireView() throws IllegalStateException when the fragment has no view yet or it has been
 * destroyed.
 */
val Fragment.mViewPager: KKViewPager
    get() = requireView().findViewById(R.id.mViewPager)

val Dialog.mViewPager: KKViewPager
    get() = findViewById(R.id.mViewPager)

val View.mViewPager: KKViewPager
    get() = findViewById(R.id.mViewPager)
