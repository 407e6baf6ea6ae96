/*
 * Applies an order-type choice from CoinOrderTypeSheetDialog to the fragment.
 */
package com.priretia.main.fragment

class CoinOrderTypeClickListener(private val coinFragment: CoinCoinFragment) :
    CoinOrderTypeSheetDialogClickListener {
    override fun itemClick(type: Int, typeStr: String) {
        // Re-picking the type already shown skips the reset, so the entered price and amount
        // survive; a new type clears them, applies the type and recalculates from amountP. The
        // status event is posted false either way.
        if (typeStr != coinFragment.binding.orderType.text.toString()) {
            coinFragment.binding.orderType.text = typeStr
            coinFragment.setEmptyPriceAndAmount()
            coinFragment.selectOrderType(type)
            coinFragment.calcPercent(coinFragment.amountP)
        }
        coinFragment.viewModel.getPriceTypeDialogStatusLiveEvent().postValue(false)
    }

    override fun onDismiss() {
        coinFragment.viewModel.getPriceTypeDialogStatusLiveEvent().postValue(false)
    }
}
