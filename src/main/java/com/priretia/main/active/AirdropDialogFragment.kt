/*
 * Shows a dialog for either a reward or an airdrop. instance packs the type integer and a
 * parcelable entity into arguments, and onCreateView reads them back. initView then shows the
 * matching section, picks a Chinese or default background and fills in the coin and amount. The
 * close and receive buttons both just dismiss.
 */
package com.priretia.main.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.priretia.main.R
import com.priretia.main.databinding.FragmentAirdropDialogBinding
import com.priretia.mvvmhabit.entity.ActiveRewardEntity
import com.priretia.mvvmhabit.utils.LanguageType
import com.priretia.mvvmhabit.utils.getLang

class AirdropDialogFragment : DialogFragment() {

    lateinit var binding: FragmentAirdropDialogBinding

    companion object {

        const val ACTIVE_TYPE = "active_type"
        const val ACTIVE_DATA = "active_data"

        /**
         * The enum is stored as its integer, and the matching section is later chosen by comparing
         * against ActiveType values.
         */
        fun instance(activeType: ActiveType, data: ActiveRewardEntity) = AirdropDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ACTIVE_TYPE, activeType.type)
                        putParcelable(ACTIVE_DATA, data)
                    }
                }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val lp = attributes
            // Dim amount ranges from 0 to 1, so 0.5 darkens the screen behind the dialog by half.
            lp?.dimAmount = 0.5f
            attributes = lp
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAirdropDialogBinding.inflate(layoutInflater)
        dialog?.window?.run {
            // A transparent window background leaves only the inflated layout visible.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.receive.setOnClickListener {
            dismiss()
        }
        // A missing bundle or key yields 0, which selects the reward section.
        val activeType = arguments?.getInt(ACTIVE_TYPE) ?: 0
        val activeData  = arguments?.getParcelable<ActiveRewardEntity>(ACTIVE_DATA)
        initView(activeType, activeData)
        return binding.run {
            root
        }
    }

    private fun initView(type: Int, data: ActiveRewardEntity?) {
        binding.reward.isVisible = type == ActiveType.reward.type
        binding.airdrop.isVisible = type == ActiveType.airdrop.type
        // Elvis binds tighter than ==, so the fallback name, not a Boolean, is compared with the
        // Chinese language name.
        val isZN = activity?.getLang()?.langName ?: "" == LanguageType.Zh.langName
        // A type other than 0 or 1 hides both sections and sets no background or text.
        if (type == ActiveType.reward.type) {
            binding.bg.setImageResource(if (isZN) R.mipmap.ic_reward_bg_cn else R.mipmap.ic_reward_bg)
            binding.rewardCoin.text = data?.coinName
            binding.rewardAmount.text = data?.amount
        } else if (type == ActiveType.airdrop.type) {
            binding.bg.setImageResource(if (isZN) R.mipmap.ic_new_commer_bg_cn else R.mipmap.ic_new_commer_bg)
            binding.airdropCoin.text = data?.coinName
            binding.airdropAmount.text = data?.amount
        }
    }
}
