/*
 * Gates account actions behind verification prerequisites. It reads the cached user from GM, and
 * when a requirement is missing it shows a confirm dialog whose button routes through ARouter to
 * the screen for that requirement. Each route helper builds its dialog on the activity's
 * supportFragmentManager; on confirm it navigates first and then runs the caller's confirmAction.
 * The judge functions check some of funds password status, verifiedAudit and Google status, in a
 * fixed order, and call passAction only when every check they apply lets the user through. Google
 * status is compared against GoogleStatus ordinals, so reordering that enum changes which branch
 * fires.
 */
package com.priretia.main.units

import android.view.Gravity
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.fragment.GraphicTipCallback
import com.priretia.main.fragment.GraphicTipDialogFragment
import com.priretia.main.fragment.GraphicTipInfo
import com.priretia.main.fragment.SendVerityType
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.CommonDialogFragment
import com.priretia.mvvmhabit.game.role.OnConfirmListener
import com.priretia.main.R as RR

const val KYC_CONFIG_PRIMARY_VERIFY = "kyc_config_primary_verify"

/**
 * Prompts for basic real-name verification. confirmAction is invoked only from the confirm
 * listener, after navigation to the certification state screen has been requested.
 */
fun routeToRealNameIdentification(activity: FragmentActivity, confirmAction: () -> Unit) {
    val dialog = CommonDialogFragment.instance(
        activity.resources.getString(R.string.real_name_identification_first),
        activity.resources.getString(R.string.to_identification)
    )
    dialog.listener = object : OnConfirmListener {
        override fun onConfirmClick() {
            ARouter.getInstance().build("/main/certification_state").navigation()
            confirmAction()
        }
    }
    dialog.show(activity.supportFragmentManager, "")
}

fun routeToGoogleAudio(activity: FragmentActivity) {
    // Status is read once here to pick the wording: UNBIND gets the bind text, and any other
    // value, including a null user, gets the open text.
    val statusStr = GM.getUserInfo()?.googleVerifyStatus

    val content = if (statusStr == GoogleStatus.UNBIND.ordinal) {
        activity.resources.getString(R.string.google_audio_withdraw)
    } else {
        activity.resources.getString(R.string.open_google_audio_withdraw)
    }
    val confirm = if (statusStr == GoogleStatus.UNBIND.ordinal) {
        activity.resources.getString(R.string.to_bind)
    } else {
        activity.resources.getString(R.string.to_open)
    }
    val dialog = CommonDialogFragment.instance(content, confirm, true)
    dialog.listener = object : OnConfirmListener {
        override fun onConfirmClick() {
            // Status is read again at click time, so the route follows the current user: UNBIND
            // goes to Google code fetch and STOP to the safety screen. Any other value, including
            // a null user, leaves url empty and navigates nowhere.
            val url = when (GM.getUserInfo()?.googleVerifyStatus) {
                GoogleStatus.UNBIND.ordinal -> {
                    "/user/googleCodeFetch"
                }
                GoogleStatus.STOP.ordinal -> {
                    "/user/user_safety"
                }
                else -> ""
            }
            if (url.isNotEmpty())
                ARouter.getInstance().build(url).navigation()
        }
    }
    dialog.show(activity.supportFragmentManager, "")
}

/**
 * Variant of routeToGoogleAudio built on GraphicTipDialogFragment. It uses fixed bind wording
 * whatever the status, with separate cancel and bind buttons.
 */
fun routeGoogleAudio(activity: FragmentActivity) {
    val info = GraphicTipInfo(
        activity.resources.getString(R.string.bind_google_code_first),
        null,
        false,
        com.priretia.main.R.mipmap.ic_warn_round,
        activity.resources.getString(com.priretia.main.R.string.cancel),
        activity.resources.getString(com.priretia.main.R.string.to_bind),
        false
    )
    val dialog = GraphicTipDialogFragment.instance(info)
    dialog.listener = object : GraphicTipCallback {
        override fun onLeftClick() {
            dialog.dismiss()
        }

        // Routes by the current Google status in the same way as routeToGoogleAudio, then
        // dismisses. With OPEN or an unlisted status the dialog just closes without navigating.
        override fun onRightClick() {
            val url = when (GM.getUserInfo()?.googleVerifyStatus) {
                GoogleStatus.UNBIND.ordinal -> {
                    "/user/googleCodeFetch"
                }
                GoogleStatus.STOP.ordinal -> {
                    "/user/user_safety"
                }
                else -> ""
            }
            if (url.isNotEmpty())
                ARouter.getInstance().build(url).navigation()
            dialog.dismiss()
        }
    }
    dialog.show(activity.supportFragmentManager, "google_bind")
}

/**
 * Same flow as routeToRealNameIdentification, differing only in the prompt text; both confirm to
 * the same certification state route.
 */
fun routeToHighRealNameIdentification(activity: FragmentActivity, confirmAction: () -> Unit) {
    val dialog = CommonDialogFragment.instance(
        activity.resources.getString(R.string.real_name_high_identification_first),
        activity.resources.getString(R.string.to_identification)
    )
    dialog.listener = object : OnConfirmListener {
        override fun onConfirmClick() {
            ARouter.getInstance().build("/main/certification_state").navigation()
            confirmAction()
        }
    }
    dialog.show(activity.supportFragmentManager, "")
}

/**
 * Confirming opens the nickname editor with an empty nick_name extra and then runs confirmAction.
 */
fun routeToNickNameSetting(activity: FragmentActivity, confirmAction: () -> Unit) {
    val dialog = CommonDialogFragment.instance(
        activity.resources.getString(R.string.nickname_no_set),
        activity.resources.getString(R.string.to_set)
    )
    dialog.listener = object : OnConfirmListener {
        override fun onConfirmClick() {
            ARouter.getInstance().build("/user/EditNickName")
                .withString("nick_name", "").navigation()
            confirmAction()
        }
    }
    dialog.show(activity.supportFragmentManager, "")
}

fun routeToAppealBusinessSetting(activity: FragmentActivity, confirmAction: () -> Unit) {
    val dialog = CommonDialogFragment.instance(
        activity.resources.getString(R.string.create_advert_need_to_appeal_business_first),
        activity.resources.getString(R.string.to_appeal)
    )
    dialog.listener = object : OnConfirmListener {
        // Unlike the other prompts, this one performs no navigation of its own; confirming only
        // runs confirmAction, so the caller decides where to go.
        override fun onConfirmClick() {
            confirmAction()
        }
    }
    dialog.show(activity.supportFragmentManager, "")
}

fun routeToFundPwd(activity: FragmentActivity, confirmAction: () -> Unit) {
    val dialog = CommonDialogFragment.instance(
        activity.resources.getString(R.string.fundPwd_set_first),
        activity.resources.getString(R.string.to_set)
    )
    dialog.listener = object : OnConfirmListener {
        override fun onConfirmClick() {
            // Both callers in this file pass an empty confirmAction, so from the judge functions
            // only this navigation takes effect.
            ARouter.getInstance().build("/user/fund_pwd")
                .withInt("operate_type", 1).navigation()
            confirmAction()
        }
    }
    dialog.show(activity.supportFragmentManager, "")
}

/**
 * Prompts to bind an email. Confirming opens the verification screen with smsType set to
 * SendVerityType.BindAccount's type, then runs confirmAction.
 */
fun routeToEmail(activity: FragmentActivity, confirmAction: () -> Unit) {
    val dialog = CommonDialogFragment.instance(
        activity.resources.getString(R.string.app_bind_email),
        activity.resources.getString(R.string.jump)
    )
    dialog.listener = object : OnConfirmListener {
        override fun onConfirmClick() {
            ARouter.getInstance().build("/user/Verification")
                .withInt("smsType", SendVerityType.BindAccount.type).navigation()
            confirmAction()
        }
    }
    dialog.show(activity.supportFragmentManager, "")
}

/**
 * Requires fundsPasswordStatus 1 and then an OPEN Google status before calling passAction. Each
 * failure shows one prompt and stops, and the funds password is checked first. A null user fails
 * the first comparison through ?. and gets the funds password prompt.
 */
fun baseVerificationJudge(activity: FragmentActivity, passAction: () -> Unit) {
    val user = GM.getUserInfo()
    if (user?.fundsPasswordStatus == 1) {
        // Reaching this branch proves user is non-null, so Kotlin smart-casts it here without ?.
        if (user.googleVerifyStatus == GoogleStatus.OPEN.ordinal) {
            passAction()
        } else {
            //谷歌验证码未开启
            routeToGoogleAudio(activity)
        }
    } else {
        //资金密码未设置
        routeToFundPwd(activity) {}
    }
}

/**
 * Returns true only when passAction ran, so callers can branch on the result. Without
 * isHighVerify, any verifiedAudit other than 3 passes. With it, 1 and 2 show the high
 * identification prompt and 0 shows a centered verifying_audit toast, each returning false.
 * Example: isHighVerify = true and verifiedAudit = 4 matches none of the three checks and still
 * passes.
 */
fun baseFastpayVerificationJudge(
    activity: FragmentActivity,
    isHighVerify: Boolean = false,
    passAction: () -> Unit
): Boolean {
    val user = GM.getUserInfo()
    // A verifiedAudit of 3 skips this block and ends at the basic real-name prompt below,
    // returning false.
    if (user.verifiedAudit != 3) {
        //需要高级认证
        if (isHighVerify) {
            if (user.verifiedAudit == 1) {
                routeToHighRealNameIdentification(activity) {}
                return false
            }
            if (user.verifiedAudit == 2) {
                routeToHighRealNameIdentification(activity) {}
                return false
            }
            if (user.verifiedAudit == 0) {
                ToastUtils.make().setGravity(
                    Gravity.CENTER, 0, 0
                ).show(
                    activity.resources.getString(R.string.verifying_audit)
                )
                return false
            }
        }
        passAction()
        return true
    }
    //未认证
    routeToRealNameIdentification(activity) {}
    return false
}

/**
 * Checks run in order: funds password, then verifiedAudit, then Google status for advertisers. The
 * audit cases match baseFastpayVerificationJudge, with 3 ending at the basic real-name prompt. The
 * first failing check shows its prompt and returns. Unlike the fastpay variant this returns
 * nothing, so callers see the outcome only through passAction running or not.
 */
fun baseOtcVerificationJudge(
    activity: FragmentActivity,
    isHighVerify: Boolean = false,
    isAdvertiser: Boolean = false,
    passAction: () -> Unit
) {
    val user = GM.getUserInfo()
    // The funds password is checked before any audit state, so a user missing both sees only the
    // funds password prompt.
    if (user.fundsPasswordStatus != 1) {
        //资金密码未设置
        routeToFundPwd(activity) {}
        return
    }
    if (user.verifiedAudit != 3) {
        //需要高级认证
        if (isHighVerify) {
            if (user.verifiedAudit == 1) {
                routeToHighRealNameIdentification(activity) {}
                return
            }
            if (user.verifiedAudit == 2) {
                routeToHighRealNameIdentification(activity) {}
                return
            }
            if (user.verifiedAudit == 0) {
                ToastUtils.make().setGravity(
                    Gravity.CENTER, 0, 0
                ).show(
                    activity.resources.getString(R.string.verifying_audit)
                )
                return
            }
        }

    } else {
        //未认证
        routeToRealNameIdentification(activity) {}
        return
    }
    // Google status is enforced only when isAdvertiser is true; non-advertisers reach passAction
    // whatever their Google status. Non-OPEN advertisers get the GraphicTipDialogFragment prompt
    // rather than routeToGoogleAudio.
    if (user?.googleVerifyStatus != GoogleStatus.OPEN.ordinal && isAdvertiser) {
        //谷歌验证码未开启
        routeGoogleAudio(activity)
        return
    }
    passAction()
}
