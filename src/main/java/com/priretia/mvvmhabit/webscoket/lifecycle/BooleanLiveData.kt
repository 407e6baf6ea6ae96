/*
 * Makes reads of the value return false instead of null while no value has been set.
 */
package com.priretia.mvvmhabit.webscoket.lifecycle

import androidx.lifecycle.MutableLiveData

class BooleanLiveData : MutableLiveData<Boolean>() {
  override fun getValue(): Boolean {
    return super.getValue() ?: false
  }
}
