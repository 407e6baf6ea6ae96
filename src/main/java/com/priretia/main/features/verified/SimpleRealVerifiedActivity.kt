/*
 * Collects a nationality, certificate type, real name and ID number for a simplified identity
 * verification, then submits them and hands off to the ID card upload screen. initFlow starts the
 * country list request and wires the pickers, the text watchers and the submit button. Every input
 * change recomputes clickEnable() and posts it to viewModel.clickEnable, whose observer enables or
 * disables the submit button. Server replies come back through initServerResponse, keyed by the
 * request id passed to addReuest: 1 loads countries, 3 confirms the submission and launches
 * SubmitIDCardActivity, and 4 refreshes user info. The country field is shared between the pickers
 * and the response handling, and its flags decide which screen comes next.
 */
package com.priretia.main.features.verified

import com.priretia.main.units.isLoginOrToLogin
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.priretia.main.R
import com.priretia.main.activity.NationSelectActivity
import com.priretia.main.activity.SubmitIDCardActivity
import com.priretia.main.activity.VideoPlayUpActivity
import com.priretia.main.databinding.MainSimpleVertifiedActivityBinding
import com.priretia.main.dialog.CountryEntityItemListener
import com.priretia.main.dialog.NationalityDialog
import com.priretia.main.fragment.CommonListSelectedSheetFragment
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.data.RestartLoginEvent
import com.priretia.mvvmhabit.entity.CertificateTypeBean
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.KYCUtil.KYCTool
import com.priretia.mvvmhabit.utils.KYCUtil.UserType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.goldze.mvvmhabit.utils.SPUtils

class SimpleRealVerifiedActivity : BaseA<MainSimpleVertifiedActivityBinding, UserVm>() {
    /**
     * Selected country, or null until the list arrives; the nationality dialog and startForResult
     * replace it, and its audit and isOcr flags are read when the server replies.
     */
    var country: CountryEntity? = null
    companion object {
        const val TAG = "simpleRealVerified"
    }
    /**
     * Stays empty until the type 1 response arrives; while it is empty, tapping nationality does
     * nothing.
     */
    private var countries = arrayListOf<CountryEntity>()
    private val kycTool = KYCTool(this)

    /**
     * A stored "THEME_TYPE" of 0 selects the light status bar; any other value, or a missing one
     * read as the default, selects the dark one.
     */
    private val isLight: Boolean
        get() = SPUtils.getInstance().getInt("THEME_TYPE") == 0
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.main_simple_vertified_activity
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initFlow(): Int {
        showStatusBar()

        requestCountryCode()
        initializeCountryCode()
        initializeCertificationType()
        initializeSubmit()
        binding.vm = viewModel
        binding.back.setOnClickListener {
            finish()
        }
        // The single place the submit button's enabled state is applied; the watchers and pickers
        // only post a recomputed value here.
        viewModel.clickEnable.observe(this, {
            binding.submit.setBtnEnabled(it)
        })
        kycTool.setVideoIntent(Intent(this@SimpleRealVerifiedActivity, VideoPlayUpActivity::class.java))
        //名称输入长度
        binding.realNameInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The error applies once the name passes 100 characters: 100 characters passes and
                // 101 shows name_too_long; clickEnable also rejects the field while its
                // isErrorState is set.
                if (s.toString().length > 100) {
                    binding.realNameInput.setErrorStroke(true)
                    binding.nameError.visibility = View.VISIBLE
                    binding.nameError.text = resources.getString(R.string.name_too_long)
                } else {
                    binding.realNameInput.setErrorStroke(false)
                    binding.nameError.visibility = View.GONE
                }
                viewModel.clickEnable.postValue(clickEnable())
            }
        })

        //证件号码输入长度
        binding.certificationNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The same pattern for the ID number with a 30 character limit, so 31 characters
                // shows id_num_too_long.
                if (s.toString().length > 30) {
                    binding.certificationNumber.setErrorStroke(true)
                    binding.numberError.visibility = View.VISIBLE
                    binding.numberError.text = resources.getString(R.string.id_num_too_long)
                } else {
                    binding.certificationNumber.setErrorStroke(false)
                    binding.numberError.visibility = View.GONE
                }
                viewModel.clickEnable.postValue(clickEnable())
            }
        })
        //监听登陆或者登出
        registerBus(RestartLoginEvent::class.java) {
            // Reacts only when isRestart is exactly true; a false or null flag is ignored.
            if ((it as RestartLoginEvent).isRestart == true) isLoginOrToLogin()
        }
        return 0
    }

    //点击按钮状态重置
    fun clickEnable(): Boolean {
        val nationCode = binding.nationalityTitle.text
        val certificationType = binding.certificationTitle.text
        val realName = binding.realNameInput.text
        val certificationNumber = binding.certificationNumber

        if (nationCode.isNotEmpty() && certificationType.isNotEmpty() && !binding.realNameInput.isErrorState && !certificationNumber.isErrorState && realName?.isNotEmpty() == true && certificationNumber.text?.isNotEmpty() == true) {
            return true
        }
        return false
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess)
            // Each case matches the request id given to addReuest: 1 for countries, 3 for the
            // submission and 4 for user info; case 2 shows the message and then asks for user
            // info.
            when (common._type) {
                1 -> {
                    // Replaces the list and preselects its first entry, so the certificate picker
                    // works before the user opens the nationality dialog.
                    countries = common.data as ArrayList<CountryEntity>
                    if (countries.isNotEmpty()) {
                        country = countries[0]
                    }
                }
                2 -> {
                    showMsg(common.message)
                    updateUserInfo()
                }
                3 -> {
                    if (common.isSuccess) {
                        // The local country holds the view model's ceritifCountry string and
                        // shadows the field, so the audit flags are read through this.country
                        // instead.
                        val nation = viewModel.nationality.get()
                        val num = viewModel.ceritifCard.get()
                        val certificateType = viewModel.certificateType.get()
                        val country = viewModel.ceritifCountry.get()
                        val certificationName = viewModel.ceritifType.get()
                        val isMachineAudit = this.country?.isMachineAudit
                        val isSeniorMachineAudit = this.country?.isSeniorMachineAudit
                        val manualAudit = this.country?.isManualAudit
                        val realName = binding.realNameInput.text.toString()
                        val simpleRealNameInfo = SimpleRealNameInfo(
                            nation,
                            country,
                            num,
                            realName,
                            certificateType,
                            isMachineAudit,
                            isSeniorMachineAudit,
                            manualAudit,
                            certificationName)
                        // to ocr or not
                        val bundle = Bundle()
                        bundle.putParcelable("simple_real_name", simpleRealNameInfo)
                        // A RESULT_OK from this launch makes onActivityResult close this screen as
                        // well.
                        startActivityForResult(Intent(this@SimpleRealVerifiedActivity, SubmitIDCardActivity::class.java).putExtras(bundle), FOREIGN_SUBMIT_ID_CARD_REQUEST_CODE)
                    } else {
                        showMsg(common.message)
                    }

                }
                4 -> {
                    val userInfo = common.data as UserInfoEntity
                    // Stores the refreshed user. finish() does not return from this method, so the
                    // isOcr check below still runs for a "CHN" nationality.
                    GM.saveUserInfo(userInfo)
                    if (userInfo.nationality == "CHN") {
                        setResult(RESULT_OK)
                        finish()
                    }
                    if (country?.isOcr == 0) {
                        // This screen is launched without the bundle, and onActivityResult does
                        // not react to this request code, so this screen stays open when it
                        // returns.
                        startActivityForResult(Intent(this@SimpleRealVerifiedActivity, SubmitIDCardActivity::class.java), NO_ORC_VERITY_REQUEST_CODE)
                    }
                }
            }
        return 0
    }

    //国籍
    private fun requestCountryCode() {
        // Request id 1, so the reply is handled by case 1 of initServerResponse.
        viewModel.addReuest(1, false, true, viewModel.model?.getCountryCode( viewModel.setParams("type", 1)))
    }

    /**
     * 点击获取选择的国籍信息
     */
    private fun initializeCountryCode() {
        binding.nationality.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (countries.isEmpty()) {
                return@setOnClickListener
            }
            val countryEntityDialog =
                NationalityDialog(this, countries, object : CountryEntityItemListener {
                    override fun onItemClick(countryEntity: CountryEntity) {
                        // Certificate types belong to the chosen country, so the previous type and
                        // its title are cleared. The empty title makes clickEnable false until a
                        // new type is picked.
                        country = countryEntity
                        viewModel.nationality.set(country?.nationality)
                        viewModel.ceritifType.set("")
                        binding.nationalityTitle.text = country?.nationalityName
                        binding.certificationTitle.text = ""
                        binding.certificationTitle.hint = resources.getString(R.string.type_certify_null)
                        viewModel.clickEnable.postValue(clickEnable())
                    }
                })
            countryEntityDialog.show(supportFragmentManager, "NationalityDialog")
        }
    }

    /**
     * 是否为国内用户（UserType.Domestic）
     */
    private fun isCHN(nationality: String): Boolean {
        // getSdkType is called for its effect of setting kycTool.sdkType, which is then compared
        // with UserType.Domestic.
        kycTool.getSdkType(nationality)
        Log.d(TAG, "kycTool.sdkType: ${kycTool.sdkType}, userInfo?.nationality: $nationality")
        if (kycTool.sdkType == UserType.Domestic) {
            return true
        }
        return false
    }

    /**
     * 点击显示证件分类 && 获取证件分类，名称信息
     */
    private fun initializeCertificationType() {
        binding.certification.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Nothing happens while no country is selected, for example before the country list
            // has loaded.
            country?.let { it ->
                val filteredTypes = filterCertificateType(it)

                // A stored certificateType of 0 means nothing has been chosen yet, so the first
                // type of the country is preselected; otherwise the stored type is used as the
                // default id.
                var id = if (viewModel.certificateType.get() == 0) filteredTypes.first()
                    .id() else viewModel.certificateType.get().toString()
                CommonListSelectedSheetFragment.Builder<CertificateTypeBean>()
                    .setDefaultId(id).setDataList(
                        filteredTypes
                    ).setOnItemClickListener(object :
                        CommonListSelectedSheetFragment.OnCommonTextListItemClickListener<CertificateTypeBean> {
                        override fun onItemClick(item: CertificateTypeBean) {
                            binding.certificationTitle.text = item.text()
                            viewModel.ceritifType.set(item.text())
                            Log.d(
                                "initializeCertificationType",
                                "country: ${it.nationalityName}, ceritifType: ${viewModel.ceritifType.get()}, certificationTitle: ${item.text()}"
                            )
                            // A null item.type stores 0, which makes the next opening of the sheet
                            // preselect the first type again.
                            viewModel.certificateType.set(item.type?.toInt() ?: 0)
                            viewModel.clickEnable.postValue(clickEnable())
                        }

                        override fun onDismiss() {

                        }
                    }).build().show(supportFragmentManager, "CommonListSelectedSheetFragment")
            }
        }
    }

    private fun filterCertificateType(item: CountryEntity): List<CertificateTypeBean> {
        val gson = Gson()
        val listType = object : TypeToken<List<CertificateTypeBean>>() {}.type
        // Parses the country's certificateType JSON string and returns every entry it contains.
        return gson.fromJson(item.certificateType, listType)
    }

    private fun initializeSubmit() {
        // Checks run in order: certificate type, then card number, then country name. Only the
        // first empty one is reported, and any empty one stops the request. A full set sends
        // request 3 with the real name from ceritifName; case 3 later reads the name from
        // realNameInput instead.
        binding.submit.getButtonView()?.setOnClickListener {
            if (StringUtils.isEmpty(viewModel.ceritifType.get())) {
                showMsg(resources.getString(R.string.type_certify_null))
            } else if (StringUtils.isEmpty(viewModel.ceritifCard.get())) {
                showMsg(resources.getString(R.string.number_certify_null))
            }
            else if (StringUtils.isEmpty(viewModel.ceritifCountry.get())) {
                showMsg(resources.getString(R.string.choose_country))
            } else {
                viewModel.addReuest(3, true, true, viewModel.model?.simpleRealNameIdentityVerification( viewModel.setParams(
                    "nationality",
                    viewModel.nationality.get(),
                    "cardNo",
                    viewModel.ceritifCard.get(),
                    "realName",
                    viewModel.ceritifName.get(),
                    "certificateType",
                    viewModel.certificateType.get(),
                    "nationalityName",
                    viewModel.ceritifCountry.get(),
                    "certificateName",
                    viewModel.ceritifType.get())
                ))
            }
        }
    }

    /**
     * 实名认证成功后更新用户信息
     */
    private fun updateUserInfo() {
        // Sends request 4 with no extra parameters; case 4 saves the result and decides whether to
        // finish.
        viewModel.addReuest(4, false, true, viewModel.model?.info( viewModel.setParams()))
    }

    private fun showStatusBar() {
        // Light mode uses dark status bar icons on a light bar; the else branch pairs light icons
        // with a dark bar.
        if (isLight) {
            BarUtils.setStatusBarLightMode(this, true)
            BarUtils.setStatusBarColor(
                this,
                Color.parseColor("#FFFFFF")
            )
        } else {
            BarUtils.setStatusBarLightMode(this, false)
            BarUtils.setStatusBarColor(
                this,
                Color.parseColor("#FF1D2027")
            )
        }
    }

    override fun getResources(): Resources {
        var resources = super.getResources()
        // Scales every resource lookup on this screen, including those in listeners, so that a 896
        // unit design height fills the screen height.
        resources = AdaptScreenUtils.adaptHeight(resources, 896)
        return resources
    }

    /**
     * Registered as a property initializer, which the Activity Result API requires to happen
     * before the activity starts. A SELECT_NATION_CODE result applies the same reset as the
     * nationality dialog; other result codes are ignored.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == NationSelectActivity.SELECT_NATION_CODE) {
                val countryEntity =
                    result.data?.getParcelableExtra("select_nation_data") as CountryEntity?
                country = countryEntity
                viewModel.nationality.set(country?.nationality)
                viewModel.ceritifType.set("")
                binding.nationalityTitle.text = country?.nationalityName
                binding.certificationTitle.text = ""
                binding.certificationTitle.hint = resources.getString(R.string.type_certify_null)
                viewModel.clickEnable.postValue(clickEnable())
            }

        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //证件提交页返回成功后关闭
        if (requestCode == FOREIGN_SUBMIT_ID_CARD_REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

}

/**
 * Request codes for the two SubmitIDCardActivity launches; SIMPLE_REAL_NAME matches the key used
 * for the SimpleRealNameInfo extra.
 */
const val NO_ORC_VERITY_REQUEST_CODE = 1001
const val FOREIGN_SUBMIT_ID_CARD_REQUEST_CODE = 3001
const val SIMPLE_REAL_NAME = "simple_real_name"
