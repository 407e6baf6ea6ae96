package com.priretia.main.contract.profit_loss

private class ProfitLossByPositionScreenBottomSheetFragmentProfitLossScreenDismissLambda2(
    private val fragment: ProfitLossByPositionScreenBottomSheetFragment,
) : () -> Unit {
    override fun invoke() {
        // Same order as the other dismiss wrapper: notify the listener, then close.
        fragment.listener?.onSuccess()
        fragment.dismiss()
    }
}
