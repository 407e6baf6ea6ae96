/*
 * Shows a confirmation dialog for an order held in a ConfirmOrderData passed through the fragment
 * arguments. instance stores the data under CONFIRM_DATA, and initView reads it back once the
 * layout view is bound. initView fills the binding model and hides rows that do not apply: an
 * empty trigger, a non-experience order, or a missing stop price. The binding handler is this
 * fragment, so the layout's buttons reach onCancelClick and onConfirmClick. The caller sets
 * listener to learn of a confirmation.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentConfrimOrderDialogBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.game.role.OnConfirmListener

class ConfirmOrderDialogFragment : BaseDialogFragment() {

    companion object {
        const val CONFIRM_DATA = "confirm_data"

        /**
         * Passing the data through arguments instead of a constructor lets it survive fragment
         * recreation.
         */
        fun instance(data: ConfirmOrderData) : ConfirmOrderDialogFragment {
            val fragment = ConfirmOrderDialogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(CONFIRM_DATA, data)
            }
            return fragment
        }
    }

    /**
     * Assigned only in initView after a successful bind, so reading it earlier throws.
     */
    lateinit var binding: FragmentConfrimOrderDialogBinding
    var listener: OnConfirmListener? = null

    override fun getLayoutResId(): Int = R.layout.fragment_confrim_order_dialog

    override fun initView(view: View?) {
        // If the view is null or binding fails, the method returns with nothing filled in and
        // binding unassigned.
        view ?: return
        val binding: FragmentConfrimOrderDialogBinding = DataBindingUtil.bind(view) ?: return

        this.binding = binding
        binding.handler = this

        val dialogData = arguments?.getParcelable<ConfirmOrderData>(CONFIRM_DATA)
        binding.dataModel = dialogData

        // The trigger row shows only when triggerCondition is non-null and non-empty.
        binding.triggerGroup.visibility =
            if (dialogData?.triggerCondition?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // The tip shows only when isExperience is exactly 1. Null or any other value hides it.
        binding.experienceTips.visibility =
            if (dialogData?.isExperience == 1) View.VISIBLE else View.GONE

        val ge = "≥"
        val le = "≤"

        // The stop-loss text is the mark price label, a comparison sign and the price. A buy
        // (tradeType true) with stopLoss "95" gives the label followed by "≤95". A false or null
        // tradeType uses "≥".
        if (dialogData?.isShowStopProfitWithLoss == true) {
            if (dialogData.stopLoss != null) {
                val lossStr = StringBuilder()
                    .append(resources.getString(R.string.mark_price))
                    .append(if (dialogData.tradeType == true) le else ge)
                    .append(dialogData.stopLoss)
                    .toString()
                binding.lossPriceValue.text = lossStr
            } else {
                binding.line6.visibility = View.GONE
                binding.lossPrice.visibility = View.GONE
                binding.lossPriceValue.visibility = View.GONE
            }
        } else {
            binding.line6.visibility = View.GONE
            binding.lossPrice.visibility = View.GONE
            binding.lossPriceValue.visibility = View.GONE
        }

        // Both false and null tradeType show the sell label.
        binding.tradeValue.text = if (dialogData?.tradeType == true)
            resources.getString(R.string.buy_and_open_high) else resources.getString(R.string.sell_and_open_low)

        // Stop-profit mirrors stop-loss with the signs swapped: a buy with stopProfit "110" shows
        // "≥110", and otherwise "≤" is used.
        if (dialogData?.isShowStopProfitWithLoss == true) {
            if (dialogData.stopProfit != null) {
                val profitStr = StringBuilder()
                    .append(resources.getString(R.string.mark_price))
                    .append(if (dialogData.tradeType == true) ge else le)
                    .append(dialogData.stopProfit)
                    .toString()
                binding.profitPriceValue.text = profitStr
            } else {
                binding.line5.visibility = View.GONE
                binding.profitPrice.visibility = View.GONE
                binding.profitPriceValue.visibility = View.GONE
            }
        } else {
            binding.line5.visibility = View.GONE
            binding.profitPrice.visibility = View.GONE
            binding.profitPriceValue.visibility = View.GONE
        }

    }

    fun onCancelClick() {
        dismiss()
    }

    /**
     * Notifies the listener before dismissing. With no listener set, the dialog just closes.
     */
    fun onConfirmClick() {
        listener?.onConfirmClick()
        dismiss()
    }

}
