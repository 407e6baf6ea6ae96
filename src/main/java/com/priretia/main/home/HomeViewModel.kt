package com.priretia.main.home

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.ViewState
import com.galvavex.common.viewmodel.request
import com.priretia.main.asset.AssetService
import com.priretia.main.data.SortInfoBean
import com.priretia.main.markets.RankTab
import com.priretia.main.notice.MessageService
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.util.MarketTabUtils
import com.priretia.mvvmhabit.data.CommonService
import com.priretia.mvvmhabit.entity.LoginScanType
import com.priretia.mvvmhabit.entity.ScanLoginFailedInfo
import com.priretia.mvvmhabit.entity.ScanLoginInfo
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import me.goldze.mvvmhabit.base.subscribeIO
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.SPUtils
import java.math.BigDecimal
import java.math.RoundingMode

class HomeViewModel(
    val service: HomeService,
    val assetService: AssetService,
    val messageService: MessageService
) : ViewModel() {
    /**
     * Tab order is Hot, Up, Down, New; tab indexes follow this order.
     */
    val tabRes = listOf(RankTab.Hot.res, RankTab.Up.res, RankTab.Down.res, RankTab.New.res)

    var userRouteLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set
    var bannerLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set
    var loginState by mutableStateOf(isLoginOrToLogin(false))
        private set
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    var announcementLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    val messageRefreshLiveData = SingleLiveEvent<Boolean>()
    val scanClickEnableLiveEvent = SingleLiveEvent<Boolean>()
    val uploadLoginScanLiveEvent = SingleLiveEvent<ScanLoginInfo>()
    val uploadLoginScanFailedLiveEvent = SingleLiveEvent<ScanLoginFailedInfo>()

    var userRoutes: List<UserRouteData> = mutableListOf()

    /**
     * Shows "0.00" until the first successful asset-sum response.
     */
    private val _sumAsset = MutableStateFlow("0.00")
    var sumAsset = _sumAsset.asStateFlow()

    var banners: List<BannerInfo> = mutableListOf()

    var announcements: List<AnnouncementData> = mutableListOf()
    private val cacheHomeContractsSelf = mutableListOf<TickersEntity>()
    private val cacheHomeCoinsSelf = mutableListOf<TickersEntity>()

    /* 币币/合约 自选部分 */
    var curCoinSortInfo: SortInfoBean by mutableStateOf(SortInfoBean())// 币币的排序信息
    var curContractSortInfo: SortInfoBean by mutableStateOf(SortInfoBean())// 合约的排序信息
    var homeCoinsSelfUI: SnapshotStateList<TickersEntity> = mutableStateListOf()// 首页币币自选列表，for UI

    var homeContractSelfUI: SnapshotStateList<TickersEntity> = mutableStateListOf()// 首页合约自选列表，for UI

    val rewardBig = mutableStateOf("500")

    /** Re-reads the login state after start-up, so the header and lists follow it. */
    fun checkShowBgAllLogin() {
        loginState = isLoginOrToLogin(false)
    }

    /** Refreshes the unread-message badge once the user is logged in. */
    fun checkNotifyState() {
        if (loginState) getUnreadCount()
    }

    /** Stores the sort chosen on a self-selected tab (0 coins, else contracts) and re-sorts that list. */
    fun updateSelfSort(tabIndex: Int, list: List<TickersEntity>, sortInfo: SortInfoBean) {
        if (tabIndex == 0) curCoinSortInfo = sortInfo else curContractSortInfo = sortInfo
        sortSelfMarketList(tabIndex == 0)
    }

    fun getUnreadCount() {
        messageService.getNoticeCount()
    }

    fun initMessageCount() {
        messageService.subscribe(true)
        messageService.getNoticeCount()
        messageService.initMessageReceive()

        disposables.add(subscribeIO(messageService.noticeCountObservable) {
            noticeCounts = listOf(
                it.all ?: 0,
                it.msgPlatform ?: 0,
                it.msgTrade ?: 0,
                it.msgFinance ?: 0,
                it.msgSys ?: 0
            )
        })
        disposables.add(subscribeIO(
            messageService.newMessageComingObservable,
            messageRefreshLiveData::postValue
        ))
    }

    fun initLoginState() {
        disposables.add(RxBus.getDefault().toObservable(ConfigDataEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ register: ConfigDataEntity ->
                loginState = !register.isLogOut
                messageRefreshLiveData.postValue(true)
            }, { throwable: Throwable? -> }))

    }


    fun getBanner() {
        // Resets to Loading on every call, so a refresh shows loading again even after an earlier
        // success.
        bannerLoadState = ViewState.Loading
        request(block = {
            service.getBanners()
        }, onComplete = {
            it?.let {
                // A null body keeps the previous banners but still reports Success.
                banners = it
            }
            bannerLoadState = ViewState.Success
        }, onError = { code, msg ->
            bannerLoadState = ViewState.Error(msg)
        })
    }

    // 与 announcements 的 getter 在 JVM 上同名，需另取 JVM 名
    @JvmName("getAnnouncements_2")
    fun getAnnouncements() {
        announcementLoadState = ViewState.Loading
        request(block = {
            service.getAnnouncements()
        }, onComplete = {
            it?.let {
                // A null body keeps the previous announcements but still reports Success.
                announcements = it
            }
            announcementLoadState = ViewState.Success
        }, onError = { code, msg ->
            announcementLoadState = ViewState.Error(msg)
        })
    }

    /**
     * Five slots in this fixed order: all, platform, trade, finance, sys. A null count from the
     * service becomes 0.
     */
    var noticeCounts by mutableStateOf(List(5) { 0 })
        private set

    fun getRankingsConfig() {
        request(block = {
            service.rankingsConfig()
        }, onComplete = { data ->
            data?.let {
                MarketTabUtils.setMarketTabList(it)
            }
        }, onError = { _, _ ->

        })
    }

    fun getAssetSum() {
        Log.d("HomeViewModel", "getAssetSum")
        request(block = {
            Log.d("HomeViewModel", "assetService.sumAsset()")
            assetService.sumAsset()
        }, onComplete = { data ->
            Log.d("HomeViewModel", "onComplete assetSum: ${Gson().toJson(data)}")
            data?.let {
                Log.d("HomeViewModel", "assetSum: ${Gson().toJson(data)}")
                // Truncates to two decimals rather than rounding, so "12.349" shows as "12.34"; a
                // null total shows "0.00", and a non-numeric string makes the BigDecimal
                // constructor throw.
                _sumAsset.value =
                    BigDecimal(it.convertUsdtSumAccount ?: "0.00")
                        .setScale(2, RoundingMode.DOWN)
                        .toPlainString()
            }
        }, onError = { _, msg ->
            Log.d("HomeViewModel", "onError assetSum: $msg")
        })
    }

    fun getUserRoute() {
        userRouteLoadState = ViewState.Loading
        request(block = { service.getUserRoute() }, onComplete = {
            it?.let {
                // A null body keeps the previous routes but still reports Success.
                userRoutes = it
            }
            userRouteLoadState = ViewState.Success
        }, onError = { code, msg ->
            userRouteLoadState = ViewState.Error(msg)
        })
    }

    fun uploadLoginScan(
        uuid: String,
        authType: Int
    ) {
        // Disables the scan button while the request is in flight. Both the success path and the
        // error path re-enable it.
        scanClickEnableLiveEvent.postValue(false)
        request(block = {
            service.scanLogin(
                uuid = uuid,
                authType = authType
            )
        }, onComplete = {
            it?.apply {
                // Copies the request's uuid and auth type onto the response so observers know
                // which scan and action it answers.
                this.uuid = uuid
                this.type = authType
                uploadLoginScanLiveEvent.postValue(this)
            }
            scanClickEnableLiveEvent.postValue(true)
        }, onError = { code, msg ->
            if (authType != LoginScanType.CancelLogin.ordinal) {
                uploadLoginScanFailedLiveEvent.postValue(
                    ScanLoginFailedInfo(
                        code,
                        msg
                    )
                )
            }
            scanClickEnableLiveEvent.postValue(true)
        })
    }

    /**
     * The reward falls back to "500" on a null body or on error. The same value is written to
     * "max_reward_big" in SPUtils and to rewardBig.
     */
    fun requestNewUserActivityInfo() {
        request(block = {
            val params = mapOf(
                "alertController" to true
            )
            CommonService.commonApi.getQueryNewUserActivityInfo(
                params
            )
        }, onComplete = {
            var finalRewardBig = it?.rewardBig ?: "500"
            SPUtils.getInstance().put("max_reward_big", finalRewardBig)
            rewardBig.value = finalRewardBig
        }, onError = { _, _ ->
            SPUtils.getInstance().put("max_reward_big", "500")
            rewardBig.value = "500"
        })

    }

    fun updateSelfMarket(
        it: List<TickersEntity>,
        isCoin: Boolean
    ) {
        if (isCoin) {
            // The cache is replaced wholesale and the UI list is then rebuilt from it. The cache
            // always holds the unsorted input, so re-sorting with new sort info needs no new data.
            cacheHomeCoinsSelf.clear()
            cacheHomeCoinsSelf.addAll(it)
        } else {
            cacheHomeContractsSelf.clear()
            cacheHomeContractsSelf.addAll(it)
        }
        sortSelfMarketList(isCoin)
    }

    /**
     * Re-sorts from the cache using the current sort info for that market; call it after changing
     * curCoinSortInfo or curContractSortInfo.
     */
    fun sortSelfMarketList(isCoin: Boolean) {
        if (isCoin) {
            // Clears and refills the snapshot list in place, so Compose observers keep the same
            // list instance.
            homeCoinsSelfUI.clear()
            homeCoinsSelfUI.addAll(
                com.priretia.main.markets.sort(
                    channel = curCoinSortInfo.channel,
                    sortType = curCoinSortInfo.sortType,
                    cacheHomeCoinsSelf,
                    cacheHomeCoinsSelf
                )
            )
        } else {
            homeContractSelfUI.clear()
            homeContractSelfUI.addAll(
                com.priretia.main.markets.sort(
                    channel = curContractSortInfo.channel,
                    sortType = curContractSortInfo.sortType,
                    cacheHomeContractsSelf,
                    cacheHomeContractsSelf
                )
            )
        }
    }
}
