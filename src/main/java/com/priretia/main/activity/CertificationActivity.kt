/*
 * Drives the form through UserVm. initFlow binds the view model, requests the country list as
 * request 1, and wires the pickers and the commit button; initServerResponse routes each answer by
 * its _type. Nationality and certificate type are written into the view model's observable fields.
 * Each photo button records in picking the URL field and the ImageView it targets, so the one
 * shared content picker knows where to upload and show the result. Commit sends the typed details
 * as request 2, and a successful answer starts the video step with the three photo URLs.
 */
package com.priretia.main.activity

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priretia.main.R
import com.priretia.main.databinding.ActivityRealNameCertificationBinding
import com.priretia.main.dialog.CountryEntityItemListener
import com.priretia.main.dialog.NationalityDialog
import com.priretia.main.fragment.CommonListSelectedSheetFragment
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.CertificateTypeBean
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.FunctionScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The first screen of the older real-name certification flow ("实名认证"): nationality, certificate
 * type, name, number and the three ID photos. The details go to the server, the photos on to the
 * video step. The H5 page router opens it by its class name, RealVerifiedErrorActivity opens it
 * again to re-submit, and CertificationVideoActivity closes it once the certification is committed.
 */
class CertificationActivity : BaseA<ActivityRealNameCertificationBinding, UserVm>() {
    /**
     * Filled by the answer to request 1 and empty until then, so the nationality button does
     * nothing before the list arrives.
     */
    private var countries = arrayListOf<CountryEntity>()
    /**
     * The chosen country. Its certificateType string holds the JSON list of certificate types the
     * user can select.
     */
    private var country: CountryEntity? = null
    /**
     * The URL field and ImageView of the last upload button pressed. Each press overwrites it, so
     * a result always goes to the latest slot.
     */
    private var picking: Pair<ObservableField<String>, ImageView>? = null

    /**
     * A cancelled pick gives a null uri and changes nothing. A result that arrives with no slot
     * recorded is also dropped.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        val slot = picking
        if (uri != null && slot != null) upload(slot, uri)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_real_name_certification

    override fun initArgument(): Int = 0

    override fun initFlow(): Int {
        binding.viewModel = viewModel
        // Type 2 enables the form's fields (viewEnable).
        viewModel.initActType(2)
        // Request 1 with parameter type=1; its answer comes back to initServerResponse as _type 1.
        viewModel.addReuest(1, false, true, viewModel.model?.getCountryCode(viewModel.setParams("type", 1)))
        binding.tvCountryCitizenship.setOnClickListener {
            if (countries.isNotEmpty()) NationalityDialog(this, countries, object : CountryEntityItemListener {
                override fun onItemClick(countryEntity: CountryEntity) {
                    country = countryEntity
                    viewModel.nationality.set(countryEntity.nationality)
                    viewModel.ceritifCountry.set(countryEntity.nationalityName)
                    // The type names belong to the previous country's list, so the shown type is
                    // cleared whenever a new country is picked.
                    viewModel.ceritifType.set("")
                }
            }).show(supportFragmentManager, "NationalityDialog")
        }
        binding.tvTypeCertificate.setOnClickListener {
            // Parses the chosen country's certificateType as a JSON list of CertificateTypeBean.
            // The result is null while no country has been chosen.
            val types = country?.let { Gson().fromJson<List<CertificateTypeBean>>(it.certificateType, object : TypeToken<List<CertificateTypeBean>>() {}.type) }
            // Nothing opens when the list is null or empty. Otherwise the sheet opens with the
            // first type preselected.
            if (!types.isNullOrEmpty()) CommonListSelectedSheetFragment.Builder<CertificateTypeBean>().setDefaultId(types.first().id())
                .setDataList(types).setOnItemClickListener(object : CommonListSelectedSheetFragment.OnCommonTextListItemClickListener<CertificateTypeBean> {
                    override fun onItemClick(item: CertificateTypeBean) {
                        viewModel.ceritifType.set(item.text())
                        // The bean's type string is stored as an int, with 0 when the type is
                        // null.
                        viewModel.certificateType.set(item.type?.toInt() ?: 0)
                    }

                    override fun onDismiss() {}
                }).build().show(supportFragmentManager, "CommonListSelectedSheetFragment")
        }
        val img = binding.layoutImg
        img.tvUploadOne.setOnClickListener { pick(viewModel.ceritifFrontUrl, img.ivUploadOne) }
        img.tvUploadTwo.setOnClickListener { pick(viewModel.ceritifBackUrl, img.ivUploadTwo) }
        img.tvUploadThird.setOnClickListener { pick(viewModel.ceritifMoneyUrl, img.ivUploadThird) }
        img.tvCommit.setOnClickListener {
            // Request 2 sends only the typed details. The photo URLs are not part of it; they go
            // on to the video step in initServerResponse.
            viewModel.addReuest(2, true, true, viewModel.model?.simpleRealNameIdentityVerification(viewModel.setParams(
                "nationality", viewModel.nationality.get(), "cardNo", viewModel.ceritifCard.get(), "realName", viewModel.ceritifName.get(),
                "certificateType", viewModel.certificateType.get(), "nationalityName", viewModel.ceritifCountry.get(), "certificateName", viewModel.ceritifType.get())))
        }
        return 0
    }

    private fun pick(url: ObservableField<String>, image: ImageView) {
        // Records the target slot before launching, because the result callback receives only the
        // uri.
        picking = url to image
        pickImage.launch("image/*")
    }

    /** Uploads the picked photo as a KYC image, keeps its URL and shows it in its slot. */
    private fun upload(slot: Pair<ObservableField<String>, ImageView>, uri: Uri) {
        // One cache file per ImageView id, so a second pick for the same slot overwrites the first
        // file.
        val file = File(cacheDir, "certification_${slot.second.id}.jpg")
        // Copies the picked content into the cache file. If the provider gives no stream, the
        // method returns before any loading indicator is shown.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        showLoading()
        FunctionScope.launch {
            // An exception or an unsuccessful answer yields null; otherwise the result is the URL
            // of the first item returned.
            val url = runCatching { UploadDisposableCoroutine(file).run() }.getOrNull()?.takeIf { it.isSuccess() }?.data?.firstOrNull()?.url
            // Switches back to the main thread before hiding the loading indicator and touching
            // views.
            withContext(Dispatchers.Main) {
                hideLoading()
                if (url == null) showMsg(getString(R.string.certification_upload_error))
                else {
                    slot.first.set(url)
                    // Clearing first forces a reload, because ImageView skips setImageURI when the
                    // uri equals the current one, and a re-pick reuses the same file uri.
                    slot.second.setImageURI(null)
                    slot.second.setImageURI(Uri.fromFile(file))
                }
            }
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        // The answer to request 1 carries the country list; the cast is unchecked.
        if (common._type == 1 && common.isSuccess) countries = common.data as ArrayList<CountryEntity>
        if (common._type == 2) {
            // A photo with no URL is passed on as an empty string; for example, a third photo
            // never uploaded arrives at the video step as "".
            if (common.isSuccess) startActivity(CertificationVideoActivity.newIntent(this, viewModel.ceritifFrontUrl.get() ?: "",
                viewModel.ceritifBackUrl.get() ?: "", viewModel.ceritifMoneyUrl.get() ?: ""))
            else showMsg(common.message)
        }
        return 0
    }

    override fun initVM(): Class<UserVm> = UserVm::class.java
}
