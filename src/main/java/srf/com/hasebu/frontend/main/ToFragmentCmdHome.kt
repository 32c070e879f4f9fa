/*
 * Page hooks: a command string with a Long, and a Boolean back press.
 */
package srf.com.hasebu.frontend.main

interface ToFragmentCmdHome {
    fun onCommand(cmd: String, data: Long)
    fun onBackPressed(): Boolean
}
