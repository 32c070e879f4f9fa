/*
 * Sets up the main screen: onCreate inflates the layout, then init adds window transitions, the
 * drawer (through MainNavActivity.setup) and a MenuController that shows the default page, and
 * only then checks the version and, on API 33+, requests permissions. init must come first,
 * because the version-check callback and onActivityResult both use menuController. Activity
 * results and back presses go to menuController, and back is handled by the drawer first.
 */
package srf.com.hasebu.frontend.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import srf.com.hasebu.R
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.dialog.ExitDialog
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.managers.VersionManager
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.utils.permission.PermissionManager

class MainActivity : MainNavActivity(),
    MainFragmentInteractionListener {
    val RC_REQUEST = 121

    /**
     * When true, a Back press that no drawer took calls dailyCalc(0L) instead of showing the exit
     * dialog.
     */
    var dailyCalcFlag: Boolean = false


    private lateinit var menuController: MenuController
    /**
     * Read from UserManager once, when the activity is constructed.
     */
    var user: User = UserManager.user
    private lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onMainInteraction(uri: String) {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_nav_activity)
        init()

        versionChecking()

        // runtime permissions are requested on API 33 and above
        if (Build.VERSION.SDK_INT >= 33)
            PermissionManager.checkPermissions(this, ConstantValue.permissions)


    }


    private fun versionChecking() {
        // If an update is available, the callback sends Cmd_Update_Available to the shown page,
        // with id 1 and request code 0.
        VersionManager.checkAndUpdate(this) { menuController.cmd2Fragment(ConstantValue.Cmd_Update_Available, 1, 0) }
    }

    private fun init() {
        initWindow()

        // setup assigns the lateinit drawerLayout, so it must run after setContentView and before
        // onBack or change are used.
        super.setup()
        menuController = MenuController(this)
        menuController.init(this)
        menuController.defaultPage()
    }

    private fun initWindow() {
        var context = this
        window.enterTransition = TransitionInflater.from(context).inflateTransition(R.transition.day_enter_activity_transation)
        window.exitTransition = TransitionInflater.from(context).inflateTransition(R.transition.day_exit_activity_transation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            var cmd = ""
            var id = -1L
            // For request 41 the extras are not read, so cmd stays "" and id stays -1. Every other
            // code needs non-null data, or the !! throws.
            if (requestCode != 41) {
                cmd = data!!.getStringExtra("cmd") ?: ""
                id = data.getLongExtra("id", -1L)
            }
            // The result's command and id (none for request 41) reach the shown page fragment.
            menuController.cmd2Fragment(cmd, id, requestCode)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer, the main one or the shown page's. Only when none was open
        // does it run dailyCalc or show the exit dialog.
        if (onBack() || menuController.onBackPressed()) {

        } else {
            if (dailyCalcFlag) {
                dailyCalc(0L)
            } else
                ExitDialog.showDialog(this) {
                    // The activity finishes through super only when ExitDialog invokes this
                    // callback.
                    super.onBackPressed()
                }
        }
    }


}
