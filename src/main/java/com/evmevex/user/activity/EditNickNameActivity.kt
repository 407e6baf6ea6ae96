/*
 * Lets the user edit a nickname. The current value arrives as an intent extra, and the submit
 * button is enabled only while the input box holds text. Server replies are routed by their
 * request tag. After the set-nickname request succeeds, a fresh user-info request is sent half a
 * second later, and only when that reply arrives is the stored user info replaced and the page
 * closed.
 */
package com.evmevex.user.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityEditNickNameBinding
import com.evmevex.user.viewmodel.EditNickNameVm
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

/**
 * 修改昵称
 */
class EditNickNameActivity : BaseA<ActivityEditNickNameBinding, EditNickNameVm>() {
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_nick_name
    }

    override fun initArgument(): Int {
        intent.getStringExtra("nick_name").run {
            // A missing extra becomes an empty string, so the view model never holds null.
            viewModel.nickName = this ?: ""
        }
        return 0
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white,R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.set_nickname))
        // One observer sets the button's background, text colour and enabled state together, so
        // its look and whether it can be tapped always match.
        viewModel.clickEnable.observe(this, {
            val colorRes = if (it) R.color.mainColor else R.color.coin_lineColor
            val colorTxtRes = if (it) R.color.white else R.color.sub_txt
            binding.fgSubmit.setBackgroundTintList(getColorStateList(colorRes))
            binding.fgSubmit.setTextColor(ContextCompat.getColor(this@EditNickNameActivity, colorTxtRes))
            binding.fgSubmit.setEnabled(it)
        })
        binding.nicknameEt.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = binding.nicknameEt.text
                // postValue delivers the value on the main thread a moment later, so the button
                // updates just after the edit. An empty box, for example after deleting the last
                // character, disables it.
                viewModel.clickEnable.postValue(text != null && text.length > 0)
            }

        })
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        // Failed replies are ignored here, so the page stays open and the button keeps its current
        // state.
        if (common.isSuccess()){
            when (common._type) {
                EditNickNameVm.REQUEST_NICK_NAME -> {
                    if (common.data != null){
                        binding.nicknameEt.setText(common.data.toString())
                    }
                }
                EditNickNameVm.REQUEST_SET_NICK_NAME -> {
                    showMsg(resources.getString(R.string.setting_success))
                    Handler().postDelayed({
                        refreshUserInfo()
                    }, 500)
                }
                // Tag 2 is the one refreshUserInfo sends, so the two literals must stay the same.
                2->{
                    GM.saveUserInfo(common.data as UserInfoEntity)
                    finishPage()
                }
            }
        }
        return 0
    }

    private fun refreshUserInfo(){
        viewModel.addReuest(2, true, true,
            viewModel.model?.info(viewModel.setParams())
        )
    }

    override fun initVM(): Class<EditNickNameVm> {
        return EditNickNameVm::class.java
    }
}
