/*
 * Shows a paged list of asset rates for one contract market, fetched 15 rows at a time.
 * initArgument reads the market, and initFlow sets up the themed bar, the list and the refresh
 * listener, then fires the first request. Pull-to-refresh, load-more and a market picked in the
 * bottom sheet all call getRateInfo, and the reply arrives in initServerResponse, which fills the
 * shared list and advances pageNum. Any reset of pageNum to 1 must come before getRateInfo, so
 * that the request and the reply's clearing both see page 1.
 */
package com.priretia.main.activity

import android.content.res.Resources
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.databinding.ActivityContractAssetRateBinding
import com.priretia.main.fragment.CommonLocalDataBottomSheetFragment
import com.priretia.main.fragment.LocalMenuData
import com.priretia.main.fragment.OnLocalMenuListener
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.AssetRateEntity
import com.priretia.mvvmhabit.entity.AssetRateInfoEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getContractTickers
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import me.goldze.mvvmhabit.utils.SPUtils

class ContractAssetRateActivity : BaseA<ActivityContractAssetRateBinding, MainVm>() {
    /**
     * Next page to request; it moves forward only when a reply brings records.
     */
    var pageNum = 1
    var list: ArrayList<AssetRateEntity> = ArrayList<AssetRateEntity>() //费率list
    /**
     * The adapter is built over this same list, and initServerResponse only changes it in place
     * with clear and addAll.
     */
    val adapter : CommonRecyclerViewAdapter<AssetRateEntity> by lazy { CommonRecyclerViewAdapter<AssetRateEntity>(this,list, R.layout.layout_contract_asset_rate_item) }
    var coinMarket : String? = ""

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_contract_asset_rate
    }

    override fun initArgument(): Int {
        // getStringExtra gives null when the extra is missing, and that null is then shown and
        // sent as the market parameter.
        coinMarket = intent.getStringExtra("market_coin")
        return 0
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color._F6F6F6, R.color.main_dark_bg)
        setNaviTitle(202, resources?.getString(R.string.contract_asset_rate))

        // A THEME_TYPE of 1 picks the dark colours; any other stored value picks the light ones.
        this.binding.actionBar.navi3Title.setTextColor(ContextCompat.getColor(
            this,
            if (SPUtils.getInstance().getInt("THEME_TYPE") == 1) R.color.white else R.color.black
        ))

        this.binding.actionBar.layoutNavi1.background = ContextCompat.getDrawable(
            this,
            if (SPUtils.getInstance().getInt("THEME_TYPE") == 1) R.color.main_dark_layer else R.color._F6F6F6
        )

        binding.handler = this

        binding.rvRate.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.rvRate.adapter = adapter

        binding.coinMarket.text = coinMarket

        // pageNum is still 1 here, so the first reply clears the list and stops the refresh
        // indicator.
        getRateInfo()

        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { // 下拉刷新
                pageNum = 1
                getRateInfo()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) { // 上拉加载
                // No reset here, so this asks for whatever page the last non-empty reply advanced
                // pageNum to.
                getRateInfo()
            }
        })

        return 0
    }

    override fun getResources(): Resources {
        // Rescales the resources so that layouts are sized against a screen 414 units wide.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }

    fun onSwitchCoinMarketClick(): Boolean {
        val dataList: ArrayList<LocalMenuData> = ArrayList<LocalMenuData>()
        // The menu is rebuilt on each click; if no tickers are returned, the sheet opens with no
        // items.
        val tickerList: ArrayList<TickersEntity>? = getContractTickers()
        if (tickerList != null) {
            for (entity in tickerList) {
                dataList.add(LocalMenuData(entity.coinId, entity.coinMarket))
            }
        }
        val commonLocalDataBottomSheetFragment: CommonLocalDataBottomSheetFragment =
            CommonLocalDataBottomSheetFragment.instance(dataList, binding.coinMarket.text.toString())
        commonLocalDataBottomSheetFragment.setListener(object : OnLocalMenuListener {
            override fun onMenuItemClick(item: LocalMenuData) {
                coinMarket = item.txt
                binding.coinMarket.text = item.txt
                // Resetting before the request makes the new market start from page 1, and its
                // reply replaces the old market's rows.
                pageNum = 1
                getRateInfo()
            }
        })
        commonLocalDataBottomSheetFragment.show(supportFragmentManager, "local_menu")
        return false
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    // A null result or empty records leaves pageNum unchanged, so the next
                    // load-more asks for the same page again.
                    val result = common.data as AssetRateInfoEntity?
                    // Page 1 replaces the rows instead of appending, so a pull-to-refresh or a
                    // market switch starts a fresh list, even when that page has no records.
                    if (pageNum == 1) {
                        list.clear()
                        // The refresh indicator is stopped only for page-1 replies; later pages
                        // only stop load-more below.
                        binding.layoutSwipe.finishRefresh()
                    }
                    if (result != null && result.records != null && result.records!!.isNotEmpty()) {
                        list.addAll(result.records!!)

                        // 下一次上拉加载请求下一页
                        pageNum++
                    }

                    // The whole list is redrawn even when rows were only appended.
                    adapter.notifyDataSetChanged()

                    binding.layoutSwipe.finishLoadMore()
                }
            }
        } else {
            // Both failure paths stop both indicators, so the layout never stays in a loading
            // state after an error.
            if (common.code > 0) {
                binding.layoutSwipe.finishRefresh()
                binding.layoutSwipe.finishLoadMore()
            } else {
                binding.layoutSwipe.finishRefresh()
                binding.layoutSwipe.finishLoadMore()
            }
        }
        return 0
    }

    //分页获取资产费率
    private fun getRateInfo() {
        // Tagged 1, the only type initServerResponse handles. Example: after two non-empty pages,
        // pageNum is 3, so this sends pageNum 3 with pageSize 15.
        viewModel.addReuest(1, true, true,  viewModel.model?.getAssetRateDetail(viewModel.setParams("pageNum", pageNum, "pageSize", 15, "coinMarket", coinMarket)))
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }
}
