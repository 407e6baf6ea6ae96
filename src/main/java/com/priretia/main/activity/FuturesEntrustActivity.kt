/*
 * Shows the user's futures orders as two lists: current orders loaded in one request, and history
 * orders loaded page by page. Taps on the coin, order-type and status filters update fields, then
 * re-request whichever list listType selects. Each request goes through viewModel.addReuest with a
 * tag, and initServerResponse dispatches on it: 1 for a history page, 2 for the current list, 3
 * for a cancellation. cancelEntrustNo is stored before a cancel request because the type 3 reply
 * is matched against it to find the row to drop. initFlow ends with onAllEntrustClick, so the
 * screen opens on current orders.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.adapter.units.FuturesAllEntrustAdapter
import com.priretia.main.adapter.units.FuturesHistoryEntrustAdapter
import com.priretia.main.adapter.units.OnCancelEntrustListener
import com.priretia.main.databinding.ActivityFuturesEntrustBinding
import com.priretia.main.fragment.CommonLocalDataBottomSheetFragment
import com.priretia.main.fragment.EntrustNoEntity
import com.priretia.main.fragment.LocalMenuData
import com.priretia.main.fragment.OnLocalMenuListener
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.HistoryContractEntrustOrderEntity
import com.priretia.mvvmhabit.game.equip.StatusBarUtil
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getContractTickers
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import me.goldze.mvvmhabit.utils.SPUtils

class FuturesEntrustActivity : BaseA<ActivityFuturesEntrustBinding,MainVm>() {

    /**
     * 0 means the current list is shown and 1 means history; refresh, load-more and every filter
     * callback branch on this value.
     */
    private var listType = 0
    /**
     * The adapters are built over these same list instances, so the lists are cleared and filled
     * in place and then notified, never reassigned.
     */
    private val allEntrustList= ArrayList<ContractEntrustOrderEntity>()
    private val historyEntrustList= ArrayList<ContractEntrustOrderEntity>()

    private val allEntrustAdapter: FuturesAllEntrustAdapter by lazy { FuturesAllEntrustAdapter(this,allEntrustList,0) }
    private val historyEntrustAdapter: FuturesHistoryEntrustAdapter by lazy { FuturesHistoryEntrustAdapter(this,historyEntrustList,1) }

    /**
     * Updated from each non-empty history page; onLoadMore asks for another page only while it is
     * true.
     */
    private var isLoadMore=true

    /**
     * Kept from the cancel tap so the type 3 reply knows which row to remove.
     */
    private var cancelEntrustNo:String?=null
    private var cancelOrderType:Int?=null

    /**
     * 委托状态 null全部；普通委托 1已成交 2部分成交 4已撤销；计划委托 1已触发 2已撤销 3失败
     */
    var status:Int?=null

    /**
     * 委托类型 1限价 2市价 3计划
     */
    var orderType=1

    /**
     * The history page that arrived last; load-more asks for the one after it.
     */
    private var historyPage=1

    /**
     * Sent as coinMarket in every list request and shown in coinTxt.
     */
    var coinMarket:String?=""

    /**
     * 布局文件
     */
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_futures_entrust
    }

    /**
     * 初始化传参数据
     */
    override fun initArgument():Int{
        // getStringExtra gives null when the extra is absent, which replaces the "" default.
        coinMarket = intent.getStringExtra("market_coin")
        return 0
    }

    /**
     * 初始化流程
     */
    override fun initFlow():Int{
        setNaviTitle(201,"")
        StatusBarUtil.setStatusBarDarkTheme(this,false)
        // Theme type 0 gets dark status bar icons and dark title text on white; any other value
        // gets white text on the dark layer color.
        val barTextColor=if(SPUtils.getInstance().getInt("THEME_TYPE")== 0){
            StatusBarUtil.setStatusBarDarkTheme(this,true)
            R.color._DE333333
        } else{
            R.color.text_white
        }
        binding.actionBar.layoutNavi3.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
                    R.color.white
                } else {
                    R.color.main_dark_layer
                }
            )
        )
        binding.actionBar.navi3Title.setTextColor(ContextCompat.getColor(this, barTextColor))
        setStatuBarColor(1,c(if (SPUtils.getInstance().getInt("THEME_TYPE") == 0)R.color.white else R.color.main_dark_layer))

        setStatuBarPading(1)
        setNaviLeftImg(0, R.drawable.cr_back_icon)

        // Lets the layout's click bindings call the public on...Click methods of this activity.
        binding.handler=this
        binding.rvAllEntrust.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvHistoryRecord.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.rvAllEntrust.adapter=allEntrustAdapter
        // A cancel tap on a current order records its number and type, then sends the cancel
        // request at once.
        allEntrustAdapter.listener = (object:OnCancelEntrustListener{
            override fun onCancelClick(entrustNo: String?, orderType: Int?) {
                cancelEntrustNo=entrustNo
                cancelOrderType=orderType
                cancelEntrust(entrustNo,orderType)
            }
        })
        binding.rvHistoryRecord.adapter=historyEntrustAdapter
        // The index points into historyEntrustList, which backs this adapter, so the tapped record
        // is passed to the detail screen.
        historyEntrustAdapter.setOnItemClickListener(object: CommonRecyclerViewAdapter.OnItemClickListener{
            override fun onClick(v: View, index: Int) {
                val intent= Intent(this@FuturesEntrustActivity,ContractTradeDetailActivity::class.java)
                intent.putExtra("contract_trade_detail",historyEntrustList[index])
                startActivity(intent)
            }
            override fun onLongClick(v: View, index: Int): Boolean {
                return false
            }
        })

        binding.coinTxt.text=coinMarket

        // Refresh reloads the whole current list, or page 1 of history.
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (listType == 0) allEntrustQuest()
                else historyQuest(1)
            }
            // Only history pages; for the current list the footer is closed at once. Example:
            // after page 2 arrived, historyPage is 2 and page 3 is requested.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (listType == 1 && isLoadMore){
                    historyQuest(historyPage + 1)
                }else{
                    binding.layoutSwipe.finishLoadMore()
                }
            }

        })
        onAllEntrustClick()
        return 0
    }

    /**
     * 返回值监听
     */
    override fun initServerResponse(common: CommonResponse<*>):Int{
        if (common.success()){
            when(common._type){
                1->{
                    common.data?.let {
                        // The cast assumes type 1 data is always a
                        // HistoryContractEntrustOrderEntity.
                        val entrustBean=it as HistoryContractEntrustOrderEntity
                        // If the reply has no current page number, the previous page number is
                        // kept.
                        historyPage=entrustBean.current?:historyPage
                        // Page 1 comes from a refresh or a new filter, so old rows are dropped;
                        // any later page is appended.
                        if (entrustBean.current==1){
                            binding.layoutSwipe.finishRefresh()
                            historyEntrustList.clear()
                        }else{
                            binding.layoutSwipe.finishLoadMore()
                        }
                        entrustBean.records?.let { records ->
                            if(records.isNotEmpty()){
                                // Compares the page number with total: current 2 and total 3 gives
                                // true, current 3 and total 3 gives false. An empty page leaves
                                // the flag as it was.
                                isLoadMore = entrustBean.current?:0 < (entrustBean.total?:0)
                                historyEntrustList.addAll(records)
                            }
                            historyEntrustAdapter.notifyDataSetChanged()
                        }
                    }
                }
                2-> {
                    val data = common.data
                    // The cast assumes type 2 data is an ArrayList; the whole current list is
                    // replaced with it.
                    val mList= data as ArrayList<ContractEntrustOrderEntity>
                    allEntrustList.clear()
                    allEntrustList.addAll(mList)
                    allEntrustAdapter.notifyDataSetChanged()
                    binding.layoutSwipe.finishRefresh()
                }
                3-> {
                    // Removing through the iterator avoids changing the list while looping over
                    // it. The index is read before remove(), so notifyItemRemoved names the row's
                    // old position. Every row with the matching number is removed.
                    allEntrustList.iterator().run {
                        while (hasNext()) {
                            val manifest = next()
                            if(manifest.entrustNo==cancelEntrustNo){
                                val index = allEntrustList.indexOf(manifest)
                                remove()
                                allEntrustAdapter.notifyItemRemoved(index)
                            }
                        }
                    }
                    // The message is shown even when no row matched.
                    showMsg(resources.getString(R.string.rescind_success))
                }
            }
        }else{
            // A failed response of any type closes the refresh header and the load-more footer.
            binding.layoutSwipe.finishRefresh()
            binding.layoutSwipe.finishLoadMore()
        }
        return 0
    }

    /**
     * 当前委托按钮
     */
    fun onAllEntrustClick(){
        listType = 0
        binding.rvAllEntrust.visibility=View.VISIBLE
        binding.rvHistoryRecord.visibility=View.GONE
        binding.historyGroup.visibility=View.GONE
        // The current list is not paged, so only the history tab turns this on.
        setRefreshEnabled(false)
        setShowType(true)
        allEntrustQuest()
    }

    /**
     * 设置切换类型
     */
    private fun setShowType(type:Boolean){
        // true highlights the current tab in yellow at 21sp and sets the history tab to 14sp;
        // false does the reverse.
        if (type){
            binding.aeEntrust.setTextColor(c(R.color.main_yellow_text))
            binding.aeEntrust.setTextSize(TypedValue.COMPLEX_UNIT_SP,21f)
            binding.aeHistory.setTextColor(c(R.color.text_black_s))
            binding.aeHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        }else{
            binding.aeHistory.setTextColor(c(R.color.main_yellow_text))
            binding.aeHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP,21f)
            binding.aeEntrust.setTextColor(c(R.color.text_black_s))
            binding.aeEntrust.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        }
    }

    /**
     * 当前委托网络请求
     */
    private fun allEntrustQuest(){
        // Only coinMarket and orderType are sent, so the status filter does not affect the current
        // list.
        viewModel.addReuest(2,true,true,viewModel.model?.getEntrustList(viewModel.setParams("coinMarket",coinMarket,"orderType",orderType)))
    }

    /**
     * 历史记录按钮
     */
    fun onHistoryEntrustClick(){
        listType = 1
        binding.rvHistoryRecord.visibility=View.VISIBLE
        binding.rvAllEntrust.visibility=View.GONE
        binding.historyGroup.visibility=View.VISIBLE
        setRefreshEnabled(true)
        setShowType(false)
        // Opening history always starts again from page 1.
        historyQuest(1)
    }

    /**
     * 历史记录
     * @param pageNum 页码
     */
    private fun historyQuest(pageNum:Int){
        // Asks for 15 records per page; a null status is sent for all statuses.
        viewModel.addReuest(1,true,true,
            viewModel.model?.getHistoryEntrustList(viewModel.setParams("coinMarket",coinMarket,"orderType",orderType,"status",status,"pageSize",15,"pageNum", pageNum))
        )
    }

    /**
     * 撤单
     * @param orderNo 撤单单号
     * @param orderType 撤单类型
     */
    private fun cancelEntrust(orderNo:String?,orderType:Int?){
        // The single order number is wrapped in a one-item list under cancelEntrustList.
        viewModel.addReuest(3,true,true,viewModel.model?.cancelContractOrder(viewModel.setParams("orderType",orderType,"cancelEntrustList", arrayListOf(
            EntrustNoEntity(orderNo)))))
    }

    /**
     * 币种选择
     */
    fun onMarketSelectClick(){
        // The menu is built from the contract tickers; if there are none, the menu is empty.
        val list= ArrayList<LocalMenuData>()
        getContractTickers()?.forEach {
            list.add(LocalMenuData(it.coinId,it.coinMarket))
        }
        // The current coin label is passed along with the choices.
        val selectMenu=CommonLocalDataBottomSheetFragment.instance(list, binding.coinTxt.text.toString())
        selectMenu.setListener(object : OnLocalMenuListener {
            override fun onMenuItemClick(item: LocalMenuData) {
                coinMarket=item.txt
                binding.coinTxt.text=item.txt
                // A new coin restarts history at page 1, since older pages belong to the old
                // filter.
                if (listType == 0) allEntrustQuest()
                else historyQuest(1)
            }
        })
        selectMenu.show(supportFragmentManager, "local_menu")
    }

    /**
     * 委托类型
     */
    fun onEntrustTypeClick(){
        val list= arrayListOf(
            LocalMenuData(1,resources.getString(R.string.limit_entrust)),
            LocalMenuData(2,resources.getString(R.string.market_entrust)),
            LocalMenuData(3,resources.getString(R.string.plan_entrust))
        )
        val selectMenu=CommonLocalDataBottomSheetFragment.instance(list, binding.entrustTypeTxt.text.toString())
        selectMenu.setListener(object : OnLocalMenuListener {
            override fun onMenuItemClick(item: LocalMenuData) {
                binding.entrustTypeTxt.text=item.txt
                // An item with no id falls back to limit orders (1).
                val newType=item.id?:1
                // Status codes mean different things for plan orders (3) and other orders, so the
                // status filter resets to all only when the choice crosses that line. Example: 1
                // to 2 keeps status 2, but 2 to 3 clears it.
                if ((newType==3)!=(orderType==3)){
                    status=null
                    binding.entrustStatusTxt.text=resources.getString(R.string.all_status)
                }
                orderType=newType
                if (listType == 0) allEntrustQuest()
                else historyQuest(1)
            }
        })
        selectMenu.show(supportFragmentManager, "local_menu")
    }

    /**
     * 委托状态选择
     */
    fun onEntrustStatusClick(){
        // The choices follow orderType: other orders use 4 for revoked, while plan orders use 2
        // for revoked and 3 for failed.
        val list= if(orderType==3){
            arrayListOf(
                LocalMenuData(null,resources.getString(R.string.all_status)),
                LocalMenuData(1,resources.getString(R.string.had_trigger)),
                LocalMenuData(2,resources.getString(R.string.revocation)),
                LocalMenuData(3,resources.getString(R.string.failed))
            )
        } else{
            arrayListOf(
                LocalMenuData(null,resources.getString(R.string.all_status)),
                LocalMenuData(1,resources.getString(R.string.traded_already)),
                LocalMenuData(2,resources.getString(R.string.traded_part)),
                LocalMenuData(4,resources.getString(R.string.revocation))
            )
        }
        val selectMenu=CommonLocalDataBottomSheetFragment.instance(list, binding.entrustStatusTxt.text.toString())
        selectMenu.setListener(object : OnLocalMenuListener {
            override fun onMenuItemClick(item: LocalMenuData) {
                binding.entrustStatusTxt.text=item.txt
                // The "all" item has a null id, which clears the status filter.
                status=item.id
                if (listType==0) allEntrustQuest()
                else historyQuest(1)
            }
        })
        selectMenu.show(supportFragmentManager, "local_menu")
    }

    override fun initVM(): Class<MainVm>? {
        return MainVm::class.java
    }


}
