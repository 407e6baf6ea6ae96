/*
 * Shows a paged list of contract bill records that can be filtered by bill category, entry type
 * and date range, and optionally by a coin id passed in the intent. Every filter choice,
 * pull-to-refresh and load-more updates the shared fields and then calls getContractBill, which
 * sends a request tagged 1 through the view model. The reply arrives in initServerResponse, which
 * clears or appends to dataList, stops the refresh or load-more animation, and updates isLoadMore.
 * The adapter holds that same dataList, so it only needs notifyDataSetChanged after each reply.
 * Tapping a row opens the detail screen with that entry.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.adapter.units.ContractBillAdapter
import com.priretia.main.databinding.ActivityContractBillBinding
import com.priretia.main.fragment.CommonLocalDataBottomSheetFragment
import com.priretia.main.fragment.DateWheelBottomSheetFragment
import com.priretia.main.fragment.LocalMenuData
import com.priretia.main.fragment.OnChooseBothDateListener
import com.priretia.main.fragment.OnLocalMenuListener
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.ContractBillEntity
import com.priretia.mvvmhabit.entity.ContractBillInfo
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.strDate2Timestamp
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.SPUtils

class ContractBillActivity : BaseA<ActivityContractBillBinding, MainVm>() {

    private val dataList = ArrayList<ContractBillEntity>()
    /**
     * Lazy so it is built after the activity exists; it gets the same dataList instance that
     * initServerResponse mutates, and its last argument is picked by THEME_TYPE (0 gives the first
     * image, any other value the second).
     */
    private val adapter: ContractBillAdapter by lazy {
        ContractBillAdapter(
            this,
            dataList,
            if (SPUtils.getInstance().getInt("THEME_TYPE") == 0)
                R.mipmap.rate_no_record_day else R.mipmap.icon_no_order
        )
    }

    /**
     * Holds -1 when the intent has no coin_id extra; getContractBill then sends null instead of
     * -1.
     */
    private var coinId : Int? = null
    var dateFrom : Long? = null
    var dateTo : Long? = null
    /**
     * Starts true so a load-more is allowed before any reply has arrived; after that it follows
     * the server's paging.
     */
    var isLoadMore = true

    var pageNum = 1
    /**
     * Type 0 matches the "all" entry of both status menus, and billType 1 matches the first entry
     * of the bill category menu and picks the first status list.
     */
    var type : Int? = 0
    var billType : Int? = 1

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_contract_bill
    }

    override fun initArgument(): Int {
        // The default of -1 marks "no coin filter".
        coinId = intent.getIntExtra("coin_id", -1)
        return 0
    }

    override fun initFlow(): Int {
        setNaviTitle(202,resources.getString(R.string.contract_bill))
        val txtColor: Int
        val bgColor: Int
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            txtColor = R.color._DE333333
            bgColor = R.color.white
        } else {
            txtColor = R.color.text_white
            bgColor = R.color.main_dark_layer
        }
        binding.actionBar.layoutNavi3.setBackgroundColor(ContextCompat.getColor(activity, bgColor))
        binding.actionBar.navi3Title.setTextColor(ContextCompat.getColor(this, txtColor))
        setStatusBarColor(R.color.white, R.color.main_dark_layer)
        setStatuBarPading(1)
        setNaviLeftImg(0,R.drawable.cr_back_icon)

        binding.handler = this
        binding.rvBill.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvBill.adapter = adapter
        adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener{
            override fun onClick(v: View, index: Int) {
                val intent = Intent(this@ContractBillActivity, ContractRecordDetailActivity::class.java)
                // The index comes from the adapter, which is backed by dataList, so it addresses
                // the tapped entry.
                intent.putExtra("contract_record_detail", dataList[index] as Parcelable)
                startActivity(intent)
            }

            override fun onLongClick(v: View, index: Int): Boolean {
                return false
            }

        })

        // Starting at page 1 makes initServerResponse treat the first reply as a refresh and clear
        // the list.
        pageNum = 1
        getContractBill()

        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getContractBill()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Without more pages, only the spinner is stopped; pageNum is left unchanged and
                // no request is sent.
                if (isLoadMore) {
                    // The page is advanced before the request; if the request fails,
                    // initServerResponse steps it back, for example 3 to 2, so the next try asks
                    // for page 3 again.
                    pageNum++
                    getContractBill()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        })

        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    val data = common.data as ContractBillInfo?
                    isLoadMore = (data?.pageNum?:0) < (data?.total?:0)
                    // The branch follows the page number the server reports, so a page-1 reply
                    // replaces the list while any later page is appended.
                    if (data?.pageNum == 1) {
                        dataList.clear()
                        binding.layoutSwipe.finishRefresh()
                    } else {
                        binding.layoutSwipe.finishLoadMore()
                    }
                    val list = data?.list
                    if (list != null && list.isNotEmpty()) {
                        dataList.addAll(list)
                    }
                    // Runs even when nothing was added, so a list cleared for page 1 is redrawn.
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            // On failure both animations are stopped, since either a refresh or a load-more may
            // have been pending.
            binding.layoutSwipe.finishRefresh()
            binding.layoutSwipe.finishLoadMore()
            if (pageNum > 1) pageNum--
        }
        return 0
    }

    fun onBillPositionClick() {
        // This local list shadows the field; its ids 1 and 2 become billType.
        val dataList = arrayListOf(
            LocalMenuData(1, resources.getString(R.string.position_bill)),
            LocalMenuData(2, resources.getString(R.string.other_bill))
        )
        CommonLocalDataBottomSheetFragment.instance(
            dataList,
            binding.positionBillTxt.text.toString()
        ).apply {
            setListener(object : OnLocalMenuListener {
                override fun onMenuItemClick(item: LocalMenuData) {
                    billType = item.id
                    this@ContractBillActivity.binding.positionBillTxt.text = item.txt
                    // The two categories use different status ids (see onBillStatusClick), so the
                    // type filter and its label go back to "all".
                    type = 0
                    this@ContractBillActivity.binding.entrustTypeTxt.text =
                        this@ContractBillActivity.resources.getString(R.string.all)
                    pageNum = 1
                    getContractBill()
                }
            })
            show(supportFragmentManager, "local_menu")
        }
    }

    fun onTimeClick() {
        DateWheelBottomSheetFragment.instance().apply {
            listener1 = object : OnChooseBothDateListener {
                override fun onChooseDateClick(startDate: String, endDate: String) {
                    // Swap the Y/M/D placeholders for the year/month/day characters before parsing
                    val start = startDate.replace("Y", "年").replace("M", "月").replace("D", "日")
                    val end = endDate.replace("Y", "年").replace("M", "月").replace("D", "日")

                    // Both bounds stay set until the next pick; later requests keep sending them.
                    dateFrom = strDate2Timestamp(start, "yyyy-MM-dd")
                    dateTo = strDate2Timestamp(end, "yyyy-MM-dd")

                    pageNum = 1
                    getContractBill()
                }
            }
            show(supportFragmentManager, "dateWheel")
        }
    }

    fun onBillStatusClick() {
        // billType 1 gives the first status list; any other value gives the second.
        val dataList = if (billType == 1) {
            arrayListOf(
                LocalMenuData(0, resources.getString(R.string.all)),
                LocalMenuData(1, resources.getString(R.string.pop_up_close_low)),
                LocalMenuData(2, resources.getString(R.string.pop_up_close_more)),
                LocalMenuData(3, resources.getString(R.string.sell_low)),
                LocalMenuData(4, resources.getString(R.string.sell_high)),
                LocalMenuData(5, resources.getString(R.string.buy_low_fee)),
                LocalMenuData(6, resources.getString(R.string.buy_high_fee)),
                LocalMenuData(11, resources.getString(R.string.close_position_fee))
            )
        } else {
            arrayListOf(
                LocalMenuData(0, resources.getString(R.string.all)),
                LocalMenuData(7, resources.getString(R.string.coin_transfer_contract)),
                LocalMenuData(8, resources.getString(R.string.contract_transfer_coin)),
                LocalMenuData(9, resources.getString(R.string.asset_amount)),
                LocalMenuData(12, resources.getString(R.string.legal_coin_transfer_contract)),
                LocalMenuData(13, resources.getString(R.string.contract_transfer_legal_coin)),
                LocalMenuData(14, resources.getString(R.string.contract_transfer_contract)),
                LocalMenuData(15, resources.getString(R.string.out_transfer_contract))
            )
        }

        CommonLocalDataBottomSheetFragment.instance(
            dataList,
            binding.entrustTypeTxt.text.toString(),
            ConvertUtils.dp2px(300f)
        ).apply {
            setListener(object : OnLocalMenuListener {
                override fun onMenuItemClick(item: LocalMenuData) {
                    type = item.id
                    this@ContractBillActivity.binding.entrustTypeTxt.text = item.txt
                    pageNum = 1
                    getContractBill()
                }
            })
            show(supportFragmentManager, "local_menu")
        }
    }

    private fun getContractBill() {
        // Tag 1 is the case initServerResponse handles. Every filter field is read at call time,
        // so callers set pageNum and the filters first. The page size is fixed at 15.
        viewModel.addReuest(
            1, true, true,
            viewModel.getModel()?.getContractBill(
                viewModel.setParams(
                    "pageNum", pageNum,
                    "pageSize", 15,
                    "type", type,
                    "dateFrom", dateFrom,
                    "dateTo", dateTo,
                    "coinId", if (coinId == -1) null else coinId,
                    "billType", billType
                )
            )
        )
    }

    /**
     * MainVm is the view-model type for the viewModel used by getContractBill.
     */
    override fun initVM(): Class<MainVm>? {
        return MainVm::class.java
    }
}
