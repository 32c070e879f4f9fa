/*
 * Offers three ways to show a message from a companion object. The first is a plain long toast
 * pinned to the top. The second is an Alerter banner whose title and background colour follow the
 * positive flag. The third is a Toast built from the toast_text_default layout, whose background
 * drawable follows the same flag.
 */
package srf.com.hasebu.frontend.alert

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.tapadoo.alerter.Alerter

import srf.com.hasebu.R

class DefaultToast {

    companion object {
        fun show(
            context: Context,
            s: String
        ) {
            val toast = Toast.makeText(
                context,
                s,
                Toast.LENGTH_LONG
            )
            // Top or center places the toast at the top, centred horizontally, with no pixel
            // offsets.
            toast.setGravity(Gravity.TOP or Gravity.CENTER, 0, 0)
            toast.show()
        }

        fun customShow(
            context: Activity,
            txt : String,
            positive : Boolean,
            length: Int = Toast.LENGTH_LONG
        ){

            // Alerter attaches its banner to the given activity, which is why this takes an
            // Activity rather than any Context.
            val mAlerter = Alerter.create(context)
            mAlerter.setText(txt)
            mAlerter.setProgressColorRes(R.color.white)
            mAlerter.enableSwipeToDismiss()

            // When positive is true, the banner gets the excelent title and prim_green; when
            // false, it gets the oh title and prim_red.
            if(positive){
                mAlerter.setTitle(R.string.excelent)
                mAlerter.setBackgroundColorInt(ContextCompat.getColor(context, R.color.prim_green))
            }
            else{
                mAlerter.setTitle(R.string.oh)
                mAlerter.setBackgroundColorInt(ContextCompat.getColor(context, R.color.prim_red))
            }

            mAlerter.setContentGravity(Gravity.RIGHT)
            mAlerter.show()
        }

        @Suppress("unused")
        fun customShow1(
            context: Activity,
            title : String,
            positive:Boolean,
            length: Int
        ){

            val inflater = context.layoutInflater

            // The layout is inflated without a parent because the Toast, not a view group, hosts
            // it.
            val layout = inflater.inflate(R.layout.toast_text_default,null)
            val tv= layout.findViewById<TextView>(R.id.text)
            val toast= layout.findViewById<ViewGroup>(R.id.toast_lyt)

            if(positive){
                toast.background= ContextCompat.getDrawable(context,R.drawable.shape_toast_positive)
            }
            else{
                toast.background= ContextCompat.getDrawable(context,R.drawable.shape_toast_negative)
            }


            tv.text=title
            Toast(context).apply {
                view=layout
                duration=length
                setMargin(0f, 0f)
                // FILL_HORIZONTAL with zero margins stretches the custom toast across the full
                // screen width at the top.
                setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL,0,0)
                show()
            }
        }
    }
}
