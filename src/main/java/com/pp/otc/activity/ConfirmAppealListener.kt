/*
 * Adapts a two-argument callback to the release-confirm listener: on confirm it calls the callback
 * with the stored record id and type.
 */
package com.pp.otc.activity

import com.pp.otc.fragment.OnReleaseConfirmListener

class ConfirmAppealListener(private val action:(String, String)->Unit, private val recordId: String,
                            private val type: String): OnReleaseConfirmListener{
    override fun onConfirmClick() {
        action(recordId, type)
    }
}
