/*
 * Reads stored Version records and runs the in-app update check. checkAndUpdate queries HusebouApi
 * from a coroutine bound to the activity's lifecycle. On an available or forced update it calls
 * the callback and builds the prompt in showDialog. The prompt's update button goes through
 * openStore, which reports to CrashReporter when StoreLauncher cannot open the URL.
 */
package srf.com.hasebu.orm.managers

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import srf.com.hasebu.R
import srf.com.hasebu.crash.CrashReporter
import srf.com.hasebu.debug.DebugOverrides
import srf.com.hasebu.net.api.HusebouApi
import srf.com.hasebu.orm.models.Version
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.update.StoreLauncher

class VersionManager {
    companion object {
        fun getAll(): RealmResults<Version> {
            return RealmManager.newInstance
                .where(Version::class.java)
                .findAll()
        }

        /**
         * Asks the server whether a newer build exists. When an update is available or forced and the
         * activity is still alive, [available] is called and the update prompt is shown.
         */
        fun checkAndUpdate(activity: AppCompatActivity, available: () -> Unit) {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so a reply
            // that arrives after that is dropped.
            activity.lifecycleScope.launch {
                val result = try { HusebouApi.checkVersion(DebugOverrides.versionCode()) } catch (e: Exception) { null }
                    ?: return@launch // silently ignore network/API errors
                if (result.updateAvailable || result.forceUpdate) {
                    // The reply can arrive after the user has left the screen, and an AlertDialog
                    // cannot be shown on a finishing or destroyed activity, so both the callback
                    // and the dialog are skipped then.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        available()
                        showDialog(activity, result)
                    }
                }
            }
        }

        private fun showDialog(activity: AppCompatActivity, r: HusebouApi.VersionCheck) {
            // When the server sends no URL, the prompt falls back to a fixed store page.
            val storeUrl = r.url ?: "https://cafebazaar.ir/app/srf.com.hasebu"
            val message = StringBuilder(
                activity.getString(if (r.forceUpdate) R.string.force_update_message else R.string.new_version_is_available)
            )
            // The message is the base text, a blank line and the version name line, then the
            // changelog on its own line; any part the server sent as null is left out.
            r.versionName?.let { message.append("\n\n").append(activity.getString(R.string.new_version_name, it)) }
            r.changelog?.let { message.append("\n").append(it) }

            val builder = AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(message.toString())
                .setCancelable(!r.forceUpdate)
                .setPositiveButton(R.string.update_now, null) // listener wired below to control auto-dismiss
            if (!r.forceUpdate) {
                builder.setNegativeButton(R.string.later) { dialog, _ -> dialog.dismiss() }
            }
            val dialog = builder.create()
            dialog.setOnShowListener {
                // getButton works only once the dialog is shown. A listener set here replaces the
                // default handling, which would dismiss the dialog on every click, so a forced
                // prompt can stay open.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    openStore(activity, storeUrl)
                    // A forced update keeps the prompt open.
                    if (!r.forceUpdate) {
                        dialog.dismiss()
                    }
                }
            }
            dialog.show()
        }

        fun openStore(activity: Context, url: String) {
            if (!StoreLauncher.open(activity, url)) {
                CrashReporter.report(ActivityNotFoundException("No activity for store url"))
            }
        }
    }
}
