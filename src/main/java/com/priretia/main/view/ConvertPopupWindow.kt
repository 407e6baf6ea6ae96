/*
 * A popup that lists ConvertToEntity items and reports the tapped one through ConvertUnitCallback.
 * The adapter is built when the object is constructed, from list and the convert item layout.
 * viewCreate inflates the popup, sets a vertical layout manager, adds the click listener and then
 * binds the adapter to the RecyclerView.
 */
package com.priretia.main.view

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.mvvmhabit.databinding.LayoutPopuUnitsBinding
import com.priretia.mvvmhabit.entity.ConvertToEntity

class ConvertPopupWindow(
    val activity: FragmentActivity,
    val viewGroup: ViewGroup,
    val list: ArrayList<ConvertToEntity>,
    val listener: ConvertUnitCallback) :
    BasePopupWindow<LayoutPopuUnitsBinding>(activity) {

    interface ConvertUnitCallback{
        fun onConvertUnitData(data:ConvertToEntity)
    }
    lateinit var binding:LayoutPopuUnitsBinding;
    val adapter:CommonRecyclerViewAdapter<ConvertToEntity> = CommonRecyclerViewAdapter<ConvertToEntity>(activity,list,R.layout.layout_popu_convert_item)
    override fun viewCreate(): LayoutPopuUnitsBinding {
        this.binding = DataBindingUtil.inflate(
            activity.getLayoutInflater(),
            R.layout.layout_popu_units,
            viewGroup,
            false
        );
        binding.units.layoutManager=LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        adapter.setOnItemClickListener(object:CommonRecyclerViewAdapter.OnItemClickListener{
            override fun onClick(v: View, index: Int) {
                // The click index is looked up directly in list, so this relies on the adapter
                // showing list in the same order. An index past the end throws
                // IndexOutOfBoundsException.
                listener.onConvertUnitData(this@ConvertPopupWindow.list.get(index))
                dismiss()
            }

            // Returning false leaves long presses unconsumed, so nothing happens on a long press
            // here.
            override fun onLongClick(v: View, index: Int): Boolean {
                return false;
            }

        })
        binding.units.adapter = adapter
        adapter.notifyDataSetChanged();
        return binding
    }
}
