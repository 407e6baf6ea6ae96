/*
 * Callbacks for a row's switch change and its put-off action, each by index.
 */
package com.pp.otc.adapter.units

interface OnSwitchCheckedChangeListener {

    fun onChanged(index: Int)

    fun onPutOffClick(index: Int)

}
