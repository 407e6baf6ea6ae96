/*
 * Shows a subscription form for one financial product and submits the purchase. The flow starts in
 * initFlow, which wires the views and requests the product detail as request type 3.
 * initServerResponse then routes each successful response by that type: 3 stores the product,
 * fills the views and requests the balance; 2 stores the balance; 1 opens the purchase result
 * screen. The amount field is checked against the product's lower limit, its upper limit, the
 * balance and the remaining capacity. The clickEnable LiveData enables the purchase button only
 * when the agreement is ticked and the amount is non-zero.
 */
package com.priretia.main.activity

import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.galvavex.common.ui.dp2Px
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivityFinancialSaleBinding
import com.priretia.main.dialog.SimpleTipsDialog
import com.priretia.main.fragment.FinancialSaleConfirmBottomSheetFragment
import com.priretia.main.fragment.FinancialSaleConfirmCallback
import com.priretia.main.fragment.SingleTipDialogFragment
import com.priretia.main.units.calcViewScreenLocation
import com.priretia.main.units.clickDelay
import com.priretia.main.viewmodel.FinancialVm
import com.priretia.mvvmhabit.entity.CoinBalanceInfo
import com.priretia.mvvmhabit.entity.FinancialProductEntity
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.chooseConfig2
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.getCoinTickers
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.InputCoinAmountFilter
import com.priretia.mvvmhabit.utils.isNum
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

class FinancialSaleActivity : BaseA<ActivityFinancialSaleBinding, FinancialVm>() {
    companion object {
        const val FINANCIAL_PRODUCT_ID = "financial_product_id"
        const val FINANCIAL_SALE_DATA = "financial_sale_data"
        /**
         * Custom result code checked in startForResult. It is distinct from RESULT_OK (-1) and
         * RESULT_CANCELED (0), so the result screen can ask for a form reset instead of a close.
         */
        const val REFRESH_VIEW = 10
    }

    /**
     * Holds -1 when the intent has no extra. It is only used by getProductDetail while productData
     * is still null.
     */
    private var productId: Int? = null
    /**
     * Stays null until a type 3 response arrives. Until then most reads go through safe calls and
     * fall back to defaults.
     */
    internal var productData: FinancialProductEntity? = null

    /**
     * Filled by the type 2 response. While it is null, the amount checks treat the balance as "0".
     */
    private var balanceData: CoinBalanceInfo? = null

    /**
     * Toggled by the agree view, cleared by REFRESH_VIEW, and required by checkClick.
     */
    private var isAgreementSelected = false

    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        when (it.resultCode) {
            RESULT_OK -> {
                // A successful purchase closes this screen as well, once the result screen returns
                // RESULT_OK.
                onBackPressedDispatcher.onBackPressed()
            }

            REFRESH_VIEW -> {
                // Clearing the field fires afterTextChanged. estimatedRevenue returns early on an
                // empty string, so the revenue label must be reset by hand on the next line.
                binding.subscriptionAmount.setText("")
                binding.estimatedRevenue.text = "0 ${productData?.payCoinName}"
                isAgreementSelected = false
                binding.agree.isSelected = isAgreementSelected
            }
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_financial_sale
    }

    override fun initArgument(): Int {
        productId = intent.getIntExtra(FINANCIAL_PRODUCT_ID, -1)
        return 0
    }

    /**
     * Same checks as the purchase click, in the same order, but a failure only marks the field
     * with an error stroke and shows no message. Only the first failing check counts, and the
     * stroke is cleared only when all checks pass.
     */
    override fun onRootClick() {
        super.onRootClick()
        KeyboardUtils.hideSoftInput(this)
        val coinNumber = balanceData?.amount ?: "0"
        val topLimit = productData?.topLimit
        val lowLimit = productData?.lowLimit
        val amount = binding.subscriptionAmount.text.toString()
        if (amount.isNotEmpty()) {
            val currentInput = amount.toBigDecimal()
            // compareTo > 0 means lowLimit is above the input. Example: lowLimit 10 and input 5 is
            // flagged.
            if (!lowLimit.isNullOrEmpty() && lowLimit.toBigDecimal().compareTo(currentInput)>0){
                binding.subscriptionAmount.setErrorStroke(true)
                return
            }
            // The balance and upper-limit checks both need a non-empty topLimit. Without one, not
            // even the balance is checked. A missing balance counts as 0, so any positive input is
            // flagged.
            if (coinNumber.isNotEmpty() && !topLimit.isNullOrEmpty()) {
                val coinNum = coinNumber.toBigDecimal()
                val top = topLimit.toBigDecimal()
                if (currentInput > coinNum) {
                    binding.subscriptionAmount.setErrorStroke(true)
                    return
                }
                if (currentInput.compareTo(top) > 0) {
                    binding.subscriptionAmount.setErrorStroke(true)
                    return
                }
            }
        }
        binding.subscriptionAmount.setErrorStroke(false)
    }

    /**
     * The field's screen rectangle is computed on first access and reused for every later touch.
     */
    val rect: RectF? by lazy { binding.subscriptionAmount.calcViewScreenLocation() }

    /**
     * On every touch the keyboard is hidden and the activity posts whether the raw touch point
     * lies in the amount field. A null event is tested as (0, 0), and a null rect posts null. The
     * observer in initFlow reacts only when this value changes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        KeyboardUtils.hideSoftInput(this)
        viewModel.editFocusLiveEvent.postValue(
            rect?.contains(
                ev?.rawX ?: 0F,
                ev?.rawY ?: 0F
            )
        )
        return super.dispatchTouchEvent(ev)
    }

    override fun initFlow(): Int {
        setNaviTitle(
            202,
            resources.getString(R.string.purchase_coin)
        )
        setStatusBarColor(R.color.white, R.color.main_dark_layer)
        getProductDetail()
        // Colours the purchase button and sets whether it can be clicked, from the latest
        // checkClick result.
        viewModel.clickEnable.observe(this) { enable ->
            binding.purchase.backgroundTintList = ContextCompat.getColorStateList(
                this@FinancialSaleActivity, if (enable) R.color.mainColor else R.color.lineColor
            )
            binding.purchase.isEnabled = enable
        }
        binding.accountDateTip.setOnClickListener {
            // subscribeType 0 selects the first tip string and any other value the second. Both
            // are formatted with receivedDay.
            val tips = if (productData?.subscribeType == 0) {
                String.format(
                    resources.getString(R.string.current_financial_tip),
                    productData?.receivedDay
                )
            } else {
                String.format(
                    resources.getString(R.string.regular_financial_tip),
                    productData?.receivedDay
                )
            }
            SingleTipDialogFragment.instance(content = tips)
                .show(this@FinancialSaleActivity.supportFragmentManager, "tips")
        }
        binding.buyCoin.setOnClickListener {
            // A missing coin name defaults to BTC. Navigation to the main page happens only when a
            // <coin>/USDT ticker exists.
            val coinName = productData?.coinName ?: "BTC"
            val coinMarket = "${coinName}/USDT"
            val list = getCoinTickers()?.filter { coinMarket == it.coinMarket }
            if (!list.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("main_page_index", "2")
                bundle.putString("coinMarket", coinMarket)
                bundle.putBoolean("buy_mode", true)
                ARouter.getInstance().build("/main/Main").with(bundle)
                    .navigation()
            }
        }
        // Passes account type 3, the same type value getCoinBalance sends. The coin name defaults
        // to USDT and the coin id to -1.
        binding.transfer.setOnClickListener {
            ARouter.getInstance()
                .build("/main/transfer")
                .withInt("ACCOUNT_TYPE", 3)
                .withString("TRANSFER_REQUEST_CODE", productData?.coinName ?: "USDT")
                .withInt("MARKET_ID", productData?.coinId ?: -1)
                .navigation()
        }
        binding.agree.setOnClickListener {
            // Flips the flag first, so checkClick below sees the new state.
            isAgreementSelected = !isAgreementSelected
            viewModel.clickEnable.postValue(checkClick())
            binding.agree.isSelected = isAgreementSelected
        }
        binding.protocol.setOnClickListener {
            startActivity(
                Intent(this@FinancialSaleActivity, BrowserActivity::class.java)
                    .putExtra(
                        "url",
                        NPC.FINANCIAL_AGREEMENT + "&locale=" + getLang(this@FinancialSaleActivity).langName + "&hideHeader=true"
                    )
                    .putExtra("show_title_bar", true)
                    .putExtra("title", resources.getString(R.string.financial_agree))
            )
        }
        // The checks run in order: remaining capacity, lower limit, balance, upper limit. Each
        // failure shows its own message and stops, so only the first problem is reported. Example:
        // balance 50, topLimit 100 and input 80 pass the lower limit but stop at the balance
        // check.
        binding.purchase.setOnClickListener {
            val currentInput = binding.subscriptionAmount.text.toString()

            // Remaining capacity is checked only when all three amount fields are present,
            // matching the condition in initView and the max button.
            if (productData?.totalAmount?.isNotEmpty() == true && productData?.subscribeAmount?.isNotEmpty() == true && productData?.virtualAmount?.isNotEmpty() == true) {
                if (currentInput.isNotEmpty() && getRemainAmount() < currentInput.toBigDecimal()) {
                    showMsg(resources.getString(R.string.project_amount_not_enough))
                    return@setOnClickListener
                }
            }

            val coinNumber = balanceData?.amount ?: "0"
            val topLimit = productData?.topLimit
            val lowLimit = productData?.lowLimit
            if (currentInput.isNotEmpty()) {
                val currentInputBigDecimal = currentInput.toBigDecimal()
                if (!lowLimit.isNullOrEmpty() && lowLimit.toBigDecimal()
                        .compareTo(currentInputBigDecimal) > 0
                ) {
                    showMsg(resources.getString(R.string.input_lower_limit))
                    return@setOnClickListener
                }
                // As in onRootClick, the balance is checked only when topLimit is present.
                if (coinNumber.isNotEmpty() && !topLimit.isNullOrEmpty()) {
                    val coinNum = coinNumber.toBigDecimal()
                    val top = topLimit.toBigDecimal()
                    if (currentInputBigDecimal > coinNum) {
                        showMsg(resources.getString(R.string.balance_is_empty))
                        return@setOnClickListener
                    }
                    if (currentInputBigDecimal.compareTo(top) > 0) {
                        showMsg(resources.getString(R.string.purchase_arrived_limit))
                        return@setOnClickListener
                    }
                }
            }
            // The sheet gets the typed amount as text. On confirm, subscribe reads the field
            // again, so it sends whatever the field holds at that moment.
            productData?.let {
                val confirmFragment = FinancialSaleConfirmBottomSheetFragment.instance(
                    it, currentInput
                )
                confirmFragment.listener = (object : FinancialSaleConfirmCallback {
                    override fun onConfirm() {
                        subscribe()
                    }

                })
                confirmFragment.show(
                    this@FinancialSaleActivity.supportFragmentManager,
                    "sale"
                )
            }
        }
        binding.subscriptionAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each edit recomputes the revenue and the button state. The error stroke is cleared
            // only for an empty field; other values are rechecked by onRootClick.
            override fun afterTextChanged(p0: Editable?) {
                val currentInput = p0.toString()
                estimatedRevenue(currentInput)
                if (currentInput.isEmpty()) {
                    binding.subscriptionAmount.setErrorStroke(false)
                }
                viewModel.clickEnable.postValue(checkClick())
            }

        })
        binding.max.setOnClickListener {
            // Stays zero unless both a balance and a topLimit exist. Otherwise the cap is the
            // smaller of the two.
            var max = BigDecimal.ZERO

            if (balanceData != null && balanceData?.amount?.isNotEmpty() == true && productData != null && productData?.topLimit?.isNotEmpty() == true) {
                max = (balanceData?.amount?.toBigDecimal()
                    ?: "0".toBigDecimal()).min(
                    productData?.topLimit?.toBigDecimal()
                        ?: "0".toBigDecimal()
                )
            }

            // The remaining capacity caps the value further, when it can be computed. Example:
            // balance 250.5, topLimit 200 and remaining 120 give 120.
            val remain = if (productData?.totalAmount?.isNotEmpty() == true && productData?.subscribeAmount?.isNotEmpty() == true && productData?.virtualAmount?.isNotEmpty() == true) {
                getRemainAmount().min(max)
            } else {
                max
            }

            // stripTrailingZeros drops the scale padding from getRemainAmount, so 120.000000
            // becomes "120". Setting the text fires the TextWatcher.
            binding.subscriptionAmount.setText(
                remain.stripTrailingZeros().toPlainString()
            )
        }
        viewModel.editFocusLiveEvent.observe(this) {
            // Acts only on a change of the touch-inside value. A touch that leaves the field after
            // being inside it validates once through onRootClick.
            if (focusCache != it) {
                focusCache = it
                if (it == false) {
                    onRootClick()
                }
            }
        }
        // Sets the starting button state. It is disabled because the agreement starts unticked and
        // the field empty.
        viewModel.clickEnable.postValue(checkClick())
        binding.subscriptionAmount.editParent = (binding.subscriptionAmountLayout)
        return 0
    }

    /**
     * Starts as false, so a first touch outside the field does not count as a change and does not
     * validate.
     */
    private var focusCache: Boolean? = false

    /**
     * Computes total minus subscribed minus virtual, truncated to the coin's decimal places, with
     * 6 when no config is found. Example: 1000 - 600.1234567 - 100 = 299.8765433, which becomes
     * 299.876543.
     */
    private fun getRemainAmount(): BigDecimal {
        val stable = chooseConfig2(productData?.coinName ?: "")?.decimalPlaces ?: 6
        return (productData?.totalAmount?.toBigDecimal() ?: "0".toBigDecimal())
            .subtract(productData?.subscribeAmount?.toBigDecimal() ?: "0".toBigDecimal())
            .subtract(productData?.virtualAmount?.toBigDecimal() ?: "0".toBigDecimal())
            .setScale(stable, RoundingMode.DOWN)
    }

    private fun initView() {
        // A numeric, non-zero timeRatio adds to incomeRatio for the shown rate, and the split is
        // shown in limitAnnualizedTips. Otherwise only incomeRatio is shown, with 0 when it is
        // missing.
        if (productData?.timeRatio?.isNum() == true &&
            productData?.timeRatio?.toBigDecimal() != 0.toBigDecimal()
        ) {
            binding.annualized.text =
                (productData?.incomeRatio?.toBigDecimal()?.add(
                    productData?.timeRatio?.toBigDecimal()
                ).toString() + "%")
            binding.limitAnnualizedTips.visibility = View.VISIBLE
            binding.limitAnnualizedTips.text = String.format(
                resources.getString(R.string.limit_annualized),
                productData?.incomeRatio + "%",
                productData?.timeRatio + "%"
            )
        } else {
            binding.annualized.text = (productData?.incomeRatio ?: "0") + "%"
            binding.limitAnnualizedTips.visibility = View.GONE
        }
        // specialStatus 0 shows both reward tips and the margin view, and each tip opens a dialog
        // with specialDays. Any other value hides them.
        if (productData?.specialStatus == 0) {
            binding.bounceTips.visibility = View.VISIBLE
            binding.bounceTips2.visibility = View.VISIBLE
            binding.marg.visibility = View.VISIBLE
            binding.bounceTips.text = initBFTRewardTipTxt()
            binding.bounceTips2.text = initBFTRewardTipTxt()
            binding.estimatedRevenue.text = "0 ${productData?.payCoinName}"
            binding.bounceTips.setOnClickListener {
                clickDelay {
                    SimpleTipsDialog.instance(productData?.specialDays ?: 0)
                        .show(supportFragmentManager, "tips")
                }
            }
            binding.bounceTips2.setOnClickListener {
                clickDelay {
                    SimpleTipsDialog.instance(productData?.specialDays ?: 0)
                        .show(supportFragmentManager, "tips")
                }
            }
            binding.accountDateTip.text = resources.getString(R.string.interest_payment_date)
        } else {
            binding.estimatedRevenue.text = "0 ${productData?.payCoinName}"
            binding.bounceTips.visibility = View.GONE
            binding.bounceTips2.visibility = View.GONE
            binding.marg.visibility = View.GONE
            binding.accountDateTip.text =
                resources.getString(R.string.account_date)
        }
        // The revenue label's end margin is 4dp while the reward tip is shown and 17dp otherwise.
        val estimatedRevenueLayoutParams = binding.estimatedRevenue
            .layoutParams as ConstraintLayout.LayoutParams
        estimatedRevenueLayoutParams.marginEnd =
            if (productData?.specialStatus == 0) dp2Px(4) else dp2Px(17)
        binding.estimatedRevenue.layoutParams = estimatedRevenueLayoutParams
        binding.estimatedRevenue.text = "0 ${productData?.payCoinName}"
        binding.outCoinName.text = productData?.payCoinName
        binding.subscriptionAmount.hint = String.format(
            resources.getString(R.string.low_purchase_amount),
            productData?.lowLimit + " " + productData?.coinName
        )
        // The buy-coin entry and its divider are hidden for USDT itself or when no <coin>/USDT
        // ticker is found.
        val coinMarket = "${productData?.coinName ?: "BTC"}/USDT"
        val list = getCoinTickers()?.filter { coinMarket == it.coinMarket }
        binding.line1.visibility =
            if (list.isNullOrEmpty() || productData?.coinName == "USDT") View.GONE else View.VISIBLE
        binding.buyCoin.visibility =
            if (list.isNullOrEmpty() || productData?.coinName == "USDT") View.GONE else View.VISIBLE
        binding.individualPurchaseLimit.text =
            productData?.topLimit + " " + productData?.coinName
        // The remaining amount label is left unset unless all three amount fields are present.
        if (productData?.totalAmount?.isNotEmpty() == true && productData?.subscribeAmount?.isNotEmpty() == true && productData?.virtualAmount?.isNotEmpty() == true) {
            binding.projectRemain.text =
                getRemainAmount().toPlainString().assetAmountFormat() + " " + productData?.coinName
        }
        binding.purchase.text =
            resources.getString(R.string.purchase_) + " " + productData?.coinName
        binding.inputCoinUnit.text = productData?.coinName
        binding.projectLimit.text =
            if (productData?.subscribeType == 0) resources.getString(com.priretia.mvvmhabit.R.string.savings_account) else "${productData?.deadline} ${resources.getString(
                com.priretia.mvvmhabit.R.string.day_txt
            )}"

        // 申购日
        val timestamp = System.currentTimeMillis() / 1000L
        // timestamp is in seconds, so day offsets use DAY_IN_MILLIS / 1000 = 86400. For a fixed
        // term with deadline 30 and receivedDay 2, maturity is now + 30 days and arrival is now +
        // 32 days. A missing deadline or receivedDay counts as 1.
        binding.purchaseDate.text = timestamp.dateFormat()

        // 起息日
        binding.riseDate.text =
            (timestamp + DateUtils.DAY_IN_MILLIS / 1000L).dateFormat()
        // 到期赎回日/到期日
        binding.maturityDate.text =
            ((if (productData?.subscribeType == 0) resources.getString(R.string.redemption_date_and_maturity) else (timestamp + (productData?.deadline
                ?: 1) * DateUtils.DAY_IN_MILLIS / 1000L).dateFormat()))
        // 到账日
        binding.accountDate.text =
            (if (productData?.subscribeType == 0) String.format(
                resources.getString(R.string.t_add_day_arrive),
                productData?.receivedDay ?: 1
            ) else ((timestamp + ((productData?.deadline ?: 1) + (productData?.receivedDay
                ?: 1)) * DateUtils.DAY_IN_MILLIS / 1000L).dateFormat()))
        // The purchase tip names tomorrow's date. With specialStatus 0 it also states specialDays.
        binding.purchaseTip.text =
            if (productData?.specialStatus == 0)
                String.format(
                    resources.getString(R.string.interest_purchase_tip),
                    (timestamp + DateUtils.DAY_IN_MILLIS / 1000L).dateFormat(),
                    (productData?.specialDays ?: 0).toString()
                )
            else
                String.format(
                    resources.getString(R.string.purchase_tip),
                    (timestamp + DateUtils.DAY_IN_MILLIS / 1000L).dateFormat()
                )
        // The coin-specific input filter is set only once the product is known, and the length is
        // capped at 25 characters.
        binding.subscriptionAmount.filters = arrayOf(
            InputCoinAmountFilter(productData?.coinName ?: ""),
            InputFilter.LengthFilter(25)
        )
        // The new-product tip shows only for activityStatus 1. Its text is the remark whose
        // language matches the current one, or null when none matches.
        binding.newTip.visibility = if (productData?.activityStatus == 1) View.VISIBLE else View.GONE
        binding.newTip.text = productData?.remark?.find { getLang(this@FinancialSaleActivity).langName == it.language }?.content
    }

    /**
     * Formats the reward ratio. Example: specialRatio 1.5 gives "+ 1.5% BFT", and a null ratio
     * gives "+ 0.0% BFT".
     */
    private fun initBFTRewardTipTxt(): String {
        var txt = ""
        try {
            val times: Double = productData?.specialRatio ?: 0.0
            txt = "+ $times" + "% BFT"
        } catch (e: Exception) {

        }
        return txt
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance on return to the screen, for example after a transfer. On first
        // open the product is still null, and the type 3 response requests the balance instead.
        if (productData != null) {
            getCoinBalance()
        }
    }

    private fun estimatedRevenue(number: String) {
        // 有加息比例时年化为基础收益率加上加息比例
        val annual = if (productData?.timeRatio?.isNum() == true &&
            productData?.timeRatio?.toBigDecimal() != 0.toBigDecimal()
        ) {
            // Uses the same rate rule as initView: timeRatio plus incomeRatio when timeRatio is
            // numeric and non-zero.
            productData?.timeRatio?.toBigDecimal()
                ?.add(productData?.incomeRatio?.toBigDecimal())?.toPlainString()
        } else {
            productData?.incomeRatio
        }
        // 理财天数，活期一天，定期天数
        val deadline = if (productData?.subscribeType == 0) 1 else productData?.deadline
        // On empty input the label keeps its previous value.
        if (number.isEmpty() || annual.isNullOrEmpty() || deadline == null) {
            return
        }
        val input = number.toBigDecimal()
        val rate = annual.toBigDecimal()
            .divide(BigDecimal(100.toString()), 8, RoundingMode.DOWN)
        // Example: input 1000, annual 5 and deadline 30 give rate 0.05 and proportion 30/365 ≈
        // 0.0821918. The revenue is ≈ 4.109589, truncated to the pay coin's decimals (6 by
        // default).
        val dayProportion = BigDecimal(deadline / 365.0)
        val stable = chooseConfig2(productData?.payCoinName ?: "")?.decimalPlaces ?: 6
        val revenue = input.multiply(rate).multiply(dayProportion)
            .setScale(stable, RoundingMode.DOWN)
        binding.estimatedRevenue.text =
            revenue.toPlainString().assetAmountFormat() + " ${productData?.payCoinName}"
    }

    /**
     * Returns true only when the agreement is ticked and the amount is non-empty and non-zero.
     * Example: "0.00" equals zero by value, so it disables the button.
     */
    private fun checkClick(): Boolean {
        val amount = binding.subscriptionAmount.text.toString()
        var enable = true
        if (!isAgreementSelected) {
            enable = false
        }
        if (amount.isEmpty()) {
            enable = false
        } else {
            if (amount.toBigDecimal() == BigDecimal("0")) {
                enable = false
            }
        }
        return enable
    }

    override fun initVM(): Class<FinancialVm> {
        return FinancialVm::class.java
    }

    /**
     * Failed responses are not handled here. The _type values match the first argument given to
     * addReuest by subscribe (1), getCoinBalance (2) and getProductDetail (3).
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    // The result screen gets the typed amount with the coin name and the
                    // subscription type. Its result code is handled by startForResult.
                    startForResult.launch(
                        Intent(this, PurchaseCallbackActivity::class.java)
                            .putExtra(
                                "pay_amount_tip",
                                "${binding.subscriptionAmount.text} ${productData?.coinName}"
                            )
                            .putExtra(
                                "subscribe_type",
                                productData?.subscribeType as Serializable?
                            )
                    )
                }

                2 -> {
                    // A data object of another type leaves balanceData null, so the usable amount
                    // shows 0.
                    balanceData = common.data as? CoinBalanceInfo
                    binding.usableAmount.text =
                        (balanceData?.amount ?: "0").assetAmountFormat() + " ${productData?.coinName}"
                }

                3 -> {
                    // Loading the product fills the views first; the balance request follows
                    // because it needs productData.coinId.
                    productData = common.data as? FinancialProductEntity
                    initView()
                    getCoinBalance()
                }
            }
        }
        return 0
    }

    /**
     * Sends the field's current text as the amount, with the loaded product's id.
     */
    internal fun subscribe() {
        val amount = binding.subscriptionAmount.text.toString()
        viewModel.addReuest(
            1, true, true,
            viewModel.model?.financialSubscribe(
                viewModel.setParams(
                    "wealthCoinId",
                    productData?.id,
                    "amount",
                    amount
                )
            )
        )
    }

    private fun getCoinBalance() {
        viewModel.addReuest(
            2, true, true,
            viewModel.model?.getCoinBalance(
                viewModel.setParams(
                    "coinId",
                    productData?.coinId,
                    "type",
                    3
                )
            )
        )
    }

    /**
     * Prefers the loaded product's id and falls back to the id from the intent.
     */
    private fun getProductDetail() {
        viewModel.addReuest(
            3, true, true,
            viewModel.model?.getProductDetail(
                viewModel.setParams("id", productData?.id ?: productId)
            )
        )
    }
}
