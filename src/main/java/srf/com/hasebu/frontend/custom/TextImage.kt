/*
 * Shows an image and a text side by side in a horizontal row, centered vertically and laid out
 * right to left. The text and image come from XML attributes, and the image falls back to
 * ic_paragraph when none is given.
 */
package srf.com.hasebu.frontend.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import srf.com.hasebu.R

class TextImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val mImage: ImageView

    init {
        // The attributes are read and the array recycled before inflating, so the values are
        // already held when the children exist.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextImageView, 0, 0)
        val textViewText = typedArray.getString(R.styleable.TextImageView_TextViewText)
        val imageViewSrc = typedArray.getResourceId(R.styleable.TextImageView_ImageViewSrc, R.drawable.ic_paragraph)

        typedArray.recycle()

        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // With right-to-left layout the first child, the image, sits at the right end of the row.
        layoutDirection = View.LAYOUT_DIRECTION_RTL


        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The inflated layout must hold an ImageView first and a TextView second, since both are
        // picked up by index.
        inflater.inflate(R.layout.text_image_view, this, true)

        (getChildAt(1) as TextView).text = textViewText
        mImage = getChildAt(0) as ImageView

        mImage.setImageResource(imageViewSrc)
    }

    fun setImageVisible(visible: Boolean) {
        // GONE also frees the image's space, so the text takes the whole row.
        mImage.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
