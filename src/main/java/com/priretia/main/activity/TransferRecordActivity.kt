/*
 * Shows a paged list of asset transfers between account types, fetched through AssetVm and
 * reloaded by pull-to-refresh, load-more or a filter sheet. Each path sets pageNum and the
 * account-type pair, then calls getTransferRecord. The reply arrives in initServerResponse, which
 * replaces recordList on page 1 or appends to it otherwise, then notifies the adapter. recordList
 * is handed to TransferRecordAdapter, which calls back into accountTypeName to label rows. A data
 * observer on the adapter keeps the empty view in step with recordList.
 */
package com.priretia.main.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.databinding.ActivityTransferRecordBinding
import com.priretia.main.fragment.ChooseRecordBottomSheetFragment
import com.priretia.main.fragment.OnChooseRecordListener
import com.priretia.main.units.clickItemDelay
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.entity.RecordEntity
import com.priretia.mvvmhabit.entity.RecordEntityBean
import com.priretia.mvvmhabit.entity.TransferRecordEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class TransferRecordActivity :
    BaseA<ActivityTransferRecordBinding, AssetVm>() {
    private val recordList = arrayListOf<RecordEntity>()
    private var accountType: Int? = null
    private var toAccountType: Int? = null
    /**
     * One-based page index; initServerResponse reads it to choose between replacing and appending,
     * so it must be set before each request.
     */
    private var pageNum = 1
    private val pageSize = 15

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_transfer_record
    }

    /**
     * Declared after recordList because property initializers run in order, so the list already
     * exists when it is passed in here.
     */
    private val adapter = TransferRecordAdapter(
        this,
        R.layout.item_transfer_record,
        recordList
    )

    // Maps an account type code to its display name; unknown codes give an empty string
    fun accountTypeName(accountType: Int): String {
        var accountTypeName = ""
        when (accountType) {
            1 -> {
                accountTypeName = this.resources.getString(R.string.coin_account)
            }
            2 -> {
                accountTypeName = this.resources.getString(R.string.money_account)
            }
            3 -> {
                accountTypeName = this.resources.getString(R.string.financial_account)
            }
            5 -> {
                accountTypeName = this.resources.getString(R.string.contract_account)
            }
        }
        return accountTypeName
    }

    override fun initFlow(): Int {
        setNaviTitle(202, resources.getString(R.string.transfer_record))
        setNaviRightImg(202, R.mipmap.icon_part)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setStatuBarPading(1)
        setNaviLeftImg(202, R.drawable.cr_back_icon)
        binding.actionBar.rightIcon3.setOnClickListener { clickItemDelay { displayFiller() } }
        binding.actionBar.navi1Back.setOnClickListener { onBackPressed() }
        binding.recordRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recordRv.adapter = adapter
        adapter.setEmptyView(setAdapterEmptyView(R.layout.adapter_empty_page) {})
        // Missing extras fall back to 0, which is sent to the server as the account type
        // unchanged.
        accountType = intent.getIntExtra("ACCOUNT_ID", 0)
        toAccountType = intent.getIntExtra("TO_ACCOUNT_ID", 0)
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advance the page before asking for it; if that page fails, initServerResponse
                // steps it back.
                pageNum++
                getTransferRecord()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getTransferRecord()
            }

        })
        getTransferRecord()
        // notifyDataSetChanged in initServerResponse reaches onChanged here, so the empty view is
        // rechecked after every reply that carries data.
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
        return 0
    }

    private fun checkEmpty() {
        binding.emptyView.visibility =
            if (recordList.isEmpty()) View.VISIBLE else View.GONE
    }

    fun displayFiller() {
        val bottomDialog = ChooseRecordBottomSheetFragment()
        bottomDialog.listeners = (object : OnChooseRecordListener {
            override fun onChooseRecordClick(item: RecordEntityBean) {
                // Back to page 1 so the reply replaces the rows instead of appending to rows from
                // the previous filter.
                pageNum=1
                accountType = item.accountType
                toAccountType = item.toAccountType
                getTransferRecord()
            }
        })
        bottomDialog.show(supportFragmentManager, "from_record")
    }

    /**
     * Only code 1, the transfer-record request sent by getTransferRecord, is handled here. Other
     * codes change nothing. An unsuccessful or empty response to that request (type 1) ends the
     * refresh or load-more and steps a load-more page back.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        // The failure branch is keyed on _type, while the success branch below is keyed on code.
        // For example, a failed load-more on page 3 sets pageNum to 2, so the next load-more asks
        // for page 3 again.
        if (common._type == 1 && (!common.success() || common.data == null)) {
            if (pageNum == 1) {
                binding.layoutSwipe.finishRefresh()
            } else {
                pageNum--
                binding.layoutSwipe.finishLoadMore()
            }
        }
        if (common.success()) {
            when (common.code) {
                1 -> {
                    if (common.data != null) {
                        // The cast throws if data is not a TransferRecordEntity, and null records
                        // add nothing.
                        val data = common.data as TransferRecordEntity
                        // Page 1 (first load, refresh or filter change) replaces the rows, and
                        // later pages append to them, e.g. 15 rows plus 15 more give 30.
                        if (pageNum == 1) {
                            recordList.clear()
                            recordList.addAll(data.records ?: arrayListOf())
                            binding.layoutSwipe.finishRefresh()
                        } else {
                            recordList.addAll(data.records ?: arrayListOf())
                            binding.layoutSwipe.finishLoadMore()
                        }
                        // Hide the list itself when the adapter holds no rows.
                        binding.recordRv.visibility=if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        return 0
    }

    private fun getTransferRecord() {
        // The leading 1 is the value initServerResponse matches. The parameters go as alternating
        // name-value pairs carrying the current filter and page.
        viewModel.addReuest(
            1, true, true,
            viewModel?.model?.transferRecord(
                viewModel.setParams(
                    "accountType",accountType,
                    "toAccountType",toAccountType,
                    "pageNum", pageNum, "pageSize", pageSize
                )
            )
        )
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<AssetVm> {
        return AssetVm::class.java
    }
}
