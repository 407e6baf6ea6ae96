/*
 * Screen that invites the user to become an advertiser. Its apply button opens the application
 * form for a result when the login check passes. This screen finishes as soon as the form returns.
 */
package com.pp.otc.activity

import com.priretia.main.units.isLoginOrToLogin
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.databinding.ActivityAdvertisersApplyBinding
import com.pp.otc.viewmodel.OtcVm

class AdvertisersApplyActivity: BaseA<ActivityAdvertisersApplyBinding, OtcVm>()
{
    /**
     * Registered as a field so it exists before the activity starts; any result from the form,
     * whether OK or cancelled, finishes this screen.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        finish()
    }

    override fun initArgument(): Int
    {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int
    {
        return R.layout.activity_advertisers_apply
    }

    override fun initVM(): Class<OtcVm>
    {
        return OtcVm::class.java
    }

    override fun initFlow(): Int
    {
        // Exposes this activity to the layout as its handler variable.
        binding.handler = this
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.app_apply_title))

        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int
    {
        return 0
    }

    fun onBtnApplyNowClick(): Boolean
    {
        // The form opens only when isLoginOrToLogin returns true; otherwise nothing is launched
        // here.
        if (isLoginOrToLogin())
        {
            startForResult.launch(
                Intent(this, ApplyAdvertisersFormActivity::class.java)
                    .putExtra(
                        "appeal_operate_type",
                        AppealOperateType.Appeal.ordinal
                    )
            )
        }
        // Returns false whether or not the form was opened.
        return false
    }

}
