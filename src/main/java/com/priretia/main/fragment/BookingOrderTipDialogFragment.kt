/*
 * Shows a dialog with text from the TITLE argument and two buttons. Confirm calls
 * listener.onBooking and then dismisses, while cancel only dismisses.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentBookingOrderTipBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

class BookingOrderTipDialogFragment() : BaseDialogFragment() {

    lateinit var binding: FragmentBookingOrderTipBinding
    /**
     * Not saved in arguments; the caller sets it after instance.
     */
    var listener: BookingWarnListener? = null

    companion object {
        const val TITLE = "title"
        fun instance(txt: String): BookingOrderTipDialogFragment {
            return BookingOrderTipDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putString(TITLE, txt)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_booking_order_tip
    }

    override fun initView(view: View?) {
        view ?: return
        binding = DataBindingUtil.bind(view) ?: return

        // A missing argument gives null, so the title shows no text.
        val txt = arguments?.getString(TITLE)
        binding.title.text = txt

        binding.confirm.setOnClickListener {
            listener?.onBooking()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    interface BookingWarnListener {
        fun onBooking()
    }
}
