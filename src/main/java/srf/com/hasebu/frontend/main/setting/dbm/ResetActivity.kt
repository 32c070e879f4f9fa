/*
 * Shows a small window whose single morphing button walks the user through wiping all stored data
 * with one confirm tap. State lives in phases. Opening the screen morphs the button to a red
 * confirm button. The confirm tap calls DeleteManager.deleteAll and ends in phase 4, with a green
 * done icon or, one second later, a red failure icon. A tap in phase 4 closes the screen with a
 * fade.
 */
package srf.com.hasebu.frontend.main.setting.dbm

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.dd.morphingbutton.MorphingButton
import com.dd.morphingbutton.impl.IndeterminateProgressButton

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.concurrent.Semaphore

import srf.com.hasebu.R
import srf.com.hasebu.backend.dataManager.DeleteManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.utils.fragment.GeneralOnFragmentInteractionListener
import srf.com.hasebu.utils.screen.Screen

class ResetActivity : AppCompatActivity() , GeneralOnFragmentInteractionListener {

    lateinit var daily: DailyCalc

    /**
     * Step read by onMorphClicked: 0 before the confirm button is shown, 1 while it waits for the
     * confirm tap, 4 once deletion has ended either way; any other value makes a tap do nothing.
     */
    var phases: Int = 0

    //for progressing mode, if two time delay is elapsed then call Success method...
    val s = Semaphore(1)
    var restoreTimeOut = false
    var handlerTimeOut = false

    /**
     * Wraps the base context with ViewPump so view inflation in this activity passes through its
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Window features must be requested before content is set, so this has to stay ahead of
        // setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        setContentView(R.layout.reset_activity)
        init()

    }

    private fun init(){

        initWindow()

        initMorph()

    }

    private fun initMorph(){

        // Registers the listener and then calls the handler directly, so the phase-0 morph happens
        // without a tap.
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
        }


    }

    /**
     * Runs the deletion on the calling thread; any Throwable goes to the delayed failure path with
     * phase 4, so the next tap closes the screen rather than retrying.
     */
    private fun clearDataBase(){

        try{

            DeleteManager.deleteAll()

            onSuccess()

        }catch (t: Throwable){
            onFailed(4)
        }


    }




    /**
     * Grows the button to 250 by 56 dp with fully rounded ends and the confirm text over one
     * second, then sets phase 1 so the next tap deletes.
     */
    private fun morphToClearData() {

        val circle = MorphingButton.Params.create()
                .duration(1000)
                .cornerRadius(dimen(56))
                .width(dimen(250))
                .height(dimen(56))
                .color(color(R.color.prim_red1))
                .colorPressed(color(R.color.prim_red))
                .text(getString(R.string.confirm_reset))

        findViewById<IndeterminateProgressButton>(R.id.morph).morph(circle)

        phases = 1

    }


    /**
     * Phase change, touch unblock and failure morph all run one second later through a Handler;
     * until then phases keeps its old value.
     */
    private fun onFailed(ph: Int = 4){


        Handler().postDelayed({

            phases = ph

            findViewById<IndeterminateProgressButton>(R.id.morph).unblockTouch()

            morphToFailure(500)

        }, 1000)


    }

    private fun onSuccess(){

        // Set before the morph so the tap on the done icon reaches finish.
        phases = 4

        findViewById<IndeterminateProgressButton>(R.id.morph).unblockTouch()

        morphToSuccess()

    }


    private fun progressingMode(){

        val color1 = color(R.color.prim_blue)
        val color2 = color(R.color.prim_green)
        val color3 = color(R.color.prim_yellow)
        val color4 = color(R.color.prim_red)
        val color5 = color(R.color.mb_gray)
        val width = dimen(200)
        val height = dimen(8)

        Handler().postDelayed({
            s.acquireUninterruptibly()

            handlerTimeOut = true

            if(restoreTimeOut){
                onSuccess()
            }

            s.release()

        },4000)

        findViewById<IndeterminateProgressButton>(R.id.morph).blockTouch()

        findViewById<IndeterminateProgressButton>(R.id.morph).morphToProgress(color5, 4, width, height, 500, color1, color2, color3, color4)


    }



    private fun morphToSuccess(){

        val circle = MorphingButton.Params.create()
                .duration(500)
                .cornerRadius(dimen(56))
                .width(dimen(56))
                .height(dimen(56))
                .color(color(R.color.mb_green))
                .colorPressed(color(R.color.mb_green_dark))
                .icon(R.drawable.ic_done_morph)

        findViewById<IndeterminateProgressButton>(R.id.morph).morph(circle)

    }
    private fun morphToFailure(duration: Int){

        val circle = MorphingButton.Params.create()
                .duration(duration)
                .cornerRadius(dimen(56))
                .width(dimen(56))
                .height(dimen(56))
                .color(color(R.color.prim_red))
                .colorPressed(color(R.color.prim_red1))
                .icon(R.drawable.ic_failed_white_4b)

        findViewById<IndeterminateProgressButton>(R.id.morph).morph(circle)



    }

    private fun initWindow(){

        val height = 200

        // Width spans the screen; the height given here is replaced below through the attributes,
        // so 300 dp is what applies.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)

        val wlp = window.attributes

        wlp.height = dimen(300)     //there is no relation to above height param :D

        window.attributes = wlp



    }

    override fun finish() {
        super.finish()
        // Set right after finishing so the fade animations apply to this activity's exit.
        overridePendingTransition(R.anim.item_animation_fast_enter_fade, R.anim.item_animation_fast_exit_fade)

    }


    override fun onFragmentInteraction(uri: Uri) {}


////////////////////////////////////////////////  util methods   ////////////////////////////////////////////////////
    fun dimen(dp: Int): Int{

        // The argument is a dp count, not a resource id, and the pixel value comes from
        // Screen.convertDp2Pixel.
        return Screen.convertDp2Pixel(this, dp)
    }
    fun color(resId: Int): Int{

        return ContextCompat.getColor(this, resId)
    }
    fun integer(resId: Int): Int {
        return resources.getInteger(resId)

    }

}
