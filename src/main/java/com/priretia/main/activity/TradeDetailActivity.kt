/*
 * Shows one order, passed in through the launching intent, and pages through its trade records
 * fetched from the server. initFlow fills the summary views from the order and sends the first
 * request. It also wires pull-to-refresh and load-more, which change pageNum and request again.
 * Replies arrive in initServerResponse, which either replaces or extends recordList depending on
 * pageNum and submits it to the adapter. An adapter data observer shows the empty view whenever
 * that list is empty.
 */
package com.priretia.main.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.adapter.TradeDetailItemAdapter
import com.priretia.main.databinding.ActivityTradeDetailBinding
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.EntrustHistoryEntity
import com.priretia.mvvmhabit.entity.TradeDetailEntity
import com.priretia.mvvmhabit.entity.TradeDetailRecordItemEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.formatAmount
import com.priretia.mvvmhabit.utils.showToast
import com.priretia.mvvmhabit.utils.getDownColor
import com.priretia.mvvmhabit.utils.getUpColor
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import me.goldze.mvvmhabit.utils.CommonUtils

class TradeDetailActivity : BaseA<ActivityTradeDetailBinding, MainVm>(), ScrollableHelper.ScrollableContainer {
    private var data: EntrustHistoryEntity? = null
    /**
     * Lazy, so data?.type is read on first access, at the adapter assignment in initFlow; if data
     * is still null then, the adapter gets a null type for its whole life.
     */
    private val adapter: TradeDetailItemAdapter by lazy {
        TradeDetailItemAdapter(this, data?.type)
    }
    /**
     * One-based page index sent with every request; a reply that arrives while it is 1 replaces
     * the list instead of extending it.
     */
    private var pageNum = 1
    /**
     * Accumulates records across pages; it is cleared only by a page-1 reply that carries non-null
     * data.
     */
    private val recordList = ArrayList<TradeDetailRecordItemEntity>()
    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_trade_detail
    }

    override fun initArgument(): Int {
        // May be null if the extra is missing; every later read uses safe calls, so string
        // templates then show "null" rather than crashing.
        data = intent.getParcelableExtra(TRADE_DETAIL)
        return 0
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setNaviTitle(202, resources.getString(R.string.trade_detail))
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviLeftImg(0, R.drawable.cr_back_icon)

        binding.actionBar.navi1Back.setOnClickListener { onBackPressed() }

        binding.rvRecord.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvRecord.adapter = adapter

        binding.dataModel = data

        // Re-checks emptiness after full changes, inserts and removes, the callbacks through which
        // the item count can change.
        adapter.registerAdapterDataObserver(object :RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                super.onChanged()
                checkEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                checkEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                checkEmpty()
            }
        })
        // First load, with pageNum still 1.
        getTradeDetail(data?.entrustNo)

        // Registers this activity as the scrollable container, so the helper gets rvRecord through
        // getScrollableView.
        binding.scroll.helper.setCurrentScrollableContainer(this)
        initView()

        binding.layoutSwipe.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getTradeDetail(data?.entrustNo)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so the reply is handled as an append.
                pageNum++
                getTradeDetail(data?.entrustNo)
            }
        })

        // Load more only once scrolled past the summary block; refresh only near the top
        binding.scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = binding.tradeValue.height
            // For example, with tradeValue 300 px tall, load-more turns on from scrollY 280, and
            // refresh stays on only while scrollY is below 10.
            binding.layoutSwipe.setEnableLoadMore(scrollY >= height-20)
            binding.layoutSwipe.setEnableRefresh(scrollY<10)
        }
        binding.scroll.requestScrollableLayoutDisallowInterceptTouchEvent(true)
        // Starts disabled until the scroll listener sees the list scrolled far enough.
        binding.layoutSwipe.setEnableLoadMore(false)
        return 0
    }

    private fun checkEmpty() {
        binding.emptyView.visibility = if (adapter.currentList.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun initView() {
        // priceType 1 selects limit price; any other value, null included, selects market price.
        binding.priceType.text = "${resources.getString( if (data?.priceType == 1){
            R.string.limit_price
        }else{
            R.string.market_price
        })} / "
        // type 1 is a buy, shown in the up colour; every other value, null included, is treated as
        // a sell.
        binding.type.text = if (data?.type == 1){
            binding.type.setTextColor(ContextCompat.getColor(this,getUpColor()))
            resources.getString(R.string.buy_in)
        }else{
            binding.type.setTextColor(ContextCompat.getColor(this,getDownColor()))
            resources.getString(R.string.sell_out)
        }
        binding.coinName.text = data?.coinMarket
        binding.orderNo.text = data?.entrustNo
        binding.orderNo.setOnClickListener {
            CommonUtils.copyText(this, binding.orderNo.text.toString())
            showToast(
                this,
                this.binding.layoutParent,
                resources.getString(me.goldze.mvvmhabit.R.string.copy_success)
            )
        }

        // Market orders show the market-price label instead of a number, and a null price shows
        // "--".
        binding.price.text = showPrice(data?.priceType, data?.price ?: "--")
        binding.avePrice.text = "${data?.averagePrice} / "

        // A market buy (priceType 2, type 1) uses amount-based labels; every other order uses
        // count-based labels.
        binding.countTip.text = resources.getString(if (data?.priceType == 2 && data?.type == 1){
            R.string.deal_amount_total
        }else{
            R.string.deal_count_total
        })
        binding.volumeTip.text = resources.getString(if (data?.priceType == 2 && data?.type == 1){
            R.string.trade_count
        }else{
            R.string.total_count
        })
        // The market-buy case swaps fields: deal shows totalTurnover and volume shows volume with
        // aUnit, while other orders show volume here and totalTurnover with bUnit below.
        binding.deal.text = "${formatAmount(data?.coinMarket,if (data?.priceType == 2 && data?.type == 1) data?.totalTurnover else data?.volume)} / "

        binding.count.text = formatAmount(data?.coinMarket,data?.turnover)

        // The fee unit is aUnit for buys and bUnit otherwise.
        binding.fee.text = "${data?.entrustFee} ${if (data?.type == 1){
            data?.aUnit
        }else{
            data?.bUnit
        }}"

        binding.volume.text = "${if (data?.priceType == 2 && data?.type == 1) data?.volume else data?.totalTurnover} ${if (data?.priceType == 2 && data?.type == 1) data?.aUnit else data?.bUnit}"

        // A missing updateTime is formatted as 0L.
        binding.time.text = (data?.updateTime ?: 0L).dateFormat("yyyy-MM-dd HH:mm:ss")

        // Status 0 is waiting and 1 is fully traded, with a green check. 2 is partial, 3 is
        // rescinding and 4 is revoked. Every branch other than 1 clears the drawable, and unknown
        // codes give empty text.
        binding.state.text = when (data?.status) {
            0 -> {
                binding.state.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                binding.state.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
                resources.getString(R.string.wait_trade)
            }
            1 -> {
                binding.state.setTextColor(ContextCompat.getColor(this, R.color.main_green))
                binding.state.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this,R.drawable.green_check),
                    null,
                    null,
                    null
                )
                "${resources.getString(R.string.traded)} 100%"
            }
            2 -> {
                binding.state.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                binding.state.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
                // Partially traded: show the traded share as a percentage
                val turnover = formatAmount(data?.coinMarket,if (data?.priceType == 2 && data?.type == 1) data?.totalTurnover else data?.volume)
                val volume = formatAmount(data?.coinMarket,data?.turnover)
                // Traded over total, cut to two decimals and scaled to percent. For example, 3 and
                // 4 give 0.75, then 75.00, so the text reads "… 75.00%".
                val index =
                    turnover.toBigDecimal()?.divide(volume.toBigDecimal(), 2, RoundingMode.DOWN)
                        ?.multiply(BigDecimal(100))?.toPlainString()
                "${resources.getString(R.string.trade_part)} $index%"
            }
            3 -> {
                binding.state.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                binding.state.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
                resources.getString(R.string.rescinding)
            }
            4 -> {
                binding.state.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                binding.state.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
                resources.getString(R.string.revocation)
            }
            else -> ""
        }
    }

    /**
     * Only priceType 2 (market) hides the numeric price.
     */
    private fun showPrice(type: Int?, price: String) = if (2 == type) {
        resources.getString(R.string.market_price)
    }else{
        price
    }

    /**
     * Only successful replies with code 1 are handled; anything else is ignored and returns 0.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        when {
            common.success() -> {
                when (common.code) {
                    1 -> {
                        val data = common.data as TradeDetailEntity?
                        if (data != null) {
                            // pageNum decides both whether old records are dropped and which swipe
                            // animation is finished.
                            if (pageNum == 1){
                                recordList.clear()
                                binding.layoutSwipe.finishRefresh()
                            }else{
                                binding.layoutSwipe.finishLoadMore()
                            }
                            // An empty or null page still resubmits the existing list.
                            if (!data.records.isNullOrEmpty())
                                recordList.addAll(convertData(data.records!!))
                            adapter.submitList(recordList)
                        }
                    }
                }
            }
        }
        return 0
    }

    /**
     * Fills each record's aUnit and bUnit by splitting coinMarket on "/", so "X/Y" gives X and Y.
     * It mutates the given items in place and returns them in a new list in the same order.
     */
    private fun convertData(list: List<TradeDetailRecordItemEntity>): List<TradeDetailRecordItemEntity> {
        val mList = ArrayList<TradeDetailRecordItemEntity>()
        list.forEach {
            if (it.coinMarket?.isNotEmpty() == true){
                val coins = it.coinMarket?.split("/".toRegex())?.toTypedArray()
                // Units are set only when there are at least two parts; a market with no slash
                // keeps whatever units the record already had.
                if (coins?.size?:0 > 1){
                    it.aUnit = coins?.get(0)
                    it.bUnit = coins?.get(1)
                }
            }
            mList.add(it)
        }
        return mList
    }

    companion object {
        /**
         * Intent extra key under which the launcher must put the EntrustHistoryEntity.
         */
        const val TRADE_DETAIL = "trade_detail"
    }

    private fun getTradeDetail(entrustNo: String?) {
        // Request id 1, routed back through initServerResponse. It asks for 20 records per page at
        // the current pageNum.
        viewModel.addReuest(1, true, true,
            viewModel.model?.getTradeDetail(viewModel.setParams("entrustNo",entrustNo,"pageNum",pageNum,"pageSize",20)))
    }

    /**
     * Supplies rvRecord to the scroll helper that was registered in initFlow.
     */
    override fun getScrollableView() = binding.rvRecord
}
