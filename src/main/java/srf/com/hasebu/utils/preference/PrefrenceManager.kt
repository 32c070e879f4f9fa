/*
 * Declares an empty singleton object with no members.
 */
package srf.com.hasebu.utils.preference

object PrefrenceManager
{


}
