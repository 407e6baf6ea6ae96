package com.priretia.main.fragment

import android.util.Log
import android.view.View
import com.galvavex.common.core.BaseFragment2
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.contract.KChartPriceChooseEvent
import com.priretia.main.data.MarketClickEvent
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.units.recordOrder
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.CancelEntrustParams
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.entity.EntrustNoParams
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.TradingPairEntity
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.utils.UpDownColorTypeConfig
import com.priretia.mvvmhabit.utils.chooseConfig
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Locale
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CoinCoinFragment : BaseFragment2<FragmentCoinCoinBinding, SpotFragmentViewModel>(),ScrollableHelper.ScrollableContainer{
    internal var amountP: Double = 0.0
    private val upList = mutableListOf<AsksBean>()
    private val downList = mutableListOf<AsksBean>()
    internal  var tickersEntity: TickersEntity? = null
    private var depthEntity :DepthEntity?=null
    private var disposable: Disposable? = null
    private var tradingPairEntity: TradingPairEntity? = null
    internal lateinit var binding:FragmentCoinCoinBinding
    private lateinit var coinSelectDialog: SpotCoinSelectSheetDialog

    companion object {
        fun instance(): CoinCoinFragment  = CoinCoinFragment()
        var currencyCoinCoin: String?=null
    }

    private fun initBus() {
        registerBus(TickersEntity::class.java, Consumer {
            val tickersEntity1 = it as TickersEntity
            val coinTag = this.tickersEntity?.coinMarket
            val market = tickersEntity1.coinMarket
            // Only tickers for the pair already shown are applied; updates for any other market
            // are dropped, and nothing is applied before a pair is chosen.
            if (this.tickersEntity != null && coinTag == market) {
                val chooseConfig = chooseConfig(market)
                var pricePrecision = 2
                var amountPrecision = 2
                // Both precisions fall back to 2 unless the config gives both values; one alone is
                // not used.
                if (chooseConfig != null && chooseConfig.pricePrecision!=null && chooseConfig.amountPrecision!=null) {
                    pricePrecision=chooseConfig.pricePrecision!!
                    amountPrecision=chooseConfig.amountPrecision!!
                }
                tickersEntity1.pricePrecision = pricePrecision
                tickersEntity1.amountPrecision = amountPrecision
                // onDealing and tradeTime on the incoming ticker are replaced by the values of the
                // ticker already held, or 0 when that is null.
                var onDealing = this.tickersEntity?.onDealing
                if (onDealing==null){
                    onDealing=0
                }
                tickersEntity1.onDealing = onDealing
                var tradeTime = this.tickersEntity?.tradeTime
                if (tradeTime==null){
                    tradeTime=0L
                }
                tickersEntity1.tradeTime = tradeTime
                Log.d("MainActivity", "initBus refreshView : "+tickersEntity1.coinMarket)
                refreshView(tickersEntity1)
            }
        })
        registerBus(DepthEntity::class.java, Consumer {
            val depthEnt = it as DepthEntity
            // Depth is ignored until a market is selected, and symbols are compared ignoring case.
            if (tickersEntity?.coinMarket == null) return@Consumer
            val symbolKey=depthEnt.symbolKey.uppercase(Locale.getDefault())
            if (symbolKey ==
                tickersEntity?.coinMarket?.uppercase(Locale.getDefault())) {
               depthEntity=depthEnt
               spotVM.initDepth(depthEnt)
            }
        })
        registerBus(UserEntrustListEntity::class.java, Consumer {
            val entity = it as UserEntrustListEntity
            Log.d("CoinCoinFragment", "币币交易订单时间响应_${entity.orderStatus}")
            recordOrder(entity, {
                Log.d("CoinCoinFragment", "币币交易订单时间响应:$it")
            }, {
                Log.d("CoinCoinFragment", "币币交易订单时间响应:$it")
                binding.layoutSwipe.autoRefresh()
            })
            // Balance is requested again after every order event, whatever recordOrder reports.
            initBalanceQuest()
        })
        registerBus(ConfigDataEntity::class.java, Consumer {
            val configData = it as ConfigDataEntity
            KLog.d("CoinCoinFragment","配置信息bus->${configData.isLogOut}")
            refreshLoginStatus()
        })

        registerBus(UpDownColorTypeConfig::class.java, Consumer {
            val typeConfig = it as UpDownColorTypeConfig
            if (typeConfig.isUpdate){
                setBuyToSale(true)
                refreshView()
            }
        })


        registerBus(KChartPriceChooseEvent::class.java, Consumer {
            val event = it as KChartPriceChooseEvent
            binding.price.setText(event.price)
        })
    }

    private fun multipleQuest() {
        initQuest()
        initEntrustQuest()
        initBalanceQuest()
        getSingleMarket()
    }

    private fun refreshAsset() {
        if (!isLoginOrToLogin(false)){
            return
        }
        // Both asset requests run only when logged in; the false argument checks without opening
        // the login screen.
        viewModel.addReuest(6,true,true,viewModel.model?.getUsableAmount(viewModel.setParams("type",1)))
        viewModel.addReuest(7,true,true,viewModel.model?.getRechargeCoinList(viewModel.setParams()))
    }

    private fun initQuest() {
        Log.d("CoinCoinFragment", "initQuest coinMarket: ${tickersEntity?.coinMarket}")
        tickersEntity?.let {
            viewModel.addReuest(1,true,true,viewModel.model?.deeps(viewModel.setParams("coinMarket",tickersEntity?.coinMarket,"type","trade")))
        }
    }


    private fun initEntrustQuest() {
        // Without a pair or a login, finishRefresh is still called so the pull-to-refresh
        // indicator does not keep spinning.
        if (tickersEntity==null || !isLoginOrToLogin(false)) {
            refreshLoginStatus()
            binding.layoutSwipe.finishRefresh()
            return
        }
        viewModel.addReuest(2,true,true,viewModel.model?.userEntrustList(viewModel.setParams()))
    }

    private fun initBalanceQuest() {
        if (tickersEntity==null || !isLoginOrToLogin(false)) {
            refreshLoginStatus()
            // Clearing the pair before refreshBalance lets the balance view show the logged-out
            // state rather than stale values.
            tradingPairEntity =null
            refreshBalance()
            binding.layoutSwipe.finishRefresh()
            return
        }
        viewModel.addReuest(3,true,true,viewModel.model?.tradingPair(viewModel.setParams("tradingPair",tickersEntity?.coinMarket)))
        refreshAsset()
    }

    internal fun cancelEntrust(entrustNo: String) {
        // Revoke clicks stay disabled until the request with id 5 completes; revokeAll shares that
        // id.
        viewModel.revocationClickEnable.postValue(false)
        val entrustList = mutableListOf<EntrustNoParams>()
        entrustList.add(EntrustNoParams(entrustNo))
        // A single order is still sent as a one-element list.
        val params = CancelEntrustParams(ArrayList(entrustList))
        viewModel.addReuest(5,true,true,viewModel.model?.cancelEntrust(params))
    }

    internal fun revokeAll(coinTag:String) {
        viewModel.addReuest(5,true,true,viewModel.model?.revokeAll(viewModel.setParams("coinMarket",coinTag)))
    }

    internal fun showMarketPriceTips() {

    }

    fun selectTrading() {
        // selectTrading can be called before the view exists; binding is lateinit, so touching it
        // would throw.
        if (!this::binding.isInitialized){
            return
        }
        // All state tied to the old pair is cleared and redrawn before multipleQuest, so no old
        // depth or balance mixes with the new pair's responses.
        amountP=0.0
        depthEntity=null
        tradingPairEntity =null
        upList.clear()
        updateSeekProgress(0f)
        downList.clear()
        refreshView()
        autoFillPrice()
        binding.amount.setText("")
        multipleQuest()
    }

    private fun initTradeStatus(onDealing:Int?) {
        Log.d("showMarketCountdown", "onDealing: $onDealing")
        // The countdown is shown only when onDealing equals 3; null or any other value leaves the
        // view unchanged.
        if (onDealing == 3) {
            showMarketCountdown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun getScrollableView(): View {
        // The scrollable view follows the selected tab: orders when isCurrentOrderClick is true,
        // assets otherwise, including null.
        return if (viewModel.isCurrentOrderClick.value == true)
            binding.coinOrders else binding.assets
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: MarketClickEvent) {
        coinSelectDialog.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Bus handlers use binding, so they are removed together with the view.
        removeRxBus()
    }

    private fun initSeekBar(){
    }

}
