/*
 * Shows the saved withdrawal addresses for one coin as a paged list and lets the user pick, add or
 * edit one. getWithdrawAddress asks the view model for page pageNum, twenty rows at a time, as
 * request type 1. initServerResponse then either replaces or extends withdrawAddressList and
 * submits it to the adapter. The first start, pull-to-refresh and a RESULT_OK from
 * AddWithdrawAddressActivity all reset pageNum to 1 and reload, while load-more moves on until
 * totalPage. Picking a row hands it back to the caller and closes the screen.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.adapter.WithdrawAddressAdapter
import com.priretia.main.viewmodel.AddressBookVm
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.WithdrawAddressBookItem
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.main.databinding.ActivityWithdrawAddressBookBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList

/*
 * description :自定义地址簿
 */
class WithdrawAddressBookActivity :
    BaseA<ActivityWithdrawAddressBookBinding, AddressBookVm>() {
    /**
     * Page count from the last response; it stays 0 until one arrives, so load-more requests
     * nothing before then.
     */
    private var totalPage = 0
    var withdrawData: DepositWithdrawItem? = null
    private var chainName: String? = null
    private val withdrawAddressList = ArrayList<WithdrawAddressBookItem>()

    /**
     * Page to request next; each response overwrites it with the page number the server reports.
     */
    private var pageNum = 1

    /**
     * Lazy creation matters: the edit handler reads startForResult, which is declared further down
     * and is only set once the field initializers have run.
     */
    private val adapter: WithdrawAddressAdapter by lazy {
        // The first handler returns the tapped address; the second opens the editor in EDIT mode
        // with the same withdraw_data and the item to edit.
        WithdrawAddressAdapter(this, { item ->
            val bundle = Bundle()
            bundle.putParcelable(WITHDRAW_ADDRESS_DATA, item)
            // The result data is this activity's own launch intent with the item added, so the
            // caller also gets back the extras it sent in.
            setResult(WITHDRAW_ADDRESS_CODE, intent.putExtras(bundle))
            finish()
        },
            { item ->
                startForResult.launch(
                    Intent(
                        this, AddWithdrawAddressActivity::class.java
                    ).putExtra(
                        "withdraw_data",
                        withdrawData
                    )
                        .putExtra("withdraw_address_operator_type", WithdrawOperatorType.EDIT.ordinal)
                        .putExtra(
                            "withdraw_address_edit_data", item
                        )
                )
            })
    }


    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_address_book
    }

    override fun initArgument(): Int {
        withdrawData = intent.getParcelableExtra("withdraw_data")
        chainName = intent.getStringExtra(
            WITHDRAW_CHAIN_NAME
        )
        return 0
    }

    override fun initFlow(): Int {
        setNaviTitle(202, resources.getString(R.string.address_book))
        binding.add.setOnClickListener {
            startForResult.launch(
                Intent(
                    this, AddWithdrawAddressActivity::class.java
                )
                    .putExtra(
                        "withdraw_address_operator_type", WithdrawOperatorType.ADD.ordinal
                    ).putExtra("withdraw_data", withdrawData)
            )
        }
        binding.rvAddress.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvAddress.adapter = adapter
        binding.rvAddress.itemAnimator = null
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getWithdrawAddress()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3 and pageNum 3, no request is made and only the footer
                // animation is closed.
                if (pageNum < totalPage) {
                    pageNum += 1
                    getWithdrawAddress()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        })

        // Any insert, removal or full change re-evaluates the empty view, so it follows each
        // submitted list.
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

        getWithdrawAddress()
        return 0
    }

    private fun checkEmpty() {
        // Reads the adapter's current list rather than withdrawAddressList, so it reflects what is
        // actually displayed.
        binding.emptyView.visibility = if (adapter.currentList.isEmpty()) {
            View.VISIBLE
        } else View.GONE
    }


    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    val data = common.data as ListResponseEntity<WithdrawAddressBookItem>
                    totalPage = data.pages ?: 0
                    // The server's current page replaces the local counter; a missing value counts
                    // as page 1, which clears the list.
                    pageNum = data.current ?: 1
                    // Page 1 replaces the list and ends the refresh animation; later pages append
                    // and end the load-more animation.
                    if (pageNum == 1) {
                        withdrawAddressList.clear()
                        data.records?.let {
                            withdrawAddressList.addAll(it)
                        }
                        binding.layoutSwipe.finishRefresh()
                    } else {
                        data.records?.let {
                            withdrawAddressList.addAll(it)
                        }
                        binding.layoutSwipe.finishLoadMore()
                    }
                    adapter.submitList(withdrawAddressList)
                }
            }
        }

        return 0
    }

    override fun initVM(): Class<AddressBookVm> {
        return AddressBookVm::class.java
    }

    /**
     * Sends coinId, pageNum and a page size of 20; the answer arrives in initServerResponse with
     * type 1.
     */
    private fun getWithdrawAddress() {
        viewModel.addReuest(
            1, true, true, viewModel.model?.getWithdrawAddress(
                viewModel.setParams(
                    "coinId", withdrawData?.coinId,
                    "pageNum",
                    pageNum,
                    "pageSize",
                    20
                )
            )
        )
    }

    /**
     * Registered as a field initializer, before the activity starts, as the result API requires; a
     * RESULT_OK from the add or edit screen reloads page 1.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            pageNum = 1
            getWithdrawAddress()
        }
    }

    companion object {
        const val WITHDRAW_ADDRESS_DATA = "withdraw_address_data"
        /**
         * Result code set when an address is picked; it differs from RESULT_OK.
         */
        const val WITHDRAW_ADDRESS_CODE = 10
        const val WITHDRAW_CHAIN_NAME = "withdraw_chain_name"
    }
}
