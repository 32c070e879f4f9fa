/*
 * Initializes Firebase for the held Activity, sets a one-hour minimum fetch interval and in-app
 * defaults from an XML resource, then fetches and activates remote parameters. The completion
 * listener is bound to the Activity. It reports success or failure with a Toast and log output.
 */
package srf.com.hasebu.backend.firebase

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import srf.com.hasebu.R

class RemoteConfig(var context: Activity) {
	
	private fun fireBase() {
		
		FirebaseApp.initializeApp(context)
		val remoteConfig = Firebase.remoteConfig
		
		val configSettings = remoteConfigSettings {
			// 3600 seconds: a fetch within an hour of the last successful one is served from the
			// cached values.
			minimumFetchIntervalInSeconds = 3600
		}
		remoteConfig.setConfigSettingsAsync(configSettings)
		
		// Set default Remote Config parameter values.
		remoteConfig.setDefaultsAsync(R.xml.map_remote_config_defaults)
		remoteConfig.fetchAndActivate()
			.addOnCompleteListener(context,
				OnCompleteListener<Boolean?> { task ->
					println("firebase")
					println(task)
					if (task.isSuccessful) {
						val updated = task.result
						Toast.makeText(
							context, "Fetch and activate succeeded",
							Toast.LENGTH_SHORT
						).show()
						println("firebase")
						Log.v("xxx", task.result.toString());
						Log.v("xxx",remoteConfig["app"].asString())
					} else {
						println("firebase:" + task.exception!!.message)
						Toast.makeText(
							context, task.exception!!.message,
							Toast.LENGTH_SHORT
						).show()
					}
				})
		
		// Runs right after the fetch is started, so it logs the value active at that moment, not
		// one the pending fetch may bring.
		Log.v("xxx",remoteConfig["last_version_of_app"].asString())
		
	}
	
	
}
