/*
 * Callback that receives the status returned after claiming the airdrop.
 */
package com.priretia.main.active

/**
 * @desc 新手空投领取状态回调
 */
interface NewerAirdropGetStatusListener {
    fun onGetSuccess(status: Int)
}
