package com.priretia.main.fragment

import android.os.Handler
import android.util.Log
import com.galvavex.common.core.BaseFragment2
import com.blankj.utilcode.util.KeyboardUtils
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.adapter.TradeAssetAdapter
import com.priretia.main.contract.SwitchCoinMarketEvent
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.data.cache.setCurrentTicker
import com.priretia.mvvmhabit.entity.CoinAccountListBean
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.entity.QueryInfoEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.TradingPairEntity
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.formatAmount
import com.priretia.mvvmhabit.utils.priceDecimalPlacesFormat
import com.priretia.mvvmhabit.utils.showToast
import java.math.BigDecimal
import me.goldze.mvvmhabit.bus.RxBus

class CoinCoinFragment : BaseFragment2() ,ScrollableHelper.ScrollableContainer {
    companion object {
        /**
         * This is shared by every instance and holds the market of the last depth response.
         */
        var  currencyCoinCoin: String?=null
    }


    private lateinit var assetAdapter: TradeAssetAdapter
    lateinit var binding: FragmentCoinCoinBinding
    private var depthEntity: DepthEntity? = null
    private var tradingPairEntity: TradingPairEntity? = null
    var amountP: Double = 0.0
    var aUnit = "BTC"//交易基准币
    var bUnit = "USDT"//币币交易的结算货币
    private val depositCoinList: ArrayList<DepositWithdrawItem> = ArrayList()
    var tickersEntity: TickersEntity? = null

    override fun initServerResponse(common: CommonResponse<*>): Int {
        val success = common.success()
        if (success) {
            when (common._type) {
                1 -> {
                    val depthEntity = common.data as DepthEntity?
                    this.depthEntity = depthEntity
                    depthEntity?.run { spotVM.initDepth(depthEntity) }
                    // The depth snapshot is stored before the market is published and the socket
                    // opened, so socket updates start from this snapshot.
                    currencyCoinCoin = tickersEntity?.coinMarket
                    binding.bottomTip.text = ((tickersEntity?.coinMarket + " " + resources.getString(R.string.k_line_coin)))
                    RxBus.getDefault().post(SwitchCoinMarketEvent(tickersEntity?.coinMarket))
                    initDepthWs(tickersEntity?.coinMarket)
                }
                2 -> {
                    var list = common.data as List<UserEntrustListEntity>
                    refreshCache(list) //缓存本地
                    updateOrderList(binding.checkBox.isSelected, list)
                    showCurrentOrderSize()
                    binding.layoutSwipe.finishRefresh()
                }
                3 -> {
                    tradingPairEntity = common.data as TradingPairEntity
                    refreshBalance()

                }
                4 -> {
                    showToast(requireActivity(), binding.layoutParent, resources.getString(R.string.trust_success))
                    amountP = 0.0
                    setEmptyPriceAndAmount()
                    initBalanceQuest()
                    initEntrustQuest()

                    // This re-enables the order button after a successful order, once the form has
                    // been cleared and balance and orders reloaded.
                    viewModel.clickEnable.postValue(true)
                    autoFillPrice()//填充市价

                }
                5 -> {
                    showToast(requireActivity(), binding.layoutParent, resources.getString(R.string.revocation))
                    // The balance is requested now and again two seconds later, so the later
                    // result overwrites the first one.
                    Handler().postDelayed({
                        initBalanceQuest()
                    }, 2000)
                    initBalanceQuest()
                    initEntrustQuest()
                    initQuest()
                }
                6 -> {
                    val entity = common.data as QueryInfoEntity
                    val accountList = entity.coinAccountList
                    // The list order is fixed: marker -10, the base coin, the settlement coin,
                    // marker -20, the other non-empty coins, then marker -30.
                    var datas = arrayListOf(CoinAccountListBean(-10))
                    //当前交易对
                    datas.add(accountList.first{ it.coinName == aUnit})
                    datas.add(accountList.first{ it.coinName == bUnit})
                    datas.add(CoinAccountListBean(-20))
                    // compareTo ignores scale, so an amount such as "0.00" still counts as zero.
                    // Only coins outside the current pair with a non-zero balance are listed.
                    datas.addAll(accountList.filter {it.coinName != aUnit && it.coinName != bUnit && it.amount.toBigDecimal().compareTo(BigDecimal.ZERO) != 0 })
                    datas.add(CoinAccountListBean(-30))
                    assetAdapter.submitList(datas)
                }
                7 -> { //币币
                    if (common.success()) {
                        val spotList = common.data as ArrayList<DepositWithdrawItem>?
                        depositCoinList.clear()
                        spotList?.run {
                            depositCoinList.addAll(spotList)
                        }
                    }
                }
                8 -> { //单个币的报价
                    if (common.success()) {
                        tickersEntity = common.data as TickersEntity?
                        tickersEntity?.run {
                            setCurrentTicker(this)
                        }
                        initTradeStatus(tickersEntity?.onDealing)
                        refreshLoginStatus()
                    }
                }
            }
        } else {
            // On failure, both branches finish the pull-to-refresh and reconnect the depth socket
            // for type 1. Only positive codes re-enable the order button after a failed order.
            if (common.code > 0) { //返回状态码大于0

                if (common._type == 1) { //深度ws
                    initDepthWs(tickersEntity?.coinMarket)
                } else if (common._type == 4) { //下单回调，激活下单
                    viewModel.clickEnable.postValue(true)
                }
                binding.layoutSwipe.finishRefresh()
            } else {
                if (common._type == 1) {
                    initDepthWs(tickersEntity?.coinMarket)
                }
                binding.layoutSwipe.finishRefresh()
            }
        }
        // Every response type returns 0.
        return 0
    }


    /**
     * Buying shows the settlement coin balance and selling shows the base coin balance. Without
     * pair data, zero is shown: with 4 decimals for buying, and with the ticker's amountPrecision
     * for selling.
     */
    private fun refreshBalance() {
        tradingPairEntity?.run {
            if (viewModel.buyOrSale) {
                binding.balance.text = assetAmountFormat(formatAmount(tickersEntity?.coinMarket,marketCoinAmount) )+ " " + bUnit
            } else {
                binding.balance.text = assetAmountFormat(formatAmount(tickersEntity?.coinMarket,baseCoinAmount)) + " " + aUnit
            }
        } ?: run {
            if (viewModel.buyOrSale) {
                binding.balance.text = "0".priceDecimalPlacesFormat(4) + bUnit
            } else {
                binding.balance.text = "0".priceDecimalPlacesFormat(tickersEntity?.amountPrecision) + aUnit

            }
        }

    }



    //查询单个币当前报价
    private fun getSingleMarket() {
       viewModel.addReuest(8, true, true,viewModel.model?.getTicker(viewModel.setParams("coinMarket", tickersEntity?.coinMarket)))
    }


    fun clickListener() {
        KeyboardUtils.hideSoftInput(requireActivity())
        binding.orderType.setOnClickListener {
            clickDelay(it,OrderTypeClickFunction(this))
        }
        binding.dlAllEntrust.setOnClickListener {
            clickDelay(it,DlAllEntrustClickFunction(this))
        }
        binding.dlBuy.setOnClickListener {
            Log.d("CoinCoinFragment", "buy")
            clickDelay(it,DlBuyClickFunction(this))
        }
        binding.dlSale.setOnClickListener {
            Log.d("CoinCoinFragment", "sale")
            clickDelay(it, DlSaleClickFunction(this))
        }

        binding.dlDealBtn.setOnClickListener {
            clickDelay(it,DlDealBtnClickFunction(this))
        }
        binding.toKlineIv.setOnClickListener {
            clickDelay(it,ToKlineIvClickFunction(this))
        }

        // Unlike the other buttons, the price steppers are not wrapped in clickDelay, so each tap
        // changes the price at once.
        binding.add.setOnClickListener {
            binding.price.setText(calcPrice(true))
        }

        binding.reduce.setOnClickListener {
            binding.price.setText(calcPrice(false))
        }

    }


}
