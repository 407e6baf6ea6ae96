/*
 * Shows a form where a user either applies to become an advertiser (the Appeal mode) or, in any
 * other mode, edits an existing advertiser's name and contact. initArgument reads the mode and a
 * prefilled name from the intent. initFlow then binds the view model's LiveData to the views,
 * attaches input listeners, fills in the deposit text and asks for the country codes. The confirm
 * button's state goes only through viewModel.clickEnable, which checkConfirm recomputes on each
 * input change. Each request carries a numeric type, and initServerResponse routes every reply by
 * that type: 1 applies, 2 loads the apply status, 3 updates the nickname and 4 loads the country
 * codes.
 */
package com.pp.otc.activity

import com.priretia.main.units.isLoginOrToLogin
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.main.view.BasePopupWindow
import com.priretia.main.view.CommonPopupData
import com.priretia.main.view.CommonPopupListener
import com.priretia.main.view.CommonPopupWindow
import com.priretia.main.view.RegionPopupWindow
import com.priretia.mvvmhabit.entity.BusinessApplyEntity
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getConfigAdvertiserAppealInfo
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.databinding.ActivityApplyAdvertisersFormBinding
import com.pp.otc.fragment.GoogleVerityBsFragment
import com.pp.otc.fragment.GoogleVerityCodeCallback
import com.pp.otc.viewmodel.OtcVm

/**
 * Screen for submitting the advertiser application or editing advertiser details, driven by the
 * mode read in initArgument.
 */
class ApplyAdvertisersFormActivity : BaseA<ActivityApplyAdvertisersFormBinding, OtcVm>() {


    /**
     * Flipped by onCheckBoxClick, and counted by checkConfirm only in Appeal mode.
     */
    var isAgreementSelected: Boolean = false
    /**
     * Holds an AppealOperateType ordinal, and any value other than Appeal's is handled as editing:
     * confirm calls updateNick, and the deposit and agreement blocks are hidden.
     */
    private var type: Int? = AppealOperateType.Appeal.ordinal
    /**
     * Read from the intent only in Edit mode; otherwise it stays empty.
     */
    private var advertiserName: String? = ""
    /**
     * Set by the code dialog's callback just before applyAdvertisers reads it into the request,
     * and cleared when the dialog is dismissed.
     */
    var googleCode: String? = null
    /**
     * Created once and reused, so checkGoogle replaces its listener on every confirm tap.
     */
    private val googleVerityFragment by lazy {
        GoogleVerityBsFragment.instance()
    }
    /**
     * Each entry's type is a ContactType ordinal, which is compared with viewModel.accountType.
     * The first entry, Phone, starts selected and is the default set by getAccountTypeList.
     */
    private val list: List<CommonPopupData> by lazy {
        listOf(
            CommonPopupData(true, resources.getString(R.string.phone_number),ContactType.Phone.ordinal),
            CommonPopupData(false, resources.getString(R.string.account_email),ContactType.Email.ordinal),
            CommonPopupData(false, resources.getString(R.string.telegram),ContactType.Telegram.ordinal)
        )
    }
    /**
     * Shown until the type 4 reply replaces it, and also the fallback when a chosen country has no
     * phoneAreaCode.
     */
    private var areaCode: String = "+86"
    /**
     * Filled only by a successful type 4 reply; until then onCountryClick does nothing.
     */
    private var countryList: ArrayList<CountryEntity> = arrayListOf()

    override fun initArgument(): Int {
        // When the extra is missing, the screen opens in Appeal mode.
        type = intent.getIntExtra(APPEAL_OPERATE_TYPE, AppealOperateType.Appeal.ordinal)
        if (type == AppealOperateType.Edit.ordinal) {
            advertiserName = intent.getStringExtra(ADVERTISER_NAME)
        }
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_apply_advertisers_form
    }

    override fun initFlow(): Int {
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        // The title depends on the mode: the apply-form title in Appeal mode, otherwise the edit
        // title.
        setNaviTitle(
            202, resources.getString(
                if (type == AppealOperateType.Appeal.ordinal) R.string.input_apply_form else R.string.edit_info
            )
        )

        // The only place that tints and enables confirm, so all enable or disable decisions go
        // through clickEnable.
        viewModel.clickEnable.observe(this) {
            binding.confirm.backgroundTintList = ContextCompat.getColorStateList(
                this,
                if (it) R.color.mainColor else R.color.lineColor
            )
            binding.confirm.isEnabled = it
        }

        binding.agree.setOnClickListener {
            onCheckBoxClick()
        }

        // Maps the selected ordinal to contactType, the label, the country-code visibility and the
        // keyboard type. Only Phone shows the country code and a numeric keyboard, and an unknown
        // value changes nothing.
        viewModel.accountType.observe(this) {
            when (it) {
                ContactType.Phone.ordinal -> {
                    contactType = ContactType.Phone
                    binding.accountType.text = resources.getString(R.string.phone_number)
                    binding.countryCode.visibility = View.VISIBLE
                    binding.message.inputType = InputType.TYPE_CLASS_NUMBER
                }
                ContactType.Email.ordinal -> {
                    contactType = ContactType.Email
                    binding.accountType.text = resources.getString(R.string.account_email)
                    binding.countryCode.visibility = View.GONE
                    binding.message.inputType = InputType.TYPE_CLASS_TEXT
                }
                ContactType.Telegram.ordinal -> {
                    contactType = ContactType.Telegram
                    binding.accountType.text = resources.getString(R.string.telegram)
                    binding.countryCode.visibility = View.GONE
                    binding.message.inputType = InputType.TYPE_CLASS_TEXT
                }
            }
        }

        // The margin, deposit and agreement blocks exist only in Appeal mode.
        binding.marginCl.visibility =
            if (type == AppealOperateType.Appeal.ordinal) View.VISIBLE else View.GONE
        binding.deposit.visibility =
            if (type == AppealOperateType.Appeal.ordinal) View.VISIBLE else View.GONE
        binding.agreeCl.visibility =
            if (type == AppealOperateType.Appeal.ordinal) View.VISIBLE else View.GONE

        // Runs before the watchers below are attached, so this prefill does not itself post to
        // clickEnable.
        binding.advertisersName.setText(advertiserName)

        binding.accountType.setOnClickListener {
            setAccountType()
        }

        binding.confirm.setOnClickListener {
            // This blocks a second tap while a request is pending. The button is turned back on by
            // the type 1 and type 3 responses, by a type 1 or type 3 failure, or when the code dialog is
            // dismissed.
            viewModel.clickEnable.postValue(false)
            if (type != AppealOperateType.Appeal.ordinal) {
                updateNick()
            } else {
                checkGoogle()
            }
        }

        // Posts Phone as the starting contact type, so the observer above also sets contactType.
        getAccountTypeList()
        //desc: 保证金额
        val businessApplyEntit = getConfigAdvertiserAppealInfo()
        // Only the first deposit coin is used, and a missing config or an empty list falls back to
        // an amount of "0".
        val depositAmount = businessApplyEntit?.otcDepositCoins?.getOrNull(0)?.depositAmount ?: "0"
        val coinName = businessApplyEntit?.otcDepositCoins?.getOrNull(0)?.coinName
        binding.deposit.text = "$depositAmount $coinName"
        binding.transfer.setOnClickListener {
            if (isLoginOrToLogin()) {
                // Opens the transfer route only when isLoginOrToLogin returns true. It passes the
                // first deposit coin's name and its id, with -1 when the id is null.
                ARouter.getInstance().build("/main/transfer").withInt(
                    "ACCOUNT_TYPE",
                    2
                )
                    .withString("TRANSFER_REQUEST_CODE",
                        businessApplyEntit?.otcDepositCoins?.get(0)?.coinName
                    )
                    .withInt("MARKET_ID",
                        businessApplyEntit?.otcDepositCoins?.get(0)?.coinId ?: -1
                    )
                    .navigation()
            }
        }
        // Colours the deposit text between the first '(' and the first ')' and then deletes both
        // brackets. For "ab(cd)e": '(' is at 2 and ')' at 5, so indices 3..5 ("cd") are coloured.
        // Removing index 2 moves ')' to 4, which is why the second replace uses indexOf(')') - 1,
        // and the result is "abcde". The formatted resource must contain a '(' before a ')'.
        val builder = SpannableStringBuilder()
        val strOutside = resources.getString(R.string.i_agree_advertisers_agreement)
        val depositAmount1 = businessApplyEntit?.otcDepositCoins?.getOrNull(0)?.depositAmount ?: "0"
        val coinName1 = businessApplyEntit?.otcDepositCoins?.getOrNull(0)?.coinName
        val content = String.format(strOutside, "$depositAmount1 $coinName1")
        val strTarget = SpannableString(content)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.mainColor))
        strTarget.setSpan(colorSpan, strTarget.indexOf('(') + 1, strTarget.indexOf(')'), 0)
        builder.append(strTarget)
        builder.replace(strTarget.indexOf('('), strTarget.indexOf('(') + 1, "")
        builder.replace(strTarget.indexOf(')') - 1, strTarget.indexOf(')'), "")
        binding.protocol.setText(builder, TextView.BufferType.SPANNABLE)
        // The locale and hideHeader are appended with '&', so the agreement URL is expected to
        // already carry a query string.
        binding.protocol.setOnClickListener {
            ARouter.getInstance().build("/main/Browser")
                .withString(
                    "url",
                    "${NPC.OTC_MERCHANT_AGREEMENT_URL}&locale=${getLang(this).langName}&hideHeader=true"
                )
                .withBoolean("show_title_bar", true)
                .navigation()
        }
        // checkConfirm does not read the contact text, so this watcher only re-runs the same name
        // and agreement check.
        binding.message.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkConfirm())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Enables confirm as soon as the name becomes non-empty, together with the agreement in
        // Appeal mode.
        binding.advertisersName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkConfirm())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // True while the contact-type popup is open, which shows the up arrow on the account type
        // view.
        viewModel.dialogStatusLiveEvent.observe(this) {
            binding.accountType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    this, if (it) R.drawable.up_w else R.drawable.down,
                ),
                null
            )
        }
        // Same pattern for the country-code popup, which also switches the field's background to
        // its selected style.
        viewModel.dialogStatusLiveEvent2.observe(this) {
            binding.countryCode.background = ContextCompat.getDrawable(
                this,
                if (it) {
                    R.drawable.clear_edittext_select
                } else R.drawable.clear_edittext_normal
            )
            binding.countryCode.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    this, if (it) {
                        R.drawable.up_w
                    } else R.drawable.down
                ),
                null
            )

        }
        binding.countryCode.setOnClickListener {
            onCountryClick()
        }
        getAreaCode()
        return 0
    }

    /**
     * The code dialog's callback stores the code and sends the application. Dismissing the dialog
     * restores the button through checkConfirm, undoing the disable set in the confirm handler.
     */
    private fun checkGoogle() {
        googleVerityFragment.listener = object : GoogleVerityCodeCallback {
            override fun onCallback(code: String) {
                googleCode = code
                applyAdvertisers()
            }

            override fun onDismiss() {
                viewModel.clickEnable.postValue(checkConfirm())
                googleCode = null
            }
        }
        googleVerityFragment.show(supportFragmentManager, "googleVerity")
    }

    /**
     * Always resets the contact type to the first entry.
     */
    private fun getAccountTypeList() {
        binding.accountType.text = list[0].txt
        viewModel.accountType.postValue(list[0].type)
    }


    private fun onCountryClick() {
        // Does nothing until the type 4 reply has filled countryList.
        if (countryList.isEmpty()) return
        viewModel.dialogStatusLiveEvent2.postValue(true)
        val callback = object : RegionPopupWindow.RegionCallback {
            override fun onChooseRegion(data: CountryEntity) {
                // A chosen country without an area code falls back to "+86".
                areaCode = data.phoneAreaCode ?: "+86"
                binding.countryCode.text = areaCode
                viewModel.dialogStatusLiveEvent2.postValue(false)
            }
        }

        // The popup is as wide as the message row and drops down 10 units below the country-code
        // view.
        val width = binding.messageCl.width
        val popupWindow = RegionPopupWindow(
            this,
            binding.messageCl,
            countryList,
            callback
        )
            .builder(width, alpha = 1f)
        // Also resets the arrow when the popup closes without a choice being made.
        popupWindow.setOnDismissListener {
            viewModel.dialogStatusLiveEvent2.postValue(false)
        }
        popupWindow.showAsDropDown(
            binding.countryCode,
            0,
            10
        )
    }

    private fun setAccountType() {
        if (list.isEmpty()) return
        viewModel.dialogStatusLiveEvent.postValue(true)
        // map is used only for its side effect of marking the entry that matches the current
        // accountType. ArrayList(list) copies only the list, so the isSelect flags land on the
        // same shared objects.
        list.map {
            it.isSelect = it.type == viewModel.accountType.value
        }
        val popupWindow = CommonPopupWindow(this, binding.layoutParent, ArrayList(list),
            object : CommonPopupListener {
                override fun onItemClick(item: CommonPopupData) {
                    viewModel.accountType.postValue(item.type)
                    viewModel.dialogStatusLiveEvent.postValue(false)
                }
            })
            .builder(binding.accountType.width, shadeValue = 1f)
        // Resets the arrow when the popup closes without a selection.
        popupWindow.setOnDismissListener {
            viewModel.dialogStatusLiveEvent.postValue(false)
        }
        popupWindow.showAsDropDown(
            binding.accountType,
            0,
            10
        )
    }

    /**
     * Edit mode needs only a non-empty name; Appeal mode also needs the agreement. For example,
     * name "A" with the box unticked gives true in Edit mode and false in Appeal mode.
     */
    private fun checkConfirm(): Boolean {
        return if (type != AppealOperateType.Appeal.ordinal) {
            binding.advertisersName.text.toString().isNotEmpty()
        } else binding.advertisersName.text.toString().isNotEmpty() && isAgreementSelected
    }

    /**
     * Type 1 success re-enables confirm and chains the type 2 status request. Type 2 saves the
     * status entity under "advertiser_appeal_info" and opens AdvertisersStateActivity. Type 3
     * closes the screen. Type 4 takes the first country's code as the default. Failures of types 2
     * and 4 are silent here.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    viewModel.clickEnable.postValue(true)
                    initBusinessApply()
                }
                2 -> {
                    setSerializableObject(
                        "advertiser_appeal_info",
                        common.data as BusinessApplyEntity?
                    )
                    startForResult.launch(
                        Intent(
                            activity,
                            AdvertisersStateActivity::class.java
                        )
                    )
                }
                3 -> {
                    viewModel.clickEnable.postValue(true)
                    finish()
                }
                4 -> {
                    val list = common.data as ArrayList<CountryEntity>?
                    if (list == null || list.isEmpty()) return 0
                    areaCode = list[0].phoneAreaCode ?: "+86"
                    binding.countryCode.text = areaCode
                    countryList.clear()
                    countryList.addAll(list)
                }
            }
        } else if (common._type == 1 || common._type == 3) {
            // Only apply and update failures re-enable confirm and show the server message.
            viewModel.clickEnable.postValue(true)
            showToast(
                activity,
                binding.layoutParent,
                common.message
            )
        }
        return 0
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Any result, including a cancel, closes this screen.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }
    /**
     * Changed only by the accountType observer, and sent as its ordinal in both the apply and
     * update requests.
     */
    private var contactType: ContactType = ContactType.Phone

    private fun onCheckBoxClick() {
        // Toggles the flag first so that checkConfirm sees the new value.
        isAgreementSelected = !isAgreementSelected
        viewModel.clickEnable.postValue(checkConfirm())
        binding.agree.isSelected = isAgreementSelected
    }

    private fun applyAdvertisers() {
        val name = binding.advertisersName.text.toString()
        val message = binding.message.text.toString()

        //desc: 保证金额
        val businessApplyEntityInfo = getConfigAdvertiserAppealInfo()
        // Uses takeIf so that an empty deposit list gives a null entry instead of throwing. coinId
        // can then be null, and the amount falls back to "0".
        val businessApplyEntity =
            businessApplyEntityInfo?.otcDepositCoins?.takeIf { it.isNotEmpty() }
                ?.get(0)

        val networkCall = viewModel.model?.let {
            val depositAmount = businessApplyEntity?.depositAmount ?: "0"
            viewModel.setParams(
                "coinId",
                businessApplyEntity?.coinId,
                "depositAmount",
                depositAmount,
                "nickName",
                name.ifEmpty { null },
                "contactType",
                contactType.ordinal,
                "contactMess",
                message,
                "googleCode",
                googleCode
            )
                .let { it1 -> it.getOtcBusinessApplyToMerchant(it1) }
        }
        // The reply comes back to initServerResponse as type 1.
        viewModel.addReuest(1, false, true, networkCall)
    }

    private fun initBusinessApply() {
        // Sends no parameters, and its reply is handled as type 2 after a successful application.
        val networkCall = viewModel.model?.let {
            var params = viewModel.setParams()
            it.getOtcBusinessApply(
                params
            )
        }
        viewModel.addReuest(2, false, true, networkCall)

    }

    /**
     * Sends the edited name and contact; an empty contact message is sent as null, and the reply
     * returns as type 3.
     */
    private fun updateNick() {
        val name = binding.advertisersName.text.toString()
        val message = binding.message.text.toString()
        val networkCall = viewModel.model?.let {
            viewModel.setParams(
                "nickName",
                name,
                "contactType",
                contactType.ordinal,
                "contactMess",
                message.ifEmpty { null }
            )
                .let { it1 -> it.updateOtcNickname(it1) }
        }
        viewModel.addReuest(3, false, true, networkCall)
    }

    /**
     * Requests the country list with "type" set to 2, and the reply is handled as type 4.
     */
    private fun getAreaCode() {
        val networkCall = viewModel.model?.let {
            viewModel.setParams(
                "type",
                2
            )
                .let { it1 -> it.getCountryCode(it1) }
        }
        viewModel.addReuest(4, false, true, networkCall)

    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }

    /**
     * Intent extra keys read in initArgument: the mode ordinal and, in Edit mode, the current
     * advertiser name.
     */
    companion object {
        const val APPEAL_OPERATE_TYPE = "appeal_operate_type"
        const val ADVERTISER_NAME = "advertiser_name"
    }
}
