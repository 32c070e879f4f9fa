package srf.com.hasebu.frontend.main.note_task.drawer

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The drawer of the note and task page, a plain DrawerLayout that lives inside a fragment.
 */
class FragmentDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DrawerLayout(context, attrs, defStyleAttr)
