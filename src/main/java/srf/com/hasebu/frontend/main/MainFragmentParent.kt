/*
 * Fragment holding only a private nullable nav-listener field, initially null.
 */
package srf.com.hasebu.frontend.main

import androidx.fragment.app.Fragment

class MainFragmentParent : Fragment() {
    private var listener: MainNavFragmentInteractionListener? = null

}
