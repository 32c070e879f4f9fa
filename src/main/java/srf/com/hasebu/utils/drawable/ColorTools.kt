/*
 * Static colour helpers over Android's packed ARGB ints: a random opaque colour, conversion of an
 * alpha-first component array, and ways to derive a contrasting colour by luminance, hue rotation,
 * channel inversion or muted brightness.
 */
package srf.com.hasebu.utils.drawable

import android.graphics.Color

import java.util.Random

class ColorTools(){
    companion object {

        val clr1 = Color.argb(255,5,25,55)
        val clr2 = Color.argb(255,168,150,18)
        /**
         * Same components as clr1 in the [alpha, red, green, blue] order rgb2color reads; reg2
         * likewise mirrors clr2.
         */
        var reg1 = arrayOf(255,5,25,55)
        var reg2 = arrayOf(255,168,150,18)
        fun getRandomColor(): Int{
            val rnd = Random()
            val r = rnd.nextInt(256)
            val g = rnd.nextInt(256)
            val b = rnd.nextInt(256)

            return Color.argb(255, r, g, b)
        }
        fun rgb2color(color:Array<Int>):Int{
            // Needs at least four elements; a shorter array throws ArrayIndexOutOfBoundsException.
            return Color.argb(color[0],color[1],color[2],color[3])
        }

        fun getContrastColor(color: Int): Int {
            // Weighted luminance over 255 is subtracted from 1, and a result below 0.5 means a
            // bright colour, so black: yellow (255,255,0) gives 1 - 0.886 = 0.114, which returns
            // BLACK.
            return if ((1 - (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114) / 255) < 0.5) Color.BLACK else Color.WHITE
        }

        fun invertMarkColor(c:Int):Int {
            val hsv = FloatArray(3)
            Color.RGBToHSV(Color.red(c),Color.green(c),Color.blue(c), hsv)
            // Rotate the hue by 180 degrees, mod 360
            hsv[0] = (hsv[0] + 180) % 360

            // HSVToColor returns an opaque colour, so the alpha of c is dropped.
            return Color.HSVToColor(hsv)
        }

        fun invertColor(bgColor:Int):Int {
            return Color.rgb(255 - Color.red(bgColor),
                255 - Color.green(bgColor),
                255 - Color.blue(bgColor))
        }

        fun getContrastVersionForColor(color:Int):Int {
            val hsv = FloatArray(3)
            Color.RGBToHSV(Color.red(color),Color.green(color),Color.blue(color), hsv)
            // A value below 0.5 is raised to 0.7 and any other is lowered to 0.3, then saturation
            // is cut to a fifth, giving a muted tone on the other side of mid-brightness.
            if(hsv[2] < 0.5) {
                hsv[2] = 0.7f
            } else {
                hsv[2] = 0.3f
            }

            hsv[1] = hsv[1] * 0.2f
            return Color.HSVToColor(hsv)
        }

    }
}
