/*
 * Wraps the withdraw tap: baseVerificationJudge receives the activity along with a fresh
 * WithdrawSelectAction.
 */
package com.priretia.main.asset

import com.priretia.main.units.baseVerificationJudge

/**
 * 验证判断
 */
class WithdrawVerifiedAction(private val fragment: MultipleAssetFragment) : () -> Unit {
    override fun invoke() {
        baseVerificationJudge(fragment.requireActivity(), WithdrawSelectAction(fragment))
    }
}
