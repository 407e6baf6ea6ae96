package com.priretia.main.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.galvavex.common.core.BaseFragment2
import com.blankj.utilcode.util.StringUtils
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.equip.ArithUtils
import com.priretia.mvvmhabit.utils.coinMarketLimit
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.downColor_draw
import com.priretia.mvvmhabit.utils.showToast
import com.priretia.mvvmhabit.utils.upColor
import com.priretia.mvvmhabit.utils.upColor_draw
import java.math.BigDecimal
import java.math.RoundingMode
import me.goldze.mvvmhabit.utils.BigDecimalUtils
import me.goldze.mvvmhabit.utils.SPUtils

class CoinCoinFragment : BaseFragment2(), ScrollableHelper.ScrollableContainer {
    lateinit var binding: FragmentCoinCoinBinding
    var tickersEntity: TickersEntity? = null//最新行情数据
    var aUnit = "BTC"

    var bookingType: Int = 0//1为预约卖出或平仓,0预约买入


    private var sbPrice: String? = null
    private var sbAmount: String? = null
    private var sbType: String? = null
    private var sbCoinMarket: String? = null

    internal fun checkData() {

        // Without market data there is nothing to check the price against, so the method returns
        // without any message.
        if (tickersEntity == null) return
        sbPrice = binding.price.text.toString()
        sbAmount = binding.amount.text.toString()
        sbCoinMarket = tickersEntity?.coinMarket
        // A lone "." would make BigDecimal(sbPrice) throw further down, so it is rejected here.
        if ("." == sbPrice || "." == sbAmount) {
            showToast(
                requireActivity() as Activity,
                binding.layoutParent as ViewGroup,
                resources.getString(R.string.input_irregular)
            )
            return
        }
        // "1" is sent for buy and "2" for sale.
        sbType =
            if (viewModel.buyOrSale) "1" else "2"


        if (viewModel.priceType == 1) {
            if (StringUtils.isEmpty(sbPrice)) {
                showToast(
                    requireActivity() as Activity,
                    binding.layoutParent as ViewGroup,
                    resources.getString(R.string.input_trade_limit_price)
                )
                return
            }
            if (StringUtils.isEmpty(sbAmount)) {
                showToast(
                    requireActivity() as Activity,
                    binding.layoutParent as ViewGroup,
                    resources.getString(R.string.input_trade_count)
                )
                return
            }
            // Limit orders must lie within lastPrice × (1 ± coinMarketLimit). For example, a limit
            // of 0.1 and a lastPrice of 100 give the band 90 to 110, so a price of 111 opens
            // setOrderDialog(1). If coinMarketLimit is null, nothing is submitted and no message
            // is shown.
            coinMarketLimit?.let {
                val limit = BigDecimal(it).toPlainString()
                val moreMax = BigDecimalUtils.add("1", limit)
                val max = BigDecimalUtils.multiply(moreMax, tickersEntity?.lastPrice)
                val lessMin = BigDecimalUtils.substract("1", limit)
                val min = BigDecimalUtils.multiply(lessMin, tickersEntity?.lastPrice)
                val maxbd = BigDecimal(max)
                val minbd = BigDecimal(min)
                val price = BigDecimal(sbPrice)
                if (price > maxbd) {
                    setOrderDialog(1)
                } else if (price < minbd) {
                    setOrderDialog(2)
                } else
                    submitData()
            }

        } else if (viewModel.priceType == 2) {

            // The amount is converted only for a buy with bookingType 0 or a sell with bookingType
            // 1. Other combinations submit the typed amount unchanged.
            if (viewModel.buyOrSale) {
                if (bookingType == 0) {
                    sbAmount?.let {
                        sbAmount = transfer(it, 0)
                    }
                }
            } else {
                if (bookingType == 1) {
                    sbAmount?.let {
                        sbAmount = transfer(it, 1)
                    }
                }
            }
            // This check runs after the conversion, so a converted amount of zero is rejected too.
            if (!(StringUtils.isEmpty(sbAmount)
                        || BigDecimalUtils.isZeroOrNull(sbAmount))
            ) {
                // Market orders send a null price, so the server prices the order.
                sbPrice = null
                submitData()
            } else {

                showToast(
                    requireActivity() as Activity,
                    binding.layoutParent as ViewGroup,
                    resources.getString(R.string.input_trade_amount)
                )
            }
        }
    }

    private fun submitData() {

        // The button is disabled before the request goes out, which stops a double tap from
        // sending the order twice.
        viewModel.clickEnable.postValue(false)
        viewModel.addReuest(
            4,
            true,
            true,
            viewModel.model?.userEntrust(
                viewModel.setParams(
                    "coinMarket", sbCoinMarket,
                    "price", sbPrice,
                    "type", sbType,
                    "amount", sbAmount,
                    "orderType", viewModel.priceType
                )
            )
        )
    }

    /**
     * Moves the typed price by one step from tickersEntity.toCalc, in the same number of decimal
     * places as the input. Selling from a price of 0 stays at 0. Any parse failure returns "".
     */
    private fun calcPrice(isBuy: Boolean = false): String {
        var s = binding.price.text.toString()
        if (!s.isEmpty() && tickersEntity != null) {
            try {
                val precision = TickersEntity.toPrecision(s)
                val price = s.toDouble()
                val point =
                    tickersEntity?.toCalc(precision) ?: 0.0
                val amount =
                    if (isBuy)
                        ArithUtils.add(price, point)
                    else
                        if (price != 0.0)
                            ArithUtils.sub(price, point)
                        else 0.0
                val bigDecimal = BigDecimal(amount)
                // BigDecimal(double) keeps the binary error of the double, so the value is rounded
                // HALF_UP back to the input's precision.
                val bigDecimal1 = bigDecimal.setScale(precision, RoundingMode.HALF_UP)
                s = bigDecimal1.toString()
                return s
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        } else
            return ""
    }

    fun updateSeekProgress(progress: Float) {
        try {
            binding.indicatorProgress.setProgress(progress)
        } catch (e: Exception) {
        }

    }

    fun setBuyToSale(mbuyOrSale: Boolean) {

        // This can be called before the view exists, so it returns until the fragment is added and
        // binding is set.
        if (!isAdded || !::binding.isInitialized) return
        if (viewModel?.buyOrSale != null)
            viewModel.buyOrSale = mbuyOrSale//false:sale,true:buy

        // Switching side clears the amount and resets the slider, so an amount typed for one side
        // does not carry over.
        updateSeekProgress(0f)
        binding.amount.setText("")
        val subTxt =
            if (SPUtils.getInstance().getInt("THEME_TYPE") == 0)
                R.color.sub_txt
            else
                R.color._666666
        activity?.let { act ->
            binding.dlBuy.typeface =
                if (mbuyOrSale) ResourcesCompat.getFont(act, R.font.sans_b) else null
            binding.dlSale.typeface =
                if (!mbuyOrSale) ResourcesCompat.getFont(act, R.font.sans_b) else null
        }
        if (mbuyOrSale) {
            activity?.let { act ->
                showMarketPriceTips()
                binding.dlBuy.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(act, upColor))
                binding.dlSale.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(act, R.color.sub_bg))
                binding.dlBuy.setTextColor(ContextCompat.getColor(act, R.color.white))
                binding.dlSale.setTextColor(ContextCompat.getColor(act, subTxt))
                binding.dlDealBtn.background = ContextCompat.getDrawable(act, upColor_draw)
            }
            // onDealing 0 and 3 both show the not-open text instead of the buy label.
            binding.dlDealBtn.text =
                if (tickersEntity?.onDealing == 3) resources.getString(R.string.no_open_and_waiting)
                else if (tickersEntity?.onDealing == 0) resources.getString(R.string.no_open_and_waiting)
                else resources.getString(R.string.buy_in) + " " + aUnit
        } else {
            activity?.let { act ->
                showMarketPriceTips()
                binding.dlBuy.setTextColor(ContextCompat.getColor(act, subTxt))
                binding.dlSale.setTextColor(ContextCompat.getColor(act, R.color.white))
                binding.dlSale.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(act, downColor))
                binding.dlBuy.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(act, R.color.sub_bg))
                binding.dlDealBtn.background = ContextCompat.getDrawable(act, downColor_draw)
            }
            binding.dlDealBtn.text =
                if (tickersEntity?.onDealing == 3)
                    resources.getString(R.string.no_open_and_waiting)
                else if (tickersEntity?.onDealing == 0)
                    resources.getString(R.string.no_open_and_waiting)
                else
                    resources.getString(R.string.sell_out) + " " + aUnit
        }
        // This runs last, so when logged out the login text replaces the buy or sell label.
        if (!isLoginOrToLogin(false))
            binding.dlDealBtn.setText(R.string.login)
        refreshView2()
    }
}
