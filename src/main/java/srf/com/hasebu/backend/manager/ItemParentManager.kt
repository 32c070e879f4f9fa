/*
 * Classifies stored records as task, item or text codes and hands out clock-based sort ids.
 */
package srf.com.hasebu.backend.manager

import srf.com.hasebu.orm.models.Item
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.models.Text
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject

class ItemParentManager {
	companion object {
		var Is_Task: Int = 0
		var Is_Other: Int = -1
		var Is_Item: Int = 1
		var Is_Text: Int = 2
		/**
		 * Checks run in order Task, Item, Text. Anything else maps to -1.
		 */
		fun ItemClassType(t: RealmObject): Int {
			when {
				t is Task -> return Is_Task
				t is Item -> return Is_Item
				t is Text -> return Is_Text
				else -> return Is_Other
			}
		}
		
		fun nextSortId(): Long {
			var time = System.currentTimeMillis()
			val realm = RealmManager.getNewInstance()
			// Looks in all three record types for an existing sortId equal to the current
			// millisecond.
			val task = realm.where(Task::class.java).equalTo("sortId", time).findFirst();
			val text = realm.where(Text::class.java).equalTo("sortId", time).findFirst();
			val habit = realm.where(Item::class.java).equalTo("sortId", time).findFirst();
			if (task != null || text != null || habit != null) {
				// Busy-waits until the clock passes that millisecond, so the new time differs from
				// the taken one. Only one collision check is made.
				while (time == System.currentTimeMillis()) {
				}//Ensure At least 1Ms filled
			}
			time = System.currentTimeMillis()
			return time
			
		}
		
	}
	
	
}
