/*
 * Wraps a list of tip sets so they can be handled as one object.
 */
package srf.com.hasebu.orm.classes

import srf.com.hasebu.orm.models.TipSet

data class TipSetData(val sets: List<TipSet>)
