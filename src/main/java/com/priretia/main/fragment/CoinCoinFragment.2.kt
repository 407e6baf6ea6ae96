package com.priretia.main.fragment

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.galvavex.common.core.BaseFragment2
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.activity.MainActivity
import com.priretia.main.adapter.CurrentOrderAdapter
import com.priretia.main.contract.FloatKChartSite
import com.priretia.main.contract.floatSiteType
import com.priretia.main.contract.kchart.KChartFloatFragment
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.main.dialog.KnowListener
import com.priretia.main.dialog.MarketCountdownDialog
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.TradingPairEntity
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CoinCoinFragment : BaseFragment2(), ScrollableHelper.ScrollableContainer {
    companion object {
        var currencyCoinCoin: String? = null

        fun instance(): CoinCoinFragment {
            return CoinCoinFragment()
        }
    }

    lateinit var binding: FragmentCoinCoinBinding

    private lateinit var currentOrderAdapter: CurrentOrderAdapter

    private var tradingPairEntity: TradingPairEntity? = null

    private val orderList:MutableList<UserEntrustListEntity> = mutableListOf()

    // 做一份数据缓存
    private val orderCacheList:MutableList<UserEntrustListEntity> = mutableListOf()

    /*这是币名称对应的kline*/
    private val topic: String = "sub.market." + tickersEntity?.coinMarket

     var tickersEntity: TickersEntity? = null
     private var topFragment:KChartFloatFragment?=null
     private var bottomFragment:KChartFloatFragment?=null



    internal fun dealOrderList(item: UserEntrustListEntity?) {
        if ( item == null) return
        val orderStatus = item.orderStatus
        //  新建
        if (orderStatus == 0) {
            var isOrdering = false
            for (i in orderList.indices) {
                if (item.entrustNo == orderList[i].entrustNo) {
                    orderList[i] = item
                    isOrdering = true
                }
            }
            if (!isOrdering) {
                // Reverse, append, reverse puts the new order at index 0 and keeps the rest in
                // order, e.g. [A, B] plus C gives [C, A, B].
                orderList.reverse() //由于新的会默认在底部增加
                orderList.add(item)
                orderList.reverse()
            }
            refreshCache(orderList)
            currentOrderAdapter.submitList(orderList)

        }
        // 已部分成交
        else if (orderStatus == 2) {
            // A partial fill only replaces orders already in the list; an unknown entrustNo is
            // dropped.
            for (i in orderList.indices) {
                if (item.entrustNo == orderList[i].entrustNo) {
                    orderList[i] = item
                }
            }
            refreshCache(orderList)
            currentOrderAdapter.submitList(orderList)
        }
        // 已完成
        else if (orderStatus == 1) {
            // Removal waits 200 ms, so the count shown at the end of this method still includes
            // the order; remove() refreshes it afterwards.
            lifecycleScope.launch {
                delay(200)
                // The fragment may have been detached during the delay, so the list and views are
                // left alone.
                if (!isAdded) return@launch
                remove(item)
               
            }

        }
        // 已取消
        else if (orderStatus == 4) {
            lifecycleScope.launch {
                delay(200)
                if (!isAdded) return@launch
                remove(item)
            }

        }

        /**更新当前委托条数*/
        showCurrentOrderSize()


    }

    private fun showCurrentOrderSize() {
        // Reading resources on a detached fragment throws IllegalStateException, so the update is
        // skipped instead.
        if ( !isAdded) return  // 如果 Fragment 不再 attached，跳过更新
        try {
            binding?.let {
                it.currentOrder.text = resources.getString(R.string.currency_entrust) + "(${orderList.size})"
            }
        } catch (e: IllegalStateException) {
            Log.w("CoinCoinFragment", "Fragment is detached, skip update UI")
        }
    }


    internal fun dealUnusualOrderList(item: UserEntrustListEntity?) {

        if ( item == null) return
        val orderStatus = item.orderStatus
        //  新建：此处不处理
        if (orderStatus == 0) {
        }
        // 已部分成交
        else if (orderStatus == 2) {
            // Unlike dealOrderList, a partial fill here is inserted at the front before matching
            // entries are replaced, even when its entrustNo is already listed.
            orderList.reverse() //由于新的会默认在底部增加
            orderList.add(item)
            orderList.reverse()
            refreshCache(orderList)
            //去更新需要更新的数据
            for (i in orderList.indices) {
                if (item.entrustNo == orderList[i].entrustNo) {
                    orderList[i] = item
                }
            }
            refreshCache(orderList)
            currentOrderAdapter.submitList(orderList)

        }
        // 已完成
        else if (orderStatus == 1) {
            lifecycleScope.launch {
                delay(200)
                if (!isAdded) return@launch
                remove(item)
            }

        }
        // 已取消
        else if (orderStatus == 4) {
            lifecycleScope.launch {
                delay(200)
                if (!isAdded) return@launch
                remove(item)
            }

        }

        /**更新当前委托条数*/
        showCurrentOrderSize()


    }

    /**
     * Every entry with the same entrustNo is removed, not just the first, and the count is
     * refreshed because delayed callers rely on it.
     */
    private fun remove(item: UserEntrustListEntity) {
        val iterator = orderList.iterator()
        while (iterator.hasNext()) {
            val entity = iterator.next()
            if (entity.entrustNo == item.entrustNo) {
                // 从集合中移除
                iterator.remove()
            }
        }
        currentOrderAdapter.submitList(orderList)
        refreshCache(orderList)
        showCurrentOrderSize()
    }


    /**
     * The cache holds a separate copy of the entries, so it is cleared and refilled on every
     * change.
     */
    private fun refreshCache(list: List<UserEntrustListEntity>) {
        orderCacheList.clear()
        orderCacheList.addAll(list)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        Log.d(
            "CoinCoinFragment",
            "onHiddenChanged hidden: $hidden, coinMarket: ${tickersEntity?.coinMarket}"
        )
        // Hiding unsubscribes from the market topic; showing again reloads data and the order
        // socket.
        if (hidden) {
            WsManagerHelper.sendMessage(WsSbTpEntity(topic, false))
        } else {
            multipleQuest()
            refreshLoginStatus()
            initOrderWs()
        }
    }


    override fun onResume() {
        super.onResume()
        // Both chart fragments are created anew on every resume.
        bottomFragment = KChartFloatFragment.instance()
        topFragment = KChartFloatFragment.instance()
        // 初始化
        initView()
        // 开始请求多次请求
        multipleQuest()
        // 刷新用户登录状态相关的数据
        refreshLoginStatus()

        initOrderWs()
        switchOperateType()

        //专门去处理相关k线图
         initFloatKChart()

        if ( FloatKChartSite.BottomFloat.ordinal == floatSiteType) {
            binding.bottomTip.text = tickersEntity?.coinMarket + " " + resources.getString(R.string.k_line_coin)

        }


        Log.d("CoinCoinFragment", "onResume")
    }





    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, because registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    var amountP: Double = 0.0
    fun progressUpdate(progress: Double, fromUser: Boolean) {
        Log.d("myMessage", "progress_$progress")
        // A user who is not logged in cannot keep a nonzero seek position.
        val b = isLoginOrToLogin(false)
        if (!b) {
            if (binding.indicatorProgress.progressLeft != 0) {
                updateSeekProgress(0f)
            }
        }
        amountP = progress
        if (fromUser) {
            // Focus is cleared so the amount and volume fields give way to the percentage picked
            // on the slider.
            binding.amount.clearFocus()
            binding.volume.clearFocus()
            calcPercent(amountP)
        }
        tradingPairEntity?.let {
            // Buying is limited by marketCoinAmount and selling by baseCoinAmount; a null or
            // non-positive balance resets the slider to 0%.
            val checkMarketAmount =

                if (viewModel.getBuyOrSale()) it.marketCoinAmount else it.baseCoinAmount
            val b3 = checkMarketAmount == null || BigDecimal(checkMarketAmount) <= BigDecimal(0)
            if (b3) {
                // 显示重置
                updateSeekProgress(0f)
                binding.progressTxt.text = "0%"
            }
        }
    }


    @Synchronized
    internal fun showMarketCountdown() {
        // The countdown is shown only while MainActivity is on tab index 2.
        if ((activity as MainActivity).getCurrentIndex() != 2) return
        val longValue = tickersEntity?.tradeTime ?: 0L
        // tradeTime is compared in seconds; a countdown is shown only when the market opens in the
        // future.
        if (longValue <= (System.currentTimeMillis() / 1000)) return
        // The flag keeps a second dialog from opening until this one is finished or dismissed.
        if (isShowCountdown) return
        isShowCountdown = true
        val dialog = MarketCountdownDialog.instance(longValue)
        dialog.setListener(object : KnowListener {
            override fun onCountDownFinish() {
                isShowCountdown = false
                // When the countdown ends, the market is fetched again.
                getSingleMarket()
            }

            override fun onKnow() {
                isShowCountdown = false
            }
        })
        dialog.show(this.childFragmentManager, "countdown")
    }


    @Volatile
    var isShowCountdown:Boolean =false
    override fun onPause() {
        super.onPause()
        Log.d("CoinCoinFragment", "onPause")
        WsManagerHelper.sendMessage(WsSbTpEntity(topic, false))
    }

}
