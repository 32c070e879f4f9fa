package srf.com.hasebu.utils.fragment

import android.net.Uri

interface GeneralOnFragmentInteractionListener {
    /**
     * The uri may be null, so implementers must handle that.
     */
    fun onFragmentInteraction(uri: Uri?)
}
