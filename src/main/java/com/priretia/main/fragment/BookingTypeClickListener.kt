/*
 * Reacts to a choice in the booking-type sheet by switching the fragment's amount entry between
 * two modes. Type 0 selects InputAmountFilter, the aUnit label and the count hint; any other type
 * selects InputPriceFilter, bUnit and the total_count hint. Both the amount and volume fields are
 * cleared, and the dialog-status event is posted false on selection and on dismissal alike.
 */
package com.priretia.main.fragment

import android.text.InputFilter
import com.priretia.main.R
import com.priretia.mvvmhabit.utils.InputAmountFilter
import com.priretia.mvvmhabit.utils.InputPriceFilter

class BookingTypeClickListener(private val coinFragment: CoinCoinFragment) :
    CoinPriceTypeSheetDialogClickListener {
    override fun itemClick(type: Int) {
        coinFragment.bookingType = type
        // The filter is swapped only when a ticker with a coinMarket is loaded; otherwise the
        // previous filters stay in place while the unit and hint still change.
        if (coinFragment.tickersEntity != null && coinFragment.tickersEntity!!.coinMarket != null) {
            coinFragment.binding.amount.filters =
                if (coinFragment.bookingType == 0) arrayOf<InputFilter>(
                    InputAmountFilter(
                        coinFragment.tickersEntity!!.coinMarket!!
                    )
                ) else arrayOf<InputFilter>(
                    InputPriceFilter(
                        coinFragment.tickersEntity!!.coinMarket!!
                    )
                )
        }
        coinFragment.showMarketPriceTips()
        coinFragment.binding.unit.text =
            if (coinFragment.bookingType == 0) coinFragment.aUnit else coinFragment.bUnit
        coinFragment.binding.amount.hint =
            coinFragment.resources.getString(if (coinFragment.bookingType == 0) R.string.count else R.string.total_count)
        coinFragment.binding.amount.setText("")
        coinFragment.binding.volume.setText("")
        coinFragment.viewModel.getBookingTypeDialogStatusLiveEvent().postValue(false)
    }

    override fun onDismiss() {
        coinFragment.viewModel.getBookingTypeDialogStatusLiveEvent().postValue(false)
    }
}
