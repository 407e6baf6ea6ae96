/*
 * Shows a static certification screen that only sets the status bar, title, back icon and theme
 * colors. It sends no request and ignores every server response.
 */
package com.priretia.main.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.priretia.main.R
import com.priretia.main.databinding.ViewCerifyVerifiedBinding
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import me.goldze.mvvmhabit.utils.SPUtils

class RealVerifiedTypeActivity : BaseA<ViewCerifyVerifiedBinding, UserVm>() {


    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.view_cerify_verified
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initFlow(): Int {
        // Exposes this activity to the layout's handler variable.
        binding.handler = this
        setStatuBarPading(1)
        setStatusBarColor( R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.certification))
        setNaviLeftImg(0,R.drawable.cr_back_icon)

        var textColor = R.color.white
        var bg = R.color.main_dark_bg
        // The same rule as the other certification screens: THEME_TYPE 0 gives dark text on white,
        // and anything else gives white text on main_dark_bg. Change them together to keep the
        // screens consistent.
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            textColor = R.color._333333
            bg = R.color.white
        }
        binding.actionBar.navi3Title.setTextColor(ContextCompat.getColor(this,textColor))
        binding.actionBar.layoutNavi3.setBackgroundColor(ContextCompat.getColor(activity,bg))
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }
}
