/*
 * Lets the user file a support ticket through the Zendesk Support SDK. initFlow pre-fills the uid
 * and wires text watchers that push the form's completeness into the view model's click-enable
 * LiveData, whose observer enables and tints the confirm button. The question type can only be
 * filled from the bottom sheet opened by onQuestionTypeChooseClick. onCommitClick then builds a
 * request from the type, the description and the uid. Success shows a dialog that closes the
 * screen, and an error shows the reason; either way the button is enabled again.
 */
package com.priretia.main.activity

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivityCommitQuestionBinding
import com.priretia.main.fragment.ChooseCoinAccountBottomSheetFragment
import com.priretia.main.fragment.CommonTipsData
import com.priretia.main.fragment.CommonTipsDialogFragment
import com.priretia.main.fragment.OnChooseCoinAccountListener
import com.priretia.main.fragment.OnCommitListener
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.AccountTypeBean
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.textChanged
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support

class CommitQuestionActivity : BaseA<ActivityCommitQuestionBinding, MainVm>() {

    override fun initArgument(): Int {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_commit_question
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun getResources(): Resources {
        // Scales the display metrics so that layouts drawn for a design 414 units wide fill the
        // actual screen width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }

    override fun initFlow(): Int {
        binding.handler = this
        setStatuBarPading(1)
        setStatusBarColor(R.color._F6F6F6, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.input_question))
        binding.actionBar.navi1Back.setOnClickListener {
            displayExitEditDialog {
                onBackPressed()
            }
        }

        // Pre-fills the uid from the stored user info, or leaves it empty when there is none.
        GM.getUserInfo().run {
            binding.uidValue.setText(this?.uid ?: "")
        }

        binding.uidValue.textChanged { _, _ ->
            binding.isClickEnable = isClickEnable()
        }

        binding.descriptionValueTv.textChanged { _, _ ->
            binding.isClickEnable = isClickEnable()
        }

        // Single place that applies the enable state: the confirm button gets mainColor when
        // enabled and lineColor when disabled.
        viewModel.getClickEnable().observe(this) {
            binding.confirm.isEnabled = it
            binding.confirm.backgroundTintList = ContextCompat.getColorStateList(this, if (it) R.color.mainColor else R.color.lineColor)
        }

        binding.descriptionValueTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recomputes the same rule as isClickEnable. For example, uid "123" and a description
            // but no chosen type posts false, so the button stays grey.
            override fun afterTextChanged(s: Editable?) {
                viewModel.getClickEnable().postValue(binding.descriptionValueTv.text.isNotEmpty() &&
                        binding.uidValue.text.isNotEmpty() && binding.chooseValueTv.text.isNotEmpty())
            }
        })

        binding.uidValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.getClickEnable().postValue(binding.descriptionValueTv.text.isNotEmpty() &&
                        binding.uidValue.text.isNotEmpty() && binding.chooseValueTv.text.isNotEmpty())
            }
        })

        return 0
    }

    /**
     * All three fields must be non-empty; chooseValueTv has no watcher, so its changes are
     * rechecked by the chooser callback.
     */
    private fun isClickEnable(): Boolean {
        return binding.uidValue.text.isNotEmpty()
                && binding.chooseValueTv.text.isNotEmpty()
                && binding.descriptionValueTv.text.isNotEmpty()
    }

    fun onCommitClick() {
        createTicket()
    }

    /**
     * Builds the four question types with ids 1 to 4 in display order; the chosen label later
     * becomes the ticket subject.
     */
    private fun addAccountType(): ArrayList<AccountTypeBean> {
        val list = ArrayList<AccountTypeBean>()
        list.clear()
        list.add(AccountTypeBean(1, resources.getString(R.string.trade_coin)))
        list.add(AccountTypeBean(2, resources.getString(R.string.trade_legal)))
        list.add(AccountTypeBean(3, resources.getString(R.string.recharge_draw)))
        list.add(AccountTypeBean(4, resources.getString(R.string.other_question)))
        return list
    }

    fun onQuestionTypeChooseClick() {
        val accountTypeList = addAccountType()
        val dialog = ChooseCoinAccountBottomSheetFragment.instance(accountTypeList, 4)
        dialog.listener = (object : OnChooseCoinAccountListener {
            override fun onChooseAccountClick(item: AccountTypeBean) {
                // Setting the text programmatically triggers no watcher here, so the enable state
                // is pushed explicitly.
                binding.chooseValueTv.text = item.accountName
                viewModel.getClickEnable().postValue(isClickEnable())
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Shows loading until a callback or the null-provider branch hides it.
     */
    private fun createTicket() {
        showLoading()
        val realName = GM.getUserInfo()?.realName
        // Identifies the ticket author anonymously by the user's real name, which may be null when
        // no user info exists.
        Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().withNameIdentifier(realName).build())

        val requestProvider: RequestProvider? = Support.INSTANCE.provider()?.requestProvider()
        val request = CreateRequest()
        // The uid is sent as a custom ticket field rather than in the description.
        val customFields: ArrayList<CustomField> = object : ArrayList<CustomField>() {
            init {
                add(CustomField(5841925187087L, binding.uidValue.text.toString()))
            }
        }

        request.setSubject(binding.chooseValueTv.text.toString())
        request.setDescription(binding.descriptionValueTv.text.toString())
        request.setCustomFields(customFields)

        // When the SDK hands back no provider, nothing is sent and only the loading indicator is
        // removed.
        if (requestProvider != null) {
            requestProvider.createRequest(request, object : ZendeskCallback<Request>() {
                override fun onSuccess(request: Request?) {
                    hideLoading()
                    // Confirming the success dialog closes the screen.
                    displaySuccessDialog {
                        finish()
                    }
                    viewModel.getClickEnable().postValue(true)
                }

                override fun onError(error: ErrorResponse?) {
                    hideLoading()
                    showMsg(error?.reason)
                    viewModel.getClickEnable().postValue(true)
                }
            })
        } else {
            hideLoading()
        }
        // Runs right after the request is queued, so the button is disabled while it is in flight
        // until a callback posts true.
        viewModel.getClickEnable().postValue(false)
    }

    private fun displaySuccessDialog(action: () -> Unit) {
        val s = resources.getString(R.string.commit_question_success)
        val s2 = resources.getString(R.string.i_know)
        val dialog = CommonTipsDialogFragment.instance(CommonTipsData(s, s2, null))
        dialog.setListener(object : OnCommitListener {
            override fun onCommitClick() {
                action()
            }
        })
        // The callback can arrive after the user has left, so the dialog is skipped when the
        // activity is finishing or its fragment manager is gone.
        if (!isFinishing && !supportFragmentManager.isDestroyed)
            dialog.show(supportFragmentManager, "success_dialog")
    }

    /**
     * Asks before leaving the form; only the dialog's commit button runs the action (the back
     * navigation).
     */
    private fun displayExitEditDialog(action: () -> Unit) {
        val msg = resources.getString(R.string.exit_editor)
        val sure = resources.getString(R.string.cancel)
        val cancel = resources.getString(R.string.confirm_text)
        val dialog = CommonTipsDialogFragment.instance(CommonTipsData(msg, cancel, sure))
        dialog.setListener(object : OnCommitListener {
            override fun onCommitClick() {
                action()
            }
        })
        dialog.show(supportFragmentManager, "exit_sure")
    }

}
