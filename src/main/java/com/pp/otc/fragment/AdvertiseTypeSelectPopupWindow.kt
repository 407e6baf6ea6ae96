/*
 * Shows a popup with three options (all, purchase, sell) for filtering advertisements by type.
 * viewCreate inflates the layout, highlights the option matching adType and wires each option so a
 * tap reports its type to the listener, re-highlights and dismisses. refreshClickView shares the
 * two lazily built drawables and the lazy option list, styling every option as selected or
 * unselected in one pass.
 */
package com.pp.otc.fragment

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.view.BasePopupWindow
import com.noober.background.drawable.DrawableCreator
import com.pp.otc.R
import com.pp.otc.databinding.PopupAdvertiseTypeSelectBinding
import com.pp.otc.viewmodel.AdType

/**
 * Description: 广告类型筛选
 */
class AdvertiseTypeSelectPopupWindow(
    val activity: FragmentActivity,
    val viewGroup: ViewGroup,
    val adType: Int?,
    val listener : AdvertiseTypeSelectListener?
) : BasePopupWindow<PopupAdvertiseTypeSelectBinding>(activity){

    lateinit var binding : PopupAdvertiseTypeSelectBinding

    /**
     * Selected style: white fill, 2pt rounded corners and a 1pt border in the main colour.
     */
    private val clickDrawable : Drawable by lazy {
        DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(activity,R.color.white))
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f))
            .setStrokeColor(ContextCompat.getColor(activity,R.color.mainColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f))
            .build()
    }

    /**
     * Unselected style: light grey fill with the same 2pt corners and no border.
     */
    private val unClickDrawable : Drawable by lazy {
        DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(activity,R.color.F7F9FC))
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f))
            .build()
    }

    /**
     * Lazy because binding does not exist until viewCreate inflates it; touching this list earlier
     * would hit the uninitialised lateinit.
     */
    private val chooseViews by lazy {
        listOf(
            binding.all,
            binding.purchase,
            binding.sell
        )
    }

    override fun viewCreate(): PopupAdvertiseTypeSelectBinding {
        setAnimationStyle(0)
        // Inflation must come before refreshClickView below, which reads the views through
        // chooseViews.
        binding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.popup_advertise_type_select,
            viewGroup,
            false
        )
        // Example: adType equal to AdType.CanSale.type highlights sell; CanBuy highlights
        // purchase; null or any other value falls back to all.
        when {
            adType == AdType.CanSale.type -> {
                refreshClickView(binding.sell.id)
            }
            adType == AdType.CanBuy.type -> {
                refreshClickView(binding.purchase.id)
            }
            else -> {
                refreshClickView(binding.all.id)
            }
        }
        binding.all.setOnClickListener {
            // Null tells the listener to drop the ad type filter.
            listener?.onSelect(null)
            refreshClickView(it.id)
            dismiss()
        }
        binding.sell.setOnClickListener {
            listener?.onSelect(AdType.CanSale.type)
            refreshClickView(it.id)
            dismiss()
        }
        binding.purchase.setOnClickListener {
            listener?.onSelect(AdType.CanBuy.type)
            refreshClickView(it.id)
            dismiss()
        }
        return binding
    }

    private fun refreshClickView(chooseId : Int){
        // Compares view ids, so exactly one option gets the selected style when chooseId matches
        // one of them, and all three look unselected when it matches none.
        chooseViews.forEach {
            if(chooseId == it.id){
                it.setTextColor(ContextCompat.getColor(activity,R.color.mainColor))
                it.background = clickDrawable
            }else{
                it.setTextColor(ContextCompat.getColor(activity,R.color.main_txt))
                it.background = unClickDrawable
            }
        }
    }
}
