/*
 * Shows the user's trading-fee tier for spot and contract trading, and how far the user is from
 * the next tier. It sends four requests, and their responses come back through initServerResponse,
 * keyed by the same numbers. Types 1 and 4 store the user's own spot and contract figures. Types 2
 * and 3 build the tier tables, each starting with a header row made from string resources. After
 * every response, a delayed main-thread call to getLevelTip waits until all four are present, then
 * picks the higher tier, marks it in both adapters and writes a hint for the next tier. Two tabs
 * swap which table the shared adapters show.
 */
package com.evmevex.user.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavex.common.core.FunctionScope
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityTradeFeeBinding
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.activity.MainActivity
import com.priretia.main.adapter.TradeFeeContentAdapter
import com.priretia.main.adapter.TradeFeeHeaderAdapter
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.ContractTradeRateDetail
import com.priretia.mvvmhabit.entity.RateLevelInfo
import com.priretia.mvvmhabit.entity.TradeRateDetail
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.equip.StatusBarUtil
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.view.AppBarStateChangeListener
import com.priretia.mvvmhabit.view.FormHorizontalScrollView
import com.google.android.material.appbar.AppBarLayout
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TradeFeeActivity : BaseA<ActivityTradeFeeBinding, UserVm>() {

    /**
     * Filled by response type 1; getLevelTip does nothing while this is null, and its dealAmount
     * is the base for the spot gap in the hint.
     */
    private var coinRateDetail: TradeRateDetail? = null
    /**
     * Filled by response type 4; like coinRateDetail, it must be non-null before getLevelTip does
     * any work.
     */
    private var contractRateDetail: ContractTradeRateDetail? = null
    /**
     * The header and content adapters always receive the same list; the two tab handlers swap that
     * list between coinList and contractList.
     */
    private val headerAdapter by lazy {
        TradeFeeHeaderAdapter(this)
    }
    private val contentAdapter by lazy {
        TradeFeeContentAdapter(
            activity = this@TradeFeeActivity
        )
    }
    /**
     * After response type 2, index 0 always holds the header row and the server rows follow from
     * index 1; getLevelTip reads the row at the current tier id + 1 as the next tier.
     */
    private val coinList = arrayListOf<RateLevelInfo>()
    /**
     * Built like coinList, but from response type 3 and with a null holdAmount in its header row;
     * it is only shown after the contract tab is clicked.
     */
    private val contractList = arrayListOf<RateLevelInfo>()

    /**
     * Background for the selected tab, while defaultDrawable is the background for the other tab.
     * Both are lazy because they need the activity context for the color lookup.
     */
    private val chooseDrawable by lazy {
        DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(getActivity(), R.color.mainColor_p10))
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat())
            .build()
    }
    private val defaultDrawable by lazy {
        DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(getActivity(), R.color.white))
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat())
            .build()
    }
    /**
     * Stays empty until a type 1 response arrives for a user who is not a market user; it is the
     * market passed to MainActivity by the coinTrade button.
     */
    private var currentCoinMarket = ""
    /**
     * Parent job for every delayed getLevelTip launch. It is a SupervisorJob, so one failing child
     * does not cancel the others, and cancelling it cancels them all at once.
     */
    private val tipJobs = SupervisorJob()

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_trade_fee
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedDefaultStatusBar(false)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cancels pending delayed hint updates so none of them touches the binding after the
        // screen is destroyed.
        tipJobs.cancel()
        super.onDestroy()
    }

    /**
     * 市价用户
     */
    private fun isMarketUser(): Boolean {
        // A market user is a user whose userType is 5; for such users the amount fields and
        // currentCoinMarket are never filled.
        val userInfo = GM.getUserInfo()
        return userInfo.userType != null && userInfo.userType == 5
    }

    override fun initFlow(): Int {
        // The four requests use the ids 1 to 4 that initServerResponse switches on. getLevelTip
        // tolerates any arrival order because it checks that all four results are present.
        getRateDetail()
        getRateLevels()
        getContractFee()
        getContractRateDetail()

        // A null outline provider removes the outline the app bar's elevation shadow is drawn
        // from.
        binding.appBar.setOutlineProvider(null)

        // Opens MainActivity on page "2" in buy mode, using the market chosen from the type 1
        // response (empty if that response has not set it).
        binding.coinTrade.setOnClickListener {
            this@TradeFeeActivity.startActivity(
                Intent(this@TradeFeeActivity, MainActivity::class.java).putExtra(
                    "main_page_index", "2"
                ).putExtra(
                    "coinMarket", currentCoinMarket
                ).putExtra("buy_mode", true)
            )
        }
        binding.bftTrade.setOnClickListener {
            this@TradeFeeActivity.startActivity(
                Intent(this@TradeFeeActivity, MainActivity::class.java).putExtra(
                    "main_page_index", "2"
                ).putExtra("coinMarket", "BFT/USDT").putExtra("buy_mode", true)
            )
        }
        // Opens MainActivity on page "3" for BTCUSDT, without the buy_mode flag used by the two
        // spot buttons.
        binding.contractTrade.setOnClickListener {
            this@TradeFeeActivity.startActivity(
                Intent(this@TradeFeeActivity, MainActivity::class.java).putExtra(
                    "coinMarket",
                    "BTCUSDT"
                ).putExtra("main_page_index", "3")
            )
        }
        binding.back.setOnClickListener {
            this@TradeFeeActivity.finish()
        }
        binding.expandBack.setOnClickListener {
            this@TradeFeeActivity.finish()
        }

        (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.setMargins(0, getStatuBarHeight(), 0, 0)
            binding.toolbar.layoutParams = it
        }
        (binding.title.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.setMargins(0, getStatuBarHeight(), 0, 0)
            binding.title.layoutParams = it
        }

        binding.formHeader.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.formHeader.adapter = headerAdapter
        binding.formContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.formContent.adapter = contentAdapter
        // Turning off nested scrolling on the content list leaves vertical scrolling to its
        // scrolling parent instead of the list itself.
        binding.formContent.isNestedScrollingEnabled = false

        // Spot tab: swaps text colors and backgrounds, and sets isContract to false before
        // submitting coinList, so the rows are bound in spot mode.
        binding.coinTab.setOnClickListener {
            binding.coinTab.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            binding.contractTab.setTextColor(
                ContextCompat.getColor(
                    this, R.color.sub_txt
                )
            )
            binding.coinTab.background = chooseDrawable
            binding.contractTab.background = defaultDrawable
            contentAdapter.isContract = false
            contentAdapter.submitList(coinList)
            headerAdapter.submitList(coinList)
        }
        // Contract tab: the mirror of the spot tab. It sets isContract to true before submitting
        // contractList to both adapters.
        binding.contractTab.setOnClickListener {
            binding.coinTab.setTextColor(
                ContextCompat.getColor(
                    this@TradeFeeActivity, R.color.sub_txt
                )
            )
            binding.contractTab.setTextColor(
                ContextCompat.getColor(
                    this@TradeFeeActivity, R.color.mainColor
                )
            )
            binding.coinTab.background = defaultDrawable
            binding.contractTab.background = chooseDrawable
            contentAdapter.isContract = true
            contentAdapter.submitList(contractList)
            headerAdapter.submitList(contractList)
        }

        // When the app bar is fully expanded, the compact toolbar is hidden; when it is collapsed,
        // the toolbar is shown. The status bar theme flag changes with it, and intermediate states
        // change nothing.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, offset: Int?) {
                when (state) {
                    State.EXPANDED -> {
                        //展开状态
                        binding.toolbar.visibility = View.GONE
                        StatusBarUtil.setStatusBarDarkTheme(this@TradeFeeActivity, false)
                    }
                    State.COLLAPSED -> {
                        //折叠状态
                        binding.toolbar.visibility = View.VISIBLE
                        StatusBarUtil.setStatusBarDarkTheme(this@TradeFeeActivity, true)
                    }
                    else -> {
                    }
                }
            }
        })
        binding.levelValue.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC)
        // The table header gets a white background once the form is scrolled 10 px or more to the
        // side, and is transparent near the left edge. For example, l = 4 gives no background, and
        // l = 12 gives white.
        binding.horScroll.setListener(object : FormHorizontalScrollView.FormScrollChangedListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                binding.formHeader.background =
                    if (l < 10) null else ContextCompat.getDrawable(this@TradeFeeActivity, R.color.white)
            }
        })
        return 0
    }

    override fun initServerResponse(common: CommonResponse<out Any?>): Int {
        // Failed responses are ignored. _type matches the id passed to addReuest, so each branch
        // handles exactly one of the four requests.
        if (common.success()) when (common._type) {
            1 -> {
                coinRateDetail = common.data as TradeRateDetail?
                if (!isMarketUser()) {
                    // A detail type of 1 selects the BTC/USDT market; any other value, including a
                    // null detail, selects BFT/USDT.
                    currentCoinMarket = if (coinRateDetail?.type == 1) "BTC/USDT" else "BFT/USDT"
                    // Both amounts are cut to two decimals with RoundingMode.DOWN before
                    // formatting. For example, "1234.5678" becomes "1234.56". An empty or null
                    // value shows "0.0" instead.
                    if (coinRateDetail?.holdAmount.isNullOrEmpty()) {
                        binding.bftAmount.text = "0.0 BFT"
                    } else {
                        val bft = BigDecimal(coinRateDetail?.holdAmount).setScale(
                            2, RoundingMode.DOWN
                        ).toPlainString().assetAmountFormat()
                        binding.bftAmount.text = "$bft BFT"
                    }
                    if (coinRateDetail?.dealAmount.isNullOrEmpty()) {
                        binding.coinAmount.text = "0.0 USDT"
                    } else {
                        val usdt = BigDecimal(coinRateDetail?.dealAmount).setScale(
                            2, RoundingMode.DOWN
                        ).toPlainString().assetAmountFormat()
                        binding.coinAmount.text = "$usdt USDT"
                    }
                }
                // Every response type schedules a check 500 ms later on the main thread.
                // getLevelTip only acts once all four results are in, so it can run more than
                // once, and each run redraws from the current state.
                FunctionScope.launch(Dispatchers.IO + tipJobs) {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        getLevelTip()
                    }
                }
            }
            2 -> {
                // Clearing first and then adding the header row means a repeated response rebuilds
                // the list instead of appending duplicate rows.
                coinList.clear()
                coinList.add(
                    RateLevelInfo(
                        createTime = null, id = null, updateTime = null,
                        dealAmount = resources.getString(R.string.deal_amount_tip),
                        holdAmount = resources.getString(R.string.locked_amount_tip),
                        levelName = resources.getString(R.string.grade),
                        makerFee = resources.getString(R.string.marker_tip),
                        takerFee = resources.getString(R.string.taker_tip)
                    )
                )
                val list = common.data as ArrayList<RateLevelInfo>?
                if (list != null && list.isNotEmpty()) coinList.addAll(list)
                // Spot is the default view, so the spot table is pushed to both adapters as soon
                // as it arrives.
                contentAdapter.submitList(coinList)
                headerAdapter.submitList(coinList)
                FunctionScope.launch(Dispatchers.IO + tipJobs) {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        getLevelTip()
                    }
                }
            }
            3 -> {
                contractList.clear()
                contractList.add(
                    RateLevelInfo(
                        createTime = null, id = null, updateTime = null, holdAmount = null,
                        dealAmount = resources.getString(R.string.deal_amount_tip),
                        levelName = resources.getString(R.string.grade),
                        makerFee = resources.getString(R.string.marker_tip),
                        takerFee = resources.getString(R.string.taker_tip)
                    )
                )
                // Unlike type 2, this branch does not submit the list; contractList reaches the
                // adapters only through the contract tab handler.
                val list = common.data as ArrayList<RateLevelInfo>?
                if (list != null && list.isNotEmpty()) contractList.addAll(list)
                FunctionScope.launch(Dispatchers.IO + tipJobs) {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        getLevelTip()
                    }
                }
            }
            4 -> {
                contractRateDetail = common.data as ContractTradeRateDetail?
                if (!isMarketUser()) {
                    if (contractRateDetail?.dealAmount.isNullOrEmpty()) {
                        // A missing contract volume shows "-- USDT", while a missing spot volume
                        // shows "0.0 USDT".
                        binding.contractAmount.text = "-- USDT"
                    } else {
                        val usdt = BigDecimal(contractRateDetail?.dealAmount).setScale(
                            2, RoundingMode.DOWN
                        ).toPlainString().assetAmountFormat()
                        binding.contractAmount.text = "$usdt USDT"
                    }
                }
                FunctionScope.launch(Dispatchers.IO + tipJobs) {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        getLevelTip()
                    }
                }
            }
            else -> {
            }
        }
        return 0
    }

    /**
     * 当币币，合约，以及等级列表全部返回后
     */
    private fun getLevelTip() {
        // Runs only after responses 1 to 4 have all filled their fields; until then every
        // scheduled call does nothing.
        if (coinRateDetail != null && contractRateDetail != null && coinList.isNotEmpty() && contractList.isNotEmpty()) {

            // Finds the table row whose levelName matches the tier the server reports for the
            // user, separately for spot and contract.
            val finalCoinLevel = coinList.find {
                it.levelName == coinRateDetail?.levelName
            }

            val finalContractLevel = contractList.find {
                it.levelName == contractRateDetail?.levelName
            }

            // Keeps the tier with the larger id; a missing match counts as 0, and a tie keeps the
            // contract tier. For example, spot id 2 and contract id 3 gives the contract tier.
            val finalLevel = if ((finalCoinLevel?.id ?: 0) > (finalContractLevel?.id ?: 0)) {
                finalCoinLevel
            } else {
                finalContractLevel
            }

            binding.levelValue.text = "${finalLevel?.levelName} "

            // The next tier is read at position id + 1 in both tables, so that index must exist in
            // both. For example, id 2 needs a size above 3 in each. If not, the hint text is left
            // unchanged.
            if ((finalLevel?.id ?: 0) + 1 < coinList.size && (finalLevel?.id
                    ?: 0) + 1 < contractList.size
            ) {
                val nextCoin = coinList[(finalLevel?.id ?: 0) + 1]
                val nextContract = contractList[(finalLevel?.id ?: 0) + 1]

                // The BFT figure is the next tier's required holding as listed, not a difference
                // from what the user holds.
                val bft = (nextCoin.holdAmount ?: "--").assetAmountFormat()

                // Remaining spot volume is the next tier's dealAmount minus the user's, cut to two
                // decimals. For example, 500000 − 123456.789 = 376543.211, which shows
                // "376543.21". If either value is not numeric, it shows "--".
                val usdt = if ((nextCoin.dealAmount ?: "").isNum() && (coinRateDetail?.dealAmount ?: "").isNum()) {
                    val diff = BigDecimal(nextCoin.dealAmount).subtract(BigDecimal(coinRateDetail?.dealAmount)).setScale(
                        2, RoundingMode.DOWN
                    ).toPlainString()
                    diff.assetAmountFormat()
                } else {
                    "--"
                }

                // Same difference as the spot gap, but using the contract table's next row and the
                // user's contract volume.
                val usdtC = if ((nextContract.dealAmount ?: "").isNum() && (contractRateDetail?.dealAmount ?: "").isNum()) {
                    val diff = BigDecimal(nextContract.dealAmount).subtract(BigDecimal(contractRateDetail?.dealAmount)).setScale(
                        2, RoundingMode.DOWN
                    ).toPlainString()
                    diff.assetAmountFormat()
                } else {
                    "--"
                }

                // Arguments fill the resource template in this order: next tier name, spot USDT
                // gap, contract USDT gap, BFT holding.
                val finalTips = String.format(
                    resources.getString(R.string.rate_level_tip), nextCoin.levelName, "$usdt USDT",
                    "$usdtC USDT", "$bft BFT"
                )
                // Each highlighted part is located by its first occurrence in the formatted text
                // and colored white, so the tier name and the amounts stand out.
                val spanString = SpannableStringBuilder(finalTips)
                if (coinRateDetail != null) {
                    spanString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@TradeFeeActivity, R.color.white
                            )
                        ), finalTips.indexOf(nextCoin.levelName ?: ""), finalTips.indexOf(
                            nextCoin.levelName ?: ""
                        ) + (nextCoin.levelName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@TradeFeeActivity, R.color.white
                            )
                        ), finalTips.indexOf("$usdt USDT"), finalTips.indexOf(
                            "$usdt USDT"
                        ) + "$usdt USDT".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@TradeFeeActivity, R.color.white
                            )
                        ), finalTips.indexOf("$bft BFT"), finalTips.indexOf(
                            "$bft BFT"
                        ) + "$bft BFT".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (contractRateDetail != null) spanString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)),
                    finalTips.indexOf("$usdtC USDT"),
                    finalTips.indexOf("$usdtC USDT") + "$usdtC USDT".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.levelTip.text = spanString
            }
            // Both adapters get the chosen tier name and then a full rebind, so every visible row
            // can compare itself to the new tier.
            headerAdapter.currentLevel = finalLevel?.levelName ?: ""
            contentAdapter.currentLevel = finalLevel?.levelName ?: ""

            headerAdapter.notifyDataSetChanged()
            contentAdapter.notifyDataSetChanged()

            // The hint is hidden when the chosen tier is the last row of the spot table, that is,
            // the top tier.
            binding.levelTip.visibility = if (coinList.last().levelName == finalLevel?.levelName) View.GONE else View.VISIBLE
        }
    }

    /**
     * 获取手续费信息
     */
    private fun getRateDetail() {
        // Request id 1 makes the response arrive in initServerResponse under _type 1.
        viewModel.addReuest(1, false, true, viewModel.model?.getRateDetail(viewModel.setParams()))
    }

    /**
     * 获取手续费等级信息
     */
    private fun getRateLevels() {
        // Request id 2 makes the response arrive in initServerResponse under _type 2.
        viewModel.addReuest(2, false, true, viewModel.model?.rateLevels(viewModel.setParams()))
    }

    /**
     * 获取合约手续费等级信息
     */
    private fun getContractFee() {
        // Request id 3 makes the response arrive in initServerResponse under _type 3.
        viewModel.addReuest(3, false, true, viewModel.model?.getContractFee(viewModel.setParams()))
    }

    /**
     * 获取合约手续费信息
     */
    private fun getContractRateDetail() {
        // Request id 4 makes the response arrive in initServerResponse under _type 4.
        viewModel.addReuest(4, false, true, viewModel.model?.getContractTradeFee(viewModel.setParams()))
    }

}
