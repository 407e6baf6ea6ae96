/*
 * Shows a two-option popup to choose between the limit-price and market-price order types. The
 * option whose label equals currentType is drawn highlighted. Tapping either option reports a
 * numeric code and its label through CoinPriceTypeCallback, then dismisses the popup.
 */
package com.priretia.main.view

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.databinding.PopuSelectJgDanBinding

class CoinPriceTypePopupWindow(val activity: FragmentActivity,
                               val viewGroup: ViewGroup,
                               private val currentType:String,
                               val listener: CoinPriceTypeCallback)
    : BasePopupWindow<PopuSelectJgDanBinding>(activity) {

    lateinit var binding:PopuSelectJgDanBinding

    override fun viewCreate(): PopuSelectJgDanBinding {
        binding = DataBindingUtil.inflate(activity.layoutInflater,
            R.layout.popu_select_jg_dan, viewGroup, false)
        val limitStr = activity.resources.getString(R.string.limit_price_order);
        val marketStr = activity.resources.getString(R.string.market_price_order);
        // A color resource is used as the background drawable. The matching option gets F7F9FC
        // with main_txt text, and the other gets white with sub_txt. If currentType matches
        // neither label, both options look unselected.
        binding.limited.background = ContextCompat.getDrawable(activity,
            if (limitStr == currentType)R.color.F7F9FC else R.color.white)

        binding.limited.setTextColor(ContextCompat.getColor(activity,
            if (limitStr == currentType)R.color.main_txt else R.color.sub_txt))

        binding.market.background = ContextCompat.getDrawable(activity,
            if (marketStr == currentType)R.color.F7F9FC else R.color.white)

        binding.market.setTextColor(ContextCompat.getColor(activity,
            if (marketStr == currentType)R.color.main_txt else R.color.sub_txt))

        binding.limited.setOnClickListener {
            // Code 1 means limit and code 2 means market. The localized label is passed along with
            // the code, so callers can compare by either.
            listener.onPriceTypeCallback(1,limitStr)
            dismiss()
        }

        binding.market.setOnClickListener {
            listener.onPriceTypeCallback(2,marketStr)
            dismiss()
        }
        return binding
    }

    /**
     * Called once per tap, just before the popup dismisses itself.
     */
    interface CoinPriceTypeCallback {
        fun onPriceTypeCallback(type:Int, typeStr:String)
    }
}
