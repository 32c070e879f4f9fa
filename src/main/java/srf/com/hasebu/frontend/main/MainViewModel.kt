/*
 * ViewModel declaring no state or methods.
 */
package srf.com.hasebu.frontend.main

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
}
