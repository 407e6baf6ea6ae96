/*
 * Lets the user create a new OTC advert, or edit one passed in the intent, and submits it after a
 * funds-password confirmation. initArgument picks add or edit mode from the EDIT_DATA extra.
 * initFlow then wires the click handlers, text watchers and observers, and initView fills the form
 * with defaults or with the edited advert. Choosing a fiat posts it to currentFiatLiveEvent, whose
 * observer reloads the payment channels; choosing a coin fetches its balance. Server replies come
 * back through initServerResponse, keyed by request type: 1 and 2 for post and edit, 3 for payment
 * channels, 4 for coin balance. Submitting runs preViewPost, then the password sheet, then postAd.
 */
package com.pp.otc.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.entity.AdvertItemEntity
import com.priretia.mvvmhabit.entity.CoinBalanceInfo
import com.priretia.mvvmhabit.entity.OtcCoinInfosEntity
import com.priretia.mvvmhabit.entity.PayChannel
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.getConfigOtcCoinInfo
import com.priretia.mvvmhabit.utils.getOtcUnit
import com.priretia.mvvmhabit.utils.InputCommonNumFormatFilter
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.adapter.AdPayChannelAdapter
import com.pp.otc.databinding.ActivityPostAdBinding
import com.pp.otc.fragment.AdTypeChooseListener
import com.pp.otc.fragment.CommonChooseTypeBsFragment
import com.pp.otc.fragment.CommonTxtData
import com.pp.otc.fragment.ConfirmPostAdvertBottomSheetFragment
import com.pp.otc.fragment.OnFundPwdSuccessListener
import com.pp.otc.utils.loadImage
import com.pp.otc.viewmodel.AdType
import com.pp.otc.viewmodel.OtcVm
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Form state here is shared between the pickers, the validation and the request builders; in edit
 * mode the type, fiat and coin pickers are locked.
 */
class PostAdActivity : BaseA<ActivityPostAdBinding, OtcVm>() {

    companion object {
        /**
         * Intent extra key for the AdvertItemEntity to edit; when it is present, the screen works
         * in edit mode.
         */
        const val EDIT_DATA = "edit_data"
        /**
         * Result extra key under which the coin selection screen returns the chosen
         * OtcCoinInfosEntity.
         */
        const val AD_CHOOSE_COIN = "ad_choose_coin"
    }

    /**
     * Comma-joined payType values of the selected payment channels, sent as payList; when empty,
     * preViewPost blocks submission.
     */
    var payIds: String? = ""
    /**
     * Current advert side as an AdType type value. It decides whether the balance row is shown and
     * the rangeType of the payment channel query: 0 for CanBuy, 1 otherwise.
     */
    var adType = AdType.CanBuy.type

    /**
     * Picker entries for buy and sell; in add mode the label of index 0 (purchase) is shown first.
     */
    private val adTypes by lazy {
        listOf(
            CommonTxtData(resources.getString(R.string.purchase), AdType.CanBuy.type),
            CommonTxtData(resources.getString(R.string.sell), AdType.CanSale.type),
        )
    }
    /**
     * Fiat choices built from getOtcUnit, with each unit's name as text and its id as type; empty
     * when getOtcUnit returns null.
     */
    private val faitCoins by lazy {
        getOtcUnit()?.map { CommonTxtData(it.name, it.id) } ?: ArrayList()
    }

    /**
     * Set only in initArgument and compared by ordinal everywhere; edit mode locks the three
     * pickers and sends request type 2 instead of 1.
     */
    private var operateType = OperatorAdType.Add.ordinal
    /**
     * The advert being edited, or null in add mode; it also supplies the preselected pay channels
     * and, when on shelf, the amount added to the shown balance.
     */
    private var editAdvertData: AdvertItemEntity? = null
    /**
     * Coin last applied by initCoin; its singleMinAmount and singleMaxAmount bound the limits in
     * preViewPost.
     */
    private var currencyOtcCoinItem: OtcCoinInfosEntity? = null
    /**
     * Latest balance reply (request type 4); clickAll uses its withoutOtcUserAmountLimit to cap
     * the high limit of sell adverts.
     */
    private var balanceInfo: CoinBalanceInfo? = null
    /**
     * Set by the confirmation sheet just before postAd copies it into the request.
     */
    private var fundsPassword: String? = null

    /**
     * On return from the payment method screen, the current fiat is posted again so that the
     * observer in initFlow reloads the payment channel list.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.currentFiatLiveEvent.postValue(viewModel.currentFiatLiveEvent.value)
    }

    /**
     * After the coin screen returns, any chosen coin is applied. The high limit is always cleared,
     * since its bounds depend on the coin, and the button state is recomputed.
     */
    private val coinStartForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        (result?.data?.getParcelableExtra<OtcCoinInfosEntity>(AD_CHOOSE_COIN))?.let { initCoin(it) }
        binding.highLimit.setText("")
        viewModel.clickEnable.postValue(checkClick())
    }

    /**
     * True only when all seven shown fields hold text. It checks presence only; preViewPost checks
     * the numbers on submit.
     */
    fun checkClick(): Boolean {
        return binding.adType.text.toString().isNotEmpty()
                && binding.fiatType.text.toString().isNotEmpty()
                && binding.coinName1.text.toString().isNotEmpty()
                && binding.amountInput.text.toString().isNotEmpty()
                && binding.priceInput.text.toString().isNotEmpty()
                && binding.lowLimit.text.toString().isNotEmpty()
                && binding.highLimit.text.toString().isNotEmpty()
    }

    /**
     * Lazy, so it is built on first use in initView. The toggle callback rebuilds payIds from
     * every item currently checked: checked payTypes a and b give "a,b".
     */
    private val adapter: AdPayChannelAdapter by lazy {
        AdPayChannelAdapter(this) { item, _ ->
            val checkArray = adapter.currentList.filter { it.isCheck == true }
            payIds = checkArray.map { it.payType }.joinToString(",")
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_post_ad
    }

    /**
     * Reads the edit extra once and fixes the mode that every later step branches on.
     */
    override fun initArgument(): Int {
        editAdvertData = intent.getParcelableExtra(EDIT_DATA)
        operateType =
            if (editAdvertData == null) OperatorAdType.Add.ordinal else OperatorAdType.Edit.ordinal
        return 0
    }

    /**
     * The listeners are wired before initView, so the setText calls that initView makes in edit
     * mode already trigger the watchers and refresh the button state.
     */
    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)

        // The title follows the mode: post for Add, edit for Edit, check otherwise.
        setNaviTitle(
            202,
            when (operateType) {
                OperatorAdType.Add.ordinal -> {
                    resources.getString(R.string.post_ad)
                }
                OperatorAdType.Edit.ordinal -> {
                    resources.getString(R.string.edit_post)
                }
                else -> {
                    resources.getString(R.string.check_post)
                }
            }
        )

        // Publishing moves on to the password sheet only when preViewPost passes; the request
        // itself is sent from the sheet's callback.
        binding.confirm.setOnClickListener {
            // 发布
            if (preViewPost()) {
                showPayPassword()
            }
        }

        binding.cancel.setOnClickListener {
            finish()
        }
        binding.addPayChannel.setOnClickListener {
            startForResult.launch(
                Intent(
                    this@PostAdActivity,
                    ChoosePaymentsActivity::class.java
                )
            )
        }
        // Ad type, fiat and coin cannot change while an existing advert is edited, so these three
        // handlers return early in edit mode.
        binding.adTypeCl.setOnClickListener {
            if (operateType == OperatorAdType.Edit.ordinal) {
                return@setOnClickListener
            }
            // After a choice, the balance row is shown only for sell. The fiat is posted again so
            // that channels reload for the new side, and the high limit is cleared.
            chooseAdType(ArrayList(adTypes)) {
                binding.adType.text = it.txt
                adType = it.type ?: AdType.CanSale.type
                binding.balanceCl.visibility = if (adType == AdType.CanSale.type) View.VISIBLE else View.GONE
                viewModel.currentFiatLiveEvent.postValue(viewModel.currentFiatLiveEvent.value)
                viewModel.clickEnable.postValue(checkClick())
                binding.highLimit.setText("")
            }
        }
        binding.fiatTypeCl.setOnClickListener {
            if (operateType == OperatorAdType.Edit.ordinal) {
                return@setOnClickListener
            }
            // initOtcFait posts the chosen fiat itself, which reloads the payment channels.
            chooseAdType(ArrayList(faitCoins)) {
                initOtcFait(it)
                viewModel.clickEnable.postValue(checkClick())
                binding.highLimit.setText("")
            }
        }
        binding.coinType.setOnClickListener {
            if (operateType == OperatorAdType.Edit.ordinal) {
                return@setOnClickListener
            }
            // The chosen coin comes back through coinStartForResult.
            coinStartForResult.launch(Intent(this@PostAdActivity, AdCoinSelectActivity::class.java))
        }

        // Enables the confirm button and switches its tint between the main color and the line
        // color.
        viewModel.clickEnable.observe(this) {
            binding.confirm.isEnabled = it
            binding.confirm.backgroundTintList = ContextCompat.getColorStateList(
                this,
                if (it) com.priretia.main.R.color.mainColor else com.priretia.main.R.color.lineColor
            )
        }

        // Price, amount and both limits share one rule: each edit re-evaluates checkClick.
        binding.priceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClick())
            }
        })
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClick())
            }
        })
        binding.lowLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClick())
            }
        })
        binding.highLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClick())
            }
        })
        // Remark and auto-reply show their current length out of 100.
        binding.remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                binding.remarkCount.text = "$length/100"
            }
        })
        binding.autoReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                binding.autoReplyCount.text = "$length/100"
            }
        })
        // initView runs after the watchers exist and before the fiat observer is added; LiveData
        // still delivers the latest fiat posted by initOtcFait to that observer.
        initView()
        // Every fiat post, including a repost of the same value, reloads payment channels for that
        // fiat name and the current side.
        viewModel.currentFiatLiveEvent.observe(this) {
            getPayChannel(it.name, if (adType == AdType.CanBuy.type) 0 else 1)
        }

        // Initial visibility matches the default adType, CanBuy, so the balance row starts hidden
        // in add mode.
        binding.balanceCl.visibility = if (adType == AdType.CanSale.type) View.VISIBLE else View.GONE
        binding.all.setOnClickListener {
            clickAll()
        }
        return 0
    }

    // 点击全部按钮
    private fun clickAll() {
        // Fills the high limit with price × amount, rounded down to 2 decimals. For sell it takes
        // the smaller of that and balance × price. E.g. price 7.1, amount 100, balance 50 gives
        // 710.00 against 355.00, so 355.00 is set.
        val price = binding.priceInput.text.toString()
        val amount = binding.amountInput.text.toString()

        // An empty field or a lone "." cannot be parsed by BigDecimal, so the button does nothing
        // then.
        if (!isLegalNum(price) || !isLegalNum(amount)) return

        val maxPrice = BigDecimal(price).multiply(BigDecimal(amount))
            .setScale(2, RoundingMode.DOWN)

        if (adType == AdType.CanSale.type) {
            // For sell, nothing is filled until a non-empty balance string has been loaded.
            if (balanceInfo == null || (balanceInfo?.withoutOtcUserAmountLimit?.length ?: 0) <= 0) {
                return
            }

            val balanceLimit = BigDecimal(balanceInfo?.withoutOtcUserAmountLimit)
                .multiply(BigDecimal(price))
                .setScale(2, RoundingMode.DOWN)

            if (balanceLimit > maxPrice) {
                binding.highLimit.setText(maxPrice.toPlainString())
            } else {
                binding.highLimit.setText(balanceLimit.toPlainString())
            }
        } else {
            binding.highLimit.setText(maxPrice.toPlainString())
        }

    }

    /**
     * Binds the pay list and the input filters, then fills the form. In edit mode, editAdvertData
     * is matched against adTypes, faitCoins by name and the configured coins by coinId; in add
     * mode, the first entry of each is used.
     */
    private fun initView() {
        binding.payList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.payList.adapter = this.adapter
        // Limits and price allow two decimals; the amount filter is set per coin in initCoin.
        binding.lowLimit.filters = arrayOf(InputCommonNumFormatFilter(2))
        binding.highLimit.filters = arrayOf(InputCommonNumFormatFilter(2))
        binding.priceInput.filters = arrayOf(InputCommonNumFormatFilter(2))
        binding.priceInput.editParent = binding.priceCl
        binding.amountInput.editParent = binding.amountCl

        if (operateType != OperatorAdType.Add.ordinal) {
            // If no entry matches buyOrSell, adType keeps its default and the type label is left
            // unchanged.
            adTypes.firstOrNull { it.type == editAdvertData?.buyOrSell }?.apply {
                adType = this.type ?: AdType.CanSale.type
                binding.adType.text = this.txt
            }
            // The fiat is matched by display name against the advert's tradeArea.
            faitCoins.firstOrNull { it.txt == editAdvertData?.tradeArea }?.apply {
                initOtcFait(this)
            }

            getConfigOtcCoinInfo()?.firstOrNull { it.coinId == editAdvertData?.coinId }
                ?.apply {
                    initCoin(this)
                }
            binding.priceInput.setText(editAdvertData?.price)
            binding.amountInput.setText(editAdvertData?.amount)
            binding.autoReply.setText(editAdvertData?.sysRemark)
            binding.remark.setText(editAdvertData?.remark)
            binding.lowLimit.setText(editAdvertData?.minTradeAmount)
            // These setText calls fire the watchers added earlier, so the confirm button state
            // follows the loaded values.
            binding.highLimit.setText(editAdvertData?.maxTradeAmount)

            binding.confirm.setText(resources.getString(R.string.edit))

            // The edited advert's channels are preselected into payIds, so an unchanged channel
            // set passes the payIds check.
            payIds = editAdvertData?.payList?.map { it.payType }?.joinToString(",")
        } else {
            // Add mode shows the purchase label, matching adType's default CanBuy.
            binding.adType.setText(adTypes[0].txt)

            if (faitCoins.isNotEmpty()) {
                initOtcFait(faitCoins[0])
            }

            // The first configured coin becomes the default, which also triggers its balance
            // request.
            if (!getConfigOtcCoinInfo().isNullOrEmpty()) {
                getConfigOtcCoinInfo()?.get(0)?.let { initCoin(it) }
            }

            binding.confirm.setText(resources.getString(R.string.confirm_post))
        }
    }

    /**
     * Passes the shown price, amount, coin and fiat to the confirmation sheet. Once the funds
     * password succeeds, it is stored and postAd sends the request.
     */
    private fun showPayPassword() {
        val price = binding.priceInput.text.toString()
        val amount = binding.amountInput.text.toString()
        val fiatName = binding.fiatType.text.toString()
        val coinName = currencyOtcCoinItem?.coinName ?: ""
        ConfirmPostAdvertBottomSheetFragment.instance(price, amount, coinName, fiatName, adType)
            .apply {
                listener = object : OnFundPwdSuccessListener {
                    override fun onFundPwdSuccess(pwd: String) {
                        this@PostAdActivity.fundsPassword = pwd
                        postAd()
                    }
                }
            }.show(supportFragmentManager, "fundPwd")
    }

    /**
     * Shows a bottom sheet picker for the given list and hands the choice to action; both the type
     * picker and the fiat picker use it.
     */
    private fun chooseAdType(list: ArrayList<CommonTxtData>, action: (data: CommonTxtData) -> Unit) {
        CommonChooseTypeBsFragment.instance(list).apply {
            listener = object : AdTypeChooseListener {
                override fun onChooseType(data: CommonTxtData) {
                    action(data)
                }
            }
        }.show(supportFragmentManager, "chooseAdType")
    }

    /**
     * Shows the fiat name, finds the full unit by id to load its icon, and posts that unit to
     * currentFiatLiveEvent; if no unit matches, nothing is posted and the channels do not reload.
     */
    fun initOtcFait(data: CommonTxtData) {
        binding.fiatType.text = data.txt

        getOtcUnit()?.firstOrNull { it.id == data.type }
            ?.apply {
                binding.faitIcon.loadImage(this.icon)

                viewModel.currentFiatLiveEvent.postValue(this)
            }

        // Rewrites the limit caption for the fiat; the price unit reads fiat/coin, e.g. "X/Y" for
        // fiat X and coin Y.
        binding.dealAmount.text = String.format(
            resources.getString(R.string.deal_limit_),
            data.txt
        )

        binding.unitCoin.text = "${data.txt}/${binding.coinName.text}"
    }

    private fun initCoin(data: OtcCoinInfosEntity) {
        binding.coinIcon.loadImage(data.iconUrl)
        // Must be set before getCoinBalance, which reads coinId from this field.
        currencyOtcCoinItem = data
        // 获取余额
        getCoinBalance()

        // The amount input accepts as many decimals as the coin defines.
        binding.amountInput.filters = arrayOf(InputCommonNumFormatFilter(data.decimalPlaces))
        binding.coinName.text = data.coinName
        binding.coinName1.text = data.coinName
        binding.unitCoin.text = "${binding.fiatType.text}/${data.coinName}"
        // 新增/修改广告限额说明
        binding.lowLimit.hint = data.singleMinAmount
        binding.highLimit.hint = data.singleMaxAmount

        // postAd reads coinId and coinName from this LiveData, not from currencyOtcCoinItem.
        viewModel.currentCoinLiveEvent.postValue(data)
    }

    /**
     * Handles replies by request type; a failed reply only hides the loading indicator.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                // 1 is a new advert and 2 an edit; both report success, return RESULT_OK to the
                // caller and close the screen.
                1, 2 -> {
                    hideLoading()
                    showToast(
                        this@PostAdActivity,
                        binding.layoutParent,
                        resources.getString(R.string.advert_post_success)
                    )
                    setResult(RESULT_OK)
                    finish()
                }
                3 -> {
                    // Payment channels. In edit mode, an item is checked when the edited advert
                    // lists the same payType; in add mode, every item starts unchecked and payIds
                    // is reset to match. Each item is tagged with the current fiat name and side.
                    val data = common.`data` as ArrayList<PayChannel>?
                    val currentFiatPayType = viewModel.currentFiatLiveEvent.value
                    if (operateType == OperatorAdType.Edit.ordinal) {
                        data?.forEach { item: PayChannel ->
                            item.isCheck = editAdvertData?.payList?.firstOrNull { it.payType == item.payType } != null
                            item.tradeArea = currentFiatPayType?.name
                            item.advertType = adType
                        }
                    } else {
                        payIds = ""
                        data?.forEach { item: PayChannel ->
                            item.isCheck = false
                            item.tradeArea = currentFiatPayType?.name
                            item.advertType = adType
                        }
                    }
                    adapter.submitList(data)
                }
                4 -> {
                    // For an advert that is on shelf (isOnshelf 1), its own amount is added to the
                    // available balance: 40 available plus 60 held in the advert shows 100.
                    balanceInfo = common.`data` as CoinBalanceInfo?
                    val totalBalance =
                        if (editAdvertData?.isOnshelf == 1) {
                            BigDecimal(balanceInfo?.withoutOtcUserAmountLimit ?: "0")
                                .add(BigDecimal(editAdvertData?.amount ?: "0"))
                                .toPlainString()
                        } else balanceInfo?.withoutOtcUserAmountLimit ?: "0"
                    binding.balance.setText(assetAmountFormat(totalBalance, currencyOtcCoinItem?.coinName ?: "") + " " + (currencyOtcCoinItem?.coinName ?: null))
                }
            }
        } else {
            hideLoading()
        }
        return 0
    }

    private fun getCoinBalance() {
        // Request type 4 for the coin held in currencyOtcCoinItem, answered in initServerResponse.
        viewModel.addReuest(
            4,
            true,
            true,
            viewModel.model?.getCoinBalance(
                viewModel.setParams(
                    "coinId",
                    currencyOtcCoinItem?.coinId,
                    "type",
                    2,
                )
            )
        )
    }

    /**
     * 发布广告
     */
    private fun postAd() {
        // Builds one parameter set from the form, the fiat and coin LiveData values, payIds and
        // fundsPassword. Add mode sends it as request 1; edit mode adds recordId and sends request
        // 2. Loading is hidden in initServerResponse.
        showLoading()

        val currentFiatPayType = viewModel.currentFiatLiveEvent.value
        val currentCoinPayType = viewModel.currentCoinLiveEvent.value
        val price = binding.priceInput.text.toString()
        val amount = binding.amountInput.text.toString()
        val lowL = binding.lowLimit.text.toString()
        val highL = binding.highLimit.text.toString()
        val remark = binding.remark.text.toString()
        val autoReply = binding.autoReply.text.toString()

        val params = viewModel.setParams(
            "coinId",
            currentCoinPayType?.coinId,
            "coinName",
            currentCoinPayType?.coinName,
            "advertType",
            adType,
            "totalStock",
            amount,
            "price",
            price,
            "minTradeAmount",
            lowL,
            "maxTradeAmount",
            highL,
            "pricingMethod",
            1,
            "payList",
            payIds,
            "userRemark",
            remark,
            "sysRemark",
            autoReply,
            "fundsPassword",
            fundsPassword,
            "currency",
            currentFiatPayType?.id,
            "tradeArea",
            currentFiatPayType?.name,
        )

        if (operateType == OperatorAdType.Add.ordinal) {
            viewModel.addReuest(
                1,
                true,
                true,
                viewModel.model?.postAdvert(
                    params
                )
            )
        } else {
            // recordId carries the edited advert's advertId.
            params.put("recordId", editAdvertData?.advertId)
            viewModel.addReuest(
                2,
                true,
                true,
                viewModel.model?.editAdvert(
                    params
                )
            )
        }
    }

    /**
     * Rejects null, an empty string and a lone "." before any BigDecimal parsing.
     */
    private fun isLegalNum(num: String?) = num?.isNotEmpty() == true && num != "."

    /**
     * 发布广告之前的校验
     */
    private fun preViewPost(): Boolean {
        // Returns true only when all four numbers are present, the low limit is at least the coin
        // minimum, the high limit is at most the coin maximum, price × amount covers the high
        // limit (checked only when the coin has a maximum), and payIds is not empty. Each refusal
        // shows a toast.
        val lowL = binding.lowLimit.text.toString()
        val highL = binding.highLimit.text.toString()
        val price = binding.priceInput.text.toString()
        val amount = binding.amountInput.text.toString()

        if (isLegalNum(lowL) && isLegalNum(highL) && isLegalNum(price) && isLegalNum(amount)
        ) {
            val min = currencyOtcCoinItem?.singleMinAmount
            // A missing or empty minimum skips this check; with minimum 100, a low limit of 50 is
            // refused.
            if ((min?.length ?: 0) > 0 && BigDecimal(lowL) < BigDecimal(min)) {
                showToast(
                    this@PostAdActivity,
                    binding.layoutParent,
                    String.format(resources.getString(R.string.min_amount_no_legal), BigDecimal(min).toPlainString())
                )
                return false
            }

            val max = currencyOtcCoinItem?.singleMaxAmount
            if ((max?.length ?: 0) > 0 && BigDecimal(highL) > BigDecimal(max)) {
                showToast(
                    this@PostAdActivity,
                    binding.layoutParent,
                    String.format(resources.getString(R.string.single_max_amount_no_legal), BigDecimal(max).toPlainString())
                )
                return false
            }

            if ((currencyOtcCoinItem?.singleMaxAmount?.length ?: 0) > 0) {
                if (amount.isEmpty() || price.isEmpty()) {
                    showToast(
                        this@PostAdActivity,
                        binding.layoutParent,
                        resources.getString(R.string.input_float_rate)
                    )
                }

                // Amount 100 at price 7 gives 700, so a high limit of 800 is refused.
                val result = moneyValue(amount, price)
                if (result == "--") {
                    return false
                }
                if (BigDecimal(result) < BigDecimal(highL)) {
                    showToast(
                        this@PostAdActivity,
                        binding.layoutParent,
                        String.format(resources.getString(R.string.max_amount_no_legal1), BigDecimal(highL).toPlainString())
                    )
                    return false
                }
            }

            if(payIds?.isEmpty() == true){
                showToast(
                    this@PostAdActivity,
                    binding.layoutParent,
                    resources.getString(R.string.choose_payment)
                )
                return false
            }
        } else {
            showToast(
                this@PostAdActivity,
                binding.layoutParent,
                resources.getString(R.string.input_legal_date)
            )

            return false
        }
        return true
    }

    private fun moneyValue(amount: String?, price: String?): String {
        // Returns the exact product as plain text, or "--" for an empty or lone "." input, which
        // preViewPost treats as a failure.
        return if (amount.isNullOrEmpty()
            || price.isNullOrEmpty()
            || amount == "."
            || price == "."
        ) {
            "--"
        } else {
            BigDecimal(amount).multiply(BigDecimal(price)).toPlainString()
        }
    }

    /**
     * 获取支付方式
     */
    private fun getPayChannel(fiatName: String?, rangeType: Int) {
        // Request type 3; its reply replaces the adapter list in initServerResponse.
        viewModel.addReuest(
            3,
            false,
            true,
            viewModel.model?.getPayTypeByArea(
                viewModel.setParams(
                    "tradeArea",
                    fiatName,
                    "rangeType",
                    rangeType
                )
            )
        )
    }

    /**
     * Tells the base class which view model to create.
     */
    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    fun onCheckedClick(): Boolean {
        return false
    }
}
