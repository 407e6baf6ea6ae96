/*
 * Shows a new-user promotion. The close icon only dismisses. The button opens the guide page
 * through the `/main/Browser` route and then dismisses. The tips text gets the stored maximum
 * reward with " USDT" appended. Building the view also sets `is_new_register_user` to false,
 * whether or not the user taps anything.
 */
package com.priretia.main.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.main.R
import com.priretia.main.util.SpannableStringUtils
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import me.goldze.mvvmhabit.utils.SPUtils

class NewUserActivityDialog : BaseDialogFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_new_user_activity
    }

    override fun initView(v: View?) {

        v?.findViewById<ImageView>(R.id.close)?.setOnClickListener { dismiss() }
        v?.findViewById<TextView>(R.id.guide_register_success_btn)?.setOnClickListener {

            // Passes the guide URL with flags for hiding the title bar and setting URL parameters.
            ARouter.getInstance().build("/main/Browser")
                    .withString("url", NPC.NEW_USER_GUIDE_US)
                    .withBoolean("show_title_bar", false)
                    .withBoolean("url_is_set_params", true)
                    .navigation()

            dismiss()
        }

        val tips: String = requireContext().getString(R.string.new_user_guide_activity_tips)
        // When `max_reward_big` is not stored, "500 USDT" is formatted into the tips string.
        val tipsFormat = String.format(tips, SPUtils.getInstance().getString("max_reward_big", "500") + " USDT")
        v?.findViewById<TextView>(R.id.guide_register_success_tips)?.also {
            it.text = SpannableStringUtils.getInstance().getSpannableString(requireContext(), tipsFormat, 0, R.color.main_blue, 0)
        }

        // The flag is cleared each time this view is built.
        SPUtils.getInstance().put("is_new_register_user", false)

    }


    companion object {
        fun instance(): NewUserActivityDialog {
            return NewUserActivityDialog()
        }
    }
}
