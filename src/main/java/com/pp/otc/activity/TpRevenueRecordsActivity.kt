/*
 * Shows a paged list of revenue records, optionally limited to a date range picked in a
 * DateWheelFragment. Every request is tagged type 1 and goes through getBenefit. Filtered requests
 * also store their bounds in filterStartTime and filterEndTime, so refresh and load-more keep
 * asking for the same range. initServerResponse replaces the list on page 1 and appends on later
 * pages. Any non-success response is handled by onRevenueFailed, which rolls back the page and
 * stops both animations.
 */
package com.pp.otc.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.priretia.mvvmhabit.entity.TpRevenueRecordsEntity
import com.priretia.mvvmhabit.entity.TpRevenueRecordsItemEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.strDate2Timestamp
import com.pp.otc.R
import com.pp.otc.adapter.units.TpRevenueRecordsAdapter
import com.pp.otc.databinding.TpRevenueRecordsBinding
import com.pp.otc.fragment.DateWheelFragment
import com.pp.otc.fragment.OnChooseDateListener
import com.pp.otc.viewmodel.OtcVm
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import me.goldze.mvvmhabit.utils.SPUtils

class TpRevenueRecordsActivity : BaseA<TpRevenueRecordsBinding, OtcVm>() {

    /**
     * The adapter wraps this same list, so updates are made by mutating it and calling
     * notifyDataSetChanged.
     */
    private val dataList = ArrayList<TpRevenueRecordsItemEntity>()
    private var pageNum = 1
    /**
     * Both bounds stay null until initRevenue is called; while both are null, paging uses the
     * unfiltered request.
     */
    private var filterStartTime: Long? = null
    private var filterEndTime: Long? = null

    //适配器
    val adapter: TpRevenueRecordsAdapter by lazy {
        TpRevenueRecordsAdapter(this, dataList, R.layout.tp_revenue_records_item)
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.tp_revenue_records
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }

    override fun initFlow(): Int {

        binding.setHandler(this)

        //沉浸式状态栏
        setStatuBarPading(1)
        // A stored THEME_TYPE of 0 picks white and anything else the dark background; the result
        // colours the navigation bar further down.
        val naviColor = if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            R.color.white
        } else {
            R.color.main_dark_bg
        }
        setStatusBarColor(R.color.white, R.color.main_dark_bg)

        //默认导航栏
        setNaviTitle(202, resources.getString(R.string.revenue_records))
        setNaviLeftImg(0, R.drawable.cr_back_icon)
        setNaviRightImg(202, R.mipmap.record_calendar)

        //设置RecyclerView的管理器
        binding.revenueRecordsRelative.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        //设置RecyclerView的适配器
        binding.revenueRecordsRelative.adapter = adapter

        binding.actionBar.layoutNavi3.setBackgroundColor(ContextCompat.getColor(activity, naviColor))

        //时间选择器
        binding.actionBar.rightIcon3.setOnClickListener {
            val dateWheel = DateWheelFragment.instance()
            dateWheel?.listener = object : OnChooseDateListener {
                override fun onChooseDateClick(startDate: String, endDate: String) {
                    // Each Y, M and D letter in the picked dates is replaced with 年, 月 and 日
                    // before the string is parsed by strDate2Timestamp.
                    val startDated = startDate.replace("Y", "年").replace("M", "月").replace("D", "日")
                    val endDated = endDate.replace("Y", "年").replace("M", "月").replace("D", "日")
                    val startStamp = strDate2Timestamp(startDated) * 1000
                    val endStamp = strDate2Timestamp(endDated) * 1000
                    // A new range starts again at page 1, so its first response replaces the list
                    // instead of appending to it.
                    pageNum = 1
                    initRevenue(startStamp, endStamp)
                }
            }
            dateWheel.show(supportFragmentManager, "dateWheel")
        }

        // The first load is unfiltered because both filter bounds are still null.
        initRevenueRecords()

        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                loadRevenuePage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadRevenuePage()
            }
        })
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    val data = common.data
                    if (data != null) {
                        val records = (data as TpRevenueRecordsEntity).records
                        if (pageNum == 1) {
                            dataList.clear()
                            binding.layoutSwipe.finishRefresh()
                        } else {
                            binding.layoutSwipe.finishLoadMore()
                        }
                        if (ObjectUtils.isNotEmpty(records) && records != null) {
                            dataList.addAll(records)
                        }
                        if (dataList.isNotEmpty()) {
                            // When no records remain, the whole swipe layout is hidden and only
                            // the empty-state views are shown.
                            binding.layoutSwipe.visibility = View.VISIBLE
                            binding.rateNoRecord.visibility = View.INVISIBLE
                            binding.noData.visibility = View.INVISIBLE
                        } else {
                            binding.layoutSwipe.visibility = View.INVISIBLE
                            binding.rateNoRecord.visibility = View.VISIBLE
                            binding.noData.visibility = View.VISIBLE
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        } else if (common.code == 200) {
            // Both non-success branches end in the same rollback.
            onRevenueFailed()
        } else {
            onRevenueFailed()
        }
        return 0
    }

    private fun onRevenueFailed() {
        // The page never drops below 1; for example, a failed load of page 4 leaves pageNum at 3.
        if (pageNum > 1) {
            pageNum -= 1
        }
        // Both animations are stopped because this method cannot tell whether a refresh or a
        // load-more was running.
        binding.layoutSwipe.finishRefresh()
        binding.layoutSwipe.finishLoadMore()
    }

    private fun loadRevenuePage() {
        // One non-null bound is enough to keep the range filter while paging.
        if (filterStartTime != null || filterEndTime != null) {
            initRevenue(filterStartTime, filterEndTime)
        } else {
            initRevenueRecords()
        }
    }

    private fun initRevenueRecords() {
        // Unfiltered variant with only paging parameters and the fixed page size of 20.
        viewModel.addReuest(1, false, true, viewModel.model?.getBenefit(viewModel.setParams("pageNum", pageNum, "pageSize", 20)))
    }

    /**
     * 获取收益记录
     *@param startTime 开始时间
     *@param endTime 结束时间
     * **/
    fun initRevenue(startTime: Long?, endTime: Long?) {
        // The bounds are saved before the request so that later refresh and load-more calls reuse
        // them through loadRevenuePage.
        filterStartTime = startTime
        filterEndTime = endTime
        viewModel.addReuest(
            1,
            false,
            true,
            viewModel.model?.getBenefit(
                viewModel.setParams(
                    "pageNum", pageNum,
                    "pageSize", 20,
                    "startTime", if (startTime == 0L) {
                        null
                    } else {
                        startTime
                    },
                    "endTime", if (endTime == 0L) {
                        null
                    } else {
                        endTime
                    }
                )
            )
        )
    }

}
