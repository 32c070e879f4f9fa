/*
 * Extension properties fetch one screen's views by id: a ConstraintLayout root, LinearLayout
 * header and ic_header_nav, image and text views, a MagicIndicator and a ViewPager. Each id gets
 * four variants, for Activity, Fragment, Dialog and View, which differ only in where the search
 * starts. Every read calls findViewById again and caches nothing. The declared type sets which
 * view class the layout must use for that id.
 */
package srf.com.hasebu.views.calc_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import srf.com.hasebu.R

val Activity.root: ConstraintLayout get() = this.findViewById(R.id.root)

/**
 * requireView() throws IllegalStateException when the fragment holds no view, for example before
 * onCreateView returns or after onDestroyView.
 */
val Fragment.root: ConstraintLayout get() = this.requireView().findViewById(R.id.root)

/**
 * Dialog.findViewById looks through the dialog window's hierarchy, so it finds these views only
 * once the dialog has been created, for example by show() or create().
 */
val Dialog.root: ConstraintLayout get() = this.findViewById(R.id.root)

/**
 * View.findViewById checks this view itself and then its descendants, so the search covers only
 * that subtree and not the whole window.
 */
val View.root: ConstraintLayout get() = this.findViewById(R.id.root)

val Activity.header: LinearLayout get() = this.findViewById(R.id.header)

val Fragment.header: LinearLayout get() = this.requireView().findViewById(R.id.header)

val Dialog.header: LinearLayout get() = this.findViewById(R.id.header)

val View.header: LinearLayout get() = this.findViewById(R.id.header)

val Activity.ic_header_nav: LinearLayout get() = this.findViewById(R.id.ic_header_nav)

val Fragment.ic_header_nav: LinearLayout get() = this.requireView().findViewById(R.id.ic_header_nav)

val Dialog.ic_header_nav: LinearLayout get() = this.findViewById(R.id.ic_header_nav)

val View.ic_header_nav: LinearLayout get() = this.findViewById(R.id.ic_header_nav)

val Activity.color: AppCompatImageView get() = this.findViewById(R.id.color)

val Fragment.color: AppCompatImageView get() = this.requireView().findViewById(R.id.color)

val Dialog.color: AppCompatImageView get() = this.findViewById(R.id.color)

val View.color: AppCompatImageView get() = this.findViewById(R.id.color)

val Activity.name: TextView get() = this.findViewById(R.id.name)

val Fragment.name: TextView get() = this.requireView().findViewById(R.id.name)

val Dialog.name: TextView get() = this.findViewById(R.id.name)

val View.name: TextView get() = this.findViewById(R.id.name)

val Activity.ic_header_title: TextView get() = this.findViewById(R.id.ic_header_title)

val Fragment.ic_header_title: TextView get() = this.requireView().findViewById(R.id.ic_header_title)

val Dialog.ic_header_title: TextView get() = this.findViewById(R.id.ic_header_title)

val View.ic_header_title: TextView get() = this.findViewById(R.id.ic_header_title)

val Activity.ic_header_back: AppCompatImageView get() = this.findViewById(R.id.ic_header_back)

val Fragment.ic_header_back: AppCompatImageView get() = this.requireView().findViewById(R.id.ic_header_back)

val Dialog.ic_header_back: AppCompatImageView get() = this.findViewById(R.id.ic_header_back)

val View.ic_header_back: AppCompatImageView get() = this.findViewById(R.id.ic_header_back)

val Activity.magicIndicator: MagicIndicator get() = this.findViewById(R.id.magicIndicator)

val Fragment.magicIndicator: MagicIndicator get() = this.requireView().findViewById(R.id.magicIndicator)

val Dialog.magicIndicator: MagicIndicator get() = this.findViewById(R.id.magicIndicator)

val View.magicIndicator: MagicIndicator get() = this.findViewById(R.id.magicIndicator)

/**
 * Each read repeats the hierarchy search, so code that uses mViewPager many times in one place can
 * keep the result in a local value.
 */
val Activity.mViewPager: ViewPager get() = this.findViewById(R.id.mViewPager)

val Fragment.mViewPager: ViewPager get() = this.requireView().findViewById(R.id.mViewPager)

val Dialog.mViewPager: ViewPager get() = this.findViewById(R.id.mViewPager)

val View.mViewPager: ViewPager get() = this.findViewById(R.id.mViewPager)
