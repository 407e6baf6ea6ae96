/*
 * Shows one contract entrust order from the intent, with a paged list of its traded records below
 * it. initFlow fills the header from data, attaches the adapter and requests page 1. After that,
 * the refresh layout asks for page 1 again on pull-down, or for currentPage + 1 on load-more. Each
 * reply arrives in initServerResponse with type 1. There it either replaces the list (page 1) or
 * appends to it, updates currentPage and isLoadMore, and finishes the refresh and load-more
 * spinners.
 */
package com.priretia.main.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jalvitra.klinechart.utils.DateUtil
import com.priretia.main.R
import com.priretia.main.adapter.units.ContractTradedRecordAdapter
import com.priretia.main.databinding.ActivityContractTradeDetailBinding
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.ContractTradeRecords
import com.priretia.mvvmhabit.entity.ContractTradedRecordEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList
import java.util.Date

class ContractTradeDetailActivity : BaseA<ActivityContractTradeDetailBinding, MainVm>() {


    var data: ContractEntrustOrderEntity? = null

    companion object {
        const val CONTRACT_TRADE_DETAIL = "contract_trade_detail"
    }

    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is then
     * notified, so it must not be replaced with a new list.
     */
    private val dataList = ArrayList<ContractTradedRecordEntity>()

    /**
     * Built on first access, so data?.priceType is read at that moment; data has to be set before
     * initFlow first uses the adapter.
     */
    private val adapter by lazy {

        ContractTradedRecordAdapter(this, dataList, data?.priceType)
    }

    /**
     * Starts true so load-more is allowed before any reply. After each successful type 1 reply it
     * becomes current < total: current 2 with total 5 gives true, and current 5 with total 5 gives
     * false.
     */
    var isLoadMore = true

    /**
     * Last page whose records were received; load-more requests the page after it.
     */
    private var currentPage = 1

    override fun initArgument(): Int {
        data = intent.getParcelableExtra(CONTRACT_TRADE_DETAIL)
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_contract_trade_detail

    override fun initServerResponse(common: CommonResponse<*>): Int {
        // On failure the refresh and load-more states are finished.
        if (common.success()) {
            when(common._type) {
                1 -> {

                    val data = common.data as ContractTradeRecords?
                    //计算是否加载更多
                    isLoadMore = (data?.current?:0) < (data?.total?:0)

                    // A null or empty records list leaves dataList untouched unless it is page 1.
                    if (data?.records?.isNotEmpty() == true) {
                        // Keeps the old page number if the reply carries no current value.
                        currentPage = data.current ?: currentPage
                        //第一页刷新数据
                        if (data.current == 1) {
                            // Page 1 means a refresh, so previous rows are dropped before the new
                            // ones are added.
                            dataList.clear()
                            binding.layoutSwipe.finishRefresh()
                        }
                        //添加数据
                        data.records?.let { list ->
                            dataList.addAll(list)
                        }
                        adapter.notifyDataSetChanged()
                    } else if (data?.current == 1) {
                        dataList.clear()
                        adapter.notifyDataSetChanged()
                    }
                    // Both spinners are finished on every successful type 1 reply, whichever of
                    // the two started the request.
                    binding.layoutSwipe.finishRefresh()
                    binding.layoutSwipe.finishLoadMore()
                }
            }

        } else {
            binding.layoutSwipe.finishRefresh()
            binding.layoutSwipe.finishLoadMore()
        }

        return 0
    }

    override fun initVM(): Class<MainVm> = MainVm::class.java

    override fun initFlow(): Int {

        setNaviTitle(201, resources.getString(R.string.trade_detail))

        setStatusBarColor(R.color._F6F6F6, R.color.main_dark_bg)

        setStatuBarPading(1)

        setNaviLeftImg(0, R.drawable.cr_back_icon)
        //按平仓类型设置文字颜色
        binding.entrustType.setTextColor(ContextCompat.getColor(activity,if (data?.closingType == 1 || data?.closingType == 4) R.color.main_green else R.color.main_red))

        val simpleDateFormat = DateUtil.coinPageDateFormat

        // updateTime is treated as seconds and multiplied into milliseconds for Date, so
        // 1700000000 becomes 1700000000000; a null time formats time 0.
        val date = simpleDateFormat.format(Date((data?.updateTime ?: 0L) * 1000))

        // The positionType label is followed directly by the leverage and an X; a leverTimes of 10
        // gives the label then 10X.
        binding.entrustType.text = "${positionType(data?.closingType)}${data?.leverTimes}X"

        binding.coinMarket.text = data?.coinMarket

        binding.timeValue.text = date

        binding.tradeCountValue.text = data?.dealAmount

        binding.rvRecord.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvRecord.adapter = adapter

        getContractRecords()

        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // When no further page is expected, the spinner is finished at once instead of
                // sending a request.
                if (isLoadMore) getContractRecords(currentPage + 1) else binding.layoutSwipe.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                getContractRecords()
            }
        })

        return 0
    }

    private fun getContractRecords(pageNum: Int = 1) {

        // Requests 15 records per page for this order's entrustNo under id 1, which is the _type
        // that initServerResponse handles.
        viewModel.addReuest(1, true, true, viewModel.model?.getContractTradeRecords(viewModel.setParams("pageNum", pageNum, "pageSize", 15, "entrustNo", data?.entrustNo)))
    }

    private fun positionType(status: Int?): String {

        // Closing types 1 to 4 map to their own labels; any other value, including null, shows the
        // system close label.
        return when(status) {
            1 -> activity.resources.getString(R.string.buy_high)
            2 -> activity.resources.getString(R.string.buy_low)
            3 -> activity.resources.getString(R.string.sell_high)
            4 -> activity.resources.getString(R.string.sell_low)
            else -> {
                activity.resources.getString(R.string.system_close)
            }
        }
    }

    private fun entrustStatus(status: Int?): String {

        return when(status) {
            1 -> activity.resources.getString(R.string.traded)
            2 -> activity.resources.getString(R.string.trade_part)
            3 -> activity.resources.getString(R.string.rescinding)
            4 -> activity.resources.getString(R.string.rescind_success)
            else -> {
                activity.resources.getString(R.string.wait_trade)
            }
        }
    }


}
