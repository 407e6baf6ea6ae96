/*
 * Shows one coin's balance totals and its paged transaction records, with deposit, withdraw,
 * transfer, convert and filter actions. Every network call goes through viewModel.addReuest with a
 * numeric type, and each reply returns to initServerResponse, which branches on that type. Type 1
 * fills the totals and the record list, types 3 and 4 load the withdraw and deposit coin lists
 * checked by the output and input buttons, type 5 resolves the coin and then asks for page 1, and
 * type 6 loads coin accounts to fill convertData's balances. Paging state (page, totalPage) and
 * dataList, which the adapter also reads, are shared by the refresh listener, the filter and the
 * response handler.
 */
package com.priretia.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.adapter.units.TradingRecordAdapter
import com.priretia.main.databinding.ActivityTradingRecordBinding
import com.priretia.main.ext.formatOtcPrecision
import com.priretia.main.fragment.ConvertBottomSheetFragment
import com.priretia.main.fragment.ConvertCallback
import com.priretia.main.fragment.OnRecordFilterListener
import com.priretia.main.fragment.RecordFilterBottomSheetFragment
import com.priretia.main.fragment.WithdrawType
import com.priretia.main.fragment.WithdrawTypeSelectBottomSheetFragment
import com.priretia.main.fragment.WithdrawTypeSelectListener
import com.priretia.main.units.baseVerificationJudge
import com.priretia.main.units.clickDelay
import com.priretia.main.units.clickItemDelay
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.entity.CoinAccountListBean
import com.priretia.mvvmhabit.entity.ConvertEntity
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.QueryInfoEntity
import com.priretia.mvvmhabit.entity.RecordsRawData
import com.priretia.mvvmhabit.entity.TransferRecordRawData
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonDialog
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.currentDayFirstTime
import com.priretia.mvvmhabit.utils.currentDayLastTime
import com.priretia.mvvmhabit.utils.getCoinTickers
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TradingRecordActivity : BaseA<ActivityTradingRecordBinding, AssetVm>(), ScrollableHelper.ScrollableContainer {
    /**
     * Read from the "account_type" extra (default 1); value 2 shows only the transfer button, and
     * value 1 routes record loading through the type 5 coin lookup.
     */
    private var accountType = 0
    private lateinit var adapter: TradingRecordAdapter
    private var coinId: Int? = null
    private var coinName: String? = null
    private var coinAmount2Usdt: String? = null
    /**
     * Entry from convertList whose bankerCoinId matches the current coin, or null, which hides the
     * convert button.
     */
    private var convertData: ConvertEntity? = null

    /**
     * One-based page index sent as pageNum; reset to 1 on refresh, filter, convert success and
     * coin resolution.
     */
    private var page = 1
    private val PAGE_SIZE = 10
    private var startTime: Long? = null
    private var endTime: Long? = null

    /**
     * Page count from the last type 1 reply; load-more stops once page would pass it, and null is
     * treated as 0.
     */
    private var totalPage: Int? = 1
    /**
     * Backing list handed to TradingRecordAdapter, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private val dataList = ArrayList<RecordsRawData>()
    private val withdrawCoinList = ArrayList<DepositWithdrawItem>()
    private val depositCoinList = ArrayList<DepositWithdrawItem>()
    /**
     * Both lists get the same copy of the type 5 reply in dealData; only list is searched for the
     * current coin.
     */
    var list: MutableList<DepositWithdrawItem>? = ArrayList()
    var searchList: MutableList<DepositWithdrawItem>? = ArrayList()
    private val coinList = ArrayList<CoinAccountListBean>()
    private var convertList = ArrayList<ConvertEntity>()


    /**
     * Launched for the withdraw screen; a RESULT_OK reply closes this screen as well.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }


    override fun initArgument(): Int {
        // The coin id defaults to 0 when the extra is missing; a type 1 reply later overwrites it
        // with the server's coinId.
        coinId = intent.getIntExtra("coin_id", 0)
        coinName = intent.getStringExtra("coin_name")
        accountType = intent.getIntExtra("account_type", 1)
        coinAmount2Usdt = intent.getStringExtra(COIN_AMOUNT_2USD)
        // Shows the caller's USD estimate at once; the type 1 reply replaces it with the server
        // value.
        binding.sum2usd.text = "≈ " + assetAmountFormat(coinAmount2Usdt ?: "") + " USD"

        val convertExtra = intent.getParcelableArrayListExtra<ConvertEntity>("convert_data")
        // convertList must be refilled before switchCoin, which picks convertData from it.
        convertList.clear()
        convertExtra?.let { convertList.addAll(it) }
        switchCoin(coinId ?: 0)

        // Account type 2 shows transfer and hides convert, deposit and withdraw; any other type
        // shows deposit and withdraw and leaves convert to initConvertView.
        if (accountType == 2) {
            binding.transfer.visibility = View.VISIBLE
            binding.convert.visibility = View.GONE
            binding.input.visibility = View.GONE
            binding.output.visibility = View.GONE
        } else {
            binding.transfer.visibility = View.GONE
            binding.input.visibility = View.VISIBLE
            binding.output.visibility = View.VISIBLE
        }
        return 0
    }

    private fun switchCoin(coinId: Int) {
        // Takes the first entry whose bankerCoinId equals coinId; no match gives null.
        convertData = convertList.filter { it.bankerCoinId == coinId }.let {
            if (it.isNotEmpty()) it[0] else null
        }
    }

    internal fun initConvertView() {
        // Convert is clickable only when isOpen is 1 and visible only when isShow is 1; a null
        // convertData gives disabled and hidden.
        binding.convert.isEnabled = convertData?.isOpen == 1
        binding.convert.visibility = if (convertData?.isShow == 1) View.VISIBLE else View.GONE
        val param = binding.output.layoutParams as ViewGroup.MarginLayoutParams
        // With convert shown the withdraw button needs no end margin; when hidden it gets 17pt so
        // it does not sit against the edge.
        param.marginEnd = AdaptScreenUtils.pt2Px(if (convertData?.isShow == 1) 0f else 17f)
        binding.output.layoutParams = param
    }

    override fun initLayout(state: Bundle?): Int {
        return R.layout.activity_trading_record
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        binding.accountType = accountType
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Registers this activity as the scroll container, so the scrollable layout hands vertical
        // scrolling to the list returned by getScrollableView.
        binding.scroll.helper.setCurrentScrollableContainer(this)
        adapter = TradingRecordAdapter(this, dataList)
        binding.recyclerView.adapter = adapter
        // initListener
        binding.actionBar.navi3Back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 with totalPage 3 makes ++page 4, so page goes back to 3 and the
                // load-more spinner stops without a request; with totalPage 2, page 2 becomes 3
                // and stays.
                if (++page > (totalPage ?: 0)) {
                    page = totalPage ?: 0
                    binding.layoutSwipe.finishLoadMore()
                } else if (dealTime())
                    initQuest(page)
            }

            // A pull to refresh reloads page 1; the type 1 reply clears dataList because page is
            // 1.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                if (dealTime())
                    initQuest(page)
            }
        })
        adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(v: View, position: Int) {
                clickDelay(v) {
                    // Passes the tapped record itself to the detail screen, indexed into dataList,
                    // which is the adapter's own list.
                    val intent =
                        Intent(this@TradingRecordActivity, TradeRecordDetailActivity::class.java)
                            .putExtra("trade_record_data", dataList[position])
                    startActivity(intent)
                }
            }

            override fun onLongClick(v: View, position: Int): Boolean {
                return false
            }
        })
        initCoinInfo()
        binding.input.setOnClickListener {
            // Deposit opens only if the current coinId appears in the type 4 list; otherwise a
            // message is shown.
            depositCoinList.forEach { deposit ->
                if (deposit.coinId == coinId) {
                    startActivity(DepositActivity.newInstance(this, data = null, coinId = coinId))
                    return@setOnClickListener
                }
            }
            showMsg(getString(R.string.delay_input))
        }
        binding.output.setOnClickListener {
            // Withdraw is offered only for coins in the type 3 list, after baseVerificationJudge
            // passes and the delayed click guard runs.
            withdrawCoinList.forEach { withdraw ->
                if (withdraw.coinId == coinId) {
                    baseVerificationJudge(this@TradingRecordActivity) {
                        clickItemDelay {
                            val withdrawFragment = WithdrawTypeSelectBottomSheetFragment.instance()
                            withdrawFragment.listener = (object : WithdrawTypeSelectListener {
                                override fun onSelect(type: WithdrawType) {
                                    val intent =
                                        Intent(this@TradingRecordActivity, WithdrawActivity::class.java)
                                    // The internal-network choice sends withdraw_type 0 and the
                                    // other choice sends 1, along with the coin id and its
                                    // matching list entry when found.
                                    intent.putExtra("withdraw_type", if (type == WithdrawType.innerNet) 0 else 1)
                                    intent.putExtra("coin_id", coinId)
                                    withdrawCoinList.find { it.coinId == coinId }?.let {
                                        intent.putExtra("withdraw_data", it)
                                    }
                                    startForResult.launch(intent)
                                }

                            })
                            withdrawFragment.show(supportFragmentManager, "withdraw")
                        }
                    }
                    return@setOnClickListener
                }
            }
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.delay_output))
        }
        binding.transfer.setOnClickListener {
            if (isLoginOrToLogin(true)) {
                // Passes accountType and coinName with 0 for the last TransferActivity.instance
                // argument.
                startActivity(TransferActivity.instance(this, accountType, coinName, 0))
            }
        }
        binding.convert.setOnClickListener {
            convertData?.let { convert ->
                val fragment = ConvertBottomSheetFragment.instance(convert)
                fragment.listener = (object : ConvertCallback {
                    // After a successful convert both the record list and the coin accounts are
                    // reloaded so balances and convertData match the server.
                    override fun onConvertSuccess() {
                        initQuest()
                        getCoinAsset()
                    }

                    override fun onConvertFailed() {
                    }
                })
                fragment.show(supportFragmentManager, "TradeRecord")
            }
        }
        getCoinAsset()
        // initConvertView runs 200 ms later on the main thread rather than at once.
        GlobalScope.launch {
            delay(200)
            withContext(Dispatchers.Main) {
                initConvertView()
            }
        }
        checkTradeClickEnable()
        // 当recyclerview刷新时，设置emptyView的可见性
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
        binding.filter.setOnClickListener {
            val filterFragment = RecordFilterBottomSheetFragment.instance()
            filterFragment.listener = (object : OnRecordFilterListener {
                // The type argument is not used; only the time range is stored, and a null start
                // or end falls back to the default day range in initQuest(page).
                override fun onFilter(type: Int?, start: Long?, end: Long?) {
                    startTime = start
                    endTime = end
                    initQuest()
                }
            })
            filterFragment.show(supportFragmentManager, "filter")
        }

        return 0
    }

    /**
     * Sends type 6 with type 1 as parameter; the reply fills coinList and patches convertData's
     * amounts.
     */
    internal fun getCoinAsset() {
        showLoading()
        viewModel.addReuest(
            6, true, true,
            viewModel.getModel()?.queryInfo(viewModel.setParams("type", 1))
        )
    }

    private fun checkTradeClickEnable() {
        if (accountType == 1) {
            getCoinTickers()?.let {
                // Filters tickers whose market base, the text before "/", contains coinName.
                val list = it.filter { ticker ->
                    (ticker.coinMarket?.split("/")?.get(0)
                        ?: "").contains(
                        coinName ?: ""
                    )
                }
            }
        }
    }

    /**
     * Spot accounts (type 1) jump to the trading page for this coin; any other account opens the
     * OTC home route.
     */
    private fun tradeClick() {
        if (accountType == 1) {
            // IUSD is matched case-insensitively and only shows a tip instead of opening trading.
            if (coinName?.uppercase() == "IUSD") {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .show(getString(R.string.convert_tips))
                return
            }
            val coinTickers = getCoinTickers()?.filter { coinTicker ->
                (coinTicker.coinMarket?.split("/")?.get(0) ?: "").contains(coinName ?: "")
            }
            if (coinTickers?.isNotEmpty() == true) {
                val intent = Intent(this, MainActivity::class.java)
                // Uses the first matching ticker's market and asks MainActivity to open tab "2" in
                // buy mode, then closes this page.
                intent.putExtra("coinMarket", coinTickers[0].coinMarket)
                intent.putExtra("buy_mode", true)
                intent.putExtra("main_page_index", "2")
                startActivity(intent)
                finishPage()

            } else {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .show(getString(R.string.coin_pair_no_online))
            }
        } else {
            // 场外交易
            ARouter.getInstance().build("/otc/OtcHome").navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Records reload every time the screen returns to the foreground, including the first
        // start.
        initQuest()
    }

    override fun initServerResponse(response: CommonResponse<*>): Int {
        if (response.success()) {
            when (response._type) {
                1 -> {
                    // The reply is cast without checking, so any other payload type would throw
                    // ClassCastException.
                    val data = response.getData() as TransferRecordRawData
                    coinId = data.coinId
                    binding.sumValue.text = assetAmountFormat(data.sumAmount ?: "")
                    binding.sum2usd.text = "≈ " + formatOtcPrecision(assetAmountFormat(data.amountUsdt ?: "")) + " USD"
                    binding.usableValue.text = assetAmountFormat(data.amount ?: "")
                    binding.freezeValue.text =
                        assetAmountFormat(data.frozenAmount ?: "")
                    binding.sumTip.text =
                        String.format(
                            resources.getString(R.string.sum_btc),
                            data.coinName
                        )
                    setNaviTitle(202, data.coinName)
                    // Page 1 replaces the list and ends the refresh animation; later pages append
                    // and end the load-more animation.
                    if (page == 1) {
                        dataList.clear()
                        binding.layoutSwipe.finishRefresh()
                    } else {
                        binding.layoutSwipe.finishLoadMore()
                    }
                    val temp = ArrayList<RecordsRawData>()
                    // A null pageList keeps the previous totalPage and adds no rows, but the
                    // adapter is still notified.
                    if (data.pageList != null) totalPage = data.pageList?.pages
                    data.pageList?.records?.let {
                        temp.clear()
                        temp.addAll(it)
                    }
                    if (data.pageList != null) {
                        if (temp.size > 0) dataList.addAll(temp)
                    }
                    hideLoading()
                    adapter.notifyDataSetChanged()
                }

                3 -> {
                    if (response.getData() != null) {
                        withdrawCoinList.clear()
                        withdrawCoinList.addAll(response.getData() as ArrayList<DepositWithdrawItem>)
                        // Both flags are cleared in the binding only when the list reply has data.
                        binding.outputClick = false
                    }
                }

                4 -> {
                    if (response.getData() != null) {
                        depositCoinList.clear()
                        depositCoinList.addAll(response.getData() as ArrayList<DepositWithdrawItem>)
                        binding.inputClick = false

                    }
                }

                // Only the spot-account path sends type 5; dealData then resolves the coin and
                // asks for page 1.
                5 -> if (response.getData() != null) dealData(response.getData() as ArrayList<DepositWithdrawItem>)

                // 获取币币账户
                6 -> {
                    val entity = response.getData() as QueryInfoEntity
                    coinList.clear()
                    coinList.addAll(entity.coinAccountList)
                    // Convert data is filled only when coinList holds an account for the current
                    // coinId.
                    val item = coinList.firstOrNull { it.coinId == coinId }
                    // 閃兌
                    if (item != null) convertData?.let {
                        it.amount = item.amount
                        it.amountPrecision = item.position
                        it.quickExchangeList?.forEach { exchange ->
                            val target = coinList.first { coinAccount -> coinAccount.coinId == exchange.exchangeCoinId }
                            exchange.amount = target.amount
                            // Each exchange target gets its own balance and precision from that
                            // coin's account, with position used as the precision.
                            exchange.amountPrecision = target.position
                        }
                    }

                }
            }
        } else hideLoading()
        return 0
    }

    private fun dealData(data: ArrayList<DepositWithdrawItem>) {
        // Both lists are emptied first, so a repeated reply does not leave duplicate entries.
        list?.clear()
        searchList?.clear()
        data.let {
            searchList?.addAll(it)
        }
        data.let {
            list?.addAll(it)
        }
        if (list != null && list!!.size > 0) {
            // Spot accounts match on coinId and others on coinName; the first match sets both
            // fields and the search stops.
            for (item in list!!) {
                if (accountType == 1) {
                    if (item.coinId == coinId) {
                        coinName = (item.coinName)
                        resetData(item)
                        break
                    }
                } else if (item.coinName == coinName) {
                    coinName = (item.coinName)
                    resetData(item)
                    break
                }
            }
        }
        // Records are requested from page 1 even when no coin matched, using whatever coinId is
        // already set.
        page = 1
        if (dealTime()) initQuest(page)
    }

    private fun resetData(item: DepositWithdrawItem) {
        coinName = item.coinName
        coinId = item.coinId
    }

    override fun initVM(): Class<AssetVm> {
        return AssetVm::class.java
    }

    override fun onClickView(view: View) {}

    override fun onCommon(notify: String, position: Int, obj: Any): String {
        super.onCommon(notify, position, obj)
        when (notify) {
            "fragment_call_activity_tag" -> {
            }
        }
        return notify
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 with RESULT_OK shows a success dialog that closes itself.
        if (requestCode == WITHDRAW_OPERATOR_REQUEST && resultCode == Activity.RESULT_OK) {
            confirmSuccessDialog()
        }
    }

    private fun confirmSuccessDialog() {
        val commonDialog = CommonDialog(R.layout.dialog_confirm_success)
            .setmGravity(Gravity.CENTER)
            .setConvert { _, _, _ ->
            }
            .show(supportFragmentManager)
        // The Handler is bound to the main looper, so the dismiss runs on the UI thread about 1000
        // ms after showing.
        val handler = Handler()
        handler.postDelayed(
            { commonDialog.dismiss() },
            1000
        )
        handler.postDelayed(
            { commonDialog.dismiss() },
            1000
        )
    }

    /**
     * Sends type 1; a null startTime or endTime falls back to currentDayFirstTime(3) and
     * currentDayLastTime(), and pageSize is always 10.
     */
    private fun initQuest(page: Int) {
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.getModel()?.queryTransfer(
                viewModel.setParams(
                    "coinId", coinId,
                    "startTime", startTime ?: currentDayFirstTime(3),
                    "endTime", endTime ?: currentDayLastTime(),
                    "pageNum", page,
                    "pageSize", PAGE_SIZE,
                    "accountType", accountType
                )
            )
        )
    }

    /**
     * Both lists load once when the screen is set up; their replies, types 3 and 4, gate the
     * withdraw and deposit buttons.
     */
    private fun initCoinInfo() {
        viewModel.addReuest(
            3, true,
            true, viewModel.getModel()?.getWithdrawCoinList(viewModel.setParams())
        )
        viewModel.addReuest(
            4, true,
            true, viewModel.getModel()?.getRechargeCoinList(viewModel.setParams())
        )
    }

    /**
     * Gives the scrollable layout the record list as the view that takes part in nested scrolling.
     */
    override fun getScrollableView(): View {
        return binding.recyclerView
    }

    /**
     * Spot accounts first fetch the coin list (type 5) so the coin is resolved before page 1 is
     * asked for; other accounts ask for page 1 directly.
     */
    internal fun initQuest() {
        if (accountType == 1) viewModel.addReuest(
            5, true,
            true, viewModel.getModel()?.getWithdrawCoinList(viewModel.setParams())
        )
        else {
            page = 1
            if (dealTime()) initQuest(page)
        }
    }

    private fun checkEmpty() {
        // The empty view is shown exactly when dataList has no rows, whatever page is loaded.
        binding.emptyView.visibility = if (dataList.isEmpty()) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Checked before every page request; as written it returns true, so the check never blocks a
     * request.
     */
    private fun dealTime(): Boolean {
        return true
    }

    companion object {
        /**
         * Request code compared in onActivityResult to show the withdraw success dialog.
         */
        const val WITHDRAW_OPERATOR_REQUEST = 10
        const val COIN_URL = "coin_url"
        /**
         * Extra key for the coin's USD estimate, read in initArgument.
         */
        const val COIN_AMOUNT_2USD = "coin_amount_2usd"
        const val LEGAL_ACCOUNT_LIST = "legal_account_list"
    }
}
