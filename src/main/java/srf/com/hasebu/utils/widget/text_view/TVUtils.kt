package srf.com.hasebu.utils.widget.text_view

import android.widget.TextView

class TVUtils {
    companion object{

        fun maxChars(tv:TextView):Int{
            // Width is 0 until the view is laid out, which makes the result 0.
            val screenWidth = tv.getWidth()
//// Get the Textview's textsize in pixels
            val textSizeInPx = tv.getTextSize()

//// This function will give the total number of characters of a particular font for a given width and textsize...
            return (screenWidth/textSizeInPx).toInt()
        }

    }
}
