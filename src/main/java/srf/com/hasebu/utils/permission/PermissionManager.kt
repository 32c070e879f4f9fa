/*
 * Collects the given permissions not yet granted to an activity and asks for only those in one
 * request under request code 104.
 */
package srf.com.hasebu.utils.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionManager {
    companion object {
        fun checkPermissions(context: Activity, permissions: ArrayList<String>) {
            val notPermitted = java.util.ArrayList<String>()

            for (i in permissions) {
                if (ContextCompat.checkSelfPermission(context, i) != PackageManager.PERMISSION_GRANTED) {
                    notPermitted.add(i)
                }
            }


            // Nothing is requested when every permission is already granted.
            if (notPermitted.isNotEmpty()) {
                request(context, notPermitted.toTypedArray().toMutableList())
            }
        }


        fun request(context: Activity, notPermitted: MutableList<String>) {
            // The activity receives the results in onRequestPermissionsResult, tagged with 104.
            ActivityCompat.requestPermissions(context, notPermitted.toTypedArray(), 104)

        }
    }
}
