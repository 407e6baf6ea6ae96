/*
 * Wraps a no-argument callback in a function object; invoking it just forwards the call to the
 * wrapped callback, with no other work.
 */
package com.priretia.main.contract.profit_loss

//ProfitLossScreen 取消点击
private class ProfitLossByPositionScreenBottomSheetFragmentProfitLossScreenCancelLambda(private val onCancelClick: () -> Unit):()->Unit{
    override fun invoke(){
        onCancelClick.invoke()
    }
}
