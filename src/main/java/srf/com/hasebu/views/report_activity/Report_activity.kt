/*
 * Exposes ten layout ids as typed properties on Activity, Fragment, Dialog and View, each found by
 * a fresh findViewById call when read. The declared types act as casts, so each id must name a
 * widget of that class or the read throws. ic_header_title also exists in another package with the
 * same receivers, so a file that imports both needs an import alias to use either one.
 */
package srf.com.hasebu.views.report_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import net.lucode.hackware.magicindicator.MagicIndicator

import srf.com.hasebu.R

val Activity.root: LinearLayout get() = findViewById(R.id.root)
/**
 * Each read walks the view hierarchy again, so keep the result in a local when it is used several
 * times in one method.
 */
val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Dialog.root: LinearLayout get() = findViewById(R.id.root)
val View.root: LinearLayout get() = findViewById(R.id.root)

val Activity.header: LinearLayout get() = findViewById(R.id.header)
val Fragment.header: LinearLayout get() = requireView().findViewById(R.id.header)
val Dialog.header: LinearLayout get() = findViewById(R.id.header)
val View.header: LinearLayout get() = findViewById(R.id.header)

val Activity.ic_header_task: ImageView get() = findViewById(R.id.ic_header_task)
val Fragment.ic_header_task: ImageView get() = requireView().findViewById(R.id.ic_header_task)
val Dialog.ic_header_task: ImageView get() = findViewById(R.id.ic_header_task)
val View.ic_header_task: ImageView get() = findViewById(R.id.ic_header_task)

/**
 * Declared as AppCompatImageView, not ImageView like ic_header_task, so the layout's widget for
 * this id must be that class or a subclass.
 */
val Activity.color: AppCompatImageView get() = findViewById(R.id.color)
val Fragment.color: AppCompatImageView get() = requireView().findViewById(R.id.color)
val Dialog.color: AppCompatImageView get() = findViewById(R.id.color)
val View.color: AppCompatImageView get() = findViewById(R.id.color)

val Activity.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)
val Fragment.ic_header_title: TextView get() = requireView().findViewById(R.id.ic_header_title)
val Dialog.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)
val View.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)

val Activity.ic_header_excel: AppCompatImageView get() = findViewById(R.id.ic_header_excel)
val Fragment.ic_header_excel: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_excel)
val Dialog.ic_header_excel: AppCompatImageView get() = findViewById(R.id.ic_header_excel)
val View.ic_header_excel: AppCompatImageView get() = findViewById(R.id.ic_header_excel)

val Activity.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)
val Fragment.ic_header_help: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_help)
val Dialog.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)
val View.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)

val Activity.ic_header_back: AppCompatImageView get() = findViewById(R.id.ic_header_back)
val Fragment.ic_header_back: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_back)
val Dialog.ic_header_back: AppCompatImageView get() = findViewById(R.id.ic_header_back)
val View.ic_header_back: AppCompatImageView get() = findViewById(R.id.ic_header_back)

/**
 * Returns only the indicator widget, and nothing here links it to mViewPager, so the caller must
 * connect the two.
 */
val Activity.magicIndicator: MagicIndicator get() = findViewById(R.id.magicIndicator)
val Fragment.magicIndicator: MagicIndicator get() = requireView().findViewById(R.id.magicIndicator)
val Dialog.magicIndicator: MagicIndicator get() = findViewById(R.id.magicIndicator)
val View.magicIndicator: MagicIndicator get() = findViewById(R.id.magicIndicator)

/**
 * Declared as the support-library ViewPager, so a ViewPager2 or any other pager under this id
 * would fail the cast when read.
 */
val Activity.mViewPager: ViewPager get() = findViewById(R.id.mViewPager)
val Fragment.mViewPager: ViewPager get() = requireView().findViewById(R.id.mViewPager)
val Dialog.mViewPager: ViewPager get() = findViewById(R.id.mViewPager)
val View.mViewPager: ViewPager get() = findViewById(R.id.mViewPager)
