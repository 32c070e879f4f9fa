/*
 * Maps ids and strings to colors from the pastel string array resource, which is reread from
 * resources on every call.
 */
package srf.com.hasebu.backend.manager

import android.content.Context
import android.graphics.Color
import java.util.Random
import srf.com.hasebu.R

class ColorsManager {
	
	companion object {
		fun list(context: Context): ArrayList<String> {
			return context.resources.getStringArray(R.array.pastel).toCollection(ArrayList())
		}
		
		fun getColorFromId(context: Context, id: Int): Int {
			return list(context).let {
				// Wraps the id around the list, e.g. id 7 with 5 colors picks index 2. The id must
				// be non-negative.
				val index: Int = id % it.size
				Color.parseColor(it[index])
			}
		}
		
		fun getColorByValue(context: Context, color: String): Int {
			// Gives the color's position in the array, or -1 if absent, not a color int.
			return list(context).indexOf(color)
		}
		
		fun random(context: Context): String {
			list(context).let {
				val index = Random().nextInt(it.size)
				return it[index]
			}
		}
		
	}
	
	
	
}
