/*
 * Shows one advertiser's shop: a profile header and a paged list of that user's adverts, filtered
 * by a purchase or sell tab, from which a signed-in user can start a trade. Requests go through
 * viewModel.addReuest with a type number, and initServerResponse routes each reply by _type: 1
 * fills the header, 2 fills or extends the list, and 3 answers a booking check and opens
 * SelfChooseOrderConfirmActivity. pageNum, totalPage and advertType are shared by the refresh,
 * load-more and tab handlers and the type 2 reply, which uses pageNum to choose between clearing
 * and appending. The adapter holds the same list instance that the reply code edits in place, and
 * a data observer shows or hides the empty view after each change.
 */
package com.pp.otc.activity

import com.priretia.main.units.isLoginOrToLogin
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.units.baseOtcVerificationJudge
import com.priretia.mvvmhabit.entity.AdvertItemEntity
import com.priretia.mvvmhabit.entity.CheckBookingEntity
import com.priretia.mvvmhabit.entity.OtcAdvertListEntity
import com.priretia.mvvmhabit.entity.OtcBusinessShopEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.typefaceB
import com.priretia.mvvmhabit.utils.typefaceM
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.adapter.units.OnBuyOrSaleClickListener
import com.pp.otc.adapter.units.SelfChooseAdvertAdapter
import com.pp.otc.databinding.ActivityAdvertiserShopBinding
import com.pp.otc.fragment.BookingOrderData
import com.pp.otc.utils.showLimit
import com.pp.otc.viewmodel.OtcVm
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.text.NumberFormat

import me.goldze.mvvmhabit.utils.StringUtils

class AdvertiserShopActivity : BaseA<ActivityAdvertiserShopBinding, OtcVm>(), ScrollableHelper.ScrollableContainer {
    /**
     * Both flags are cleared before a refresh or load more, and set in the type 2 reply once the
     * loaded list holds a buy advert (buyOrSell 1) or any other advert.
     */
    private var isBuyFirst: Boolean = false
    private var isSellFirst: Boolean = false
    private var userId: String? = null
    /**
     * The adapter is built around this instance, so it must be changed in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    var list: ArrayList<AdvertItemEntity> = arrayListOf()
    /**
     * Page numbers start at 1. Load more raises this, refresh and the tabs reset it, and a failed
     * load more lowers it again.
     */
    private var pageNum: Int = 1
    private val adapter by lazy { SelfChooseAdvertAdapter(this, list, true) }
    /**
     * Taken from the pages field of each type 2 reply, or 1 when that is missing; load more stops
     * once pageNum reaches it.
     */
    var totalPage: Int = 1
    /**
     * Position in list of the advert whose buy or sell button was last pressed.
     */
    var currencyIndex = 0
    // The clicked advert itself, kept for the booking check's answer, since a refresh, load more or
    // tab switch may replace the list before it arrives.
    private lateinit var clickedAdvert: AdvertItemEntity
    /**
     * 1 while the purchase tab is selected and 2 for the sell tab. It is sent with each list
     * request and put into the BookingOrderData for the confirm screen.
     */
    private var advertType: Int? = 1
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_advertiser_shop
    }

    override fun initArgument(): Int {
        // The caller must put USER_ID in the intent; without it userId stays null and both shop
        // requests are sent with a null userId.
        userId = intent.getStringExtra(USER_ID)
        return 0
    }

    override fun initFlow(): Int {
        binding.setHandler(this@AdvertiserShopActivity)
        setStatuBarPading(1)
        setStatusBarColor(R.color.EBF2FA, R.color.main_dark_bg)
        binding.shopRelative.layoutManager = LinearLayoutManager(
            this@AdvertiserShopActivity, LinearLayoutManager.VERTICAL,
            false
        )
        binding.shopRelative.adapter = adapter
        adapter.listener = object : OnBuyOrSaleClickListener {
            override fun onSaleClick(currencyIndex: Int, advertId: String) {
                if (isLoginOrToLogin()) {
                    if (activity == null) return
                    baseOtcVerificationJudge(
                        this@AdvertiserShopActivity,
                        true
                    ) {
                        // The clicked advert is kept before the booking check. When the type 3
                        // response arrives, showBuyOrSaleCommitFragment uses it, so the list may be
                        // reloaded or reordered in between.
                        this@AdvertiserShopActivity.currencyIndex = currencyIndex
                        clickedAdvert = list[currencyIndex]
                        // A sell click asks for the booking check with advertType 2. The type 3
                        // reply then continues in initServerResponse.
                        checkBookingPermission(2, clickedAdvert.coinId, advertId)
                    }
                }
            }

            override fun onBuyClick(currencyIndex: Int, advertId: String) {
                if (isLoginOrToLogin()) {
                    baseOtcVerificationJudge(
                        this@AdvertiserShopActivity,
                        true
                    ) {
                        // On the buy path the advert is captured before the limit dialog, but the
                        // index and the check with advertType 1 wait until showLimit calls back.
                        clickedAdvert = list[currencyIndex]
                        showLimit(this@AdvertiserShopActivity) {
                            this@AdvertiserShopActivity.currencyIndex = currencyIndex
                            checkBookingPermission(1, clickedAdvert.coinId, advertId)
                        }
                    }
                }
            }

            override fun routeBusiness(position: Int) {
            }
        }
        // notifyDataSetChanged reaches onChanged, so each type 2 reply re-runs checkEmpty. The
        // insert and remove callbacks cover any narrower notifications.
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

        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with pageNum 3 and totalPage 3 no request is sent and the footer is
                // closed at once. With pageNum 2 the next request asks for page 3.
                if (pageNum < totalPage) {
                    isBuyFirst = false
                    isSellFirst = false
                    pageNum += 1
                    loadDataItem()
                } else {
                    binding.layoutSwipe.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isBuyFirst = false
                isSellFirst = false
                pageNum = 1
                loadDataItem()
            }
        })
        binding.back.setOnClickListener {
            finish()
        }
        // The purchase tab highlights itself, dims sell and reloads from page 1 with advertType 1,
        // so the reply clears the list rather than appending.
        binding.purchase.setOnClickListener {
            binding.purchase.setTextColor(ContextCompat.getColor(this@AdvertiserShopActivity, R.color.main_txt))
            binding.purchaseLine.visibility = View.VISIBLE
            binding.sell.setTextColor(ContextCompat.getColor(this@AdvertiserShopActivity, R.color.sub_txt))
            binding.sellLine.visibility = View.GONE

            binding.purchase.typeface = typefaceB
            binding.sell.typeface = typefaceM
            pageNum = 1
            advertType = 1
            loadDataItem()
        }
        // This mirrors the purchase tab, switching to advertType 2.
        binding.sell.setOnClickListener {
            binding.purchase.setTextColor(ContextCompat.getColor(this@AdvertiserShopActivity, R.color.sub_txt))
            binding.purchaseLine.visibility = View.GONE
            binding.sell.setTextColor(ContextCompat.getColor(this@AdvertiserShopActivity, R.color.main_txt))
            binding.sellLine.visibility = View.VISIBLE
            binding.purchase.typeface = typefaceM
            binding.sell.typeface = typefaceB
            pageNum = 1
            advertType = 2
            loadDataItem()
        }
        // The header and page 1 of the purchase adverts are requested together, and their replies
        // are handled separately by type.
        loadData()
        loadDataItem()
        // The activity acts as the scroll helper's container, so getScrollableView decides which
        // inner view the outer layout checks.
        binding.scroll.helper.setCurrentScrollableContainer(this@AdvertiserShopActivity)
        // clickEnable is posted true here and after each type 3 reply that succeeds or fails with
        // a positive code, and false whenever a list request is sent.
        viewModel.clickEnable.postValue(true)
        return 0
    }

    /**
     * This reads the backing list, not the adapter's item count, so it depends on list and the
     * adapter sharing one instance.
     */
    private fun checkEmpty() {
        //是否为空
        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * advertType here is the clicked button's side (1 buy, 2 sell), not the tab field. tradeArea
     * is the name of the currently selected fiat entity, or null if none is set.
     */
    fun checkBookingPermission(advertType: Int?, coinId: Int?, advertId: String) {
        val currentFiatEntity = viewModel.currentFiatLiveEvent.value
        viewModel.addReuest(
            3, true, true,
            viewModel.model?.checkBooking(
                viewModel.setParams(
                    "advertType", advertType, "coinId", coinId, "advertId", advertId, "tradeArea",
                    currentFiatEntity?.name
                )
            )
        )
    }

    /**
     * This runs only from the successful type 3 reply, with clickedAdvert already set by the click
     * that sent the check.
     */
    private fun showBuyOrSaleCommitFragment(amount: String, price: String?) {
        val currentFiatEntity = viewModel.currentFiatLiveEvent.value
        // The tab field advertType is used here, not the value passed to checkBookingPermission.
        // The checked amount fills both amount arguments.
        val data = BookingOrderData(
            advertType,
            null,
            amount,
            amount,
            clickedAdvert.coinId,
            clickedAdvert.coinName,
            currentFiatEntity?.id,
            currentFiatEntity?.name,
            price
        )
        // This writes the shown nickname onto the clicked advert itself, not a copy, before it is
        // parcelled for the confirm screen.
        val booking = clickedAdvert
        booking.nickName = binding.userName.text.toString()
        val build = Bundle().apply {
            putParcelable("operator_data", data)
            putParcelable("booking_order", booking)
        }
        startActivity(
            Intent(getActivity(), SelfChooseOrderConfirmActivity::class.java).putExtras(
                build
            )
        )
    }

    /**
     * Every request in this class returns here. _type 1, 2 and 3 match the numbers given to
     * addReuest in loadData, loadDataItem and checkBookingPermission.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    val entity = common.data as OtcBusinessShopEntity?
                    entity?.let {
                        // A percent instance multiplies by 100, and two fraction digits keep
                        // hundredths, so a successRate of 0.9512 is shown as "95.12%".
                        val format = NumberFormat.getPercentInstance()
                        format.maximumFractionDigits = 2
                        entity.successRate
                        val successRate = format.format(entity.successRate)
                        // The logo shows the first character of a non-empty nickname and is blank
                        // otherwise, while the name falls back to "--".
                        binding.userLogo.text =
                            if (StringUtils.isEmpty(entity.nickName)) "" else entity.nickName?.substring(0, 1)
                        binding.userName.text =
                            if (StringUtils.isEmpty(entity.nickName)) "--" else entity.nickName
                        binding.userName.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            if (entity.userLevel == 1) ContextCompat.getDrawable(
                                this@AdvertiserShopActivity,
                                R.drawable.advertisers
                            ) else null, null
                        )
                        // A missing registerTime becomes "0" and is parsed as a Long before being
                        // formatted as yyyy-MM-dd.
                        val registerTime = entity.registerTime ?: "0"
                        // Only a userLevel of 1 adds the bond amount and coin after the
                        // authentication date. Other levels show the date alone.
                        binding.advertisersTip.text =
                            if (entity.userLevel == 1) "${resources.getString(R.string.app_authentication_time)} ${
                                dateFormat(
                                    registerTime.toLong(),
                                    "yyyy-MM-dd"
                                )
                            } | ${resources.getString(R.string.bond_authentication)}：${entity.amount} ${entity.coinName}" else "${resources.getString(
                                R.string.app_authentication_time
                            )} ${
                                dateFormat(
                                    registerTime.toLong(),
                                    "yyyy-MM-dd"
                                )
                            } "
                        binding.numberOfTransactions.text =
                            "${entity.totalNumber?.toString() ?: "--"} ${resources.getString(R.string.times)}"
                        binding.completionRate.text = successRate
                        binding.releaseSpeed.text =
                            "${entity.letgoAverageTime} ${getActivity().resources.getString(R.string.minute)}"
                        // Each badge is blue when verified and grey otherwise: identity needs
                        // userVerifiedStatus 4, and phone and email need a value of 1.
                        binding.certification.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            ContextCompat.getDrawable(
                                this,
                                if (entity.userVerifiedStatus == 4) R.drawable.blue_select else R.drawable.gry_select
                            ), null
                        )
                        binding.phoneAuthentication.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            ContextCompat.getDrawable(
                                this,
                                if (entity.phoneVerified == 1) R.drawable.blue_select else R.drawable.gry_select
                            ), null
                        )
                        binding.mailboxAuthentication.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            ContextCompat.getDrawable(
                                this,
                                if (entity.emailVerified == 1) R.drawable.blue_select else R.drawable.gry_select
                            ), null
                        )

                    }
                }
                2 -> {
                    val entity = common.data
                    entity?.let {
                        val orderData = it as OtcAdvertListEntity
                        totalPage = orderData.pages ?: 1
                        val orderList = orderData.records

                        // Page 1 replaces the list and closes the refresh header. A later page is
                        // appended and closes the load-more footer.
                        if (pageNum == 1) {
                            list.clear()
                            binding.layoutSwipe.finishRefresh()
                        } else {
                            binding.layoutSwipe.finishLoadMore()
                        }
                        orderList?.let { it1 -> list.addAll(it1) }
                        // This regroups all loaded pages by buy or sell side, not only the new
                        // page. sortWithTimestamp returns the same instance, so the adapter stays
                        // attached.
                        list = sortWithTimestamp(list)
                        for (index in 0 until list.size) {
                            if (list[index].buyOrSell == 1) {
                                if (!isBuyFirst) {
                                    isBuyFirst = true
                                }
                            } else {
                                if (!isSellFirst) {
                                    isSellFirst = true
                                }
                            }
                        }
                        list.indexOfLast { item -> item.buyOrSell == 1 }
                        list.indexOfLast { item -> item.buyOrSell == 2 }
                        // This triggers the observer's onChanged, which updates the empty view.
                        adapter.notifyDataSetChanged()
                    }
                }
                3 -> {
                    // The cast is non-null, so a successful type 3 reply is expected to carry
                    // data. A missing amount or price is passed on as "0".
                    val entity = common.data as CheckBookingEntity
                    showBuyOrSaleCommitFragment(entity.amount ?: "0", entity.price ?: "0")
                    viewModel.clickEnable.postValue(true)
                }
            }
        } else {
            //Fail
            if (common._type == 2) {
                // A failed first page only closes the header. A failed later page moves pageNum
                // back, so the next load more asks for the same page again.
                if (pageNum == 1) {
                    binding.layoutSwipe.finishRefresh()
                } else {
                    pageNum -= 1
                    binding.layoutSwipe.finishLoadMore()
                }
            }
            // Only failures with a positive code and type 3 show the server message and re-enable
            // clicks. Other failed types show no message here.
            if (common.code > 0) {
                when (common._type) {
                    3 -> {
                        showToast(
                            this,
                            binding.layoutParent,
                            common.message
                        )
                        viewModel.clickEnable.postValue(true)
                    }
                }
            }
        }
        return 0
    }

    /**
     * This fetches the profile shown in the header, keyed by userId, and its reply is handled as
     * type 1.
     */
    private fun loadData() {
        viewModel.addReuest(
            1, true, false,
            viewModel.model?.getOtcBusinessShop(
                viewModel.setParams(
                    "userId", userId
                )
            )
        )
    }

    /**
     * clickEnable is posted false before each list request. The page size is fixed at 20, and the
     * three status filters go with each page.
     */
    private fun loadDataItem() {
        viewModel.clickEnable.postValue(false)
        viewModel.addReuest(
            2, true, false,
            viewModel.model?.getOtcBusinessShopItem(
                viewModel.setParams(
                    "pageNum", pageNum,
                    "pageSize", 20,
                    "isOnshelf", 1,//剔除不上架状态的广告
                    "hide", 0,//剔除隐藏状态广告
                    "sysStatus", 1,//剔除被关闭状态广告
                    "userId", userId,
                    "advertType", advertType
                )
            )
        )
    }

    /**
     * This sorts in place, putting larger buyOrSell values first, so sell adverts (2) come before
     * buy adverts (1). The sort is stable, so [buy A, sell B, buy C] becomes [sell B, buy A, buy
     * C]. Lists of zero or one item are left as they are.
     */
    private fun sortWithTimestamp(list: ArrayList<AdvertItemEntity>): ArrayList<AdvertItemEntity> {
        if (list.size > 1) {
            list.sortWith(compareByDescending { it.buyOrSell })
        }
        return list
    }

    companion object {
        /**
         * This is the intent extra key that initArgument reads the shop owner's id from.
         */
        const val USER_ID = "user_id"
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }

    /**
     * The outer scrollable layout checks this RecyclerView to decide when the inner list should
     * take the scroll.
     */
    override fun getScrollableView(): View {
        return binding.shopRelative
    }
}
