/*
 * Offers the user a choice to start identity verification or leave, and reports the outcome to the
 * caller through the activity result. VerifiedActivity is launched through a registered result
 * launcher, and this screen closes only when that activity returns RESULT_OK.
 */
package com.evmevex.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityRouteKycBinding
import com.priretia.main.features.verified.VerifiedActivity
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

class RouteKycActivity : BaseA<ActivityRouteKycBinding, UserVm>(){
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. Any result other than OK leaves this screen open.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_route_kyc
    }

    override fun initFlow() : Int{
        binding.identify.setOnClickListener {
            startForResult.launch(Intent(this, VerifiedActivity::class.java))
        }
        // Set before any button is used, so closing through cancel or back reports 400 unless a
        // successful verification has already replaced it with RESULT_OK.
        setResult(KYC_CANCEL_CODE)
        binding.cancel.setOnClickListener { finish() }
        binding.back.setOnClickListener { finish() }
        return 0
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    companion object{
        const val KYC_CANCEL_CODE = 400
    }
}
