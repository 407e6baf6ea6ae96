package com.priretia.main.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.galvavex.common.core.BaseFragment2
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.TradingPairEntity
import com.priretia.mvvmhabit.utils.chooseConfig
import com.priretia.mvvmhabit.utils.formatAmount
import com.priretia.mvvmhabit.utils.getCoinMarketLimit
import com.priretia.mvvmhabit.utils.isFloatingPointType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.math.RoundingMode
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions

class CoinCoinFragment : BaseFragment2(), ScrollableHelper.ScrollableContainer {

    internal lateinit var binding: FragmentCoinCoinBinding

    private var tradingPairEntity: TradingPairEntity? = null
    internal var tickersEntity: TickersEntity? = null

    // 0: amount entered as quantity, otherwise as total
    internal var bookingType = 0

    /**
     * 计算比例
     *
     * @param d 比例
     */
    fun calcPercent(d: Double) {
        // A zero percent clears both fields and skips the balance checks.
        if (d == 0.0) {
            binding.amount.setText("")
            binding.volume.setText("")
            return
        }
        //百分比
        val percent = BigDecimal(d)
        if (tradingPairEntity == null) return
        if (tradingPairEntity!!.marketCoinAmount == null) return

        try {
            val coinPair = chooseConfig(tradingPairEntity!!.tradingPair)
            // When chooseConfig finds no config for the pair, 6 decimals are used.
            val amountPrecision = coinPair?.amountPrecision ?: 6
            when (viewModel.priceType) {
                1 -> {
                    val price = binding.price.text.toString()
                    // An empty or non-numeric limit price returns without touching amount or
                    // volume.
                    if ("" == price || !isFloatingPointType(price)) {
                        return
                    }
                    val limitPrice = BigDecimal(price)
                    if (viewModel.buyOrSale) {
                        //买入
                        val totalMoneyBuy = BigDecimal(tradingPairEntity!!.marketCoinAmount)
                        // Dividing first rounds down to amountPrecision, and the percent is
                        // applied after. For example, a balance of 100 at price 3 with precision 6
                        // gives 33.333333, and at 0.5 that becomes 16.6666665.
                        val count = totalMoneyBuy.divide(
                            limitPrice,
                            amountPrecision,
                            RoundingMode.DOWN
                        ).multiply(percent)
                        // Volume is the spend, balance × percent, and is not rounded.
                        val volume = totalMoneyBuy.multiply(percent)
                        binding.amount.setText(formatAmount(tickersEntity?.coinMarket, count.toPlainString()))
                        binding.volume.setText(formatAmount(tickersEntity?.coinMarket, volume.toPlainString()))
                    } else {
                        //卖出
                        val buyCount = BigDecimal(tradingPairEntity!!.baseCoinAmount)
                        // The sell quantity is rounded down to amountPrecision, but volume below
                        // uses the unrounded quantity × price.
                        val sellCount = buyCount.multiply(percent).setScale(amountPrecision, RoundingMode.DOWN)
                        var volume = buyCount.multiply(percent)
                        volume = volume.multiply(limitPrice)
                        binding.amount.setText(formatAmount(tickersEntity?.coinMarket, sellCount.toPlainString()))
                        binding.volume.setText(formatAmount(tickersEntity?.coinMarket, volume.toPlainString()))
                    }
                }
                2 -> {
                    val now = tickersEntity?.lastPrice
                    // Without a parsable last price nothing is written, so the fields keep earlier
                    // values.
                    if (null != now && "" != now && isFloatingPointType(now)) {
                        val marketPrice = BigDecimal(now)
                        if (viewModel.buyOrSale) {
                            //买入
                            val totalMoneyBuy = BigDecimal(tradingPairEntity!!.marketCoinAmount)
                            val marketBuy = totalMoneyBuy.multiply(percent)
                            // bookingType 0 shows quantity, which is spend divided by last price
                            // and rounded down. Otherwise it shows the spend itself.
                            if (bookingType == 0) {
                                marketBuy.divide(marketPrice, amountPrecision, RoundingMode.DOWN)
                                    .also { v ->
                                        binding.amount.setText(formatAmount(tickersEntity?.coinMarket, v.toPlainString()))
                                    }
                            } else {
                                binding.amount.setText(formatAmount(tickersEntity?.coinMarket, marketBuy.toPlainString()))
                            }
                        } else {
                            //卖出
                            val buyCount = BigDecimal(tradingPairEntity!!.baseCoinAmount)
                            val sellCount = buyCount.multiply(percent)
                            binding.amount.setText(formatAmount(tickersEntity?.coinMarket, sellCount.toPlainString()))
                            if (bookingType == 0) {
                                binding.amount.setText(formatAmount(tickersEntity?.coinMarket, sellCount.toPlainString()))
                            } else {
                                // In total mode a sell shows quantity × last price, rounded down
                                // to amountPrecision.
                                sellCount.multiply(marketPrice)
                                    .setScale(amountPrecision, RoundingMode.DOWN)
                                    .also { v ->
                                        binding.amount.setText(formatAmount(tickersEntity?.coinMarket, v.toPlainString()))
                                    }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures leave the fields as they were. These include an unparsable or null coin
            // amount and a zero limit price in divide, which throws ArithmeticException.
            e.printStackTrace()
        }
    }

    /**
     * 选择订单类型
     * select 1 限价 2 市价
     */
    internal fun selectOrderType(select: Int) {
        // priceType is stored before the layout changes, and calcPercent branches on it. A value
        // other than 1 or 2 only stores it and refreshes.
        viewModel.priceType = select
        when (select) {
            1 -> {
                binding.marketPrice.visibility = View.GONE
                binding.limitPrice.visibility = View.VISIBLE
                binding.clVolume.visibility = View.VISIBLE
                showMarketPriceTips()
                binding.amount.hint = resources.getString(R.string.quantity_unit)
                binding.unit.setTextColor(
                    requireContext().let {
                        ContextCompat.getColor(
                            it,
                            R.color.sub_txt
                        )
                    }
                )
                // Limit mode clears the unit drawable, and market mode shows R.drawable.down at
                // the end.
                binding.unit
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
            }
            2 -> {
                binding.marketPrice.visibility = View.VISIBLE
                binding.limitPrice.visibility = View.GONE
                binding.clVolume.visibility = View.GONE
                showMarketPriceTips()
                // The hint follows the current bookingType: count for 0, total count otherwise.
                binding.amount
                    .hint = resources.getString(if (bookingType == 0) R.string.count else R.string.total_count)
                binding.unit
                    .setTextColor(
                        requireContext().let {
                            ContextCompat.getColor(
                                it,
                                R.color.main_txt
                            )
                        }
                    )
                binding.unit
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        requireContext().let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.down
                            )
                        },
                        null
                    )
            }
            else -> {}
        }
        refreshView2()
    }

    private var disposable: Disposable? = null

    private fun setOrderDialog(type: Int) {
        // With no market limit configured, no dialog is shown.
        val coinMarketLimit = getCoinMarketLimit() ?: return
        // toInt truncates the product. For example, 0.05 gives "5%", and 0.29 * 100 is
        // 28.999999999999996, so it shows "28%".
        val limit = "${(coinMarketLimit.toDouble() * 100).toInt()}%"
        var tips = ""
        // For a type other than 1 or 2 the dialog still opens, but with empty text.
        when (type) {
            1 -> {
                tips = resources.getString(R.string.up_max_price) +
                        "$limit," +
                        resources.getString(R.string.make_sure_order)
            }
            2 -> {
                tips = resources.getString(R.string.low_min_price) +
                        "$limit," +
                        resources.getString(R.string.make_sure_order)
            }
        }
        showBookingTips(tips)
    }

    private fun showBookingTips(txt: String) {
        val fragment = BookingOrderTipDialogFragment.instance(txt)
        fragment.setListener(object : BookingOrderTipDialogFragment.BookingWarnListener {
            override fun onBooking() {
                // The order is submitted only when the dialog's booking callback fires.
                submitData()
            }
        })
        fragment.show(childFragmentManager, "booking_tips")
    }

    /**
     * desc   : 将disposable 维护到自己维护的集合中
     */
    fun registerBus(cls: Class<*>, consumer: Consumer<in Any>) {
        // Events are delivered on the main thread, so the consumer may touch views.
        val disposable = RxBus.getDefault().toObservable(
            cls
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
        RxSubscriptions.add(disposable)
        // Each subscription is also kept here so removeRxBus drops only this fragment's
        // subscriptions from RxSubscriptions.
        rxBusList.add(disposable)
    }

    private val rxBusList: MutableList<Disposable> = ArrayList()

    fun removeRxBus() {
        for (disposable in rxBusList) {
            RxSubscriptions.remove(disposable)
        }
        rxBusList.clear()
    }

    companion object {
        fun getCurrencyCoinCoin(): String? {
            return currencyCoinCoin
        }

        fun setCurrencyCoinCoin(type: String?) {
            currencyCoinCoin = type
        }

        /**
         * This lives in the companion, so the value is shared by every instance.
         */
        private var currencyCoinCoin: String? = null

        fun instance(): CoinCoinFragment {
            return CoinCoinFragment()
        }
    }
}
