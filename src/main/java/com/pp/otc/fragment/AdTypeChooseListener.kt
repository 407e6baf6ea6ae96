package com.pp.otc.fragment

/**
 * Receives the CommonTxtData item chosen as the advertisement type.
 */
interface AdTypeChooseListener {
    fun onChooseType(item: CommonTxtData)
}
