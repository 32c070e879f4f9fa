/*
 * Gives the security settings screen typed access to its code toggle, change-code button and two
 * TextImage entries through extension properties on Activity, Fragment, Dialog and View, each
 * doing a new findViewById by resource id on every read. Fragment reads need a live view, and the
 * id must exist in the current layout.
 */
package srf.com.hasebu.views.setting_security

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.Switch

import androidx.fragment.app.Fragment

import srf.com.hasebu.R
import srf.com.hasebu.frontend.custom.TextImage

/**
 * Typed as the platform Switch, while the review settings toggles use SwitchMaterial, so the
 * layout's widget must be of this class or the getter's cast fails.
 */
val Activity.code_active: Switch
    get() = findViewById<Switch>(R.id.code_active)

val Fragment.code_active: Switch
    get() = requireView().findViewById<Switch>(R.id.code_active)

val Dialog.code_active: Switch
    get() = findViewById<Switch>(R.id.code_active)

val View.code_active: Switch
    get() = findViewById<Switch>(R.id.code_active)

val Activity.change_code: Button
    get() = findViewById<Button>(R.id.change_code)

val Fragment.change_code: Button
    get() = requireView().findViewById<Button>(R.id.change_code)

val Dialog.change_code: Button
    get() = findViewById<Button>(R.id.change_code)

val View.change_code: Button
    get() = findViewById<Button>(R.id.change_code)

val Activity.finger_print: TextImage
    get() = findViewById<TextImage>(R.id.finger_print)

val Fragment.finger_print: TextImage
    get() = requireView().findViewById<TextImage>(R.id.finger_print)

val Dialog.finger_print: TextImage
    get() = findViewById<TextImage>(R.id.finger_print)

val View.finger_print: TextImage
    get() = findViewById<TextImage>(R.id.finger_print)

val Activity.forget: TextImage
    get() = findViewById<TextImage>(R.id.forget)

val Fragment.forget: TextImage
    get() = requireView().findViewById<TextImage>(R.id.forget)

val Dialog.forget: TextImage
    get() = findViewById<TextImage>(R.id.forget)

val View.forget: TextImage
    get() = findViewById<TextImage>(R.id.forget)
