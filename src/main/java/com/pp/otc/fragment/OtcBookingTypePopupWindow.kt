/*
 * Builds the booking-type dropdown, whose Express and Self entries each report their BookingType
 * to the optional listener and then close the popup. The view is made in viewCreate, which
 * overrides the base popup's hook.
 */
package com.pp.otc.fragment

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.priretia.main.view.BasePopupWindow
import com.pp.otc.R
import com.pp.otc.databinding.PopupOtcBookingTypeBinding

class OtcBookingTypePopupWindow(val activity: FragmentActivity, val viewGroup: ViewGroup, val listener: BookingTypeListener?) : BasePopupWindow<PopupOtcBookingTypeBinding>(activity) {

    lateinit var binding: PopupOtcBookingTypeBinding

    override fun viewCreate(): PopupOtcBookingTypeBinding {
        // An animation style of 0 makes the popup appear and disappear without animation.
        animationStyle = 0
        // With attachToRoot false, viewGroup only supplies layout params and the popup holds the
        // inflated view.
        binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.popup_otc_booking_type, viewGroup, false)
        binding.express.setOnClickListener {
            listener?.onBookType(BookingType.Express)
            dismiss()
        }
        binding.self.setOnClickListener {
            listener?.onBookType(BookingType.Self)
            dismiss()
        }
        return binding
    }

}
