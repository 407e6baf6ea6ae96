/*
 * Shows a dimmed, frameless dialog that announces either a reward or an airdrop, with the coin
 * name and amount taken from an ActiveRewardEntity. instance puts the type code and the entity
 * into the arguments. onCreateView reads them back, and initView chooses the visible panel, the
 * language-specific background image and the texts. onStart applies the dim once the dialog window
 * exists.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priretia.main.databinding.FragmentAirdropDialogBinding
import com.priretia.mvvmhabit.entity.ActiveRewardEntity
import com.priretia.mvvmhabit.utils.LanguageType
import com.priretia.mvvmhabit.utils.getLang

class AirdropDialogFragment : DialogFragment() {
    lateinit var binding: FragmentAirdropDialogBinding
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.let {
            it.dimAmount = 0.5f
        }
        // The changed attributes are set back on the window so that the new dim amount takes
        // effect.
        window?.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAirdropDialogBinding.inflate(layoutInflater)
        // A transparent window background lets the layout's own background image show without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.close.setOnClickListener {
            dismiss()
        }
        // Receiving only closes the dialog; nothing else happens here.
        binding.receive.setOnClickListener {
            dismiss()
        }
        // initview
        val type: Int = arguments?.getInt(ACTIVE_TYPE) ?: 0
        val data: ActiveRewardEntity? = arguments?.getParcelable(ACTIVE_DATA)
        // A missing type reads as 0, which is the reward code; a missing entity leaves the coin
        // and amount texts null.
        initView(type, data)
        return binding.root
    }

    private fun initView(type: Int, data: ActiveRewardEntity?) {
        // A type that matches neither code hides both panels and sets no background or text.
        binding.reward.visibility = if (type == ActiveType.reward.type) View.VISIBLE else View.GONE
        binding.airdrop.visibility =
            if (type == ActiveType.airdrop.type) View.VISIBLE else View.GONE
        val lang: String = activity?.let {
            getLang(it).langName
        } ?: ""
        // Without an attached activity the language is empty, so the non-Chinese background is
        // used.
        val isZhCn: Boolean = lang == LanguageType.Zh.langName
        if (type == ActiveType.reward.type) {
            binding.bg.setImageResource(
                if (isZhCn) com.priretia.main.R.mipmap.ic_reward_bg_cn else com.priretia.main.R.mipmap.ic_reward_bg
            )
            binding.rewardCoin.text = data?.coinName
            binding.rewardAmount.text = data?.amount
        } else if (type == ActiveType.airdrop.type) {
            binding.bg.setImageResource(
                if (isZhCn) com.priretia.main.R.mipmap.ic_new_commer_bg_cn else com.priretia.main.R.mipmap.ic_new_commer_bg
            )
            binding.airdropCoin.text = data?.coinName
            binding.airdropAmount.text = data?.amount
        }
    }

    companion object {
        const val ACTIVE_TYPE = "active_type"
        const val ACTIVE_DATA = "active_data"
        fun instance(activeType: ActiveType, data: ActiveRewardEntity): AirdropDialogFragment {
            val fragment = AirdropDialogFragment()
            val bundle = Bundle()
            bundle.run {
                putInt(ACTIVE_TYPE, activeType.type)
                putParcelable(ACTIVE_DATA, data)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
