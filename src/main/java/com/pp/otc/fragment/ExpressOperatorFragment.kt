/*
 * Lets the user buy or sell one coin in a single step, either by fiat amount or by coin count.
 * initArgument fixes the side, coin name and coin id from the arguments. The fiat observer fetches
 * the rate and seeds or reposts the OperatorConfig, and the config observer rebuilds the input
 * filters, labels and colours. Confirm runs login and verification checks before expressAdvert
 * sends request 1. initServerResponse turns that reply into a BookingOrderData and a payment
 * bottom sheet, and stores the request 2 balance. The clickEnable LiveData gates the confirm
 * button: a submit turns it off and every reply posts it again.
 */
package com.pp.otc.fragment

import com.priretia.main.units.isLoginOrToLogin
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.units.baseOtcVerificationJudge
import com.priretia.mvvmhabit.entity.CoinBalanceInfo
import com.priretia.mvvmhabit.entity.OptimalAdvertEntity
import com.priretia.mvvmhabit.entity.OtcPayTypeEntity
import com.priretia.mvvmhabit.entity.OtcRateInfo
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.InputCommonNumFormatFilter
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.clickDelay
import com.priretia.mvvmhabit.utils.getConfigOtcCoinInfo
import com.priretia.mvvmhabit.utils.isNum
import com.pp.otc.R
import com.pp.otc.activity.CoinBalanceRefresh
import com.pp.otc.databinding.FragmentExpressOperatorBinding
import com.pp.otc.utils.showLimit
import com.pp.otc.viewmodel.AdType
import com.pp.otc.viewmodel.OperatorConfig
import com.pp.otc.viewmodel.OperatorType
import com.pp.otc.viewmodel.OperatorUnit
import com.pp.otc.viewmodel.OtcVm
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 一键买卖
 */
class ExpressOperatorFragment : BaseLF<FragmentExpressOperatorBinding, OtcVm>() {
    /**
     * Holds an OperatorType ordinal rather than the enum, so every side check compares it with
     * OperatorType.Buy.ordinal.
     */
    var operatorType: Int? = OperatorType.Buy.ordinal
    /**
     * Holds the advert side opposite to the user's: buying looks for CanSale adverts and selling
     * for CanBuy. initArgument overwrites it, and expressAdvert sends it as advertType.
     */
    private var _advertType = AdType.CanSale.type
    /**
     * Stays -1 until the arguments supply an id; it is sent as coinId in both requests and as
     * MARKET_ID to the transfer screen.
     */
    private var _coinId: Int = -1
    /**
     * Set only by a successful request 2 reply; allClick reads withoutOtcUserAmountLimit from it
     * as the available balance.
     */
    private var balanceInfo: CoinBalanceInfo? = null
    /**
     * Filled by the otcRateLiveEvent observer; its referencePrice drives the amount-mode fill in
     * allClick and is copied into BookingOrderData.
     */
    private var rateInfo: OtcRateInfo? = null
    private var coinName: String? = ""
    /**
     * Assigned only in the successful request 1 branch, just before confirmFragment reads it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bookingOrderData: BookingOrderData
    /**
     * Its contents are replaced, not appended, on each request 1 reply that carries data.
     */
    var sellOptimalAdvertList: ArrayList<OptimalAdvertEntity?> =
        java.util.ArrayList<OptimalAdvertEntity?>()

    override fun initLayout(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_express_operator
    }

    override fun initArgument(): Int {
        // The fallback applies only when arguments is null; with a bundle that lacks the key,
        // getInt returns 0.
        operatorType = arguments?.getInt("operator_type") ?: OperatorType.Buy.ordinal
        // For example, a Buy ordinal yields CanSale, and any other value yields CanBuy.
        _advertType =
            if (operatorType == OperatorType.Buy.ordinal) AdType.CanSale.type else AdType.CanBuy.type
        coinName = arguments?.getString("coin_name")
        // As with operator_type, a missing key inside a present bundle gives 0, not -1.
        _coinId = arguments?.getInt("coin_id") ?: -1
        return 0
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }

    override fun initLazyFlow(): Int {
        /**
         * 买入的单位ui变化
         */
        viewModel.operatorConfigLiveEvent.observe(this) { value ->
            binding.saleGroup.visibility =
                if (value.type == OperatorType.Sale) View.VISIBLE else View.GONE

            // Clearing the input on every config change also fires afterTextChanged with empty
            // text, which disables confirm. A number typed for one unit is never carried over into
            // the other.
            binding.input.setText("")
            //单位变化
            if (value.unit == OperatorUnit.Amount) {
                // Amount mode passes 2 to the number filter, matching the two-place scale that
                // allClick uses for amounts, and caps the length at 20 characters.
                binding.input.filters = arrayOf<InputFilter>(
                    InputCommonNumFormatFilter(2),
                    InputFilter.LengthFilter(20)
                )
                val currentFiat = viewModel.currentFiatLiveEvent.value
                binding.coinName.text = currentFiat?.name
            } else {
                // Count mode takes the decimal argument from the first configured coin whose name
                // matches coinName. If none matches, the filters from the previous mode stay in
                // place.
                val list = getConfigOtcCoinInfo()?.filter {
                    it.coinName == coinName
                }
                if (!list.isNullOrEmpty()) {
                    binding.input.filters = arrayOf<InputFilter>(
                        InputCommonNumFormatFilter(list[0].decimalPlaces),
                        InputFilter.LengthFilter(20)
                    )
                }
                binding.coinName.text = coinName
            }

            //下单类型变化
            if (value.type == OperatorType.Buy && value.unit == OperatorUnit.Amount) {
                // Each type and unit pair sets the current label, and the switch button names the
                // other unit for the same side.
                binding.currentOperatorType.text =
                    resources.getString(R.string.buy_amount)
                binding.switchOperatorType.text =
                    resources.getString(R.string.buy_with_count)
            } else if (value.type == OperatorType.Buy && value.unit == OperatorUnit.Count) {
                binding.currentOperatorType.text =
                    resources.getString(R.string.buy_count)
                binding.switchOperatorType.text =
                    resources.getString(R.string.buy_with_amount)
            } else if (value.type == OperatorType.Sale && value.unit == OperatorUnit.Amount) {
                binding.currentOperatorType.text =
                    resources.getString(R.string.sale_amount)
                binding.switchOperatorType.text =
                    resources.getString(R.string.sale_with_count)
            } else if (value.type == OperatorType.Sale && value.unit == OperatorUnit.Count) {
                binding.currentOperatorType.text =
                    resources.getString(R.string.sale_count)
                binding.switchOperatorType.text =
                    resources.getString(R.string.sale_with_amount)
            }
            //下单类型变化
            if (value.type == OperatorType.Buy) {
                binding.confirm.text =
                    resources.getString(R.string.no_fee_buy)
            } else {
                binding.confirm.text =
                    resources.getString(R.string.no_fee_sale)
            }
            //颜色变化
            activity?.apply {
                // The tint is only set while the fragment is attached, because activity is null
                // otherwise.
                binding.confirm.backgroundTintList = ContextCompat.getColorStateList(
                    this, if (value.type == OperatorType.Buy) R.color.main_green else R.color.main_red
                )
            }
            //T+1 展示与否
            binding.t1Tip.visibility =
                if (value.type == OperatorType.Buy && GM.getUserInfo()?.userLevel == 0) View.VISIBLE else View.GONE
        }

        /**
         * 按钮状态
         */
        viewModel.clickEnable.observe(this) { value ->
            binding.confirm.isEnabled = value
        }
        // Any non-empty text enables confirm. postValue delivers the change asynchronously, so the
        // button updates on a later main-thread pass.
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    viewModel.clickEnable.postValue(true)
                } else {
                    viewModel.clickEnable.postValue(false)
                }
            }
        })
        //余额查询
        if (isLoginOrToLogin(false)) {
            // Reached only when the user is already logged in; the balance reply arrives in
            // initServerResponse as request 2.
            getCoinBalance()
        }
        binding.transfer.setOnClickListener {
            if (isLoginOrToLogin()) {
                // ACCOUNT_TYPE 2 and the coin's name and id go to the transfer route, and the
                // result comes back under TRANSFER_REQUEST_CODE.
                ARouter.getInstance().build("/main/transfer")
                    .withInt("ACCOUNT_TYPE", 2)
                    .withString("TRANSFER_REQUEST_CODE", coinName).withInt("MARKET_ID", _coinId)
                    .navigation(activity, TRANSFER_REQUEST_CODE)
            }
        }
        //切换下单类型
        binding.switchOperatorType.setOnClickListener {
            // Toggles the unit and keeps the side. A null config, before the first fiat arrives,
            // makes the click do nothing.
            val config = viewModel.operatorConfigLiveEvent.value
            if (config?.unit == OperatorUnit.Amount) {
                viewModel.operatorConfigLiveEvent.postValue(
                    OperatorConfig(config.type, OperatorUnit.Count)
                )
            } else if (config?.unit == OperatorUnit.Count) {
                viewModel.operatorConfigLiveEvent.postValue(
                    OperatorConfig(config.type, OperatorUnit.Amount)
                )
            }
        }
        //下单
        binding.confirm.setOnClickListener {
            // The order of gates is keyboard hide, clickDelay, login, then
            // baseOtcVerificationJudge. After these, selling calls expressAdvert directly while
            // buying must first pass showLimit.
            KeyboardUtils.hideSoftInput(requireActivity())
            clickDelay {
                activity?.let { activity ->
                    if (isLoginOrToLogin()) {
                        baseOtcVerificationJudge(activity, true) {
                            if (operatorType != OperatorType.Buy.ordinal) {
                                expressAdvert()
                            } else {
                                showLimit(activity) {
                                    expressAdvert()
                                }
                            }
                        }
                    }
                }
            }
        }
        //全部
        binding.all.setOnClickListener {
            allClick()
        }
        //修改单位
        viewModel.currentFiatLiveEvent.observe(this) { value ->
            viewModel.getOtcRate(coinName, value.name)
            // The first fiat value seeds a config from operatorType with the Amount unit, so a
            // Sale ordinal starts as Sale and Amount. Later fiat changes repost the existing
            // config so the observer refreshes the coinName label with the new fiat name.
            val config =
                if (viewModel.operatorConfigLiveEvent.value == null) OperatorConfig(
                    if (operatorType == OperatorType.Buy.ordinal) {
                        OperatorType.Buy
                    } else OperatorType.Sale,
                    OperatorUnit.Amount
                ) else viewModel.operatorConfigLiveEvent.value!!
            viewModel.operatorConfigLiveEvent.postValue(config)
        }
        // A null referencePrice is shown as 0. The label uses whatever fiat is current when the
        // rate reply lands.
        viewModel.otcRateLiveEvent.observe(this) {
            rateInfo = it
            val fiat = viewModel.currentFiatLiveEvent.value
            binding.unitPrice.text =
                resources.getString(R.string.reference_price) + " " + assetAmountFormat(
                    it.referencePrice ?: "0"
                ) + " " + fiat?.name
        }
        // A pay-type bus event replaces the fiat, which in turn refetches the rate and reposts the
        // config through the observer above.
        registerBus(OtcPayTypeEntity::class.java) {
            viewModel.currentFiatLiveEvent.postValue(it as OtcPayTypeEntity)
        }
        // Any balance-refresh event reloads the balance, but only for a logged-in user.
        registerBus(CoinBalanceRefresh::class.java) {
            if (isLoginOrToLogin(false)) {
                getCoinBalance()
            }
        }
        return 0
    }

    /**
     * Fills the input with the whole available balance in the current unit. Amount mode gives
     * balance times reference price, truncated to two places: 1.5 × 7.237 = 10.8555 becomes 10.85.
     * Count mode shows the formatted balance, or nothing if it is not numeric. With no config yet,
     * count stays empty and the input is cleared.
     */
    private fun allClick() {
        var count = ""
        val config = viewModel.operatorConfigLiveEvent.value
        when (config?.unit) {
            OperatorUnit.Amount -> {
                if (balanceInfo != null && !balanceInfo?.withoutOtcUserAmountLimit.isNullOrEmpty() && rateInfo != null && !rateInfo?.referencePrice.isNullOrEmpty()) {
                    count = BigDecimal(balanceInfo?.withoutOtcUserAmountLimit).multiply(
                        BigDecimal(rateInfo?.referencePrice)
                    ).setScale(2, RoundingMode.DOWN).toPlainString()
                }
            }
            OperatorUnit.Count -> {
                if (!isNum(balanceInfo?.withoutOtcUserAmountLimit ?: "")) {
                    count = ""
                } else {
                    count = assetAmountFormat(
                        balanceInfo?.withoutOtcUserAmountLimit ?: "",
                        coinName ?: ""
                    )
                }
            }
            null -> {}
        }
        binding.input.setText(count)
    }

    /**
     * _type matches the first argument passed to addReuest: 1 is the express order and 2 is the
     * balance.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    // A successful reply with null data shows no sheet, but confirm is still
                    // re-enabled below.
                    if (common.data != null) {
                        sellOptimalAdvertList.clear()
                        sellOptimalAdvertList.addAll(common.data as ArrayList<OptimalAdvertEntity?>);
                        // The typed text is passed for both of the two string slots of
                        // BookingOrderData.
                        val contentCount: String = binding.input.text.toString()
                        val currentFiat = viewModel.currentFiatLiveEvent.value
                        val type: Int = _advertType
                        val config = viewModel.operatorConfigLiveEvent.value
                        // Falls back to Amount when no config exists, the same default
                        // expressAdvert uses.
                        val createType: Int = config?.unit?.type ?: OperatorUnit.Amount.type
                        val marketId: Int = _coinId
                        val currencyId: Int? = currentFiat?.id
                        val marketName: String? = coinName
                        val currencyName: String? = currentFiat?.name
                        val referencePrice: String? = rateInfo?.referencePrice
                        bookingOrderData = BookingOrderData(
                            type,
                            createType,
                            contentCount,
                            contentCount,
                            marketId,
                            marketName, currencyId, currencyName, referencePrice
                        )
                        confirmFragment()
                    }
                    viewModel.clickEnable.postValue(true)
                }
                2 -> {
                    // A null balance or limit is shown as 0 followed by the coin name.
                    balanceInfo = (common.data as CoinBalanceInfo?)
                    binding.balance.text =
                        assetAmountFormat(
                            balanceInfo?.withoutOtcUserAmountLimit ?: "0", coinName ?: ""
                        ) + " " + coinName
                }
            }
        } else {
            // Both failure branches re-enable confirm when the input is non-empty, so the button is
            // not left disabled after an error.
            if (common.code > 0) {
                viewModel.clickEnable.postValue(binding.input.text.toString().isNotEmpty())
            } else {
                viewModel.clickEnable.postValue(binding.input.text.toString().isNotEmpty())
            }
        }
        return 0
    }

    private fun confirmFragment() {
        // The list is cast to non-null elements before it is handed to the sheet. The sheet tag is
        // the same for buying and selling.
        val fragment =
            PaymentBottomSheetFragment.instance(sellOptimalAdvertList as ArrayList<OptimalAdvertEntity>, bookingOrderData)
        fragment.listener = object : OnPaymentClickListener {
            override fun onPaymentClick(payType: Int, oData: OptimalAdvertEntity) {

            }
        }
        fragment.show(childFragmentManager, "sale_express_booking")
    }

    /**
     * Queues request 2 with the coin id and a fixed type of 2, and its reply sets balanceInfo.
     */
    private fun getCoinBalance() {
        viewModel.addReuest(
            2,
            true,
            true,
            viewModel.getModel()?.getCoinBalance(
                viewModel.setParams(
                        "coinId", _coinId, "type", 2
                )
            )
        )
    }

    /**
     * 一键买卖
     */
    fun expressAdvert() {
        // The unit decides the parameter key: Amount sends the text as money, and Count sends it
        // as amount. For example, typing 100 in Amount mode sends money=100 with createType set to
        // the Amount type.
        val config = viewModel.operatorConfigLiveEvent.value
        val createType = config?.unit?.type ?: OperatorUnit.Amount.type
        val currentFiat = viewModel.currentFiatLiveEvent.value
        val amount = binding.input.text.toString()
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.getModel()?.expressAdvert(
                viewModel.setParams(
                    "advertType",
                    _advertType,
                    "createType",
                    createType,
                    "coinId",
                    _coinId,
                    if (createType == OperatorUnit.Amount.type) "money" else "amount",
                    amount,
                    "currency", currentFiat?.id,
                    "tradeArea", currentFiat?.name
                )
            )
        )
        // Disabling confirm after queuing keeps it off until initServerResponse posts a value
        // again, on either success or failure.
        viewModel.clickEnable.postValue(false)
    }

    companion object {
        /**
         * Stores the three values under the keys that initArgument reads back.
         */
        fun instance(
            operatorType: Int, coinName: String, coinId: Int
        ): ExpressOperatorFragment {
            val fragment = ExpressOperatorFragment()
            val bundle = Bundle()
            bundle.putInt("operator_type", operatorType)
            bundle.putString("coin_name", coinName)
            bundle.putInt("coin_id", coinId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Passed to navigation when opening the transfer screen.
         */
        const val TRANSFER_REQUEST_CODE = 100
        const val OTC_T_1_LIMIT = "otc_t_1_limit"
    }
}
