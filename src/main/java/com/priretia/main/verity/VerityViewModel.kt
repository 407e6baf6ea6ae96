/*
 * ViewModel subclass that declares no state or methods.
 */
package com.priretia.main.verity

import androidx.lifecycle.ViewModel

class VerityViewModel : ViewModel() {
}
