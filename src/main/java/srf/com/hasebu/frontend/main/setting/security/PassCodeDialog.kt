/*
 * Shows a four-digit passcode dialog. The constructor inflates the layout, stretches the window to
 * full width, fades it in, and gathers the four indicator images and the entry field. checkCode
 * and getCode each set the prompt, focus the field with the keyboard, attach a text watcher and
 * show the dialog. That watcher repaints the indicators on every change and acts once exactly four
 * characters are present. checkCode verifies them through PassCodeManager, while getCode hands
 * them to its caller.
 */
package srf.com.hasebu.frontend.main.setting.security

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import srf.com.hasebu.R
import srf.com.hasebu.backend.locker.PassCodeManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.utils.animation.Anims

class PassCodeDialog(var context: Context) {
    var dialog: Dialog? = Dialog(context)
    /**
     * Indicator images in im1..im4 order; index i is painted filled while the entry is longer than
     * i characters.
     */
    var ims: ArrayList<ImageView> = arrayListOf()
    lateinit var code: EditText
    lateinit var text: TextView
    lateinit var code_lyt: ViewGroup
    val user: User = UserManager.user

    init {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.dialog_pass_code)
        // Copies the window's current attributes first so only width and height change and
        // everything else survives.
        val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
        // A transparent window background lets only the layout's own drawables show around the
        // content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        (dialog?.window?.decorView as ViewGroup)
            .getChildAt(0)
            .startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_cross_fade))
        ims.add(dialog!!.findViewById(R.id.im1))
        ims.add(dialog!!.findViewById(R.id.im2))
        ims.add(dialog!!.findViewById(R.id.im3))
        ims.add(dialog!!.findViewById(R.id.im4))
        code = dialog!!.findViewById(R.id.code)
        code_lyt = dialog!!.findViewById(R.id.code_lyt)
        text = dialog!!.findViewById(R.id.text)
        // Tapping the field empties it, and the attached watcher then paints all four indicators
        // as empty.
        code.setOnClickListener {
            code.setText("")
        }
    }


    /**
     * The cancelable and cancelOnTouch values set here override the setCancelable(true) applied in
     * the constructor.
     */
    fun checkCode(s: String, success: () -> Unit, failed: () -> Unit, cancelable: Boolean, cancelOnTouch: Boolean) {
        text.text = s
        focus(code)
        dialog!!.setCancelable(cancelable)
        dialog!!.setCanceledOnTouchOutside(cancelOnTouch)
        var error = false;
        code.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // For example, an entry of "12" paints indicators 0 and 1 filled and indicators 2
                // and 3 empty.
                for (i in 0 until 4) {
                    if (i < s.length) {
                        ims[i].setImageResource(R.drawable.shape_code_fill)
                    } else {
                        ims[i].setImageResource(R.drawable.shape_code_null)
                    }
                }
                error = false;
                if (s.length == 4) {
                    if (PassCodeManager.checkCode(s.toString())) {
                        success()
                        dismiss()
                    } else {
                        Anims.doVibrationAnimation(code_lyt)
                        // Clearing the field re-enters afterTextChanged with empty text, which
                        // paints every indicator empty. The loop below runs after that, so the
                        // false marks are what stay on screen.
                        code.setText("")
                        for (i in 0 until 4) {
                            ims[i].setImageResource(R.drawable.shape_code_false)
                        }
                        error = true
                        failed()
                    }

                }
            }

        })
        dialog!!.show()
    }

    /**
     * Collects any four characters without checking them. finish gets the text, and a back press
     * or other cancel goes to onCancel.
     */
    fun getCode(s: String, finish: (String) -> Unit, onCancel: () -> Unit) {
        text.text = s
        focus(code)
        // Only cancels reach onCancel. The dismiss after finish does not fire this listener.
        dialog!!.setOnCancelListener {
            onCancel()
        }
        code.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                for (i in 0 until 4) {
                    if (i < s.length) {
                        ims[i].setImageResource(R.drawable.shape_code_fill)
                    } else {
                        ims[i].setImageResource(R.drawable.shape_code_null)
                    }
                }
                if (s.length == 4) {
                    finish(s.toString())
                    dismiss()
                }
            }

        })
        dialog!!.show()
    }

    fun focus(tv: EditText) {
        tv.requestFocus()

        // Asks for the soft keyboard with the dialog window so digits can be typed as soon as the dialog appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    fun dismiss() {
        dialog!!.dismiss()
    }


}
