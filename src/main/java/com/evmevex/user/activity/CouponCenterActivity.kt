/*
 * Shows a paged, filterable list of coupons and turns taps on list item buttons into claim, use or
 * abandon actions. initFlow fills the menu lists, builds the tip dialogs and wires the listeners
 * and observers. Filter choices from the two bottom sheets go to CouponCenterVm. The view model
 * publishes list pages, filter values, loading flags and single-item status changes as LiveData,
 * and the observers in addEvent apply them to the adapter, the filter labels and the refresh
 * layout. Using a coupon opens MainActivity with the coupon's data as extras and finishes this
 * screen.
 */
package com.evmevex.user.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.utils.TextUtils
import com.evmevex.user.R
import com.evmevex.user.adapter.CouponCenterListAdapter
import com.evmevex.user.databinding.ActivityCouponCenterBinding
import com.evmevex.user.viewmodel.CouponCenterVm
import com.priretia.main.activity.MainActivity
import com.priretia.main.fragment.CommonCouponTipsData
import com.priretia.main.fragment.CommonCouponTipsDialogFragment
import com.priretia.main.fragment.CommonListBottomSheetFragment
import com.priretia.main.fragment.LocalMenuData
import com.priretia.main.fragment.OnCouponDialogClickListener
import com.priretia.mvvmhabit.BR
import com.priretia.mvvmhabit.entity.Record
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.zendesk.util.CollectionUtils

class CouponCenterActivity :
    BaseA<ActivityCouponCenterBinding, CouponCenterVm>() {


    /**
     * Built in initDialog, so both stay null until initFlow has run.
     */
    private var itemCouponCancelUseTipsDialog: CommonCouponTipsDialogFragment? = null
    private var itemCouponSymbolTipsDialog: CommonCouponTipsDialogFragment? = null


    /**
     * Type menu labels; index 0 is the "all" entry, so a menu position equals the view model's
     * type filter plus one.
     */
    private val couponTypeDataList = ArrayList<String>()
    /**
     * Maps each status code to its label for the status filter text; it is rebuilt from
     * couponStateLocalMenuDataList.
     */
    private val couponStateDataList = HashMap<Int,String>()


    /**
     * Status menu entries whose ids are the status codes, with -1 meaning all; they are listed in
     * display order, not numeric order.
     */
    private val couponStateLocalMenuDataList = ArrayList<LocalMenuData>()

    private val itemCouponTipsDialog by lazy {
        CommonCouponTipsDialogFragment.instance(CommonCouponTipsData(
            getString(R.string.coupon_contract_coupon_usage_rules),
            getString(R.string.coupon_tips_content),
            getString(R.string.reason_got_it),
            null,
            contentColor = R.color.main_txt
        ))
    }

    private val mAdapter by lazy {
        CouponCenterListAdapter().apply {
            // Only these three child views report taps to the item child click listener set up in
            // addEvent.
            addChildClickViewIds(R.id.item_coupon_tips,R.id.item_coupon_order_btn,R.id.item_coupon_order_scope)
        }
    }

    /**
     * Lazy, so the sheet is built on the first tab tap, after initTypeData has filled
     * couponTypeDataList; built earlier, its menu would be empty.
     */
    private val mTypeDialog by lazy {
        CommonListBottomSheetFragment.newInstance(toLocalMenuDataList(couponTypeDataList)).apply {
            mItemListener = mTypeDialogListener
        }
    }
    /**
     * Also lazy, so it is built after couponStateLocalMenuDataList has been filled.
     */
    private val mStateDialog by lazy {
        CommonListBottomSheetFragment.newInstance(couponStateLocalMenuDataList).apply {
            mItemListener = mStateDialogListener
        }
    }

    override fun initLayout(savedInstanceState: Bundle?) = R.layout.activity_coupon_center

    override fun initVM() = CouponCenterVm::class.java

    override fun initVariableId() = BR.viewModel

    override fun initArgument() = 0

    override fun initData() {
        super.initData()
        viewModel.initData()
    }

    override fun initFlow(): Int {
        binding.lifecycleOwner = this
        binding.couponRecycler.adapter = mAdapter

        // Runs before any dialog is shown, because both sheets and the filter label observers read
        // the lists it fills.
        initTypeData()
        initDialog()
        addEvent()
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>) = 0


    private fun initTypeData() {
        couponTypeDataList.addAll(arrayListOf(getString(R.string.all),getString(R.string.coupon_item_title)))

        couponStateLocalMenuDataList.addAll(arrayListOf(
            LocalMenuData(-1, getString(R.string.all)),
            LocalMenuData(0, getString(R.string.coupon_be_collected)),
            LocalMenuData(1, getString(R.string.coupon_to_be_used)),
            LocalMenuData(2, getString(R.string.coupon_in_use)),
            LocalMenuData(4, getString(R.string.coupon_expired)),
            LocalMenuData(6, getString(R.string.coupon_completed)),
            LocalMenuData(3, getString(R.string.coupon_used))
        ))

        couponStateDataList.clear()
        couponStateLocalMenuDataList.forEach {
            // A null id is stored under -1 and a null label as an empty string.
            couponStateDataList[it.id ?: -1] = it.txt ?: ""
        }

    }

    private fun initDialog(){
        itemCouponSymbolTipsDialog = CommonCouponTipsDialogFragment.instance( CommonCouponTipsData(
            getString(R.string.coupon_supported_trading_coin),
            "",
            getString(R.string.i_know),
            null
        ))
        itemCouponCancelUseTipsDialog = CommonCouponTipsDialogFragment.instance( CommonCouponTipsData(
            getString(R.string.coupon_abandon_to_use),
            getString(R.string.coupon_cencel_content),
            getString(R.string.consider_again),
            null,
            getString(R.string.coupon_give_up)
        ))
    }

    private val mTypeDialogListener = object : CommonListBottomSheetFragment.OnCommonTextListItemClickListener{
        override fun onItemClick(item: LocalMenuData) {
            // Menu ids are list positions, so subtracting one maps "all" (0) to -1 and the first
            // type (1) to 0; a null id also gives -1.
            viewModel.filterCouponTypeList((item.id ?: 0) - 1)
        }

        override fun onDismiss() {
            // Clears the flag that the type tab click sets before showing this sheet.
            viewModel.isShowTypeCouponDialog.value = false
        }

    }

    private val mStateDialogListener = object : CommonListBottomSheetFragment.OnCommonTextListItemClickListener{
        override fun onItemClick(item: LocalMenuData) {
            // The status code is passed on unchanged, and a null id becomes -1.
            viewModel.filterCouponStateList(item.id?:-1)
        }

        override fun onDismiss() {
            viewModel.isShowAllCouponDialog.value = false
        }

    }


    private fun addEvent(){

        binding.navi1Back.setOnClickListener {
            finish()
        }
        binding.couponTabAll.setOnClickListener {
            viewModel.isShowAllCouponDialog.value = true
            mStateDialog.show(supportFragmentManager,"TypeCommonListBottom")
        }
        binding.couponTabType.setOnClickListener {
            viewModel.isShowTypeCouponDialog.value = true
            mTypeDialog.show(supportFragmentManager,"StateCommonListBottom")
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item= adapter.getItem(position) as Record
            when(view.id){
                R.id.item_coupon_tips->{
                    itemCouponTipsDialog.show(supportFragmentManager,"CouponTipsDialog")
                }
                R.id.item_coupon_order_btn->{
                    // Status 0 claims the coupon, 1 opens the trade page, and 2 asks before
                    // abandoning it; any other status does nothing.
                    when(item.status){
                        0->{
                            viewModel.receiveCoupon(item.id)
                        }
                        1->{
                            //去使用，跳转交易首页
                            val intent = Intent(this@CouponCenterActivity, MainActivity::class.java)
                            //币对跳转
                            if (item.childrenType != 0){
                                // A symbolKey of "AB,CD" passes "AB". When the key starts with a
                                // comma, getSymbol returns null and no coinMarket extra is added.
                                getSymbol(item.symbolKey)?.let {
                                    if (!TextUtils.isEmpty(it))
                                        intent.putExtra("coinMarket", it )
                                }
                            }
                            // The page index is sent as the string "3", not as an int.
                            intent.putExtra("main_page_index","3")
                            intent.putExtra("coupon_item_id",item.id)
                            intent.putExtra("coupon_item_symbol_key",item.symbolKey)
                            intent.putExtra("coupon_item_children_type",item.childrenType)
                            intent.putExtra("coupon_item_amount",item.allocationAmount)
                            startActivity(intent)
                            finish()
                        }
                        2->{
                            itemCouponCancelUseTipsDialog?.show(supportFragmentManager,"itemCouponCancelUseTipsDialog")
                            // The listener is replaced on every tap, so onCancel always abandons
                            // the coupon from the most recently tapped row.
                            itemCouponCancelUseTipsDialog?.listener = (object :OnCouponDialogClickListener{
                                override fun onCancel() {
                                    viewModel.abandonUseCoupon(item.id)
                                }

                                override fun onCommitClick(type: Int) {

                                }

                            })
                        }
                    }
                }
                R.id.item_coupon_order_scope->{
                    // Coupons with childrenType 0 get no scope dialog; for the others, the dialog
                    // shows the raw symbolKey, commas included.
                    if(item.childrenType!=0){
                        itemCouponSymbolTipsDialog?.setContent(item.symbolKey)
                        itemCouponSymbolTipsDialog?.show(supportFragmentManager,"itemCouponSymbolTipsDialog")
                    }

                }
            }
        }

        binding.couponRefresh.setOnRefreshListener {
            viewModel.refreshData()
        }

        binding.couponRefresh.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.addCouponDatas.observe(this){

            // Next-page results are appended to the rows already loaded.
            mAdapter.addData(it)
            binding.couponRefresh.finishLoadMore()
        }

        viewModel.couponDatas.observe(this){

            // The empty layout is set before setList, so an empty or null result shows the
            // full-page empty view.
            if(CollectionUtils.isEmpty(it)){
                mAdapter.setEmptyView(R.layout.adapter_empty_full_page)
            }
            mAdapter.setList(it)

            binding.couponRefresh.finishRefresh()
        }

        viewModel.isLoadMoreData.observe(this){
            binding.couponRefresh.setNoMoreData(it)
        }

        viewModel.pageLoadError.observe(this){
            // Stops both spinners, because the failed request may have been either a refresh or a
            // load more.
            binding.couponRefresh.finishRefresh()
            binding.couponRefresh.finishLoadMore()
        }

        viewModel.filterCouponTypeLiveData.observe(this){
           // A negative value shows the default "type" label. A value n shows couponTypeDataList[n
           // + 1], so 0 shows the coupon item title.
           binding.filterType.text = if (it<0) getString(R.string.type) else couponTypeDataList[it.plus(1)]
        }

        viewModel.filterCouponStateLiveData.observe(this){
            // A negative value shows the default status label; otherwise the code is looked up in
            // couponStateDataList, so 4 shows the expired label.
            binding.filterState.text = if (it<0) getString(R.string.coupon_status) else couponStateDataList[it]
        }

        viewModel.isShowPageLoading.observe(this){
            if (it){
                showLoading()
            }else{
                hideLoading()
            }
        }

        viewModel.notifyIdStateData.observe(this){
            // The pair's first value is a coupon id and its second is the new status; the loop
            // keeps the last row whose id matches.
            var position = -1

            mAdapter.data.forEachIndexed { index, message ->
                if (message.id == it.first){
                    position = index
                }
            }
            // If no row matches, the whole list is reloaded through refreshData(true).
            if (position<0 || position>=mAdapter.data.size){
                //刷新列表二次确认
                viewModel.refreshData(true)
            }else{
                // The status is patched in place and only that row is redrawn, so the rest of the
                // list keeps its scroll position.
                mAdapter.data[position].status = it.second
                mAdapter.notifyItemChanged(position)
            }
        }


    }

    /**
     * Returns the text before the first comma, e.g. "AB,CD" gives "AB". Returns the whole text when
     * there is no comma, and null when the comma is the first character.
     */
    fun getSymbol(symbols:String):String?{
        val from = symbols.indexOf(",")
        return if (from>0) symbols.substring(0,from) else if (from<0) symbols else null
    }

    /**
     * Each string's list position becomes its id, so [all, coupon title] becomes ids 0 and 1,
     * which the type listener shifts down by one.
     */
    private fun toLocalMenuDataList(datas:ArrayList<String>):ArrayList<LocalMenuData> {
        return  ArrayList<LocalMenuData>().apply {
            datas.forEachIndexed { index, s ->
                add(LocalMenuData(index,s))
            }
        }

    }
}
