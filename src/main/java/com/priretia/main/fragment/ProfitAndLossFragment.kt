/*
 * A bottom sheet that shows an open position's average open price and return rate, lets the user
 * type or step take-profit and stop-loss prices, and hands both raw strings to a listener on
 * confirm. It is built with instance(), which stores the position in the arguments bundle that
 * initView later reads. While the view exists the fragment is registered on the default EventBus,
 * so market price events refresh the newest price and position events refresh the yield.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentProfitAndLossBinding
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfitAndLossFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentProfitAndLossBinding
    /**
     * Stays null unless the caller assigns it, and then the confirm button does nothing.
     */
    var listener: ProfitAndLossListener? = null

    override fun getLayoutResId() = R.layout.fragment_profit_and_loss

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The guard matters because EventBus throws if an already registered subscriber registers
        // again, as happens when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(view: View) {
        view ?: return
        binding = DataBindingUtil.bind(view) ?: return
        binding.handler = this@ProfitAndLossFragment
        val item: ContractKeepPositionEntity? = arguments?.getParcelable(POSITION_ENTITY)
        binding.openPriceValue.text = item?.positionAveragePrice
        binding.yieldValue.text = "${item?.rateReturn}%"
        binding.profitLossConfirm.setOnClickListener {
            // Both prices are passed as typed, without validation, so either may be empty.
            listener?.profitAndLossClick(
                item,
                binding.profitPrice.text.toString(),
                binding.lossPrice.text.toString()
            )
        }
        binding.cancel.setOnClickListener { dismiss() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: SignMarketPriceEntity?) {
        binding.newestPriceValue.text = msg?.markedPrice
    }

    /**
     * Every posted position updates the yield, without being matched against the position shown
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: ContractKeepPositionEntity?) {
        binding.yieldValue.text = "${msg?.rateReturn}%"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * An empty field counts as 0. For example "2.5" becomes "3.5", and abs() turns "-3" into "2".
     * Text that is not a number makes toBigDecimal throw NumberFormatException.
     */
    fun onProfitPricePlusClick() {
        val value = binding.profitPrice.text.toString().ifEmpty { "0" }
        val price = value.toBigDecimal().plus("1".toBigDecimal()).abs().toPlainString()
        binding.profitPrice.setText(price)
        binding.profitPrice.setSelection(price.length)
    }

    /**
     * The step down is clamped at zero, so "0.5" gives "0" and "3" gives "2". The cursor is then
     * moved to the end of the new text.
     */
    fun onProfitPriceLessClick() {
        val value = binding.profitPrice.text.toString().ifEmpty { "0" }
        val calculate = value.toBigDecimal().minus("1".toBigDecimal())
        val price = (if (calculate < BigDecimal.ZERO) BigDecimal.ZERO else value.toBigDecimal()
            .minus("1".toBigDecimal())).abs().toPlainString()
        binding.profitPrice.setText(price)
        binding.profitPrice.setSelection(price.length)
    }

    fun onLossPricePlusClick() {
        val value = binding.lossPrice.text.toString().ifEmpty { "0" }
        val price = value.toBigDecimal().plus("1".toBigDecimal()).abs().toPlainString()
        binding.lossPrice.setText(price)
        binding.lossPrice.setSelection(price.length)
    }

    fun onLossPriceLessClick() {
        val value = binding.lossPrice.text.toString().ifEmpty { "0" }
        val calculate = value.toBigDecimal().minus("1".toBigDecimal())
        val price = (if (calculate < BigDecimal.ZERO) BigDecimal.ZERO else value.toBigDecimal()
            .minus("1".toBigDecimal())).abs().toPlainString()
        binding.lossPrice.setText(price)
        binding.lossPrice.setSelection(price.length)
    }

    companion object {
        /**
         * The position may be null. It is stored under POSITION_ENTITY for initView to read.
         */
        fun instance(item: ContractKeepPositionEntity?): ProfitAndLossFragment {
            return ProfitAndLossFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(POSITION_ENTITY, item)
                }
            }
        }

        const val TAG = "ProfitAndLossFragment"
        private const val POSITION_ENTITY = "POSITION_ENTITY"
    }
}
