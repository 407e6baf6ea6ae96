/*
 * Draws a market depth chart for one coin market, filling it from an HTTP depth request and
 * keeping it current through websocket pushes. The market string comes from the arguments and sets
 * the topic; whether it contains "CONTRACT" decides both the REST endpoint (contractDepth or
 * depth) and the socket channel (sendContractMessage or sendMessage). initLazyFlow requests the
 * data, sends the topic, colors the view, registers the event-bus handler that parses pushed depth
 * JSON, and sets the amount precision. refreshDataViewOnceOnVisible swaps the market, and
 * onDestroy sends the current topic with false on the matching channel.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.priretia.main.R
import com.priretia.main.contract.getContractConfigs
import com.priretia.main.data.entity.DepthDataEntity
import com.priretia.main.data.helper.GsonFormatHelper
import com.priretia.main.databinding.FragmentDepthMapBinding
import com.priretia.main.viewmodel.KChartVm
import com.priretia.mvvmhabit.entity.DepthDataWrapperEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.role.BaseLF1
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.formatMiddleTopicFromCoinMarket
import com.priretia.mvvmhabit.utils.upColor
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.upColor_p20
import com.priretia.mvvmhabit.utils.downColor_p20
import com.google.gson.Gson

import me.goldze.mvvmhabit.utils.KLog

/**
 * 深度图
 */
class DepthMapFragment : BaseLF1<FragmentDepthMapBinding, KChartVm>() {
    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_depth_map
    }

    override fun initVM(): Class<KChartVm> {
        return KChartVm::class.java
    }

    /**
     * Tag that initServerResponse matches against the response _type to find the depth reply.
     */
    private val REQUEST_DEPTH_DATA = 100
    private var coinMarket: String? = null
    private var marketType: String? = null
    private var topic: String? = null

    override fun initArgument(): Int {
        arguments?.let {
            // getString with a default returns "" when the key is missing, so initUnit's non-null
            // assertion holds on this path.
            coinMarket = it.getString("coinMarket", "")
            marketType = it.getString("market_type", "")
            initUnit()
        }
        return 0
    }

    private fun initUnit() {
        // The topic is built from whatever coinMarket holds now, so it must run after every change
        // to coinMarket.
        topic = "alpha-market-depth-" + formatMiddleTopicFromCoinMarket(coinMarket!!) + "-paint"
        Log.d(TAG, "topic->$topic")
    }

    private fun initPrecision(market: String) {
        val markets = market.split("/")
        // For "BTC/USDT" the split gives ["BTC", "USDT"], so coin is "USDT"; a market with no
        // slash looks up the key "".
        val coin = if (markets.size > 1) {
            markets[1] // usdt
        } else {
            ""
        }

        // The precision is read from the contract config for the quote coin, and 4 is used when
        // there is no config or no entry.
        binding.depthView.setPositionValue(getContractConfigs()?.get(coin)?.amountPrecision ?: 4)

    }

    override fun initLazyFlow(): Int {
        setNaviTitle(-1, getString(R.string.depth_map))
        // The request is sent before the bus handler is registered, so pushes and the HTTP reply
        // both end in depthView.setData, whichever comes first.
        initQuest()
        subscribe()
        activity?.let {
            binding.buy.background = ContextCompat.getDrawable(it, upColor)
            binding.sell.background = ContextCompat.getDrawable(it, downColor)
            binding.depthView.setBuyLineColor(upColor)
            binding.depthView.setSellLineColor(downColor)
            binding.depthView.setBuyPathPaint(upColor_p20)
            binding.depthView.setSellPathColor(downColor_p20)

        }
        initBus()
        // A null market becomes "", which resolves to the quote key "" and so usually to the
        // default precision of 4.
        initPrecision(coinMarket?.let {
            it
        } ?: "")
        return 0
    }

    fun refreshDataViewOnceOnVisible(coinMarket: String?) {
        KLog.d(TAG, "refreshDataViewOnceOnVisible->$coinMarket")
        if (coinMarket == null) {
            return
        }
        // This check reads the old coinMarket because the field is only replaced below, so the
        // false message goes to the channel the old topic was sent on.
        if (this.coinMarket?.contains("CONTRACT") == true) {
            WsManagerHelper.sendContractMessage(WsSbTpEntity(topic ?: "", false))
        } else {
            WsManagerHelper.sendMessage(WsSbTpEntity(topic ?: "", false))
        }
        this.coinMarket = coinMarket
        initUnit()
        subscribe()
        // When visible, the new market's data is fetched right away.
        if (userVisibleHint) {
            //页面此时可见，直接刷新数据
            KLog.d(TAG, "页面此时可见，直接刷新数据")
            initQuest()
        } else {
            // While the base class flags the first load, nothing is queued, since the first
            // visible load makes its own request.
            if (isFirst) {
                return
            }
            //页面此时不可见，等待可见时刷新数据
            KLog.d(TAG, "页面此时不可见，等待可见时刷新数据")
            // Queued so that the next loadOnceOnVisible fetches data for the new market.
            isNeedLoadOnceOnVisible = true
        }
    }

    override fun loadOnceOnVisible() {
        super.loadOnceOnVisible()
        KLog.d(TAG, "页面可见，此时刷新仅一次数据")
        initQuest()
    }

    private fun subscribe() {
        // The topic is sent with false and then with true on one channel; calling this again with
        // the same topic repeats that pair.
        if (coinMarket?.contains("CONTRACT") == true) {
            WsManagerHelper.sendContractMessage(WsSbTpEntity(topic ?: "", false))
            WsManagerHelper.sendContractMessage(WsSbTpEntity(topic ?: "", true))
        } else {
            WsManagerHelper.sendMessage(WsSbTpEntity(topic ?: "", false))
            Log.d(TAG, "sendMessage, topic: $topic")
            WsManagerHelper.sendMessage(WsSbTpEntity(topic ?: "", true))
        }
    }

    private fun initBus() {
        registerBus(DepthDataWrapperEntity::class.java) {
            try {
                // A malformed push is caught and only printed, so the chart keeps its last data.
                val depth = Gson().fromJson(it.json, DepthDataEntity::class.java)
                binding.depthView.setData(depth.bids, depth.asks, depth.symbolKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initQuest() {
        KLog.d(TAG, "initQuest->$coinMarket")
        if (coinMarket?.contains("CONTRACT") == true) {
            // Both branches send the same parameters, coinMarket and type "paint", and differ only
            // in the endpoint.
            viewModel.addReuest(
                REQUEST_DEPTH_DATA, true, true,
                viewModel.model?.contractDepth(
                    viewModel.setParams(
                        "coinMarket",
                        coinMarket,
                        "type",
                        "paint"
                    )
                )
            )
        } else {
            viewModel.addReuest(
                REQUEST_DEPTH_DATA, true, true,
                viewModel.model?.depth(
                    viewModel.setParams(
                        "coinMarket",
                        coinMarket,
                        "type",
                        "paint"
                    )
                )
            )
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                REQUEST_DEPTH_DATA -> {
                    val depth =
                        GsonFormatHelper.transform(common.data, DepthDataEntity::class.java)
                    binding.depthView.setData(depth.bids, depth.asks, depth.symbolKey)
                    // Sending the topic again after each successful reply means each completed
                    // HTTP refresh is followed by a fresh socket message.
                    subscribe()
                }
            }
        }
        return 0
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, and the channel is picked from the current coinMarket, so
        // the last topic is closed on the channel it was sent on.
        if (coinMarket?.contains("CONTRACT") == true) {
            WsManagerHelper.sendContractMessage(WsSbTpEntity(topic ?: "", false))
        } else {
            WsManagerHelper.sendMessage(WsSbTpEntity(topic ?: "", false))
        }
        super.onDestroy()
    }

    companion object {
        const val TAG = "DepthMapFragment"
    }
}
