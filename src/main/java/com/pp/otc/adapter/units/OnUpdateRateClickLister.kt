/*
 * Callback for a row's update-rate tap, passing the view and row position.
 */
package com.pp.otc.adapter.units

import android.view.View

interface OnUpdateRateClickLister {
    fun onUpdateRateClick(view: View?, position: Int)
}
