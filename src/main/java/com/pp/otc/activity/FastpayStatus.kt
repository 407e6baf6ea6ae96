/*
 * Record status filters. Type is the code sent with the records query, null for All, and res is
 * the label.
 */
package com.pp.otc.activity

import com.pp.otc.R

enum class FastpayStatus(val type: Int?, val res: Int){
    Entering(0, R.string.otc_order_doing),
    Cancel(1, R.string.cancel),
    Finish(2, R.string.have_finish),
    All(null, R.string.all)
}
