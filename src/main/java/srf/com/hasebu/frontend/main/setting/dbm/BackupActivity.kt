/*
 * Runs a backup screen through a single morphing button, whose state is tracked by phases. On
 * start the button becomes a choose-path prompt. Tapping it opens the system create-document
 * picker and shows an indeterminate progress animation. The picked Uri is passed to
 * BackupManager.writeFromRealmToBackup. Success is shown only after both the write callback and a
 * 2-second timer have finished, coordinated by a semaphore and two flags. Any failure turns the
 * button red, and a tap on the success or failure state closes the activity with a fade.
 */
package srf.com.hasebu.frontend.main.setting.dbm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.transition.TransitionInflater
import android.view.Window
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.appcompat.app.AppCompatActivity

import com.dd.morphingbutton.MorphingButton
import com.dd.morphingbutton.impl.IndeterminateProgressButton

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.concurrent.Semaphore

import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.dataManager.BackupManager
import srf.com.hasebu.utils.fragment.GeneralOnFragmentInteractionListener
import srf.com.hasebu.utils.screen.Screen

class BackupActivity : AppCompatActivity(), GeneralOnFragmentInteractionListener {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because requestFeature throws once content has been
        // added.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentView(R.layout.backup_activity)
        init()
    }


    /**
     * Guards the two flags. The write callback sets backupTimeOut and the timer sets
     * handlerTimeOut, and each then checks the other under the lock. Whichever finishes second
     * calls toSuccess, so it runs once.
     */
    val s = Semaphore(1)
    var handlerTimeOut = false

    var backupTimeOut = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled picker, leads to onFailed whatever
        // the request code.
        if (resultCode == android.app.Activity.RESULT_OK) {
            when (requestCode) {
                // 40 is the request code choosePathIntent uses.
                40 ->
                    if (data != null) {
                        val uri = data.data

                        if (uri != null) {
                            // The first lambda runs when the write succeeds, the second when it
                            // fails.
                            BackupManager.writeFromRealmToBackup(uri, this, {
                                s.acquireUninterruptibly()
                                backupTimeOut = true
                                if (handlerTimeOut) {
                                    toSuccess()
                                }
                                s.release()
                            }, {
                                onFailed()
                            })
                        }
                    }

            }
        } else
            onFailed()
    }

    private fun init() {
        initWindow()
        initMorph()
    }


    /**
     * 0 is the initial state. At 1 the choose-path prompt is shown or a backup is running. At 2
     * success or failure is shown and the next tap finishes. toSuccess moves it from 1 to 2, and
     * onFailed sets it to 2.
     */
    var phases = 0


    private fun initMorph() {
        val morph = findViewById<IndeterminateProgressButton>(R.id.morph)
        morph.setOnClickListener {
            onMorphClicked()
        }
        // Called once directly, so the screen opens already in the choose-path state with phases
        // at 1.
        onMorphClicked()
    }


    private fun onMorphClicked() {


        when (phases) {
            0 -> {
                findViewById<IndeterminateProgressButton>(R.id.morph).unblockTouch()
                morphToChoosePath(100)
                phases = 1
            }
            1 -> {
                // phases stays 1 here. It changes only when the backup succeeds or fails.
                choosePathIntent()
                progressingMode()

            }
            2 -> finish()
        }


    }

    private fun choosePathIntent() {
        try {
            // The suggested file name is husebou_ plus DateHolder's iranianDate plus .srf.
            val date = DateHolder().iranianDate
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "text/plain"
                putExtra(Intent.EXTRA_TITLE, "husebou" + "_" + date + ".srf")
                startActivityForResult(this, 40)
            }
        } catch (e: Throwable) {
            onFailed()
        }
    }

    /**
     * ph defaults to 2, so the next tap closes the activity. Touch is unblocked because
     * progressingMode blocked it.
     */
    private fun onFailed(ph: Int = 2) {
        phases = ph
        findViewById<IndeterminateProgressButton>(R.id.morph).unblockTouch()
        morphToFailure(500)
    }

    private fun toSuccess() {
        phases++
        findViewById<IndeterminateProgressButton>(R.id.morph).unblockTouch()
        morphToSuccess()
    }

    private fun progressingMode() {

        val colorPrimary = color(R.color.prim_blue)
        val colorPrimaryDark = color(R.color.prim_green)
        val colorAccent = color(R.color.prim_yellow)
        val colorError = color(R.color.prim_red)
        val gray = color(R.color.mb_gray)
        val cornerRadius = dimen(R.dimen.mb_corner_radius_4)
        val width = dimen(R.dimen.mb_width_200)
        val height = dimen(R.dimen.mb_height_8)
        // Timer half of the rendezvous, so the progress animation runs for at least 2000 ms before
        // success appears.
        Handler().postDelayed({
            s.acquireUninterruptibly()
            handlerTimeOut = true
            if (backupTimeOut) {
                toSuccess()
            }
            s.release()

        }, 2000)
        // Blocks taps so onMorphClicked cannot run again mid-backup. toSuccess and onFailed
        // unblock it.
        findViewById<IndeterminateProgressButton>(R.id.morph).blockTouch()
        findViewById<IndeterminateProgressButton>(R.id.morph).morphToProgress(gray, cornerRadius, width, height,
                100, colorPrimary, colorPrimaryDark, colorAccent, colorError)


    }

    private fun morphToChoosePath(duration: Int) {
        val square = MorphingButton.Params.create()
                .duration(duration)
                .cornerRadius(60)
                .width(Screen.convertDp2Pixel(this, 200))
                .height(dimen(R.dimen.mb_height_56))
                .color(color(R.color.prim_blue))
                .colorPressed(color(R.color.prim_blue_dark))
                .text(getString(R.string.choose_storing_path))

        findViewById<IndeterminateProgressButton>(R.id.morph).morph(square)
    }

    private fun morphToSuccess() {
        // Width, height and corner radius all equal mb_height_56, which makes a round green button
        // with a done icon.
        val circle = MorphingButton.Params.create()
                .duration(1000)
                .cornerRadius(dimen(R.dimen.mb_height_56))
                .width(dimen(R.dimen.mb_height_56))
                .height(dimen(R.dimen.mb_height_56))
                .color(color(R.color.mb_green))
                .colorPressed(color(R.color.mb_green_dark))
                .icon(R.drawable.ic_done_morph)
        findViewById<IndeterminateProgressButton>(R.id.morph).morph(circle)

    }

    private fun morphToFailure(duration: Int) {
        // Same round shape as success, in red with a failure icon.
        val circle = MorphingButton.Params.create()
                .duration(duration)
                .cornerRadius(dimen(R.dimen.mb_height_56))
                .width(dimen(R.dimen.mb_height_56))
                .height(dimen(R.dimen.mb_height_56))
                .color(color(R.color.mb_red))
                .colorPressed(color(R.color.mb_red_dark))
                .icon(R.drawable.ic_failed_white_4b)
        findViewById<IndeterminateProgressButton>(R.id.morph).morph(circle)
    }


    override fun onFragmentInteraction(uri: Uri) {

    }

    private fun initWindow() {
        val inflater = TransitionInflater.from(this)
        window.exitTransition = inflater.inflateTransition(R.transition.calc_exit_activity_transation)

        val layoutParams = window.attributes
        // Height is a fixed 300 dp converted to pixels, and width fills the screen.
        layoutParams.height = Screen.convertDp2Pixel(this, 300)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams

    }


    /**
     * getDimension returns pixels as a float and toInt truncates, so 56.5 becomes 56.
     */
    fun dimen(@DimenRes resId: Int): Int {
        return resources.getDimension(resId).toInt()
    }

    fun color(@ColorRes resId: Int): Int {
        return resources.getColor(resId)
    }

    fun integer(@IntegerRes resId: Int): Int {
        return resources.getInteger(resId)
    }

    /**
     * overridePendingTransition is called right after super.finish, so the fade animations replace
     * the default exit transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.item_animation_fast_enter_fade,
                R.anim.item_animation_fast_exit_fade)
    }


}
