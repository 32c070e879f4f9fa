package srf.com.hasebu.account

import android.content.Context
import android.os.Build

import org.json.JSONObject

object DeviceInfo {
    /**
     * Calling this creates and stores a device id if none exists. The version fields are read
     * from the installed package.
     */
    @Suppress("DEPRECATION")
    fun json(c: Context): JSONObject = c.packageManager.getPackageInfo(c.packageName, 0).let { pkg -> JSONObject()
        .put("device_id", AccountStore.deviceId(c))
        .put("manufacturer", Build.MANUFACTURER)
        .put("model", Build.MODEL)
        .put("android_version", Build.VERSION.RELEASE)
        .put("sdk_int", Build.VERSION.SDK_INT)
        .put("app_version_code", pkg.versionCode)
        .put("app_version_name", pkg.versionName) }

    /** نام دستگاه (سازنده و مدل)، حداکثر ۱۰۰ نویسه. */
    fun name(): String = "${Build.MANUFACTURER} ${Build.MODEL}".trim().take(100)
}
