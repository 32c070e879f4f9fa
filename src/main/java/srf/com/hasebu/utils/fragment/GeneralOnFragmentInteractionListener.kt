/*
 * Declares a single callback that receives a Uri.
 */
package srf.com.hasebu.utils.fragment

import android.net.Uri

interface GeneralOnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri)
}
