/*
 * A bottom sheet that lists the CommonTxtData items passed through its arguments. Tapping a row
 * hands the item to listener and then dismisses the sheet, and the cancel button just dismisses
 * it. The caller assigns listener directly. If it is null, a tap only closes the sheet. When the
 * argument list is absent, the list stays empty.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.pp.otc.R
import com.pp.otc.adapter.CommonTypeAdapter
import com.pp.otc.databinding.FragmentChooseAdTypeBinding

class CommonChooseTypeBsFragment : BaseBottomSheetFragment() {
    private lateinit var binding: FragmentChooseAdTypeBinding

    var listener: AdTypeChooseListener? = null

    companion object {
        const val COMMON_TYPE = "common_type"

        fun instance(list: ArrayList<CommonTxtData>): CommonChooseTypeBsFragment {
            return CommonChooseTypeBsFragment().apply {
                arguments = Bundle().also {
                    // initView reads the list back under this same key.
                    it.putParcelableArrayList(COMMON_TYPE, list)
                }
            }
        }
    }

    /**
     * lazy delays requireActivity until initView first touches the adapter, after the fragment is
     * attached.
     */
    private val adapter by lazy {
        return@lazy CommonTypeAdapter(requireActivity()
        ) { item, position ->
            run {
                // listener is read at tap time, so assigning it any time before a tap is enough.
                listener?.onChooseType(item)
                dismiss()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_choose_ad_type
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        binding = DataBindingUtil.bind<FragmentChooseAdTypeBinding>(view) ?: return
        binding.rvTypes.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvTypes.adapter = adapter

        val adTypes = arguments?.getParcelableArrayList<CommonTxtData>(COMMON_TYPE)
        if (adTypes != null) {
            // Bundle arrays come back as ArrayList, which is a MutableList, so this cast succeeds
            // for stored lists.
            adapter.submitList(adTypes as MutableList<CommonTxtData>?)
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
