/*
 * Shows the open contract positions for one market coin and keeps them current from REST responses
 * and pushed updates. The factory stores the coin id and market coin as arguments. initLazyFlow
 * builds the adapter over the shared dataList, subscribes the position and mark-price websocket
 * topics, and sends requests 1 (positions) and 2 (down status). Every response comes back through
 * initServerResponse keyed by request id, and response 1 triggers request 5 for the mark price.
 * Pushed rows arrive as EventBus events and are merged by dealList, but only between onResume and
 * onPause, when the fragment is registered.
 */
package com.priretia.main.fragment

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.adapter.units.KeepPositionAdapter
import com.priretia.main.adapter.units.KeepPositionListener
import com.priretia.main.databinding.FragmentKeepPositionBinding
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.DownStatusEntity
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.getApiService
import com.priretia.mvvmhabit.utils.setSerializableObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.utils.SPUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KeepPositionFragment : BaseLF<FragmentKeepPositionBinding, MainVm>() {

    /**
     * Each incoming position or mark-price event is checked against this value, and events for
     * other markets are dropped; it also forms both websocket topic names, and while it is null no
     * topic is subscribed.
     */
    var marketCoin: String? = null
    /**
     * Sent as the coinId parameter of the positions and mark-price requests; it is -1 when the
     * factory got a null id.
     */
    var coinId: Int? = -1
    /**
     * Holds the currently subscribed mark-price topic so a resubscribe can first unsubscribe it;
     * an empty string means nothing has been subscribed yet.
     */
    private var signPriceWsTopic: String = ""
    /**
     * Same role as signPriceWsTopic, for the position topic; onHiddenChanged also uses it to
     * unsubscribe.
     */
    private var positionWsTopic: String = ""
    /**
     * Filter sent with every positions request and replaced by SecurityFundChange events; the
     * closePositionOperator parameter with the same name is a separate value.
     */
    var positionType = 0
    /**
     * The adapter holds this same list, so each change here is followed by notifyDataSetChanged.
     */
    private val dataList = ArrayList<ContractKeepPositionEntity>()
    /**
     * Assigned only inside activity?.apply in initLazyFlow, so it must be set before any response
     * or bus callback reads it.
     */
    lateinit var adapter: KeepPositionAdapter

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_keep_position
    }

    override fun initArgument(): Int {
        // getInt returns 0 for a missing key, so -1 appears only when there are no arguments or
        // the factory stored -1.
        coinId = arguments?.getInt(COIN_ID) ?: -1
        marketCoin = arguments?.getString(MARKET_COIN)

        return 0
    }

    override fun initLazyFlow(): Int {

        binding.rvPosition.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        activity?.apply {
            // A stored THEME_TYPE of 0 selects the day variant of the empty-list image; any other
            // value selects the other variant.
            val emptyImage =
                if (SPUtils.getInstance()
                        .getInt("THEME_TYPE") == 0
                ) R.mipmap.empty_view_icon_day else R.mipmap.empty_view_icon
            adapter = KeepPositionAdapter(this, dataList, emptyImage)
            adapter.listener = object : KeepPositionListener {
                override fun openProfitAndLossFragment(item: ContractKeepPositionEntity) {
                    // On confirm, the dialog's listener sends the take-profit/stop-loss change as
                    // request 16 and then dismisses the dialog.
                    ProfitAndLossFragment.instance(item).apply {
                        listener = object : ProfitAndLossListener {
                            override fun profitAndLossClick(
                                item: ContractKeepPositionEntity?,
                                profitPrice: String,
                                lossPrice: String
                            ) {
                                changeProfitLoss(item, profitPrice, lossPrice)
                                dismiss()
                            }
                        }
                    }.show(this@KeepPositionFragment.childFragmentManager, ProfitAndLossFragment.TAG)
                }

                override fun closePosition(index: Int) {
                    // Indexes come from adapter rows while pushes can shrink dataList, so an index
                    // past the end is ignored; only the upper bound is checked.
                    if (index >= dataList.size) {
                        return
                    }
                    val positionDirection = dataList[index].positionDirection ?: 1
                    // flatAmount is cut to a whole number toward zero, so "12.7" gives "12"; a
                    // null amount gives "0".
                    val closePositionCount =
                        BigDecimal(dataList[index].flatAmount ?: "0").setScale(
                            0,
                            RoundingMode.DOWN
                        ).toPlainString()
                    // The quick variant below differs only by passing type 4 instead of 3; a null
                    // direction defaults to 1.
                    closePositionOperator(
                        3,
                        positionDirection,
                        closePositionCount,
                        isExperience = false,
                        positionAmount = dataList[index].positionAmount
                    )
                }

                override fun closePositionQuickly(index: Int) {
                    if (index >= dataList.size) {
                        return
                    }
                    val positionDirection = dataList[index].positionDirection ?: 1
                    val closePositionCount =
                        BigDecimal(dataList[index].flatAmount ?: "0").setScale(
                            0,
                            RoundingMode.DOWN
                        ).toPlainString()
                    closePositionOperator(
                        4,
                        positionDirection,
                        closePositionCount,
                        isExperience = false,
                        positionAmount = dataList[index].positionAmount
                    )
                }

                override fun onSharedItemClicked(
                    index: Int,
                    rate: String,
                    t2: String,
                    t3: String,
                    t4: String,
                    t5: String
                ) {
                    // The share dialog opens only after the STORAGE permission group is granted;
                    // on denial nothing happens.
                    PermissionUtils.permission("STORAGE")
                        .callback(object : PermissionUtils.FullCallback {
                            override fun onGranted(granted: MutableList<String>) {//成功获取权限后做的代码
                                // When this returns false, the dialog opens at once with an empty
                                // invite link; otherwise the invite data is fetched first.
                                if (!isLoginOrToLogin(false)) {
                                    ContractShareDialogFragment.newInstance(
                                        Uri.EMPTY,
                                        rate,
                                        t2,
                                        t3,
                                        t4,
                                        t5,
                                        ""
                                    )
                                        .show(
                                            this@KeepPositionFragment.childFragmentManager, "share"
                                        )
                                } else {//已登录状态
                                    // The invite request blocks an IO thread until it answers;
                                    // firstOrNull() takes the single response, and the dialog is shown
                                    // back on Main.
                                    this@apply.lifecycleScope.launch(Dispatchers.IO) {
                                        // runCatching turns any thrown error from the request or
                                        // blockingGet into null, which leads to the else branch.
                                        val subscribeResult = runCatching {
                                            getApiService().getInviteData(
                                                mapOf(
                                                    "pageNum" to 1,
                                                    "pageSize" to 3
                                                )
                                            )
                                                .toList()
                                                .blockingGet().firstOrNull()
                                        }.getOrNull()
                                        // A successful response with null data or a null
                                        // inviteLink still opens the dialog, with an empty link.
                                        if (subscribeResult?.success() == true) {
                                            val inviteEntity =
                                                subscribeResult.data
                                            val inviteLink = inviteEntity?.inviteLink ?: ""
                                            //在主线程中更新 UI
                                            withContext(Dispatchers.Main) {
                                                ContractShareDialogFragment.newInstance(
                                                    Uri.EMPTY,
                                                    rate,
                                                    t2,
                                                    t3,
                                                    t4,
                                                    t5,
                                                    inviteLink
                                                )
                                                    .show(
                                                        this@KeepPositionFragment.childFragmentManager,
                                                        "share"
                                                    )
                                            }
                                        } else {
                                            // A failed or thrown request still opens the share
                                            // dialog, only without an invite link.
                                            withContext(Dispatchers.Main) {
                                                ContractShareDialogFragment.newInstance(
                                                    Uri.EMPTY,
                                                    rate,
                                                    t2,
                                                    t3,
                                                    t4,
                                                    t5,
                                                    ""
                                                )
                                                    .show(
                                                        this@KeepPositionFragment.childFragmentManager, "share"
                                                    )
                                            }
                                        }
                                    }
                                }

                            }

                            override fun onDenied(
                                deniedForever: MutableList<String>,
                                denied: MutableList<String>
                            ) {
                            }
                        }).request()
                }

            }
            // The adapter is attached only when an activity exists, like the adapter itself.
            binding.rvPosition.adapter = adapter
        }

        // The websocket topics are subscribed before the first fetch; the mark-price request is
        // not sent here because it follows from response 1.
        initPositionWs(marketCoin)
        initSignPriceWs(marketCoin)
        getKeepPositions()
        getDownStatus()
        // A pull-to-refresh only re-requests positions; the spinner stops when response 5 arrives
        // or any request fails.
        binding.layoutSwipe.setOnRefreshListener {
            getKeepPositions()

        }
        // Turning off the change animation lets the frequent whole-list redraws swap rows without
        // a crossfade.
        binding.rvPosition.itemAnimator?.changeDuration = 0

        initBus()
        return 0
    }

    /**
     * Null events and positions of other markets are ignored; the rest are merged row by row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: ContractKeepPositionEntity?) {
        msg?.apply {
            if (marketCoin != msg.coinMarket) {
                return
            }
            dealList(msg)
        }
    }

    private fun initBus() {
        // A logout event empties the list at once.
        registerBus(ConfigDataEntity::class.java) {
            if ((it as ConfigDataEntity).isLogOut) {
                dataList.clear()
                adapter.notifyDataSetChanged()
            }
        }
        // A pushed mark price for this market replaces the adapter's price and redraws every row.
        registerBus(SignMarketPriceEntity::class.java) {
            it?.apply {
                if (marketCoin == it.coinMarket) {
                    adapter.signPrice = it.markedPrice
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Hiding unsubscribes only the position topic, so the mark-price topic stays subscribed.
     * Showing again resubscribes both topics, since each init first unsubscribes its stored topic,
     * and reloads the list.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            WsManagerHelper.sendMessage(WsSbTpEntity(positionWsTopic, false))
        } else {
            initPositionWs(marketCoin)
            getKeepPositions()
            initSignPriceWs(marketCoin)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: DownStatusEntity?) {
        // A pushed down status is stored under the same key as response 2, so the newest one wins.
        setSerializableObject(DOWN_STATUS_KEY, msg)
    }

    //获取标记价格
    private fun getSignPrice() {
        // Request id 5, handled in initServerResponse, which also ends the pull-to-refresh.
        viewModel.addReuest(
            5,
            true,
            true,
            viewModel.model?.getSignPrice(viewModel.setParams("coinId", coinId))
        )
    }

    private fun initSignPriceWs(marketCoin: String?) {
        // Without a market coin no topic name can be formed, so the subscription is skipped.
        marketCoin ?: return
        // Unsubscribing the previous topic first keeps only one mark-price subscription active per
        // fragment.
        if (!StringUtils.isEmpty(signPriceWsTopic)) {
            WsManagerHelper.sendMessage(WsSbTpEntity(signPriceWsTopic, false))
        }
        // Locale.ROOT keeps the lowercase result independent of the device language; "BTC" gives
        // "usdt-marked-price-btc".
        this.signPriceWsTopic = "usdt-marked-price-${marketCoin.lowercase(Locale.ROOT)}"
        WsManagerHelper.sendMessage(WsSbTpEntity(signPriceWsTopic, true))
    }

    private fun initPositionWs(marketCoin: String?) {
        marketCoin ?: return
        if (!StringUtils.isEmpty(positionWsTopic)) {
            WsManagerHelper.sendMessage(WsSbTpEntity(positionWsTopic, false))
        }
        // For "BTC" the topic becomes "account-user-usdt-contract-position-btc".
        this.positionWsTopic =
            "account-user-usdt-contract-position-${marketCoin.lowercase(Locale.ROOT)}"
        Log.d("myMessage", "initPositionWs_$positionWsTopic")
        WsManagerHelper.sendMessage(WsSbTpEntity(positionWsTopic, true))
    }

    /**
     * 获取持有仓位列表
     */
    fun getKeepPositions() {
        // Request id 1; its response replaces dataList and then asks for the mark price.
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.model?.getKeepPositions(
                viewModel.setParams(
                    "coinId",
                    coinId,
                    "positionType",
                    positionType
                )
            )
        )
    }

    private fun getDownStatus() {
        // Request id 2, keyed by market coin rather than coin id; its response is stored under
        // DOWN_STATUS_KEY.
        viewModel.addReuest(
            2,
            true,
            true,
            viewModel.model?.getDownStatus(viewModel.setParams("coinMarket", marketCoin))
        )
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    override fun onResume() {
        super.onResume()
        // The check avoids registering twice, which EventBus rejects with an exception; events are
        // received only while the fragment is resumed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Request ids match the addReuest calls: 1 is positions, 2 is down status, 5 is the mark
     * price, 16 is the TP/SL change.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    // The list is replaced as a whole, so a null data field leaves it empty.
                    dataList.clear()
                    common.data?.let {
                        @Suppress("UNCHECKED_CAST")
                        val list = it as ArrayList<ContractKeepPositionEntity>
                        // Rows from the server are given this market coin so that dealList can
                        // match them against pushed rows by coinMarket.
                        list.forEach {
                            it.coinMarket = marketCoin
                        }
                        dataList.addAll(list)
                    }
                    adapter.notifyDataSetChanged()
                    // The pull-to-refresh is only finished when the mark price answers as
                    // request 5, which redraws the list again with a fresh mark price.
                    getSignPrice()
                }

                2 -> {
                    setSerializableObject(DOWN_STATUS_KEY, common.data as DownStatusEntity?)
                }

                5 -> {
                    val signMarketPriceEntity = common.data as SignMarketPriceEntity
                    // The if guards only the price assignment; the redraw and finishRefresh run
                    // even when the market does not match.
                    if (marketCoin == signMarketPriceEntity.coinMarket)
                        adapter.signPrice = signMarketPriceEntity.markedPrice
                    adapter.notifyDataSetChanged()
                    binding.layoutSwipe.finishRefresh()
                }

                16 -> {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.setting_success))
                }
            }
        } else {
            // Both branches stop the refresh spinner, so a failed request of any code never leaves
            // it spinning.
            if (common.code > 0) {
                binding.layoutSwipe.finishRefresh()
            } else {
                binding.layoutSwipe.finishRefresh()
            }
        }
        return 0
    }

    /**
     * A pushed position replaces the row of its market and direction, is added on top when no row
     * has them, and drops the row when its amount is 0 (closed).
     */
    private fun dealList(item: ContractKeepPositionEntity) {
        // A row is identified by market and direction, so at most one row per direction is
        // expected.
        val index = dataList.indexOfFirst {
            it.coinMarket == item.coinMarket && it.positionDirection == item.positionDirection
        }
        // A null amount counts as 0, and signum treats "0.000" as 0 too. A closed update for a row
        // that is absent changes nothing, while a new open position goes to the top.
        val closed = BigDecimal(item.positionAmount ?: "0").signum() == 0
        when {
            index < 0 -> if (!closed) dataList.add(0, item)
            closed -> dataList.removeAt(index)
            else -> dataList[index] = item
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Request id 16; the parameters are the item's direction and the two trigger prices, and
     * success shows a centered toast.
     */
    private fun changeProfitLoss(item: ContractKeepPositionEntity?, profitPrice: String?, lossPrice: String?) {
        viewModel.addReuest(
            16,
            true,
            true,
            viewModel.model?.changeProfitLoss(
                viewModel.setParams(
                    "positionDirection",
                    item?.positionDirection,
                    "triggerProfitPrice",
                    profitPrice,
                    "triggerLossPrice",
                    lossPrice
                )
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: SecurityFundChange?) {
        // A null event resets the filter to 0 before the list is reloaded.
        val t = msg?.positionType ?: 0
        positionType = t
        getKeepPositions()
    }

    /**
     * 平仓操作
     * @param positionType 平仓类型
     * @param positionDirection 平仓方向
     * @param closePositionCount 平仓数量
     */
    private fun closePositionOperator(
        positionType: Int,
        positionDirection: Int,
        closePositionCount: String,
        isExperience: Boolean = false,
        positionAmount: String?
    ) {
        // A null market coin is passed as an empty string.
        val closeOperatorBottomSheetFragment =
            ClosePositionOperatorBottomSheetFragment.instance(
                positionType = positionType,
                positionDirection = positionDirection,
                coinMarket = marketCoin ?: "",
                closePositionCount = closePositionCount,
                isExperience = isExperience,
                positionAmount = positionAmount
            )
        closeOperatorBottomSheetFragment.show(childFragmentManager, "close_position")
    }

    companion object {
        private const val COIN_ID = "coin_id"
        private const val MARKET_COIN = "market_coin"
        const val TAG = "KeepPositionFragment"
        const val DOWN_STATUS_KEY = "down_status_key"

        /**
         * A null coinId is stored as -1, so initArgument reads -1 and not the getInt default of 0.
         */
        fun instance(marketCoin: String?, coinId: Int?): KeepPositionFragment {
            val mainContractHoldGoalFragment = KeepPositionFragment()
            val bundle = Bundle()
            bundle.putInt(COIN_ID, coinId ?: -1)
            bundle.putString(MARKET_COIN, marketCoin)
            mainContractHoldGoalFragment.arguments = bundle
            return mainContractHoldGoalFragment
        }
    }
}
