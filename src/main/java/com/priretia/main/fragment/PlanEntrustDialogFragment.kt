/*
 * Explanation dialog for plan orders whose layout is bound with this fragment as its handler. The
 * acknowledge button only dismisses. The don't-show-again toggle flips isChecked, swaps the
 * checkbox icon and, when switched on, stores false under PLAN_ENTRUST_KEY.
 */
package com.priretia.main.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentPlanEntrustDialogBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.set

/**
 * 计划委托说明
 */
class PlanEntrustDialogFragment : BaseDialogFragment() {

    lateinit var binding: FragmentPlanEntrustDialogBinding
    var isChecked: Boolean = false

    companion object {
        /**
         * Key passed to set with false when the user opts out of further hints.
         */
        const val PLAN_ENTRUST_KEY = "plan_entrust_key"
        fun instance() = PlanEntrustDialogFragment()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_plan_entrust_dialog
    }

    override fun initView(view: View?) {
        if (view == null)
            return
        binding = DataBindingUtil.bind(view) ?: return
        binding.handler = this
    }

    /**
     * 点击我已知晓
     */
    fun onCommitClick() {
        dismiss()
    }

    /**
     * 点击不再提示
     */
    fun onCheckedClick() {
        isChecked = !isChecked
        // With no activity attached the flag still flips, but the icon and the stored value stay
        // unchanged.
        activity?.run {
            val checkFirstDrawable = ContextCompat.getDrawable(
                this,
                if (isChecked) R.mipmap.plan_selection else R.mipmap.plan_not_selection
            )
            binding.noMoreHint.setCompoundDrawablesWithIntrinsicBounds(checkFirstDrawable, null, null, null)
            // Unchecking writes nothing, so a false already stored stays in place.
            if (isChecked) {
                //下次不再提示
                set(PLAN_ENTRUST_KEY, false)
            }
        }
    }
}
