/*
 * Lists the user's payment methods. Each row shows the holder's name, the channel name, the
 * account, an optional QR code button and an on/off switch. Each bind fills the row from its
 * entity and attaches click handlers that pass QR, switch and edit taps to the
 * PaymentOperatorListener given in the constructor. The adapter itself changes no data.
 */
package com.pp.otc.adapter.units

import android.graphics.Color
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.priretia.mvvmhabit.entity.OtcPaymentMethodEntity
import com.priretia.mvvmhabit.utils.colorHexFormat
import com.pp.otc.R
import com.pp.otc.adapter.PayChannelType
import com.pp.otc.databinding.OtcPaymentMethodItemBinding

import java.util.ArrayList

class OtcPaymentMethodInitAdapter<T> (
    activity: FragmentActivity,
    dataList: ArrayList<OtcPaymentMethodEntity>,
    val listener: PaymentOperatorListener
) : CommonRecyclerViewAdapter<OtcPaymentMethodEntity>(
        activity,
        dataList,
        R.layout.otc_payment_method_item
    ) {
    companion object {
        /**
         * Rows with this view type are skipped entirely in onBindViewHolder, including the base
         * class binding.
         */
        const val LAST_TOOL_VIEW: Int = -100
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        if (getItemViewType(index) != LAST_TOOL_VIEW) {
            super.onBindViewHolder(viewHolder, index)
            val binding = viewHolder.binding as OtcPaymentMethodItemBinding
            val methodItem = dataList[index]
            // Color.parseColor throws IllegalArgumentException if the formatted value is not a
            // color it can parse. With no payColor the background is left unchanged.
            methodItem.payColor?.let { payColor ->
                binding.payChannelType.setBackgroundColor(Color.parseColor(payColor.colorHexFormat()))
            }

            binding.userName.text = methodItem.realName
            // For the CHNBank and HKBank channels the bank name is appended after " · "; other
            // channels show only the pay type name.
            binding.paymentName.text = when {
                methodItem.payType == PayChannelType.CHNBank.type -> methodItem.payTypeName + " · " + methodItem.bankName
                methodItem.payType == PayChannelType.HKBank.type -> methodItem.payTypeName + " · " + methodItem.bankName
                else -> methodItem.payTypeName
            }
            // Only 0 and 1 set the switch. Null or any other value leaves it unchanged, so a
            // recycled row keeps its earlier state.
            if (methodItem.isShow != null && methodItem.isShow == 0) {
                binding.switchStatus.isChecked = false
            } else if (methodItem.isShow != null && methodItem.isShow == 1) {
                binding.switchStatus.isChecked = true
            }
            // Zinli rows show the email; every other channel shows the account number.
            binding.account.text= when {
                methodItem.payType == PayChannelType.Zinli.type  -> methodItem.email
                else ->  methodItem.num
            }

            binding.rqCode.visibility =
                if (methodItem.qrCode != null && methodItem.qrCode!!.isNotEmpty()) View.VISIBLE
                else View.GONE
            viewHolder.addViewClickListener(binding.rqCode as View,
                object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(v: View, index: Int) {
                        // This handler reads the QR code from dataList at the callback's index.
                        // The switch and edit handlers below instead pass the methodItem captured
                        // at bind time.
                        dataList[index].qrCode?.let {
                            listener.showRqCode(it)
                        }
                    }
                })
            viewHolder.addViewClickListener(binding.switchStatus as View,
                object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(v: View, index: Int) {
                        listener.paymentOperate(data = methodItem, index = index)
                    }
                })
            viewHolder.addViewClickListener(binding.edit as View,
                object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(v: View, index: Int) {
                        listener.editPayment(data = methodItem)
                    }
                })
        }
    }
}
