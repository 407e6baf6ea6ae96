/*
 * Shows the app's name and version, sends a version check on a debounced tap, and opens the user
 * agreement through the browser route. The check goes out through viewModel.addReuest as type 1.
 * initServerResponse fills versionTip only for responses that carry that same type and a success
 * flag, so the two numbers must stay equal.
 */
package com.evmevex.user.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityAboutBinding
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.UpdateEntity
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getLang

/**
 * About the app: its name and version, a check for a newer version (the server's answer shows
 * beside the row), and the user agreement in the in-app browser.
 */
class AboutActivity : BaseA<ActivityAboutBinding, UserVm>() {

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_about
    override fun initArgument(): Int = 0
    override fun initVM(): Class<UserVm> = UserVm::class.java

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setNaviTitle(202, resources.getString(R.string.about))
        binding.appName.text = AppUtils.getAppName()
        binding.versionName.text = AppUtils.getAppVersionName()
        // applySingleDebouncing drops taps that come within the debounce window, so rapid taps
        // send one version request, not several.
        ClickUtils.applySingleDebouncing(binding.checkVersion) {
            viewModel.addReuest(1, true, true, viewModel.model?.getAppVersionInfo(viewModel.setParams(
                "language", getLang(this).langName, "version", AppUtils.getAppVersionName(),
                "deviceType", 2, "appChannel", "AppWeb")))
        }
        binding.userAgreement.setOnClickListener {
            // The query parts are joined with "&", not "?", so the address in the constant must
            // already carry a query. Locale follows the app language, as it does in the version
            // request.
            ARouter.getInstance().build("/main/Browser")
                .withString("url", NPC.PROTOCOL_REGISTRATION + "&locale=" + getLang(this).langName + "&hideHeader=true")
                .withBoolean("show_title_bar", true)
                .withString("title", resources.getString(R.string.about_user_agreement))
                .navigation()
        }
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common._type == 1 && common.isSuccess) {
            // The cast expects every successful type-1 answer to carry an UpdateEntity; any other
            // data, including null, throws here.
            val update = common.data as UpdateEntity
            // Only an explicit true shows the new version; null or false gives the up-to-date
            // text. For example, isNeedUpdate=true with version 2.1.0 puts 2.1.0 into
            // new_version_found.
            binding.versionTip.text = if (update.isNeedUpdate == true)
                resources.getString(R.string.new_version_found, update.version)
            else resources.getString(R.string.already_latest_version)
        }
        return 0
    }
}
