/*
 * Displays a user's verified real-name details. initFlow first copies the cached GM.userInfo
 * values into the four fields so the screen is not blank. It then issues request type 1 for the
 * real-name info. On a successful response, initServerResponse overwrites the same fields with the
 * server's RealNameEntity. Failed responses and other types leave the cached values on screen.
 */
package com.priretia.main.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.priretia.main.R
import com.priretia.main.databinding.ActivityRealVerifiedSuccessBinding
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.RealNameEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import me.goldze.mvvmhabit.utils.SPUtils

class RealVerifiedSuccessActivity : BaseA<ActivityRealVerifiedSuccessBinding, UserVm>() {


    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_real_verified_success
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initFlow(): Int {
        binding.handler = this
        setStatuBarPading(1)
        setStatusBarColor( R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.certification))
        setNaviLeftImg(0,R.drawable.cr_back_icon)

       // The cached certificateType is shown as it is stored, while the server path below maps it
       // to a localized label.
       GM.userInfo?.let {
           binding.nationalityValue.text = GM.userInfo?.nationality
           binding.userNameValue.text = GM.userInfo?.realName
           binding.cardTypeValue.text = GM.userInfo?.certificateType
           binding.cardNumValue.text = GM.userInfo?.cardNo
       }

        var textColor = R.color.white
        var bg = R.color.main_dark_bg
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            textColor = R.color._333333
            bg = R.color.white
        }
        binding.actionBar.navi3Title.setTextColor(ContextCompat.getColor(this,textColor))
        binding.actionBar.layoutNavi3.setBackgroundColor(ContextCompat.getColor(activity,bg))
        // The tag 1 passed here comes back as common._type and selects the branch in
        // initServerResponse. The empty map sends the request with no parameters.
        viewModel.addReuest(1, true,true, viewModel.model?.getRealNameInfo(hashMapOf<String, Any>()))
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess) {
            when(common._type) {
                1 -> {
                    // The cast requires every type 1 response to carry a RealNameEntity; any other
                    // payload throws ClassCastException.
                    val data = common.data as RealNameEntity
                    binding.userNameValue.text = data.realName
                    binding.cardTypeValue.text =
                        if (data.certificateType == 1) resources.getString(R.string.id_card) else resources.getString(
                            R.string.passport
                        )
                    binding.cardNumValue.text = data.cardNo
                    binding.nationalityValue.text = data.nationality
                }
                else -> {}
            }
        }
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }
}
