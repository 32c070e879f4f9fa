/*
 * Opens a full-width, untitled, cancelable dialog that holds a seven-column grid of color swatches
 * for a habit, and calls doAtEnd when it closes. showDialog builds the window and hooks a one-time
 * layout listener that starts a circular reveal animation. It then shows the dialog, and only
 * after that looks up the grid and attaches an AdapterColor fed by ColorsManager.list and the
 * habit's current color. Tapping a swatch saves it through the adapter and closes the dialog
 * through dismiss.
 */
package srf.com.hasebu.frontend.periodic.add

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.sqrt

import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.orm.models.PeriodicHabit

class ColorDialog(var context: Context, var habit: PeriodicHabit, var doAtEnd: () -> Unit){

	var dialog: Dialog? = null
	lateinit var colors: RecyclerView

	fun showDialog(){
		dialog = Dialog(context)
		dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog!!.setCancelable(true)
		dialog!!.setContentView(R.layout.add_periodic_color_dialog)

		//set full width
		val params = WindowManager.LayoutParams()
		// Copying the current attributes first keeps the window's other settings while only the
		// width changes.
		params.copyFrom(dialog!!.window!!.attributes)
		params.width = WindowManager.LayoutParams.MATCH_PARENT
		dialog!!.window!!.attributes = params

		dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
		val root = (dialog?.window?.decorView as ViewGroup).getChildAt(0)

		root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
			override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
										oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
				// Removing the listener inside its first callback makes the reveal run once, after
				// the root has a real width and height.
				v.removeOnLayoutChangeListener(this)
				revealShow(root, true, dialog!!)
			}
		})

		dialog?.setOnDismissListener { doAtEnd() }
		dialog?.setOnCancelListener { doAtEnd() }

		dialog!!.show()

		inite()
	}

	private fun inite(){
		initeList()
		updateList()
	}

	private fun updateList() {
		// habit.color must not be null here, or the !! throws.
		colors.adapter = AdapterColor(context,
				ColorsManager.list(context), habit.color!!, habit) { dismiss() }
	}

	private fun initeList() {
		colors = dialog!!.findViewById(R.id.colors)
		colors.layoutManager = GridLayoutManager(context, 7)
	}

	fun dismiss(){
		doAtEnd()
		dialog!!.dismiss()
	}

	private fun revealShow(view: View, reveal: Boolean, dialog: Dialog){
		val w = view.width
		val h = view.height
		// This is half the diagonal, computed with integer division: a 400 by 300 root gives 40000
		// + 22500 = 62500, so the radius is 250.
		val maxRadius = sqrt((w * w / 4 + h * h / 4).toDouble()).toFloat()
		val animator: Animator
		if(reveal){
			animator = ViewAnimationUtils.createCircularReveal(view, w, 0, 0f, maxRadius)
			view.visibility = View.VISIBLE
			animator.duration = 1000
			animator.start()
		} else{
			animator = ViewAnimationUtils.createCircularReveal(view, w / 2, h / 2, maxRadius, 0f)
			animator.addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					super.onAnimationEnd(animation)
					dialog.dismiss()
					view.visibility = View.INVISIBLE
				}
			})
			animator.duration = 1000
			animator.start()
		}
	}
}
