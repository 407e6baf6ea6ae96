/*
 * Shows the latest trades for one market pair, as time, direction, price and amount rows.
 * initQuest asks the server for 20 trades as request type 1, using the contract endpoint when
 * coinMarket contains "CONTRACT" and the spot endpoint otherwise. initServerResponse replaces the
 * list with that result, sorted by timestamp. Trades pushed over the TickersEntity bus are then
 * added at the front. initUnit must run before requests and binding, since the header units and
 * the bus filter read aUnit and bUnit. A market change while hidden is deferred through
 * isNeedLoadOnceOnVisible until loadOnceOnVisible runs.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.contract.unit_switch.AmountUnitManager
import com.priretia.main.databinding.FragmentMakeDealBinding
import com.priretia.main.viewmodel.KChartVm
import com.priretia.mvvmhabit.entity.MarketTradeEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.mounts.RvAdapterConvert
import com.priretia.mvvmhabit.game.role.BaseLF1
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.coinTickers
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.positiveNumberFormat
import com.priretia.mvvmhabit.utils.sortWithTimestamp
import com.priretia.mvvmhabit.utils.upColor
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.goldze.mvvmhabit.utils.KLog

class MakeDealFragment : BaseLF1<FragmentMakeDealBinding, KChartVm>() {
    private var coinMarket: String? = null
    private var quickAdapter: BaseQuickAdapter<MarketTradeEntity, *>? = null
    private var aUnit = "BTC"
    private var bUnit = "USDT"

    private var mtList: ArrayList<MarketTradeEntity> = ArrayList()

    /**
     * The pattern uses the device's default locale and time zone; item.time is treated as seconds
     * and multiplied by 1000 before formatting.
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_make_deal
    }

    public override fun initArgument(): Int {
        // Reading the argument needs a non-null aBundle; the !! throws otherwise.
        coinMarket = aBundle!!.getString("coinMarket")
        return 0
    }

    /**
     * A null market is ignored. Otherwise units are recomputed at once, but the request runs only
     * when the page is visible. A hidden page that is not on its first creation is flagged to load
     * later, and one that is on its first creation is left as is.
     */
    fun refreshDataViewOnceOnVisible(coinMarket: String?) {
        KLog.d(TAG, "refreshDataViewOnceOnVisible->" + coinMarket);
        if (coinMarket == null) {
            return
        }
        this.coinMarket = coinMarket
        initUnit()
        if (userVisibleHint) {
            // 页面此时可见，直接刷新数据
            KLog.d(TAG, "页面此时可见，直接刷新数据")
            initQuest()
        } else {
            if (isFirst) return
            // 页面此时非首次创建，且不可见，等待可见时刷新数据
            KLog.d(TAG, "页面此时不可见，等待可见时刷新数据")
            isNeedLoadOnceOnVisible = true
        }
    }

    override fun loadOnceOnVisible() {
        super.loadOnceOnVisible()
        // 页面可见，此时刷新仅一次数据
        KLog.d(TAG, "页面可见，此时刷新仅一次数据")
        initQuest()
    }


    private fun initUnit() {
        // Worked example: if bUnit becomes "BTCUSDT", it is longer than 4, so baseCoin drops the
        // last 4 characters and becomes "BTC"; a bUnit of 4 characters or fewer is used unchanged.
        aUnit = TickersEntity.toCmUnit(true, coinMarket)
        bUnit = TickersEntity.toCmUnit(false, coinMarket).replace("/", "")
        baseCoin = if (bUnit.length > 4) bUnit.substring(0, bUnit.length - 4) else bUnit
        if ("CONTRACT" == aUnit) {
            binding.valueCurrency = "USDT"
            // When unitResShow returns -10, the base coin text is shown instead of looking up a
            // string resource.
            binding.baseCurrency = if (unitManager.unitResShow() == -10) baseCoin else resources.getString(unitManager.unitResShow())
        } else {
            binding.valueCurrency = bUnit
            binding.baseCurrency = aUnit
        }
    }

    override fun initLazyFlow(): Int {
        setNaviTitle(-1, getString(R.string.deal))
        viewModel.initActType(4)
        initUnit()
        // Direction 1 is shown as a buy in upColor and 2 as a sell in downColor; any other value
        // leaves the type text empty.
        quickAdapter = initQkAdapter(R.layout.item_make_deal_list, null, object : RvAdapterConvert<MarketTradeEntity> {
            override fun convert(viewHolder: BaseViewHolder, item: MarketTradeEntity) {
                var time = ""
                var txt = ""
                if (item.direction == 1) {
                    txt = getString(R.string.buy_in)
                    if (activity != null) viewHolder.setTextColor(R.id.imdl_type, ContextCompat.getColor(activity!!, upColor))
                } else if (item.direction == 2) {
                    txt = getString(R.string.sell_out)
                    if (activity != null) viewHolder.setTextColor(R.id.imdl_type, ContextCompat.getColor(activity!!, downColor))
                }
                time = simpleDateFormat.format(Date(item.time * 1000L))
                try {
                    viewHolder.setText(R.id.imdl_price, assetAmountFormat(item.price ?: ""))
                    // Numeric amounts are truncated toward zero to scale decimals, so "1.23456"
                    // with scale 2 becomes "1.23". Contract amounts use scale 0 and are then
                    // converted by unitManager using the trade price and bUnit.
                    var amt = if (isNum(item.amount ?: "")) BigDecimal(item.amount).setScale(scale, RoundingMode.DOWN).toPlainString() else item.amount
                    if (coinMarket?.contains("CONTRACT") == true) {
                        amt = unitManager.psc2UnitForOrder(amt ?: "", item.price ?: "", bUnit)
                    }
                    viewHolder.setText(R.id.imdl_num, positiveNumberFormat(amt ?: "", null))
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                viewHolder.setText(R.id.imdl_time, time).setText(R.id.imdl_type, txt)
            }
        }
        )
        //绑定adapter
        binding.recyclerView.adapter = quickAdapter
        initBus()
        initQuest()
        return 0
    }

    // 交易数量单位...
    private val unitManager = AmountUnitManager()

    // 中间值..交易对资产小数位数
    private val scale: Int get() = run {
        // Computed for the current pair on each use. Contract markets get 0 decimals; other pairs get their
        // amountPrecision from coinTickers, or 2 if the pair is not found.
        if (coinMarket?.contains("CONTRACT") == true) {
            0
        } else {
            coinTickers?.find { it.coinMarket == coinMarket }?.amountPrecision ?: 2
        }
    }

    /**
     * Set by initUnit and used as the contract base-currency label when no unit resource applies.
     */
    var baseCoin: String = ""

    /**
     * Only type 1, the id that initQuest uses, replaces the list; failure codes are not handled.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            if (common._type == 1) {
                mtList.clear()
                mtList.addAll(common.data as ArrayList<MarketTradeEntity>)
                quickAdapter?.setList(sortWithTimestamp(mtList))
            }
        } else {
            when (common.code) {
            }
        }
        return 0
    }

    /**
     * A push is accepted only when "AUNIT/BUNIT" (both uppercased) equals the trade's coinMarket.
     * Each trade goes to index 0, and the list is cut back to 20 by dropping the last item; pushed
     * items are not re-sorted.
     */
    private fun initBus() {
        registerBus(TickersEntity::class.java) { o ->
            val tickersEntity = o as TickersEntity
            if (mtList == null) {
                return@registerBus
            }
            if (tickersEntity.trade != null) {
                if ("${aUnit.uppercase(Locale.ROOT)}/${bUnit.uppercase(Locale.ROOT)}" == tickersEntity.trade?.coinMarket) {
                    tickersEntity.trade?.let {
                        mtList.add(0, it)
                        if (mtList.size > 20) mtList.removeAt(mtList.size - 1)
                        quickAdapter?.setList(mtList)
                    }
                }
            }
        }
    }

    /**
     * Both branches ask for 20 trades under request id 1; a null coinMarket falls to the spot
     * endpoint.
     */
    private fun initQuest() {
        KLog.d(TAG, "initQuest->" + coinMarket)
        if (coinMarket != null && coinMarket!!.contains("CONTRACT")) {
            viewModel.addReuest(1, true, true, viewModel.model?.contractMarketTrade(
                    viewModel.setParams("coinMarket", coinMarket, "size", "20")))
        } else
            viewModel.addReuest(1, true, true,
                    viewModel.model?.marketTrade(
                            viewModel.setParams("coinMarket", coinMarket, "size", "20")))
    }

    override fun initVM(): Class<KChartVm> {
        return KChartVm::class.java
    }

    companion object {
        private const val TAG = "MakeDealFragment"
    }
}
