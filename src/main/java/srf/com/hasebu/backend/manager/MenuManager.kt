/*
 * Builds popup menus for habits, categories, repeat rows and day counts. Each method only builds
 * the menu and returns it without showing it; the items are told apart by group and id.
 */
package srf.com.hasebu.backend.manager

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.models.Category

class MenuManager {
	companion object {
		
		fun getHabitMenu(context: Activity, anchor: AppCompatImageView, active: Boolean, category: Category): PopupMenu {
			val popup = PopupMenu(context, anchor)
			val menu = popup.menu
			// Move targets are all non-archived categories except this one, found by Category
			// equality.
			val otherCat: List<Category> = CategoryManager.findAllExceptArchive().minus(category)
			if (active) {
				menu.add(1, 1, 1, "ویرایش")
				menu.add(1, 2, 2, "آرشیو")
				menu.add(1, 3, 3, "حذف")
				// Create a subMenu
				val c = menu.addSubMenu(1, 4, 4, "انتقال به دسته:")
				for (ct in otherCat) {
					System.out.println("id: ${ct.id}  to int:${ct.id.toInt()}")
					// Submenu entries use group 2, the category's fid as item id and its sortId as
					// order, so the selected target is known from the item id.
					c.add(2, ct.fid!!.toInt(), ct.sortId!!.toInt(), ct.name)
				}
			} else {
				// Inactive habits offer only deletion, keeping id 3.
				menu.add(1, 3, 3, "حذف")
			}
			
			return popup
		}
		
		fun getCatMenu(context: Activity, anchor: View): PopupMenu {
			val popup = PopupMenu(context, anchor)
			val menu = popup.menu
			
			menu.add(1, 1, 1, "حذف")
			return popup
		}
		
		fun getRepeatRowMenu(anchor: ImageView, context: Context, active: Boolean): PopupMenu {
			val popup = PopupMenu(context, anchor)
			val menu = popup.menu
			if (active) {
				// Archive, id 1, appears only for active rows. Delete keeps id 2 either way.
				menu.add(1, 1, 1, "آرشیو")
			}
			menu.add(1, 2, 2, "حذف")
			return popup
		}
		
		fun getHabitPeriodNumberDay(anchor: View?, context: Context): PopupMenu {
			// Throws if anchor is null.
			val popup = PopupMenu(context, anchor!!)
			val menu = popup.menu
			// Entry i gets group i, id i-1 and order i, so id 0 means one day and id 364 means
			// 365.
			for (i in 1..365) {
				menu.add(i, i - 1, i, context.getString(R.string.n_days, "${i}"))
			}
			return popup
		}
		
	}
	
	
}
