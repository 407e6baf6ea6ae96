/*
 * Shows the details of one OTC advert and lets the user book an order against it, entering either
 * a fiat amount or a coin count, then sends the booking and opens the resulting order record.
 * initArgument fills orderData and operatorData from the intent, and everything in initFlow reads
 * them. Posting an OperatorConfig to operatorConfigLiveEvent is the single trigger that
 * reconfigures the input, the labels and createType, and it always clears the input. Typing in the
 * input drives clickEnable and the total preview. When the advert is CanBuy, a balance request is
 * sent, and its reply is stored in balanceInfo in initServerResponse for the "all" button to use.
 */
package com.pp.otc.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.AdvertItemEntity
import com.priretia.mvvmhabit.entity.CoinBalanceInfo
import com.priretia.mvvmhabit.entity.OtcRateInfo
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.InputCommonNumFormatFilter
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.getApiService
import com.priretia.mvvmhabit.utils.getConfigOtcCoinInfo
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.unitFormat
import com.pp.otc.R
import com.pp.otc.databinding.ActivitySelfChooseOrderConfirmBinding
import com.pp.otc.fragment.BookingOrderData
import com.pp.otc.viewmodel.AdType
import com.pp.otc.viewmodel.OperatorConfig
import com.pp.otc.viewmodel.OperatorType
import com.pp.otc.viewmodel.OperatorUnit
import com.pp.otc.viewmodel.OtcVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode

class SelfChooseOrderConfirmActivity : BaseA<ActivitySelfChooseOrderConfirmBinding, OtcVm>(){

    /**
     * The advert being booked, read from the "booking_order" extra; it supplies the price, limits,
     * coin, trade area and advertId used both for display and in the booking request.
     */
    private var orderData:AdvertItemEntity? = null
    private var rateInfo:OtcRateInfo? = null
    /**
     * Read from the "operator_data" extra; its advertType decides whether the user buys or sells,
     * and its createType is overwritten by the config observer before being sent in the booking.
     */
    private var operatorData:BookingOrderData? = null
    private val paymentStartForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }
    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_self_choose_order_confirm

    override fun initArgument(): Int {
        orderData = intent.getParcelableExtra<AdvertItemEntity>("booking_order")
        operatorData = intent.getParcelableExtra("operator_data")
        return 0
    }

    override fun initFlow(): Int {
        setStatusBarColor(R.color.F7F9FC, R.color.main_dark_bg)
        // A CanBuy advert means the user is selling to it, so the title uses the sell string; any
        // other advertType, or a null operatorData, falls back to the purchase string, and the
        // coin name is appended in both cases.
        binding.title.text = resources.getString((operatorData?.let {
            if (operatorData?.advertType == AdType.CanBuy.type) {
                R.string.sell_empty
            } else {
                R.string.purchase_empty
            }
        }
            ?: R.string.purchase_empty)) + orderData?.coinName
        binding.back.setOnClickListener {
            this@SelfChooseOrderConfirmActivity.finish()
        }

        // Runs on every config change, so switching units always clears the input; the resulting
        // text change disables confirm and resets the total preview to 0.
        viewModel.operatorConfigLiveEvent.observe(this) { config ->
            binding.saleGroup.visibility =
                if (config.type == OperatorType.Sale) View.VISIBLE else View.GONE
            binding.input.setText("")
            // Amount means fiat money limited to 2 decimals; Count means coin quantity limited to
            // the decimalPlaces of the first configured OTC coin whose name matches, and if none
            // matches the previous filters are left in place.
            if (config.unit == OperatorUnit.Amount) {
                binding.input.filters = arrayOf<InputFilter>(
                    InputCommonNumFormatFilter(2),
                    InputFilter.LengthFilter(20)
                )
                val fiat = viewModel.currentFiatLiveEvent.value
                binding.coinName.text = fiat?.name
            } else {
                getConfigOtcCoinInfo()?.filter {
                    it.coinName == operatorData?.coinName
                }?.run {
                    if (isNotEmpty()) {
                        binding.input.filters = arrayOf<InputFilter>(
                            InputCommonNumFormatFilter(get(0).decimalPlaces!!),
                            InputFilter.LengthFilter(20)
                        )
                    }
                }
                binding.coinName.text = operatorData?.coinName
            }

            // Each type/unit pair sets its own label and toggle text, and createType records the
            // unit so the booking request matches what was typed.
            if (config.type == OperatorType.Buy && config.unit == OperatorUnit.Amount
            ) {
                binding.currentOperatorType.text = resources.getString(R.string.buy_amount)
                binding.switchOperatorType.text = resources.getString(R.string.buy_with_count)
                operatorData?.createType = OperatorUnit.Amount.type
            } else if (config.type == OperatorType.Buy && config.unit == OperatorUnit.Count
            ) {
                binding.currentOperatorType.text = resources.getString(R.string.buy_count)
                binding.switchOperatorType.text = resources.getString(R.string.buy_with_amount)
                operatorData?.createType = OperatorUnit.Count.type
            } else if (config.type == OperatorType.Sale && config.unit == OperatorUnit.Amount
            ) {
                binding.currentOperatorType.text = resources.getString(R.string.sale_amount)
                binding.switchOperatorType.text = resources.getString(R.string.sale_with_count)
                operatorData?.createType = OperatorUnit.Amount.type
            } else if (config.type == OperatorType.Sale && config.unit == OperatorUnit.Count
            ) {
                binding.currentOperatorType.text = resources.getString(R.string.sale_count)
                binding.switchOperatorType.text = resources.getString(R.string.sale_with_amount)
                operatorData?.createType = OperatorUnit.Count.type
            }

            // The confirm text and tint follow the side: green for buy, red for sale.
            binding.confirm.text =
                resources.getString(if (config.type == OperatorType.Buy) R.string.confirm_buy else R.string.confirm_sale)
            activity?.run {
                binding.confirm.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    if (config.type == OperatorType.Buy) R.color.main_green else R.color.main_red
                )
            }
        }
        // The balance is only needed when the user sells coin, which is the CanBuy case; its reply
        // arrives in initServerResponse with type 1.
        if (operatorData?.advertType == AdType.CanBuy.type) {
            getCoinBalance()
        }
        // Shown only for CanSale adverts when GM.userInfo reports userLevel 0.
        with(binding.t1Tip) {
            visibility =
                if (operatorData?.advertType == AdType.CanSale.type && GM.userInfo?.userLevel == 0) View.VISIBLE else View.GONE
        }

        // Flips only the unit and keeps the type; the post re-runs the config observer above,
        // which clears the input.
        binding.switchOperatorType.setOnClickListener {
            viewModel.operatorConfigLiveEvent.value?.run {
                if (unit == OperatorUnit.Amount) {
                    viewModel.operatorConfigLiveEvent.postValue(
                        OperatorConfig(type, OperatorUnit.Count)
                    )
                } else if (unit == OperatorUnit.Count) {
                    viewModel.operatorConfigLiveEvent.postValue(
                        OperatorConfig(type, OperatorUnit.Amount)
                    )
                }
            }
        }
        // When disabled, confirm gets lineColor; when enabled, it uses the side colour of the
        // current config.
        viewModel.clickEnable.observe(this) { isenable ->
            binding.confirm.isEnabled = isenable
            activity?.run {
                val config = viewModel.operatorConfigLiveEvent.value
                binding.confirm.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    if (isenable) (if (config?.type == OperatorType.Buy) R.color.main_green else R.color.main_red) else R.color.lineColor
                )
            }
        }
        // Starting config: a CanBuy advert puts the user on the Sale side, and anything else on
        // Buy, always in Amount units; because postValue delivers later, the observer runs after
        // initView.
        viewModel.operatorConfigLiveEvent.postValue(
            OperatorConfig(
                if (operatorData?.advertType == AdType.CanBuy.type) OperatorType.Sale else OperatorType.Buy,
                OperatorUnit.Amount
            )
        )
        initView()
        // Confirm stays disabled until something is typed.
        viewModel.clickEnable.postValue(false)
        binding.confirm.setOnClickListener {
            bookingOrder()
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit recomputes the enabled state and the preview from the current text.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClick())
                totalValue(s.toString())
            }

        })
        // Each fiat change requests the rate for this coin and fiat pair; the result comes back
        // through otcRateLiveEvent.
        viewModel.currentFiatLiveEvent.observe(this) { fiatData ->
            viewModel.getOtcRate(orderData?.coinName, fiatData.name)
        }
        // A missing referencePrice is displayed as 0, followed by the current fiat name.
        viewModel.otcRateLiveEvent.observe(this) { rate ->
            rateInfo = rate
            val legal = viewModel.currentFiatLiveEvent.value
            binding.unitPrice.text =
                "${resources.getString(R.string.reference_price)} ${(rate.referencePrice ?: "0").assetAmountFormat()} ${legal?.name}"
        }
        binding.all.setOnClickListener {
            allClick()
        }
        // Request code 100 ties this navigation to onActivityResult, which reloads the balance
        // after a transfer.
        binding.transfer.setOnClickListener {
            ARouter.getInstance().build("/main/transfer")
                .withInt("ACCOUNT_TYPE", 2)
                .withString("TRANSFER_REQUEST_CODE", orderData?.coinName)
                .withInt("MARKET_ID", orderData?.coinId ?: -1).navigation(
                    activity, 100
                )
        }
        return 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the transfer screen refreshes the balance; other results
        // are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getCoinBalance()
        }
    }

    /**
     * Fills the input with the maximum available. Count uses the balance formatted for the coin.
     * Amount uses balance × price truncated to 2 places, e.g. 1.5 × 7.23 = 10.845 → "10.84". If
     * the balance is not yet loaded or not numeric, the input is cleared instead.
     */
    private fun allClick() {
        val config = viewModel.operatorConfigLiveEvent.value
        binding.input.setText(when (config?.unit) {
            OperatorUnit.Count -> {
                if ((balanceInfo?.withoutOtcUserAmountLimit ?: "").isNum())
                    (balanceInfo?.withoutOtcUserAmountLimit ?: "").assetAmountFormat(
                        orderData?.coinName ?: ""
                    )
                else
                    ""
            }
            OperatorUnit.Amount -> {
                if ((balanceInfo?.withoutOtcUserAmountLimit ?: "").isNum() && (orderData?.price
                        ?: "").isNum()
                ) {
                    BigDecimal(balanceInfo?.withoutOtcUserAmountLimit).multiply(
                        BigDecimal(
                            orderData?.price
                        )
                    ).setScale(2, RoundingMode.DOWN).toPlainString()
                } else {
                    ""
                }
            }
            else -> ""
        })
    }

    /**
     * Previews the counter-value of the input. On the CanBuy side it shows a coin quantity: an
     * Amount input is divided by the price at orderData.decimalPlaces (default 4), rounded down,
     * e.g. 100 / 7.23 → 13.8312, while a Count input is shown as typed. On the other side it shows
     * fiat in tradeArea: a Count input times the price at 2 places, e.g. 3 × 7.23 → 21.69, while
     * an Amount input is shown as typed.
     */
    private fun totalValue(amount: String) {
        var value: String = amount
        // An empty text or a lone "." cannot be parsed as a BigDecimal, so the preview shows 0 and
        // returns early.
        if (value.isEmpty() || value == ".") {
            binding.needPay.text =
                "${resources.getString(R.string.about_need)} 0 ${orderData?.tradeArea}"
            return
        }
        val oper = viewModel.operatorConfigLiveEvent.value
        val priceDec = BigDecimal(orderData?.price)
        if (operatorData?.advertType == AdType.CanBuy.type) {
            when (oper?.unit) {
                OperatorUnit.Count -> {
                }
                OperatorUnit.Amount -> {
                    value = BigDecimal(value).divide(
                        priceDec, orderData?.decimalPlaces ?: 4,
                        RoundingMode.DOWN
                    ).toPlainString()
                }
                else -> {
                    // With no unit known yet, the preview shows an empty value.
                    value = ""
                }
            }
            binding.needPay.text = "${
                resources.getString(R.string.about_need)
            } ${value.assetAmountFormat()} ${orderData?.coinName}"
        } else {
            when (oper?.unit) {
                OperatorUnit.Count -> {
                    value = BigDecimal(value).multiply(priceDec).setScale(2, RoundingMode.DOWN).toPlainString()
                }
                OperatorUnit.Amount -> {
                }
                else -> {
                    value = ""
                }
            }
            binding.needPay.text = "${
                resources.getString(R.string.about_need)
            } ${value.assetAmountFormat()} ${orderData?.tradeArea}"
        }
    }

    /**
     * Only checks that the text is non-empty; the min/max trade limits are not checked here.
     */
    private fun checkClick(): Boolean = binding.input.text.toString().isNotEmpty()
    /**
     * Fills the static advert details once; only the price and limits depend on the trade area
     * format.
     */
    private fun initView() {
        binding.unitValue.text = orderData?.tradeArea.unitFormat()
        binding.priceValue.text = (orderData?.price ?: "0").assetAmountFormat()
        binding.limitAmountValue.text = "${orderData?.tradeArea.unitFormat()}${
            (orderData?.minTradeAmount ?: "").assetAmountFormat()
        } - ${orderData?.tradeArea.unitFormat()}${
            (orderData?.maxTradeAmount ?: "").assetAmountFormat()
        }"
        binding.countValue.text = "${(orderData?.amount ?: "").assetAmountFormat()} ${
            orderData?.coinName
        }"
        // The config observer also sets this; both agree, because the Sale side is chosen exactly
        // when the advert is CanBuy.
        binding.saleGroup.visibility =
            if (operatorData?.advertType == AdType.CanBuy.type) View.VISIBLE else View.GONE
        binding.payLimit.text =
            "${orderData?.payTimeout}${resources.getString(R.string.minute)}"
        binding.pays.removeAllViews()
        orderData?.payList?.apply {
            binding.pays.addChildView(this)
        }
        // A CanSale advert shows the counterparty as seller, and any other type shows it as buyer.
        if (operatorData?.advertType == AdType.CanSale.type) {
            binding.userInfoTip.text = resources.getString(R.string.seller_info)
        } else {
            binding.userInfoTip.text = resources.getString(R.string.buyer_info)
        }
        binding.userInfo.text = orderData?.nickName
        // The first character of the nickname is used as the avatar text.
        binding.userHeader.text = orderData?.nickName?.substring(0, 1)
    }

    private var balanceInfo: CoinBalanceInfo? = null
    /**
     * Only replies tagged 1, the balance request from getCoinBalance, are handled; the reply is
     * kept in balanceInfo for allClick and shown with the coin name, and unsuccessful replies are
     * ignored.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    balanceInfo = common.data as CoinBalanceInfo?
                    binding.balance.text =
                        "${(balanceInfo?.withoutOtcUserAmountLimit ?: "0").assetAmountFormat(
                            orderData?.coinName ?: ""
                        )} ${orderData?.coinName}"
                }
            }
        }
        return 0
    }


    /**
     * Requests the balance for this coin with type 2 and registers it under tag 1, which
     * initServerResponse uses to recognise the reply.
     */
    private fun getCoinBalance() = with(viewModel) {
        model?.getCoinBalance(setParams("coinId", orderData?.coinId, "type", 2)).run {
            addReuest(1, true, true, this)
        }
    }

    /**
     * Held so onDestroy can dispose a booking request that is still pending.
     */
    private var bookingDisposable: Disposable? = null

    /**
     * Disables confirm first so the booking cannot be sent twice, and re-enables it on any reply
     * or error. The typed number is sent as "amount" in Count units and as "money" otherwise,
     * alongside createType from the current config.
     */
    private fun bookingOrder() {
        viewModel.clickEnable.postValue(false)
        val number = binding.input.text.toString()
        mapOf(
            "advertType" to operatorData?.advertType,
            "createType" to operatorData?.createType,
            viewModel.operatorConfigLiveEvent.value?.unit.run {
                if (this == OperatorUnit.Count)
                    "amount" to number
                else
                    "money" to number
            },
            "coinId" to operatorData?.coinId,
            "advertId" to orderData?.advertId,
            "price" to orderData?.price,
            "tradeArea" to operatorData?.currencyName
        ).run {
            // The request runs on the io scheduler and its result is handled on the main thread,
            // where the views and startActivity are touched.
            bookingDisposable = MyHttpDataSourceImpl.getInstance(getApiService()).booking(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.clickEnable.postValue(true)
                    if (it.success()) {
                        showMsg(resources.getString(R.string.book_order_success))
                        // On success, the returned data is passed as record_id to the order detail
                        // screen, and this screen closes.
                        Intent(activity, OrderRecordDetailActivity::class.java).run {
                            putExtra("record_id", it.data)
                            startActivity(this)
                        }
                        finish()
                    } else {
                        showMsg(it.message)
                    }
                }, {
                    viewModel.clickEnable.postValue(true)
                    showMsg(it.message)
                })
        }
    }

    /**********************初始化相关**************************/
    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    override fun onDestroy() {
        // Disposing before super stops a late booking reply from showing messages or starting
        // screens from a destroyed activity.
        bookingDisposable?.dispose()
        super.onDestroy()
    }
}
