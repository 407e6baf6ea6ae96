/*
 * Shows why real-name verification failed and offers a resubmit path. initFlow fills the reason
 * from the shared GM.userInfo and themes the action bar from the THEME_TYPE preference. The
 * resubmit button then branches on the audit state and the nationality. It either returns a result
 * code to the caller or opens SubmitIDCardActivity, and in both cases it closes this screen.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.priretia.main.R
import com.priretia.main.databinding.ViewCerifyVerifyFailedBinding
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import me.goldze.mvvmhabit.utils.SPUtils

class RealVerifiedErrorActivity : BaseA<ViewCerifyVerifyFailedBinding, UserVm>() {



    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.view_cerify_verify_failed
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

        // With no user info the reason text is left as the layout defines it.
        if (GM.userInfo!= null) {
           binding.reasonContent.text = GM.userInfo?.auditRemark
        }

        var textColor = R.color.white
        var bg = R.color.main_dark_bg
        // THEME_TYPE 0 gives dark text on a white bar; any other stored value keeps white text on
        // main_dark_bg.
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            textColor = R.color._333333
            bg = R.color.white
        }
        binding.actionBar.navi3Title.setTextColor(ContextCompat.getColor(this,textColor))
        binding.actionBar.layoutNavi3.setBackgroundColor(ContextCompat.getColor(activity,bg))

        binding.reSubmit.setOnClickListener {
            val userInfo = GM.userInfo
            // audit states 5 and 8 hand the result back to the caller
            var verifiedAudit = userInfo?.verifiedAudit
            if (verifiedAudit == 5 || verifiedAudit == 8) {
                // 2098 and 2099 are plain numbers, so the calling screen must check for exactly
                // these values.
                setResult(2098)
                finish()
                return@setOnClickListener
            }

           // A null userInfo also lands here, because null != "CHN" is true, so a missing profile
           // returns 2099.
           if (userInfo?.nationality != "CHN") {
               setResult(2099)
               finish()
           } else {
               // Only a nationality of exactly "CHN" with an audit state other than 5 or 8 reaches
               // the ID card submission screen.
               startActivityForResult(Intent(this,SubmitIDCardActivity::class.java),
                   1002
               )
               finish()
           }
        }

        return 0
    }


    /**
     * 重新提交
     */
    fun onRestCommitClick() {
        // Opens CertificationActivity without finishing this screen, unlike the resubmit listener.
        startActivity(Intent(this,CertificationActivity::class.java))
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }
}
