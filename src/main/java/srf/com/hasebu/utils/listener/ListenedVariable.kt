/*
 * Holds a name, a message and an integer state, and notifies listeners under the property name
 * state whenever state is set to a different value.
 */
package srf.com.hasebu.utils.listener

import kotlin.properties.Delegates

class ListenedVariable(val name: String, state: Int, var message: String) : PropertyChangeAware() {

    var state: Int by Delegates.observable(state) {
        prop, old, new ->
        propertyChangeSupport.firePropertyChange(prop.name, old, new)

    }
}
