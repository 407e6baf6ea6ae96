package com.priretia.main.adapter.units

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.databinding.LayoutLocalMenuItemBinding
import com.priretia.main.fragment.LocalMenuData
import me.goldze.mvvmhabit.utils.SPUtils
import java.util.ArrayList

/**
 * Local menu rows where the row whose txt equals currencyItem is highlighted. The highlight colour
 * depends on the stored THEME_TYPE: 0 gives _333333 and any other value gives white. All other
 * rows are reset to the default text colours taken from the first bound row.
 */
class CommonLocalMenuAdapter(activity: FragmentActivity, dataList: ArrayList<LocalMenuData>,private val currencyItem: String?):CommonRecyclerViewAdapter<LocalMenuData>(activity,dataList,R.layout.layout_local_menu_item) {

    /**
     * Cached once so that recycled rows, which may still carry the highlight, can be reset. A row
     * highlighted before this is set would pass on the highlight colour as the default.
     */
    private var defaultTextColors: ColorStateList? = null


    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        super.onBindViewHolder(viewHolder, index)
        val binding = viewHolder.binding as LayoutLocalMenuItemBinding
        val defaults = defaultTextColors ?: binding.tvLocal.textColors.also { defaultTextColors = it }

        var colorResId = R.color.white

        // The theme is read on every bind, so a theme change shows on rows as they are rebound.
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            colorResId = R.color._333333
        }

        // Only the row whose txt equals currencyItem gets the highlight colour; other rows get the
        // layout's default text colour. A null currencyItem
        // matches only a null txt.
        if(currencyItem == dataList[index].txt){
            binding.tvLocal.setTextColor(ContextCompat.getColor(activity,colorResId))
        } else {
            binding.tvLocal.setTextColor(defaults)
        }
    }


}
