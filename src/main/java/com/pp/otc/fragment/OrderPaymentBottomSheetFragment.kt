/*
 * Lists the payment methods passed in the arguments and reports the one chosen to a listener.
 * initView shows one row for each known payType (1 bank, 2 ali, 3 wechat) and stores that entry.
 * Each row handler passes the same code and the stored entry, then dismisses. The handlers assume
 * their row's entry was found, since the three data fields are lateinit.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.entity.PayTypeData
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.pp.otc.R
import com.pp.otc.databinding.FragmentOrderPaymentBottomSheetBinding

/**
 * 订单可以修改支付方式的flagment
 */
class OrderPaymentBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        const val ORDER_PAY_DATA = "order_pay_data"
        fun instance(list: ArrayList<PayTypeData>): OrderPaymentBottomSheetFragment {
            return OrderPaymentBottomSheetFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelableArrayList(ORDER_PAY_DATA, list)
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_order_payment_bottom_sheet

    lateinit var binding: FragmentOrderPaymentBottomSheetBinding
    /**
     * Copies the argument list so later changes to dataList leave the arguments untouched; missing
     * arguments give an empty list, and then nothing is made visible.
     */
    val dataList: ArrayList<PayTypeData> by lazy {
        val dataList = arguments?.getParcelableArrayList<PayTypeData>(ORDER_PAY_DATA) ?: arrayListOf()
        ArrayList<PayTypeData>(dataList)
    }
    lateinit var wechatData: PayTypeData
    lateinit var aliData: PayTypeData
    lateinit var bankData: PayTypeData
    var listener: OnOrderPaymentClickListener? = null

    override fun initView(view: View?) {
        if (view == null) return
        val bind = DataBindingUtil.bind<FragmentOrderPaymentBottomSheetBinding>(view) ?: return
        binding = bind
        binding.handler = this
        // Types other than 1, 2 and 3 are skipped; if a type appears twice, the later entry
        // replaces the earlier one.
        for (data in dataList) {
            when (data.payType) {
                2 -> {
                    aliData = data
                    binding.ali.visibility = View.VISIBLE
                }
                1 -> {
                    bankData = data
                    binding.bank.visibility = View.VISIBLE
                }
                3 -> {
                    wechatData = data
                    binding.wechat.visibility = View.VISIBLE
                }
            }
        }
    }

    fun onAliClick(): Boolean {
        listener?.onPaymentClick(2, aliData)
        dismiss()
        // Always returns false, after notifying the listener and dismissing.
        return false
    }

    fun onBankClick(): Boolean {
        listener?.onPaymentClick(1, bankData)
        dismiss()
        return false
    }

    fun onWechatClick(): Boolean {
        listener?.onPaymentClick(3, wechatData)
        dismiss()
        return false
    }

    fun onCancelClick() {
        dismiss()
    }
}
