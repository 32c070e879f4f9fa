/*
 * Read-only event record whose fields all start with their defaults.
 */
package srf.com.hasebu.orm.classes

class Event {
    val day : Int ?= 0
    val year : Int ?= 0
    val month : Int ?= 0
    val holiday : Boolean? = false
    val positive: Boolean? = false
    val title : String? = ""
    val type :String? = ""
}
