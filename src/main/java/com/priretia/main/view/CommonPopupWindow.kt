/*
 * Shows a list of CommonPopupData rows in a vertical RecyclerView inside a popup. viewCreate
 * inflates the layout and creates a CommonPopupAdapter whose click callback passes the tapped item
 * to listener and then dismisses the popup. It then gives the adapter a copy of list.
 */
package com.priretia.main.view

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.ViewGroup

import com.priretia.main.R
import com.priretia.main.adapter.CommonPopupAdapter
import com.priretia.main.databinding.CommonPopupWindowBinding

class CommonPopupWindow(val activity:FragmentActivity,val viewGroup:ViewGroup,val list:ArrayList<CommonPopupData>,val listener:CommonPopupListener) :
    BasePopupWindow<CommonPopupWindowBinding>(activity) {

    lateinit var binding:CommonPopupWindowBinding
    lateinit var adapter: CommonPopupAdapter
    override fun viewCreate(): CommonPopupWindowBinding {
        binding = DataBindingUtil.inflate(
            activity.getLayoutInflater(),
            R.layout.common_popup_window,
            viewGroup,
            false
        );


        binding.contents.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        adapter = CommonPopupAdapter(activity){
            listener.onItemClick(it)
            dismiss()
        }
        binding.contents.adapter = adapter
        // A new ArrayList is passed, so later adds or removes on the caller's list don't change
        // the list the adapter was given.
        adapter.submitList(ArrayList(list))
        return binding
    }
}
