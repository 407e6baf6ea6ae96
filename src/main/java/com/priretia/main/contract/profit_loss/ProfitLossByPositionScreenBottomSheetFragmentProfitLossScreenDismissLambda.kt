package com.priretia.main.contract.profit_loss

//ProfitLossScreen 成功后通知监听并关闭
private class ProfitLossByPositionScreenBottomSheetFragmentProfitLossScreenDismissLambda(private val fragment: ProfitLossByPositionScreenBottomSheetFragment) :
    () -> Unit {
    override fun invoke() {
        // The listener is told before dismiss; a null listener just skips notification.
        fragment.listener?.onSuccess()
        fragment.dismiss()
    }
}
