/*
 * Builds and shows a full-width, untitled dialog for entering a tag name, in either create or edit
 * mode. In edit mode the field starts with the tag's name and the cancel button becomes a delete
 * button; otherwise cancel just closes. OK rejects an empty field and otherwise hands the name to
 * TagManager.editTag. A true result closes the dialog; false shows a duplicate-name error with a
 * bounce and leaves it open.
 */
package srf.com.hasebu.frontend.tag

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.utils.animation.Anims

class NewTagDialog {

    companion object {

        /**
         * t is the tag to create or rename; edit chooses between the two modes.
         */
        fun showDialog(context: Context, t: Tag, edit: Boolean) {
            val realm = RealmManager.getNewInstance()
            val dialog = Dialog(context)
            val anims = Anims()


            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With back and outside touches disabled, only the buttons can close the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(R.layout.dialog_add_tag)
            // The current window attributes are copied first so that only width and height change.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            dialog.window!!.attributes = layoutParams

            // A transparent window background leaves only the layout's own drawing visible.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            AnimationUtils.loadAnimation(context, R.anim.item_animation_scale)
            (dialog.window!!.decorView as ViewGroup).getChildAt(0).startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_scale))

            val ok = dialog.findViewById<Button>(R.id.ok)
            val tagName = dialog.findViewById<EditText>(R.id.new_tag_name)
            val cancel = dialog.findViewById<Button>(R.id.cancel)


            // when editing, work on a detached copy of the tag
            val tag = if (edit) realm.copyFromRealm(t) else t

            if (edit) {
                cancel.text = context.getString(R.string.delete)
                cancel.setOnClickListener {
                    // Delete receives the detached copy, and the dialog closes without checking
                    // the result.
                    TagManager.deleteByName(tag)
                    dialog.dismiss()
                }
                tagName.setText(tag.name)

            } else {
                cancel.text = context.getString(R.string.cancel)
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
            }


            ok.setOnClickListener {
                // Clears the error from an earlier attempt before validating again.
                tagName.error = null
                // Only zero length counts as empty, so a name made of spaces passes this check.
                if (tagName.text.isEmpty()) {
                    tagName.error = context.getString(R.string.name_empty)
                    anims.doBounceAnimation(tagName)
                    return@setOnClickListener
                }
                // editTag gets the tag (the detached copy in edit mode) and the typed name; a
                // false result is shown as a duplicate-name error.
                if (TagManager.editTag(tag, tagName.text.toString())) {
                    dialog.dismiss()
                } else {
                    tagName.error = context.getString(R.string.duplicate_tag)
                    anims.doBounceAnimation(tagName)
                }

            }


            dialog.show()
        }

    }
}
