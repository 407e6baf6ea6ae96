/*
 * Runs a quick OTC buy/sell order screen where the user types a value, toggles between amount and
 * count input, and confirms to create an order. The arguments choose buy (operator type 2) or
 * sell, plus the coin; initLazyFlow builds the labels, shows the coin's price from config and
 * requests the fee. Confirm first passes the login and verification checks, then sends a
 * create-order request through the view model. A sell order needs a phone number, which is
 * collected in a bottom dialog when the user info lacks one. Every request result returns through
 * initServerResponse, keyed by request id 1 (order), 4 (country codes) or 5 (fee).
 */
package com.pp.otc.fragment

import com.priretia.main.units.isLoginOrToLogin
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.ext.fmtPercentage
import com.priretia.main.units.baseOtcVerificationJudge
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.entity.OTC365FeeEntity
import com.priretia.mvvmhabit.entity.OptimalAdvertEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.BottomDialog
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getConfigOtcCoinInfo
import com.pp.otc.R
import com.pp.otc.databinding.FragmentOtc365MainBinding
import com.pp.otc.entity.CurrencyData
import com.pp.otc.viewmodel.OperatorUnit
import com.pp.otc.viewmodel.OtcVm
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DividerLine
import me.goldze.mvvmhabit.utils.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 快捷下单页面
 */
class OTC365Fragment : BaseLF<FragmentOtc365MainBinding, OtcVm>() {

    /**
     * Must be assigned before sellFragment or routerConfirm runs, because both pass it to the
     * sheets they open.
     */
    lateinit var bookingOrderData: BookingOrderData

    /**
     * Starts in Amount mode, so the first label built in initLazyFlow offers the switch to count.
     */
    private var amountOrCount: Int = OperatorUnit.Amount.type
    /**
     * Overwritten by CurrencyData events in onEventSubscribe.
     */
    private var currency = 2
    private var _coinId: Int = -1
    /**
     * Derived in initArgument: 2 when operatorType is 2, otherwise 1. It selects both the order
     * type sent and how an order response is handled.
     */
    private var _advertType: Int = 2
    private var coinName: String? = ""
    private var operatorType: Int? = 2

    // 公共
    var sellOptimalAdvertList = arrayListOf<OptimalAdvertEntity>()

    /**
     * Filled by the country-code response (request 4). The area picker in onCountryClick stays
     * closed while this list is empty.
     */
    var countryList = arrayListOf<CountryEntity>()
    /**
     * Kept across dialog openings, so a previously picked code is reused on the next commit.
     */
    var areaCode = "+86"
    /**
     * Sent with every order request. On the buy path these stay null unless the phone dialog set
     * them earlier.
     */
    var phone: String? = null
    var phoneAreaCode: String? = null

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_otc_365_main
    }

    override fun initLazyFlow(): Int {
        binding?.handler = this
        val colorId: Int

        // Any operatorType other than 2 takes the sell texts here, the same as 1.
        binding?.change?.text = if (operatorType == 2) {
            binding?.tips?.text = resources.getString(R.string.buy_coin_express)
            binding?.confirm?.text = resources.getString(R.string.confirm_buy)
            amountOrCountStyle()
            resources.getString(R.string.buy_with_count)
        } else {
            binding?.tips?.text = resources.getString(R.string.sell_coin_express)
            binding?.confirm?.text = resources.getString(R.string.confirm_sell)
            amountOrCountStyle()
            resources.getString(R.string.sale_with_count)
        }
        binding?.count?.hint = hintChange()
        binding?.coinUnit?.text = coinName

        // If no configured coin matches _coinId, priceUnit keeps its layout text. Buy shows
        // inPrice and sell shows outPrice.
        getConfigOtcCoinInfo()?.forEach {
            if (it.coinId == _coinId) {
                binding?.priceUnit?.text = if (operatorType == 2) {
                    resources.getString(R.string.unit) + resources.getString(R.string.about) + resources.getString(R.string.rmb) + it.inPrice
                } else {
                    resources.getString(R.string.unit) + resources.getString(R.string.about) + resources.getString(R.string.rmb) + it.outPrice
                }
            }
        }
        // A nonzero stored theme type picks the translucent grey for the unfocused underline; 0 or
        // an absent key picks the light colour.
        colorId = if (SPUtils.getInstance().getInt("THEME_TYPE") != 0) {
            R.color._4D666666
        } else {
            R.color._F4F6FA
        }
        // The check avoids registering twice if this flow runs again; onDestroy undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding?.count?.setOnFocusChangeListener { _, hasFocus ->
            activity?.let {
                if (hasFocus) {
                    binding?.expressLine?.setBackgroundColor(ContextCompat.getColor(it, R.color.text_yellow))
                } else {
                    binding?.expressLine?.setBackgroundColor(ContextCompat.getColor(it, colorId))
                }
            }
        }
        binding?.confirm?.setOnClickListener { onConfirmClick() }
        // Requests the fee as request 5, whose response fills feeTips.
        getFee()
        return 0
    }

    // 切换金额/数量 的点击事件
    fun onChangeClick() {
        // Flips between the two units, then rebuilds the label and hint for the new mode.
        amountOrCount = if (amountOrCount == OperatorUnit.Amount.type) {
            OperatorUnit.Count.type
        } else {
            OperatorUnit.Amount.type
        }
        binding?.change?.text = tipsChange()
        binding?.count?.hint = hintChange()
    }

    private fun tipsChange(): String {
        // The label names the mode the user can switch to: in Amount mode it reads "with count",
        // and in Count mode "with amount". The final else covers an operatorType that is neither 1
        // nor 2, and it leaves the input styling untouched.
        return if (amountOrCount == OperatorUnit.Amount.type && operatorType == 2) {
            amountOrCountStyle()
            resources.getString(R.string.buy_with_count)
        } else if (amountOrCount == OperatorUnit.Amount.type && operatorType == 1) {
            amountOrCountStyle()
            resources.getString(R.string.sale_with_count)
        } else if (amountOrCount == OperatorUnit.Count.type && operatorType == 2) {
            amountOrCountStyle()
            resources.getString(R.string.buy_with_amount)
        } else if (amountOrCount == OperatorUnit.Count.type && operatorType == 1) {
            amountOrCountStyle()
            resources.getString(R.string.sale_with_amount)
        } else {
            resources.getString(R.string.buy_with_amount)
        }
    }

    private fun amountOrCountStyle() {
        // Count mode shows the coin unit, hides the amount tip and moves the input 14dp from the
        // left; Amount mode reverses this with a 5dp margin.
        if (amountOrCount == OperatorUnit.Count.type) {
            binding?.amountTips?.visibility = View.GONE
            binding?.coinUnit?.visibility = View.VISIBLE
            val layoutParams = binding?.count?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DividerLine.dip2px(activity, 14f)
        } else {
            binding?.amountTips?.visibility = View.VISIBLE
            binding?.coinUnit?.visibility = View.GONE
            val layoutParams = binding?.count?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DividerLine.dip2px(activity, 5f)
        }
    }

    private fun hintChange(): String {
        // Although it branches on mode, the hint depends only on operatorType: 2 gives the buy
        // hint and anything else gives the sell hint.
        return if (amountOrCount == OperatorUnit.Amount.type && operatorType == 2) {
            resources.getString(R.string.input_buy_amount)
        } else if (amountOrCount == OperatorUnit.Amount.type && operatorType == 1) {
            resources.getString(R.string.input_sale_amount)
        } else if (amountOrCount == OperatorUnit.Count.type && operatorType == 2) {
            resources.getString(R.string.input_buy_amount)
        } else if (amountOrCount == OperatorUnit.Count.type && operatorType == 1) {
            resources.getString(R.string.input_sale_amount)
        } else {
            resources.getString(R.string.input_sale_amount)
        }
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }

    override fun initArgument(): Int {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 2 applies only when
        // arguments is null. For example, a bundle without "operator_type" gives 0, which takes
        // the sell branches and sets _advertType to 1. A missing coin id likewise becomes 0, not
        // -1.
        operatorType = arguments?.getInt("operator_type") ?: 2
        _advertType = operatorType?.let {
            if (it == 2) {
                2
            } else {
                1
            }
        } ?: 1
        coinName = arguments?.getString("coin_name")
        _coinId = arguments?.getInt("coin_id") ?: -1
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Re-enables the confirm button after any response, success or failure, undoing the dimming
     * applied before an order request.
     */
    override fun initServerResponse(common: CommonResponse<out Any>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> { // 快捷直接买入/卖出
                    common.data?.let {
                        // For advert type 2 the order response data is read as a URL and opened in
                        // BrowserActivity with a title bar; other types show a success toast and
                        // clear the input.
                        when (_advertType) { // 跳转第三方支付
                            2 -> {
                                val url = it as String
                                val intent: Intent = Intent(activity, BrowserActivity::class.java)
                                    .putExtra("url", url)
                                    .putExtra("show_title_bar", true)
                                startActivity(intent)
                            }
                            else -> {
                                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(R.string.booking_success)
                                binding?.count?.setText("")
                            }
                        }
                    }
                }
                4 -> {
                    // An empty or null list leaves the previous countries in place.
                    val data = common.data as ArrayList<CountryEntity>?
                    if (!data.isNullOrEmpty()) {
                        countryList.clear()
                        countryList.addAll(data)
                    }
                }
                5 -> {
                    val entity = common.data as OTC365FeeEntity
                    // The buy or sell fee is chosen by operatorType and falls back to "0" when
                    // absent, then formatted into the tip string.
                    val fee = if (operatorType == 2) {
                        entity.out365BuyFee
                    } else {
                        entity.out365SellFee
                    } ?: "0"
                    val text = getString(R.string.otc_otc365_tips)
                        .format(fmtPercentage(fee.toDouble(), 1.0))
                    binding?.feeTips?.text = text
                }
            }
        }
        binding?.confirm?.isEnabled = true
        binding?.confirm?.alpha = 1f
        return 0
    }

    /**
     * Opens the payment sheet. Choosing a payment leads to routerConfirm, and backing out of the
     * confirm sheet calls this again, so the user moves between the two sheets.
     */
    private fun sellFragment() {
        val dialogFrg = PaymentBottomSheetFragment.instance(
            sellOptimalAdvertList,
            bookingOrderData
        )
        dialogFrg.listener = object : OnPaymentClickListener {
            override fun onPaymentClick(payType: Int, oData: OptimalAdvertEntity) {
                routerConfirm(bookingOrderData, oData, payType)
            }
        }
        dialogFrg.show(childFragmentManager, "sale_express_booking")
    }

    private fun routerConfirm(data: BookingOrderData, optimalData: OptimalAdvertEntity, payType: Int) {
        val dialogFrg =
            SaleConfirmInfoFragment.instance(
                data,
                optimalData,
                payType
            )
        dialogFrg.listener = object : OnBackPressListener {
            override fun onBackClick() {
                sellFragment()
            }
        }
        dialogFrg.show(childFragmentManager, "confirm_order")
    }

    fun onConfirmClick() {
        val act = activity
        // Stops when the fragment is detached or isLoginOrToLogin returns false; otherwise
        // expressAdvert is passed as the callback of the verification check.
        if (act != null && isLoginOrToLogin()) {
            baseOtcVerificationJudge(act, true) {
                expressAdvert()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: CurrencyData) {
        // A null currency in the event is stored as 1.
        this.currency = msg.currency ?: 1
    }

    private fun expressAdvert() {
        // 快捷365 请求
        val userInfo = GM.getUserInfo()
        // Sell orders (advert type 1) need both the phone and the area code from the stored user
        // info. If either is missing, the phone dialog opens and the request is sent from its
        // commit button instead.
        if (_advertType == 1) {
            if (userInfo?.phone.isNullOrEmpty()) {
                showInputPhoneBottomDialog()
                return
            } else if (userInfo?.phoneAreaCode.isNullOrEmpty()) {
                showInputPhoneBottomDialog()
                return
            }
            phone = userInfo?.phone
            phoneAreaCode = userInfo?.phoneAreaCode
        }
        // Dimmed and disabled until initServerResponse restores the button, which blocks a second
        // submit while the order request is pending.
        binding?.confirm?.isEnabled = false
        binding?.confirm?.alpha = 0.5f
        // The raw input text is sent as "amount" in both amount and count modes. Request id 1
        // routes the response to the order branch of initServerResponse.
        val price = binding?.count?.text.toString()
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.model?.createOTC365Order(
                viewModel.setParams(
                    "orderType", if (_advertType == 1) 2 else 1,
                    "amount", price,
                    "phone", phone,
                    "phoneAreaCode", phoneAreaCode
                )
            )
        )
    }

    private fun showInputPhoneBottomDialog() {
        // Country codes are fetched each time the dialog opens, so the area picker works only
        // after that response has filled countryList.
        fetchCountryCodes()
        var numEt: EditText? = null
        BottomDialog(activity as Activity)
            .setView(R.layout.dialog_otc365_input_phone) { viewHolder, dialog ->
                numEt = viewHolder.getView<EditText>(R.id.number_et)
                val commitBtn = viewHolder.getView<View>(R.id.commit_btn)
                val tvPhoneArea = viewHolder.getView<TextView>(R.id.tv_phone_area)
                numEt?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
                viewHolder.getView<View>(R.id.iv_close).setOnClickListener {
                    dialog?.dismiss()
                }
                viewHolder.getView<View>(R.id.cancel_btn).setOnClickListener {
                    dialog?.dismiss()
                }
                tvPhoneArea.setOnClickListener {
                    onCountryClick(tvPhoneArea)
                }
                commitBtn.setOnClickListener {
                    phone = numEt?.text.toString()
                    // An empty number leaves the dialog open and sends nothing.
                    if (phone.isNullOrEmpty()) return@setOnClickListener
                    // Uses the current areaCode, which is "+86" unless a country was picked. The
                    // request repeats the body of expressAdvert with the entered phone.
                    phoneAreaCode = areaCode
                    binding?.confirm?.isEnabled = false
                    binding?.confirm?.alpha = 0.5f
                    val price = binding?.count?.text.toString()
                    viewModel.addReuest(
                        1,
                        true,
                        true,
                        viewModel.model?.createOTC365Order(
                            viewModel.setParams(
                                "orderType", if (_advertType == 1) 2 else 1,
                                "amount", price,
                                "phone", phone,
                                "phoneAreaCode", phoneAreaCode
                            )
                        )
                    )
                    dialog?.dismiss()
                }
            }
            .show()
            .mBottomSheetDialog.setOnDismissListener {
                // Clears the entered number whenever the sheet closes, whether through close,
                // cancel or commit.
                numEt?.setText("")
            }
    }

    private fun fetchCountryCodes() {
        viewModel.addReuest(
            4,
            false,
            true,
            viewModel.model?.getCountryCode(hashMapOf<String, Any>())
        )
    }

    private fun getFee() {
        viewModel.addReuest(
            5,
            false,
            true,
            viewModel.model?.getOTC365Fee(hashMapOf<String, Any>())
        )
    }

    private fun onCountryClick(view: TextView): Boolean {
        // Returns false in every case, including when no countries have loaded.
        if (countryList.isEmpty()) return false
        val selectCountryDialog =
            SelectCountryCodeBottomSheetFragment.instance(
                countryList
            )
        selectCountryDialog.listener = object : CountryCallbackInterface {
            override fun callback(item: CountryEntity) {
                // A country without an area code resets the selection to "+86".
                areaCode = item?.phoneAreaCode ?: "+86"
                view.text = areaCode
            }
        }
        selectCountryDialog.show(requireActivity().supportFragmentManager, "selectCountry")
        return false
    }

    companion object {

        /**
         * Packs the three arguments under the keys that initArgument reads back.
         */
        fun instance(operatorType: Int, coinName: String, coinId: Int): OTC365Fragment {
            val fragmentTitle = Bundle()
            fragmentTitle.putInt("operator_type", operatorType)
            fragmentTitle.putString("coin_name", coinName)
            fragmentTitle.putInt("coin_id", coinId)
            val dialog = OTC365Fragment()
            dialog.arguments = fragmentTitle
            return dialog
        }
    }
}
