/*
 * Base activity whose subclasses get a base context wrapped by ViewPump, so their view inflation
 * passes through ViewPump.
 */
package srf.com.hasebu.frontend.parent

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

open class NormalParent: AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


}
