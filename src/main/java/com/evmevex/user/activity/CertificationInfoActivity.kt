/*
 * Displays the user's real-name certification details. initFlow sets the status bar and title,
 * then queues a request through UserVm that calls getRealNameInfo with an empty parameter map,
 * tagged with REQUEST_USER_INFO. initServerResponse fills the card number, card type, name and
 * nationality. It does so only when the call succeeded and the response carries this screen's tag.
 */
package com.evmevex.user.activity

import android.os.Bundle
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityCertificationInfoBinding
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.RealNameEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import java.util.HashMap

class CertificationInfoActivity : BaseA<ActivityCertificationInfoBinding, UserVm>() {

    /**
     * Tag that matches a queued request to its response in initServerResponse.
     */
    private val REQUEST_USER_INFO = 1

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_certification_info
    override fun initArgument(): Int = 0
    override fun initVM(): Class<UserVm> = UserVm::class.java


    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color._F6F6F6, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(com.priretia.main.R.string.real_name_certificate))
        fetchUserInfo()
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        // Failed responses, and responses with any other type tag, are ignored, so the views keep
        // their layout values.
        if (common.success() && common._type == REQUEST_USER_INFO) {
            // If data is not a RealNameEntity, the cast throws before any view is set. The
            // exception is only logged.
            try {
                var realName = common.data as RealNameEntity
                binding.cardNumTv.text = realName.cardNo
                // certificateType is compared as text: "1" shows the ID card label, and any other
                // value, including null, shows the passport label.
                binding.cardTypeTv.text = if (realName.certificateType.toString() == "1") resources.getString(R.string.id_card) else  resources.getString(R.string.passport)
                binding.userNameTv.text = realName.realName
                binding.nationalityTv.text = realName.nationality
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return 0
    }

    private  fun fetchUserInfo(){
        viewModel.addReuest(
            REQUEST_USER_INFO,
            true,
            true,
            viewModel.model?.getRealNameInfo(HashMap<String, Any>())
        )
    }
}
