/*
 * Shows a single tip message built from the reward string resource, with an integer from the
 * arguments filled in, and a confirm button that just dismisses. instance() stores the integer so
 * that initView can read it.
 */
package com.priretia.main.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.DialogSimpleTipsBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

class SimpleTipsDialog : BaseDialogFragment() {

    lateinit var binding: DialogSimpleTipsBinding

    /**
     * getInt gives 0 when the key is missing; the value is null only when there are no arguments.
     */
    private val dateline: Int? by lazy {
        arguments?.getInt(BFT_REWARD_DATELINE)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_simple_tips
    }

    override fun initView(view: View?) {
        if(view ==null){
            return
        }
        binding = DataBindingUtil.bind(view)?: return
        // A null value is formatted as the text "null".
        binding.noticeContent.text = String.format(resources.getString(R.string.bft_reward),dateline.toString())
        binding.confirm.setOnClickListener { dismiss() }
    }

    companion object {
        const val BFT_REWARD_DATELINE = "bft_reward_dateline"

        fun instance(dateLine:Int): SimpleTipsDialog {
            val dialog = SimpleTipsDialog()
            dialog.arguments = Bundle().apply {
                putInt(BFT_REWARD_DATELINE,dateLine)
            }
            return dialog
        }
    }

}
