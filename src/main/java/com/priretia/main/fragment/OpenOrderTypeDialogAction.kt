/*
 * Shows the order-type bottom sheet preselected with the view model's priceType and wired to a
 * CoinOrderTypeClickListener; it does nothing when the fragment has no activity.
 */
package com.priretia.main.fragment

import androidx.fragment.app.FragmentManager

class OpenOrderTypeDialogAction(private val coinFragment: CoinCoinFragment) : () -> Unit {
    override fun invoke() {
        val activity = coinFragment.activity
        if (activity != null) {
            val priceTypeDialog: CoinOrderTypeSheetDialog = CoinOrderTypeSheetDialog.newInstance(
                coinFragment.viewModel.priceType
            )
            priceTypeDialog.setItemClickListener(
                CoinOrderTypeClickListener(coinFragment)
            )
            // Status is posted true before showing; the listener posts false on selection or
            // dismissal.
            coinFragment.viewModel.getPriceTypeDialogStatusLiveEvent().postValue(true)
            val fm: FragmentManager = activity.getSupportFragmentManager()
            priceTypeDialog.show(fm, "orderTypeDialog")
        }
    }
}
