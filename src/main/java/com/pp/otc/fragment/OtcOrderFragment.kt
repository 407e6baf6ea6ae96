/*
 * Shows the user's trade orders as a paged list, split into an ongoing tab and a finished tab,
 * with status filter chips and a keyword search. Tab, filter, search, pull-to-refresh and resume
 * all reset pageNum to 1 and call getTradeRecord. That request reads the shared pageNum,
 * typeStatus and searchKeyword, so those fields must be set before it is called.
 * initServerResponse then rebuilds or extends dataList and submits it to the adapter, and an
 * adapter observer shows or hides the empty view. Bus events either patch single rows in place or
 * reload page 1.
 */
package com.pp.otc.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.units.clickItemDelay
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.RecordDetailChatEntity
import com.priretia.mvvmhabit.entity.RefreshOrdersEvent
import com.priretia.mvvmhabit.entity.TradeOrderEntity
import com.priretia.mvvmhabit.entity.TradeOrderItemData
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.noober.background.drawable.DrawableCreator
import com.pp.otc.R
import com.pp.otc.activity.OrderRecordDetailActivity
import com.pp.otc.activity.OtcChatRecordsActivity
import com.pp.otc.activity.OtcIndexRefresh
import com.pp.otc.adapter.OrderAdapter
import com.pp.otc.databinding.FragmentOtcOrderBinding
import com.pp.otc.viewmodel.OtcVm
import com.pp.otc.viewmodel.RecordStatus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class OtcOrderFragment : BaseLF<FragmentOtcOrderBinding, OtcVm>() {
    companion object {
        const val TAG = "OtcOrderFragment"

        /**
         * Returns a new fragment with no arguments, which matches initArgument reading none.
         */
        fun instance(): OtcOrderFragment {
            return OtcOrderFragment()
        }
    }

    /**
     * Sent as likeStr. It is null whenever the search box is empty, so no text filter is applied
     * then.
     */
    private var searchKeyword: String? = null
    /**
     * One-based page index shared by every request. Load-more raises it, and a failed load-more
     * lowers it again.
     */
    private var pageNum = 1//分页
    /**
     * Rows gathered across all loaded pages. This same list instance is passed to submitList each
     * time.
     */
    private val dataList = arrayListOf<TradeOrderItemData>()
    /**
     * The adapter is lazy and calls requireActivity, so it must first be touched while the
     * fragment is attached. Item click opens the detail screen with record_id, and the chat action
     * is wrapped in clickItemDelay(1000L).
     */
    private val adapter: OrderAdapter by lazy {
        OrderAdapter(requireActivity(), { t, _ -> //item点击
            startActivity(
                Intent(activity, OrderRecordDetailActivity::class.java).apply {
                    putExtra("record_id", t.recordId)
                }
            )
        }, { t ->  //开始聊天
            clickItemDelay(1000L) {
                // The chat screen is started with request code 10.
                startActivityForResult(
                    Intent(activity, OtcChatRecordsActivity::class.java).putExtras(
                        Bundle().apply {
                            putParcelable(
                                "recordDetailEntity",
                                (t.run {
                                    // The arguments are positional and must follow the
                                    // RecordDetailChatEntity constructor order. Three slots are
                                    // passed as null, and payTimeout is turned into a String.
                                    RecordDetailChatEntity(
                                        null,
                                        tradeStatus,
                                        totalPrice,
                                        nickname,
                                        recordId,
                                        targetUid,
                                        createTime,
                                        null,
                                        null,
                                        tradeTypeName,
                                        appealType,
                                        payTimeout.toString(),
                                        targetUserId,
                                        tradeArea
                                    )
                                })
                            )
                        }
                    ), 10
                )
            }

        })
    }

    /**
     * Starts with the three ongoing statuses, which matches initLazyFlow showing the ongoing group
     * first.
     */
    private var typeStatus =
        arrayOf(RecordStatus.UnPay.type, RecordStatus.Paid.type, RecordStatus.Appeal.type)
    //筛选状态--默认全部

    private val tabViews: List<TextView> by lazy { listOf(binding.doing, binding.haveFinish) }
    /**
     * These are the tab underlines. selectTab shows only the one whose id matches, and hides the
     * rest.
     */
    private val views: List<View> by lazy { listOf(binding.doingLine, binding.finishLine) }
    /**
     * All six chips share selectFilter, which highlights one chip by id and dims the other five.
     */
    private val filterViews: List<TextView> by lazy {
        listOf(
            binding.all,
            binding.unPaid,
            binding.paid,
            binding.appeal,
            binding.finish,
            binding.cancel
        )
    }

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // The base class inflates this layout id into the binding.
        return R.layout.fragment_otc_order
    }

    /**
     * Every resume refetches page 1 using the current keyword and typeStatus.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        getTradeRecord()
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                // 1 is the request tag passed to addReuest in getTradeRecord.
                1 -> {
                    common.data?.let { data ->
                        (data as TradeOrderEntity).records?.let { list ->
                            if (pageNum == 1) {
                                // The list is cleared only for page 1, so later pages append. For
                                // example, page 1 returning 15 rows and page 2 returning 7 leaves
                                // 22 rows in dataList.
                                dataList.clear()
                                binding.layoutSwipe.finishRefresh()
                            } else {
                                binding.layoutSwipe.finishLoadMore()
                            }
                            dataList.addAll(list)
                        }
                        // This runs even when records is null, so the existing rows are
                        // resubmitted unchanged.
                        adapter.submitList(dataList)
                    }
                }
            }
        } else {
            when (common._type) {
                1 -> {
                    // On a failed request the refresh or load-more spinner stops, and a failed
                    // load-more steps pageNum back. Code 50 also re-checks the empty view.
                    if (pageNum == 1) {
                        binding.layoutSwipe.finishRefresh()
                    } else {
                        binding.layoutSwipe.finishLoadMore()
                        // For example, if loading page 3 fails, pageNum drops back to 2, and the
                        // next onLoadMore asks for page 3 again.
                        pageNum--
                    }
                    if (common.code == 50) {
                        binding.layoutSwipe.finishRefresh()
                        checkEmpty()
                    }
                }
            }

        }
        return 0
    }

    private fun getTradeRecord() {
        // The leading 1 tags the response for initServerResponse. Each request asks for 15 rows of
        // both buy and sell orders, with buyOrSell left null.
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.model?.getTradeOrder(
                viewModel.setParams(
                    "pageNum", pageNum,
                    "pageSize", 15,
                    "buyOrSell", null,
                    "tradeStatus", typeStatus,
                    "likeStr", searchKeyword
                )
            )

        )
    }

    override fun initLazyFlow(): Int {
        // The ongoing status group is shown first, which matches the default typeStatus.
        binding.doingGroup.isVisible = true
        binding.finishGroup.isVisible = false
        // Switching tabs sets typeStatus to the whole status set of that tab. It does not call
        // selectFilter, so the chip highlight is left as it was.
        binding.doing.setOnClickListener {
            selectTab(binding.doing.id, binding.doingLine.id)
            typeStatus =
                arrayOf(RecordStatus.UnPay.type, RecordStatus.Paid.type, RecordStatus.Appeal.type)
            binding.doingGroup.isVisible = true
            binding.finishGroup.isVisible = false
            pageNum = 1
            getTradeRecord()
        }
        binding.haveFinish.setOnClickListener {
            selectTab(binding.haveFinish.id, binding.finishLine.id)
            typeStatus = arrayOf(
                RecordStatus.Finish.type,
                RecordStatus.AppealAndFinish.type,
                RecordStatus.Cancel.type,
                RecordStatus.AppealAndCancel.type,
                RecordStatus.Timeout.type
            )
            binding.doingGroup.isVisible = false
            binding.finishGroup.isVisible = true
            pageNum = 1
            getTradeRecord()
        }
        binding.all.setOnClickListener {
            selectFilter(it.id)
            // The all chip uses the status set of whichever group is visible, the same sets the
            // two tab handlers assign.
            if (binding.doingGroup.isVisible) {
                typeStatus =
                    arrayOf(
                        RecordStatus.UnPay.type,
                        RecordStatus.Paid.type,
                        RecordStatus.Appeal.type
                    )
            } else {
                typeStatus = arrayOf(
                    RecordStatus.Finish.type,
                    RecordStatus.AppealAndFinish.type,
                    RecordStatus.Cancel.type,
                    RecordStatus.AppealAndCancel.type,
                    RecordStatus.Timeout.type
                )
            }
            pageNum = 1
            getTradeRecord()
        }
        binding.unPaid.setOnClickListener {
            selectFilter(it.id)
            typeStatus = arrayOf(RecordStatus.UnPay.type)
            pageNum = 1
            getTradeRecord()
        }
        binding.paid.setOnClickListener {
            selectFilter(it.id)
            typeStatus = arrayOf(RecordStatus.Paid.type)
            pageNum = 1
            getTradeRecord()
        }
        binding.appeal.setOnClickListener {
            selectFilter(it.id)
            typeStatus = arrayOf(RecordStatus.Appeal.type)
            pageNum = 1
            getTradeRecord()
        }
        binding.finish.setOnClickListener {
            selectFilter(it.id)
            typeStatus = arrayOf(RecordStatus.Finish.type, RecordStatus.AppealAndFinish.type)
            pageNum = 1
            getTradeRecord()
        }
        binding.cancel.setOnClickListener {
            selectFilter(it.id)
            typeStatus = arrayOf(
                RecordStatus.Cancel.type,
                RecordStatus.AppealAndCancel.type,
                RecordStatus.Timeout.type
            )
            pageNum = 1
            getTradeRecord()
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every text change refetches page 1. Empty or cleared text sets the keyword to
                // null, so the search filter is dropped.
                if (s?.toString()?.isNotEmpty() == true) {
                    searchKeyword = s.toString()
                    pageNum = 1
                    getTradeRecord()
                } else {
                    searchKeyword = null
                    pageNum = 1
                    getTradeRecord()
                }
            }
        })

        binding.orders.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.orders.adapter = adapter
        // With no item animator, submitted changes redraw without change animations.
        binding.orders.itemAnimator = null
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request. If that request fails,
                // initServerResponse steps it back.
                pageNum++
                getTradeRecord()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getTradeRecord()
            }
        })
        // The empty view follows the adapter's current list, not dataList. It is rechecked on full
        // changes, inserts and removals.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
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
        //局部刷新
        registerBus(RefreshOrdersEvent::class.java) {
            // Rows matching the event's recordId are replaced by changed copies, since the adapter
            // holds the same row objects and would see no change. Duplicates with the same id are
            // all updated.
            var update = false
            dataList.forEachIndexed { i, t ->
                if (t.recordId == it.recordId) {
                    // copy() carries only primary-constructor properties. targetUid and
                    // targetUserId are copied over by hand so the new row keeps them.
                    dataList[i] = t.copy(tradeStatus = it.tradeStatus, isMessageView = it.isMessageView).apply {
                        targetUid = t.targetUid
                        targetUserId = t.targetUserId
                    }
                    update = true
                }
            }

            // This runs whether or not a row matched. A move into any finished or cancelled status
            // reloads page 1, because the row may no longer belong under the current filter.
            if (isCancelAndFinish(it.tradeStatus)) { //重新加载数据
                pageNum = 1
                getTradeRecord()
            }

            if (update) {
                adapter.submitList(dataList)
            }
        }
        //刷新
        registerBus(OtcIndexRefresh::class.java) {
            // The reload happens only when index is 1, the list is still on page 1, and
            // isLoginOrToLogin(false) returns true. A user who has scrolled into later pages keeps
            // their list.
            if (it.index == 1) {
                if (pageNum == 1) {
                    if (isLoginOrToLogin(false)) {
                        pageNum = 1
                        getTradeRecord()
                    }
                }
            }
        }
        return 0
    }

    private fun isCancelAndFinish(tradeStatus: Int?): Boolean {
        // These are the same five statuses the finished tab requests, so the check covers every
        // status that moves a row out of the ongoing tab.
        return tradeStatus in listOf(
            RecordStatus.Cancel.type,
            RecordStatus.AppealAndCancel.type,
            RecordStatus.Timeout.type,
            RecordStatus.Finish.type,
            RecordStatus.AppealAndFinish.type
        )
    }

    private fun checkEmpty() {
        // Reads adapter.currentList, so it reflects what the adapter holds after a submit.
        binding.emptyView.isVisible = adapter.currentList.isEmpty()
    }

    /**
     * Compares ids rather than list positions. The tab whose id is viewId turns main_txt and the
     * others sub_txt.
     */
    private fun selectTab(viewId: Int, lineId: Int) {
        tabViews.forEach {
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (it.id == viewId) R.color.main_txt else R.color.sub_txt
                )
            )
        }
        views.forEach {
            it.isVisible = it.id == lineId
        }
    }

    private fun selectFilter(id: Int) {
        filterViews.forEach {
            // The chip whose id matches gets the white, mainColor-outlined background and
            // mainColor text. The others get the plain filled background and sub_txt.
            it.background = if (it.id == id) clickDrawable else unClickDrawable
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (it.id == id) R.color.mainColor else R.color.sub_txt
                )
            )
        }
    }

    private val clickDrawable: Drawable by lazy {
        // Built on the first selectFilter call and then reused. It has a white fill, 2pt corners
        // and a 1pt mainColor stroke, converted to pixels by AdaptScreenUtils.
        DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat())
            .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.mainColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
            .build()
    }

    private val unClickDrawable: Drawable by lazy {
        // Same 2pt corners as the selected background but with no stroke, so the only difference
        // is the fill and the outline.
        DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(requireContext(), R.color.F7F9FC))
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat())
            .build()
    }

    /**
     * No fragment arguments are read.
     */
    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<OtcVm> {
        // Tells the base class which view model class to create for viewModel.
        return OtcVm::class.java
    }
}
