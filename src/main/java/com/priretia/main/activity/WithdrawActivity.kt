/*
 * Drives a coin withdrawal form in two modes: an internal transfer to another user's uid, or an
 * external transfer to an address on a chosen chain. Intent extras pick the mode and the coin, and
 * the coin record comes either from the intent or from the view model. Once the record arrives,
 * the screen requests balance and price, then lays out the chain, fee and receive amount. Text
 * watchers, focus changes and root taps start uid lookups and address checks, and every server
 * reply returns through initServerResponse, keyed by the numeric tag passed to addReuest. Each of
 * these paths ends by posting clickEnable() to withdrawConfirmClickEnable, whose observer enables
 * and tints the confirm button, and an OK result from WithdrawConfirmActivity closes this screen
 * with OK as well.
 */
package com.priretia.main.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivityWithdrawBinding
import com.priretia.main.ext.formatPrecision
import com.priretia.main.ext.getPrecision
import com.priretia.main.fragment.BlockNetChooseBottomSheetFragment
import com.priretia.main.fragment.ChainChooseListener
import com.priretia.main.fragment.DoubleTipDialogFragment
import com.priretia.main.fragment.TipClickListener
import com.priretia.main.fragment.WithdrawType
import com.priretia.main.viewmodel.SearchVm
import com.priretia.mvvmhabit.entity.CoinBalanceInfo
import com.priretia.mvvmhabit.entity.CoinRateEntity
import com.priretia.mvvmhabit.entity.DepositChainInfo
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.SimpleUserInfo
import com.priretia.mvvmhabit.entity.WithdrawAddressBookItem
import com.priretia.mvvmhabit.entity.WithdrawChainInfo
import com.priretia.mvvmhabit.entity.WithdrawConfigData
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.role.CommonDialogFragment
import com.priretia.mvvmhabit.game.role.CommonDialogFragmentOldStyle
import com.priretia.mvvmhabit.game.role.OnConfirmListener
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.InputCoinAmountFilter
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.getCoinConfigs
import com.priretia.mvvmhabit.utils.getManager
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.percentFormat
import com.priretia.mvvmhabit.utils.set
import com.google.zxing.activity.ScanCodeActivity
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

/**
 * Screen state lives in private fields that server replies or user picks fill in, and the
 * derived-value methods read them. Those methods therefore run on the defaults until the replies
 * arrive.
 */
class WithdrawActivity : BaseA<ActivityWithdrawBinding, SearchVm>() {
    companion object {
        /**
         * Intent extra read in initArgument: 0 selects innerNet and any other value selects
         * outNet. The same key carries the enum ordinal when this screen launches the confirm
         * screen.
         */
        const val WITHDRAW_TYPE = "withdraw_type"
        const val RQ_CODE_REQUEST = 20
        const val WITHDRAW_DETAIL_REQUEST = 30
        /**
         * Key for the DepositWithdrawItem parcel, read from this screen's intent and also passed
         * on to the address book.
         */
        const val WITHDRAW_DATA = "withdraw_data"
        /**
         * Prefix of the preference key that, joined with the user id, stores the yyyy-MM-dd date
         * on which showTips last ran for that user.
         */
        const val GOOGLE_NO_BIND_DATE = "google_no_bind_date"
    }

    /**
     * Comes from the "coin_id" extra and is 0 when absent. It is used for the coin fetch, the
     * deposit list and the server withdrawal check, separately from withdrawData.coinId.
     */
    private var coinId = 0
    /**
     * Coin record for the form. It stays null until the intent or depositWithdrawDataLiveEvent
     * supplies it, and initWithdrawView does nothing while it is null.
     */
    private var withdrawData: DepositWithdrawItem? = null

    /**
     * Internal mode needs a resolved name, a uid and an amount, with neither field in error.
     * External mode needs an address, a chosen net and an amount whose fee-adjusted receive amount
     * is above zero, with neither address nor amount in error.
     */
    private fun clickEnable(): Boolean {
        return when (withdrawType) {
            WithdrawType.innerNet -> {
                binding.name.text.isNotEmpty()
                        && binding.userId.text.toString().isNotEmpty()
                        && binding.outputAmount.text.toString().isNotEmpty()
                        && !binding.userId.isErrorState
                        && !binding.outputAmount.isErrorState
            }
            WithdrawType.outNet -> {
                binding.address.text.toString().isNotEmpty()
                        && binding.net.text.toString().isNotEmpty()
                        && binding.outputAmount.text.toString().isNotEmpty()
                        && withdrawLegal()
                        && !binding.address.isErrorState
                        && !binding.outputAmount.isErrorState
            }
        }
    }

    private fun withdrawLegal(): Boolean {
        // Parses the receive label that initReceiverAmount writes as "<number> <coin>", so it
        // depends on that format. For example, "9.5 USDT" gives "9.5" and returns true, while "0
        // USDT" returns false.
        val split = binding.amount.text.split(" ")
        if (split.isEmpty()) {
            return false
        } else {
            // A label that starts with a space splits into an empty first piece, which counts as
            // not withdrawable.
            if (split[0].isEmpty()) {
                return false
            }
            return BigDecimal(split[0]).compareTo(BigDecimal(0)) > 0
        }
    }

    /**
     * Holds the last uid a lookup was started for by a root tap or focus loss, so repeat lookups
     * are skipped. Every uid edit clears it, so the next blur looks the uid up again.
     */
    private var uidCache: String = ""
    /**
     * Set by initWithdrawView from chainChooseItem.isMemo == 1. It shows the memo field, changes
     * the own-address rule in checkAddress and triggers the empty-memo warning on confirm.
     */
    private var isMemo = false
    /**
     * Remembers that a memo of 7 or more characters was checked. One more check then runs when the
     * memo drops below 7, so a stale own-address error can clear.
     */
    private var isCheckMemoError = false
    /**
     * Filled only when a chain is picked in showWithdrawChain, from the deposit list that the tag
     * 10 reply loads.
     */
    private var userDepositAddressCache = "" //用于限制用户提币到充币地址

    private var withdrawType = WithdrawType.innerNet
    /**
     * The chosen chain. initWithdrawView may also set it to a fallback chain while the net label
     * stays empty, so a non-null value does not mean the user picked it.
     */
    private var chainChooseItem: WithdrawChainInfo? = null
    /**
     * Remaining daily limit in USDT from the config reply (tag 6). maxAmountLimit compares the
     * USDT value of the typed amount against it.
     */
    private var maxWithdrawDaily: String = "0"

    /**
     * Shared by both modes for WithdrawConfirmActivity. An OK result is passed up and closes this
     * screen; any other result leaves the form as it was.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    /**
     * Puts the scanner's "qr_scan_result" text into the address field, which also fires the
     * address watcher's local check.
     */
    private val scanStartForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val stringExtra = data?.getStringExtra("qr_scan_result")
                binding.address.setText(stringExtra)
                viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
            }
        }

    /**
     * The same scanner flow for the memo field; the memo watcher decides whether to recheck the
     * address.
     */
    private val memoScanStartForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val stringExtra = data?.getStringExtra("qr_scan_result")
                binding.memoEdit.setText(stringExtra)
            }
        }

    /**
     * Only the address book's own result code is handled here, not RESULT_OK.
     */
    private val addressStartForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == WithdrawAddressBookActivity.WITHDRAW_ADDRESS_CODE) { //选择了地址簿某一个地址
            val data = result.data
            val parcelableExtra =
                data?.getParcelableExtra<WithdrawAddressBookItem>("withdraw_address_data")
            // Takes the picked address and looks up its chain by name in the coin's chain list. If
            // no chain matches, find is null, so initWithdrawView picks a fallback chain and
            // leaves the net label empty, and clickEnable stays false.
            if (parcelableExtra != null) {
                binding.address.setText(parcelableExtra.address)
                val find = withdrawData?.chainNamelist?.find {
                    it.chainName == parcelableExtra.chainName
                }
                chainChooseItem = find
                initWithdrawView(find)

                viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
            }
        }
    }

    /**
     * Balance reply (tag 8). Its withoutOtcUserAmountLimit caps the usable balance in
     * getEnableBalance.
     */
    private var currentBalanceInfo: CoinBalanceInfo? = null

    /**
     * Coin price from the rate reply (tag 7), reset to "0" by a failed reply. maxAmountLimit uses
     * it to convert the typed amount to USDT.
     */
    private var lastPrice: String? = "0"

    /**
     * The camera permission must be granted before the scanner opens; a refusal does nothing.
     */
    private val requestScanPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                scanStartForResult.launch(ScanCodeActivity.newInstance(this))
            }
        }

    private val requestMemoPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                memoScanStartForResult.launch(ScanCodeActivity.newInstance(this))
            }
        }

    /**
     * Deposit coins with their per-chain addresses from the tag 10 reply, replaced as a whole on
     * each reply. It is searched by coinId to find the user's own deposit address.
     */
    private val depositCoinList = arrayListOf<DepositWithdrawItem>()

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw
    }

    override fun initArgument(): Int {
        // Missing extras fall back to 0, so a missing type means internal mode.
        coinId = intent.getIntExtra("coin_id", 0)
        withdrawData = intent.getParcelableExtra(WITHDRAW_DATA)
        withdrawType =
            if (intent.getIntExtra(WITHDRAW_TYPE, 0) == 0) WithdrawType.innerNet else WithdrawType.outNet
        return 0
    }

    /**
     * A tap outside the inputs completes the field being edited. In internal mode it looks up a
     * changed uid; in external mode it runs the full address check, including the server call.
     */
    override fun onRootClick() {
        super.onRootClick()
        when (withdrawType) {
            WithdrawType.innerNet -> {
                if (uidCache != binding.userId.text.toString()) {
                    getUserName()
                    uidCache = binding.userId.text.toString()
                }
            }
            WithdrawType.outNet -> {
                checkAddress()
            }
        }

    }

    override fun initFlow(): Int {
        setNaviTitle(202, resources.getString((R.string.output_coin)))
        setStatusBarColor(R.color.white, R.color.main_dark_layer)
        // Without a parcel the coin is fetched by coinId; otherwise the parcel is posted into the
        // same live event, so both sources go through the observer below.
        if (withdrawData == null) {
            viewModel.getWithdrawCoin(coinId)
        } else {
            viewModel.depositWithdrawDataLiveEvent.postValue(withdrawData)
        }

        // Each coin record starts the balance and price requests and installs an amount input
        // filter built from the coin name. It then rebuilds the chain area and the mode layout.
        viewModel.depositWithdrawDataLiveEvent.observe(this) { data ->
            withdrawData = data
            data.coinId?.let { getCoinBalance(it) }
            getSingleMarket()
            data.coinName?.let {
                binding.outputAmount.filters = arrayOf(InputCoinAmountFilter(it))
            }

            initWithdrawView(null)
            initView(withdrawType)
        }

        // Tapping the scroll background hides the keyboard and runs the same checks as a root tap.
        binding.scrollLayout.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            onRootClick()
        }

        /**
         * 充值区块网列表
         */
        getRechargeCoinList()
        //区块网
        binding.clNet.setOnClickListener {
            showWithdrawChain()
        }
        //地址扫码
        binding.addressScan.setOnClickListener {
            onSCanClick()
        }
        //Memo扫码
        binding.memoScan.setOnClickListener {
            onMemoScanClick()
        }
        //地址簿
        binding.addressList.setOnClickListener {
            // The chain name is sent only when the net label shows one, so a fallback chain that
            // initWithdrawView set without labelling is not passed on.
            addressStartForResult.launch(
                Intent(
                    this,
                    WithdrawAddressBookActivity::class.java
                ).putExtra(
                    WITHDRAW_DATA,
                    withdrawData
                ).putExtra(
                    "withdraw_chain_name", if (binding.net.text.isEmpty()) {
                        null
                    } else {
                        chainChooseItem?.chainName
                    }
                )
            )
        }
        // Fills in the usable balance, formatted to the precision of minDeposit, or to 2 decimals
        // when minDeposit is null.
        binding.all.setOnClickListener {
            withdrawData?.apply {
                binding.outputAmount.setText(
                    formatPrecision(
                        getEnableBalance(),
                        minDeposit?.let { it1 -> getPrecision(it1) } ?: 2)
                )
            }
        }

        // When the uid field loses focus in internal mode, a changed uid is looked up once and
        // remembered.
        binding.userId.setOnFocusChangeListener { _, b ->
            if (!b && withdrawType == WithdrawType.innerNet && uidCache != binding.userId.text.toString()) {
                getUserName()
                uidCache = binding.userId.text.toString()
            }
        }

        binding.userId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit drops the old name and error and clears uidCache, so clickEnable fails
            // until a lookup returns a name.
            override fun afterTextChanged(s: Editable?) {
                binding.userId.setErrorStroke(false)
                binding.name.text = ""
                uidCache = ""
                // Uids of 7 or more characters are looked up as they are typed. Shorter input
                // clears the name and hides the lookup error.
                if (s.toString().length >= 7) {
                    getUserName()
                } else {
                    binding.uidError.visibility = View.GONE
                    viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
                }
            }
        })

        // This is the single place that sets the confirm button's enabled state and tint; every
        // validation path posts here.
        viewModel.withdrawConfirmClickEnable.observe(this) {
            binding.confirm.isEnabled = it
            binding.confirm.backgroundTintList = (
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this, if (it) {
                                R.color.mainColor
                            } else {
                                R.color.lineColor
                            }
                        )
                    ))
        }

        binding.outputAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recomputes the receive label first, because clickEnable reads it through
            // withdrawLegal. It then applies the balance and daily limits and refreshes the
            // button.
            override fun afterTextChanged(s: Editable?) {
                initReceiverAmount()
                if (s != null) {
                    if (s.isEmpty()) {
                        binding.balance2usd.text="≈ 0.00 USDT"
                    }
                    maxAmountLimit(s.toString())
                }
                viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
            }
        })
        binding.address.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs the local check only: the user's own deposit address is flagged at once,
                // but no server validation runs while typing.
                checkAddress(false)
                viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
            }
        })
        binding.memoEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Checks when the memo reaches 7 or more characters, and once more when it drops
                // below that. Short memos are not checked after that.
                if (s.toString().length >= 7) {
                    checkAddress(false)
                    isCheckMemoError = true
                } else if (isCheckMemoError) {
                    checkAddress(false)
                    isCheckMemoError = false
                }
            }
        })

        binding.confirm.setOnClickListener {
            // For memo chains an empty memo asks first. The cancel slot, labelled confirm,
            // dismisses the dialog and proceeds; the other button, labelled back, has no listener
            // set here.
            if (isMemo && TextUtils.isEmpty(binding.memoEdit.text)) {
                CommonDialogFragmentOldStyle.Companion.Builder()
                    .setContentText(getString(R.string.withdraw_create_order_tips))
                    .setCancelText(getString(R.string.confirm))
                    .setConfirmText(getString(R.string.back))
                    .setOnCancelClickListener(object :
                        CommonDialogFragmentOldStyle.CommonDialogClickListener {
                        override fun onClick(dialog: DialogFragment) {
                            dialog.dismiss()
                            checkAmountAndWithdraw()
                        }
                    })
                    .build().show(supportFragmentManager, "memoTips")
            } else {
                checkAmountAndWithdraw()
            }

        }

        // Sets the initial button state, then requests the daily limit config.
        viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
        getWithdrawConfig()

        binding.address.editParent = (binding.clAddress)
        binding.memoEdit.editParent = (binding.memoEditLayout)
        binding.outputAmount.editParent = (binding.clOutputAmount)

        binding.balance2usd.text = "≈ 0.00 USDT"
        initTips()

        // Users with userLevel 1 get no tip icon and their taps on the balance are ignored. Every
        // other level gets the grey icon and the tip dialog.
        binding.balance.setOnClickListener {
            if (GM.getUserInfo()?.userLevel == 1) {
                return@setOnClickListener
            }
            showTip()
        }
        binding.balance.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (GM.getUserInfo()?.userLevel == 1) null else ContextCompat.getDrawable(
                this,
                R.drawable.grey_tip
            ),
            null
        )
        return 0

    }

    /**
     * A one-button info dialog whose confirm listener adds no action.
     */
    private fun showTip() {
        val dialog = CommonDialogFragment.instance(
            resources.getString(com.priretia.mvvmhabit.R.string.withdraw_t1_tip),
            resources.getString(com.priretia.mvvmhabit.R.string.know),
            true
        )
        dialog.listener = (object : OnConfirmListener {
            override fun onConfirmClick() {
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Sends request 3 only when googleVerifyStatus is not 1. Its reply decides whether showTips
     * runs, at most once a day per user.
     */
    private fun initTips() {
        if (GM.getUserInfo()?.googleVerifyStatus != 1) {
            viewModel.addReuest(
                3, true, true,
                viewModel.model?.getIpMatch(viewModel.setParams())
            )
        }
    }

    /**
     * Confirm routes to the "/user/user_safety" page; cancel does nothing.
     */
    private fun showTips() {
        val fragment = DoubleTipDialogFragment.instance()
        fragment.listener = (object : TipClickListener {
            override fun onConfirm() {
                ARouter.getInstance().build("/user/user_safety").navigation()
            }

            override fun onCancel() {

            }

        })
        fragment.show(supportFragmentManager, "tips")
    }

    /**
     * Rejects amounts below chainChooseItem's minimum, treating a missing chain or minimum as 0;
     * for example, minimum "10" and input "9.99" shows the message and stops. Internal mode then
     * opens the confirm screen directly with the uid and an empty address and chain. External mode
     * first asks the server through checkWithdraw.
     */
    internal fun checkAmountAndWithdraw() {
        val tranOutSingleMinAmount = chainChooseItem?.tranOutSingleMinAmount ?: "0"
        val minOutAmount = BigDecimal(tranOutSingleMinAmount)
        val outPutAmount = binding.outputAmount.text.toString()
        if (BigDecimal(outPutAmount).compareTo(minOutAmount) < 0) {
            showMsg(
                String.format(
                    resources.getString(R.string.no_withdraw_min_amount),
                    "$minOutAmount ${chainChooseItem?.coinName}"
                )
            )
            return
        }
        if (withdrawType == WithdrawType.innerNet) {
            val data = WithdrawConfirmData(
                binding.userId.text.toString(),
                binding.outputAmount.text.toString(),
                withdrawData?.coinId,
                "",
                binding.memoEdit.text.toString(),
                ""
            )
            startForResult.launch(
                Intent(this, WithdrawConfirmActivity::class.java)
                    .putExtra("withdraw_confirm_data", data)
                    .putExtra(WITHDRAW_TYPE, WithdrawType.innerNet.ordinal)
            )
        } else {
            checkWithdraw()
        }
    }

    /**
     * Shows the uid and name rows in internal mode, and the address, net and external tip rows in
     * external mode. It also puts the coin name into the title.
     */
    private fun initView(type: WithdrawType) {
        setNaviTitle(
            202,
            resources.getString(R.string.output_coin_) + withdrawData?.coinName
        )

        binding.addressTips.visibility = if (type == WithdrawType.outNet) View.VISIBLE else View.GONE
        binding.netTips.visibility = if (type == WithdrawType.outNet) View.VISIBLE else View.GONE
        binding.clAddress.visibility = if (type == WithdrawType.outNet) View.VISIBLE else View.GONE
        binding.clNet.visibility = if (type == WithdrawType.outNet) View.VISIBLE else View.GONE
        binding.idTips.visibility = if (type == WithdrawType.innerNet) View.VISIBLE else View.GONE
        binding.userId.visibility = if (type == WithdrawType.innerNet) View.VISIBLE else View.GONE
        binding.nameTips.visibility = if (type == WithdrawType.innerNet) View.VISIBLE else View.GONE
        binding.name.visibility = if (type == WithdrawType.innerNet) View.VISIBLE else View.GONE
        binding.outNetTips.visibility = if (type == WithdrawType.outNet) View.VISIBLE else View.GONE
        binding.warnPointTips1.text =
            resources.getString(if (withdrawType == WithdrawType.innerNet) R.string.confirm_id_not_error else R.string.withdraw_warn_tips1)
    }

    /**
     * Does nothing until the coin record has a chain list. The current chain is preselected only
     * when the net label shows one.
     */
    private fun showWithdrawChain() {
        val withdrawChainList = withdrawData?.chainNamelist ?: return

        val fragment = BlockNetChooseBottomSheetFragment.instance(
            withdrawChainList,
            if (binding.net.text.isEmpty()) null else chainChooseItem
        )
        fragment.listener = (object : ChainChooseListener {
            override fun onChooseChain(
                depositItem: DepositChainInfo?,
                withdrawItem: WithdrawChainInfo?
            ) {
                // Switching to a different chain clears the address and its error. The first pick,
                // made while the label is empty, keeps whatever address was typed.
                if (binding.net.text.isNotEmpty()) {
                    if (chainChooseItem?.chainName != withdrawItem?.chainName) {
                        binding.address.setText("")
                        hintAddressError()
                    }
                }
                // Looks up the user's own deposit address for the new chain. If the coin or chain
                // is not in the deposit list, the previous cached address stays.
                depositCoinList.find {
                    it.coinId != null && coinId == it.coinId
                }?.also {
                    it.list?.find { chainInfo -> chainInfo.chainName == withdrawItem?.chainName }?.let { chainInfo ->
                        userDepositAddressCache = chainInfo.address ?: ""
                    }
                }
                chainChooseItem = withdrawItem
                initWithdrawView(withdrawItem)

                // Runs the full check with the server call, now that the address and chain may
                // both be set.
                checkAddress()
                viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
            }
        })
        fragment.show(supportFragmentManager, "withdraw")
    }

    /**
     * Refreshes every chain-dependent view. With no chain or no minimum, it puts a fallback chain
     * into chainChooseItem and leaves the label empty, so the user still has to choose. Otherwise
     * it labels the chain as "full name(short name)" in the bold font.
     */
    private fun initWithdrawView(data: WithdrawChainInfo?) {
        if (withdrawData == null) {
            return
        }
        binding.net.text = data?.chainName ?: ""
        val tranOut = if (data?.tranOutSingleMinAmount == null) {
            withdrawData?.chainNamelist?.let { list ->
                if (list.isNotEmpty()) {
                    // Sorting descending puts the smallest minimum last; for "5", "1" and "20" the
                    // order is 20, 5, 1, and "1" is picked. A null key counts as smallest, so a
                    // chain whose minimum is missing or not a number sorts last and is the one
                    // picked.
                    chainChooseItem = list.sortedByDescending { it.tranOutSingleMinAmount?.toBigDecimalOrNull() }.last()
                }
            }
            binding.net.text = ""
            binding.net.typeface = Typeface.SANS_SERIF
            chainChooseItem?.tranOutSingleMinAmount
        } else {
            binding.net.text = data.chainFullName + "(" + data.chainName + ")"
            binding.net.typeface = ResourcesCompat.getFont(this, R.font.sans_b)
            data.tranOutSingleMinAmount ?: "--"
        }
        binding.outputAmount.hint = resources.getString(R.string.min) + tranOut
        binding.coinUnit.text = withdrawData?.coinName

        // The usable balance is shown at the precision of the minimum amount, falling back to 2
        // decimals.
        binding.balanceValue.text = (assetAmountFormat(
            formatPrecision(
                getEnableBalance(),
                tranOut?.let { getPrecision(it) } ?: 2))
                + " " + withdrawData?.coinName)
        // isMemo comes from chainChooseItem, not from data, so the fallback chain decides memo
        // visibility before any pick.
        isMemo = chainChooseItem?.isMemo == 1
        binding.withdrawMemoLayout.visibility = if (isMemo) View.VISIBLE else View.GONE
        initReceiverAmount()
        when (withdrawType) {
            WithdrawType.innerNet -> {
                binding.fee.text =
                    resources.getString(R.string.fee) + " 0 " + withdrawData?.coinName
            }
            WithdrawType.outNet -> {
                // A percentage fee is shown as given; a flat fee gets the coin name appended, so
                // "0.5" becomes "0.5 USDT".
                val fee = if (data?.tranOutFee?.contains('%') == true) {
                    (data.tranOutFee ?: "0")
                } else {
                    (data?.tranOutFee ?: "0") + " " + withdrawData?.coinName
                }
                binding.fee.text = resources.getString(R.string.fee) + " " + fee
            }
        }
        binding.memoTitle.setOnClickListener {
            CommonDialogFragmentOldStyle.Companion.Builder()
                .setContentText(getString(R.string.withdraw_address_error_tips))
                .setConfirmText(getString(R.string.i_know))
                .setSingleButton(true)
                .build().show(supportFragmentManager, "memoTipsDialog")
        }
    }

    /**
     * The usable balance is the smaller of the coin record's amount and the balance reply's limit,
     * as plain text; amount "120" with limit "100" gives "100". If either value is null or empty,
     * the result is "0".
     */
    private fun getEnableBalance(): String {
        val availableBalance = withdrawData?.amount
        val noOtcUserAmountLimit = currentBalanceInfo?.withoutOtcUserAmountLimit
        val enableBalance =
            if (availableBalance != null
                && availableBalance.isNotEmpty()
                && noOtcUserAmountLimit != null
                && noOtcUserAmountLimit.isNotEmpty()
            ) {
                val availableBalanceDecimal = BigDecimal(availableBalance)
                val noOtcUserAmountLimitDecimal = BigDecimal(noOtcUserAmountLimit)
                val withdraw = if (availableBalanceDecimal > noOtcUserAmountLimitDecimal) {
                    noOtcUserAmountLimitDecimal
                } else {
                    availableBalanceDecimal
                }
                withdraw.toPlainString()
            } else {
                "0"
            }
        return enableBalance
    }

    /**
     * Updates the USDT estimate and flags the amount field when it exceeds the usable balance or
     * its USDT value exceeds the remaining daily limit. The estimate is rounded down to the
     * configured USDT decimal places, or 2 by default; 3 coins at price 1.2345 give 3.7035, shown
     * as 3.70. The limit test uses the unrounded value.
     */
    private fun maxAmountLimit(inputAmount: String) {
        if (inputAmount.isEmpty()) {
            binding.outputAmount.setErrorStroke(false)
        } else {
            lastPrice?.let { price ->
                val inputValue = BigDecimal(inputAmount)
                val usdValue = inputValue * BigDecimal(price)
                val balance2usd = usdValue.setScale(
                    getCoinConfigs()?.find {
                        it.coinName == "USDT"
                    }?.decimalPlaces ?: 2,
                    RoundingMode.DOWN
                )
                binding.balance2usd.text = "≈ " + assetAmountFormat(balance2usd.toPlainString()) + " USDT"
                val enableBalance: BigDecimal = BigDecimal(getEnableBalance())
                val maxValue = BigDecimal(maxWithdrawDaily)
                val bigDecimal1 = BigDecimal(inputAmount)
                val compareTo = bigDecimal1.compareTo(enableBalance)
                val max = usdValue.compareTo(maxValue)
                binding.outputAmount.setErrorStroke(compareTo.compareTo(0) > 0 || max > 0)
            }

        }

    }

    /**
     * Writes "<amount> <coin>" into the receive label, which withdrawLegal later parses. Internal
     * transfers have no fee, so the typed amount, or 0, is shown.
     */
    private fun initReceiverAmount() {
        var outAmount = binding.outputAmount.text.toString()
        when (withdrawType) {
            WithdrawType.innerNet -> {
                binding.amount.text =
                    "${if (outAmount.isEmpty()) 0 else outAmount} ${withdrawData?.coinName}"
            }
            WithdrawType.outNet -> {
                // A fee is applied only when the input is non-empty and the chain's fee passes
                // isNum; otherwise "0 <coin>" is shown.
                if (outAmount.isNotEmpty()
                    && chainChooseItem?.tranOutFee?.isNotEmpty() == true
                    && isNum(chainChooseItem?.tranOutFee ?: "")
                ) {
                    if (chainChooseItem?.tranOutFee?.contains('%') == true) {
                        chainChooseItem?.tranOutFee?.let {
                            // For a percentage fee, receive = amount − amount ×
                            // percentFormat(fee), floored at 0. If percentFormat turns "1%" into
                            // 0.01, then 200 gives 198.
                            var amountAfterTran =
                                BigDecimal(outAmount) - BigDecimal(outAmount) * percentFormat(
                                    it
                                )
                            if (amountAfterTran < BigDecimal(0)) {
                                amountAfterTran = BigDecimal(0)
                            }
                            binding.amount.text =
                                "${amountAfterTran} ${withdrawData?.coinName}"
                        }
                        return
                    }
                    // For a flat fee, receive = amount − fee, floored at 0. For example, 10 with
                    // fee 0.5 gives 9.5, while 0.3 with fee 0.5 gives 0, which makes withdrawLegal
                    // false.
                    var amountAfterTran =
                        BigDecimal(outAmount) - BigDecimal(chainChooseItem?.tranOutFee)
                    if (amountAfterTran < BigDecimal(0)) {
                        amountAfterTran = BigDecimal(0)
                    }
                    binding.amount.text = "${amountAfterTran} ${withdrawData?.coinName}"
                    return
                }
                binding.amount.text = "0 ${withdrawData?.coinName}"
            }
        }
    }

    /**
     * Dispatches replies by the tag given to addReuest. The tags are 2 (server withdrawal check),
     * 3 (IP match), 4 (uid lookup), 5 (address check), 6 (withdraw config), 7 (rate), 8 (balance)
     * and 10 (deposit list).
     */
    override fun initServerResponse(data: CommonResponse<*>): Int {
        if (data.success()) {
            when (data._type) {
                3 -> {
                    // Today's date as yyyy-MM-dd. Because the stored date is keyed per user id,
                    // the tip shows at most once a day per user.
                    val currentDate = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
                    val userId = GM.getUserInfo()?.userId
                    if (data.data == false) {
                        var googleTipsDate: String? = null
                        // A failed preference read leaves the date null, which differs from today,
                        // so the tip is shown.
                        try {
                            googleTipsDate = getManager().getString(GOOGLE_NO_BIND_DATE + userId, "")
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        if (googleTipsDate != currentDate) {
                            set(
                                GOOGLE_NO_BIND_DATE + userId,
                                currentDate
                            )
                            showTips()
                        }
                    }
                }
                2 -> {
                    if (data.success()) {
                        val data_ = WithdrawConfirmData(
                            "",
                            binding.outputAmount.text.toString(),
                            withdrawData?.coinId,
                            binding.address.text.toString(),
                            binding.memoEdit.text.toString(),
                            chainChooseItem?.chainName
                        )
                        // The server accepted the check: open the confirm screen with the address,
                        // memo and chain, and restore the button that checkWithdraw disabled.
                        startForResult.launch(
                            Intent(
                                this,
                                WithdrawConfirmActivity::class.java
                            ).putExtra("withdraw_confirm_data", data_)
                                .putExtra(WITHDRAW_TYPE, WithdrawType.outNet.ordinal)
                        )
                        viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
                    } else {
                        viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
                    }
                }
                5 -> {
                    hintAddressError()
                }
                6 -> {
                    val data_ = data.data as WithdrawConfigData
                    // The limit is applied only when user info is present; otherwise
                    // maxWithdrawDaily keeps its previous value.
                    if (GM.getUserInfo() != null) {
                        maxWithdrawDaily = data_.dayMaxRemainingAmount ?: "0"
                        binding.withdrawAmount.text =
                            data_.dayMaxRemainingAmount + "/" + data_.dayMaxAmount + " USDT"
                    }

                }
                4 -> {
                    val userInfo = data.data as SimpleUserInfo
                    if (userInfo.userId != null) {
                        // The display name falls back from nickname to phone to email to userId. A
                        // reply without a userId marks the uid as not found.
                        binding.name.text = if (userInfo.nickName?.isNotEmpty() == true) {
                            userInfo.nickName
                        } else if (userInfo.phone?.isNotEmpty() == true) {
                            userInfo.phone
                        } else if (userInfo.email?.isNotEmpty() == true) {
                            userInfo.email
                        } else {
                            userInfo.userId.toString()
                        }
                        binding.userId.setErrorStroke(false)
                        hintUidError()
                    } else {
                        binding.userId.setErrorStroke(true)
                        showUidErrorTips(getString(R.string.uid_no_found))
                    }
                    binding.uidError.visibility =
                        if (userInfo.userId == null) View.VISIBLE else View.GONE
                    viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
                }
                7 -> {
                    lastPrice = (data.data as CoinRateEntity?)?.price ?: "0"
                }
                8 -> {
                    currentBalanceInfo = (data.data as CoinBalanceInfo?)
                    // The balance changes the usable amount, so the chain views are rebuilt.
                    // Passing null also resets chainChooseItem to the fallback chain and empties
                    // the net label, whatever was picked before.
                    initWithdrawView(null)
                }
                10 -> {
                    data.data?.let {
                        depositCoinList.clear()
                        depositCoinList.addAll(it as ArrayList<DepositWithdrawItem>)
                    }
                }
            }
        } else {
            // Failures count only with a positive code. Tag 2 restores the button, tag 5 shows the
            // server's message under the address, and tag 7 zeroes the price.
            if (data.code > 0) {
                when (data._type) {
                    2 -> {
                        viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
                    }
                    5 -> {
                        showAddressErrorTips(data.message)
                    }
                    7 -> {
                        lastPrice = "0"
                    }
                }
            }
        }

        return 0
    }

    /**
     * Each uid and address error helper sets the message visibility and the field stroke together,
     * then reposts the button state, because clickEnable reads the field's error state.
     */
    private fun showUidErrorTips(errorMessage: String) {
        binding.uidError.visibility = View.VISIBLE
        binding.uidError.text = errorMessage
        binding.userId.setErrorStroke(true)
        viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
    }

    private fun hintUidError() {
        binding.uidError.visibility = View.GONE
        binding.userId.setErrorStroke(false)
        viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
    }

    private fun showAddressErrorTips(errorMessage: String) {
        binding.addressError.visibility = View.VISIBLE
        binding.addressError.text = errorMessage
        binding.address.setErrorStroke(true)
        viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
    }

    /**
     * Requests the coin's price by coin name; the reply arrives under tag 7.
     */
    private fun getSingleMarket(): Unit {
        viewModel.addReuest(
            7, true, true,
            viewModel.model?.getRate(viewModel.setParams("coinName", withdrawData?.coinName.toString()))
        )
    }

    /**
     * Requests the balance for the given coin id with type 1; the reply arrives under tag 8.
     */
    private fun getCoinBalance(coinId: Int) {
        viewModel.addReuest(
            8, true, true,
            viewModel.model?.getCoinBalance(
                viewModel.setParams(
                    "coinId", coinId,
                    "type", 1
                )
            )
        )

    }

    /**
     * 查询充币网络列表与充币地址
     */
    private fun getRechargeCoinList() {
        // The reply arrives under tag 10 and replaces depositCoinList.
        viewModel.addReuest(
            10, true, true,
            viewModel.model?.getRechargeCoinList(viewModel.setParams("coinId", coinId))
        )
    }

    private fun hintAddressError() {
        binding.addressError.visibility = View.GONE
        binding.address.setErrorStroke(false)
        viewModel.withdrawConfirmClickEnable.postValue(clickEnable())
    }

    override fun initVM(): Class<SearchVm> {
        return SearchVm::class.java
    }

    /**
     * Both scan buttons request the camera permission first; the matching launcher opens the
     * scanner only if it is granted.
     */
    fun onSCanClick() {
        requestScanPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    fun onMemoScanClick() {
        requestMemoPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Rejects the user's own uid locally with an error and sends no request. Without user info it
     * returns and leaves the form as it is. Otherwise it clears the uid error and, for a non-empty
     * uid, sends the lookup, answered under tag 4.
     */
    private fun getUserName() {
        val s = binding.userId.text.toString()
        GM.getUserInfo()?.let {
            if (s == it.uid) {
                showUidErrorTips(resources.getString(R.string.withdraw_to_yourself))
                return
            }
        } ?: return
        hintUidError()
        if (s.isEmpty()) {
            return
        }
        viewModel.addReuest(
            4, true, true,
            viewModel.model?.getUserName(
                viewModel.setParams(
                    "uid", s
                )
            )
        )
    }

    /**
     * Runs only when the address, chosen chain and net label are all present. On memo chains the
     * own-address error needs both the user's deposit address and a memo equal to their uid; on
     * other chains the address alone triggers it. With isNetCheck false it stops after this local
     * step; with true it also sends the server check, answered under tag 5.
     */
    private fun checkAddress(isNetCheck: Boolean = true) {
        val address = binding.address.text.toString()
        val netName = binding.net.text.toString()
        val chainName = chainChooseItem?.chainName
        if (address.isEmpty() || chainName == null || netName.isEmpty()) {
            return
        }
        if (isMemo) {
            val memo = binding.memoEdit.text.toString()
            if (userDepositAddressCache == address
                && memo == GM.getUserInfo()?.uid
            ) {
                showAddressErrorTips(getString(R.string.withdraw_address_error_tips_1))
                return
            } else {
                hintAddressError()
            }
        } else {
            if (userDepositAddressCache == address) {
                showAddressErrorTips(getString(R.string.withdraw_address_error_tips_1))
                return
            } else {
                hintAddressError()
            }
        }
        if (!isNetCheck) return
        viewModel.addReuest(
            5, true, true,
            viewModel.model?.checkWithdrawAddress(
                viewModel.setParams("address", address, "chainName", chainName)
            )
        )
    }

    /**
     * Answered under tag 6 with the remaining and maximum daily amounts.
     */
    private fun getWithdrawConfig(): Unit {
        viewModel.addReuest(
            6, true, true,
            viewModel.model?.getWithdrawConfig(viewModel.setParams())
        )
    }

    /**
     * Disables confirm before sending, so further taps are ignored while the check runs. The tag 2
     * reply recomputes the button through clickEnable on success or on a failure with a positive
     * code.
     */
    private fun checkWithdraw(): Unit {
        val address = binding.address.text.toString()
        val outputAmount = binding.outputAmount.text.toString()
        viewModel.withdrawConfirmClickEnable.postValue(false)
        viewModel.addReuest(
            2, true, true,
            viewModel.model?.checkWithdraw(
                viewModel.setParams(
                    "coinId", coinId,
                    "chainName", chainChooseItem?.chainName,
                    "memo", binding.memoEdit.text.toString(),
                    "amount", outputAmount,
                    "toAddress", address
                )
            )
        )
    }
}
