/*
 * Builds a cancelable, untitled dialog that lets the user pick an icon for a category from
 * IconManager's list, shown in a six-column grid. showDialog creates the dialog and passes it,
 * with source, to Anims.startDialog2, and the list is filled through init from the callback given
 * there. A tap on an icon calls doAtEnd with its name and then dismisses the dialog. dismiss and
 * the list setup use the lateinit fields, so showDialog must run first or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package srf.com.hasebu.frontend.main.habit.icon_dialog

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.IconManager
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.utils.animation.Anims

class IconCatalogDialog(var context: Activity?) {

    lateinit var dialog: Dialog
    lateinit var list: RecyclerView
    lateinit var adapter: AdapterIconCatalog

    fun showDialog(source: AppCompatImageView, cat: Category, doAtEnd: (iconName:String)-> Unit ) {
        dialog= Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.icon_catalog_dialog)

        val lp = WindowManager.LayoutParams()
        // Copying the window's current attributes first keeps all of them except the size, which
        // is then set to wrap the content.
        lp.copyFrom(dialog.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent);
        Anims.startDialog2(context!!, dialog, source, true) {
            init(doAtEnd, cat)
        }
        dialog.setOnDismissListener{
        }
        dialog.setOnCancelListener{
        }
    }

    fun dismiss(){
        dialog.dismiss()
    }

    private fun init(doAtEnd: (String) -> Unit, cat: Category) {
        list = dialog.findViewById(R.id.list)
        initList(cat,doAtEnd)
        updateList(cat,doAtEnd)
    }

    private fun updateList(cat: Category, doAtEnd: (String) -> Unit) {
        // This is the adapter attached to the list; its callback runs doAtEnd before dismissing,
        // so the caller receives the chosen name before the dialog closes.
        adapter= AdapterIconCatalog(IconManager.getIcons(), context, cat,
            onSelect= {
                doAtEnd(it)
                dialog.dismiss()
            }
        )
        list.adapter=adapter
    }

    private fun initList(cat: Category, doAtEnd: (String) -> Unit) {
        list= dialog.findViewById(R.id.list) as RecyclerView
        // Six columns, so for example 30 icons fill five full rows.
        val gridLayoutManager = GridLayoutManager(list.getContext(), 6)
        list.setLayoutManager(gridLayoutManager)
        adapter=AdapterIconCatalog(IconManager.getIcons(), context, cat,
            onSelect={
                updateList(cat, doAtEnd)
            }
        )
    }
}
