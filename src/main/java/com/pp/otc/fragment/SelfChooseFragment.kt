/*
 * Shows a paged list of OTC adverts for one coin and operator type, lets the user filter it by
 * amount and payment channel, and starts a booking flow when an advert is tapped. Each request is
 * sent through viewModel.addReuest with a numeric tag: 1 loads adverts, 2 checks booking and 3
 * loads pay channels. initServerResponse routes each answer by that tag. pageNum, totalPage and
 * dataList are shared by the refresh listener, the filters and the response handler. The
 * clickEnable flag is cleared when a booking check starts and set again when its answer or failure
 * arrives.
 */
package com.pp.otc.fragment

import com.priretia.main.units.isLoginOrToLogin
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.units.baseOtcVerificationJudge
import com.priretia.mvvmhabit.entity.AdvertItemEntity
import com.priretia.mvvmhabit.entity.CheckBookingEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.OtcPayTypeEntity
import com.priretia.mvvmhabit.entity.PayChannel
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.activity.AdsRefresh
import com.pp.otc.activity.AdvertiserShopActivity
import com.pp.otc.activity.SelfChooseOrderConfirmActivity
import com.pp.otc.adapter.units.OnBuyOrSaleClickListener
import com.pp.otc.adapter.units.SelfChooseAdvertAdapter
import com.pp.otc.databinding.FragmentAdSelfChooseBinding
import com.pp.otc.utils.showLimit
import com.pp.otc.viewmodel.AdType
import com.pp.otc.viewmodel.OperatorType
import com.pp.otc.viewmodel.OtcVm
import com.pp.otc.viewmodel.SelfChooseAdFilter
import com.pp.otc.viewmodel.cacheConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SelfChooseFragment : BaseLF<FragmentAdSelfChooseBinding, OtcVm>() {
    lateinit var adapter: SelfChooseAdvertAdapter
    /**
     * Cleared and refilled by the tag 1 response, indexed by the click callbacks, and checked by
     * checkEmpty to decide whether the empty view shows.
     */
    private val dataList = ArrayList<AdvertItemEntity>()
    /**
     * Set from the server's page count. It starts at 1, so load-more cannot go past page 1 until a
     * list response has arrived.
     */
    var totalPage:Int = 1
    /**
     * Page sent with the next list request. A value of 1 makes the response replace the list
     * instead of appending to it. A failed load-more steps it back by one.
     */
    private var pageNum = 1
    /**
     * Sent as coinId in booking checks and copied into the BookingOrderData handed to the confirm
     * screen.
     */
    private var _coinId = -1  // 开始交易币的id
    /**
     * Replaced on every tag 3 response and passed to the payment filter dialog. Selections are
     * matched against it by payType.
     */
    private val paymentList = ArrayList<PayChannel>()
    // 当前点击的广告下标
    internal var currencyIndex = 0
    // The clicked advert itself, kept for the booking check's answer, since a refresh may replace
    // dataList before it arrives.
    private lateinit var clickedAdvert: AdvertItemEntity

    // 传到服务器的参数
    var minTradeAmount : String ? = null
    /**
     * A null value means no payment channel filter. It is restored from the cache or set by the
     * payment dialog.
     */
    var payType : Int ? = null
    /**
     * This default holds only until initArgument reads the operator type from the arguments.
     */
    var _advertType : Int ? = OperatorType.Buy.ordinal
    /**
     * Sent as the coinName request parameter. It also prefixes the cache key
     * "<coinName>_self_choose_ad_config", so saved filters are kept separately for each coin.
     */
    var coinName : String ? = null

    companion object{
        const val COIN_NAME = "coin_name"
        const val COIN_ID = "coin_id"
        const val OPERATOR_DATA = "operator_data"
        /**
         * The keys written here must match the ones initArgument reads back. "operator_type" is a
         * literal, while the other two come from the constants.
         */
        fun instance(advertType:Int, coinName:String, coinId:Int) : SelfChooseFragment{
            val args = Bundle()
            args.putInt("operator_type",advertType)
            args.putString(COIN_NAME,coinName)
            args.putInt(COIN_ID,coinId)
            val fragment = SelfChooseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initLazyFlow() : Int{
        activity?.let {
            binding.rvAd.layoutManager = LinearLayoutManager(it,RecyclerView.VERTICAL, false)
            adapter = SelfChooseAdvertAdapter(it, dataList)
            // The callbacks receive the row index into dataList plus the advert id. The id goes to
            // the booking check and the index selects the stored advert.
            adapter.listener = object : OnBuyOrSaleClickListener{
                override fun onBuyClick(index : Int, advertId : String) {
                    // Requires a login, and clickEnable must be true. It turns false in
                    // checkBookingPermission and true again on the tag 2 answer or failure, so a
                    // second tap cannot start a second check while one is pending.
                    if(isLoginOrToLogin() && viewModel.clickEnable.value == true){
                        baseOtcVerificationJudge(requireActivity(), true) {
                            // Buy runs through showLimit before the check and records the index
                            // inside that callback. Sale below skips showLimit and records both at
                            // once.
                            clickedAdvert = dataList[index]
                            showLimit(it) {
                                currencyIndex = index
                                checkBookingPermission(AdType.CanBuy.type, _coinId, advertId)
                            }
                        }
                    }
                }

                override fun onSaleClick(index : Int, advertId : String) {
                    if(isLoginOrToLogin() && viewModel.clickEnable.value == true){
                        baseOtcVerificationJudge(requireActivity(), true) {
                            currencyIndex = index
                            clickedAdvert = dataList[index]
                            checkBookingPermission(AdType.CanSale.type, _coinId, advertId)
                        }
                    }
                }

                // Opens the advertiser's shop and passes the advert owner's userId as a string
                // extra. A login is required, but clickEnable is not checked.
                override fun routeBusiness(index: Int) {
                    if (isLoginOrToLogin()){
                        val intent= Intent(activity, AdvertiserShopActivity::class.java)
                        intent.putExtra("user_id", dataList[index].userId.toString())
                        it.startActivity(intent)
                    }
                }

            }
            // Keeps the empty view in step with dataList. The notifyDataSetChanged call in
            // initServerResponse reaches this observer through onChanged.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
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
            binding.rvAd.adapter = adapter
        }
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is increased before the bound check. Example: with totalPage 3 and
                // pageNum 3, it becomes 4, is clamped back to 3, and the spinner stops without a
                // request.
                pageNum+=1
                if (pageNum > totalPage){
                    pageNum = totalPage
                    binding.layoutSwipe.finishLoadMore()
                    return
                }
                getOtcAdvert()
            }

            // Resetting to page 1 makes the response clear dataList before adding the new records.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getOtcAdvert()
            }

        })
        // A new fiat reloads the list from page 1. It also refetches the pay channels for that
        // fiat, which is skipped when the fiat has no name.
        viewModel.currentFiatLiveEvent.observe(this){ fiatNameEntity ->
            pageNum = 1
            getOtcAdvert()
            fiatNameEntity.name?.let {
                getPayChannel(it)
            }
        }

        binding.amountFilter.setOnClickListener{
            amountFilterDialog()
        }
        binding.tradeFilter.setOnClickListener {
            paymentFilterDialog()
        }

        (cacheConfig[coinName + "_self_choose_ad_config"] as SelfChooseAdFilter?)?.let {
            // Restores the filters saved for this coin so that later list requests send them. A
            // label is tinted mainColor only when a value was saved; otherwise it shows the
            // default text.
            minTradeAmount = it.amount
            payType = it.payChannel
            binding.amountFilter.text = if(!it.amount.isNullOrEmpty()) {
                binding.amountFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.mainColor))
                it.amount
            } else resources.getString(R.string.amount)
            binding.tradeFilter.text = if(!it.payName.isNullOrEmpty()) {
                binding.tradeFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.mainColor))
                it.payName
            } else resources.getString(R.string.trade_channel)
        }

        // Flips the amount filter's arrow, showing up_w while its dialog is open and down
        // otherwise. The trade filter below does the same with the second status event.
        viewModel.dialogStatusLiveEvent.observe(this) {
            binding.amountFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(requireContext(),
                    if (it) R.drawable.up_w else R.drawable.down), null)
        }

        viewModel.dialogStatusLiveEvent2.observe(this) {
            binding.tradeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(requireContext(),
                    if (it) R.drawable.up_w else R.drawable.down), null)
        }

        // Reposts a bus event as the current fiat, which starts the reload and the pay channel
        // fetch in the observer above.
        registerBus(OtcPayTypeEntity::class.java) {
            viewModel.currentFiatLiveEvent.postValue(it as OtcPayTypeEntity)
        }

        // Any AdsRefresh event reloads the list from page 1.
        registerBus(AdsRefresh::class.java) {
            it as AdsRefresh
            pageNum = 1
            getOtcAdvert()
        }
        // Enables advert clicks once setup is done. Until then, the buy and sell guards reject
        // taps.
        viewModel.clickEnable.postValue(true)
        return 0
    }

    private fun checkEmpty(){
        binding.emptyView.visibility = if (dataList.isEmpty())
            View.VISIBLE
        else View.GONE
    }

    /**
     * Marks the dialog as open for the arrow observer. The dialog's callback saves and applies the
     * chosen channel.
     */
    private fun paymentFilterDialog(){
        viewModel.dialogStatusLiveEvent2.postValue(true)
        val payPaymentFilterDialog = activity?.let { act ->
            AdPaymentFilterBsFragment(
                act,
                paymentList,
                binding.layoutParent,
                object:AdPaymentFilterListener{
                    override fun onPayChannel(type: Int?) {
                        // A null type, or a type not in paymentList, leaves the label at the
                        // trade_type string. Only a null type restores the main_txt colour.
                        val currentPayType = paymentList.find {
                            it.payType == type
                        }
                        binding.tradeFilter.text = currentPayType?.payTypeName
                            ?: act.resources.getString(R.string.trade_type)
                        binding.tradeFilter.setTextColor(
                            ContextCompat.getColor(act,
                            if (type == null)
                                R.color.main_txt
                            else R.color.mainColor
                            )
                        )
                        // Merges the new channel into the cached filter and keeps the cached
                        // amount fields. Example: a cached amount with channel A, after choosing
                        // B, is saved as the same amount with B's type and name.
                        val cache = cacheConfig[coinName + "_self_choose_ad_config"] as SelfChooseAdFilter?
                        cacheConfig.put(coinName + "_self_choose_ad_config",
                            SelfChooseAdFilter(cache?.amount, cache?.amountType,type,
                                currentPayType?.payTypeName))
                        payType = type
                        pageNum = 1
                        getOtcAdvert()
                        viewModel.dialogStatusLiveEvent2.postValue(false)
                    }
                }
            )
        }
        // Sized 414pt wide and 10pt taller than the parent layout, and dropped below the trade
        // filter. Dismissing it resets the arrow.
        payPaymentFilterDialog?.builder(AdaptScreenUtils.pt2Px(414f), binding.layoutParent.height+AdaptScreenUtils.pt2Px(10f),1f)?.apply {
            setOnDismissListener {
                viewModel.dialogStatusLiveEvent2.postValue(false)
            }
            showAsDropDown(binding.tradeFilter, 0, 0)
        }
    }

    /**
     * Works like the payment filter, but for the minimum trade amount of the current fiat.
     */
    private fun amountFilterDialog() {
        viewModel.dialogStatusLiveEvent.postValue(true)
        val payFaitDialog = activity?.let {act ->
            SelfChooseFilterBsFragment(
                act,
                viewModel.currentFiatLiveEvent.value?.name ?: "",
                binding.layoutParent,
                object : SelfChooseFilterListener {
                    override fun onFilter(type: FaitAmount?, amount: String?) {
                        // For FOther the label shows the typed amount, and a preset shows its txt.
                        // A null type falls back to the default amount string.
                        binding.amountFilter.text =
                            if (type == FaitAmount.FOther) amount else type?.txt ?: act.resources.getString(R.string.amount)

                        binding.amountFilter.setTextColor(ContextCompat.getColor(act,
                            if (type == null)
                                R.color.main_txt
                            else R.color.mainColor
                        ))
                        // Keeps the cached pay channel fields and stores the displayed amount text
                        // along with its type.
                        val cache = cacheConfig[coinName + "_self_choose_ad_config"] as SelfChooseAdFilter?
                        cacheConfig.put(coinName + "_self_choose_ad_config",
                            SelfChooseAdFilter(
                                if (type == FaitAmount.FOther) amount else type?.txt,
                                type,
                                cache?.payChannel,
                                cache?.payName))
                        // The request gets the raw amount from the dialog, not the label text.
                        minTradeAmount = amount
                        pageNum = 1
                        getOtcAdvert()
                        viewModel.dialogStatusLiveEvent.postValue(false)
                    }
                }
            )
        }
        payFaitDialog?.builder(AdaptScreenUtils.pt2Px(414f), binding.layoutParent.height+AdaptScreenUtils.pt2Px(10f),1f)?.apply {
            setOnDismissListener {
                viewModel.dialogStatusLiveEvent.postValue(false)
            }
            showAsDropDown(binding.amountFilter, 0, 0)
        }
    }

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_ad_self_choose

    override fun initArgument(): Int {
        // The ?: fallbacks apply only when the fragment has no arguments Bundle at all.
        _advertType = arguments?.getInt("operator_type") ?: OperatorType.Buy.ordinal
        coinName = arguments?.getString("coin_name")
        _coinId = arguments?.getInt("coin_id") ?: -1
        return 0
    }


    /**
     * Routes each answer by the tag given to addReuest: 1 for the advert page, 2 for the booking
     * check and 3 for pay channels.
     */
    override fun initServerResponse(common: CommonResponse<*>) : Int{
        if (common.success()){
            when(common._type){
                1 ->{
                    (common.data as ListResponseEntity<AdvertItemEntity>).run {
                        // totalPage keeps its old value when the response carries no page count.
                        pages?.let {
                            totalPage = it
                        }
                        // A page 1 response replaces the list and ends the refresh spinner. Other
                        // pages are appended and end the load-more spinner.
                        if (pageNum == 1){
                            dataList.clear()
                            binding.layoutSwipe.finishRefresh()
                        } else {
                            binding.layoutSwipe.finishLoadMore()
                        }
                        records?.let {
                            dataList += it
                        }
                        adapter.notifyDataSetChanged()
                    }
                } 2 ->{
                    (common.data as CheckBookingEntity).run {
                        // A missing amount or price is passed on as "0". Clicks are enabled again
                        // only after the confirm screen has been started.
                        showBuyOrSaleCommitFragment(amount ?: "0", price?:"0")
                        viewModel.clickEnable.postValue(true)
                    }
                } 3 -> {
                    // The channel list is emptied even when data is null, so the filter then
                    // offers no channels.
                    val data = common.data as ArrayList<PayChannel>?
                    paymentList.clear()
                    data?.let {
                        paymentList.addAll(it)
                    }
                }

            }
        } else {
            // Both failure branches stop both spinners. A failed load-more steps the page back, so
            // page 3 failing leaves pageNum at 2 and the next pull asks for 3 again. A failed
            // booking check enables clicks again.
            when{
                common.code > 0 ->{
                    binding.layoutSwipe.finishRefresh()
                    binding.layoutSwipe.finishLoadMore()
                    if (common._type == 1 && pageNum > 1) pageNum -= 1
                    if (common._type == 2)
                        viewModel.clickEnable.postValue(true)
                } else ->{
                binding.layoutSwipe.finishRefresh()
                binding.layoutSwipe.finishLoadMore()
                if (common._type == 1 && pageNum > 1) pageNum -= 1
                    if (common._type == 2)
                        viewModel.clickEnable.postValue(true)
                } }
        }
        return 0
    }

    /**
     * Packs the booking check's amount into two slots, along with the coin, the current fiat's id
     * and name, and the price.
     */
    private fun showBuyOrSaleCommitFragment(amount : String, price : String) {
        val currencyNameEntity = viewModel.currentFiatLiveEvent.value
        val data = BookingOrderData(
            _advertType,
            null,            amount,
            amount,
            _coinId,
            coinName,
            currencyNameEntity?.id,
            currencyNameEntity?.name,
            price
        )
        // The advert kept on click, so a list refresh before the booking check returns does not
        // change which advert is booked.
        val ad = clickedAdvert
        // The confirm activity receives the order data and the clicked advert in one Bundle, under
        // OPERATOR_DATA and "booking_order".
        val bundle= Bundle()
        bundle.putParcelable(OPERATOR_DATA, data)
        bundle.putParcelable("booking_order",ad)

        val intent=Intent(activity, SelfChooseOrderConfirmActivity::class.java).putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Requests pageNum with a page size of 20, using the current filters and the fiat name as
     * tradeArea. Its answer arrives in initServerResponse under tag 1.
     */
    private fun getOtcAdvert(){
        val currencyNameEntity = viewModel.currentFiatLiveEvent.value

        viewModel.addReuest(1, true, true,
            viewModel.model?.getOtcAdvert(viewModel.setParams(
                "pageNum", pageNum,
                "pageSize", 20,
                "coinName", coinName,
                "advertType", _advertType,
                "minTradeAmount", minTradeAmount,
                "payType", payType,
                "tradeArea", currencyNameEntity?.name
            )))
    }

    /**
     * Clicks are disabled before sending, so they stay blocked until the tag 2 answer or a failure
     * enables them again.
     */
    internal fun checkBookingPermission(advertType : Int?, coinId : Int?, advertId : String?) {
        viewModel.clickEnable.postValue(false)
        val currencyNameEntity = viewModel.currentFiatLiveEvent.value

        viewModel.addReuest(2, true, true,
            viewModel.model?.checkBooking(viewModel.setParams(
                "advertType", advertType,
                "coinId", coinId,
                "advertId", advertId,
                "tradeArea", currencyNameEntity?.name
            )))
    }

    /**
     * Fetches the channels for one fiat under tag 3. The result only replaces paymentList and does
     * not reload the adverts.
     */
    private fun getPayChannel(fiatName:String){
        viewModel.addReuest(3, false, true,
            viewModel.model?.getPayTypeByArea(viewModel.setParams(
                "tradeArea", fiatName,
                "rangeType", 0
            )))
    }
}
