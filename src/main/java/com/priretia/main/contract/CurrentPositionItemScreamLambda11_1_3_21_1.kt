package com.priretia.main.contract

internal class CurrentPositionItemScreamLambda11_1_3_21_1(
    private val onStrongClosingClick: () -> Unit,
) : () -> Unit {
    /**
     * Forwards every click, unlike the adjust callback, which isShowButton gates.
     */
    override fun invoke() {
        onStrongClosingClick()
    }
}
