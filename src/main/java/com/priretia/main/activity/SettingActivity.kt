/*
 * Settings screen that shows the version label, the current language and the login state, and
 * sends taps to version checking, sign-out, a config page or the language picker. Requests go
 * through the view model's addReuest with a type number (1 for version info, 2 for sign-out, 4 for
 * the online-time upload). Successful replies come back to initServerResponse, which branches on
 * that same number. Sign-out is a chain: the exit tap first passes online-time stats to
 * uploadOnlineTime, then posts the sign-out request 500 ms later. A successful type 2 reply logs
 * out locally, opens the login route and finishes this screen.
 */
package com.priretia.main.activity

import com.priretia.main.units.isLoginOrToLogin
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivitySettingBinding
import com.priretia.main.units.StatisticsOnlineTime
import com.priretia.main.units.onlineTimeOnCreate
import com.priretia.main.units.onlineTimeWrite
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.UrlType
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getLang

import me.goldze.mvvmhabit.utils.CommonUtils
import me.goldze.mvvmhabit.utils.SPUtils

class SettingActivity : BaseA<ActivitySettingBinding, UserVm>() {
    /**
     * Sent as the language parameter of the version-info request; it is never reassigned in this
     * class, so that request always carries zh_cn.
     */
    private var language = "zh_cn"

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initFlow(): Int {
        setNaviTitle(202, resources.getString(R.string.common_setting))
        setStatusBarColor(R.color._F6F6F6, R.color.main_dark_bg)
        setStatuBarPading(1)
        // The login flag bound into the layout is true only for a token that is neither null nor
        // empty.
        binding.isLogin = !GM.getToken().isNullOrEmpty()
        // The version label is prefixed by the saved server environment: with version name 1.2.0,
        // a DebugUrl key shows "Test 1.2.0" and UatUrl shows "Uat 1.2.0". ReleaseUrl, a missing
        // entry (which defaults to the release key) and any unknown key all show plain "1.2.0".
        val key = SPUtils.getInstance().getString("URL_TYPE", UrlType.ReleaseUrl.getKey())
        val version = if (key == UrlType.ReleaseUrl.getKey()) {
            AppUtils.getAppVersionName()
        } else if (key == UrlType.DebugUrl.getKey()) {
            "Test ${AppUtils.getAppVersionName()}"
        } else if (key == UrlType.UatUrl.getKey()) {
            "Uat ${AppUtils.getAppVersionName()}"
        } else {
            // 其他类型
            AppUtils.getAppVersionName()
        }
        binding.tvVersion.text = version
        binding.langValue.text = getLang(this).langShowName
        return 0
    }

    /**
     * Reads the channelValue string from the application's manifest meta-data. Returns an empty
     * string when getActivity() yields null, and null when the meta-data bundle or the key is
     * absent.
     */
    private fun getChannel(): String? {
        val activity = this.getActivity() ?: return ""
        return activity.packageManager?.getApplicationInfo(
            activity.packageName,
            PackageManager.GET_META_DATA
        )?.metaData?.getString("channelValue")
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.layout_version -> {
                // Type 1 tags this version-info request; initServerResponse has no branch for type
                // 1, so nothing in this class acts on its reply.
                viewModel.addReuest(
                    1,
                    true,
                    true,
                    viewModel.getModel()?.getAppVersionInfo(
                        viewModel
                            .setParams(
                                "language", language,
                                "version", com.priretia.mvvmhabit.app.version,
                                "deviceType", 2,
                                "appChannel", "AppWeb",
                            )
                    )
                )
            }
            R.id.tv_exit -> {
                // The callback receives the collected online-time stats, possibly null, which
                // uploadOnlineTime checks before sending anything.
                onlineTimeOnCreate {
                    uploadOnlineTime(it)
                }
                // The Handler is bound to the current thread's looper, and sign-out is posted 500
                // ms after the upload code above has been started. Its type 2 success leads to the
                // logout branch.
                Handler().postDelayed({
                    viewModel.addReuest(
                        2,
                        false,
                        true,
                        viewModel.getModel()?.userSignOut(viewModel.setParams())
                    )
                }, 500)
            }
            R.id.config -> {
                // The config page opens only when this helper invokes the lambda, not on every
                // tap.
                CommonUtils.startCountClickNumAndOk {
                    startActivity(Intent(getActivity(), ConfigPageActivity::class.java))
                }
            }
            R.id.language_set -> {
                startActivity(Intent(getActivity(), SettingLangActivity::class.java))
            }
        }
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess()) {
            // The numbers match the type arguments passed to addReuest in this class: 2 is the
            // sign-out reply and 4 the online-time upload reply. Failed replies fall through with
            // no action.
            when (common._type) {
                2 -> {
                    GM.logout()
                    ARouter.getInstance().build("/user/Login").navigation()
                    // Finishing removes the settings screen, so going back from the login screen
                    // does not return here.
                    finish()
                }
                4 -> {
                    // Runs once for each successful upload reply; uploadOnlineTime may send one
                    // upload for each matching entry.
                    onlineTimeWrite()
                }
            }
        }
        return 0
    }

    /**
     * 上报用户在线时长统计
     */
    private fun uploadOnlineTime(params: StatisticsOnlineTime?) {
        // Returns without sending anything when there are no stats, isLoginOrToLogin(false)
        // returns false, no user info is stored, or the list is empty.
        if (params == null) return
        isLoginOrToLogin(false).let { login ->
            if (login == false) {
                return
            }
        }
        GM.getUserInfo()?.let { userInfo ->
            val userId = userInfo.userId
            if (params.list.isEmpty()) {
                return
            }
            params.list.forEach {
                // Only entries belonging to the current user are uploaded, and each match sends
                // its own type 4 request.
                if (userId == it.userId) {
                    // Milliseconds since the last activity. A null timestamp counts as 0, so the
                    // gap then equals the current clock value.
                    val userEndActiveTimestamp = System.currentTimeMillis() - (it.userEndActiveTimestamp ?: 0L)
                    // Activity that ended within 20 minutes (1,200,000 ms) counts as lasting until
                    // now: last active 5 minutes ago gives 300,000 ms, so the end time becomes the
                    // current time. Last active 30 minutes ago keeps the stored timestamp as the
                    // end. With a null timestamp the gap is the whole clock value, far over the
                    // limit, and the fallback returns that gap, which is the current time in
                    // milliseconds.
                    val longTime = if (userEndActiveTimestamp < 1000 * 60 * 20) { // 20分钟
                        System.currentTimeMillis()
                    } else {
                        it.userEndActiveTimestamp ?: userEndActiveTimestamp
                    }
                    viewModel.addReuest(
                        4,
                        true,
                        true,
                        viewModel.getModel()?.uploadUserActiveTime(
                            viewModel
                                .setParams(
                                    "deviceUsedStartTime",
                                            params.enterTimestamp,
                                    "deviceUsedEndTime",
                                            params.exitTimestamp,
                                    "userUsedStartTime",
                                            it.userStartOnlineTimestamp,
                                    "userUsedEndTime",
                                            it.userEndOnlineTimestamp,
                                    "userActiveStartTime",
                                            it.userStartActiveTimestamp,
                                    "userActiveEndTime",
                                            longTime
                                )
                        )
                    )
                }
            }
        }
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }
}
