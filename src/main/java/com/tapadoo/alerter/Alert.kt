/*
 * Gives any View typed properties for the alert layout's child views, each looked up by resource
 * id with findViewById on every read instead of being cached, so they are meant to be read on a
 * view that contains those ids.
 */
package com.tapadoo.alerter

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Each getter searches this view and its descendants; if no view has the id, the non-null return
 * type makes the read throw rather than return null.
 */
val View.flClickShield: FrameLayout
    get() = this.findViewById(R.id.flClickShield)

val View.llAlertBackground: LinearLayout
    get() = this.findViewById(R.id.llAlertBackground)

val View.vAlertContentContainer: ViewStub
    get() = this.findViewById(R.id.vAlertContentContainer)

val View.llButtonContainer: LinearLayout
    get() = this.findViewById(R.id.llButtonContainer)

val View.flIconContainer: FrameLayout
    get() = this.findViewById(R.id.flIconContainer)

val View.ivIcon: AppCompatImageView
    get() = this.findViewById(R.id.ivIcon)

val View.pbProgress: ProgressBar
    get() = this.findViewById(R.id.pbProgress)

val View.tvTitle: AppCompatTextView
    get() = this.findViewById(R.id.tvTitle)

val View.tvText: AppCompatTextView
    get() = this.findViewById(R.id.tvText)

val View.flRightIconContainer: FrameLayout
    get() = this.findViewById(R.id.flRightIconContainer)

val View.ivRightIcon: AppCompatImageView
    get() = this.findViewById(R.id.ivRightIcon)
