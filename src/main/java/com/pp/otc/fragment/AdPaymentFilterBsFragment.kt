/*
 * Popup grid of payment channels for filtering self-chosen ads by pay type. The selected type
 * starts from the cached self-choose filter, changes when the adapter reports a tapped channel, is
 * cleared by reset, and is handed to the listener on confirm before the popup closes.
 */
package com.pp.otc.fragment

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.priretia.main.view.BasePopupWindow
import com.priretia.mvvmhabit.entity.PayChannel
import com.pp.otc.R
import com.pp.otc.adapter.PaymentFilterAdapter
import com.pp.otc.databinding.FragmentAdPaymentFilterBsBinding
import com.pp.otc.viewmodel.SelfChooseAdFilter
import com.pp.otc.viewmodel.cacheConfig

/**
 * Description: 选择广告支付方式对应的支付类型
 */
class AdPaymentFilterBsFragment(
    val activity: FragmentActivity,
    val payments : ArrayList<PayChannel>,
    val viewGroup: ViewGroup,
    val listener : AdPaymentFilterListener?
) : BasePopupWindow<FragmentAdPaymentFilterBsBinding>(activity){

    lateinit var binding : FragmentAdPaymentFilterBsBinding

    /**
     * The adapter callback just records the tapped channel's payType; nothing is reported until
     * confirm.
     */
    private val adapter : PaymentFilterAdapter by lazy {
        PaymentFilterAdapter(activity){ channel , _ ->
            type = channel.payType
        }
    }

    private var type : Int? = null

    override fun viewCreate(): FragmentAdPaymentFilterBsBinding {
        binding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.fragment_ad_payment_filter_bs,
            viewGroup,
            false
        )
        setAnimationStyle(0)
        // Seeds the selection from the cached filter, so reopening the popup keeps the previous
        // pay channel; a missing cache entry leaves it null.
        val remoted = cacheConfig["_self_choose_ad_config"] as SelfChooseAdFilter?
        this.type = remoted?.payChannel
        binding.payments.setLayoutManager(GridLayoutManager(activity,3))
        binding.payments.adapter = adapter
        adapter.submitList(payments)
        binding.reset.setOnClickListener {
            // Reset clears the check flag on the shared PayChannel objects themselves, so the
            // caller's list sees the change, then redraws the whole grid.
            payments.forEach {
                it.isCheck = false
            }
            type = null
            adapter.notifyDataSetChanged()
        }
        binding.confirm.setOnClickListener {
            // A null type means no channel is chosen, for example right after reset.
            listener?.onPayChannel(type)
            dismiss()
        }
        return binding
    }
}
