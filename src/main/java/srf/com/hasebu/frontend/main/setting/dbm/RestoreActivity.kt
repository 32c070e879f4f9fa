/*
 * Restores stored data from a backup file the user picks, driven by one morphing button whose
 * behavior depends on phases. Opening the screen runs the click handler in phase 2, which shows a
 * choose-file button and sets phase 3. A tap then opens the system document picker for plain text.
 * A picked Uri starts a progress bar and BackupManager.writeFromBackupToRealm. The done icon
 * appears only once both the restore callback and a four-second timer have fired, coordinated
 * through two flags and a one-permit semaphore. Failures show a red icon after one second, and a
 * tap in phase 4 closes the screen.
 */
package srf.com.hasebu.frontend.main.setting.dbm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

import com.dd.morphingbutton.MorphingButton
import com.dd.morphingbutton.impl.IndeterminateProgressButton

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.concurrent.Semaphore

import srf.com.hasebu.R
import srf.com.hasebu.backend.dataManager.BackupManager
import srf.com.hasebu.backend.dataManager.DeleteManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.utils.fragment.GeneralOnFragmentInteractionListener
import srf.com.hasebu.utils.screen.Screen

class RestoreActivity : AppCompatActivity() , GeneralOnFragmentInteractionListener {

    lateinit var daily: DailyCalc

    /**
     * Starts at 2 so the first, automatic call to onMorphClicked shows the choose-file button; 3
     * means the picker is next, and 4 means the flow has ended and a tap closes the screen.
     */
    var phases: Int = 2

    //for progressing mode, if two time delay is elapsed then call Success method...
    val s = Semaphore(1)
    /**
     * Set by the restore success callback, while handlerTimeOut is set by the timer; each side
     * sets its own flag and checks the other's while holding s, so whichever finishes second calls
     * onSuccess.
     */
    var restoreTimeOut = false
    var handlerTimeOut = false




    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        setContentView(R.layout.restore_activity)
        init()

    }

    private fun init(){

        initWindow()

        initMorph()

    }

    private fun initMorph(){

        findViewById<IndeterminateProgressButton>(R.id.morph).setOnClickListener{     onMorphClicked() }

        onMorphClicked()
    }
    private fun onMorphClicked(){

        when(phases){
            0 ->{   morphToClearData()
                    findViewById<IndeterminateProgressButton>(R.id.morph).unblockTouch()
                }
            1 ->{   clearDataBase()
                    findViewById<IndeterminateProgressButton>(R.id.morph).unblockTouch()
            }
            4 ->{
                finish()
            }
            // Reached on start, after clearDataBase succeeds, or after onFailed(2) when the picker
            // could not be launched.
            2 ->{    morphToSelectPath(500)
                    findViewById<IndeterminateProgressButton>(R.id.morph).unblockTouch()
            }
            3 ->{   chooseFile() }

        }


    }

        /**
         * Deletes all data, then moves to phase 2 and re-enters onMorphClicked so the choose-file
         * button follows at once; a Throwable goes to the failure path with phase 4 instead.
         */
        private fun clearDataBase(){

        try{

            DeleteManager.deleteAll()

            phases = 2

            onMorphClicked()

        }catch (t: Throwable){
            onFailed(4)
        }


    }


    private fun morphToClearData() {

        val circle = MorphingButton.Params.create()
                .duration(200)
                .cornerRadius(20)
                .width(Screen.convertDp2Pixel(this, 200))
                .height(dimen(R.dimen.mb_height_56))
                .color(color(R.color.prim_red1))
                .colorPressed(color(R.color.prim_red))
                .text(getString(R.string.clear_data))

        findViewById<IndeterminateProgressButton>(R.id.morph).morph(circle)

        phases = 1

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(resultCode == RESULT_OK){

            // Only request code 41, the one chooseFile uses, is handled; with RESULT_OK but a null
            // intent or Uri nothing runs, phases stays 3, and the next tap opens the picker again.
            when(requestCode){

                41 -> {


                    if (data != null) {
                        val uri = data.data


                        if(uri != null){

                            // Starts the timer before the restore, so the bar shows at least four
                            // seconds. Example: restore succeeds at 1 s, sees handlerTimeOut false
                            // and only sets its flag; at 4 s the timer sees restoreTimeOut and
                            // calls onSuccess. If restore ends at 6 s, the callback calls it.
                            progressingMode()

                            BackupManager.writeFromBackupToRealm(uri, this, {
                                s.acquireUninterruptibly()

                                restoreTimeOut = true

                                if(handlerTimeOut){
                                    onSuccess()
                                }

                                s.release()

                            }, {
                                // Uses the default phase 4, so the tap after the red icon closes
                                // the screen.
                                onFailed()
                            })
                        }


                    }
                }
            }

        }else{         //when user cancel restore.
            // Any result other than RESULT_OK, including the user backing out of the picker, ends
            // the flow in phase 4.
            onFailed()
        }

    }

    /**
     * Runs one second later through a Handler on the calling thread's looper; ph chooses where the
     * next tap leads, 4 to close or 2 to choose again.
     */
    private fun onFailed(ph: Int = 4){

        Handler().postDelayed({

            println("on failed")

            phases = ph
            
            findViewById<IndeterminateProgressButton>(R.id.morph).unblockTouch()

            morphToFailure(500)

        }, 1000)
    }

    private fun onSuccess(){

        phases = 4

        findViewById<IndeterminateProgressButton>(R.id.morph).unblockTouch()

        morphToSuccess()

    }


    /**
     * Blocks touch and turns the button into a progress bar sized from dimension resources, while
     * starting the timer half of the success handshake; onSuccess or onFailed unblocks touch
     * again.
     */
    private fun progressingMode(){

        val color1 = color(R.color.prim_blue)
        val color2 = color(R.color.prim_green)
        val color3 = color(R.color.prim_yellow)
        val color4 = color(R.color.prim_red)
        val color5 = color(R.color.mb_gray)
        val cornerRadius = dimen(R.dimen.mb_corner_radius_4)
        val width  = dimen(R.dimen.mb_width_200)
        val height = dimen(R.dimen.mb_height_8)
        val duration = integer(R.integer.mb_animation)

        Handler().postDelayed({
             s.acquireUninterruptibly()

            handlerTimeOut = true

            if(restoreTimeOut){
                onSuccess()
            }

            s.release()

        },4000)

        findViewById<IndeterminateProgressButton>(R.id.morph).blockTouch()

        findViewById<IndeterminateProgressButton>(R.id.morph).morphToProgress(color5, cornerRadius, width, height, duration, color1, color2, color3, color4)


    }


    /**
     * Asks the system picker for one openable plain-text document under request code 41; if
     * launching throws, onFailed(2) returns to the choose-file phase.
     */
    private fun chooseFile() {


        try{

            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)

            intent.addCategory(Intent.CATEGORY_OPENABLE)

            intent.type = "text/plain"

            startActivityForResult(intent, 41)

        }catch (t: Throwable){
            onFailed(2)
        }

    }
    private fun morphToSelectPath(duration: Int){

        val circle = MorphingButton.Params.create()
                .duration(duration)
                .cornerRadius(60).width(Screen.convertDp2Pixel(this, 200))
                .height(dimen(R.dimen.mb_height_56))
                .color(color(R.color.mb_blue))
                .colorPressed(color(R.color.mb_blue_dark))
                .text(getString(R.string.choose_backup_file))

        findViewById<IndeterminateProgressButton>(R.id.morph).morph(circle)

        // Set after the morph so the next tap runs chooseFile.
        phases = 3

    }


    private fun morphToSuccess(){

        val circle = MorphingButton.Params.create()
                .duration(integer(R.integer.mb_animation))
                .cornerRadius(dimen(R.dimen.mb_height_56))
                .width(dimen(R.dimen.mb_height_56))
                .height(dimen(R.dimen.mb_height_56))
                .color(color(R.color.mb_green))
                .colorPressed(color(R.color.mb_green_dark))
                .icon(R.drawable.ic_done_morph)

        findViewById<IndeterminateProgressButton>(R.id.morph).morph(circle)

    }
    private fun morphToFailure(duration: Int){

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

    private fun initWindow(){

        val height = 200

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)

        val wlp = window.attributes

        // This replaces the height passed to setLayout above, so 300 dp is the height that
        // applies.
        wlp.height = Screen.convertDp2Pixel(this, 300)     //there is no relation to above height param :D

        window.attributes = wlp



    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.item_animation_fast_enter_fade, R.anim.item_animation_fast_exit_fade)

    }


    override fun onFragmentInteraction(uri: Uri) {}


////////////////////////////////////////////////  util methods   ////////////////////////////////////////////////////
    fun dimen(resId: Int): Int{

        // Takes a dimension resource id and returns its pixel size truncated to Int.
        return resources.getDimension(resId).toInt()
    }
    fun color(resId: Int): Int{

        return resources.getColor(resId)
    }
    fun integer(resId: Int): Int {
        return resources.getInteger(resId)

    }

}
