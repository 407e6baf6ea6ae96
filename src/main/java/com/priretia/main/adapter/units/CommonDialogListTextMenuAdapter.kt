/*
 * Text menu rows in which the row at selectIndex gets the main blue colour and every other row
 * gets grey.
 */
package com.priretia.main.adapter.units

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.fragment.LocalMenuData
import java.util.ArrayList

class CommonDialogListTextMenuAdapter(activity: FragmentActivity, dataList: ArrayList<LocalMenuData>):CommonRecyclerViewAdapter<LocalMenuData>(activity,dataList,R.layout.layout_local_menu_item) {


    /**
     * The default 0 highlights the first row. An index outside the list highlights no row. A
     * change shows only after the rows are rebound.
     */
    var selectIndex = 0
    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        super.onBindViewHolder(viewHolder, index)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_local)?.setTextColor(viewHolder.itemView.context.getColor(if(index == selectIndex) R.color.main_blue else R.color._666666))
    }


}
