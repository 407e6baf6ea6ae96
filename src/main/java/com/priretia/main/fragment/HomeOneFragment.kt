/*
 * Builds the home screen: it requests top tickers, notices, banners and a menu of ads through the
 * view model, then routes each response by its request id in initServerResponse into two paged
 * adapters, a banner and a marquee. initLazyFlow must run first, because it wires the banner
 * loader, both pagers and their dot indicators before any data arrives; onResume, swipe refresh
 * and config events then re-run initQuest to fetch everything again. The pages-with-dots counters
 * (pageCounts, pageCount) are set when data arrives and read by the pager callbacks, so dots and
 * pages stay in step. A market quotations child fragment is hosted in R.id.frame and switched by
 * the two tab clicks, while bus events update prices live, redraw colors and can trigger the
 * newcomer airdrop dialog.
 */
package com.priretia.main.fragment

import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.priretia.main.R
import com.priretia.main.active.ActiveViewModel
import com.priretia.main.active.NewerAirdropDialogFragment
import com.priretia.main.active.NewerAirdropGetStatusListener
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.activity.DepositSelectActivity
import com.priretia.main.activity.FinancialProductsActivity
import com.priretia.main.activity.GetNewerRewardEvent
import com.priretia.main.activity.InvitationRewardActivity
import com.priretia.main.adapter.units.GlideRoundTransform
import com.priretia.main.adapter.units.HomeMenuPagerAdapter
import com.priretia.main.adapter.units.HomeTopMenuPagerAdapter
import com.priretia.main.data.entity.BannerEntity
import com.priretia.main.data.helper.GsonFormatHelper
import com.priretia.main.databinding.MainFragmentHomeOneBinding
import com.priretia.main.notice.MessagesActivity
import com.priretia.main.units.clickDelay
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.units.webviewhelper.addAndCheckUrl
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.entity.AdEntity
import com.priretia.mvvmhabit.entity.MainTabIndexEntity
import com.priretia.mvvmhabit.entity.NoticeEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.UpDownColorTypeConfig
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.getZendeskLangStr
import com.priretia.mvvmhabit.utils.gryUrl
import com.priretia.mvvmhabit.utils.manager
import com.google.gson.reflect.TypeToken
import com.stx.xhb.xbanner.XBanner
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.DisplayUtils
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import org.greenrobot.eventbus.EventBus

/**
 * The generic arguments pair the data-binding class for main_fragment_home_one with MainVm; initVM
 * returns the class object that matches the second argument.
 */
class HomeOneFragment : BaseLF<MainFragmentHomeOneBinding, MainVm>() {
    var isBannerHidden = false
    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_fragment_home_one
    }

    override fun initArgument(): Int = 0

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    /**
     * Re-running initQuest here means every return to the foreground refetches tickers, notices,
     * banners and ads, and recounts messages.
     */
    override fun onResume() {
        super.onResume()
        initQuest()
    }

    /**
     * 0 while the coins tab is active and 1 for the contract tab; initQuest sends it with
     * RefreshMarketEvent.
     */
    private var currentTabIndex = 0
    //banner 数据
    val bannerEntityList = ArrayList<BannerEntity>()
    private var homeTopMenuPagerAdapter: HomeTopMenuPagerAdapter? = null
    private var homeMenuPagerAdapter: HomeMenuPagerAdapter? = null
    /**
     * Number of ad pages that have a dot in viewGroup; the ad pager's onPageSelected loops over
     * exactly this many children.
     */
    private var pageCount: Int = 0
    /**
     * Same as pageCount, but for the ticker pager and its viewGroups dot row.
     */
    private var pageCounts: Int = 0
    /**
     * Used both as the addReuest type and as a branch key in initServerResponse, so it must differ
     * from the 2 and 4 used for tickers and notices.
     */
    private val request_fetchBanners = 1004
    private val request_fetchAds = 1005
    /**
     * Set on the first ads response, so onHiddenChanged refetches ads only after the initial load
     * has finished.
     */
    private var isAdDataFetched = false
    private var xBanner: XBanner? = null
    private var userTheme: Int? = 1
    private var colorText = R.color._4B5360

    private val activeViewModel: ActiveViewModel by viewModels { com.priretia.main.active.ActiveModule.ActiveFactory() }


    override fun initLazyFlow():Int {
        binding?.setHandler(this)
        setNaviTitle(-1, getString(R.string.home))
        viewModel?.initActType(1)
        setStatuBarPading(1)
        // A stored THEME_TYPE of 0 (also the default when unset) switches colorText to _AEB4BC;
        // any other value keeps _4B5360.
        val themeInt = SPUtils.getInstance().getInt("THEME_TYPE", 0)
        userTheme = themeInt
        if (userTheme == 0) {
            colorText = R.color._AEB4BC
        }
        xBanner = binding?.xbanner
        // Pulling to refresh re-issues all requests; initServerResponse ends the refresh animation
        // on each response, whether it succeeded or not.
        binding!!.layoutSwipe.setOnRefreshListener { initQuest() }
        activity?.let { act->
            BarUtils.setStatusBarColor(act,ContextCompat.getColor(act,R.color.white) )
            // Each banner slot loads bannerEntityList[position] at a fixed height of px2Pt(166f),
            // width 0, showing ic_banner_default until the image arrives.
            xBanner?.loadImage { _, model, view, position ->
                val options: RequestOptions = RequestOptions()
                    .override(0, AdaptScreenUtils.px2Pt(166f))
                    .placeholder(R.mipmap.ic_banner_default)
                    .transform(GlideRoundTransform(activity, 0))
                options.let {
                    val activity = activity
                    // Returns from the let block alone, so no image load is started once the
                    // fragment has no activity.
                    if (activity == null) {
                        return@let
                    }
                    // Guards against the banner asking for a slot that the current
                    // bannerEntityList no longer holds.
                    if (position < bannerEntityList.size) {
                        Glide.with(act)
                            .load(bannerEntityList[position].imgUrl?.trim())
                            .apply(it)
                            .dontAnimate()
                            .into((view as ImageView))
                    }
                }
            }
            // Banner taps hand the tapped position to startFinancial through view.clickDelay.
            xBanner?.setOnItemClickListener { xBanner, model, view, position ->
                view.clickDelay {
                    startFinancial(position,this,act)
                }
            }

            // Gives the banner rounded corners with a radius of pt2Px(54.5f), falling back to 0
            // when the view is null.
            xBanner?.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    outline?.setRoundRect(
                        0, 0, view?.width ?: 0,
                        view?.height ?: 0,
                        AdaptScreenUtils.pt2Px(54.5f).toFloat()
                    )
                }
            }
            // Without this the outline only shapes the shadow; clipping is what actually rounds
            // the images.
            xBanner?.clipToOutline = true
        }

        // Both adapters are created and attached before initQuest's responses can call submit on
        // them.
        recyclerViewAdapter()
        adRvAdapter()
        binding?.menuIv?.setOnClickListener{ view ->
            activity?.let {
                // The help-center address is a fixed prefix followed by the language segment from
                // getZendeskLangStr().
                val zeroDescUrl = "https://evmevex.zendesk.com/hc/" + getZendeskLangStr()
                view.clickDelay {
                    openZendesk(it, zeroDescUrl)
                }
            }
        }

        //去Otc
        binding!!.fastBuy.setOnClickListener {
            // Navigates by ARouter path, so the OTC screen is resolved at runtime rather than
            // through a class import.
            ARouter.getInstance().build("/otc/OtcHome").navigation()
        }
        //金融页面
        binding!!.coinInterest.setOnClickListener {
            startActivity(Intent(activity, FinancialProductsActivity::class.java))
        }
        //跳转个人中心
        binding!!.fhLeftLayout.setOnClickListener { ARouter.getInstance().build("/user/user_info").navigation() }
        binding!!.notice.setOnClickListener {
            //消息
            if (com.priretia.main.units.isLoginOrToLogin(true)) {
                startActivity(
                    Intent(
                        activity,
                        MessagesActivity::class.java
                    )
                )
            }
        }
        // Every emission only triggers a recount; the count itself comes back through
        // getMessageAllCountLiveData below.
        viewModel!!.getMessageRefreshLiveData().observe(this,  Observer {
            viewModel!!.getMessageCount()
        })
        // Starts on the coins view, matching the initial currentTabIndex of 0.
        setFragments(1)
        initBus()
        initEvent()
        viewModel!!.getMessageAllCountLiveData().observe(this, {
            // Counts of 0 or below hide the badge and leave its old text untouched; only positive
            // counts are written.
            binding!!.messageCount.visibility = if (it > 0){View.VISIBLE} else {View.GONE}
            if (it > 0){
                binding!!.messageCount.text = it.toString()
            }
        })
        return 0
    }

    private fun initEvent() {
        // Each emission builds and shows a new airdrop dialog; a successful claim calls getActive,
        // which shows the pop-up again only if the per-user flag still reads false.
        activeViewModel.airdropPupUpLiveData.observe(this, { data ->
            val dialog = NewerAirdropDialogFragment.instance(data)
            dialog.listener = (object: NewerAirdropGetStatusListener{
                override fun onGetSuccess(status: Int) {
                    getActive()
                }
            })
            dialog.show(childFragmentManager, "newer") })
    }

    private fun adRvAdapter() {
        homeMenuPagerAdapter = HomeMenuPagerAdapter()
        homeMenuPagerAdapter!!.callbacks = (object : HomeMenuPagerAdapter.Callbacks {
            override fun onItemClicked(item: AdEntity) {
                // Ads with loginStatus 1 need a logged-in user; otherwise the tap stops here.
                if (item.loginStatus == 1 && !isLoginOrToLogin(true)) {
                    return
                }
                val activity = activity ?: return
                // Only an appUrl beginning with "http" opens in BrowserActivity; a null or
                // non-http appUrl makes the check false and falls through to the appKey switch.
                if (item?.appUrl?.startsWith("http") == true) {var url = item.appUrl ?: ""
                    url = addAndCheckUrl(url, "locale", getLang(activity).langName)
                    // The current time in milliseconds gives each opened page a different winId
                    // value.
                    url = addAndCheckUrl(url, "winId", "${System.currentTimeMillis()}")
                    url = addAndCheckUrl(url, "platform", "android")
                    // 是否隐藏导航栏
                    url = addAndCheckUrl(url, "hideHeader", "false")
                    // The token is appended only for login-gated ads, and by this point the login
                    // check above has already passed for them.
                    if (item?.loginStatus == 1) {
                        val token = GM.getToken()
                        url = addAndCheckUrl(url, "token", token)
                    }
                    activity.startActivity(
                        Intent(activity, BrowserActivity::class.java)
                            .putExtra("url", url)
                            .putExtra("show_title_bar", false)
                    )
                } else {
                    // Non-web ads are routed by appKey; any unmatched key does nothing.
                    when (item.appKey) {
                        "HYJY" -> {
                            // Posts tab index 3 on EventBus; XHJY below posts index 2 the same
                            // way.
                            val mainTab = MainTabIndexEntity(3)
                            EventBus.getDefault().post(mainTab)

                        }
                        "XHJY" -> {
                            val main = MainTabIndexEntity(2)
                            EventBus.getDefault().post(main)
                        }
                        "CZ" -> {
                            //充币
                            activity.startActivity(
                                Intent(
                                    activity,
                                    DepositSelectActivity::class.java
                                )
                            )
                        }

                        "YQJL" -> {
                            //邀请奖励
                            activity.startActivity(
                                Intent(
                                    activity,
                                    InvitationRewardActivity::class.java
                                )
                            )
                        }
                        "LXKF" -> {
                            //客服中心
                            val langStr = "https://evmevex.zendesk.com/hc/" + getZendeskLangStr()
                            activity.startActivity(
                                Intent(
                                    activity,
                                    BrowserActivity::class.java
                                )
                                    .putExtra("url", langStr)
                                    .putExtra("show_title_bar", true)
                            )
                        }
                        "FBJY" -> {
                            //法币交易
                            ARouter.getInstance().build("/otc/OtcHome").navigation()
                        }
                        else -> {}
                    }
                }
            }
        })

        binding?.adRv?.let {
            it?.adapter = homeMenuPagerAdapter
            // Keeps the ad dots in step with the pager: the selected page's dot gets
            // shape_selected and every other dot gets point_normal.
            binding?.adRv?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    // Assumes viewGroup holds at least pageCount ImageView children, which
                    // initPointer provides when pageCount is set.
                    for (i in 0 until pageCount) {
                        if (i == position) {
                            (binding?.viewGroup?.getChildAt(i) as ImageView).setImageResource(R.drawable.shape_selected)
                        } else {
                            (binding?.viewGroup?.getChildAt(i) as ImageView).setImageResource(R.drawable.point_normal)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
        }
    }

    private fun recyclerViewAdapter() {
        homeTopMenuPagerAdapter = HomeTopMenuPagerAdapter()
        binding?.let {
            it?.coinViewPager?.adapter = homeTopMenuPagerAdapter
            // Turning off the item animator on ViewPager2's inner RecyclerView keeps the default
            // change animation from running on every live price update.
            repeat(it.coinViewPager.childCount){ idx->
                (it.coinViewPager?.getChildAt(idx) as? RecyclerView)?.let { it1 ->
                    it1?.itemAnimator = null
                }
            }
            it?.coinViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    for (i in 0 until pageCounts) {
                        if (i == position) {
                            (binding?.viewGroups?.getChildAt(i) as ImageView).setImageResource(R.drawable.shape_selected)
                        } else {
                            (binding?.viewGroups?.getChildAt(i) as ImageView).setImageResource(R.drawable.point_normal)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
        }

        // A tapped ticker opens through openTicker, wrapped in the fragment root's clickDelay.
        homeTopMenuPagerAdapter?.callbacks = (object : HomeTopMenuPagerAdapter.Callbacks {
            override fun onItemClicked(item: TickersEntity) {
                view?.clickDelay{
                    openTicker(activity, item,)
                }
            }
        })
    }

    private fun initBus() {
        // Live price pushes are dropped while the fragment is not visible. Otherwise each page of
        // three is scanned for the same coinMarket with a different lastPrice, and the match is
        // replaced in place.
        registerBus(TickersEntity::class.java) { o ->
            val entity = o as TickersEntity
            if (!isVisible) return@registerBus
            homeTopMenuPagerAdapter?.currentList()?.forEachIndexed { page, it ->
                it as ArrayList
                for (i in it.indices) {
                    // Example: with pages [[A,B,C],[D]] and a push for B at a new price, page 0
                    // index 1 is replaced and notifyItemChanged(0) runs; a push at the same price
                    // changes nothing.
                    if (it[i].coinMarket == entity.coinMarket && it[i].lastPrice != entity.lastPrice) {
                        // The pushed entity lacks the list entry's precisions, so they are copied
                        // over before it takes that entry's slot.
                        entity.amountPrecision = it[i].amountPrecision
                        entity.pricePrecision = it[i].pricePrecision
                        it.removeAt(i)
                        it.add(i, entity)
                        homeTopMenuPagerAdapter?.notifyItemChanged(page)
                        // Stops scanning this page after the first match, but the remaining pages
                        // are still checked.
                        break
                    }
                }
            }
        }
        // A new config re-runs every home request.
        registerBus(ConfigDataEntity::class.java) {
            it as ConfigDataEntity
            initQuest()
        }
        registerBus(UpDownColorTypeConfig::class.java) {
            it as UpDownColorTypeConfig
            // A change in the up/down color scheme needs no new data, only a rebind of the ticker
            // pages.
            homeTopMenuPagerAdapter?.notifyDataSetChanged()
        }
        registerBus(GetNewerRewardEvent::class.java) {
            getActive()
        }
    }

    override fun initServerResponse(common: CommonResponse<*>):Int{
        // Runs before the success check, so a failed request also stops the refresh spinner.
        binding!!.layoutSwipe.finishRefresh()
        if (common.success()) {
            when(common._type){
                2 -> {
                    val result = common.data as ArrayList<TickersEntity>?

                    val list = result?.chunked(3)
                    list?.let {
                        homeTopMenuPagerAdapter?.submit(it)
                    }

                    if (result != null  && result.size > 3) {
                        initPointer(list?.size ?: 0, binding?.viewGroups)
                        pageCounts = list?.size ?: 0
                        binding?.viewGroups?.visibility = View.VISIBLE
                    } else {
                        //viewholder中处理
                        binding?.viewGroups?.visibility = View.GONE
                    }
                }
                // The marquee is rebuilt only when the new notice list is not equal to the one it
                // already shows; each item opens its notice on tap.
                4 -> {
                    (common.data as List<NoticeEntity>?)?.let { newList ->
                        newList.takeIf { binding?.marqueeTextView?.list != newList  }?.let{
                            binding?.marqueeTextView?.setTextArraysAndClickListener(it) { view, data ->
                                data?.run {
                                    view.clickDelay{
                                        openNotice(this@run, this@HomeOneFragment)
                                    }
                                }
                            }
                        }
                    }
                }
                request_fetchBanners ->{
                    // The raw data is converted with a TypeToken for ArrayList<BannerEntity> and
                    // not cast directly.
                    val result = GsonFormatHelper.transformByList(
                        common.data,
                        object : TypeToken<ArrayList<BannerEntity>>() {}.type
                    ) as ArrayList<BannerEntity>
                    refreshBanner(result)
                }
                request_fetchAds ->{
                    isAdDataFetched = true
                    val result =  common.data as ArrayList<AdEntity>?
                    result?.takeIf { it != homeMenuPagerAdapter?.getCurrentList() }?.let{
                        if (result.isNotEmpty()) {
                            binding?.adRv?.visibility = View.VISIBLE
                            val lists = result.chunked(5)
                            homeMenuPagerAdapter?.submit(lists)

                            if (result.size > 5) {
                                initPointer(lists.size, binding?.viewGroup)
                                pageCount = lists?.size ?: 0
                                binding?.viewGroup?.visibility = View.VISIBLE
                            } else {
                                //viewholder中处理
                                binding?.viewGroup?.visibility = View.GONE
                            }
                        }else{
                            // An empty ad list hides the pager but still runs the flag reset
                            // below.
                            binding?.adRv?.visibility = View.GONE
                        }

                        // The flag is reset first, then set to true if any ad carries the GXXQ
                        // key, so it always matches the latest list.
                        SPUtils.getInstance().put("is_show_my_team", false)
                        result.forEach { data->
                            if ("GXXQ" == data.appKey){
                                SPUtils.getInstance().put("is_show_my_team", true)
                            }
                        }
                        gryUrl(result)
                    }
                }
            }
        } else {
            common.code
        }
        return 0
    }

    private fun removeItem(list: ArrayList<AdEntity>?, key: String?) {
        val iterator = list?.iterator()
        while (iterator != null && iterator.hasNext()) {
            val next = iterator.next()
            if (key == next.appKey) iterator?.remove()
        }
    }

    /**
     * An empty list hides the banner. An unchanged list keeps its data but is still made visible
     * again, and a new list is copied into bannerEntityList before being handed to the banner.
     */
    private fun refreshBanner(list: List<BannerEntity>) {
        if (list.isEmpty()) {
            xBanner?.visibility = View.GONE
            return
        }
        xBanner?.visibility = View.VISIBLE
        if (list == bannerEntityList) return
        bannerEntityList.clear()
        bannerEntityList.addAll(list)
        binding?.let {
            it?.xbanner?.let { xb->
                xb?.setBannerData(bannerEntityList)
            }
        }
    }

    /**
     * Highlights the contract tab and sets currentTabIndex to 1; setFragments(0) then applies the
     * limit sort on first creation, or upSort on an existing fragment.
     */
    fun onContractExponentClick() {
        activity?.let {
            binding?.contractExponent?.setTextColor(ContextCompat.getColor(it, R.color.mainColor))
            binding?.coinsExponent?.setTextColor(ContextCompat.getColor(it, R.color.sub_txt))
            changeTab(binding?.contractExponent,binding?.coinsExponent)
            binding!!.contractLine.visibility = View.VISIBLE
            binding!!.coinLine.visibility = View.GONE
        }
        currentTabIndex = 1
        setFragments(0)
    }

    private fun changeTab(tab1: TextView?,tab2: TextView?){
        // The first argument always gets the bold sans_b face and the second the medium sans_m
        // face, so callers pass the active tab first.
        val typeface1 = ResourcesCompat.getFont(requireContext(), R.font.sans_b)
        val typeface2 = ResourcesCompat.getFont(requireContext(), R.font.sans_m)
        tab1?.typeface = typeface1
        tab2?.typeface = typeface2
    }
    /**
     * Highlights the coins tab and sets currentTabIndex to 0; setFragments(1) then resets the
     * list's sort if the fragment already exists.
     */
    fun onCoinsExponentClick() {
        activity?.let {
            binding?.contractExponent?.setTextColor(ContextCompat.getColor(it, R.color.sub_txt))
            binding?.coinsExponent?.setTextColor(ContextCompat.getColor(it, R.color.mainColor))
            changeTab(binding?.coinsExponent,binding?.contractExponent)
            binding!!.coinLine.visibility = View.VISIBLE
            binding!!.contractLine.visibility = View.GONE
        }
        currentTabIndex = 0
        setFragments(1)
    }

    private fun initQuest() {
        // Type 2 loads the top tickers, type 4 the first 10 notices of type 0, and
        // request_fetchBanners loads banners of bannerType 2; each response comes back through
        // initServerResponse.
        viewModel?.run { addReuest(2, true, true, model?.tickersOnTop(setParams())) }
        viewModel?.run { addReuest(4,false , true,model?.getAppNoticeData(setParams("pageNum", "1", "pageSize", "10", "type",0))) }
        viewModel?.run { addReuest(request_fetchBanners,false , false,model?.getBanners(setParams("bannerType","2"))) }
        fetchAdsData()
        viewModel!!.getMessageCount()
        // Tells the market views to refresh for whichever tab is currently selected.
        RxBus.getDefault().post(RefreshMarketEvent(true,currentTabIndex))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        KLog.d("HomeOneFragment", "onHiddenChanged->$hidden")
        isBannerHidden = hidden
        // When the fragment is shown again, only the ads are refetched, and only once the first
        // ads response has arrived.
        if (isAdDataFetched && !hidden) {
            fetchAdsData()
        }
    }

    private fun fetchAdsData() {
        KLog.d("HomeOneFragment", "fetchAdsData")
        viewModel?.run { addReuest(request_fetchAds,false , false,model?.getHomePageAds(setParams())) }
    }

    /**
     * Clears the container before the size check, so a size of 0 removes stale dots. It then adds
     * size dots sharing one layout with 2dp side margins, with the first dot selected.
     */
    private fun initPointer(size: Int, mPointRealContainerLl: LinearLayout?) {
        if (mPointRealContainerLl == null) {
            return
        }
        mPointRealContainerLl.removeAllViews()
        if (size <= 0) {
            return
        }
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_VERTICAL
        params.setMargins(DisplayUtils.dip2px(context, 2f), 0, DisplayUtils.dip2px(context, 2f), 0)
        for (i in 0 until size) {
            val pointView = ImageView(context)
            pointView.layoutParams = params
            if (i == 0) {
                pointView.setImageResource(R.drawable.shape_selected)
            } else {
                pointView.setImageResource(R.drawable.point_normal)
            }
            mPointRealContainerLl.addView(pointView)
        }
    }

    //显示的Fragment
    var fragments: Array<BaseF<*, *>?> = arrayOfNulls(2)

    /**
     * Hides every created child first, then either adds the fragment on first use or shows the
     * existing one. Index 0 applies the contract sorting and index 1 clears sorting.
     */
    private fun setFragments(index: Int) {
        hideFragments()
        when (index) {
            0 -> {
                if (fragments[1] == null) {
                    fragments[1] = MarketQuotationsFragment()
                    var bundle = Bundle()
                    bundle.putInt("start_page",1)
                    fragments[1]?.arguments = bundle
                    addFragment(R.id.frame, fragments[1] as Fragment, "MarketQuotationsFragment")
                    (fragments[1] as MarketQuotationsFragment).onLimitSortClick()
                } else {
                    showFragment(fragments[1] as Fragment)
                    (fragments[1] as MarketQuotationsFragment).upSort()
                }

            }
            1 -> {
                if (fragments[1] == null) {
                    fragments[1] = MarketQuotationsFragment()
                    var bundle = Bundle()
                    bundle.putInt("start_page",1)
                    fragments[1]?.arguments = bundle
                    addFragment(R.id.frame, fragments[1] as Fragment, "MarketQuotationsFragment")
                } else {
                    showFragment(fragments[1] as Fragment)
                    //清除榜单的排序状态
                    (fragments[1] as MarketQuotationsFragment).resetSort()
                }
            }
        }
    }

    /**
     * The key joins active_show_once with the user id (the text "null" when there is no user). The
     * airdrop pop-up is requested only when the read yields false, so a failed read, which gives
     * null, shows nothing.
     */
    private fun getActive() {
        var userId = GM.getUserInfo()?.userId
        var showOnce: Boolean? = try {
            manager.getBoolean("active_show_once${GM.getUserInfo()?.userId}", false)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        Log.d("getActive","userId: $userId, $showOnce")
        val shown: Boolean? = try {
            manager.getBoolean("active_show_once${GM.getUserInfo()?.userId}", false)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (shown == false) {
            Log.d("getActive","newerAirdropPopUp")
            activeViewModel.newerAirdropPopUp()
        }
    }

    private fun hideFragments() {
        // Null slots are skipped, so only fragments that were created get hidden.
        fragments.forEach {
            if (it != null) {
                hideFragment(it)
            }
        }
    }

    companion object {

        const val TAG: String = "HomeOneFragment"

        fun instance(): HomeOneFragment {
            return HomeOneFragment()
        }
    }
}
