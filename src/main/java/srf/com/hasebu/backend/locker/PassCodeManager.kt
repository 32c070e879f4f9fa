/*
 * Checks an entered code against the pass key stored in the current user's settings.
 */
package srf.com.hasebu.backend.locker

import srf.com.hasebu.orm.managers.UserManager

class PassCodeManager {
    companion object {

        fun checkCode(code: String): Boolean = code == UserManager.getUser().settings!!.pass_key


        fun changePassCode() {
        }
    }
}
