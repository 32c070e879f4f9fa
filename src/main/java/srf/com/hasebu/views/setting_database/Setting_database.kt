/*
 * Gives typed access to the clear_data_base, backup and restore views, each declared as TextImage,
 * from an Activity, Fragment, Dialog or any containing View. The getters look the id up on every
 * read, and a view of another class under that id fails with ClassCastException when read.
 */
package srf.com.hasebu.views.setting_database

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import srf.com.hasebu.R
import srf.com.hasebu.frontend.custom.TextImage

val Activity.clear_data_base: TextImage get() = findViewById(R.id.clear_data_base)
/**
 * Searches the fragment's own view tree rather than the hosting activity's, so views outside the
 * fragment's layout are not found here.
 */
val Fragment.clear_data_base: TextImage get() = requireView().findViewById(R.id.clear_data_base)
val Dialog.clear_data_base: TextImage get() = findViewById(R.id.clear_data_base)
val View.clear_data_base: TextImage get() = findViewById(R.id.clear_data_base)

val Activity.backup: TextImage get() = findViewById(R.id.backup)
val Fragment.backup: TextImage get() = requireView().findViewById(R.id.backup)
val Dialog.backup: TextImage get() = findViewById(R.id.backup)
val View.backup: TextImage get() = findViewById(R.id.backup)

val Activity.restore: TextImage get() = findViewById(R.id.restore)
val Fragment.restore: TextImage get() = requireView().findViewById(R.id.restore)
val Dialog.restore: TextImage get() = findViewById(R.id.restore)
val View.restore: TextImage get() = findViewById(R.id.restore)
