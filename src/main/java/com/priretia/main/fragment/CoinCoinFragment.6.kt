package com.priretia.main.fragment

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.galvavex.common.core.BaseFragment2
import com.blankj.utilcode.util.StringUtils
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.mvvmhabit.data.cache.getCurrentTicker
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.TradingPairEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.CommonUI
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.InputAmountFilter
import com.priretia.mvvmhabit.utils.InputPriceFilter
import com.priretia.mvvmhabit.utils.getDownColor
import com.priretia.mvvmhabit.utils.getDownColor_p20_draw
import com.priretia.mvvmhabit.utils.getUpColor
import com.priretia.mvvmhabit.utils.getUpColor_p20_draw
import com.priretia.mvvmhabit.utils.showToast
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class CoinCoinFragment : BaseFragment2(), ScrollableHelper.ScrollableContainer {
    private lateinit var binding: FragmentCoinCoinBinding

    var bookingType = 0
    private var tradingPairEntity: TradingPairEntity? = null
    private var wsSubTopic: String? = null

    var aUnit = "BTC"
    var bUnit = "USDT"

    // 订单推送主题，在构造时赋值
    private val topic: String

    var tickersEntity: TickersEntity? = null

    /**
     * 根据输入值计算占可用余额的百分比并更新进度条
     */
    private fun setProgress(changeValue: String?) {
        if (!changeValue.isNullOrEmpty()) {
            val d = changeValue.toDouble()

            // Buying is measured against marketCoinAmount and selling against baseCoinAmount. A
            // missing pair or amount counts as a zero balance.
            val balance = if (viewModel.buyOrSale) {
                tradingPairEntity?.marketCoinAmount?.toDouble() ?: 0.0
            } else {
                tradingPairEntity?.baseCoinAmount?.toDouble() ?: 0.0
            }

            // Input at or above the available balance pins the bar at 100%. Zero input against a
            // zero balance shows 0% instead, so an empty account does not appear full.
            if (d >= balance) {
                if (balance == 0.0 && d == 0.0) {
                    updateSeekProgress(0f)
                } else {
                    updateSeekProgress(100f) // 100%
                }
            } else {
                var rel = if (viewModel.buyOrSale) {
                    d
                } else {
                    changeValue.toDouble()
                }
                // Example: an input of 25 against a balance of 200 gives 12.5, shown as "13%"
                // after HALF_UP rounding to a whole percent.
                val percent = (rel / balance) * 100

                binding.progressTxt.text = BigDecimal(percent.toString()).setScale(
                    0,
                    RoundingMode.HALF_UP
                ).toPlainString() + "%"
                updateSeekProgress(percent.toFloat())
            }
        }
    }


    private fun autoFillPrice() {
        if (tickersEntity != null) {
            binding.price.setText(tickersEntity?.lastPrice)
        }
    }

    internal fun setEmptyPriceAndAmount() {
        binding.price.setText("")
        binding.amount.setText("")
    }

    private fun refreshInputFilter() {
        // Each field's filter array is replaced whole, which drops any earlier filters. With no
        // coinMarket, the existing filters stay as they are.
        tickersEntity?.coinMarket?.let { coinMarket ->
            binding.price.filters = arrayOf(InputPriceFilter(coinMarket))
            binding.amount.filters = arrayOf(InputAmountFilter(coinMarket))
            binding.volume.filters = arrayOf(InputPriceFilter(coinMarket))
        }
    }

    private fun refreshView(entity: TickersEntity? = null) {
        // An explicitly passed ticker wins; otherwise the cached current ticker is used.
        tickersEntity = entity ?: getCurrentTicker()
        Log.d("CoinCoinFragment", "refreshView : ${tickersEntity?.coinMarket}")
        if (tickersEntity != null) {
            refreshInputFilter()
            binding.fdName.text = tickersEntity?.coinMarket

            tickersEntity?.rangeAbility?.let {
                // Example: a rangeAbility of 0.0235 becomes 2.35 before formatting. Its sign picks
                // the down colours, the up colours, or neutral grey for exactly zero.
                val doubleVal = it * 100
                binding.dlPercent.text = tickersEntity?.toPercentage(doubleVal)
                if (doubleVal < 0) {
                    binding.dlPercent.setBackgroundResource(getDownColor_p20_draw())
                    binding.dlPercent.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            getDownColor()
                        )
                    )
                } else if (doubleVal > 0) {
                    binding.dlPercent.setBackgroundResource(getUpColor_p20_draw())
                    binding.dlPercent.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            getUpColor()
                        )
                    )

                } else {
                    binding.dlPercent.setBackgroundResource(R.drawable.bg_main_gry_2p_2c)
                    binding.dlPercent.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.main_txt
                        )
                    )
                }
                spotVM.rangeAbility = it

            }
            binding.dlPercent.visibility = View.VISIBLE

            aUnit = tickersEntity?.toCoinMarket(true).orEmpty()
            bUnit = tickersEntity?.toCoinMarket(false)?.replace("/", "").orEmpty()
            spotVM.lastPrice = tickersEntity?.lastPrice.orEmpty()
            spotVM.lastPriceUsd = tickersEntity?.coin2Usd().orEmpty()
            binding.dlDepthNumLabel.text = resources.getString(R.string.count) + "\n(" + aUnit + ")"
            refreshLoginStatus()
        } else {
            // With no ticker, aUnit and bUnit keep their last values (initially BTC and USDT), and
            // the unit labels below still show them.
            binding.dlPercent.visibility = View.GONE
            binding.dlXjRmb.text = "≈$ --"
        }
        binding.volumeUnit.text = bUnit
        binding.dlDepthPriceLabel.text = getString(R.string.price) + "\n(" + bUnit + ")"

        refreshView2()
    }

    /********************************************web socket区 */


    private fun initOrderWs() {
        WsManagerHelper.sendMessage(WsSbTpEntity(topic, true))
    }

    private fun initDepthWs(key: String?) {
        if (key == null) return
        var keyArr = key.split("/".toRegex()).toTypedArray()
        // A key without "/" has no second part, so nothing is unsubscribed or subscribed and the
        // old topic stays active.
        if (keyArr.size < 2) return

        // The previous depth topic is unsubscribed before the new one is subscribed, so switching
        // pairs leaves a single depth stream open.
        if (!StringUtils.isEmpty(wsSubTopic)) {
            WsManagerHelper.sendMessage(WsSbTpEntity(wsSubTopic, false))
        }
        var coinName = keyArr[0]
        var baseName = keyArr[1]

        coinName = coinName.lowercase(Locale.getDefault())
        baseName = baseName.lowercase(Locale.getDefault())
        // Example: "BTC/USDT" becomes "alpha-market-depth-btc-usdt-trade". Any parts after the
        // second are ignored.
        wsSubTopic = "alpha-market-depth-$coinName-$baseName-trade"
        Log.d("CoinCoinFragment", "initDepthWs topic: $wsSubTopic")
        WsManagerHelper.sendMessage(WsSbTpEntity(wsSubTopic, true))
    }


    private fun refreshView2() {
        if (viewModel.buyOrSale) {
            if (viewModel.priceType == 1) {
                binding.amount.hint = resources.getString(R.string.count)
                binding.unit.text = aUnit
            } else if (viewModel.priceType == 2) {
                // With priceType 2, a bookingType of 0 labels the amount with aUnit; any other
                // value labels it with bUnit.
                binding.unit.text = if (bookingType == 0) aUnit else bUnit
            }
        } else {
            if (viewModel.priceType == 1) {
                binding.amount.hint = resources.getString(R.string.count)
                binding.unit.text = aUnit
            } else if (viewModel.priceType == 2) {
                binding.unit.text = if (bookingType == 0) aUnit else bUnit
            }
        }
        refreshBalance()
    }


    override fun initViewObservable() {
        //监听界面事件与服务器响应
        viewModel.get_ui().getUpdateEvent().observe(this) { commonUI: CommonUI ->
            try {
                // Only events tagged "server_response_tag" are handled. Code 101 shows the
                // disconnect message, 103 shows the event's object as text, and 104 and 105 only
                // log.
                if ("server_response_tag" == commonUI._tag) {
                    val code = commonUI._code
                    if (code == 101) {
                        showToast(
                            requireActivity(), binding.layoutParent,
                            resources.getString(com.priretia.mvvmhabit.R.string.tip_network_disconnet)
                        )
                    } else if (code == 103) {
                        Log.d("myMessage", "showLoading")
                        showToast(
                            requireActivity(), binding.layoutParent,
                            commonUI._obj.toString()
                        )
                    } else if (code == 104) {
                        Log.d("myMessage", "showLoading")
                    } else if (code == 105) {
                        Log.d("myMessage", "hideLoading")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("myMessage", "Exception_hideLoading")
            }
        }
        viewModel.get_response().responseEvent.observe(this, { response: CommonResponse<*>? ->
            response?.let {
                try {
                    initServerResponse(it)
                }catch (e: java.lang.Exception){
                    e.printStackTrace()
                }
            }
        })
    }


}
