/*
 * Popup with two entries, count and amount, that reports a tap through SelectBookingTypeListener
 * as 0 for count or 1 for amount and then dismisses. chooseType uses the same numbering to pick
 * the initial styling, and any other value keeps the layout defaults.
 */
package com.priretia.main.view

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.databinding.BookingTypePopupWindowBinding

class BookingTypePopupWindow(
    val activity: FragmentActivity,
    val viewGroup: ViewGroup,
    val chooseType: Int,
    val listener: SelectBookingTypeListener
) : BasePopupWindow<BookingTypePopupWindowBinding>(activity) {

    lateinit var binding: BookingTypePopupWindowBinding

    override fun viewCreate(): BookingTypePopupWindowBinding {
        binding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.booking_type_popup_window, viewGroup, false)

        when (chooseType) {
            // Type 0: count gets the F7F9FC background with main_txt text, while amount is white
            // with sub_txt text; the case for 1 swaps the two.
            0 -> {
                binding.apply {
                    amount.background = ContextCompat.getDrawable(activity, R.color.white)
                    count.background = ContextCompat.getDrawable(activity, R.color.F7F9FC)
                    amount.setTextColor(ContextCompat.getColor(activity, R.color.sub_txt))
                    count.setTextColor(ContextCompat.getColor(activity, R.color.main_txt))
                }
            }
            1 -> {
                binding.apply {
                    amount.background = ContextCompat.getDrawable(activity, R.color.F7F9FC)
                    count.background = ContextCompat.getDrawable(activity, R.color.white)
                    amount.setTextColor(ContextCompat.getColor(activity, R.color.main_txt))
                    count.setTextColor(ContextCompat.getColor(activity, R.color.sub_txt))
                }
            }
        }

        // The tap codes match chooseType, so passing a reported value back in styles the tapped
        // entry the way count is styled for 0.
        binding.count.setOnClickListener {
            listener.onSelect(0)
            this.dismiss()
        }
        binding.amount.setOnClickListener {
            listener.onSelect(1)
            this.dismiss()
        }

        return binding
    }
}
