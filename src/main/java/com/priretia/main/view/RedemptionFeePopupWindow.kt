/*
 * Shows a popup whose txt view displays the given string; viewCreate inflates the layout against
 * viewGroup without attaching it, fills in the text and returns the binding.
 */
package com.priretia.main.view

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.databinding.RedemptionFeePopupBinding

class RedemptionFeePopupWindow(
    val activity: FragmentActivity,
    val viewGroup: ViewGroup,
    val txt: String?
) : BasePopupWindow<RedemptionFeePopupBinding>(activity){

    lateinit var binding: RedemptionFeePopupBinding

    override fun viewCreate(): RedemptionFeePopupBinding {
        binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.redemption_fee_popup, viewGroup, false)
        binding.txt.text = txt
        return binding
    }
}
