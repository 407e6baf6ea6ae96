/*
 * Bottom sheet that lists the CommonTxtData items passed by instance() and reports the tapped
 * position. initView binds the view and makes this fragment the layout's handler. initDataView
 * then copies the argument list into dataList, builds a vertical RecyclerView with a
 * TxtSimpleAdapter over it and installs a click listener. A tap passes the index to listener and
 * dismisses the sheet; long presses are not consumed.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.pp.otc.R
import com.pp.otc.adapter.units.CommonRecyclerViewAdapter
import com.pp.otc.adapter.units.TxtSimpleAdapter
import com.pp.otc.databinding.FragmentCommonTxtSelectBinding

class CommonTxtSelectFragment : BaseBottomSheetFragment() {

    lateinit var binding: FragmentCommonTxtSelectBinding

    lateinit var adapter: TxtSimpleAdapter

    var listener: OnItemSelectedListener? = null

    /**
     * Filled from the arguments in initDataView and handed to the adapter.
     */
    private val dataList = ArrayList<CommonTxtData>()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_txt_select
    }

    override fun initView(view: View?) {
        view ?: return
        val binding = DataBindingUtil.bind<FragmentCommonTxtSelectBinding>(view)
        binding ?: return
        this.binding = binding
        this.binding.handler = this

        initDataView()
    }

    private fun initDataView() {
        // Cleared first so a repeated initView does not append duplicates of the argument items.
        dataList.clear()
        arguments?.getParcelableArrayList<CommonTxtData>(TXT_DATA)?.let { dataList.addAll(it) }

        // The list is set up only while an activity is attached, since the layout manager and
        // adapter take it as their context.
        activity?.let { activity ->
            binding.rvTxt.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            adapter = TxtSimpleAdapter(activity, dataList)
            binding.rvTxt.adapter = adapter
            adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
                override fun onClick(v: View, index: Int) {
                    // The sheet dismisses after the click whether or not a listener is set.
                    listener?.onItemClick(index)
                    dismiss()
                }

                override fun onLongClick(v: View, index: Int): Boolean {
                    // Returning false leaves long presses unhandled.
                    return false
                }
            })
            adapter.notifyDataSetChanged()
        }
    }

    fun onCloseClick() {
        dismiss()
    }

    companion object {
        /**
         * Key shared by instance() and initDataView for the argument list.
         */
        const val TXT_DATA = "txt_data"

        fun instance(dataList: ArrayList<CommonTxtData>): CommonTxtSelectFragment {
            return CommonTxtSelectFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(TXT_DATA, dataList)
                }
            }
        }
    }
}
