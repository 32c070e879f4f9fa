/*
 * Base class giving subclasses a shared PropertyChangeSupport to fire events on, with public
 * methods to register and unregister listeners.
 */
package srf.com.hasebu.utils.listener

import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport

open class PropertyChangeAware {

    /**
     * Events fired through this report the subclass instance as their source.
     */
    protected val propertyChangeSupport = PropertyChangeSupport(this)

    fun addPropertyChangeListener(listener: PropertyChangeListener) {
        propertyChangeSupport.addPropertyChangeListener(listener)
    }

    fun removePropertyChangeListener(listener: PropertyChangeListener) {
        propertyChangeSupport.removePropertyChangeListener(listener)
    }
}
