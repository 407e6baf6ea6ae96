/*
 * Shows a popup offering two asset types, highlights the one matching chooseType, and reports a
 * tapped choice through AssetTypeListener before closing itself. viewCreate, run by the base
 * builder, inflates the layout and wires both entries; the lazy views list reads binding, so it is
 * only valid once viewCreate has assigned it.
 */
package com.priretia.main.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.databinding.PopupAssetTypeBinding
import com.priretia.main.fragment.AssetType

class AssetTypePopupWindow(
    val activity: FragmentActivity, val viewGroup: ViewGroup, val chooseType: Int,
    val listener: AssetTypeListener
) : BasePopupWindow<PopupAssetTypeBinding>(activity) {

    lateinit var binding: PopupAssetTypeBinding

    /**
     * The entries that chooseView recolors, matched against its argument by view id.
     */
    private val views: List<TextView> by lazy {
        listOf(binding.sumAsset, binding.coinAsset)
    }

    override fun viewCreate(): PopupAssetTypeBinding {
        binding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.popup_asset_type, viewGroup, false)

        // A chooseType matching neither asset type leaves both entries in their layout colors.
        when {
            AssetType.sumAsset.type == chooseType -> {
                chooseView(binding.sumAsset)
            }
            AssetType.coinAsset.type == chooseType -> {
                chooseView(binding.coinAsset)
            }
        }

        binding.sumAsset.setOnClickListener {
            listener.onAssetType(AssetType.sumAsset.type)
            dismiss()
        }
        binding.coinAsset.setOnClickListener {
            listener.onAssetType(AssetType.coinAsset.type)
            dismiss()
        }

        return binding
    }

    interface AssetTypeListener {
        fun onAssetType(type: Int)
    }

    /**
     * Gives the entry whose id equals chooseView's id mainColor text and every other entry
     * main_txt text.
     */
    private fun chooseView(chooseView: TextView) {
        for (item in this.views) {
            if (item.id == chooseView.id) {
                item.setTextColor(ContextCompat.getColor(activity, R.color.mainColor))
            } else {
                item.setTextColor(ContextCompat.getColor(activity, R.color.main_txt))
            }
        }
    }
}
