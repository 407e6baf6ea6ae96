/*
 * Runs the spot trading screen: an order book, a buy/sell form whose price, amount and volume
 * fields and percentage seek bar keep each other in step, the user's open orders and assets, and
 * floating K-line chart panes. Requests go out through MainVm tagged with an integer type (1
 * depth, 2 open orders, 3 pair balances, 4 place order, 5 cancel, 6 assets, 7 deposit coins, 8
 * single ticker). initServerResponse dispatches the results by that tag, while RxBus and EventBus
 * pushes update the same state from initBus and onEventSubscribe. The shared state is
 * tickersEntity (the current pair), tradingPairEntity (balances), orderList with its
 * orderCacheList copy, and the view model's buyOrSale, priceType and bookingType. Calls run in
 * this order: onCreate attaches the response observers, onCreateView inflates the binding and
 * wires listeners and bus subscriptions, and onResume builds the chart panes, fires every request
 * and subscribes the order socket topic. onPause or hiding unsubscribes that topic.
 */
package com.priretia.main.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.core.BaseFragment2
import com.blankj.utilcode.util.AdaptScreenUtils
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.adapter.CoinSpotDepthAdapter
import com.priretia.main.adapter.CurrentOrderAdapter
import com.priretia.main.adapter.TradeAssetAdapter
import com.priretia.main.contract.LeftRightOperateType
import com.priretia.main.contract.getLeftRightOperateType
import com.priretia.main.contract.kchart.KChartFloatFragment
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.viewmodel.MainVm
import com.priretia.main.viewmodel.SpotFragmentViewModel
import com.priretia.mvvmhabit.BR
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.app.AppViewModelFactory
import com.priretia.mvvmhabit.data.cache.getCurrentTicker
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.TradingPairEntity
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.priretia.main.activity.MainActivity
import com.priretia.main.activity.MainTab
import com.priretia.main.contract.FloatKChartSite
import com.priretia.main.dialog.KnowListener
import com.priretia.main.dialog.MarketCountdownDialog
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.contract.getFloatSiteType
import com.priretia.main.contract.kchart.KChartFloatCloseListener
import com.jakewharton.rxbinding2.view.RxView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.priretia.main.activity.DepositActivity
import com.priretia.main.contract.TradeType
import com.priretia.main.contract.setting.PreferenceSettingsActivity
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.data.cache.DataCacheManager
import com.priretia.mvvmhabit.data.cache.setCurrentTicker
import com.priretia.mvvmhabit.utils.showToast
import me.goldze.mvvmhabit.utils.SPUtils
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import com.priretia.main.ext.limitFmtNoZero
import com.priretia.main.units.divideOperator
import com.priretia.main.units.multiplyOperator
import com.priretia.mvvmhabit.entity.IndexPriceBean
import com.priretia.mvvmhabit.utils.formatAmount
import com.priretia.mvvmhabit.utils.formatPrice
import com.blankj.utilcode.util.StringUtils
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.CommonUI
import com.priretia.mvvmhabit.utils.InputAmountFilter
import com.priretia.mvvmhabit.utils.InputPriceFilter
import com.priretia.mvvmhabit.utils.getDownColor
import com.priretia.mvvmhabit.utils.getDownColor_p20_draw
import com.priretia.mvvmhabit.utils.getUpColor
import com.priretia.mvvmhabit.utils.getUpColor_p20_draw
import java.math.RoundingMode
import java.util.Locale
import android.os.Handler
import com.priretia.main.contract.SwitchCoinMarketEvent
import com.priretia.mvvmhabit.entity.CoinAccountListBean
import com.priretia.mvvmhabit.entity.QueryInfoEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.priceDecimalPlacesFormat
import me.goldze.mvvmhabit.bus.RxBus
import android.app.Activity
import com.priretia.mvvmhabit.game.equip.ArithUtils
import com.priretia.mvvmhabit.utils.coinMarketLimit
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.downColor_draw
import com.priretia.mvvmhabit.utils.upColor
import com.priretia.mvvmhabit.utils.upColor_draw
import me.goldze.mvvmhabit.utils.BigDecimalUtils
import com.priretia.mvvmhabit.utils.chooseConfig
import com.priretia.mvvmhabit.utils.getCoinMarketLimit
import com.priretia.mvvmhabit.utils.isFloatingPointType
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.bus.RxSubscriptions
import com.priretia.main.contract.KChartPriceChooseEvent
import com.priretia.main.data.MarketClickEvent
import com.priretia.main.units.recordOrder
import com.priretia.mvvmhabit.entity.CancelEntrustParams
import com.priretia.mvvmhabit.entity.EntrustNoParams
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.utils.UpDownColorTypeConfig
import java.util.ArrayList
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the scrollable container for binding.scroll's helper (registered in initLazyFlow),
 * handing it whichever list getScrollableView picks from the selected tab.
 */
class CoinCoinFragment : BaseFragment2(), ScrollableHelper.ScrollableContainer {



    companion object {
        const val TAG = "CoinCoinFragment"

        @JvmField // a plain static field, so the Java-style getCurrencyCoinCoin/setCurrencyCoinCoin below don't clash with property accessors
        var currencyCoinCoin: String? = null

        /**
         * Builds a fragment with no arguments; the pair shown comes from the cached current
         * ticker, not from arguments.
         */
        fun instance(): CoinCoinFragment {
            return CoinCoinFragment()
        }

        /**
         * Java-style getter for the static field, which initServerResponse sets to the current
         * coin market each time a depth response (type 1) succeeds.
         */
        fun getCurrencyCoinCoin(): String? {
            return currencyCoinCoin
        }

        fun setCurrencyCoinCoin(type: String?) {
            currencyCoinCoin = type
        }
    }


    /**
     * Inflated in onCreateView. setBuyToSale and selectTrading can be called from outside and
     * check isInitialized first, because touching it earlier throws.
     */
    lateinit var binding: FragmentCoinCoinBinding

    /**
     * Created in initLazyFlow with two callbacks: cancel an order, and switch to an order's pair.
     * Every update hands it orderList.toList(), a fresh copy, so its diffing sees a new list and
     * later edits to orderList do not change what it already holds.
     */
    private lateinit var currentOrderAdapter: CurrentOrderAdapter
    /**
     * Fed only by the type 6 (assets) response; rows with ids -10, -20 and -30 act as separators
     * around the pair's two coins and the other non-zero balances.
     */
    private var assetAdapter: TradeAssetAdapter? = null

    /**
     * Set in checkData to "1" for buy or "2" for sale and sent as the order's type parameter.
     */
    private var sbType: String? = null// 品种交易对icon
    /**
     * Coin market captured from the ticker when checkData runs, so the confirm dialog's later
     * submit still targets that pair.
     */
    private var sbCoinMarket: String? = null// 品种交易对名称
    /**
     * Price text captured in checkData; set to null for market orders so the request carries no
     * price.
     */
    private var sbPrice: String? = null// 买入或卖出价
    /**
     * Amount text captured in checkData; for market orders it may first be converted through
     * transfer, so the server gets the quote total on buys and the base quantity on sells.
     */
    private var sbAmount: String? = null// 买入或卖出量
    /**
     * Holds the seek bar position as a fraction: a bar at 50 reaches progressUpdate as 50 / 100 =
     * 0.5. The amount and volume watchers reset it to 0.0 on empty input or logout, as do a
     * successful order and selectTrading.
     */
    var amountP: Double = 0.0// 可用资金
    /**
     * Unit of the amount field in market mode: 0 means the amount is in aUnit, anything else means
     * it is a total in bUnit. refreshView2, calcPercent, the amount watcher and checkData all
     * branch on it.
     */
    internal var bookingType: Int = 0// 预约类型
    /**
     * Shared by the top and bottom chart panes: a tap on either tip sets it, and either pane's
     * close callback clears it, so both panes read one expanded state.
     */
    private var isExpend: Boolean = false// 盘口是否展开（默认关闭状态）
    /**
     * Balances for the current pair from the type 3 response: marketCoinAmount is checked on the
     * buy side and baseCoinAmount on the sell side. When null, the balance shows as zero and the
     * percent logic returns early.
     */
    private var tradingPairEntity: TradingPairEntity? = null// 交易对info实体类型
    /**
     * Last depth snapshot, from either the REST response or a matching bus push; kept so the depth
     * type observer can rebuild the book without a new request. Cleared on pair switch.
     */
    private var depthEntity: DepthEntity? = null
    /**
     * Base coin label; refreshView overwrites both units from the ticker, so these literals only
     * show before a ticker is known.
     */
    internal var aUnit: String = "BTC"
    internal var bUnit: String = "USDT"
    /**
     * Depth topic currently subscribed, kept so initDepthWs can unsubscribe it before subscribing
     * a new pair's topic.
     */
    private var wsSubTopic: String? = null

    private val upList: MutableList<AsksBean> = mutableListOf()// 静态五档上挂单
    private val downList: MutableList<AsksBean> = mutableListOf()// 静态五挡

    /**
     * Rows actually shown; may be filtered to the current pair when the checkbox is selected.
     */
    private val orderList: MutableList<UserEntrustListEntity> = mutableListOf()// 普通委托单列表-显示用
    /**
     * Copy used to rebuild orderList when the pair filter changes; refreshCache replaces its whole
     * content with whatever list it is given.
     */
    private val orderCacheList: MutableList<UserEntrustListEntity> = mutableListOf()// 全部委托单列表-缓存用

    private val depositCoinList = arrayListOf<DepositWithdrawItem>()
    /**
     * Socket topic for order updates: subscribed in onResume and when the fragment is shown,
     * unsubscribed in onPause and when hidden.
     */
    private val topic: String = "alpha-market-order"

    /**
     * Keeps a second countdown dialog from opening while one is up; only the dialog's two
     * callbacks clear it.
     */
    @Volatile
    private var isShowCountdown = false

    /**
     * Current pair. It starts from the cache and is replaced by refreshView (bus pushes and pair
     * switches) and by the type 8 response, which also writes it back to the cache.
     */
    var tickersEntity: TickersEntity? = getCurrentTicker()

    /**
     * A single dialog instance is reused; showCoinSelectDialog checks isShowing so it is not shown
     * twice, and a MarketClickEvent dismisses it.
     */
    private val coinSelectDialog = SpotCoinSelectSheetDialog()
    /**
     * Carries seek bar values in the 0..100 range together with a from-user flag. initEvent
     * throttles them before they reach progressUpdate.
     */
    var progressSubject: PublishSubject<Pair<Double, Boolean>> = PublishSubject.create()
    private var mDepthAdapter = CoinSpotDepthAdapter()
    /**
     * Subscription to progressSubject; initEvent disposes the old one before subscribing again,
     * and onDestroy disposes the last one.
     */
    var disposable: Disposable? = null
    /**
     * Both view models are scoped to this fragment through the shared factory, so they survive
     * view recreation but not the fragment.
     */
    val spotVM by lazy {
        ViewModelProvider(this, AppViewModelFactory.getInstance(AppApplication.instance))
                .get(SpotFragmentViewModel::class.java)
    }
    val viewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory.getInstance(AppApplication.instance))
                .get(MainVm::class.java)
    }
    /**
     * Both chart panes are replaced with new instances in every onResume before initView attaches
     * them, so a pane always starts with arguments for the pair cached at that moment.
     */
    private var topFragment = KChartFloatFragment.instance()
    private var bottomFragment = KChartFloatFragment.instance()
    /**
     * Holds a color resource id picked by theme in initLazyFlow.
     */
    private var darkColor: Int = R.color._F4F6FA

    /**
     * Ordinal of LeftRightOperateType; reread from preferences in switchOperateType on every
     * onResume and passed on to the depth adapter.
     */
    private var operateRegularType = getLeftRightOperateType()

    /**
     * Disposables created by registerBus in this view's lifetime; removeRxBus empties it in
     * onDestroyView.
     */
    private val rxBusList: MutableList<Disposable> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; the observers it adds use the fragment itself as lifecycle
        // owner, so they outlive view recreation and deliver into whatever binding is current.
        initViewObservable()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoinCoinBinding.inflate(inflater,container,false).apply {
            // Exposes MainVm to the layout's data binding expressions.
            setVariable(BR.viewModel,viewModel)
        }
        // Must run after inflation because every listener it attaches goes through binding.
        initLazyFlow()
        return binding.root
    }

    /**
     * Swaps the order form and the order book between sides for left- or right-hand use. In
     * right-hand mode, trade is pinned to the parent's start and operator to its end; in left-hand
     * mode the two are mirrored. The depth header margins flip with them.
     */
    private fun switchOperateType() {
        operateRegularType = getLeftRightOperateType()
        mDepthAdapter.operateRegularType = (operateRegularType)
        //左右手操作时需要改动的UI  --  操作区 买入卖出区
        val set = ConstraintSet()
        // Cloning the current constraints keeps every other connection in operateLayout; only the
        // ones set below change.
        set.clone(binding.operateLayout)
        set.connect(binding.operator.id, ConstraintSet.TOP, binding.operateLayout.id, ConstraintSet.TOP)
        set.connect(binding.trade.id, ConstraintSet.TOP, binding.operateLayout.id, ConstraintSet.TOP)
        if (operateRegularType == LeftRightOperateType.RightOperate.ordinal) {
            set.connect(binding.operator.id, ConstraintSet.END, binding.operateLayout.id, ConstraintSet.END)
            set.connect(binding.operator.id, ConstraintSet.START, binding.trade.id, ConstraintSet.END)
            set.connect(binding.trade.id, ConstraintSet.START, binding.operateLayout.id, ConstraintSet.START)
            set.connect(binding.trade.id, ConstraintSet.END, binding.operator.id, ConstraintSet.START)
        } else {
            set.connect(binding.operator.id, ConstraintSet.START, binding.operateLayout.id, ConstraintSet.START)
            set.connect(binding.operator.id, ConstraintSet.END, binding.trade.id, ConstraintSet.START)
            set.connect(binding.trade.id, ConstraintSet.END, binding.operateLayout.id, ConstraintSet.END)
            set.connect(binding.trade.id, ConstraintSet.START, binding.operator.id, ConstraintSet.END)
        }
        set.applyTo(binding.operateLayout)

        //深度
        val layoutParams1 = binding.depthHeader.layoutParams as ViewGroup.MarginLayoutParams
        val layoutParams2 = binding.depthTypeLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Right-hand mode puts the 17pt gap on the left of the depth header and type row;
        // left-hand mode moves it to the right.
        if (operateRegularType == LeftRightOperateType.RightOperate.ordinal){
            layoutParams1.leftMargin = AdaptScreenUtils.pt2Px(17f)
            layoutParams1.rightMargin = AdaptScreenUtils.pt2Px(0f)
            layoutParams2.leftMargin = AdaptScreenUtils.pt2Px(17f)
            layoutParams2.rightMargin = AdaptScreenUtils.pt2Px(0f)
        } else {
            layoutParams1.leftMargin = AdaptScreenUtils.pt2Px(0f)
            layoutParams1.rightMargin = AdaptScreenUtils.pt2Px(17f)
            layoutParams2.leftMargin = AdaptScreenUtils.pt2Px(0f)
            layoutParams2.rightMargin = AdaptScreenUtils.pt2Px(17f)
        }
    }

    // 刷新登录状态
    private fun refreshLoginStatus() {
        // Logged in: the deal button gets a side-specific label and the asset tab is shown. Logged
        // out: orders are cleared and the button becomes a login button.
        val isToLogin = isLoginOrToLogin(false)
        if (isToLogin) {
            binding.dlDealBtn.text =
                    if (viewModel.buyOrSale) {

                        // onDealing 3 and 0 both give the waiting text; any other value, including
                        // null, gives the side label, e.g. the buy_in text, a space and "BTC".
                        if (tickersEntity?.onDealing == 3){
                            resources.getString(R.string.no_open_and_waiting)
                        }else if (tickersEntity?.onDealing == 0){
                            resources.getString(R.string.no_open_and_waiting)
                        }else{

                            resources.getString(R.string.buy_in) + " " + aUnit

                        }
                    } else {

                        if (tickersEntity?.onDealing == 3){
                            resources.getString(R.string.no_open_and_waiting)
                        }else if (tickersEntity?.onDealing == 0){
                            resources.getString(R.string.no_open_and_waiting)
                        }else{

                            resources.getString(R.string.sell_out) + " " + aUnit

                        }
                    }
            // Removing the tint lets the side-colored drawable set in setBuyToSale show; the
            // logged-out branch tints it with mainColor instead.
            binding.dlDealBtn.backgroundTintList = null
            binding.asset.visibility = View.VISIBLE
        } else {
            // Clearing orderList and then copying it into the cache empties both lists, so the
            // pair filter cannot bring old orders back.
            orderList.clear()
            refreshCache(orderList)
            currentOrderAdapter.submitList(orderList.toList())
            showCurrentOrderSize()
            binding.dlDealBtn.setText(R.string.login)
            activity?.run {
                binding.dlDealBtn.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.mainColor))
            }
            binding.asset.visibility = View.GONE

            //当前委托
            viewModel.isCurrentOrderClick().postValue(true)
            checkEmpty()
        }
    }



    /**
     * Applies an order update to the open order list by status: 0 upserts at the front, 2 replaces
     * matching rows, 1 and 4 remove the row after 200 ms. Other statuses only refresh the count. A
     * null item is ignored.
     */
    internal fun dealOrderList(item: UserEntrustListEntity?) {
        if ( item == null) return
        val orderStatus = item.orderStatus
        //  新建
        if (orderStatus == 0) {
            var isOrdering = false
            // Every row with the same entrustNo is replaced, not just the first, and isOrdering
            // records whether any matched.
            for (i in orderList.indices) {
                if (item.entrustNo == orderList[i].entrustNo) {
                    orderList[i] = item
                    isOrdering = true
                }
            }
            if (!isOrdering) {
                // Reverse, append, reverse puts the new item first and keeps the rest in order:
                // [A, B, C] becomes [C, B, A], then [C, B, A, N], then [N, A, B, C].
                orderList.reverse() //由于新的会默认在底部增加
                orderList.add(item)
                orderList.reverse()
            }
            // Copies the list, filtered or not, into orderCacheList before the adapter gets its
            // own copy.
            refreshCache(orderList)
            currentOrderAdapter.submitList(orderList.toList())

        }
        // 已部分成交
        else if (orderStatus == 2) {
            for (i in orderList.indices) {
                if (item.entrustNo == orderList[i].entrustNo) {
                    orderList[i] = item
                }
            }
            refreshCache(orderList)
            currentOrderAdapter.submitList(orderList.toList())
        }
        // 已完成
        else if (orderStatus == 1) {
            // The removal waits 200 ms; lifecycleScope cancels the coroutine when the fragment is
            // destroyed, and the isAdded check covers a fragment that was detached during the
            // wait.
            lifecycleScope.launch {
                delay(200)
                if (!isAdded) return@launch
                remove(item)
               
            }

        }
        // 已取消
        else if (orderStatus == 4) {
            lifecycleScope.launch {
                delay(200)
                if (!isAdded) return@launch
                remove(item)
            }

        }

        /**更新当前委托条数*/
        showCurrentOrderSize()


    }

    /**
     * Shows the currency_entrust text followed by the count, e.g. "(3)". Reading resources on a
     * detached fragment throws IllegalStateException, hence the isAdded check and the catch.
     */
    private fun showCurrentOrderSize() {
        if ( !isAdded) return  // 如果 Fragment 不再 attached，跳过更新
        try {
            binding?.let {
                it.currentOrder.text = resources.getString(R.string.currency_entrust) + "(${orderList.size})"
            }
        } catch (e: IllegalStateException) {
            Log.w("CoinCoinFragment", "Fragment is detached, skip update UI")
        }
    }


    /**
     * Variant of dealOrderList: new orders (status 0) are ignored, partial fills are inserted or
     * replaced, and filled or cancelled orders are removed after the same 200 ms delay.
     */
    internal fun dealUnusualOrderList(item: UserEntrustListEntity?) {

        if ( item == null) return
        val orderStatus = item.orderStatus
        //  新建：此处不处理
        if (orderStatus == 0) {
        }
        // 已部分成交
        else if (orderStatus == 2) {
            // Unlike dealOrderList, a partial fill here is inserted at the front when its
            // entrustNo is not yet listed, and matching entries are then replaced.
            if (orderList.none { it.entrustNo == item.entrustNo }) {
                orderList.reverse() //由于新的会默认在底部增加
                orderList.add(item)
                orderList.reverse()
            }
            refreshCache(orderList)
            //去更新需要更新的数据
            for (i in orderList.indices) {
                if (item.entrustNo == orderList[i].entrustNo) {
                    orderList[i] = item
                }
            }
            refreshCache(orderList)
            currentOrderAdapter.submitList(orderList.toList())

        }
        // 已完成
        else if (orderStatus == 1) {
            lifecycleScope.launch {
                delay(200)
                if (!isAdded) return@launch
                remove(item)
            }

        }
        // 已取消
        else if (orderStatus == 4) {
            lifecycleScope.launch {
                delay(200)
                if (!isAdded) return@launch
                remove(item)
            }

        }

        /**更新当前委托条数*/
        showCurrentOrderSize()


    }

    /**
     * Drops every row whose entrustNo matches, then pushes a copy to the adapter, refreshes the
     * cache and updates the count. Removing through the iterator avoids a
     * ConcurrentModificationException during the loop.
     */
    private fun remove(item: UserEntrustListEntity) {
        val iterator = orderList.iterator()
        while (iterator.hasNext()) {
            val entity = iterator.next()
            if (entity.entrustNo == item.entrustNo) {
                // 从集合中移除
                iterator.remove()
            }
        }
        currentOrderAdapter.submitList(orderList.toList())
        refreshCache(orderList)
        showCurrentOrderSize()
    }


    /**
     * Replaces the whole cache with the elements of list; later edits to the source list do not
     * reach the cache until the next call.
     */
    private fun refreshCache(list: List<UserEntrustListEntity>) {
        orderCacheList.clear()
        orderCacheList.addAll(list)
    }


    /**
     * Called when a show or hide transaction toggles this fragment. Hiding only unsubscribes the
     * order topic; showing refetches all data, rechecks login and resubscribes, without rebuilding
     * views as onResume does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        Log.d(
            "CoinCoinFragment",
            "onHiddenChanged hidden: $hidden, coinMarket: ${tickersEntity?.coinMarket}"
        )
        if (hidden) {
            WsManagerHelper.sendMessage(WsSbTpEntity(topic, false))
        } else {
            multipleQuest()
            refreshLoginStatus()
            initOrderWs()
        }
    }


    override fun onResume() {
        super.onResume()
        // New chart instances are needed because initView sets their arguments and attaches them
        // with addFragment, which uses replace for fragments that are not yet added.
        bottomFragment = KChartFloatFragment.instance()
        topFragment = KChartFloatFragment.instance()
        // 初始化
        initView()
        // 开始请求多次请求
        multipleQuest()
        // 刷新用户登录状态相关的数据
        refreshLoginStatus()

        // The order topic is subscribed after refreshLoginStatus; onPause unsubscribes it, so each
        // resume subscribes again.
        initOrderWs()
        switchOperateType()

        //专门去处理相关k线图
         initFloatKChart()

        // With the chart docked at the bottom, the tip is labeled with the pair's market name.
        if ( FloatKChartSite.BottomFloat.ordinal == getFloatSiteType()) {
            binding.bottomTip.text = tickersEntity?.coinMarket + " " + resources.getString(R.string.k_line_coin)

        }


        Log.d("CoinCoinFragment", "onResume")
    }





    override fun onStart() {
        super.onStart()
        // EventBus delivery is limited to the started state, so onEventSubscribe only dismisses
        // the coin dialog while the fragment is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Receives the seek bar position as a fraction from initEvent. When the user moved the bar,
     * both inputs lose focus before calcPercent fills them; the amount and volume watchers only
     * act on a focused field, so their setText calls do not feed back into the bar. A logged-out
     * user or a zero or missing balance on the active side puts the bar back at 0.
     */
    fun progressUpdate(progress: Double, fromUser: Boolean) {
        Log.d("myMessage", "progress_$progress")
        val b = isLoginOrToLogin(false)
        if (!b) {
            if (binding.indicatorProgress.progressLeft != 0) {
                updateSeekProgress(0f)
            }
        }
        amountP = progress
        if (fromUser) {
            binding.amount.clearFocus()
            binding.volume.clearFocus()
            calcPercent(amountP)
        }
        tradingPairEntity?.let {
            val checkMarketAmount =

                if (viewModel.buyOrSale) it.marketCoinAmount else it.baseCoinAmount
            // A missing amount and a value of zero or less both count as no balance; the string is
            // parsed as BigDecimal, so a non-numeric value would throw here.
            val b3 = checkMarketAmount == null || BigDecimal(checkMarketAmount) <= BigDecimal(0)
            if (b3) {
                // 显示重置
                updateSeekProgress(0f)
                binding.progressTxt.text = "0%"
            }
        }
    }


    @Synchronized
    internal fun showMarketCountdown() {
        // The cast requires the host to be MainActivity, and the dialog only appears while the
        // Trade tab is selected.
        if ((activity as MainActivity).currentIndex != MainTab.Trade.tabIndex) return
        // tradeTime is compared in seconds: a missing value becomes 0, and any time at or before
        // now means the market is already open, so no dialog is shown.
        val longValue = tickersEntity?.tradeTime ?: 0L
        if (longValue <= (System.currentTimeMillis() / 1000)) return
        if (isShowCountdown) return
        isShowCountdown = true
        val dialog = MarketCountdownDialog.instance(longValue)
        dialog.listener = (object : KnowListener {
            // When the countdown ends, the ticker is fetched again (type 8); if it still reports
            // onDealing 3 with a future tradeTime, initTradeStatus opens a new countdown.
            override fun onCountDownFinish() {
                isShowCountdown = false
                getSingleMarket()
            }

            override fun onKnow() {
                isShowCountdown = false
            }
        })
        dialog.show(this.childFragmentManager, "countdown")
    }
    override fun onPause() {
        super.onPause()
        Log.d("CoinCoinFragment", "onPause")
        // Unsubscribes the order topic; the depth topic in wsSubTopic stays subscribed.
        WsManagerHelper.sendMessage(WsSbTpEntity(topic, false))
    }

    /**
     * Runs on every onResume: it attaches the chart panes, their close callbacks and tip taps, the
     * scroll and seek bar listeners, then calls initEvent.
     */
    private fun initView() {
        binding.scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> //只在顶部附近允许下拉刷新
            binding.layoutSwipe.setEnableRefresh(scrollY < 10)
            // 隐藏下键盘
            activity?.apply {
                KeyboardUtils.hideSoftInput(this)
            }
        }

        // Asks the enclosing scrollable layout to let this scroll view handle its own touch
        // events.
        binding.scroll.requestScrollableLayoutDisallowInterceptTouchEvent(true)

        ClickUtils.expandClickArea(binding.checkBox, 20)

        // Closing the top pane collapses the shared state, shows the top tip again if the site is
        // still the top one, and hides the pane.
        topFragment.listener = (object : KChartFloatCloseListener {
            override fun onCloseClick() {
                isExpend = false

                binding.topKChartTip.visibility =
                    if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal && !isExpend) View.VISIBLE else View.GONE
                binding.topKChartLayout.visibility =
                    if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal && isExpend) View.VISIBLE else View.GONE


                topFragment.refreshType()
            }

            override fun onTouchEvent(v: View, event: MotionEvent) {

            }
        })

        bottomFragment.listener = (object : KChartFloatCloseListener {
            override fun onCloseClick() {
                isExpend = false

                binding.bottomKChartTip.visibility =
                    if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal && !isExpend) View.VISIBLE else View.GONE
                binding.bottomKChartLayout.visibility =
                    if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal && isExpend) View.VISIBLE else View.GONE


                bottomFragment.refreshType()
            }

            override fun onTouchEvent(v: View, event: MotionEvent) {

            }
        })


        // One Bundle serves both panes: the cached ticker's coinMarket and is_contract set to
        // false. It is assigned before addFragment commits the panes.
        val bundle = Bundle()
        bundle.putString("coinMarket", getCurrentTicker()?.coinMarket)
        bundle.putBoolean("is_contract", false)
        topFragment.arguments = bundle
        bottomFragment.arguments = bundle

        // Both panes are attached on every resume; their containers' visibility, set by
        // initFloatKChart, decides which one shows.
        addFragment(R.id.top_k_chart, topFragment)
        addFragment(R.id.bottom_k_chart, bottomFragment)

        binding.topTip.text =
            "${resources.getString(R.string.k_line_coin)}"

        // Uses the cached ticker directly, so the text shows "null" before any ticker is cached.
        binding.bottomTip.text =
            "${getCurrentTicker()?.coinMarket} ${resources.getString(R.string.k_line_coin)}"

        // Expanding the top pane hides its tip; the pane itself only shows if the top site is
        // selected.
        binding.topKChartTip.setOnClickListener {
            isExpend = true

            binding.topKChartTip.visibility = View.GONE
            binding.topKChartLayout.visibility =
                if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal) View.VISIBLE else View.GONE
        }

        binding.bottomKChartTip.setOnClickListener {
            isExpend = true

            binding.bottomKChartTip.visibility = View.GONE
            binding.bottomKChartLayout.visibility =
                if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal) View.VISIBLE else View.GONE


            // Calls addFragment again; since the pane is usually already added, this takes the
            // show branch.
            addFragment(R.id.bottom_k_chart, bottomFragment)
        }

        // The indicator shows whole numbers with a percent sign, e.g. a position of 35.4 displays
        // as "35%".
        binding.indicatorProgress.setIndicatorTextDecimalFormat("0")
        binding.indicatorProgress.leftSeekBar.setIndicatorTextStringFormat("%s%%")
        binding.indicatorProgress.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Pushes every intermediate position, user-driven or programmatic, into the
                // throttled stream.
                progressSubject.onNext(Pair(leftValue.toDouble(), isFromUser))
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                // On release, the final position is sent again flagged as a user change, so
                // calcPercent runs for the value where the thumb stopped.
                view?.leftSeekBar?.progress?.let {
                    progressSubject.onNext(Pair(it.toDouble(), true))
                }
            }

            override fun onClicked(view: RangeSeekBar?, leftValue: Float) {
            }
        })

        initEvent()
    }

    /**
     * An already-added fragment is shown with commitAllowingStateLoss. Otherwise it replaces the
     * container's content with commit, which throws IllegalStateException if the fragment's state
     * has already been saved.
     */
    fun addFragment(frameId: Int, fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
            transaction.commitAllowingStateLoss()
        } else {
            transaction.replace(frameId, fragment)
            transaction.commit()
        }

    }

    fun initEvent() {
        // throttleFirst passes the first tap and drops the rest for 2 seconds, so a double tap
        // opens the coin dialog once.
        RxView.clicks(binding.coinNameLayout)
            .throttleFirst(2L, TimeUnit.SECONDS)
            .subscribe {
                showCoinSelectDialog()
            }


        // initEvent runs on every resume, so the previous subscription has to go or each resume
        // would add another subscriber calling progressUpdate.
        disposable?.dispose()
        // throttleLast emits only the latest value in each 200 ms window: positions 10, 20 and 30
        // inside one window reach progressUpdate once, as (0.3, flag) after the division by 100.
        disposable = progressSubject
            .throttleLast(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.d("indicatorProgress", "onRangeChanged -----接收数据流  and leftValue=:$it")
                progressUpdate(it.first / 100, it.second)
            }


        // The observer is tied to the view's lifecycle and replaced on each call. A missing ticker
        // gives the adapter an empty coin market.
        spotVM.depthListData.removeObservers(viewLifecycleOwner)
        spotVM.depthListData.observe(viewLifecycleOwner) {
            Log.d("CoinCoinFragment", "initDepth 接收Data.... ${System.currentTimeMillis()}")
            mDepthAdapter.coinMarket = (tickersEntity?.coinMarket ?: "")
            mDepthAdapter.buyAllNum = (it.buySum)
            mDepthAdapter.sellAllNum = (it.sellSum)
            mDepthAdapter.setList(it.listData)
        }
    }


    /**
     * 显示选择币种弹框
     */
    fun showCoinSelectDialog() {
        // Does nothing while the dialog is up; any exception from show is swallowed, so a failed
        // show leaves no dialog and no error.
        if (coinSelectDialog.isShowing()) {
            return
        }

        try {
            val manager = childFragmentManager
            coinSelectDialog.show(manager, "coinSelectDialog")
        } catch (ex: Exception) {

        }
    }

    /**
     * Shows, for each site, either the collapsed tip or the expanded pane. With the top site and
     * isExpend false, the top tip is visible, the top pane is gone and both bottom views are gone.
     */
    private fun initFloatKChart() {
        binding.topKChartTip.visibility =
            if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal && !isExpend) View.VISIBLE else View.GONE
        binding.topKChartLayout.visibility =
            if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal && isExpend) View.VISIBLE else View.GONE

        binding.bottomKChartTip.visibility =
            if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal && !isExpend) View.VISIBLE else View.GONE
        binding.bottomKChartLayout.visibility =
            if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal && isExpend) View.VISIBLE else View.GONE
    }

    /**
     * Wires the refresh, order, asset, checkbox, unit, price type, deposit and depth
     * controls to their listeners and observers.
     */
    override fun initLazyFlow(): Int {
        Log.d("CoinCoinFragment", "initLazyFlow")
        // Paints the status bar white on every view creation.
        activity?.run {
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        }
        viewModel.initActType(2)
        textChangeListen()
        clickListener()
        // Theme 1 widens side margins on the coin header and the K-line icon; any other theme adds
        // a 5pt top margin on the coin layout instead.
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 1) {
            darkColor = R.color.main_dark_layer
            val top = (binding.fdLeftLayout1.layoutParams as ViewGroup.MarginLayoutParams)
            top.leftMargin = AdaptScreenUtils.pt2Px(15f)

            val trXD = (binding.toKlineIv.layoutParams as ViewGroup.MarginLayoutParams)
            trXD.rightMargin = AdaptScreenUtils.pt2Px(15f)
        } else {
            darkColor = R.color._F4F6FA
            val clXD = (binding.coinLayout.layoutParams as ViewGroup.MarginLayoutParams)
            clXD.topMargin = AdaptScreenUtils.pt2Px(5f)
        }
        initSpotDepthAdapter()
        // A pull triggers multipleQuest; the spinner stops on the type 2 response, on any failed
        // response, or in the early returns of the entrust and balance requests.
        binding.layoutSwipe.setOnRefreshListener {
            multipleQuest()
        }
        binding.layoutSwipe.setEnableNestedScroll(true)
        binding.layoutSwipe.setDisableContentWhenRefresh(false)
        activity?.run {
            // First callback: cancel the order, with clickDelay over 2000 ms against repeat taps.
            // Second callback: for an order from another pair, make that pair current, if the
            // ticker cache has it, then reload through selectTrading. A tap on an order of the
            // current pair does nothing.
            currentOrderAdapter = CurrentOrderAdapter(this, { item ->
                clickDelay(view, 2000L) {
                    CancelEntrustAction(this@CoinCoinFragment, item)()
                }
            }, { entity, _ ->
                if (entity.coinMarket == tickersEntity?.coinMarket) return@CurrentOrderAdapter
                val first = DataCacheManager.tickersMap[entity.coinMarket]
                if (first != null) {
                    setCurrentTicker(first)
                }
                selectTrading()
            })
        }
        // Without an item animator, submitted list changes apply at once instead of animating each
        // changed row.
        binding.coinOrders.itemAnimator = null
        binding.coinOrders.adapter = currentOrderAdapter
        // submitData posts false and the type 4 response posts true, so the deal button stays
        // disabled while an order request is pending.
        viewModel.getClickEnable().observe(requireActivity()) {
            binding.dlDealBtn.isEnabled = it
        }
        // Starts every new view on the buy side, then loads the cached ticker, the countdown
        // check, a "--" volume and the last price in the price field.
        setBuyToSale(true)
        refreshView()
        initTradeStatus(tickersEntity?.onDealing)
        binding.volume.setText("--")
        autoFillPrice()
        initBus()
        initSeekBar()
        binding.scroll.helper.setCurrentScrollableContainer(this)
        binding.currentOrder.setOnClickListener {
            viewModel.isCurrentOrderClick().postValue(true)
            checkEmpty()
        }
        binding.asset.setOnClickListener {
            viewModel.isCurrentOrderClick().postValue(false)
            binding.emptyView.visibility = View.GONE
        }
        // An empty list skips the dialog; otherwise RevokeAllClickListener decides what confirming
        // does.
        binding.revokeAll.setOnClickListener {
            if (currentOrderAdapter.currentList.isEmpty()) return@setOnClickListener
            val fragment = RevokeConfirmDialogFragment.instance()
            fragment.listener = RevokeAllClickListener(this@CoinCoinFragment)
            fragment.show(childFragmentManager, "revoke")
        }
        // One LiveData drives the tab: true shows open orders and their tips, false shows assets.
        // getScrollableView reads the same value to pick the list the outer layout scrolls.
        viewModel.isCurrentOrderClick().observe(requireActivity()) {
            binding.coinOrders.visibility = if (it) View.VISIBLE else View.GONE
            binding.assets.visibility = if (it) View.GONE else View.VISIBLE
            binding.orderTips.visibility = if (it) View.VISIBLE else View.GONE
            showCurrentOrderSize()
            activity?.run {
                binding.currentOrder.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (it) R.color.main_txt else R.color.sub_txt
                    )
                )
                binding.asset.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (!it) R.color.main_txt else R.color.sub_txt
                    )
                )
            }
        }
        activity?.run {
            // An asset row opens the deposit screen only when its coinId is in depositCoinList,
            // which the type 7 response fills; otherwise a delay_input toast is shown.
            assetAdapter = TradeAssetAdapter(this) { item, _ ->
                val findItem = depositCoinList.find { it.coinId == item.coinId }
                if (findItem != null) {
                    startActivity(DepositActivity.newInstance(requireActivity(), null, item.coinId))
                } else {
                    showToast(
                        requireActivity(), binding.layoutParent,
                        resources.getString(R.string.delay_input)
                    )
                }
            }
            binding.assets.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.assets.adapter = assetAdapter
            binding.assets.itemAnimator = null
        }
        // The checkbox's selected flag mirrors its checked state because the type 2 response reads
        // isSelected to decide whether to filter; unchecking also fetches the full list again.
        binding.checkBox.setOnCheckedChangeListener { _, b ->
            binding.checkBox.isSelected = b
            hideOtherCoinPair(b)
            if (!b) {
                initEntrustQuest()
            }
        }
        // The unit label only opens the booking type sheet in market mode (priceType 2). The
        // posted true flips the unit's arrow to spot_up through the observer below.
        binding.unit.setOnClickListener {
            if (viewModel.priceType == 2) {
                val fragment = CoinPriceTypeSheetDialog.newInstance(bookingType)
                fragment.setItemClickListener(BookingTypeClickListener(this@CoinCoinFragment))
                viewModel.getBookingTypeDialogStatusLiveEvent().postValue(true)
                fragment.show(childFragmentManager, "coinTypeDialog")
            }
        }
        binding.amount.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            activity
        }
        // Any change, insert or removal in the adapter re-evaluates the empty view, which is based
        // on orderList and not on the adapter's own list.
        currentOrderAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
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
        activity?.run {
            // Both dialog-status observers swap the end arrow: true shows spot_up, false shows
            // down.
            viewModel.getPriceTypeDialogStatusLiveEvent().observe(this) {
                binding.orderType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        this, if (it) R.drawable.spot_up else R.drawable.down
                    ),
                    null
                )
            }
            viewModel.getBookingTypeDialogStatusLiveEvent().observe(this) {
                binding.unit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        this, if (it) R.drawable.spot_up else R.drawable.down
                    ),
                    null
                )
            }
        }
        binding.addBalance.setOnClickListener {
            // Passes -1 as coinId when no ticker is loaded.
            AddBalanceBottomSheetFragment.instance(
                tickersEntity?.coinId ?: -1, aUnit
            ).show(childFragmentManager, "add_balance")
        }
        viewModel.getClickEnable().postValue(true)
        // isLoginOrToLogin(true) gates the settings screen; the trade_type extra tells it that
        // these are coin-trade settings.
        binding.setting.setOnClickListener {
            if (isLoginOrToLogin(true)) {
                val intent =
                    Intent(activity, PreferenceSettingsActivity::class.java)
                intent.putExtra("trade_type", TradeType.CoinTrade.ordinal)
                startActivity(intent)
            }
        }
        binding.icDepthBuyAndSell.setOnClickListener {
            updateDepthListType(SpotFragmentViewModel.DEPTH_TYPE_BUY_OR_SELL)
        }
        binding.icDepthBuy.setOnClickListener { updateDepthListType(SpotFragmentViewModel.DEPTH_TYPE_BUY) }
        binding.icDepthSell.setOnClickListener {
            updateDepthListType(SpotFragmentViewModel.DEPTH_TYPE_SELL)
        }
        // Changing the depth type rebuilds the book from the stored snapshot; before the first
        // snapshot arrives, neither the book nor the highlighted button changes.
        spotVM.depthType.observe(requireActivity()) {
            depthEntity?.let { entity ->
                spotVM.initDepth(entity)
                updateDepthListTypeView(it)
            }
        }
        return 0
    }

    /**
     * 更新深度列表点击颜色
     */
    private fun updateDepthListTypeView(type: Int) {
        binding.icDepthBuyAndSell.setBackgroundResource(R.drawable.shape_spot_depth_unselect_bg)
        binding.icDepthBuy.setBackgroundResource(R.drawable.shape_spot_depth_unselect_bg)
        binding.icDepthSell.setBackgroundResource(R.drawable.shape_spot_depth_unselect_bg)

        if (type == SpotFragmentViewModel.DEPTH_TYPE_BUY_OR_SELL) {
            binding.icDepthBuyAndSell.setBackgroundResource(R.drawable.shape_spot_depth_select_bg)
        } else if (type == SpotFragmentViewModel.DEPTH_TYPE_BUY) {
            binding.icDepthBuy.setBackgroundResource(R.drawable.shape_spot_depth_select_bg)
        } else if (type == SpotFragmentViewModel.DEPTH_TYPE_SELL) {
            binding.icDepthSell.setBackgroundResource(R.drawable.shape_spot_depth_select_bg)
        }
    }

    private fun updateDepthListType(type: Int) {
        spotVM.depthType.value = type
    }

    /**
     * Taps on a depth level copy its price, formatted for the current market, into the price
     * field; "--" placeholder rows are ignored. Taps on the index row copy the raw index price,
     * but only when a ticker is loaded. Either change triggers the price watcher.
     */
    private fun initSpotDepthAdapter() {
        mDepthAdapter.coinMarket = (tickersEntity?.coinMarket ?: "")
        mDepthAdapter.operateRegularType = (operateRegularType)
        binding.depthRecycler.adapter = mDepthAdapter
        mDepthAdapter.itemClickListener = (object : CoinSpotDepthAdapter.SpotDepthItemClickListener {
            override fun onItemClick(item: AsksBean) {
                if (item.trustPrice != "--") {
                    binding.price.setText(
                        formatPrice(
                            tickersEntity?.coinMarket,
                            item.trustPrice
                        )
                    )
                }
            }

            override fun onIndexItemClick(indexBean: IndexPriceBean) {
                tickersEntity?.let {
                    binding.price.setText(indexBean.indexPrice)
                }
            }
        })
    }

    /**
     * Only the open-orders tab uses this; the asset tab hides the empty view directly.
     */
    private fun checkEmpty() {
        binding.emptyView.visibility =
            if (orderList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Rebuilds orderList from the full cache: with isHide, only orders of the current coin market
     * are kept; otherwise the whole cache is restored.
     */
    private fun hideOtherCoinPair(isHide: Boolean) {
        val hideList =
            if (isHide) orderCacheList.filter { it.coinMarket == tickersEntity?.coinMarket } else orderCacheList
        orderList.clear()
        orderList.addAll(hideList)
        currentOrderAdapter.submitList(orderList.toList())
        showCurrentOrderSize()
    }

    /**
     * Filters the freshly received list when isHide is set; otherwise it takes orderCacheList,
     * which the type 2 handler has just filled with the same list. The result also goes to
     * spotVM.updateEntrustList.
     */
    private fun updateOrderList(isHide: Boolean, datas: List<UserEntrustListEntity>) {
        val hideList =
            if (isHide) datas.filter { it.coinMarket == tickersEntity?.coinMarket } else orderCacheList
        orderList.clear()
        orderList.addAll(hideList)
        spotVM.updateEntrustList(hideList)
        currentOrderAdapter.submitList(orderList.toList())
        showCurrentOrderSize()
    }

    private fun isPriceAndNumberEmpty(): Boolean {
        return binding.price.text.toString().isEmpty() ||
                binding.amount.text.toString().isEmpty()
    }

    /**
     * Clears the volume instead of showing a product while either price or amount is empty.
     */
    private fun setVolumeText(value: String) {
        if (isPriceAndNumberEmpty()) {
            binding.volume.setText("")
        } else {
            binding.volume.setText(value)
        }
    }

    /**
     * Keeps price, volume and amount consistent. Price edits recompute volume from price times
     * amount. Volume edits made by the user recompute amount. Amount edits made by the user
     * recompute volume in limit mode. Both user-edited fields also move the seek bar through
     * setProgress.
     */
    private fun textChangeListen() {
        binding.price.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Clearing the price resets the bar and empties the amount, which in turn runs the
                // amount watcher.
                if (s.toString().isEmpty()) {
                    updateSeekProgress(0f)
                    binding.amount.setText("")
                }
                if (tickersEntity != null) {
                    if (s.toString().length > 0) {
                        // Shows the typed price converted by the ticker's toRatio next to the
                        // field.
                        binding.dlXjRmb.text = tickersEntity?.toRatio(s.toString())
                    }
                    if (isPriceAndNumberEmpty()) {
                        binding.volume.setText("")
                        return
                    } else {
                        // Volume is price times amount, e.g. price 100 and amount 0.5 give 50,
                        // then it is formatted for the market and passed through
                        // limitFmtNoZero(6).
                        binding.volume.setText(
                            formatAmount(
                                tickersEntity?.coinMarket,
                                multiplyOperator(
                                    binding.price.text.toString(),
                                    binding.amount.text.toString()
                                ).toPlainString()
                            ).limitFmtNoZero(6)
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.volume.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty input or a logged-out user resets the bar and the stored fraction before
                // any recalculation.
                if (s.toString().isEmpty() || !isLoginOrToLogin(false)) {
                    updateSeekProgress(0f)
                    amountP = 0.0
                }
                if (tickersEntity != null) {
                    // Only user typing (the field has focus) converts back; text set by
                    // calcPercent or the price watcher arrives unfocused and stops here, which
                    // prevents the watchers from triggering each other in a loop.
                    if (binding.volume.isFocused) {
                        if (viewModel.buyOrSale) {
                            // Converts volume to amount by dividing by the price, e.g. 50 at price
                            // 100 gives 0.5. Buying measures the bar against the typed quote
                            // volume, selling against the computed base amount.
                            var amount = transfer(s.toString(), 1)
                            binding.amount.setText(amount.limitFmtNoZero(6))
                            setProgress(s.toString())
                        } else {
                            var amount = transfer(s.toString(), 1).limitFmtNoZero(6)
                            binding.amount.setText(amount)
                            setProgress(amount)
                        }
                        // An emptied volume also empties the amount; transfer may still have
                        // produced text for the empty input above.
                        if (s.toString().isEmpty()) {
                            binding.amount.setText("")
                        }
                    }
                }
            }

        })

        binding.amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                activity?.let {
                    // The bold font is only applied while the field has text, so the hint keeps
                    // the default typeface.
                    binding.amount.typeface =
                        if (s.isNotEmpty()) ResourcesCompat.getFont(
                            it,
                            com.priretia.mvvmhabit.R.font.sans_b
                        ) else null
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty() || !isLoginOrToLogin(false)) {
                    updateSeekProgress(0f)
                    amountP = 0.0
                }
                if (tickersEntity != null) {
                    if (binding.amount.isFocused) {
                        // In limit mode, volume is amount times the field price. The bar uses the
                        // volume on the buy side and the typed amount on the sell side, matching
                        // which balance each side spends.
                        if (viewModel.priceType == 1) {
                            if (viewModel.buyOrSale) {
                                val volumeStr = transfer(s.toString(), 0)
                                setVolumeText(volumeStr.limitFmtNoZero(6))
                                setProgress(volumeStr)
                            } else {
                                val volumeStr = transfer(s.toString(), 0)
                                setVolumeText(volumeStr.limitFmtNoZero(6))
                                setProgress(s.toString())
                            }
                        } else {
                            // In market mode, the bar value has to be in the currency of the
                            // side's balance. Buy with bookingType 0 (amount in aUnit) multiplies
                            // by the last price; buy in bUnit uses the text directly. Sell in
                            // aUnit uses it directly; sell in bUnit divides by the last price.
                            if (viewModel.buyOrSale) {
                                if (bookingType == 0) {
                                    var amount = transfer(s.toString(), 0)
                                    setProgress(amount)
                                } else {
                                    setProgress(s.toString())
                                }
                            } else {
                                if (bookingType == 0) {
                                    setProgress(s.toString())
                                } else {
                                    var amount = transfer(s.toString(), 1)
                                    setProgress(amount)
                                }
                            }

                        }
                    }
                }
            }


        })
    }

    /**
     * Converts between base amount and quote total. transferType 0 multiplies value by price, any
     * other type divides value by price, and the result is formatted for the current market. The
     * price is the price field in limit mode and the ticker's last price otherwise. Example: value
     * 2, price 30 gives 60 with type 0 and about 0.0667 with type 1, before formatting.
     */
    private fun transfer(value: String, transferType: Int): String {
        val price = if (viewModel.priceType == 1) {
            binding.price.text.toString()
        } else {
            tickersEntity?.lastPrice
        }
        val amount: String
        if (transferType == 0) {
            amount = formatAmount(
                tickersEntity?.coinMarket,
                multiplyOperator(
                    price,
                    value
                ).toPlainString()
            )
        } else {
            amount = formatAmount(
                tickersEntity?.coinMarket,
                divideOperator(
                    value,
                    price
                ).toPlainString()
            )
        }
        return amount
    }

    /**
     * 根据输入值计算占可用余额的百分比并更新进度条
     */
    private fun setProgress(changeValue: String?) {
        if (!changeValue.isNullOrEmpty()) {
            val d = changeValue.toDoubleOrNull() ?: return

            val balance = if (viewModel.buyOrSale) {
                tradingPairEntity?.marketCoinAmount?.toDouble() ?: 0.0
            } else {
                tradingPairEntity?.baseCoinAmount?.toDouble() ?: 0.0
            }

            if (d >= balance) {
                if (balance == 0.0 && d == 0.0) {
                    binding.progressTxt.text = "0%"
                    updateSeekProgress(0f)
                } else {
                    binding.progressTxt.text = "100%"
                    updateSeekProgress(100f) // 100%
                }
            } else {
                var rel = if (viewModel.buyOrSale) {
                    d
                } else {
                    changeValue.toDouble()
                }
                val percent = (rel / balance) * 100

                binding.progressTxt.text = BigDecimal(percent.toString()).setScale(
                    0,
                    RoundingMode.HALF_UP
                ).toPlainString() + "%"
                updateSeekProgress(percent.toFloat())
            }
        }
    }


    private fun autoFillPrice() {
        if (tickersEntity != null) {
            // Setting the text runs the price watcher, so the volume follows the new price.
            binding.price.setText(tickersEntity?.lastPrice)
        }
    }

    internal fun setEmptyPriceAndAmount() {
        // Clearing the price through its watcher also resets the bar; the amount is cleared here
        // as well.
        binding.price.setText("")
        binding.amount.setText("")
    }

    private fun refreshInputFilter() {
        // Filters are rebuilt for the market on every ticker refresh; the volume field uses the
        // price filter rather than the amount filter.
        tickersEntity?.coinMarket?.let { coinMarket ->
            binding.price.filters = arrayOf(InputPriceFilter(coinMarket))
            binding.amount.filters = arrayOf(InputAmountFilter(coinMarket))
            binding.volume.filters = arrayOf(InputPriceFilter(coinMarket))
        }
    }

    /**
     * Shows the given ticker, or the cached one when none is passed. It updates input filters, the
     * name, a colored 24h change badge, the units, the prices stored on spotVM and the labels,
     * then calls refreshView2 for the unit and balance.
     */
    private fun refreshView(entity: TickersEntity? = null) {
        tickersEntity = entity ?: getCurrentTicker()
        Log.d("CoinCoinFragment", "refreshView : ${tickersEntity?.coinMarket}")
        if (tickersEntity != null) {
            refreshInputFilter()
            binding.fdName.text = tickersEntity?.coinMarket

            tickersEntity?.rangeAbility?.let {
                // rangeAbility is a ratio: 0.0123 becomes 1.23 before toPercentage. Negative
                // values get the down colors, positive the up colors, and exactly 0 a neutral
                // gray.
                val doubleVal = it * 100
                binding.dlPercent.text = tickersEntity?.toPercentage(doubleVal)
                if (doubleVal < 0) {
                    binding.dlPercent.setBackgroundResource(getDownColor_p20_draw())
                    binding.dlPercent.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            getDownColor()
                        )
                    )
                } else if (doubleVal > 0) {
                    binding.dlPercent.setBackgroundResource(getUpColor_p20_draw())
                    binding.dlPercent.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            getUpColor()
                        )
                    )

                } else {
                    binding.dlPercent.setBackgroundResource(R.drawable.bg_main_gry_2p_2c)
                    binding.dlPercent.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.main_txt
                        )
                    )
                }
                spotVM.rangeAbility = it

            }
            binding.dlPercent.visibility = View.VISIBLE

            aUnit = tickersEntity?.toCoinMarket(true).orEmpty()
            // Any "/" is stripped from the quote unit before it is used in labels and the balance
            // text.
            bUnit = tickersEntity?.toCoinMarket(false)?.replace("/", "").orEmpty()
            spotVM.lastPrice = tickersEntity?.lastPrice.orEmpty()
            spotVM.lastPriceUsd = tickersEntity?.coin2Usd().orEmpty()
            binding.dlDepthNumLabel.text = resources.getString(R.string.count) + "\n(" + aUnit + ")"
            refreshLoginStatus()
        } else {
            binding.dlPercent.visibility = View.GONE
            binding.dlXjRmb.text = "≈$ --"
        }
        // Runs in both branches, so without a ticker the labels keep the previous or default
        // units.
        binding.volumeUnit.text = bUnit
        binding.dlDepthPriceLabel.text = getString(R.string.price) + "\n(" + bUnit + ")"

        refreshView2()
    }

    /********************************************web socket区 */


    private fun initOrderWs() {
        WsManagerHelper.sendMessage(WsSbTpEntity(topic, true))
    }

    /**
     * Subscribes to the depth topic of a "COIN/BASE" market key. Null keys and keys without "/" do
     * nothing. Any previous depth topic is unsubscribed first, then the parts are lowercased with
     * Locale.ROOT so the topic does not depend on the device locale. Example: "BTC/USDT" gives
     * alpha-market-depth-btc-usdt-trade.
     */
    private fun initDepthWs(key: String?) {
        if (key == null) return
        var keyArr = key.split("/".toRegex()).toTypedArray()
        if (keyArr.size < 2) return

        if (!StringUtils.isEmpty(wsSubTopic)) {
            WsManagerHelper.sendMessage(WsSbTpEntity(wsSubTopic!!, false))
        }
        var coinName = keyArr[0]
        var baseName = keyArr[1]

        coinName = coinName.lowercase(Locale.ROOT)
        baseName = baseName.lowercase(Locale.ROOT)
        wsSubTopic = "alpha-market-depth-$coinName-$baseName-trade"
        Log.d("CoinCoinFragment", "initDepthWs topic: $wsSubTopic")
        WsManagerHelper.sendMessage(WsSbTpEntity(wsSubTopic!!, true))
    }


    /**
     * The unit label is aUnit in limit mode; in market mode it is aUnit for bookingType 0 and
     * bUnit otherwise, and the amount hint is only reset in limit mode. The buy and sell branches
     * run the same steps, and both end by refreshing the balance.
     */
    private fun refreshView2() {
        if (viewModel.buyOrSale) {
            if (viewModel.priceType == 1) {
                binding.amount.hint = resources.getString(R.string.count)
                binding.unit.text = aUnit
            } else if (viewModel.priceType == 2) {
                binding.unit.text = if (bookingType == 0) aUnit else bUnit
            }
        } else {
            if (viewModel.priceType == 1) {
                binding.amount.hint = resources.getString(R.string.count)
                binding.unit.text = aUnit
            } else if (viewModel.priceType == 2) {
                binding.unit.text = if (bookingType == 0) aUnit else bUnit
            }
        }
        refreshBalance()
    }


    /**
     * Called from onCreate, so both observers are bound to the fragment's lifecycle, not the
     * view's. UI events tagged server_response_tag become toasts for code 101 (network) and 103
     * (server message); 104 and 105 are only logged.
     */
    override fun initViewObservable() {
        //监听界面事件与服务器响应
        viewModel.get_ui().getUpdateEvent().observe(this) { commonUI: CommonUI ->
            try {
                if ("server_response_tag" == commonUI._tag) {
                    val code = commonUI._code
                    if (code == 101) {
                        showToast(
                            requireActivity(), binding.layoutParent,
                            resources.getString(com.priretia.mvvmhabit.R.string.tip_network_disconnet)
                        )
                    } else if (code == 103) {
                        Log.d("myMessage", "showLoading")
                        showToast(
                            requireActivity(), binding.layoutParent,
                            commonUI._obj.toString()
                        )
                    } else if (code == 104) {
                        Log.d("myMessage", "showLoading")
                    } else if (code == 105) {
                        Log.d("myMessage", "hideLoading")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("myMessage", "Exception_hideLoading")
            }
        }
        viewModel.get_response().responseEvent.observe(this, { response: CommonResponse<*>? ->
            response?.let {
                try {
                    // Exceptions from the handlers, such as a failed cast or a missing coin in
                    // type 6, are caught here, leaving that update unapplied.
                    initServerResponse(it)
                }catch (e: java.lang.Exception){
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Dispatches successful responses by their request type. On failure, depth (type 1)
     * resubscribes its socket topic, and a failed order (type 4) with a positive code re-enables
     * the deal button. Either way the pull-to-refresh spinner stops.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        val success = common.success()
        if (success) {
            when (common._type) {
                1 -> {
                    // A depth snapshot refreshes the book, publishes the market through the static
                    // field and a SwitchCoinMarketEvent, then subscribes live depth for the pair.
                    val depthEntity = common.data as DepthEntity?
                    this.depthEntity = depthEntity
                    depthEntity?.run { spotVM.initDepth(depthEntity) }
                    currencyCoinCoin = tickersEntity?.coinMarket
                    binding.bottomTip.text = ((tickersEntity?.coinMarket + " " + resources.getString(R.string.k_line_coin)))
                    RxBus.getDefault().post(SwitchCoinMarketEvent(tickersEntity?.coinMarket))
                    initDepthWs(tickersEntity?.coinMarket)
                }
                2 -> {
                    // The unfiltered list goes to the cache first, so the checkbox filter can
                    // later restore it.
                    var list = common.data as List<UserEntrustListEntity>
                    refreshCache(list) //缓存本地
                    updateOrderList(binding.checkBox.isSelected, list)
                    showCurrentOrderSize()
                    binding.layoutSwipe.finishRefresh()
                }
                3 -> {
                    tradingPairEntity = common.data as TradingPairEntity
                    refreshBalance()

                }
                // After an order succeeds, the form is cleared, balances and open orders are
                // requested, the button is enabled, and the last price is filled back into the
                // emptied price field.
                4 -> {
                    showToast(requireActivity(), binding.layoutParent, resources.getString(R.string.trust_success))
                    amountP = 0.0
                    setEmptyPriceAndAmount()
                    initBalanceQuest()
                    initEntrustQuest()

                    viewModel.getClickEnable().postValue(true)
                    autoFillPrice()//填充市价

                }
                5 -> {
                    showToast(requireActivity(), binding.layoutParent, resources.getString(R.string.revocation))
                    // Balances are requested now and again 2 seconds later; the Handler is bound
                    // to the calling thread's looper, here the main thread. Orders and depth are
                    // also refreshed.
                    Handler().postDelayed({
                        initBalanceQuest()
                    }, 2000)
                    initBalanceQuest()
                    initEntrustQuest()
                    initQuest()
                }
                6 -> {
                    // Builds the asset rows: separator -10, the rows for aUnit and bUnit,
                    // separator -20, every other coin with a non-zero amount (a null amount counts
                    // as "0"), then separator -30. first throws NoSuchElementException if either
                    // pair coin is missing from the account list.
                    val entity = common.data as QueryInfoEntity
                    val accountList = entity.coinAccountList
                    var datas = arrayListOf(CoinAccountListBean(-10))
                    //当前交易对
                    datas.add(accountList.first{ it.coinName == aUnit})
                    datas.add(accountList.first{ it.coinName == bUnit})
                    datas.add(CoinAccountListBean(-20))
                    datas.addAll(accountList.filter {it.coinName != aUnit && it.coinName != bUnit && (it.amount ?: "0").toBigDecimal().compareTo(BigDecimal.ZERO) != 0 })
                    datas.add(CoinAccountListBean(-30))
                    assetAdapter?.submitList(datas)
                }
                7 -> { //币币
                    if (common.success()) {
                        // The deposit list is cleared first, so a null payload leaves it empty and
                        // every asset tap then shows the toast.
                        val spotList = common.data as ArrayList<DepositWithdrawItem>?
                        depositCoinList.clear()
                        spotList?.run {
                            depositCoinList.addAll(spotList)
                        }
                    }
                }
                8 -> { //单个币的报价
                    if (common.success()) {
                        // A fresh ticker is cached and checked for countdown status (onDealing 3)
                        // before the deal button label is rebuilt.
                        tickersEntity = common.data as TickersEntity?
                        tickersEntity?.run {
                            setCurrentTicker(this)
                        }
                        initTradeStatus(tickersEntity?.onDealing)
                        refreshLoginStatus()
                    }
                }
            }
        } else {
            if (common.code > 0) { //返回状态码大于0

                if (common._type == 1) { //深度ws
                    initDepthWs(tickersEntity?.coinMarket)
                } else if (common._type == 4) { //下单回调，激活下单
                    viewModel.getClickEnable().postValue(true)
                }
                binding.layoutSwipe.finishRefresh()
            } else {
                if (common._type == 1) {
                    initDepthWs(tickersEntity?.coinMarket)
                }
                binding.layoutSwipe.finishRefresh()
            }
        }
        return 0
    }


    /**
     * The buy side shows the quote balance with bUnit and the sell side the base balance with
     * aUnit. Without pair data, it shows "0" with 4 decimals (buy) or the ticker's amountPrecision
     * (sell), with no space before the unit.
     */
    private fun refreshBalance() {
        tradingPairEntity?.run {
            if (viewModel.buyOrSale) {
                binding.balance.text = assetAmountFormat(formatAmount(tickersEntity?.coinMarket,marketCoinAmount) )+ " " + bUnit
            } else {
                binding.balance.text = assetAmountFormat(formatAmount(tickersEntity?.coinMarket,baseCoinAmount)) + " " + aUnit
            }
        } ?: run {
            if (viewModel.buyOrSale) {
                binding.balance.text = "0".priceDecimalPlacesFormat(4) + bUnit
            } else {
                binding.balance.text = "0".priceDecimalPlacesFormat(tickersEntity?.amountPrecision) + aUnit

            }
        }

    }



    //查询单个币当前报价
    private fun getSingleMarket() {
       // Type 8 request for the current market's ticker; the result lands in initServerResponse.
       viewModel.addReuest(8, true, true,viewModel.model?.getTicker(viewModel.setParams("coinMarket", tickersEntity?.coinMarket)))
    }


    fun clickListener() {
        KeyboardUtils.hideSoftInput(requireActivity())
        binding.orderType.setOnClickListener {
            // Each control goes through clickDelay with an action object that holds this fragment.
            clickDelay(it,OpenOrderTypeDialogAction(this))
        }
        binding.dlAllEntrust.setOnClickListener {
            clickDelay(it,OpenAllEntrustAction(this))
        }
        binding.dlBuy.setOnClickListener {
            Log.d("CoinCoinFragment", "buy")
            clickDelay(it,SetBuyToSaleTrueAction(this))
        }
        binding.dlSale.setOnClickListener {
            Log.d("CoinCoinFragment", "sale")
            clickDelay(it, SetBuyToSaleFalseAction(this))
        }

        binding.dlDealBtn.setOnClickListener {
            clickDelay(it,CheckTradeAction(this))
        }
        binding.toKlineIv.setOnClickListener {
            clickDelay(it,OpenKChartAction(this))
        }

        binding.add.setOnClickListener {
            // Steps the price up or down by calcPrice; an empty result also clears the field.
            binding.price.setText(calcPrice(true))
        }

        binding.reduce.setOnClickListener {
            binding.price.setText(calcPrice(false))
        }

    }

    /**
     * Validates the form and sends the order, or asks for confirmation first. A lone "." in either
     * field is rejected. Limit orders need both fields, and a price outside the band around the
     * last price opens a warning dialog instead of sending. Market orders drop the price and send
     * a non-zero amount.
     */
    internal fun checkData() {

        if (tickersEntity == null) return
        sbPrice = binding.price.text.toString()
        sbAmount = binding.amount.text.toString()
        sbCoinMarket = tickersEntity?.coinMarket
        if ("." == sbPrice || "." == sbAmount) {
            showToast(
                requireActivity() as Activity,
                binding.layoutParent as ViewGroup,
                resources.getString(R.string.input_irregular)
            )
            return
        }
        sbType =
            if (viewModel.buyOrSale) "1" else "2"


        if (viewModel.priceType == 1) {
            if (StringUtils.isEmpty(sbPrice)) {
                showToast(
                    requireActivity() as Activity,
                    binding.layoutParent as ViewGroup,
                    resources.getString(R.string.input_trade_limit_price)
                )
                return
            }
            if (StringUtils.isEmpty(sbAmount)) {
                showToast(
                    requireActivity() as Activity,
                    binding.layoutParent as ViewGroup,
                    resources.getString(R.string.input_trade_count)
                )
                return
            }
            // The band is lastPrice × (1 ± limit): with limit 0.1 and last price 100 the band is
            // 90..110, so 120 opens the above-max warning (1), 80 the below-min warning (2), and
            // 100 is sent directly.
            coinMarketLimit?.let {
                val limit = BigDecimal(it).toPlainString()
                val moreMax = BigDecimalUtils.add("1", limit)
                val max = BigDecimalUtils.multiply(moreMax, tickersEntity?.lastPrice)
                val lessMin = BigDecimalUtils.substract("1", limit)
                val min = BigDecimalUtils.multiply(lessMin, tickersEntity?.lastPrice)
                val maxbd = BigDecimal(max)
                val minbd = BigDecimal(min)
                val price = BigDecimal(sbPrice)
                if (price > maxbd) {
                    setOrderDialog(1)
                } else if (price < minbd) {
                    setOrderDialog(2)
                } else
                    submitData()
            }

        } else if (viewModel.priceType == 2) {

            // A market buy typed in aUnit (bookingType 0) becomes a quote total, e.g. 0.5 at last
            // price 100 gives 50. A market sell typed in bUnit (bookingType 1) becomes a base
            // quantity by dividing by the last price.
            if (viewModel.buyOrSale) {
                if (bookingType == 0) {
                    sbAmount?.let {
                        sbAmount = transfer(it, 0)
                    }
                }
            } else {
                if (bookingType == 1) {
                    sbAmount?.let {
                        sbAmount = transfer(it, 1)
                    }
                }
            }
            if (!(StringUtils.isEmpty(sbAmount)
                        || BigDecimalUtils.isZeroOrNull(sbAmount))
            ) {
                sbPrice = null
                submitData()
            } else {

                showToast(
                    requireActivity() as Activity,
                    binding.layoutParent as ViewGroup,
                    resources.getString(R.string.input_trade_amount)
                )
            }
        }
    }

    /**
     * Disables the deal button before sending; it is enabled again by the type 4 success, by a
     * type 4 failure with a positive code, or by the clickEnable observer seeing true from other
     * paths. orderType carries priceType (1 limit, 2 market).
     */
    private fun submitData() {

        viewModel.getClickEnable().postValue(false)
        viewModel.addReuest(
            4,
            true,
            true,
            viewModel.model?.userEntrust(
                viewModel.setParams(
                    "coinMarket", sbCoinMarket,
                    "price", sbPrice,
                    "type", sbType,
                    "amount", sbAmount,
                    "orderType", viewModel.priceType
                )
            )
        )
    }

    /**
     * Steps the typed price by the value the ticker's toCalc returns for the text's own decimal
     * count, then rounds HALF_UP to that count. Decreasing from 0 stays at 0. Empty text, a
     * missing ticker or a parse error returns "".
     */
    private fun calcPrice(isBuy: Boolean = false): String {
        var s = binding.price.text.toString()
        if (!s.isEmpty() && tickersEntity != null) {
            try {
                val precision = TickersEntity.toPrecision(s)
                val price = s.toDouble()
                val point =
                    tickersEntity?.toCalc(precision) ?: 0.0
                val amount =
                    if (isBuy)
                        ArithUtils.add(price, point)
                    else
                        if (price != 0.0)
                            ArithUtils.sub(price, point)
                        else 0.0
                val bigDecimal = BigDecimal(amount)
                val bigDecimal1 = bigDecimal.setScale(precision, RoundingMode.HALF_UP)
                s = bigDecimal1.toString()
                return s
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        } else
            return ""
    }

    /**
     * Any exception from the seek bar is swallowed, so callers can reset it at any point in the
     * lifecycle.
     */
    fun updateSeekProgress(progress: Float) {
        try {
            binding.indicatorProgress.setProgress(progress)
        } catch (e: Exception) {
        }

    }

    /**
     * Switches the form between buy (true) and sell (false). It resets the bar and the amount,
     * restyles both tabs and the deal button with the up or down colors, and sets the button label
     * from onDealing, or the login label when logged out. It returns early before the view exists.
     */
    fun setBuyToSale(mbuyOrSale: Boolean) {

        if (!isAdded || !::binding.isInitialized) return
        if (viewModel?.buyOrSale != null)
            viewModel.buyOrSale = mbuyOrSale//false:sale,true:buy

        updateSeekProgress(0f)
        binding.amount.setText("")
        // Inactive tab text color depends on the saved theme: THEME_TYPE 0 uses sub_txt, anything
        // else _666666.
        val subTxt =
            if (SPUtils.getInstance().getInt("THEME_TYPE") == 0)
                R.color.sub_txt
            else
                R.color._666666
        activity?.let { act ->
            binding.dlBuy.typeface =
                if (mbuyOrSale) ResourcesCompat.getFont(act, R.font.sans_b) else null
            binding.dlSale.typeface =
                if (!mbuyOrSale) ResourcesCompat.getFont(act, R.font.sans_b) else null
        }
        if (mbuyOrSale) {
            activity?.let { act ->
                showMarketPriceTips()
                binding.dlBuy.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(act, upColor))
                binding.dlSale.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(act, R.color.sub_bg))
                binding.dlBuy.setTextColor(ContextCompat.getColor(act, R.color.white))
                binding.dlSale.setTextColor(ContextCompat.getColor(act, subTxt))
                binding.dlDealBtn.background = ContextCompat.getDrawable(act, upColor_draw)
            }
            binding.dlDealBtn.text =
                if (tickersEntity?.onDealing == 3) resources.getString(R.string.no_open_and_waiting)
                else if (tickersEntity?.onDealing == 0) resources.getString(R.string.no_open_and_waiting)
                else resources.getString(R.string.buy_in) + " " + aUnit
        } else {
            activity?.let { act ->
                showMarketPriceTips()
                binding.dlBuy.setTextColor(ContextCompat.getColor(act, subTxt))
                binding.dlSale.setTextColor(ContextCompat.getColor(act, R.color.white))
                binding.dlSale.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(act, downColor))
                binding.dlBuy.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(act, R.color.sub_bg))
                binding.dlDealBtn.background = ContextCompat.getDrawable(act, downColor_draw)
            }
            binding.dlDealBtn.text =
                if (tickersEntity?.onDealing == 3)
                    resources.getString(R.string.no_open_and_waiting)
                else if (tickersEntity?.onDealing == 0)
                    resources.getString(R.string.no_open_and_waiting)
                else
                    resources.getString(R.string.sell_out) + " " + aUnit
        }
        if (!isLoginOrToLogin(false))
            binding.dlDealBtn.setText(R.string.login)
        refreshView2()
    }

    /**
     * 计算比例
     *
     * @param d 比例
     */
    fun calcPercent(d: Double) {
        if (d == 0.0) {
            binding.amount.setText("")
            binding.volume.setText("")
            return
        }
        //百分比
        val percent = BigDecimal(d)
        if (tradingPairEntity == null) return
        if (tradingPairEntity!!.marketCoinAmount == null) return

        try {
            val coinPair = chooseConfig(tradingPairEntity!!.tradingPair)
            val amountPrecision = coinPair?.amountPrecision ?: 6
            when (viewModel.priceType) {
                1 -> {
                    val price = binding.price.text.toString()
                    if ("" == price || !isFloatingPointType(price)) {
                        return
                    }
                    val limitPrice = BigDecimal(price)
                    if (viewModel.buyOrSale) {
                        //买入
                        val totalMoneyBuy = BigDecimal(tradingPairEntity!!.marketCoinAmount)
                        // Limit buy: count is balance ÷ price, rounded down, then times the
                        // fraction; volume is balance times the fraction. With a balance of 1000,
                        // price 200 and d 0.5, count = 5.000000 × 0.5 = 2.5 and volume = 500.
                        val count = totalMoneyBuy.divide(
                            limitPrice,
                            amountPrecision,
                            RoundingMode.DOWN
                        ).multiply(percent)
                        val volume = totalMoneyBuy.multiply(percent)
                        binding.amount.setText(formatAmount(tickersEntity?.coinMarket, count.toPlainString()))
                        binding.volume.setText(formatAmount(tickersEntity?.coinMarket, volume.toPlainString()))
                    } else {
                        //卖出
                        val buyCount = BigDecimal(tradingPairEntity!!.baseCoinAmount)
                        // Limit sell: amount is base balance times the fraction, rounded down, and
                        // volume is that unrounded quantity times the price. With base 2, d 0.25
                        // and price 100: 0.5 and 50.
                        val sellCount = buyCount.multiply(percent).setScale(amountPrecision, RoundingMode.DOWN)
                        var volume = buyCount.multiply(percent)
                        volume = volume.multiply(limitPrice)
                        binding.amount.setText(formatAmount(tickersEntity?.coinMarket, sellCount.toPlainString()))
                        binding.volume.setText(formatAmount(tickersEntity?.coinMarket, volume.toPlainString()))
                    }
                }
                2 -> {
                    val now = tickersEntity?.lastPrice
                    if (null != now && "" != now && isFloatingPointType(now)) {
                        val marketPrice = BigDecimal(now)
                        if (viewModel.buyOrSale) {
                            //买入
                            val totalMoneyBuy = BigDecimal(tradingPairEntity!!.marketCoinAmount)
                            val marketBuy = totalMoneyBuy.multiply(percent)
                            // Market buy in aUnit divides the quote share by the last price; in
                            // bUnit the quote share is shown as is. Market sell in aUnit shows the
                            // base share; in bUnit it multiplies the share by the last price and
                            // rounds down.
                            if (bookingType == 0) {
                                marketBuy.divide(marketPrice, amountPrecision, RoundingMode.DOWN)
                                    .also { v ->
                                        binding.amount.setText(formatAmount(tickersEntity?.coinMarket, v.toPlainString()))
                                    }
                            } else {
                                binding.amount.setText(formatAmount(tickersEntity?.coinMarket, marketBuy.toPlainString()))
                            }
                        } else {
                            //卖出
                            val buyCount = BigDecimal(tradingPairEntity!!.baseCoinAmount)
                            val sellCount = buyCount.multiply(percent)
                            binding.amount.setText(formatAmount(tickersEntity?.coinMarket, sellCount.toPlainString()))
                            if (bookingType == 0) {
                                binding.amount.setText(formatAmount(tickersEntity?.coinMarket, sellCount.toPlainString()))
                            } else {
                                sellCount.multiply(marketPrice)
                                    .setScale(amountPrecision, RoundingMode.DOWN)
                                    .also { v ->
                                        binding.amount.setText(formatAmount(tickersEntity?.coinMarket, v.toPlainString()))
                                    }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 选择订单类型
     * select 1 限价 2 市价
     */
    internal fun selectOrderType(select: Int) {
        viewModel.priceType = select
        when (select) {
            1 -> {
                binding.marketPrice.visibility = View.GONE
                binding.limitPrice.visibility = View.VISIBLE
                binding.clVolume.visibility = View.VISIBLE
                showMarketPriceTips()
                binding.amount.hint = resources.getString(R.string.quantity_unit)
                binding.unit.setTextColor(
                    requireContext().let {
                        ContextCompat.getColor(
                            it,
                            R.color.sub_txt
                        )
                    }
                )
                binding.unit
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
            }
            2 -> {
                binding.marketPrice.visibility = View.VISIBLE
                binding.limitPrice.visibility = View.GONE
                binding.clVolume.visibility = View.GONE
                showMarketPriceTips()
                binding.amount
                    .hint = resources.getString(if (bookingType == 0) R.string.count else R.string.total_count)
                binding.unit
                    .setTextColor(
                        requireContext().let {
                            ContextCompat.getColor(
                                it,
                                R.color.main_txt
                            )
                        }
                    )
                binding.unit
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        requireContext().let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.down
                            )
                        },
                        null
                    )
            }
            else -> {}
        }
        refreshView2()
    }

    /**
     * Builds the out-of-band warning: the limit ratio times 100 is truncated to an integer, so 0.1
     * shows "10%" and 0.155 shows "15%". Type 1 uses the above-max text, type 2 the below-min
     * text. Without a configured limit no dialog is shown.
     */
    private fun setOrderDialog(type: Int) {
        val coinMarketLimit = getCoinMarketLimit() ?: return
        val limit = "${(coinMarketLimit.toDouble() * 100).toInt()}%"
        var tips = ""
        when (type) {
            1 -> {
                tips = resources.getString(R.string.up_max_price) +
                        "$limit," +
                        resources.getString(R.string.make_sure_order)
            }
            2 -> {
                tips = resources.getString(R.string.low_min_price) +
                        "$limit," +
                        resources.getString(R.string.make_sure_order)
            }
        }
        showBookingTips(tips)
    }

    /**
     * Confirming sends the sb* fields captured by checkData as they are, without validating the
     * form again.
     */
    private fun showBookingTips(txt: String) {
        val fragment = BookingOrderTipDialogFragment.instance(txt)
        fragment.listener = (object : BookingOrderTipDialogFragment.BookingWarnListener {
            override fun onBooking() {
                submitData()
            }
        })
        fragment.show(childFragmentManager, "booking_tips")
    }

    /**
     * desc   : 将disposable 维护到自己维护的集合中
     */
    fun registerBus(cls: Class<*>, consumer: Consumer<in Any>) {
        val disposable = RxBus.getDefault().toObservable(
            cls
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
        RxSubscriptions.add(disposable)
        rxBusList.add(disposable)
    }

    fun removeRxBus() {
        for (disposable in rxBusList) {
            RxSubscriptions.remove(disposable)
        }
        rxBusList.clear()
    }

    /**
     * Called from initLazyFlow on each view creation, and removeRxBus in onDestroyView undoes it,
     * so the subscriptions follow the view's lifetime.
     */
    private fun initBus() {
        registerBus(TickersEntity::class.java, Consumer {
            val tickersEntity1 = it as TickersEntity
            val coinTag = this.tickersEntity?.coinMarket
            val market = tickersEntity1.coinMarket
            // Only pushes for the current market are applied. Precisions come from the pair
            // config, falling back to 2 and 2, while onDealing and tradeTime are copied from the
            // ticker already held (defaulting to 0), overwriting the pushed values before
            // refreshView shows it.
            if (this.tickersEntity != null && coinTag == market) {
                val chooseConfig = chooseConfig(market)
                var pricePrecision = 2
                var amountPrecision = 2
                if (chooseConfig != null && chooseConfig.pricePrecision!=null && chooseConfig.amountPrecision!=null) {
                    pricePrecision=chooseConfig.pricePrecision!!
                    amountPrecision=chooseConfig.amountPrecision!!
                }
                tickersEntity1.pricePrecision = pricePrecision
                tickersEntity1.amountPrecision = amountPrecision
                var onDealing = this.tickersEntity?.onDealing
                if (onDealing==null){
                    onDealing=0
                }
                tickersEntity1.onDealing = onDealing
                var tradeTime = this.tickersEntity?.tradeTime
                if (tradeTime==null){
                    tradeTime=0L
                }
                tickersEntity1.tradeTime = tradeTime
                Log.d("MainActivity", "initBus refreshView : "+tickersEntity1.coinMarket)
                refreshView(tickersEntity1)
            }
        })
        registerBus(DepthEntity::class.java, Consumer {
            val depthEnt = it as DepthEntity
            if (tickersEntity?.coinMarket == null) return@Consumer
            // Depth pushes are matched to the current market without regard to case before they
            // replace the stored snapshot.
            val symbolKey=depthEnt.symbolKey.uppercase(Locale.ROOT)
            if (symbolKey ==
                tickersEntity?.coinMarket?.uppercase(Locale.ROOT)) {
               depthEntity=depthEnt
               spotVM.initDepth(depthEnt)
            }
        })
        registerBus(UserEntrustListEntity::class.java, Consumer {
            val entity = it as UserEntrustListEntity
            Log.d("CoinCoinFragment", "币币交易订单时间响应_${entity.orderStatus}")
            // recordOrder takes two callbacks; only the second triggers a pull-to-refresh.
            // Balances are requested for every order push regardless.
            recordOrder(entity, {
                Log.d("CoinCoinFragment", "币币交易订单时间响应:$it")
            }, {
                Log.d("CoinCoinFragment", "币币交易订单时间响应:$it")
                binding.layoutSwipe.autoRefresh()
            })
            initBalanceQuest()
        })
        registerBus(ConfigDataEntity::class.java, Consumer {
            val configData = it as ConfigDataEntity
            KLog.d("CoinCoinFragment","配置信息bus->${configData.isLogOut}")
            refreshLoginStatus()
        })

        registerBus(UpDownColorTypeConfig::class.java, Consumer {
            val typeConfig = it as UpDownColorTypeConfig
            // When the up/down color setting changes, the form returns to the buy side and the
            // ticker views are redrawn with the new colors.
            if (typeConfig.isUpdate){
                setBuyToSale(true)
                refreshView()
            }
        })


        registerBus(KChartPriceChooseEvent::class.java, Consumer {
            val event = it as KChartPriceChooseEvent
            binding.price.setText(event.price)
        })
    }

    /**
     * Requests depth (1), open orders (2), balances (3, plus 6 and 7 when logged in) and the
     * ticker (8); each result returns through initServerResponse in whatever order the responses
     * arrive.
     */
    private fun multipleQuest() {
        initQuest()
        initEntrustQuest()
        initBalanceQuest()
        getSingleMarket()
    }

    /**
     * Requests asset balances with type 1 (response 6) and the deposit coin list (response 7), but
     * only for a logged-in user.
     */
    private fun refreshAsset() {
        if (!isLoginOrToLogin(false)){
            return
        }
        viewModel.addReuest(6,true,true,viewModel.model?.getUsableAmount(viewModel.setParams("type",1)))
        viewModel.addReuest(7,true,true,viewModel.model?.getRechargeCoinList(viewModel.setParams()))
    }

    private fun initQuest() {
        Log.d("CoinCoinFragment", "initQuest coinMarket: ${tickersEntity?.coinMarket}")
        tickersEntity?.let {
            viewModel.addReuest(1,true,true,viewModel.model?.deeps(viewModel.setParams("coinMarket",tickersEntity?.coinMarket,"type","trade")))
        }
    }


    /**
     * Without a ticker or login, no request is sent; refreshLoginStatus clears orders for a
     * logged-out user, and the spinner is stopped here because no type 2 response will arrive.
     */
    private fun initEntrustQuest() {
        if (tickersEntity==null || !isLoginOrToLogin(false)) {
            refreshLoginStatus()
            binding.layoutSwipe.finishRefresh()
            return
        }
        viewModel.addReuest(2,true,true,viewModel.model?.userEntrustList(viewModel.setParams()))
    }

    /**
     * The same guard also drops tradingPairEntity, so the balance shows the zero placeholder
     * instead of an old pair's amount.
     */
    private fun initBalanceQuest() {
        if (tickersEntity==null || !isLoginOrToLogin(false)) {
            refreshLoginStatus()
            tradingPairEntity =null
            refreshBalance()
            binding.layoutSwipe.finishRefresh()
            return
        }
        viewModel.addReuest(3,true,true,viewModel.model?.tradingPair(viewModel.setParams("tradingPair",tickersEntity?.coinMarket)))
        refreshAsset()
    }

    internal fun cancelEntrust(entrustNo: String?) {
        // Disables the revoke control and sends a one-element cancel list; the type 5 response,
        // shared with revokeAll, refreshes balances, orders and depth.
        viewModel.getRevocationClickEnable().postValue(false)
        val entrustList = mutableListOf<EntrustNoParams>()
        entrustList.add(EntrustNoParams(entrustNo))
        val params = CancelEntrustParams(ArrayList(entrustList))
        viewModel.addReuest(5,true,true,viewModel.model?.cancelEntrust(params))
    }

    internal fun revokeAll(coinTag:String?) {
        viewModel.addReuest(5,true,true,viewModel.model?.revokeAll(viewModel.setParams("coinMarket",coinTag)))
    }

    internal fun showMarketPriceTips() {

    }

    /**
     * Reloads everything for the ticker now in the cache, usually just set by the caller. It
     * clears the per-pair state (fraction, depth, balances, bar, amount), redraws with the new
     * ticker, fills its last price and fires all requests. It does nothing before the view exists.
     */
    fun selectTrading() {
        if (!this::binding.isInitialized){
            return
        }
        amountP=0.0
        depthEntity=null
        tradingPairEntity =null
        upList.clear()
        updateSeekProgress(0f)
        downList.clear()
        refreshView()
        autoFillPrice()
        binding.amount.setText("")
        multipleQuest()
    }

    /**
     * Only onDealing 3 opens the countdown; showMarketCountdown applies its own tab, time and
     * duplicate checks.
     */
    private fun initTradeStatus(onDealing:Int?) {
        Log.d("showMarketCountdown", "onDealing: $onDealing")
        if (onDealing == 3) {
            showMarketCountdown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the seek bar stream; RxBus subscriptions were already removed in onDestroyView.
        disposable?.dispose()
    }

    override fun getScrollableView(): View {
        // An unset tab value counts as the asset tab.
        return if (viewModel.isCurrentOrderClick().value == true)
            binding.coinOrders else binding.assets
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: MarketClickEvent) {
        // dismissAllowingStateLoss works even after the state is saved, and does nothing harmful
        // when the dialog is not shown.
        coinSelectDialog.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeRxBus()
    }

    private fun initSeekBar(){
    }
}
