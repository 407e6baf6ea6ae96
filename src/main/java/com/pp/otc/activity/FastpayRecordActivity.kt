/*
 * Shows a paged list of fast-pay records that can be filtered by coin and by status. initFlow
 * resets both filters, then asks the view model for the coin list (request 1) and the first record
 * page (request 2). Replies come back through initServerResponse, which picks a branch by the
 * reply's _type. getRecords reads pageNum, coinId and recordStatus when it builds the request, so
 * each path sets these fields first. Each path is a popup pick, the reset button, pull-to-refresh
 * or load-more.
 */
package com.pp.otc.activity

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils.pt2Px
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.entity.FastpayCoinsEntity
import com.priretia.mvvmhabit.entity.FastpayRecord
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.game.equip.createPopupWindow
import com.priretia.mvvmhabit.game.equip.setWindowShade
import com.priretia.mvvmhabit.game.mounts.PopupWindowConvert
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.adapter.units.CommonRecyclerViewAdapter
import com.pp.otc.databinding.ActivityFastpayRecordBinding
import com.pp.otc.viewmodel.OtcVm
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FastpayRecordActivity : BaseA<ActivityFastpayRecordBinding, OtcVm>() {

    /**
     * Coin choices for the popup. Response type 1 rebuilds this list with a leading "all" entry
     * whose coinId is null.
     */
    val units = arrayListOf<FastpayCoinsEntity>()
    /**
     * The popup lists the statuses in this order, so All comes first.
     */
    val statusList = arrayListOf(FastpayStatus.All, FastpayStatus.Entering, FastpayStatus.Cancel, FastpayStatus.Finish)
    private lateinit var adapter: CommonRecyclerViewAdapter<FastpayCoinsEntity>

    private lateinit var statusAdapter: CommonRecyclerViewAdapter<FastpayStatus>

    /**
     * Null means no coin filter; it is passed to getFastpayRecords unchanged.
     */
    var coinId: Int? = null

    /**
     * Null, which is All's type, means no status filter.
     */
    var recordStatus: Int? = FastpayStatus.All.type

    /**
     * One-based page number. Load-more increments it before the request. If that page fails or
     * comes back empty, it is decremented again, so the next load-more asks for the same page.
     */
    var pageNum = 1

    private val records = arrayListOf<FastpayRecord>()

    /**
     * Built on first use in initFlow. It is bound to the records list itself, so callers change
     * records and then call notifyDataSetChanged. It is given an empty-state model made from a
     * no-record image and text.
     */
    private val recordAdapter:CommonRecyclerViewAdapter<FastpayRecord> by lazy {
        CommonRecyclerViewAdapter(this, records, R.layout.layout_fastpay_record_item, EmptyDataBindingModel(com.priretia.main.R.mipmap.rate_no_record_day, resources?.getString(com.priretia.main.R.string.no_record)))
    }
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fastpay_record
    }

    override fun initFlow(): Int {
        binding.handler = this
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.buy_coin_express))
        binding.record.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.record.adapter = recordAdapter

        // Refresh starts again at page 1; load-more asks for the next page. Both keep the current
        // filters.
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                getRecords()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getRecords()
            }
        })
        // Label and field are set together, so what is shown matches what the first request sends:
        // all statuses and all coins.
        binding.orderStatusValue.text = resources.getString(FastpayStatus.All.res)
        recordStatus  = FastpayStatus.All.type
        binding.coinValue.text = resources.getString(R.string.all)
        coinId = null

        // Both requests go out together. Each reply is matched by its type, not by the order in
        // which it arrives.
        getCoins()
        getRecords()
        return 0
    }

    override fun initArgument(): Int {
        return 0
    }

    /**
     * Type 1 is the coin list and type 2 is a record page. Any failure stops both refresh
     * indicators.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if(common.success()){
            when(common._type){
                1->{
                    common.data?.let {data->
                        (data as ListResponseEntity<FastpayCoinsEntity>).records?.let {
                            // An empty coin reply leaves the previous choices in place. With two
                            // coins returned, units becomes [all, coin A, coin B].
                            if(it.isNotEmpty()){
                                units.clear()
                                units.add(FastpayCoinsEntity(null, null, resources.getString(R.string.all), null))
                                units.addAll(it)
                                // This selects the "all" entry, so the label and coinId drop back
                                // to no coin filter whenever the coin list arrives.
                                binding.coinValue.text = units[0].coinName
                                coinId = units[0].coinId
                            }
                        }
                    }
                }
                2->{
                    if(null == common.data){
                        // A null page 1 empties the list. A null later page rolls pageNum back so
                        // it can be retried.
                        if(pageNum == 1) records.clear() else pageNum -= 1
                        recordAdapter.notifyDataSetChanged()
                        binding.layoutSwipe.finishRefresh()
                        binding.layoutSwipe.finishLoadMore()
                    }
                    // Page 1 replaces the records and later pages append. For example, an empty
                    // page 3 sets pageNum back to 2, and the next load-more asks for page 3 again.
                    common.data?.let { data->
                        val list = (data as ListResponseEntity<FastpayRecord>).records as ArrayList<FastpayRecord>?
                        if(pageNum == 1){
                            binding.layoutSwipe.finishRefresh()
                            records.clear()
                        }else{
                            binding.layoutSwipe.finishLoadMore()
                            if(list.isNullOrEmpty()) pageNum -= 1
                        }
                        list?.let { records.addAll(it) }
                        recordAdapter.notifyDataSetChanged()
                    }
                }
            }
        }else{
            // A failed record load-more rolls back the page it had advanced. Page 1 is never
            // decremented below 1.
            if(common._type == 2 && pageNum > 1) pageNum -= 1
            if(common.code > 0){
                binding.layoutSwipe.finishRefresh()
                binding.layoutSwipe.finishLoadMore()
            }else{
                binding.layoutSwipe.finishRefresh()
                binding.layoutSwipe.finishLoadMore()
            }
        }
        return 0
    }

    override fun initVM(): Class<OtcVm>? {
        return OtcVm::class.java
    }

    /**
     * Does nothing until coins have loaded. Each call builds a fresh adapter over units, so a
     * click index maps straight into units. The method always returns false.
     */
    fun onChooseCoinClick():Boolean{
        if(units.isEmpty())return false
        adapter = CommonRecyclerViewAdapter(this, units, R.layout.layout_popu_coin_item)
        // The popup is 124pt wide, converted to pixels, and drops below the coin label shifted
        // 20pt left.
        createPopupWindow(this, pt2Px(124f), R.layout.layout_popu_units, object: PopupWindowConvert(){
            override fun viewCreate(viewHolder: BaseViewHolder, popupWindow: PopupWindow) {
                // Dims the activity window to 0.3 while the popup is built.
                setWindowShade(activity, 0.3f)
                viewHolder.getView<RecyclerView>(R.id.units).run recycler@{
                    layoutManager = LinearLayoutManager(this@FastpayRecordActivity, LinearLayoutManager.VERTICAL, false)
                    this@FastpayRecordActivity.adapter.run {
                        setOnItemClickListener(object: CommonRecyclerViewAdapter.OnItemClickListener{
                            override fun onLongClick(v: View, index: Int): Boolean {
                                return false
                            }

                            override fun onClick(v: View, index: Int) {
                                // Choosing a coin restarts at page 1 so the filtered list replaces
                                // the old one rather than appending.
                                coinId = units[index].coinId
                                pageNum = 1
                                binding.coinValue.text = units[index].coinName
                                getRecords()
                                popupWindow.dismiss()
                            }

                        })
                        this@recycler.adapter = this
                        notifyDataSetChanged()
                    }
                }
            }
            override fun onDismiss() {

            }

        }).showAsDropDown(binding.coinValue, -pt2Px(20f), -pt2Px(0f))

        return false
    }


    /**
     * Works like the coin popup, but over statusList and writing recordStatus. It always returns
     * false.
     */
    fun onOrderStatusClick():Boolean{
        if(statusList.isEmpty())return false
        statusAdapter = CommonRecyclerViewAdapter(this, statusList, R.layout.layout_popu_record_status_item)
        createPopupWindow(this, pt2Px(124f), R.layout.layout_popu_units, object: PopupWindowConvert(){
            override fun viewCreate(viewHolder: BaseViewHolder, popupWindow: PopupWindow) {
                setWindowShade(activity, 0.3f)
                viewHolder.getView<RecyclerView>(R.id.units).run recycler@{
                    layoutManager = LinearLayoutManager(this@FastpayRecordActivity, LinearLayoutManager.VERTICAL, false)
                    statusAdapter.run {
                        setOnItemClickListener(object: CommonRecyclerViewAdapter.OnItemClickListener{
                            override fun onLongClick(v: View, index: Int): Boolean {
                                return false
                            }

                            override fun onClick(v: View, index: Int) {
                                // Picking All stores null, which removes the status filter.
                                recordStatus = statusList[index].type
                                binding.orderStatusValue.text = this@FastpayRecordActivity.resources.getString(statusList[index].res)
                                pageNum = 1
                                getRecords()
                                popupWindow.dismiss()
                            }

                        })
                        this@recycler.adapter = this
                        notifyDataSetChanged()
                    }
                }
            }
            override fun onDismiss() {

            }

        }).showAsDropDown(binding.orderStatusValue, -pt2Px(20f), -pt2Px(0f))
        return false
    }

    /**
     * Restores the same defaults as initFlow and reloads page 1. It does not reload the coin list.
     */
    fun onResetClick():Boolean{
        pageNum = 1
        binding.orderStatusValue.text = resources.getString(FastpayStatus.All.res)
        recordStatus = FastpayStatus.All.type
        binding.coinValue.text = resources.getString(R.string.all)
        coinId = null
        getRecords()
        return false
    }

    private fun getCoins(){
        // Asks for the first 20 coins only; request id 1 routes the reply to the coin branch.
        viewModel.addReuest(1, true, true, viewModel.model?.getFastpayCoins(1, 20))
    }

    fun getRecords(){
        // Sends the current filters and page with a page size of 20; request id 2 routes the reply
        // to the record branch.
        viewModel.addReuest(2, true, true, viewModel.model?.getFastpayRecords("1", coinId, recordStatus, pageNum, 20))
    }

}
