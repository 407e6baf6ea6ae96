/*
 * Shows the entry screen for real-name certification with a navigation bar that follows the theme.
 * It opens SubmitIDCardActivity when the layout calls onGoToSetClick through the handler bound in
 * initFlow.
 */
package com.priretia.main.activity

import android.content.res.Resources
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivityPrimaryCertificationBinding
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import me.goldze.mvvmhabit.utils.SPUtils

class PrimaryCertificationActivity : BaseA<ActivityPrimaryCertificationBinding, UserVm>() {

    override fun initLayout(savedInstanceState: Bundle?): Int =
        R.layout.activity_primary_certification


    override fun getResources(): Resources {
        // Every resource lookup from this activity is scaled so that its layouts follow an
        // 896-unit design height.
        return AdaptScreenUtils.adaptHeight(super.getResources(), 896)
    }


    override fun initArgument(): Int = 0

    override fun initFlow(): Int {

        // Binding this activity as the handler lets the layout call onGoToSetClick.
        binding.setHandler(this)
        setStatuBarPading(1)
        setStatusBarColor(R.color.white,R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.real_name_certificate))

        // A THEME_TYPE of 0 gives a white bar, and any other value gives the dark background.
        val theme = SPUtils.getInstance().getInt("THEME_TYPE")
        val bg = if(theme == 0){
            R.color.white
        } else {
            R.color.main_dark_bg
        }
        binding.actionBar.layoutNavi3 .setBackgroundColor(ContextCompat.getColor(activity,bg))
        setNaviLeftImg(0, R.drawable.cr_back_icon)

        return 0
    }

    fun onGoToSetClick(): Boolean {
        ActivityUtils.startActivity(SubmitIDCardActivity::class.java)
        // Always returns false after starting the next screen, and this activity stays open.
        return false
    }



    override fun initServerResponse(common: CommonResponse<*>): Int = 0

    override fun initVM(): Class<UserVm> = UserVm::class.java
}
