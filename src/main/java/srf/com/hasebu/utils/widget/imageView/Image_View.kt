/*
 * Tints an ImageView with SRC_IN, so the color fills only the image's opaque pixels.
 */
package srf.com.hasebu.utils.widget.imageView

import android.graphics.PorterDuff
import android.widget.ImageView

class Image_View {
    companion object{

        fun setTint(imageView:ImageView, color:Int){
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
