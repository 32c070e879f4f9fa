/*
 * Builds icon names by appending a number from 0 to 65 to a shared prefix, and recovers the number
 * from a name.
 */
package srf.com.hasebu.backend.manager

import java.util.Random
import java.util.Scanner

class IconManager {
	companion object {
		var ICON_NAME = "ic_z";
		const val ICON_NUBER = 66;
		fun getIcons(): ArrayList<String> {
			val list: ArrayList<String> = ArrayList()
			for (itt in 0 until ICON_NUBER) {
				list.add("$ICON_NAME$itt")
			}
			return list;
		}
		
		fun getById(index: Int): String {
			return "$ICON_NAME$index"
		}
		fun random(): String {
			val random = Random()
			val index = random.nextInt(ICON_NUBER)
			return "$ICON_NAME$index"
		}
		
		fun getByName(icon: String): Int {
			val scanner = Scanner(icon)
			// Skips leading non-digits and parses the first digit run, e.g. ic_z12 gives 12. A
			// name with no digits throws.
			val withoutLetter = scanner.useDelimiter("[^0-9]+").nextInt()
			return withoutLetter
		}
	}
	
	
}
