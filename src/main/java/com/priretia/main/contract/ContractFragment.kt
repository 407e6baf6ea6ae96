/*
 * Runs the contract trading screen: it starts the contract market lists loading, registers
 * activity-result launchers, and reacts to the view model's launch requests by opening the
 * transfer screen or the contract-opening protocol sheet. Its view is a ComposeView whose header,
 * order list and operate area read view model state directly and send user actions back to the
 * view models. A pending coupon kept in the companion's couponData is applied only once the first
 * successful asset load clears isCouponDataDelayed; checkCouponData is retried on resume and when
 * the fragment is shown again. EventBus registration spans onStart to onStop, so coin picks from
 * the selection sheet switch the market only while the fragment is started. Top-level helpers
 * render a position as a shareable image and host the loading and cancel-all dialogs.
 */
package com.priretia.main.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.galvavex.common.R
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.BottomShadow
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.IndexBg
import com.galvavex.common.ui.LineColor50P
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.ProtocolIcon
import com.galvavex.common.ui.SubTxt
import com.galvavex.common.ui.White
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.DrawerSearchScream
import com.galvavex.common.ui.compose.SimpleTab
import com.galvavex.common.ui.compose.SimpleTabWithIndicator
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.activity.DepositSelectActivity
import com.priretia.main.activity.TransferActivity
import com.priretia.main.contract.history.ContractHistoryActivity
import com.priretia.main.contract.history.loadInviteInfo
import com.priretia.main.contract.open.OpenContractCallback
import com.priretia.main.contract.open.OpenContractProtocolBottomSheet
import com.priretia.main.contract.setting.PreferenceSettingViewModel
import com.priretia.main.data.SortInfoBean
import com.priretia.main.data.entity.ContractClickEvent
import com.priretia.main.fragment.CommonCouponTipsData
import com.priretia.main.fragment.CommonCouponTipsDialogFragment
import com.priretia.main.fragment.ContractCoinSelectSheetDialog
import com.priretia.main.fragment.OnCouponDialogClickListener
import com.priretia.main.markets.MarketContractsViewModel
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.Record
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.bus.RxBus
import org.apache.commons.lang3.math.NumberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.Locale
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ImageUtils
import com.priretia.main.databinding.LayoutPositionShareBinding
import com.priretia.main.fragment.ShareDialogFragment
import com.priretia.main.units.textColorChangeByRange
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.InviteEntity
import com.priretia.mvvmhabit.game.equip.QRCodeUtil
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.upColor
import me.goldze.mvvmhabit.utils.ConvertUtils

/**
 * Created through instance(). viewModel and settingViewModel are both built by
 * ContractModule.ContractFactory, while marketViewModel uses the platform's no-argument factory;
 * all three are scoped to this fragment.
 */
class ContractFragment : BaseFragment2() {
    /**
     * These launchers stay null until initResultAction runs in onCreate; registration has to
     * happen before the fragment is started, so it cannot be deferred to a click handler.
     */
    private var transferStartForResult: ActivityResultLauncher<Intent>? = null
    private var openContractStartForResult: ActivityResultLauncher<Intent>? = null
    private var contractSettingForResult: ActivityResultLauncher<Intent>? = null

    val viewModel: ContractOperateViewModel by viewModels { ContractModule.ContractFactory() }
    val settingViewModel: PreferenceSettingViewModel by viewModels { ContractModule.ContractFactory() }
    val marketViewModel: MarketContractsViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Supplied from outside; ContractItem closes it after switching markets, and when it is null
     * the close call is skipped.
     */
    var drawerState: DrawerState? = null

    /**
     * Held for a Material3 bottom sheet; the opt-in annotation is required because SheetState is
     * an experimental API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    var contractSheetState: SheetState? = null

    /**
     * Starts true so that no coupon is applied before assets load; the asset observer flips it to
     * false once, and it never goes back to true for this instance.
     */
    var isCouponDataDelayed = true

    /**
     * Persists the drawer search text outside composition, so reopening the drawer restores the
     * last query. It is updated on each keystroke and cleared when the drawer tab changes.
     */
    var contractSearchTxt: String = ""

    /**
     * Passed as the plate filter to searchPlateContractPlateCoins; the drawer reads it only once,
     * when it first remembers it.
     */
    var contractPlateId: Int = -1

    /**
     * A single sheet instance is reused for every show; both showCoinSelectDialog and the EventBus
     * handler check isShowing before acting on it.
     */
    private val coinSelectDialog = ContractCoinSelectSheetDialog()

    /**
     * Writes the companion flag, so the value is shared by every ContractFragment instance, not
     * only this one.
     */
    fun setIsShowDrawleLayout(isShow: Boolean) {
        isShowDrawleLayout = isShow
    }

    /**
     * Market data is requested first; initEvent and initResultAction then attach the asset
     * observer and register the launchers before the launch observer below can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?,) {
        super.onCreate(savedInstanceState)
        // Sets the list type to the contract market, then requests both the self-chosen list and
        // the contract list that the drawer's two tabs show.
        marketViewModel.initMarketType(MarketListType.ContractMarket)
        marketViewModel.initData()
        marketViewModel.getSelfMarkets(MarketListType.SelfContractMarket)
        marketViewModel.getContracts()

        initEvent()
        initResultAction()
        // Owned by the fragment rather than its view, so it stays attached across view recreation
        // and receives each launch type the view model emits.
        viewModel.uiLaunchLiveData.observe(this) {
            when (it) {
                ContractLaunchType.None -> {
                    // None marks that no dialog is showing, clearing hasDialogShowState.
                    viewModel.hasDialogShowState.value = false
                }
                ContractLaunchType.ContractTransfer -> {
                    // The transfer result comes back to transferStartForResult, which reloads the
                    // contract asset on RESULT_OK.
                    transferStartForResult?.launch(TransferActivity.instance(requireContext(), 5, "", 0))
                }
                ContractLaunchType.OpenContractTrade -> {
                    // A new sheet is created for every request, and its listener is attached
                    // before show.
                    val sheet = OpenContractProtocolBottomSheet.instance()
                    sheet.listener = (object : OpenContractCallback{
                        override fun onProtocolStateChanged() {
                            // Flips the current checkbox state; the value is read and negated in
                            // one step.
                            viewModel.protocolCheckState.value = !viewModel.protocolCheckState.value
                        }

                        override fun onOpenConfirm() {
                            // The last argument is true only when the position mode string equals
                            // "isolated". The result comes back to openContractStartForResult,
                            // which shows a success toast and reloads the user's contract state.
                            openContractStartForResult?.launch(
                                ContractConfirmActivity.instance(requireContext(),
                                    true,
                                    null,
                                    viewModel.positionModeLiveData.value == "isolated"
                                )
                            )
                        }

                        override fun onShowLoading() {
                            // Shows the loading dialog for a fixed 800 ms and then hides it, on
                            // the main dispatcher.
                            CoroutineScope(Dispatchers.Main).launch {
                                viewModel.intoLoadingDialog()
                                delay(800)
                                viewModel.hideDialog()
                            }
                        }

                        override fun onProtocolClick() {
                            // Sends SecondContractProtocolDialog back through the view model; this
                            // observer's when block falls to its empty else branch for that type.
                            viewModel.viewModelScope.launch {
                                viewModel.sendUiLaunch(ContractLaunchType.SecondContractProtocolDialog)
                            }
                        }
                    })
                    // Added to the child fragment manager under the tag "open", so its lifetime
                    // follows this fragment.
                    sheet.show(childFragmentManager, "open")
                }
                else -> {}
            }
        }
        // Runs after the observers above are attached, so launch and asset updates caused by the
        // refresh reach them.
        viewModel.initSubscribeEvent()
        viewModel.refresh()
    }

    /**
     * Each callback acts only on RESULT_OK; a cancelled or failed return leaves state unchanged.
     */
    private fun initResultAction() {
        contractSettingForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // After settings return OK, the position mode is reloaded and the order form
                    // is reset to Buy and Open before the usable amount is recomputed, so that
                    // amount matches the reset form.
                    viewModel.refreshPositionMode()
                    viewModel.sellBuyTypeState.value = BuySellType.Buy
                    viewModel.operateTypeState.value = OperateType.Open
                    viewModel.updateUsable()
                }
            }
        openContractStartForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The toast is delivered through toastMessageLiveData, whose observer in
                    // onCreateView resolves an Int as a string resource.
                    viewModel.toastMessageLiveData.postValue(R.string.open_contract_success)
                    viewModel.getUserContractState()
                }
            }
        transferStartForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.getContractAsset()
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so each start registers once and
        // ContractClickEvent is handled only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The isShowing check keeps a second tap from adding the same sheet twice.
     */
    internal fun showCoinSelectDialog() {
        if (!coinSelectDialog.isShowing()) {
            coinSelectDialog.show(childFragmentManager, "coinSelectDialog")
        }
    }

    private fun initEvent() {
        // Only the first true emission does anything. For emissions false, false, true, the third
        // one sets isCouponDataDelayed to false and runs checkCouponData once; later emissions are
        // ignored because the flag is already false.
        viewModel.assetSucceedLiveData.observe(this) {
            if(isCouponDataDelayed) {
                if (it) {
                    isCouponDataDelayed = false
                    checkCouponData()
                }
            }
        }
    }

    /**
     * Delivered on the main thread. The sheet is dismissed first, allowing state loss, so the
     * dismiss still goes through if state was already saved. A null message or entity only
     * dismisses the sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: ContractClickEvent?) {
        if(coinSelectDialog.isShowing()){
            coinSelectDialog.dismissAllowingStateLoss()
        }
        msg?.entity?.let {
            viewModel.switchCoinMarket(it)
        }
    }

    /**
     * Reloads asset, layout, chart position, position mode, contract list, settings and plates on
     * each resume. The coupon check here does nothing until the first successful asset load has
     * cleared the delay flag.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getContractAsset()
        viewModel.refreshLeftRightType()
        viewModel.refreshFloatKChartSite()
        viewModel.refreshPositionMode()
        viewModel.refreshContractList()
        settingViewModel.initData()
        marketViewModel.getPlates()
        checkCouponData()
    }

    /**
     * Only the unhide path posts the market event, resets the drawer flag and retries the pending
     * coupon; hiding only notifies the view model.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        viewModel.onHiddenChanged(hidden)
        if (!hidden) {
            //切换至合约交易界面，发送消息给行情，切换对应的合约行情指数类型
            RxBus.getDefault().post(SwitchContractMarketEvent(viewModel.coinMarketState.value))
            updateDrawerState()
            checkCouponData()
        }
    }

    /**
     * Leaves the shared companion flag false whatever its prior value.
     */
    fun updateDrawerState() {
        if(isShowDrawleLayout){
            isShowDrawleLayout = false
        }
    }

    /**
     * Applies the pending coupon at most once: the shared couponData is cleared right after use,
     * so repeated calls from the asset observer, onResume and onHiddenChanged do not apply it
     * twice. While the delay flag is still set, the coupon stays stored for a later call.
     */
    private fun checkCouponData(){
        couponData?.let {
            if(!isCouponDataDelayed) {
                updateCouponInfo(couponData!!)
                couponData = null
            }
        }
    }

    /**
     * 使用优惠券(最终条件)
     */
    fun updateCouponInfo(data: Record) {
        if(NumberUtils.toDouble(viewModel.contractAssetInfo.bonusBalance) > 0.0){
            ToastUtils.showShort( R.string.coupon_you_still_balance_tips)
            return
        }
        // For a non-zero childrenType, every open position's coinMarket must appear as a substring
        // of symbolKey; positions with a null coinMarket are skipped. Example: with symbolKey
        // "BTCUSDT,ETHUSDT", a SOLUSDT position rejects the coupon.
        if (data.childrenType != 0) {
            val symbolKey = data.symbolKey
            for (position in viewModel.positions) {
                val otherCoin = position.coinMarket
                if (otherCoin != null && !symbolKey.contains(otherCoin)) {
                    ToastUtils.showShort( R.string.coupon_not_supported_tips)
                    return
                }
            }
        }
        // isCreatable guards both values before the BigDecimal constructors, so a non-numeric
        // equity or amount goes to the insufficient-funds dialog instead of throwing. Example:
        // equity "100.5" against allocation "100" uses the coupon; equity "80" opens the dialog
        // with "100".
        val availableBalance = viewModel.contractAssetInfo.accountEquity
        if (NumberUtils.isCreatable(availableBalance) && NumberUtils.isCreatable(data.allocationAmount)
            && BigDecimal(availableBalance) >= BigDecimal(data.allocationAmount)) {
            viewModel.useCoupon(data.id)
        }else{
            showCouponDialog(data.allocationAmount)
        }
    }

    /**
     * The five strings fill the dialog's title, the message (which includes the required amount),
     * the two action labels and the return label, in that order.
     */
    private fun showCouponDialog(content: String?) {
        val tipsDialogFragment = CommonCouponTipsDialogFragment.instance(
            CommonCouponTipsData(
            getString( R.string.coupon_insufficient_funds),
            getString( R.string.coupon_contract_account_assets_tips,content),
            getString( R.string.coupon_recharge),
            getString( R.string.coupun_transfer),
            getString( R.string.coupon_return_page)
        ))
        tipsDialogFragment.listener = (object : OnCouponDialogClickListener {
            // Both actions first require login; if isLoginOrToLogin returns false, nothing else
            // happens. Type 0 opens the transfer screen and any other type opens deposit
            // selection.
            override fun onCommitClick(type: Int) {
                if (!isLoginOrToLogin(true)) {
                    return
                }
                if (type == 0) {
                    startActivity(TransferActivity.instance(requireContext(), 5, "", 0))
                } else {
                    startActivity(
                        Intent(requireActivity(), DepositSelectActivity::class.java)
                    )
                }
            }

            // Cancel also requires login, then navigates by ARouter path to the coupon center.
            override fun onCancel() {
                if (!isLoginOrToLogin(true)) {
                    return
                }
                ARouter.getInstance().build("/user/user_coupon_center")
                    .navigation()
            }
        })
        // Any exception from show, such as a commit after state was saved, is swallowed and the
        // dialog is simply not shown.
        try {
            tipsDialogFragment.show(childFragmentManager, "contractCouponTipsDialog")
        }
        catch(_: Exception){}
    }

    /**
     * These fields live on the companion, so they are shared process-wide by every instance; a
     * coupon stored before this fragment exists is picked up by its later checks.
     */
    companion object{
        fun instance(): ContractFragment {
            return ContractFragment()
        }

        var couponData: Record? = null
        var isShowDrawleLayout: Boolean = false
    }
    /**
     * Only stores the coupon; nothing is applied until checkCouponData runs with the delay flag
     * cleared.
     */
    fun updateCouponData(data: Record?) {
        couponData = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These observers use the view lifecycle as owner, so they are removed when the view is
        // destroyed.
        viewModel.toastMessageLiveData.observe(viewLifecycleOwner) {
            // Values that are neither String nor Int are ignored and show no toast.
            if (it is String) {
                showToast(requireActivity(), container, it)
            } else if (it is Int) {
                showToast(requireActivity(), container, it)
            }
        }
        viewModel.toastMulMessageLiveData.observe(viewLifecycleOwner) { event ->
            val strs = event.datas?.map {
                when (it) {
                    is String -> it
                    is Int -> if (it == -10) {
                        // -10 stands for the current coin market without its last four characters
                        val coinMarket = ContractModule.currentTickerCache.coinMarket
                        // Example: "BTCUSDT" has 7 characters and becomes "BTC"; a name of 4 or
                        // fewer characters, or null, is passed through unchanged.
                        if (coinMarket != null && coinMarket.length > 4) {
                            coinMarket.substring(0, coinMarket.length - 4)
                        } else {
                            coinMarket
                        }
                    } else {
                        resources.getString(it)
                    }
                    else -> ""
                }
            }
            Log.d(
                "contractFragment",
                "toastMulMessageLiveData: " + resources.getString(event.res) + ", strs: " + strs?.joinToString(",")
            )
            // content stays "" when strs is null, and an empty toast is still shown. With two or
            // more arguments only the first two are formatted in; extra ones are dropped.
            var content = ""
            if (strs != null) {
                content = if (strs.size > 1) {
                    String.format(resources.getString(event.res), strs[0], strs[1])
                } else {
                    String.format(resources.getString(event.res), strs[0])
                }
            }
            showToast(requireActivity(), container, content)
        }
        // These resets run each time the view is recreated, so the form starts with no dialog
        // showing and with fresh entrust type and operate height.
        viewModel.hasDialogShowState.value = false
        viewModel.initEntrustType()
        viewModel.refreshOperateUiHeightState()
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle, so it is rebuilt with each new view,
            // matching the observers above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                GlobalTheme {
                    Column(modifier = Modifier.fillMaxSize()) {
                        ContractHeader(onMarketTitleClick = { showCoinSelectDialog() })
                        ContractOrderList {
                        // Every touch action except ACTION_UP asks the parent not to intercept, so
                        // a scrolling parent cannot take over gestures in the operate area; the
                        // lift releases it.
                        OperateScream(onTouchEvent = { _, event ->
                            parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
                        })
                        }
                    }
                }
            }
        }
    }

    /**
     * isHideOther and selectedTab are seeded from the parameters only on first composition, so
     * later parameter changes do not reset them. The counts and button visibility read tabIndex
     * and viewModel directly.
     */
    @Composable
    fun OrderScream(
        tabIndex: Int,
        hideOtherContract: Boolean,
        onTabClick: (Int) -> Unit,
        onHideClick: (Boolean) -> Unit,
        onCancelAllClick: () -> Unit,
        onClosingAllPositionClick: () -> Unit
    ) {
        var isHideOther by remember { mutableStateOf(hideOtherContract) }
        var selectedTab by remember { mutableStateOf(tabIndex) }
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When other contracts are hidden, only items for the current ticker's market are
                // counted. Example: positions on BTC and ETH with BTC current give a count of 1.
                val positions = if (viewModel.isHideOtherContract) {
                    viewModel.positionUI.list.filter {
                        it.coinMarket == ContractModule.currentTickerCache.coinMarket
                    }
                } else {
                    viewModel.positionUI.list
                }
                val orderCount = if (viewModel.isHideOtherContract) {
                    viewModel.ordersUI.list.filter {
                        it.coinMarket == ContractModule.currentTickerCache.coinMarket
                    }.size
                } else {
                    viewModel.ordersUI.list.size
                }
                SimpleTab(
                    Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    positions.size,
                    orderCount,
                    tabIndex
                ) {
                    selectedTab = it
                    onTabClick(it)
                }
                Image(
                    painter = painterResource(R.mipmap.ic_coin_order_btn),
                    contentDescription = "order_history",
                    modifier = Modifier
                        .size(13.5.dp, 15.5.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            startActivity(Intent(requireActivity(), ContractHistoryActivity::class.java))
                        }
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = LineColor50P
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Toggles the local flag and reports the new value, so the callback always
                // receives the state the icon now shows.
                ProtocolIcon(
                    Modifier
                        .size(15.dp, 15.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            isHideOther = !isHideOther
                            onHideClick(isHideOther)
                        },
                    isHideOther
                )
                common_title(
                    stringResource(R.string.hint_other_contract),
                    Modifier
                        .padding(start = 5.5.dp)
                        .weight(1f),
                    color = SubTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                // Cancel-all is shown only on tab 1 and only when at least one order exists,
                // limited to ContractModule.publicContractData.coinMarket when others are hidden.
                // The tab counts above match against currentTickerCache instead.
                val showCancelAll = tabIndex == 1 && (if (viewModel.isHideOtherContract) {
                    viewModel.ordersUI.list.any { it.coinMarket == ContractModule.publicContractData.coinMarket }
                } else {
                    viewModel.ordersUI.list.isNotEmpty()
                })
                // The None transitions make the button appear and disappear instantly instead of
                // animating.
                AnimatedVisibility(
                    visible = showCancelAll,
                    enter = EnterTransition.None,
                    exit = ExitTransition.None
                ) {
                    common_title(
                        stringResource(R.string.cancel_all),
                        Modifier.clickable { onCancelAllClick() },
                        color = MainTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                }
                // Close-all follows the same rule for positions, on tab 0 only.
                val showClosingAll = tabIndex == 0 && (if (viewModel.isHideOtherContract) {
                    viewModel.positionUI.list.any { it.coinMarket == ContractModule.publicContractData.coinMarket }
                } else {
                    viewModel.positionUI.list.isNotEmpty()
                })
                AnimatedVisibility(
                    visible = showClosingAll,
                    enter = EnterTransition.None,
                    exit = ExitTransition.None
                ) {
                    common_title(
                        stringResource(R.string.close_all_position),
                        Modifier.clickable { onClosingAllPositionClick() },
                        color = MainTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                }
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = LineColor50P
            )
        }
    }

    /**
     * The top block is shown only when floatKChartSite equals the ordinal of TopFloat, so the
     * stored site is compared as an Int.
     */
    @Composable
    fun OperateScream(onTouchEvent: (View, MotionEvent) -> Unit) {
        Column {
            AnimatedVisibility(
                visible = viewModel.floatKChartSite == FloatKChartSite.TopFloat.ordinal,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // Exactly one of these two blocks is visible at a time, depending on
                    // kChartExpand.
                    AnimatedVisibility(
                        visible = viewModel.kChartExpand,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None
                    ) {
                    }
                    AnimatedVisibility(
                        visible = !viewModel.kChartExpand,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None
                    ) {
                    }
                    BottomShadow(
                        Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                    )
                }
            }
            ContractStateView()
            Spacer(modifier = Modifier.height(10.dp))
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                ContractOperateEntry()
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }

    /**
     * The title falls back to "" while coinMarketState is null; tapping it opens the coin
     * selection sheet.
     */
    @Composable
    fun ContractHeader(onMarketTitleClick: () -> Unit) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 15.dp)
        ) {
            val title = createRef()
            common_title(
                viewModel.coinMarketState.value ?: "",
                Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { onMarketTitleClick() },
                color = MainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
    }

    @Composable
    fun ContractStateView() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .padding(horizontal = 15.dp, vertical = 2.5.dp)
        ) {
            ContractStateContent()
        }
    }

    /**
     * Tab 1, the u_standard list, is selected first. searchTxt is seeded from the fragment field,
     * and sortInfo and plateId are captured once, so later changes to contractPlateId do not reach
     * an open drawer.
     */
    @Composable
    fun NavigationDrawerContentDialog(contracts: List<TickersEntity>, selfs: List<TickersEntity>) {
        var selectedTabIndex by remember { mutableIntStateOf(1) }
        var searchTxt by remember { mutableStateOf(contractSearchTxt) }
        val sortInfo by remember { mutableStateOf(SortInfoBean()) }
        val plateId by remember { mutableStateOf(contractPlateId) }
        var scrollToTop by rememberSaveable { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        // Runs during composition: a true flag starts one scroll to the top and is cleared in the
        // same pass, so each set triggers a single scroll.
        if (scrollToTop) {
            coroutineScope.launch {
                listState.scrollToItem(0)
            }
            scrollToTop = false
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(White, RoundedCornerShape(0.dp))
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 15.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                DrawerSearchScream(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(IndexBg, RoundedCornerShape(20.dp))
                        .padding(horizontal = 15.dp),
                    IndexBg,
                    searchTxt,
                    SubTxt
                ) {
                    // The query is upper-cased with Locale.ROOT so that the device locale cannot
                    // change letters; "btc" becomes "BTC". Tab 0 searches the self list, and any
                    // other tab searches the plate list using plateId and sortInfo.
                    searchTxt = it
                    contractSearchTxt = it
                    if (selectedTabIndex == 0) {
                        marketViewModel.selfSearch(searchTxt.uppercase(Locale.ROOT))
                    } else {
                        marketViewModel.searchPlateContractPlateCoins(
                            searchTxt.uppercase(Locale.ROOT),
                            plateId,
                            sortInfo
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            SimpleTabWithIndicator(
                Modifier
                    .wrapContentWidth()
                    .height(35.dp)
                    .padding(horizontal = 15.dp),
                arrayListOf(R.string.self_choose, R.string.u_standard),
                14.dp,
                selectedTabIndex,
                true,
                textColor = MainTxt
            ) { index ->
                selectedTabIndex = index
                // Switching tabs clears both the local and the stored query, sets the market type
                // and reloads the matching list, so results from the old tab's search are not
                // kept.
                searchTxt = ""
                contractSearchTxt = ""
                marketViewModel.initMarketType(
                    if (index == 0) MarketListType.SelfContractMarket else MarketListType.ContractMarket
                )
                if (index == 0) {
                    marketViewModel.getSelfMarkets(MarketListType.SelfContractMarket)
                } else {
                    marketViewModel.getContracts()
                }
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = LineColor50P
            )
            ConstraintLayout(modifier = Modifier) {
                val list = createRef()
                LazyColumn(
                    state = listState,
                    modifier = Modifier.constrainAs(list) {
                        top.linkTo(parent.top)
                    }
                ) {
                    // The same tab index picks both the source list and the market type passed to
                    // each row.
                    items(if (selectedTabIndex == 0) selfs else contracts) { item ->
                        ContractItem(
                            item,
                            marketType = if (selectedTabIndex == 0) {
                                MarketListType.SelfContractMarket
                            } else {
                                MarketListType.ContractMarket
                            }
                        )
                    }
                }
            }
        }
    }

    @Composable
    internal fun ContractItem(item: TickersEntity, isClicked: Boolean = false, marketType: MarketListType) {
        val coroutineScope = rememberCoroutineScope()
        var isSelected by remember {
            mutableStateOf(item.coinMarket == ContractModule.currentTickerCache.coinMarket)
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(if (isClicked) LineColor50P else White)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    coroutineScope.launch {
                        isSelected = true
                        viewModel.switchCoinMarket(item)
                        drawerState?.close()
                    }
                }
        ) {
            val name = createRef()
            common_title(
                item.coinMarket ?: "",
                Modifier.constrainAs(name) {
                    start.linkTo(parent.start, 15.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                color = MainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
    }

    /**
     * The empty onDismissRequest means back presses and outside taps do not close the dialog; only
     * the two buttons act. Turning off the platform default width lets the card span the screen
     * minus 30 dp on each side.
     */
    @Composable
    fun ClosePositionQuicklyDialog(contractTip: String, onCancelClick: () -> Unit, onConfirmClick: () -> Unit) {
        var isClick by remember { mutableStateOf(false) }
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            GlobalTheme {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp)
                        .background(White, RoundedCornerShape(8.dp))
                        .padding(15.dp)
                ) {
                    common_title(
                        contractTip,
                        Modifier.fillMaxWidth(),
                        color = MainTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        common_title(
                            stringResource(R.string.cancel),
                            Modifier
                                .weight(1f)
                                .clickable { onCancelClick() },
                            color = SubTxt,
                            style = ComposeAppTheme.typography.txtS12N
                        )
                        common_title(
                            stringResource(R.string.confirm),
                            Modifier
                                .weight(1f)
                                .clickable {
                                    // guards against a second confirm while the first is being handled
                                    if (!isClick) {
                                        isClick = true
                                        onConfirmClick()
                                    }
                                },
                            color = MainTxt,
                            style = ComposeAppTheme.typography.txtS12N
                        )
                    }
                }
            }
        }
    }

    /**
     * Same layout and dismissal rules as the quick-close dialog, with a fixed title.
     */
    @Composable
    fun ClosingAllPositionDialog(onCancelClick: () -> Unit, onConfirmClick: () -> Unit) {
        var isClick by remember { mutableStateOf(false) }
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            GlobalTheme {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp)
                        .background(White, RoundedCornerShape(8.dp))
                        .padding(15.dp)
                ) {
                    common_title(
                        stringResource(R.string.close_all_position),
                        Modifier.fillMaxWidth(),
                        color = MainTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        common_title(
                            stringResource(R.string.cancel),
                            Modifier
                                .weight(1f)
                                .clickable { onCancelClick() },
                            color = SubTxt,
                            style = ComposeAppTheme.typography.txtS12N
                        )
                        common_title(
                            stringResource(R.string.confirm),
                            Modifier
                                .weight(1f)
                                .clickable {
                                    // isClick is reset only when this dialog leaves composition,
                                    // so confirm runs at most once each time it is shown.
                                    if (!isClick) {
                                        isClick = true
                                        onConfirmClick()
                                    }
                                },
                            color = MainTxt,
                            style = ComposeAppTheme.typography.txtS12N
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the default dialog width; as in the dialogs above, only the confirm action acts, and it
     * reports to the caller without closing anything itself.
     */
    @Composable
    fun PositionDetailDialog(onConfirmClick: () -> Unit) {
        Dialog(onDismissRequest = {}) {
            GlobalTheme {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(White, RoundedCornerShape(8.dp))
                        .padding(15.dp)
                ) {
                    common_title(
                        stringResource(R.string.confirm),
                        Modifier
                            .fillMaxWidth()
                            .clickable { onConfirmClick() },
                        color = MainTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                }
            }
        }
    }
}

/**
 * Loaded on first use and cached for the life of the process, so every share image uses the invite
 * info that was read first.
 */
private val inviteInfo: InviteEntity? by lazy {
    loadInviteInfo()
}

/**
 * Inflates the share layout off screen, fills it from the position, renders it to a bitmap,
 * converts it to PNG bytes and passes the bytes to a share dialog on the activity's fragment
 * manager.
 */
fun createSharePositionView(
    context: FragmentActivity,
    position: ContractKeepPositionEntity
) {
    val binding = LayoutPositionShareBinding.inflate(LayoutInflater.from(context))
    position.apply {
        // Text colors change only when rateReturn is numeric; otherwise they keep the layout
        // defaults. Any direction other than Buy's type uses downColor.
        if (isNum(rateReturn ?: "")) {
            (BigDecimal(rateReturn!!).toDouble()).apply {
                textColorChangeByRange(binding.rangeValue, this)
                binding.level.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (positionDirection != BuySellType.Buy.type) downColor else upColor
                    )
                )
                binding.orderType.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (positionDirection != BuySellType.Buy.type) downColor else upColor
                    )
                )
            }
        }

        // Example: leverTimes 20 shows "20X".
        binding.level.text = "${leverTimes}X"
        binding.title.text =
            coinMarket.plus(context.resources.getString(com.galvavex.common.R.string.empty_txt))
                .plus(context.resources.getString(com.galvavex.common.R.string.sustainable))
        // Any direction other than Buy's type is labeled buy_low; Buy is labeled buy_high.
        binding.orderType.text = context.resources.getString(
            if (positionDirection != BuySellType.Buy.type) {
                R.string.buy_low
            } else {
                R.string.buy_high
            }
        )
        // Null price, return and time fields are formatted from "" or 0 instead of failing.
        binding.openPrice.text = assetAmountFormat((positionAveragePrice ?: ""))
        binding.marketPrice.text = assetAmountFormat((marketPrice ?: ""))
        binding.rangeValue.text = formatSignRatio((rateReturn ?: ""))
        binding.inviteCode.text =
            context.resources.getString(com.galvavex.common.R.string.invite_code_).plus(" ")
                .plus(inviteInfo?.inviteCode)
        binding.time.text = dateFormat((createTime ?: 0), "yyyy/MM/dd HH:mm:ss")
        // The QR code encodes the invite link in a 63 pt square converted to pixels, drawn in
        // black on the EBF2FA color resource.
        binding.qrCode.setImageBitmap(
            QRCodeUtil.createQRCodeBitmap(
                inviteInfo?.inviteLink, AdaptScreenUtils.pt2Px(63f), AdaptScreenUtils.pt2Px(63f),
                "UTF-8", "M", "0",
                Color.BLACK,
                ContextCompat.getColor(context, com.galvavex.common.R.color.EBF2FA), null, 0f, null
            )
        )
    }

    // The share dialog receives PNG bytes rather than the bitmap itself.
    ImageUtils.view2Bitmap(binding.root)
        .apply {
            ConvertUtils.bitmap2Bytes(
                this,
                Bitmap.CompressFormat.PNG
            ).apply {
                ShareDialogFragment.newInstance(this)
                    .show(context.supportFragmentManager, "share")
            }
        }
}

/**
 * Picks ImageDecoderDecoder on API 28 and later and GifDecoder below that, so Coil can play
 * animated images on both.
 */
@Composable
fun LoadingDialog() {
    val context = LocalContext.current
    val imgLoader = ImageLoader.Builder(context)
        .components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    Dialog(onDismissRequest = { }) {
        // The dialog's content view is hosted inside a window that implements
        // DialogWindowProvider, which is how the window is reached to set its dim amount to zero.
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        dialogWindowProvider.window?.setDimAmount(0F) // 这里可以调整背景灰色
        GlobalTheme {
            LoadingDialogContent(imgLoader)
        }
    }
}

/**
 * Wraps CancelAllDialogContent in a full-width dialog that back presses and outside taps cannot
 * dismiss; only the content's callbacks end it.
 */
@Composable
fun CancelAllDialog(onCancelClick: () -> Unit, onConfirmClick: () -> Unit) {
    val dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
    Dialog(onDismissRequest = { }, properties = dialogProperties) {
        GlobalTheme {
            CancelAllDialogContent(onCancelClick, onConfirmClick)
        }
    }
}
