/*
 * Runs the app's main screen: five bottom tabs (home, markets, spot trading, futures, assets) and
 * a side drawer for picking spot or contract markets. Each tab's fragment is created on its first
 * selection, cached by tab name, and later shown or hidden. onCreate and initFlow start the
 * ticker, config, invite and socket requests, and later calls pick up replies in
 * initServerResponse by the numeric type given to addReuest. onResume opens both ticker streams,
 * onPause closes them, and onStart/onStop start and stop online-time tracking. On the first resume
 * the start-up pop-ups run as a linked chain of response events, and onNewIntent lets other
 * screens jump to a tab with a chosen market, coupon or asset page.
 */
package com.priretia.main.activity

import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.galvavex.common.ui.switchUpDownComposeColorType
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ZipUtils
import com.priretia.main.R
import com.priretia.main.active.AppUpdateEvent
import com.priretia.main.active.ImgAnnouncementsEvent
import com.priretia.main.active.RegionLimitEvent
import com.priretia.main.active.ResponseEvent
import com.priretia.main.asset.MultipleAssetFragment
import com.priretia.main.contract.ContractFragment
import com.priretia.main.contract.ContractSelectByOutSide
import com.priretia.main.contract.FloatKChartSite
import com.priretia.main.contract.getFloatSiteType
import com.priretia.main.data.MarketClickEvent
import com.priretia.main.data.entity.ContractClickEvent
import com.priretia.main.databinding.MainActivityMainBinding
import com.priretia.main.dialog.CommonImgActivityDialog
import com.priretia.main.dialog.NewUserActivityDialog
import com.priretia.main.dialog.ShowImageDialog
import com.priretia.main.fragment.CoinCoinFragment
import com.priretia.main.fragment.ConfirmListener
import com.priretia.main.fragment.GraphicTipDialogFragment
import com.priretia.main.fragment.GraphicTipInfo
import com.priretia.main.fragment.RegionNoticeDialog
import com.priretia.main.fragment.SlideMarketsFragment
import com.priretia.main.fragment.SlideSelfMarketFragment
import com.priretia.main.fragment.UpdateClickListener
import com.priretia.main.fragment.UpdateDialogFragment
import com.priretia.main.home.HomeFragment
import com.priretia.main.markets.MarketInfoManager
import com.priretia.main.markets.MultiMarketsFragment
import com.priretia.main.markets.getPartitions
import com.priretia.main.markets.getSpotMarket
import com.priretia.main.units.StatisticsOnlineTime
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.units.onlineTimeOnCreate
import com.priretia.main.units.onlineTimeOnDestroy
import com.priretia.main.units.onlineTimeWrite
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.app.getVersion
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.data.cache.DataCacheManager
import com.priretia.mvvmhabit.data.cache.getCurrentContract
import com.priretia.mvvmhabit.data.cache.getCurrentTicker
import com.priretia.mvvmhabit.data.cache.setCurrentContract
import com.priretia.mvvmhabit.data.cache.setCurrentTicker
import com.priretia.mvvmhabit.databinding.LayoutMainTabItemBinding
import com.priretia.mvvmhabit.entity.InviteEntity
import com.priretia.mvvmhabit.entity.MainTabIndexEntity
import com.priretia.mvvmhabit.entity.MarketConfigEntity
import com.priretia.mvvmhabit.entity.NoticeData
import com.priretia.mvvmhabit.entity.NoticeEntity
import com.priretia.mvvmhabit.entity.Record
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.UpdateEntity
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.flutter.setLanguage2Flutter
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CoinMarketInputConfig
import com.priretia.mvvmhabit.utils.UpDownColor
import com.priretia.mvvmhabit.utils.downloadZip
import com.priretia.mvvmhabit.utils.get
import com.priretia.mvvmhabit.utils.getContractSelfChooseTickers
import com.priretia.mvvmhabit.utils.getContractTickers
import com.priretia.mvvmhabit.utils.getContractTickersQuest
import com.priretia.mvvmhabit.utils.getManager
import com.priretia.mvvmhabit.utils.getOtcConfigOnline
import com.priretia.mvvmhabit.utils.getSelfChooseTickersQuest
import com.priretia.mvvmhabit.utils.getUpDownColorType
import com.priretia.mvvmhabit.utils.initLangType
import com.priretia.mvvmhabit.utils.set
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.priretia.mvvmhabit.utils.setupDownload
import com.priretia.mvvmhabit.utils.switchUpDownColorType
import com.priretia.mvvmhabit.utils.textChanged
import com.priretia.mvvmhabit.utils.updateCoinsMap
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.yhao.floatwindow.FloatWindow
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.text.Editable
import com.priretia.mvvmhabit.noticeManager.NoticeDialogManager
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.UpdateIgnoreEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Preference key for the invite info. It matches the literal that initServerResponse uses when it
 * stores the type-11 reply.
 */
const val INVITE_INFO = "invite_info"

/**
 * Sends the spot ticker topic with open = true from onResume and open = false from onPause, so the
 * stream follows the activity's foreground time.
 */
fun subscribeWholeMarketData(open: Boolean = true) {
    WsManagerHelper.sendMessage(WsSbTpEntity("alpha-market-ticker", open))
}

/**
 * Same pattern as the spot topic, but sent through the contract socket helper. It is also toggled
 * in onResume and onPause.
 */
fun subscribeContractMarketData(open: Boolean =true){
    WsManagerHelper.sendContractMessage(WsSbTpEntity("alpha-market-ticker-contract", open))
}

/**
 * Implements DrawerListener only so initFlow can register it on the drawer. All four drawer
 * callbacks are empty.
 */
class MainActivity : BaseA<MainActivityMainBinding, MainVm>(),
    DrawerLayout.DrawerListener {
    /**
     * Holds the last view the base class reported through onClickView.
     */
    private var currentClickView: View? = null

    /**
     * Cleared on every login broadcast in initBus. Set when the KYC screen returns
     * KYC_CANCEL_CODE.
     */
    private var isDisplayOnce = false

    //是否创建了悬浮窗
    private var isFloatWindowCreated = false
    /**
     * Latest window-announcement payload from the REQUEST_NOTICE reply. When an update is ignored,
     * and after the image dialog closes, it is passed to showNoticeDialog.
     */
    var noticeData: NoticeData? = null
    /**
     * Position of the selected bottom tab, equal to a MainTab.tabIndex. onResume and the logout
     * handling branch on it.
     */
    var currentIndex = 0
    /**
     * Tab that was unselected most recently. TabLayout reports the unselect before the select, so
     * during onTabSelected this still names the previous tab. The activity returns to it when
     * Assets needs login or a logout happens on Futures.
     */
    var oldIndex = 0
    private var updateInfo: UpdateEntity? = null
    /**
     * One fragment per tab, keyed by MainTab.name and filled by setFragments. The drawer and
     * intent handlers only reach the Trade and Future fragments through this map, so they do
     * nothing for a tab that was never opened.
     */
    private val mainFragmentCache = ConcurrentHashMap<String, Fragment>()
    /**
     * Drawer market fragments, a watchlist entry first and then one per partition. Positions match
     * the drawer tabs that initSlideTab builds from the same label list.
     */
    private val marketFragments = ArrayList<BaseF<*, *>>()
    /**
     * Snapshot of the cached spot ticker. It is re-read at the start of each MarketClickEvent
     * before the comparison.
     */
    private var currentTicker: TickersEntity? = getCurrentTicker()
    /**
     * Lets checkedResponseEvents link and start the pop-up chain only on the first onResume.
     */
    private var isFirstLoad = true

    // Set when onStop stops online-time tracking, so onStart knows to start it again.
    private var isOnlineTimeStopped = false

    //是否应该显示图片公告
    private var isFirstShowImageAnnouncement = true

    // 底部 Tab 选中的图片资源
    private val selectedIds = intArrayOf(
        MainTab.Home.tabSelectBm,
        MainTab.Market.tabSelectBm,
        MainTab.Trade.tabSelectBm,
        MainTab.Future.tabSelectBm,
        MainTab.Asset.tabSelectBm
    )

    // 底部 Tab 未选中的图片资源
    private val unSelectedIds = intArrayOf(
        MainTab.Home.tabDefaultBm,
        MainTab.Market.tabDefaultBm,
        MainTab.Trade.tabDefaultBm,
        MainTab.Future.tabDefaultBm,
        MainTab.Asset.tabDefaultBm
    )

    /**
     * Chain order is fixed: index 0 shows the region limit, 1 the app update, 2 the image
     * announcement. UpdateClickHandler and showImageAnnouncement start index 2 directly, so
     * inserting or reordering entries changes what those calls run.
     */
    internal val responseEvents by lazy {
        mutableListOf<ResponseEvent>(
            RegionLimitEvent { showRegionLimit() },
            AppUpdateEvent(this) { showUpdate(it) },
            ImgAnnouncementsEvent { showImageAnnouncementDialog(it) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // currentIndex starts at 0, so the Home fragment is placed before the tab listeners exist;
        // no selection event is needed for the first tab.
        initFragment(currentIndex)
        initTab()
        viewModel.getCoinConfig()
        initCoinTicker()
        getContractMarket()
        // Applies the stored colour preference to both the View and the Compose helpers. Any
        // stored value other than GreenUpRedDown's ordinal ends up as RedUpGreenDown.
        switchUpDownColorType(if (getUpDownColorType() == UpDownColor.GreenUpRedDown.ordinal) UpDownColor.GreenUpRedDown else UpDownColor.RedUpGreenDown)
        switchUpDownComposeColorType(if (getUpDownColorType() == UpDownColor.GreenUpRedDown.ordinal) UpDownColor.GreenUpRedDown else UpDownColor.RedUpGreenDown)
        getInviteData()
        Log.d(TAG, "BuildConfig.buildType: release")
        MarketInfoManager.getMarketPartition()
        MarketInfoManager.getSpotCoins()
    }

    /**
     * 检查所有弹窗是否应该显示
     */
    fun checkedResponseEvents() {
        // Links event i to i + 1; with three events that gives 0→1 and 1→2. Only event 0 is then
        // started, on the IO dispatcher. The flag is cleared afterwards, so later resumes neither
        // relink nor restart the chain.
        if (isFirstLoad) {
            for (i in 0 until responseEvents.size - 1) {
                responseEvents[i].setNextEvent(responseEvents[i + 1])
            }
            lifecycleScope.launch(Dispatchers.IO) {
                responseEvents[0].handleEvent()
            }
            isFirstLoad = false
        }
    }

    /**
     * Builds the drawer's market tabs from getPartitions and does nothing when that returns null.
     * Every list fragment is added to R.id.frame at once and switched later by hiding and showing.
     */
    private fun initSlideTab() {
        var markets = getPartitions()
        markets?.let {
            val list = ArrayList<String>()
            list.add(resources.getString(R.string.self_choose))
            list.addAll(markets)
            marketFragments.clear()
            for (index in list.indices) {
                binding.tab.addTab(binding.tab.newTab())
                // The watchlist slot is recognised by comparing against the localized self_choose
                // label, not by position.
                if (list[index] == resources.getString(R.string.self_choose)) {
                    marketFragments.add(SlideSelfMarketFragment.instance(false, null))
                } else {
                    marketFragments.add(SlideMarketsFragment.instance(list[index]))
                }
            }

            for (index in list.indices) {
                binding.tab.getTabAt(index)?.text = list[index]
                addFragment(R.id.frame, marketFragments[index], list[index])
            }
            // A tab position is used directly as a marketFragments index. This works because both
            // the tabs and the fragments were added in the order of the same label list.
            binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab) {
                    setMarketFragments(p0.position)
                    //设置tab select view
                    val view = p0.view
                }

                override fun onTabUnselected(p0: TabLayout.Tab) {

                }

                override fun onTabReselected(p0: TabLayout.Tab) {

                }

            })
            // The first tab added is already selected before the listener is attached, so
            // selectTab only reports a reselection. That is why setMarketFragments(0) is also
            // called directly.
            if (list.size > 0) {
                binding.tab.selectTab(binding.tab.getTabAt(0))
                setMarketFragments(0)
            }
        }
    }

    /**
     * 显示地区限制窗口
     */
    internal fun showRegionLimit(){
        // Confirming runs onRegionLimitConfirm on the IO dispatcher. If show throws
        // IllegalStateException, for example after the state was saved, the dialog is simply not
        // shown.
        val dialog = RegionNoticeDialog.instance()
        dialog.listener = object : ConfirmListener {
            override fun onConfirm() {
                lifecycleScope.launch(Dispatchers.IO) {
                    onRegionLimitConfirm(this@MainActivity)
                }
            }
        }
        try {
            dialog.show(supportFragmentManager, "region_limit")
        } catch (_: IllegalStateException){

        }
    }

    /**
     * 显示图片公告
     */
    internal fun showImageAnnouncementDialog(noticeEntity: NoticeEntity) {
        // A missing id becomes an empty string, which checkedImageAnnouncement rejects, so an
        // announcement without an id is never shown.
        if (!checkedImageAnnouncement(noticeEntity.id ?: "")) {
            Log.d("responseEvents", "showImageAnnouncementDialog check filter")
            return
        }
        val dialog = CommonImgActivityDialog.instance(noticeEntity.picture, noticeEntity.url)
        try {
            Log.d("responseEvents", "showImageAnnouncementDialog")
            dialog.show(supportFragmentManager, "CommonImgActivityDialog")
        } catch (e: Exception) {

        } finally {
            // Cleared in finally, so a show that throws still counts as shown for
            // showImageAnnouncement.
            isFirstShowImageAnnouncement = false
        }
    }

    /**
     * 校验是否显示图片公告
     */
    private fun checkedImageAnnouncement(id: String): Boolean {
        Log.d("responseEvents", "checkedImageAnnouncement id : $id")
        // Returns true only for a non-empty id that differs from the stored one, and stores it
        // before the dialog appears. Example: the ids A, A, B give true, false, true.
        if (TextUtils.isEmpty(id)) return false
        val result = get(IS_DISPLAY_IMAGE_ANNOUNCEMENT, "") != id
        if (result) {
            set(IS_DISPLAY_IMAGE_ANNOUNCEMENT, id)
        }
        return result
    }

    /**
     * 展示更新窗口
     */
    internal fun showUpdate(info: String?) {
        // 升级版本
        val j = Gson().fromJson(info, UpdateEntity::class.java)
        // Both buttons hand off to suspend functions on the IO dispatcher. Cancel goes through
        // cancelUpdate, and confirm goes through UpdateClickHandler, which runs the
        // image-announcement event.
        val dialog = UpdateDialogFragment.instance(j)
        dialog.listener = object : UpdateClickListener {
            override fun cancelClick() {
                lifecycleScope.launch(Dispatchers.IO) {
                    onUpdateCancelled(this@MainActivity)
                }
            }

            override fun updateClick() {
                lifecycleScope.launch(Dispatchers.IO) {
                    onUpdateConfirmed(this@MainActivity)
                }
            }

        }
        // Any exception from show is swallowed, so the update dialog is simply skipped.
        try {
            dialog.show(supportFragmentManager, "update")
        } catch (e: Exception) {

        }
    }

    /**
     * Hides all drawer market fragments and then shows the one at index. The index must lie inside
     * marketFragments.
     */
    private fun setMarketFragments(index: Int) {
        hideMarketFragments()
        showFragment(marketFragments[index])
    }

    private fun hideMarketFragments() {
        for (i in marketFragments.indices) {
            if (marketFragments[i] != null)
                hideFragment(marketFragments[i])
        }
    }

    /**
     * A spot market picked in the drawer. The handler hides the keyboard, closes the drawer, and
     * stops early if that market is already the current ticker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: MarketClickEvent?) {
        currentTicker = getCurrentTicker()
        KeyboardUtils.hideSoftInput(this)
        msg?.let {
            val cm = msg.coinMarket ?: ""
            binding.amDrawerLayout.closeDrawer(binding.amNavigationView)
            val item = getSpotMarket(cm)
            Log.d(
                "CoinCoinFragment",
                "refreshView msg : ${msg.coinMarket}, ${msg.partition}, ${item?.coinMarket}"
            )
            // Already current: there is nothing to switch, so the drawer is closed and the handler
            // returns.
            if (item?.coinMarket == msg.coinMarket && item?.coinMarket == currentTicker?.coinMarket) {
                binding.amDrawerLayout.closeDrawer(binding.amNavigationView)
                return
            }
            // The elvis applies before the equality, so this is a plain name comparison. A known
            // market becomes the current ticker and the Trade fragment reselects, but only if that
            // fragment was created.
            if (item?.coinMarket ?: null == msg.coinMarket) {
                mainFragmentCache[MainTab.Trade.name]?.let { fragment ->
                    item?.let { setCurrentTicker(it) }
                    (fragment as CoinCoinFragment).selectTrading()
                }
                binding.amDrawerLayout.closeDrawer(binding.amNavigationView)
                return
            }
        }
    }

    /**
     * Request type 11 matches the initServerResponse branch that stores the InviteEntity. It runs
     * at creation and again after each login.
     */
    private fun getInviteData() {
        viewModel.addReuest(
            11, true, true,
            viewModel.model?.getInviteInfo(mapOf<String, Any>())
        )
    }


    /**
     * A null partition is read as 0, which searches the contract watchlist; 1 searches all
     * contract tickers. Any other value leaves the list empty, so only the drawer closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: ContractClickEvent) {
        val cType = msg.partition ?: 0
        binding.amDrawerLayout.closeDrawer(binding.amNavigationView)
        val markets = arrayListOf<TickersEntity>()
        when (cType) {
            0 -> {
                getContractSelfChooseTickers()?.let {
                    markets.addAll(it)
                }
            }
            1 -> {
                getContractTickers()?.let {
                    markets.addAll(it)
                }
            }
        }
        // If the matching market is already the current contract, the handler returns. Otherwise
        // it becomes current and the Future fragment switches to it, but only when that fragment
        // exists.
        for (item in markets) {
            if (item.coinMarket == msg.coinMarket) {
                if (item.coinMarket == getCurrentContract()?.coinMarket) {
                    binding.amDrawerLayout.closeDrawer(binding.amNavigationView)
                    return
                }
            }
            if (item.coinMarket == msg.coinMarket) {
                mainFragmentCache[MainTab.Future.name]?.let { fragment ->
                    setCurrentContract(item)
                    (fragment as ContractFragment).viewModel.switchCoinMarket(item)
                }
                binding.amDrawerLayout.closeDrawer(binding.amNavigationView)
            }
        }

    }

    /**
     * Selecting through the TabLayout runs the normal tab listener, including the login check for
     * Assets. A null or out-of-range index selects nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: MainTabIndexEntity) {
        msg.index?.let {
            binding.tabs.getTabAt(it)?.select()
        }
    }
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.main_activity_main
    }

    /**
     * Runs on every return to the screen. It reapplies the language, refreshes user info (type 7)
     * and country codes (type 14), and reopens the two ticker streams closed in onPause.
     */
    override fun onResume() {
        super.onResume()
        initLangType(this)
        setLanguage2Flutter(this)
        setSwipeBackEnable(false)
        getUserInfo()
        subscribeWholeMarketData()
        subscribeContractMarketData()
        checkedResponseEvents()
        getCountryData()
        // Removes the tab bar's elevation and divider on Futures, and on Trade when the K-line
        // float is at the bottom. setFragments sets these again on each later tab change.
        if ((getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal && currentIndex == MainTab.Trade.tabIndex)
            || currentIndex == MainTab.Future.tabIndex
        ) {
            binding.tabs.elevation = AdaptScreenUtils.pt2Px(0.0f).toFloat()
            binding.tabLine.visibility = View.GONE
        }
        Log.d(TAG,"onResume")
    }

    override fun onPause() {
        super.onPause()
        // Stops both ticker streams while the screen is in the background. onResume turns them
        // back on.
        subscribeWholeMarketData(false)
        subscribeContractMarketData(false)
    }

    override fun initFlow(): Int {
        // Called by the base activity. It injects routing fields, locks the drawer as for the Home
        // tab, starts downloads and config fetches, and wires listeners and the new-user guide.
        ARouter.getInstance().inject(this)
        setLeftLayout(MainTab.Home.tabIndex)
        setupDownload(this)
        downloadZip()
        getOtcConfigOnline()
        getContractTickersQuest()
        // The spot watchlist is requested here only when isLoginOrToLogin(false) is true. initBus
        // refetches it after each login change.
        if (isLoginOrToLogin(false)) {
            getSelfChooseTickersQuest()
        }
        binding.amDrawerLayout.addDrawerListener(this)
        initBus()
        initRequest()
        subscribeNoticeData()
        subscribeAndroidVersion()
        // Starts online-time tracking, with uploadOnlineTime receiving each collected record.
        // onStop stops tracking and onStart starts it again.
        onlineTimeOnCreate(this::uploadOnlineTime)
        binding.search.textChanged(searchTextChangedListener())
        binding.kyc.setOnClickListener {
            ARouter.getInstance().build("/main/certification_state")
                .navigation()
        }
        // The guide opens for a result. onActivityResult then shows the new-user dialog if the
        // registration flag is still set.
        viewModel.isShowNewUserGuide().observe(this) { show ->
            if (show == true) {
                val newUserActivity = ARouter.getInstance().build("/main/newUserActivityGuide")
                newUserActivity.navigation(this@MainActivity, NEW_USER_ACTIVITY_GUIDE_CODE)
            }
        }
        return 0
    }

    /**
     * Turns a position into a MainTab by ordinal. This equals tabIndex because the enum entries
     * are declared in tabIndex order.
     */
    private fun initFragment(index: Int) {
        currentIndex = index
        Log.d(TAG, "initFragment index: $index")
        setFragments(MainTab.values()[currentIndex])
    }

    /**
     * Creates each tab's fragment once and caches it under the tab's name. Later visits show the
     * added fragment; the first visit places it with replaceFragment into R.id.frameLayout. Every
     * branch also resets the tab bar's elevation and divider, and Trade and Future hide the
     * divider when the K-line float is at the bottom.
     */
    private fun setFragments(index: MainTab) {
        Log.d(TAG, "setFragments index: ${index.name}")
        when (index) {
            MainTab.Home -> {
                if (mainFragmentCache[MainTab.Home.name] == null) {
                    mainFragmentCache[MainTab.Home.name] = HomeFragment.instance()
                }
                val fragment = mainFragmentCache[MainTab.Home.name]
                // isAdded separates a fragment already in the manager, which is only shown, from a
                // new or removed one, which is placed in the container.
                if (fragment != null && fragment.isAdded) {
                    showFragment(fragment)
                } else {
                    replaceFragment(
                        R.id.frameLayout,
                        fragment
                    )
                }
                binding.tabs.elevation = AdaptScreenUtils.pt2Px(2.0f).toFloat()
                binding.tabLine.visibility = View.VISIBLE
            }
            MainTab.Market -> {
                if (mainFragmentCache[MainTab.Market.name] == null) {
                    mainFragmentCache[MainTab.Market.name] = MultiMarketsFragment.instance()
                }
                val fragment = mainFragmentCache[MainTab.Market.name]
                if (fragment != null && fragment.isAdded) {
                    showFragment(fragment)
                } else {
                    replaceFragment(
                        R.id.frameLayout,
                        fragment
                    )
                }
                binding.tabs.elevation = AdaptScreenUtils.pt2Px(2.0f).toFloat()
                binding.tabLine.visibility = View.VISIBLE
            }
            MainTab.Trade -> {
                if (mainFragmentCache[MainTab.Trade.name] == null) {
                    mainFragmentCache[MainTab.Trade.name] = CoinCoinFragment.instance()
                }
                val fragment = mainFragmentCache[MainTab.Trade.name]
                if (fragment != null && fragment.isAdded) {
                    showFragment(fragment)
                } else {
                    replaceFragment(
                        R.id.frameLayout,
                        fragment
                    )
                }
                binding.tabs.elevation = AdaptScreenUtils.pt2Px(2.0f).toFloat()
                binding.tabLine.visibility = if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            MainTab.Future -> {
                if (mainFragmentCache[MainTab.Future.name] == null) {
                    mainFragmentCache[MainTab.Future.name] = ContractFragment.instance()
                }
                val fragment = mainFragmentCache[MainTab.Future.name]
                if (fragment != null && fragment.isAdded) {
                    showFragment(fragment)
                } else {
                    replaceFragment(
                        R.id.frameLayout,
                        fragment
                    )
                }
                binding.tabs.elevation = AdaptScreenUtils.pt2Px(2.0f).toFloat()
                binding.tabLine.visibility = if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            MainTab.Asset -> {
                if (mainFragmentCache[MainTab.Asset.name] == null) {
                    mainFragmentCache[MainTab.Asset.name] = MultipleAssetFragment.instance()
                }
                val fragment = mainFragmentCache[MainTab.Asset.name]
                if (fragment != null && fragment.isAdded) {
                    showFragment(fragment)
                } else {
                    replaceFragment(
                        R.id.frameLayout,
                        fragment
                    )
                }
                binding.tabs.elevation = AdaptScreenUtils.pt2Px(2.0f).toFloat()
                binding.tabLine.visibility = View.VISIBLE
            }
        }
    }

    private fun initTab() {
        // Titles are filled in MainTab.tabIndex order, so position i lines up with selectedIds[i]
        // and unSelectedIds[i].
        val tabs = arrayOfNulls<String>(5)
        tabs[0] = resources.getString(MainTab.Home.tabName)
        tabs[1] = resources.getString(MainTab.Market.tabName)
        tabs[2] = resources.getString(MainTab.Trade.tabName)
        tabs[3] = resources.getString(MainTab.Future.tabName)
        tabs[4] = resources.getString(MainTab.Asset.tabName)

        for (i in 0 until tabs.size) {
            val binding =
                LayoutMainTabItemBinding.inflate(LayoutInflater.from(this))
            binding.tabIcon.setImageResource(unSelectedIds[i])
            binding.tabName.text = tabs[i]
            // Attaches one custom icon-and-label view per existing tab. getTabAt returns null for
            // a missing position, and that slot is skipped.
            this.binding.tabs.getTabAt(i)?.customView = binding.root
        }

        this.binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Highlights the tab's icon, colour and font. Selecting Assets without login reselects
            // oldIndex, which runs this listener again for that tab; otherwise the drawer setup
            // and the fragment follow the new position.
            override fun onTabSelected(tabLayout: TabLayout.Tab) {
                tabLayout.customView?.findViewById<ImageView>(R.id.tab_icon)?.setImageResource(
                    selectedIds[tabLayout.position]
                )
                tabLayout.customView?.findViewById<TextView>(R.id.tab_name)?.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.text_light_yellow
                    )
                )
                tabLayout.customView?.findViewById<TextView>(R.id.tab_name)?.typeface =
                    ResourcesCompat.getFont(activity, com.priretia.mvvmhabit.R.font.sans_b)
                if (tabLayout.position == MainTab.Asset.tabIndex && !isLoginOrToLogin()) {
                    binding.tabs.getTabAt(oldIndex)?.select()
                } else {
                    currentIndex = tabLayout.position
                    setLeftLayout(currentIndex)
                    Log.d(
                        TAG,
                        "onTabSelected showFragments: ${currentIndex}"
                    )
                    setFragments(MainTab.values()[currentIndex])
                }
            }

            override fun onTabUnselected(tabLayout: TabLayout.Tab) {
                tabLayout.customView?.findViewById<ImageView>(R.id.tab_icon)?.setImageResource(
                    unSelectedIds[tabLayout.position]
                )
                tabLayout.customView?.findViewById<TextView>(R.id.tab_name)?.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.main_txt
                    )
                )
                tabLayout.customView?.findViewById<TextView>(R.id.tab_name)?.typeface =
                    ResourcesCompat.getFont(activity, com.priretia.mvvmhabit.R.font.sans_m)
                // Recorded here so that onTabSelected, which runs right after, can jump back to
                // the tab being left.
                oldIndex = tabLayout.position
            }

            override fun onTabReselected(tabLayout: TabLayout.Tab) {}
        })

        // Home is already selected before the listener is attached, so its selected icon and
        // colour are set here by hand.
        this.binding.tabs.getTabAt(MainTab.Home.tabIndex)?.customView?.findViewById<ImageView>(R.id.tab_icon)
            ?.setImageResource(
                selectedIds[MainTab.Home.tabIndex]
            )
        this.binding.tabs.getTabAt(MainTab.Home.tabIndex)?.customView?.findViewById<TextView>(R.id.tab_name)
            ?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.text_light_yellow))
    }
    /**
     * Asks for the window announcements under REQUEST_NOTICE, and the reply replaces noticeData.
     * NoticeDialogManager calls this through its onAsk callback.
     */
    private fun fetchNoticeData(){
        viewModel.addReuest(
            REQUEST_NOTICE, false, false,
            viewModel.model?.getWindowAnnouncement(
                viewModel.setParams()
            )
        )
    }
    override fun onStart() {
        super.onStart()
        // isOnlineTimeStopped stays false until the first onStop, so the first start does not
        // start tracking again after initFlow.
        if (isOnlineTimeStopped) {
            isOnlineTimeStopped = false
            onlineTimeOnCreate(this::uploadOnlineTime)
        }
        showLogFloatingWindow()
    }


    /**
     * 显示bug日志debug浮窗
     */
    private fun showLogFloatingWindow() {
        // The debug flag is re-read from preferences on every onStart, so switching it takes
        // effect the next time the screen comes forward.
        GM.IS_TEST_DATA_MODE_OPEN =
            SPUtils.getInstance().getBoolean("is_test_data_mode_open", false)

        // With the flag off, a window created earlier is destroyed and the flag reset, so it can
        // be built again once the flag is switched on.
        if (!GM.IS_TEST_DATA_MODE_OPEN) {
            // 如果调试标识为false，且已经显示了悬浮窗，则隐藏悬浮窗
            if (isFloatWindowCreated) {
                KLog.d(TAG, "执行日志弹窗hide")
                FloatWindow.destroy()
                isFloatWindowCreated = false
            }
            return
        }
        // With the flag on, the window is built only once, and FloatWindow.get().show() then runs
        // on every start.
        if (!isFloatWindowCreated) {
            val popView: View = LayoutInflater.from(applicationContext).inflate(
                R.layout.pop_log, null
            )
            val querySymbolTv = popView.findViewById<TextView>(R.id.filter_tv)!!
            val symbolListView: ListView = popView.findViewById<ListView>(R.id.coinmarket_lv)!!
            val cm = DataCacheManager.getCoinMarketListMap()
            querySymbolTv.setOnClickListener {
                if (symbolListView.visibility == View.GONE) {
                    symbolListView.visibility = View.VISIBLE
                } else {
                    symbolListView.visibility = View.GONE
                }
            }
            // Lists the cached coin-market maps by their name entry. Tapping a row copies its text
            // into the filter label, but only when the row view itself is a TextView.
            val adapter = SimpleAdapter(
                applicationContext,
                cm,
                R.layout.item_simple_text,
                arrayOf("name"),
                intArrayOf(R.id.text_tv)
            )
            symbolListView.adapter = adapter
            symbolListView.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    if (view is TextView) {
                        querySymbolTv.text = view.text.toString()
                    }
                }

            }
            FloatWindow
                .with(applicationContext)
                .setView(popView)
                .setWidth(0, 0.8f) //设置悬浮控件宽高
                .setHeight(1, 0.5f)
                .setX(100) //设置控件初始位置
                .setY(100)
                .build()
            isFloatWindowCreated = true
        }
        FloatWindow.get().show()
    }

    override fun onClickView(view: View) {
        // Records the clicked view; nothing else happens on a click here.
        currentClickView = view
    }

    private fun getUserInfo() {
        // Type 7 replies are handed to the user-info save in initServerResponse. This runs on
        // every resume.
        viewModel.addReuest(
            7, false, true,
            viewModel.model?.info(
                viewModel.setParams()
            )
        )
    }

    private fun getCountryData() {
        // Requests country codes with type set to 2. The type-14 reply is stored as JSON under
        // country_codes.
        viewModel.addReuest(
            14, false, true,
            viewModel.model?.getCountryCode(
                viewModel.setParams("type", 2)
            )
        )
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        // Only successful replies are handled, dispatched on _type, which is the first argument
        // given to addReuest. Every path returns 0.
        if (common.success()) {
            when {
                common._type == 4 -> {
                    // Type 4 answers an online-time upload from uploadOnlineTime, and success
                    // triggers onlineTimeWrite.
                    onlineTimeWrite()
                }
                // Type 13 answers the log zip upload, after which the local log folder is deleted
                // on the IO dispatcher. The try only guards the launch, not the deletion inside
                // the coroutine.
                common._type == 13 -> {
                    //删除文件功能
                    try {
                        lifecycleScope.launch(Dispatchers.IO) {
                            val folder = File(filesDir.absolutePath + "/log")
                            if (folder.exists()) {
                                folder.deleteRecursively()
                            } else {
                                println("Directory does not exist.")
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
                // Type 6 carries the spot tickers. A non-empty list refreshes the cache and stores
                // the tickers plus a per-market precision config; an empty list changes nothing.
                // Example: with no current ticker, the list [BTC/USDT, ETH/USDT] makes BTC/USDT
                // current. Any cast or storage failure is only printed.
                common._type == 6 -> {
                    //所有币行情
                    try {
                        val list = common.data as ArrayList<TickersEntity>
                        Log.d("setCurrentTicker", "tickers count: ${list.size}")
                        if (list.isNotEmpty()) {
                            //处理缓存逻辑
                            DataCacheManager.refreshTickers(list)
                            if (getCurrentTicker() == null && list.isNotEmpty()) {
                                Log.d("setCurrentTicker", "setCurrentTicker: ${list[0]}")
                                setCurrentTicker(list[0])
                            }
                            val result = ArrayList<CoinMarketInputConfig>()
                            for (item in list) {
                                val config = CoinMarketInputConfig()
                                config.amountPrecision = item.amountPrecision
                                config.pricePrecision = item.pricePrecision
                                config.coinMarket = item.coinMarket
                                config.onDealing = item.onDealing
                                result.add(config)
                            }
                            setSerializableObject("coin_tickers", list)
                            updateCoinsMap(list)
                            setSerializableObject("coin_market_input_config_key", result)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Type 3 stores a copy of the market config list.
                common._type == 3 -> {
                    setSerializableObject(
                        "market_config",
                        ArrayList(common.data as ArrayList<MarketConfigEntity>)
                    )
                }
                // Type 10 stores the contract tickers. When the list is non-empty, its first entry
                // becomes the current contract, replacing any earlier choice.
                common._type == 10 -> {
                    val contractTickers = common.data as ArrayList<TickersEntity>
                    //合约数据
                    setSerializableObject("contract_tickers", contractTickers)
                    if (!contractTickers.isEmpty()) {
                        setCurrentContract(contractTickers[0])
                    }
                }
                common._type == 7 -> {
                    val user = (common.data as UserInfoEntity)
                    GM.saveUserInfo(user)
                }
                // Type 11 stores the invite info only when the reply carries data.
                common._type == 11 -> {
                    val data = common.data
                    if (data != null) {
                        setSerializableObject("invite_info", data as InviteEntity)
                    }
                }
                // Keeps the announcement payload for the later notice dialogs. The log line only
                // reports version values.
                common._type == REQUEST_NOTICE -> {
                    try {
                        val data = common.data as NoticeData
                        noticeData = data
                        Log.d(
                            TAG,
                            "versionName: ${getVersion()}, version: ${updateInfo?.version}, appMarketVersion: ${updateInfo?.appMarketVersion}"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                common._type == 14 -> {
                    // Type 14 stores the country code list as a JSON string.
                    val codes = common.data as ArrayList<*>
                    set("country_codes", Gson().toJson(codes))
                }
            }
        }
        return 0
    }


    /**
     * 上传日志文件
     */
    private fun uploadLogFile() {
        // Runs on IO. It deletes old .zip files in the files folder, zips the log folder into a
        // file named from the yyyyMMdd_HHmm time and the user's uid, and uploads it. Zip failures
        // and exceptions are only logged.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                deleteFilesRecursively(File(filesDir.absolutePath + "/"), ".zip")
                val timeStr =
                    TimeUtils.millis2String(
                        System.currentTimeMillis(),
                        "yyyyMMdd_HHmm"
                    )
                val fileName = "/android_${timeStr}_${GM.userInfo?.uid}_log.zip"

                val folderPath = filesDir.absolutePath + "/log"
                // fileName already starts with a slash, so it is joined to the files path
                // directly.
                val zipFilePath = filesDir.absolutePath + "$fileName"

                if (ZipUtils.zipFile(folderPath, zipFilePath)) {
                    uploadFile(zipFilePath)
                } else {
                    LogUtils.e("Log file upload error:file Zip Error file path <$fileName> not find....")
                }
            } catch (e: java.lang.Exception) {
                LogUtils.e("Log file upload error:file Zip Error file path <$e> not find....")
            }
        }
    }

    /**
     * 删除目录下指定后缀名的文件
     * @param directory 目标目录
     * @param extension 目标文件后缀名
     */
    private fun deleteFilesRecursively(directory: File?, extension: String) {
        // Only the directory's direct children are checked; subdirectories are not entered. A
        // missing directory or a null listing returns without doing anything.
        if (directory == null || !directory.exists()) return

        val files = directory.listFiles() ?: return

        for (file in files) {
            if (file.isFile && file.name.endsWith(extension)) {
                if (file.delete()) {
                    Log.i(TAG, "Deleted: ${file.absolutePath}")
                } else {
                    Log.e(TAG, "Failed to delete: ${file.absolutePath}")
                }
            }
        }
    }

    /**
     * 业务日志上传
     * @param path 以zip压缩包形式存储的日志文件地址
     */
    private fun uploadFile(path: String) {
        // Sends the zip as the multipart part named file under request type 13, whose success
        // deletes the log folder. An empty path or a missing file is only logged.
        val file = File(path)
        if (!TextUtils.isEmpty(path) && file.exists()) {
            val requestFile: okhttp3.RequestBody = file.asRequestBody("application/zip".toMediaType())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            viewModel.addReuest(
                13, false, false,
                viewModel.model?.uploadTxtFileToService(body)
            )
        } else {
            LogUtils.e("Log file upload error: file path <$path> not find....")
        }
    }

    /**
     * 跳转 kyc
     */
    private fun routeKyc() {
        // Shows the failed-audit dialog at most once per user. The preference key joins
        // IS_DISPLAY_VERITY_ERROR_ONCE and the user id, and it is set before the dialog appears.
        // Only audit values 2 and 5 trigger it.
        val userInfo = GM.userInfo ?: return
        var haveDisplayed =
            get("${IS_DISPLAY_VERITY_ERROR_ONCE}${userInfo.userId}", false)
        // 如果未显示过
        if (haveDisplayed == false) {
            if ((userInfo.verifiedAudit != null && userInfo.verifiedAudit == 2)
                || (userInfo.verifiedAudit != null && userInfo.verifiedAudit == 5)
            ) {
                set("${IS_DISPLAY_VERITY_ERROR_ONCE}${userInfo.userId}", true)
                lifecycleScope.launch(Dispatchers.Main) {
                    showErrorDialog(reVerifyAction(this@MainActivity))
                }
            }
        }
    }

    /**
     * 显示 kyc 错误提示的dialog
     */
    private fun showErrorDialog(action: () -> Unit) {
        val title = resources.getString(R.string.failed_hint)
        //审核不通过
        val reason =
            resources.getString(R.string.reason_for_failure) + GM.userInfo?.auditRemark
        val top = R.mipmap.ic_warn_round
        val leftBtn = resources.getString(R.string.cancel)
        val rightBtn = resources.getString(R.string.re_verified)
        val tip = GraphicTipInfo(title, reason, false, top, leftBtn, rightBtn)
        val dialog = GraphicTipDialogFragment.instance(tip)
        // The action from routeKyc, reVerifyAction, reaches the dialog through
        // ErrorDialogCallback.
        dialog.listener = graphicTipCallback(dialog, action)
        dialog.show(supportFragmentManager, "simple_error")
    }


    private fun showImage(imageUrl: String, loadUrl: String) {
        val dialog = ShowImageDialog.instance(imageUrl, loadUrl)
        dialog.listener = object : ShowImageDialog.OnDismissCallback {
            override fun onDismiss() {
                // The window announcements follow only when the image dialog is dismissed, so the
                // picture always comes first.
                showNoticeDialog(noticeData)
            }
        }
        dialog.show(supportFragmentManager, "showImage")
    }

    /** The region-limit notice was confirmed: the start-up pop-ups go on with the next (app update). */
    private suspend fun onRegionLimitConfirm(activity: MainActivity) = confirmRegionLimit(activity)

    /** The update was declined: the pop-ups go on with the image announcement. */
    private suspend fun onUpdateCancelled(activity: MainActivity) = cancelUpdate(activity)

    /** The update was started (the dialog opens the store or download): the pop-ups go on too. */
    private suspend fun onUpdateConfirmed(activity: MainActivity) = UpdateClickHandler(activity).handleUpdateClick()

    /** Re-verify after a failed KYC audit: the identity-verification screen, answered in onActivityResult. */
    private fun reVerifyAction(activity: MainActivity): () -> Unit = {
        ARouter.getInstance().build("/main/certification_state").navigation(activity, KYC_ROUTE_CODE)
    }

    private fun graphicTipCallback(dialog: GraphicTipDialogFragment, action: () -> Unit) = ErrorDialogCallback(dialog, action)

    /** The drawer's search box filters the drawer's market lists (they listen for SearchMarketKeyEvent). */
    private fun searchTextChangedListener(): (Editable?) -> Unit = SearchKeyPoster()

    /**
     * Created on first use and then reused, so later calls give new data to the same manager.
     */
    private var noticeDialogManager: NoticeDialogManager? = null

    /** Shows the window announcements (normal, then maintenance) one after another. */
    private fun showNoticeDialog(data: NoticeData?) {
        data ?: return
        val manager = noticeDialogManager ?: NoticeDialogManager(this, data, object : NoticeDialogManager.OnAskRequestHttp {
            // A refetch triggered here only replaces noticeData when the reply arrives. The new
            // data is shown at the next showNoticeDialog call.
            override fun onAsk(id: String) = fetchNoticeData()
        }).also { noticeDialogManager = it }
        manager.refreshDataAndShow(data)
    }

    /** Page 4: the Assets tab (just selected) reloads its accounts. */
    private suspend fun requestAssetPage() = withContext(Dispatchers.Main) {
        (mainFragmentCache[MainTab.Asset.name] as? MultipleAssetFragment)?.viewModel?.refresh()
    }

    /**
     * The drawer stays locked closed on every tab and is opened only in code by
     * onFragmentClickView. Only Trade and Futures enable it: Trade shows the spot list and Futures
     * the contract list. Market and Asset leave the lists' visibility as it was.
     */
    private fun setLeftLayout(p: Int) {
        when (p) {
            MainTab.Home.tabIndex -> {
                binding.amDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.coinSlide.visibility = View.GONE
                binding.amLeftDealContract.visibility = View.GONE
                binding.amDrawerLayout.isEnabled = false
            }
            MainTab.Market.tabIndex -> {
                binding.amDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.amLeftDealContract.visibility = View.GONE
                binding.amDrawerLayout.isEnabled = false
            }
            MainTab.Trade.tabIndex -> {
                binding.amDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.amDrawerLayout.isEnabled = true
                binding.coinSlide.visibility = View.VISIBLE
                binding.amLeftDealContract.visibility = View.GONE
            }
            MainTab.Future.tabIndex -> {
                binding.amDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.amLeftDealContract.visibility = View.GONE
                binding.amDrawerLayout.isEnabled = true
                binding.coinSlide.visibility = View.GONE
                binding.amLeftDealContract.visibility = View.VISIBLE
                // Each switch to Futures refreshes the watchlist tickers that the contract drawer
                // can use.
                getSelfChooseTickersQuest()
            }
            MainTab.Asset.tabIndex -> {
                binding.amDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.amDrawerLayout.isEnabled = false
            }
        }
    }

    override fun onFragmentClickView(view: View?) {
        super.onFragmentClickView(view)
        // Opens the drawer when a fragment reports one of the market-picker views. The drawer is
        // 414 pt wide for fh_left_layout and 304 pt otherwise, converted to pixels.
        if (view?.id == R.id.fh_left_layout || view?.id == R.id.fd_left_layout1 || view?.id == R.id.fd_name
            || view?.id == R.id.contract_market
            || view?.id == R.id.contract_menu
        ) {
            KeyboardUtils.hideSoftInput(this@MainActivity)
            getSelfChooseTickersQuest()
            val drawerLayout = binding.amDrawerLayout
            val nv = binding.amNavigationView
            val lp = nv.layoutParams
            if (view.id == R.id.fh_left_layout) {
                lp.width = AdaptScreenUtils.pt2Px(414.0f)
            } else {
                lp.width = AdaptScreenUtils.pt2Px(304.0f)
            }
            nv.layoutParams = lp
            drawerLayout.openDrawer(nv)
            //合约交易
            if (view.id == R.id.fd_name || view.id == R.id.fd_left_layout1) {
                RxBus.getDefault()
                    .post(OpenSlideEvent(2, getCurrentTicker()?.coinMarket))
                binding.search.setText("")
            }
        }
    }

    private fun initBus() {
        // A login-state change refetches both watch lists. Logout stops online-time tracking;
        // login restarts it after 3 s, reloads the invite info and may show the image
        // announcement.
        registerBus(ConfigDataEntity::class.java) {
            getContractTickersQuest()
            getSelfChooseTickersQuest()
            if (it.isLogOut) {
                onlineTimeOnDestroy()
            } else {
                Handler().postDelayed({
                    onlineTimeOnCreate(this::uploadOnlineTime)
                }, 3000)
                isDisplayOnce = false
                getInviteData()
                showImageAnnouncement()
            }
            // A logout while on Futures returns to the previous tab and calls isLoginOrToLogin().
            if (it.isLogOut && currentIndex == MainTab.Future.tabIndex) {
                binding.tabs.getTabAt(oldIndex)?.select()
                isLoginOrToLogin()
            }
        }
        // When the update is ignored and the announcement has pictures, a first picture whose id
        // differs from the one stored under IMAGE_POPUP is shown first, with the notices following
        // on dismiss. Otherwise the notice dialogs show at once.
        registerBus(UpdateIgnoreEvent::class.java) { event ->
            if (event.isIgnore) { // 如果忽略
                if (noticeData != null && noticeData?.picture != null && noticeData?.picture?.isNotEmpty() == true) { // 如果显示弹窗
                    val imageData =
                        if (noticeData != null && noticeData?.picture != null) {
                            noticeData?.picture?.get(0)
                        } else {
                            null
                        }
                    if (get(IMAGE_POPUP, "") != imageData?.id) {
                        initImageDialog(imageData)
                    } else {
                        showNoticeDialog(noticeData)
                    }
                } else {
                    showNoticeDialog(noticeData)
                }
            }
        }
        // Repeats the type-6 spot ticker request.
        registerBus(RefreshMarketEvent::class.java) {
            initCoinTicker()
        }
    }
    /**
     * 显示图片首页公告
     */
    private fun showImageAnnouncement(){
        // Only for a logged-in user, and only until the announcement dialog has passed its id
        // check once. It runs chain entry 2 by itself on IO.
        if(isLoginOrToLogin(false)){
            if(isFirstShowImageAnnouncement){
                lifecycleScope.launch(Dispatchers.IO) {
                    responseEvents[2].handleEvent()
                }
            }
        }
    }

    private fun initImageDialog(imageData: NoticeEntity?) {
        // The id is stored under IMAGE_POPUP before showing, so the same picture is not offered
        // again after a later ignored update.
        if (imageData?.picture?.isNotEmpty() == true) {//弹出图片弹窗
            set(IMAGE_POPUP, imageData?.id)
            showImage(imageData?.picture ?: "", imageData?.url ?: "")
        }
    }

    private fun subscribeNoticeData(){
        // These two topics are only opened. Unlike the ticker streams, they are not closed in
        // onPause.
        WsManagerHelper.sendMessage(
            WsSbTpEntity("alpha-user-center-announcement", true)
        )
    }
    private fun subscribeAndroidVersion(){
        WsManagerHelper.sendMessage(
            WsSbTpEntity("alpha-user-center-app-version-android", true)
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A first Back press shows a hint and arms isExit. A Timer thread clears the flag after 2
        // s, and a second press within that time moves the task to the background instead of
        // finishing it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true
                showMsg(getString(R.string.try_again_and_exit))
                // 2 秒内再次按返回键才退到后台
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        isExit = false
                    }
                }, 2000)
            } else {
                moveTaskToBack(true)
            }
        }
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // main_page_index selects the target. With 2 the Trade tab opens for a market, with 3
        // Futures opens with an optional coupon and drawer, and with 4 Assets opens and refreshes.
        // An onlyTab extra first selects Futures.
        val pageIndex = intent.getStringExtra("main_page_index")
        Log.d(TAG, "pageIndex: $pageIndex")
        if (pageIndex != null
            && "" != pageIndex
        ) {
            if (intent.getBooleanExtra("onlyTab", false)) {
                binding.tabs.getTabAt(MainTab.Future.tabIndex)?.select()
            }
            when (pageIndex) {
                "2" -> {
                    val isBuyMode = intent.getBooleanExtra("buy_mode", true)
                    val coinMarket =
                        intent.getStringExtra("coinMarket")
                    // Without a coinMarket extra, page 2 does nothing, not even the tab switch. An
                    // unknown market falls back to the cached BTC/USDT ticker, and if neither
                    // exists the ticker is left as it was.
                    coinMarket?.let {
                        val tickersEntity = DataCacheManager.tickersMap[coinMarket]
                            ?: DataCacheManager.tickersMap["BTC/USDT"]
                        tickersEntity?.let {
                            setCurrentTicker(it)
                        }
                        Log.d("MainActivity", "onNewIntent_currentTicker: ${tickersEntity?.coinMarket}")
                        // 切换到币币交易页面
                        binding.tabs.getTabAt(MainTab.Trade.tabIndex)?.select()
                        // 获取当前的币币交易fragment
                        mainFragmentCache[MainTab.Trade.name]?.let { fragment ->
                            if (fragment is CoinCoinFragment) {
                                // Selecting the tab above creates and caches the Trade fragment
                                // when needed, so this lookup normally finds it. The buy/sell side
                                // is then set on the Main dispatcher.
                                lifecycleScope.launch(Dispatchers.Default) {
                                    CoinCoinFragment.setTradeBuyMode(
                                        fragment,
                                        isBuyMode
                                    )
                                }
                            }
                        }
                    }
                }
                "3" -> {
                    val coinMarket = intent.getStringExtra("coinMarket")
                    val isShowDrawer = intent.getBooleanExtra("contract_is_show_drawle",false)
                    val contractTicker: TickersEntity? =
                        getContractTickers()?.let { list ->
                            list.firstOrNull {
                                coinMarket == it.coinMarket
                            }
                        }

                    var assetRecord: Record?
                    if ((intent.getIntExtra("coupon_item_id", -1)) == -1) {
                        assetRecord = null
                    } else {
                        assetRecord = Record(
                            intent.getStringExtra("coupon_item_amount") ?: "",
                            intent.getIntExtra("coupon_item_children_type", -1),
                            "", -1, "", "",
                            intent.getIntExtra("coupon_item_id", -1), -1,
                            intent.getStringExtra("coupon_item_symbol_key") ?: ""
                            , "", "")
                    }
                    // The coupon, the drawer and the contract are handed over before the tab is
                    // shown, so a new tab reads them when it loads and a shown one on its resume.
                    ContractFragment.setContractBuyMode(record = assetRecord, isShowDrawer = isShowDrawer)
                    // The contract switch needs the market among the cached contract tickers.
                    // Otherwise Futures opens on whatever contract is already current.
                    if (coinMarket != null && contractTicker != null) {
                        setCurrentContract(contractTicker)
                        RxBus.getDefault().post(ContractSelectByOutSide(contractTicker))
                    }
                    // 切换到合约交易页面
                    binding.tabs.getTabAt(MainTab.Future.tabIndex)?.select()
                }
                "4" -> {
                    val pageIndex = intent.getIntExtra("asset_page_child_index", 0)
                    binding.tabs.getTabAt(MainTab.Asset.tabIndex)?.select()
                    Log.d("MainActivity", "assetPageIndex: $pageIndex")
                    // requestAssetPage hops back to Main. If the Assets fragment was never
                    // created, for example because login blocked the tab, it does nothing.
                    lifecycleScope.launch(Dispatchers.IO) {
                        requestAssetPage()
                    }
                }
            }
            // Page 1 only checks the new-user offer, and only while the registration flag is set.
            if (pageIndex == "1"
                && SPUtils.getInstance().getBoolean("is_new_register_user", false)) {
                viewModel.requestNewUserActivityInfo()
            }
        }
    }

    private fun getContractMarket() {
        // Type 10 contract ticker request. Its reply makes the first contract ticker current.
        viewModel.addReuest(
            10, true, true,
            viewModel.model?.contractTickers(
                viewModel.setParams(
                    "coinMarketType", "CONTRACT"
                )
            )
        )
    }

    override fun onDestroy() {
        // Clears the cached data and all socket subscriptions and destroys the debug window before
        // the base teardown.
        DataCacheManager.clearCacheData()
        WsManagerHelper.unsubAll(false)
        FloatWindow.destroy()
        Log.d(TAG,"MainActivity onDestroy")
        super.onDestroy()
    }

    override fun onDrawerSlide(p0: View, p1: Float) {

    }

    override fun onDrawerOpened(p0: View) {

    }

    override fun onDrawerClosed(p0: View) {

    }

    override fun onDrawerStateChanged(p0: Int) {

    }



    override fun onStop() {
        super.onStop()
        // Pairs with onStart: tracking stops whenever the screen is hidden, and the flag tells
        // onStart to start it again.
        onlineTimeOnDestroy()
        isOnlineTimeStopped = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A KYC screen that returns KYC_CANCEL_CODE sets isDisplayOnce. A return from the new-user
        // guide shows the new-user dialog while the registration flag is set.
        if (requestCode == KYC_ROUTE_CODE && resultCode == KYC_CANCEL_CODE) {
            isDisplayOnce = true
        } else if (requestCode == NEW_USER_ACTIVITY_GUIDE_CODE
            && SPUtils.getInstance().getBoolean("is_new_register_user", false)) {
            showNewUserDialog()
        }
    }

    private fun showNewUserDialog() {
        // The flag is cleared right after showing, so the dialog appears only once per
        // registration.
        if (SPUtils.getInstance().getBoolean("is_new_register_user", false)) {
            NewUserActivityDialog.instance().show(supportFragmentManager, "NewUserActivityDialog")
            SPUtils.getInstance().put("is_new_register_user", false)
        }
    }


    // -------------------------------------------- 业务 ------------------------------------

    private fun initRequest() {
        // Type 3 fetches the market config that initServerResponse stores. Type 12 fetches the
        // monitor log status.
        viewModel.addReuest(
            3, true, true,
            viewModel.model?.getMarketConfig(
                viewModel.setParams()
            )
        )
        viewModel.addReuest(
            12, false, false,
            viewModel.model?.getMonitorLogStatus()
        )
    }

    private fun initCoinTicker() {
        // Type 6 spot ticker request. It runs at creation and again on each RefreshMarketEvent.
        viewModel.addReuest(
            6, true, true,
            viewModel.model?.tickers(
                viewModel.setParams()
            )
        )
    }
    /**
     * 用户在线时间上传
     */
    internal fun uploadOnlineTime(onlineTimeEntity: StatisticsOnlineTime?) {
        // Ignores null records and logged-out users. Otherwise it registers the push device (type
        // 5) first, so that request goes out even when the later checks return early.
        if (onlineTimeEntity == null)  return
        if(isLoginOrToLogin(false)){
            viewModel.addReuest(
                5, true, true,
                viewModel.model?.registerPushDevice(mapOf<String, Any>())
            )
            val user = GM.userInfo ?: return
            val userId = user.userId
            if (onlineTimeEntity.list.isEmpty()) return
            // Uploads one record per list entry whose userId matches the current user, as type 4,
            // whose success runs onlineTimeWrite.
            for (currentUser in onlineTimeEntity.list) {
                if(userId == currentUser.userId){
                    val time = if(currentUser.userEndActiveTimestamp != null){
                        System.currentTimeMillis() - (currentUser.userEndActiveTimestamp ?: 0L)
                    }else{
                        System.currentTimeMillis()
                    }
                    // 距上次活跃不足 20 分钟时，以当前时间作为活跃结束时间
                    val endTime = if(currentUser.userEndActiveTimestamp == null){
                        currentUser.userEndActiveTimestamp
                    }else{
                        if(time < 20L * 60L * 1000L){
                            System.currentTimeMillis()
                        }else{
                            currentUser.userEndActiveTimestamp
                        }
                    }

                    viewModel.addReuest(
                        4, true, true,
                        viewModel.model?.uploadUserActiveTime(
                            viewModel.setParams(
                                "deviceUsedStartTime", onlineTimeEntity.enterTimestamp,
                                "deviceUsedEndTime", onlineTimeEntity.exitTimestamp,
                                "userUsedStartTime", currentUser.userStartOnlineTimestamp,
                                "userUsedEndTime", currentUser.userEndOnlineTimestamp,
                                "userActiveStartTime", currentUser.userStartActiveTimestamp,
                                "userActiveEndTime", endTime,
                            )
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Reply type for window announcements, kept apart from the numeric codes 3 to 14 that this
         * class also uses.
         */
        private const val REQUEST_NOTICE = 100
        /**
         * Request code for the KYC screen, checked in onActivityResult.
         */
        const val KYC_ROUTE_CODE = 1001
        /**
         * Result code from the KYC screen that onActivityResult treats as cancelled.
         */
        const val KYC_CANCEL_CODE = 400
        const val IS_DISPLAY_VERITY_ERROR_ONCE = "is_display_verity_error_once"
        /**
         * Preference key holding the id of the last picture popup, checked when an update is
         * ignored.
         */
        const val IMAGE_POPUP = "image_popup"
        const val FRAGMENT_ID = "fragment_id"
        private const val TAG = "MainActivity"

        /**
         * Lives in the companion, so the double-press state is shared by all instances.
         * onKeyDown's timer resets it.
         */
        internal var isExit = false
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<com.priretia.main.viewmodel.MainVm> = MainVm::class.java

    /**
     * Request code for the new-user guide, matched in onActivityResult.
     */
    private val NEW_USER_ACTIVITY_GUIDE_CODE = 123
    /**
     * Preference key holding the id of the last image announcement that passed the check.
     */
    val IS_DISPLAY_IMAGE_ANNOUNCEMENT = "is_display_image_announcement_id"
}

/** Page 2 (Buy/Sell from a K-line): the Trade tab takes the side asked for, once it is shown. */
internal suspend fun CoinCoinFragment.Companion.setTradeBuyMode(fragment: CoinCoinFragment, isBuyMode: Boolean) =
    withContext(Dispatchers.Main) { fragment.setBuyToSale(isBuyMode) }

/** Page 3: the Futures tab opens its drawer if asked and applies the chosen coupon on its next resume. */
internal fun ContractFragment.Companion.setContractBuyMode(record: Record?, isShowDrawer: Boolean) {
    // Writes to ContractFragment's companion fields, so whichever instance reads them next sees
    // the values. A null record keeps the earlier couponData.
    isShowDrawleLayout = isShowDrawer
    record?.let { couponData = it }
}
