/*
 * Drawer and daily-calculation callbacks; MainNavActivity implements them, and MainActivity calls
 * dailyCalc.
 */
package srf.com.hasebu.frontend.main

interface MainNavFragmentInteractionListener {
    fun onNavInteraction(uri: String)


    fun dailyCalc(time: Long)
}
