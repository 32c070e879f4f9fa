/*
 * Callback taking a string, implemented by MainActivity.
 */
package srf.com.hasebu.frontend.main

interface MainFragmentInteractionListener {
    fun onMainInteraction(uri: String)
}
