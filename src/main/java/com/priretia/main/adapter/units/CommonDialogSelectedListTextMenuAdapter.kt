/*
 * Menu rows that each show an item's text() and show a check icon only where the item's id()
 * equals indexType.
 */
package com.priretia.main.adapter.units

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.CommonListSelectedBeanImpl
import java.util.ArrayList

class CommonDialogSelectedListTextMenuAdapter<T:CommonListSelectedBeanImpl>(activity: FragmentActivity, dataList: ArrayList<T>):CommonRecyclerViewAdapter<T>(activity,dataList,R.layout.layout_local_selected_menu_item) {


    /**
     * Every row whose id() equals this shows the icon, so duplicate ids give several icons.
     */
    var indexType = ""

    /**
     * This does not call super.onBindViewHolder, so these two views are the only ones set on bind.
     */
    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_local)?.text = (dataList[index] as CommonListSelectedBeanImpl).text()
        viewHolder.itemView.findViewById<ImageView>(R.id.tv_select_icon)?.isVisible = indexType == (dataList[index] as CommonListSelectedBeanImpl).id()

    }


}
