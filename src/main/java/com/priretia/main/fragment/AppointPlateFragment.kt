/*
 * Shows an order book ("appoint plate") for one market, with sell levels on the right and buy
 * levels on the left of each list row. initLazyFlow builds the adapter, registers the websocket
 * depth listener and asks for a REST depth snapshot. Snapshot responses arrive in
 * initServerResponse and pushed updates arrive through initBus. Both feed initDepth, which
 * replaces the shared dList only when the payload's symbolKey equals coinMarket. coinMarket
 * decides everything downstream: whether "CONTRACT" appears in it selects the contract or spot
 * request, websocket channel, unit labels and quantity precision.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.contract.unit_switch.AmountUnitManager
import com.priretia.main.data.entity.DepthDataEntity
import com.priretia.main.data.entity.DepthGroupEntity
import com.priretia.main.data.helper.DepthDataHelper
import com.priretia.main.databinding.FragmentAppointPlateBinding
import com.priretia.main.viewmodel.KChartVm
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.DepthDataWrapperEntity
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.mounts.RvAdapterConvert
import com.priretia.mvvmhabit.game.role.BaseLF1
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.buyProgress_draw
import com.priretia.mvvmhabit.utils.coinTickers
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.positiveNumberFormat
import com.priretia.mvvmhabit.utils.sellProgress_draw_opposite
import com.priretia.mvvmhabit.utils.upColor
import com.google.gson.Gson

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import me.goldze.mvvmhabit.utils.KLog

/**
 * des:指定盘口
 */
class AppointPlateFragment : BaseLF1<FragmentAppointPlateBinding, KChartVm>() {
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_appoint_plate
    }

    override fun initArgument(): Int {
        // Reads the market key passed in the fragment arguments; it stays null when none was
        // supplied.
        coinMarket = aBundle?.getString("coinMarket")
        return 0
    }

    private var coinMarket: String? = null

    private var depthMapFragment: DepthMapFragment? = null

    /**
     * Backing list for the adapter; initDepth clears and refills it on every accepted snapshot or
     * push.
     */
    private val dList = mutableListOf<DepthGroupEntity>()

    private var quickAdapter: BaseQuickAdapter<DepthGroupEntity, BaseViewHolder>? = null

    /**
     * Defaults shown until initUnit derives the real units from coinMarket; subscribeData builds
     * the websocket topic from both values.
     */
    private var aUnit = "BTC"
    private var bUnit = "USDT"

    private val unitManager = AmountUnitManager()

    private fun initUnit(){
        aUnit = TickersEntity.toCmUnit(true, coinMarket)
        bUnit = TickersEntity.toCmUnit(false, coinMarket).replace("/", "")
        // 去掉末尾 4 位计价单位，得到基础币种
        baseCoin = if (bUnit.length > 4) bUnit.substring(0, bUnit.length - 4) else bUnit
        Log.d(TAG, "baseCoin: $baseCoin")
        // Contract markets label the value column with the unit chosen in AmountUnitManager, or
        // with baseCoin when unitResShow() returns -10, and always price in USDT.
        if ("CONTRACT" == aUnit) {
            binding.valueCurrency = if (unitManager.unitResShow() == -10) baseCoin
                else resources.getString(unitManager.unitResShow())
            binding.baseCurrency = "USDT"
        } else {
            binding.valueCurrency = aUnit
            binding.baseCurrency = bUnit
        }
    }


    /**
     * Switches the fragment to another market. A null market is ignored; otherwise units and the
     * websocket subscription are updated at once, and the REST request runs now only if the page
     * is visible.
     */
    fun refreshDataViewOnceOnVisible(coinMarket: String?) {
        Log.d("onEventSubscribe", "refreshDataViewOnceOnVisible->$coinMarket")
        if (coinMarket == null) {
            return
        }
        this.coinMarket = coinMarket
        initUnit()
        subscribeData()
        if (userVisibleHint) {
            KLog.d(TAG, "页面此时可见，直接刷新数据")
            initQuest()
        } else {
            // On the first entry the lazy first load performs the request, so nothing is queued
            // here.
            if (isFirst) { //如果是第一次进来不做操作
                return
            }
            //否则表示是可以刷新的
            KLog.d(TAG, "页面此时不可见，等待可见时刷新数据")
            // Marks isNeedLoadOnceOnVisible instead of requesting while hidden; loadOnceOnVisible
            // then resubscribes and re-requests.
            isNeedLoadOnceOnVisible = true
        }
    }

    override fun loadOnceOnVisible() {
        super.loadOnceOnVisible()
        KLog.d(TAG, "页面可见，此时刷新仅一次数据")
        subscribeData()
        initQuest()
    }

    override fun initLazyFlow(): Int {
        setNaviTitle(-1, getString(R.string.appoint_plate))
        viewModel.initActType(2)
        initUnit()
        binding.recyclerView.also {
            // The adapter is created before initBus and initQuest run, because initDepth
            // dereferences quickAdapter with !! as soon as data arrives.
            quickAdapter = initQkAdapter(
                    R.layout.item_appoint_plate_list,
                    null,
                    object : RvAdapterConvert<DepthGroupEntity> {
                        override fun convert(viewHolder: BaseViewHolder, item: DepthGroupEntity) {
                            // Asks fill the right half of the row. A missing entry or an empty
                            // price hides that half, so a book with fewer asks than bids shows
                            // blank sides.
                            if (item.asks != null && !TextUtils.isEmpty(item.asks.trustPrice)) {
                                // Numeric quantities are truncated to scale, never rounded up:
                                // "1.23789" with scale 2 becomes "1.23". Non-numeric text passes
                                // through unchanged.
                                var bnum = if ((item.asks.cumulativeCommissionQuantity ?: "").isNum()
                                ) {
                                    BigDecimal(item.asks.cumulativeCommissionQuantity).setScale(scale, RoundingMode.DOWN).toPlainString()
                                } else {
                                    item.asks.cumulativeCommissionQuantity ?: ""
                                }
                                // For contract markets the truncated quantity is converted by
                                // psc2UnitForOrder, using this level's price and bUnit.
                                if (coinMarket?.contains("CONTRACT") == true) {
                                    bnum = unitManager.psc2UnitForOrder(bnum, item.asks.trustPrice ?: "", bUnit)
                                }
                                // The rank shown is the row's position plus one, so the first
                                // level reads "1".
                                viewHolder.setVisible(R.id.iapl_layout2, true)
                                    .setText(R.id.iapl_value9, "" + (viewHolder.layoutPosition + 1))
                                    .setText(
                                        R.id.iapl_value8, bnum.positiveNumberFormat(),
                                    )
                                    .setText(R.id.iapl_value7, (item.asks.trustPrice ?: "").assetAmountFormat())
                                activity?.let { activity ->
                                    viewHolder.getView<ProgressBar>(R.id.progressBar_right)
                                        .progressDrawable = ContextCompat.getDrawable(activity, sellProgress_draw_opposite)
                                    viewHolder.getView<TextView>(R.id.iapl_value7).setTextColor(ContextCompat.getColor(activity, downColor))
                                }
                                // A missing progress value draws an empty bar.
                                viewHolder.getView<ProgressBar>(R.id.progressBar_right)?.progress = item.asks.progress ?: 0
                            } else {
                                viewHolder.setVisible(R.id.iapl_layout2, false)
                            }
                            // Bids mirror the ask branch on the left half, with the buy drawable
                            // and up color.
                            if (item.bids != null && !TextUtils.isEmpty(item.bids.trustPrice)) {
                                var anum = if ((item.bids.cumulativeCommissionQuantity ?: "").isNum()
                                ) {
                                    BigDecimal(item.bids.cumulativeCommissionQuantity).setScale(scale, RoundingMode.DOWN).toPlainString()
                                } else {
                                    item.bids.cumulativeCommissionQuantity ?: ""
                                }
                                if (coinMarket?.contains("CONTRACT") == true) {
                                    anum = unitManager.psc2UnitForOrder(anum, item.bids.trustPrice ?: "", bUnit)
                                }
                                viewHolder.setVisible(R.id.iapl_layout1, true)
                                    .setText(R.id.iapl_value1, "" + (viewHolder.layoutPosition + 1))
                                    .setText(
                                        R.id.iapl_value2, anum.positiveNumberFormat(),
                                    )
                                    .setText(R.id.iapl_value3, (item.bids.trustPrice ?: "").assetAmountFormat())
                                activity?.let { activity ->
                                    viewHolder.getView<ProgressBar>(R.id.progressBar_left)
                                        .progressDrawable = ContextCompat.getDrawable(activity, buyProgress_draw)
                                    viewHolder.getView<TextView>(R.id.iapl_value3).setTextColor(ContextCompat.getColor(activity, upColor))
                                }
                                viewHolder.getView<ProgressBar>(R.id.progressBar_left)?.progress = item.bids.progress ?: 0
                            } else {
                                viewHolder.setVisible(R.id.iapl_layout1, false)
                            }
                        }
                    }
                )
            it.adapter = quickAdapter
        }
        // The listener is registered before the first request, so pushes that arrive while the
        // snapshot is loading are not lost.
        initBus()
        initQuest()

        Bundle().apply {
            putString("coinMarket", coinMarket)
        }

        return 0
    }

    /**
     * Type 1 matches the request id that initQuest passes to addReuest. A successful depth
     * snapshot is applied, and then the websocket subscription is refreshed.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        KLog.d(TAG, "initServerResponse->" + Gson().toJson(common))
        if (common.success()) {
            when (common._type) {
                1 -> {
                    val entity = common.data as DepthEntity
                    initDepth(entity)
                    subscribeData()
                }
            }
        } else {
            when (common.code) {
                else -> {

                }
            }
        }
        return 0
    }

    /**
     * Synchronized because both the bus callback and the server response path call this method and
     * rewrite the same dList.
     */
    @Synchronized
    private fun initDepth(entity: DepthEntity?) {
        entity?.run {
            Log.d(TAG, "coinMarket: ${this@AppointPlateFragment.coinMarket}, symbolKey: $symbolKey")
            // Drops data for any other market, e.g. a late snapshot or push for the previous
            // coinMarket after a switch.
            if (this@AppointPlateFragment.coinMarket != symbolKey) return@run
            dList.clear()
            DepthDataHelper.formatDepthData(entity).also {
                Log.d(TAG, "initDepth list ${it.size}")
                dList.addAll(it) //初始化深度图数据
                quickAdapter!!.setList(dList)
            }
            return@run
        }
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
    }
    /**
     * Evaluated for the current coinMarket on each use, so a market switched through
     * refreshDataViewOnceOnVisible takes its own precision. Contract quantities use 0 decimals;
     * otherwise the ticker's amountPrecision, or 2 if no ticker matches.
     */
    private val scale: Int get() = run {
        if (coinMarket?.contains("CONTRACT") == true) return@run 0
        // Spot markets use the first ticker whose coinMarket matches. A null ticker list, no match
        // or a null precision each fall back to 2.
        coinTickers?.firstOrNull { coinMarket == it.coinMarket }?.amountPrecision ?: 2
    }

    /**
     * Topic currently subscribed. It is null until the first subscribeData call, so an unsubscribe
     * before that sends an empty topic.
     */
    private var wsSubTopic: String? = null

    /**
     * Unsubscribes the current topic on the channel that matches the market type before the
     * fragment is torn down.
     */
    override fun onDestroy() {
        if (coinMarket?.contains("CONTRACT") == true)
            WsManagerHelper.sendContractMessage(WsSbTpEntity(wsSubTopic ?: "", false))
        else
            WsManagerHelper.sendMessage(WsSbTpEntity(wsSubTopic ?: "", false))
        super.onDestroy()
    }

    //监听深度行情webSocket推送
    private fun initBus(){
        // Converts each pushed depth JSON into a DepthEntity of AsksBean levels, turning price and
        // volume into strings. A null event is skipped, and a parse or mapping failure is printed
        // and discarded.
        registerBus(DepthDataWrapperEntity::class.java) {
            try {
                it ?: return@registerBus
                Log.d("DepthDataWrapperEntity", "json: ${it.json}")
                val entity = Gson().fromJson(it.json, DepthDataEntity::class.java)
                val entity2 = DepthEntity(CopyOnWriteArrayList(entity.asks.map { item ->
                    AsksBean(
                        trustPrice = item.price.toString(),
                        cumulativeCommissionQuantity = item.volume.toString()
                    )
                }), CopyOnWriteArrayList(entity.bids.map { item ->
                    AsksBean(
                        trustPrice = item.price.toString(),
                        cumulativeCommissionQuantity = item.volume.toString()
                    )
                }), entity.symbolKey)
                // A push reaches initDepth only when its symbolKey and coinMarket agree on
                // containing "CONTRACT". The exact symbol match is checked afterwards inside
                // initDepth.
                if (coinMarket?.contains("CONTRACT") == true) {
                    if (entity.symbolKey.contains("CONTRACT"))
                        initDepth(entity2)
                } else if (!entity.symbolKey.contains("CONTRACT"))
                    initDepth(entity2)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unsubscribes the previous topic first, then subscribes the one built from the current units.
     * Without that order, switching markets would leave the old stream feeding the listener.
     */
    private fun subscribeData() {
        if (coinMarket?.contains("CONTRACT") == true)
            WsManagerHelper.sendContractMessage(WsSbTpEntity(wsSubTopic ?: "", false))
        else
            WsManagerHelper.sendMessage(WsSbTpEntity(wsSubTopic ?: "", false))
        // Lowercased with Locale.ROOT so the topic does not depend on the device language's casing
        // rules.
        wsSubTopic = "alpha-market-depth-${aUnit.lowercase(Locale.ROOT)}-${bUnit.lowercase(Locale.ROOT)}-paint"
        Log.d("subscribeData", "initDepthWs: $wsSubTopic")
        if (coinMarket?.contains("CONTRACT") == true)
            WsManagerHelper.sendContractMessage(WsSbTpEntity(wsSubTopic ?: "", true))
        else
            WsManagerHelper.sendMessage(WsSbTpEntity(wsSubTopic ?: "", true))
    }

    /**
     * Requests the full ("detail") depth snapshot, using contractDeeps for contract markets and
     * deeps otherwise, tagged with id 1 for initServerResponse.
     */
    private fun initQuest() {
        KLog.d(TAG, "initQuest->${coinMarket}")
        if (coinMarket?.contains("CONTRACT") == true) {
            viewModel.addReuest(1, false, true, viewModel.model?.contractDeeps(
                    viewModel.setParams(
                            "coinMarket", coinMarket, "type", "detail"
                    )
            ))
        } else {
            viewModel.addReuest(1, false, true, viewModel.model?.deeps(
                    viewModel.setParams(
                            "coinMarket", coinMarket, "type", "detail"
                    )
            ))
        }
    }

    override fun initVM(): Class<KChartVm>? = KChartVm::class.java

    companion object {
        private const val TAG = "AppointPlateFragment"
    }

    /**
     * Base coin taken from bUnit by initUnit and shown as the value label for contract markets.
     */
    var baseCoin = ""
}
