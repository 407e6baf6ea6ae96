/*
 * Bottom sheet for freezing a deposit. It shows the member's coin name, can fill the amount field
 * with the largest credit limit found in the grade list, and passes the typed amount and fund
 * password to a listener. The member and the grade list arrive through the arguments bundle built
 * by the companion factory. maxAmount is worked out once in initView and read later by the
 * max-amount handler.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.entity.MemberCenterEntity
import com.priretia.mvvmhabit.entity.MemberGradeListEntity
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.pp.otc.R
import com.pp.otc.databinding.DialogVipDepositBinding

class DialogVipDepositFragment : BaseBottomSheetFragment() {

    lateinit var binding: DialogVipDepositBinding
    var listener: OnFrozenDepositSubmitClickLister? = null
    var vipUser: MemberCenterEntity? = null
    /**
     * Largest maxCreditLimit among the grades. It stays 0 when the list is empty or absent, or
     * when every limit is null.
     */
    var maxAmount = 0


    override fun getLayoutResId(): Int = R.layout.dialog_vip_deposit

    override fun initView(v: View?) {
        val view = v ?: return
        binding = DataBindingUtil.bind(view) ?: return
        binding.setHandler(this)
        // All argument reading is skipped when the fragment has no activity.
        activity?.apply {
            vipUser = arguments?.getParcelable(VIP_USER)
            binding.vipCoinName.text = vipUser?.coinName
            //判空
            val list = arguments?.getParcelableArrayList<MemberGradeListEntity>(VIP_GRADE)
            list?.forEach {
                val maxCreditLimit = it.maxCreditLimit
                if (maxCreditLimit != null && maxCreditLimit > maxAmount) {
                    maxAmount = maxCreditLimit
                }
            }
        }
    }


    fun onVipMaxAmountClick() {
        activity?.apply {
            // The field is filled only when the member has a non-null amount, but the value
            // written is maxAmount, not that amount.
            vipUser?.amount?.apply {
                //设置数据
                binding.vipNumText.setText("${maxAmount}")
            }
        }
    }


    fun onDepositCloseClick() {
        dismiss()
    }


    /**
     * Does not dismiss the sheet and always returns false; the texts are passed as typed, possibly
     * empty.
     */
    fun onFrozenDepositSubmitClick(): Boolean {
        val amount = binding.vipNumText.text.toString()
        val fundPassword = binding.fundPasswordText.text.toString()
        listener?.onFrozenDepositSubmitClick(amount, fundPassword)
        return false
    }


    companion object {
        const val VIP_GRADE = "VIP_GRADE"
        const val VIP_USER = "VIP_USER"
        /**
         * Both values go into the arguments bundle, which requires the two entities to be
         * Parcelable.
         */
        fun instance(list: ArrayList<MemberGradeListEntity>, vipUser: MemberCenterEntity) = DialogVipDepositFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(VIP_GRADE, list)
                putParcelable(VIP_USER, vipUser)
            }
        }
    }
}
