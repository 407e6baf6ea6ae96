/*
 * Shows a form for submitting a question and keeps the submit control's enabled state in step with
 * the form fields. initFlow sets the title, the status bar and the navigation background, and
 * binds the activity as the layout's handler. Choosing a question type opens a bottom sheet with
 * five fixed types. The selection writes the type name into the form and then re-checks whether
 * submitting is allowed. The other lifecycle hooks only return 0, and server responses are
 * ignored.
 */
package com.priretia.main.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.priretia.main.R
import com.priretia.main.databinding.ActivitySubmitQuestionBinding
import com.priretia.main.fragment.ChooseCoinAccountBottomSheetFragment
import com.priretia.main.fragment.OnChooseCoinAccountListener
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.AccountTypeBean
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

class SubmitQuestionActivity : BaseA<ActivitySubmitQuestionBinding, UserVm>() {

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_submit_question
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initFlow(): Int {
        setNaviTitle(201, resources.getString(R.string.sumbit_problem))
        setStatusBarColor(R.color.white, R.color._1C2127)
        setStatuBarPading(1)
        // Exposes this activity to the layout's data binding as the handler variable.
        binding.handler = this
        binding.navi.layoutNavi3.background =
            ContextCompat.getDrawable(activity as Context, R.color.white)
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    /**
     * Each call builds a new list with ids 1 to 5 in display order, and the names come from string
     * resources so they follow the device locale.
     */
    private fun addAccountType(): ArrayList<AccountTypeBean> {
        val data = ArrayList<AccountTypeBean>()
        data.clear()
        data.add(AccountTypeBean(1, resources.getString(R.string.trade_coin)))
        data.add(AccountTypeBean(2, resources.getString(R.string.trade_legal)))
        data.add(AccountTypeBean(3, resources.getString(R.string.spread_agreement)))
        data.add(AccountTypeBean(4, resources.getString(R.string.recharge_draw)))
        data.add(AccountTypeBean(5, resources.getString(R.string.other_question)))
        return data
    }

    /**
     * The value 4 is passed to the fragment's instance method as is, and the method always returns
     * false.
     */
    fun onQuestionTypeChooseClick(): Boolean {
        val chooseCoinAccountFragment =
            ChooseCoinAccountBottomSheetFragment.instance(addAccountType(), 4)
        chooseCoinAccountFragment.listener = (object : OnChooseCoinAccountListener {
            // Only the type selection re-checks isClickEnable here, so changes made in the e-mail
            // or description fields alone do not update it in this code.
            override fun onChooseAccountClick(item: AccountTypeBean) {
                binding.questionTypeText.text = item.accountName
                binding.isClickEnable = isClickEnable()
            }
        })
        chooseCoinAccountFragment.show(supportFragmentManager, "")
        return false
    }

    // Submitting is enabled only when type, contact e-mail and description are all filled in
    private fun isClickEnable(): Boolean {
        if (binding.questionTypeText.text.isNotEmpty()) {
            if (binding.callEmailText.text.isNotEmpty()) {
                if (binding.descriptionsText.text.isNotEmpty()) {
                    return true
                }
            }
        }
        // For example, a chosen type and a filled e-mail with an empty description fall through to
        // here and give false.
        return false
    }
}
