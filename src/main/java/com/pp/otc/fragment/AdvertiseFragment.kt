/*
 * Shows the user's own ads in pages of 15, with on-shelf and off-shelf tabs, a buy/sell filter
 * popup, a global rest switch, per-ad rest toggles, and entry points to post, edit or apply as an
 * advertiser. Every server call goes through viewModel.addReuest with a type number from 1 to 5,
 * and initServerResponse dispatches each reply by that number. The fields pageNum, productState,
 * sortType, adType and dataList are shared by the handlers. Each filter or tab change resets
 * pageNum to 1 and refetches; a type 1 reply replaces the list on page 1 and appends on later
 * pages. The rest-status reply (type 5) is posted to allAdRestLiveEvent, whose observer updates
 * the switch and reloads page 1.
 */
package com.pp.otc.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.fragment.GraphicTipCallback
import com.priretia.main.fragment.GraphicTipDialogFragment
import com.priretia.main.fragment.GraphicTipInfo
import com.priretia.main.units.baseOtcVerificationJudge
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.AdvertItemEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.OtcBusinessShopEntity
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getConfigAdvertiserAppealInfo
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pp.otc.R
import com.pp.otc.activity.AdvertisersApplyActivity
import com.pp.otc.activity.AdvertisersStateActivity
import com.pp.otc.activity.ApplyStatus
import com.pp.otc.activity.OtcIndexRefresh
import com.pp.otc.activity.OtcMainActivity
import com.pp.otc.activity.PostAdActivity
import com.pp.otc.adapter.units.AdvertAdapter
import com.pp.otc.adapter.units.CommonRecyclerViewAdapter
import com.pp.otc.adapter.units.OnSwitchCheckedChangeListener
import com.pp.otc.databinding.FragmentAdvertiseBinding
import com.pp.otc.viewmodel.AdType
import com.pp.otc.viewmodel.OtcVm
import com.pp.otc.viewmodel.ProductState
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.priretia.main.R as MainR

class AdvertiseFragment :
    BaseLF<FragmentAdvertiseBinding, OtcVm> () {
    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int  = R.layout.fragment_advertise

    companion object{
        const val TAG = "AdvertiseFragment"

        fun instance () = AdvertiseFragment()
    }

    /**
     * Tab labels and their underline views are matched by position; selectTab colours the label
     * and shows the line whose id matches. Both lists are lazy because binding only exists once
     * the view is created.
     */
    private val tabViews by lazy { listOf(binding.productOn,binding.productOff) }
    private val views by lazy { listOf(binding.productOnLine,binding.productOffLine) }

    /**
     * Sent as "sort": 0 while the on-shelf tab is active, 1 on the off-shelf tab.
     */
    private var sortType = 0
    /**
     * Null means no trade-type filter, and the label then shows "all"; it is set only by the type
     * popup.
     */
    private var adType: Int? = null
    /**
     * 1-based page number. Load-more increments it before requesting, and a failed later page
     * steps it back.
     */
    private var pageNum = 1
    /**
     * Ordinal of ProductState, sent as "isOnshelf". It also decides whether item clicks open the
     * edit dialog and whether the post button and rest group are shown.
     */
    private var productState = ProductState.ProductOn.ordinal
    /**
     * Backing list shared with the adapter; the indices the adapter passes to its callbacks index
     * straight into it.
     */
    internal val dataList = arrayListOf<AdvertItemEntity>()
    /**
     * Lazy because requireActivity is only valid once the fragment is attached.
     */
    private val adapter by lazy {
        AdvertAdapter(requireActivity(),binding.layoutParent,dataList,object :OnSwitchCheckedChangeListener{
            // If the ad's hide is 1, the toggle sends stopOneOrder with hide 0 at once, with no
            // confirmation. Any other value, including null, goes through showRestAd, which sends
            // hide 1 only after the user confirms.
            override fun onChanged(index: Int) {
                dataList[index].hide?.let {
                    if (it == 1){
                        stopOneOrder(dataList[index].advertId,0)
                        return
                    }
                }

                showRestAd(dataList[index],index)
            }

            // Opens PostAdActivity with the ad under "edit_data" through startForResult, so an OK
            // result reloads the list. The size check drops an index that no longer fits after the
            // list was replaced.
            override fun onPutOffClick(index: Int) {
                val postAdIntent = Intent(requireActivity(), PostAdActivity::class.java)
                if (index < dataList.size){
                    val entity = dataList[index]
                    val bundle = Bundle().apply {
                        putParcelable("edit_data",entity)
                    }
                    postAdIntent.putExtras(bundle)
                    startForResult.launch(postAdIntent)
                }
            }

        })
    }
    /**
     * Parsed once, when the fragment instance is built, from the stored "advertisers_detail"
     * string. It is null if the string is absent or parsing throws, and postAd treats null as not
     * an advertiser.
     */
    private val data = getString("advertisers_detail")?.let {
        try {
            Gson().fromJson<OtcBusinessShopEntity>(it, object : TypeToken<OtcBusinessShopEntity>() {}.type)

        } catch (err: Throwable) {
            err.printStackTrace()
            null
        }
    }
    private fun selectTab(viewId: Int,lineId: Int){
        tabViews.forEach {
            it.setTextColor(ContextCompat.getColor(requireContext(),
                if (it.id == viewId) R.color.main_txt else R.color.sub_txt))
        }

        views.forEach {
            it.visibility = if (it.id == lineId) View.VISIBLE else View.GONE
        }
    }

    override fun initArgument(): Int = 0

    /**
     * Reply types: 1 ad list page, 2 global rest toggle, 3 single ad rest toggle, 4 shelf on/off,
     * 5 rest-status query. The returned 0 carries no meaning here.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()){
            when(common._type){
                1 ->{
                    @Suppress("UNCHECKED_CAST")
                    val data = common.data as ListResponseEntity<AdvertItemEntity>
                    // Page 1 replaces the list and ends the pull-to-refresh; later pages append
                    // and end load-more. Null records add nothing, but the adapter is still
                    // notified, so checkEmpty runs.
                    if (pageNum == 1){
                        dataList.clear()
                        binding.layoutSwipe.finishRefresh()
                    }else{
                        binding.layoutSwipe.finishLoadMore()
                    }
                    data.records?.let { dataList.addAll(it) }
                    adapter.notifyDataSetChanged()

                }

                // A rest change is followed by a fresh status query; its type 5 reply goes through
                // allAdRestLiveEvent, which reloads page 1. Casting activity assumes the host is
                // OtcMainActivity, which showed the loading overlay.
                2 ->{
                    getAllRestStatus()
                    (activity as OtcMainActivity).hideLoading()
                }
                3 ->{
                    getAllRestStatus()
                    (activity as OtcMainActivity).hideLoading()
                }

                // The toast is chosen from the tab being viewed. On the off-shelf tab it reports
                // putting the ad on shelf, otherwise taking it off.
                4 ->{
                    pageNum = 1
                    getMyAds()
                    showToast(requireActivity(),binding.layoutParent,
                        resources.getString(if(productState == ProductState.ProductOff.ordinal)
                            R.string.product_on_success else R.string.product_off_success))
                }

                // A null payload is treated as false.
                5 ->{
                    viewModel.allAdRestLiveEvent.postValue((common.data as Boolean?) ?: false)
                }
            }

        }else{
            // Types 2 and 3 hide the overlay on failure as well, since stopOrders and stopOneOrder
            // showed it before the request.
            if (common._type == 2 || common._type == 3){
                (activity as OtcMainActivity).hideLoading()
            }
            if (common._type == 1){
                // Code 50 stops the refresh spinner and re-evaluates the empty view against the
                // current list. A failed later page ends the load-more and steps the page back.
                if (common.code == 50){
                    binding.layoutSwipe.finishRefresh()
                    checkEmpty()
                }
                // Example: load-more to page 3 fails, so pageNum goes back to 2 and the next
                // load-more asks for page 3 again. With code 50 on a later page, both
                // finishRefresh and finishLoadMore run.
                if (pageNum > 1){
                    pageNum--
                    binding.layoutSwipe.finishLoadMore()
                }else if (common.code != 50){
                    binding.layoutSwipe.finishRefresh()
                }
            }
        }

        return 0
    }

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

   /**
    * The other filters are read from the fields at call time, so callers set them before calling.
    * A null adType is passed through as is.
    */
   private fun getMyAds(){
       viewModel.addReuest(
           1,
           true,
           true,
           viewModel.model?.getMyAds(viewModel.setParams(
               "isOnshelf", productState,
               "pageNum", pageNum,
               "pageSize", 15,
               "advertType", adType,
               "sort", sortType))
       )
    }

    /**
     * Wires all listeners and observers, then starts loading; the 0 is the value the base class
     * receives.
     */
    override fun initLazyFlow() = 0.also {

        binding.back.setOnClickListener { activity?.finish() }
        binding.addAd.setOnClickListener{ postAd() }
        binding.postAd.setOnClickListener{ postAd() }
        binding.rvAd.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        binding.rvAd.adapter = adapter
        // Item taps open the edit dialog only on the on-shelf tab; on the off-shelf tab they do
        // nothing.
        adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener{
            override fun onClick(v: View, index: Int) {
                if (productState == ProductState.ProductOn.ordinal){
                    showEditAd(dataList[index])
                }
            }

            override fun onLongClick(v: View, index: Int): Boolean  = false
        })

        // Only full, insert and remove notifications re-run checkEmpty; notifyItemChanged does
        // not.
        adapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver(){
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


        // The rest-status request below also leads to a page 1 reload through the
        // allAdRestLiveEvent observer.
        getMyAds()

        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced first; the failure branch of initServerResponse undoes it
                // if the request fails.
                pageNum++
                getMyAds()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getMyAds()
            }

        })

        // A current value of true sends hide 0. False, or no value yet, sends hide 1.
        binding.switchStatus.setOnClickListener {
            stopOrders(if (viewModel.allAdRestLiveEvent.value == true) 0 else 1)
        }

        getAllRestStatus()

        // The switch shows the inverse of the value. Every new value resets to page 1 and reloads.
        viewModel.allAdRestLiveEvent.observe(this, Observer {
            binding.business.text = resources.getString(if (it) R.string.business_work else R.string.business_rest)
            binding.switchStatus.isChecked = !it
            pageNum = 1
            getMyAds()
        })

        binding.tradeTypeFilter.setOnClickListener { showTypePopup() }

        // The filter arrow points up while the popup is open and down once it closes.
        viewModel.dialogStatusLiveEvent.observe(this, Observer {
            binding.tradeTypeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(requireContext(),if (it) R.drawable.up_w else R.drawable.down),
                null)
        })

        // Switching tabs keeps adType and resets only the page, sort and shelf state.
        binding.productOn.setOnClickListener {
            selectTab(binding.productOn.id,binding.productOnLine.id)
            pageNum = 1
            sortType = 0
            productState = ProductState.ProductOn.ordinal
            getMyAds()

        }

        binding.productOff.setOnClickListener {
            selectTab(binding.productOff.id,binding.productOffLine.id)
            pageNum = 1
            sortType = 1
            productState = ProductState.ProductOff.ordinal
            getMyAds()
        }

        // Reacts only to refresh events with index 2, and only while on page 1 with a user already
        // logged in (false means no login prompt). A list loaded past page 1 is left as is.
        registerBus(OtcIndexRefresh::class.java,{
            if ((it as OtcIndexRefresh).index == 2){
                if (pageNum == 1 && isLoginOrToLogin(false)){
                    pageNum = 1
                    getMyAds()
                }
            }
        })

    }


    /**
     * Posts true first so the arrow flips. A choice sets adType and the label, reloads page 1 and
     * posts false; dismissing also posts false. The popup takes the parent's width and its height
     * minus 40pt in pixels, and drops 10px below the filter.
     */
    private fun showTypePopup(){
        viewModel.dialogStatusLiveEvent.postValue(true)
        activity?.let {
            AdvertiseTypeSelectPopupWindow(it,binding.layoutParent,adType,object : AdvertiseTypeSelectListener{
                override fun onSelect(type: Int?) {
                    adType = type
                    binding.tradeTypeFilter.text =  when(adType){
                        AdType.CanBuy.type->{
                            it.resources.getString(R.string.purchase)
                        }
                        AdType.CanSale.type ->{
                            it.resources.getString(R.string.sell)
                        }

                        else ->{
                            it.resources.getString(R.string.all)
                        }
                    }
                    pageNum = 1
                    getMyAds()
                    viewModel.dialogStatusLiveEvent.postValue(false)
                }

            }).builder(binding.layoutParent.width, binding.layoutParent.height - AdaptScreenUtils.pt2Px(40f), 1f).run {
                setOnDismissListener {
                    viewModel.dialogStatusLiveEvent.postValue(false)
                }
                showAsDropDown(binding.tradeTypeFilter,0,10)
            }

        }
    }


    /**
     * The empty view follows the list size alone. The post button follows the tab alone. The rest
     * group needs both the on-shelf tab and a non-empty list.
     */
    private fun checkEmpty(){
        binding.emptyView.visibility = if (dataList.size == 0) View.VISIBLE else View.GONE
        binding.postAd.visibility =  if (productState == ProductState.ProductOn.ordinal) View.VISIBLE else View.GONE
        binding.restGroup.visibility = if (productState == ProductState.ProductOn.ordinal && dataList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The left button takes the ad off shelf (isOnshelf 0, reply type 4). The right button edits
     * only when hide is 1, otherwise it shows a toast asking to rest the ad first.
     */
    private fun showEditAd(item: AdvertItemEntity){
        val tipInfo = GraphicTipInfo(resources.getString(com.priretia.main.R.string.manager_ad_state),
            resources.getString(com.priretia.main.R.string.edit_ad_tip), false, com.priretia.main.R.mipmap.ic_warn_round,resources.getString(com.priretia.main.R.string.down_ad),resources.getString(com.priretia.main.R.string.edit_post))
        val tipDialogFragment = GraphicTipDialogFragment.instance(tipInfo)
        tipDialogFragment.setNeedCancelOnOutSize(true)
        tipDialogFragment.listener = object : GraphicTipCallback {
            override fun onLeftClick() {
                upOrDownAdvert(item.advertId,0)
                tipDialogFragment.dismiss()
            }

            override fun onRightClick() {
                if (item.hide == 1){
                    postAd(item)
                }else{
                    showToast(requireActivity(),binding.layoutParent,resources.getString(R.string.edit_ad_after_rest))
                }
                tipDialogFragment.dismiss()
            }

        }

        tipDialogFragment.show(childFragmentManager, "editAd")
    }

    /**
     * The right button routes on the configured pageMark: appealing or failed goes to the state
     * screen, while no appeal or either cash-exit state goes to the apply screen, both through
     * baseOtcVerificationJudge. Any other value just dismisses.
     */
    private fun toBeAdvertiser() {

        val tipInfo = GraphicTipInfo(
            resources.getString(R.string.no_post_ad),
            resources.getString(R.string.appeal_advertiser_before),
            true,
            com.priretia.main.R.mipmap.ic_warn_round,
            resources.getString(com.priretia.main.R.string.no_appeal),
            resources.getString(com.priretia.main.R.string.go_to_appeal)
        )
        val tipDialogFragment = GraphicTipDialogFragment.instance(tipInfo)
        tipDialogFragment.setNeedCancelOnOutSize(true)
        tipDialogFragment.listener = object : GraphicTipCallback {
            override fun onLeftClick() {
                tipDialogFragment.dismiss()
            }

            override fun onRightClick() {
                when (getConfigAdvertiserAppealInfo()?.pageMark) {
                    ApplyStatus.Appealing.type,
                    ApplyStatus.AppealFailed.type -> {
                        baseOtcVerificationJudge(requireActivity(), false, true) {
                            startActivity(Intent(activity, AdvertisersStateActivity::class.java))
                        }
                    }
                    ApplyStatus.NoAppeal.type,
                    ApplyStatus.ExitAdvertiserRepliedCash.type,
                    ApplyStatus.ExitAdvertiserReplyingCash.type -> {
                        activity?.let { act ->
                            baseOtcVerificationJudge(act, false, true) {
                                act.startActivity(Intent(activity, AdvertisersApplyActivity::class.java))
                            }
                        }
                    }
                    else -> {

                    }
                }

                tipDialogFragment.dismiss()
            }

        }

        tipDialogFragment.show(childFragmentManager, "appeal")
    }

    /**
     * Confirming sends hide 1 for this ad. Cancelling notifies the row so the switch redraws from
     * its unchanged data, undoing the user's flip.
     */
    internal fun showRestAd(item: AdvertItemEntity, index: Int) {
        val tipInfo = GraphicTipInfo(resources.getString(com.priretia.main.R.string.confirm_ad_rest_state), null, false, com.priretia.main.R.mipmap.ic_warn_round,resources.getString(com.priretia.main.R.string.confirm),resources.getString(com.priretia.main.R.string.cancel), false)
        val tipDialogFragment = GraphicTipDialogFragment.instance(tipInfo)
        tipDialogFragment.listener = object : GraphicTipCallback {
            override fun onLeftClick() {
                stopOneOrder(item.advertId,1)
                tipDialogFragment.dismiss()
            }

            override fun onRightClick() {
                adapter.notifyItemChanged(index)
                tipDialogFragment.dismiss()
            }

        }

        tipDialogFragment.show(childFragmentManager, "editAd")
    }


    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * activity-result API requires. Only RESULT_OK reloads page 1 and the rest status.
     */
    internal val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                pageNum = 1
                getMyAds()
                getAllRestStatus()
            }
        }

    /**
     * Requires login (true may prompt), then userLevel 1 in the stored advertiser detail;
     * otherwise it offers to apply. An advertiser whose pageMark is ExitAdvertiserAppealing sees
     * the review tip. Anyone else opens PostAdActivity, in edit mode when item is given.
     */
    private fun postAd(item: AdvertItemEntity? = null){

        if (isLoginOrToLogin(true)){
            val isAdvertiser = data?.userLevel?.let {
                it == 1
            } ?: false
            if (!isAdvertiser){
               toBeAdvertiser()

            }else{

                when(getConfigAdvertiserAppealInfo()?.pageMark){
                    ApplyStatus.ExitAdvertiserAppealing.type->{
                        showApplyingTip()
                    }
                    else ->{
                        val postAdIntent = activity?.let {  Intent(it, PostAdActivity::class.java)}
                        if (item != null){
                            val bundle = Bundle().apply {
                                putParcelable("edit_data",item)
                            }
                            postAdIntent?.putExtras(bundle)
                        }
                        postAdIntent?.let {
                            startForResult.launch(it)
                        }
                    }
                }

            }

        }
    }

    /**
     * Same routing as toBeAdvertiser, except ExitAdvertiserAppealing also leads to the apply
     * screen.
     */
    private fun showApplyingTip(){
        val tipInfo = GraphicTipInfo(
            resources.getString(R.string.no_post_ad),
            resources.getString(R.string.exit_advertiser_review),
            true,
            com.priretia.main.R.mipmap.ic_warn_round,
            resources.getString(com.priretia.main.R.string.cancel),
            resources.getString(com.priretia.main.R.string.to_review)
        )
        val tipDialogFragment = GraphicTipDialogFragment.instance(tipInfo)
        tipDialogFragment.setNeedCancelOnOutSize(true)
        tipDialogFragment.listener = object : GraphicTipCallback {
            override fun onLeftClick() {
                tipDialogFragment.dismiss()
            }

            override fun onRightClick() {
                when (getConfigAdvertiserAppealInfo()?.pageMark) {
                    ApplyStatus.ExitAdvertiserAppealing.type,
                    ApplyStatus.NoAppeal.type,
                    ApplyStatus.ExitAdvertiserRepliedCash.type,
                    ApplyStatus.ExitAdvertiserReplyingCash.type -> {
                        activity?.let { act ->
                            baseOtcVerificationJudge(act, false, true) {
                                act.startActivity(Intent(activity, AdvertisersApplyActivity::class.java))
                            }
                        }
                    }
                    ApplyStatus.Appealing.type,
                    ApplyStatus.AppealFailed.type -> {
                        baseOtcVerificationJudge(requireActivity(), false, true) {
                            startActivity(Intent(activity, AdvertisersStateActivity::class.java))
                        }
                    }
                    else -> {

                    }
                }

                tipDialogFragment.dismiss()
            }

        }

        tipDialogFragment.show(childFragmentManager, "appeal")
    }

    /**
     * Reply type 2. The overlay shown here is hidden in initServerResponse whether the request
     * succeeds or fails.
     */
    private fun stopOrders(hide: Int){
        (activity as OtcMainActivity).showLoading()
        viewModel.addReuest(
            2,
            false,
            true,
            viewModel.model?.stopOrders(viewModel.setParams("hide", hide)))
    }

    /**
     * Reply type 3: hide 1 rests a single ad and 0 resumes it; the overlay is handled as in
     * stopOrders.
     */
    internal fun stopOneOrder(recordId: String?,hide: Int?){
        (activity as OtcMainActivity).showLoading()
        viewModel.addReuest(
            3,
            false,
            true,
            viewModel.model?.stopOneOrder(viewModel.setParams("hide", hide,"recordId", recordId)))
    }

    /**
     * Reply type 4, with no loading overlay. Success reloads page 1 and shows a toast.
     */
    private fun upOrDownAdvert(recordId: String?,upOrDown: Int){
        viewModel.addReuest(
            4,
            true,
            true,
            viewModel.model?.upOrDownAdvert(viewModel.setParams("recordId", recordId,"isOnshelf", upOrDown)))
    }

    /**
     * Reply type 5, sent with empty params. Its Boolean result drives the switch and reloads the
     * list through allAdRestLiveEvent.
     */
    private fun getAllRestStatus(){
        viewModel.addReuest(
            5,
            true,
            true,
            viewModel.model?.getAllHideStatus(viewModel.setParams()))
    }
}
