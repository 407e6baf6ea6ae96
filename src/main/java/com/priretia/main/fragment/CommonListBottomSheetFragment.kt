/*
 * Bottom sheet that lists LocalMenuData items taken from its arguments and reports the tapped item
 * to a listener. newInstance stores the list, and initView attaches the adapter and wires the item
 * and cancel handlers. It then fills dataList, which the adapter was built over, and refreshes it.
 * Both a tap and cancel dismiss the sheet, and onDismiss then tells the listener, so after a tap
 * onDismiss follows onItemClick.
 */
package com.priretia.main.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.priretia.main.R
import com.priretia.main.adapter.units.CommonDialogListTextMenuAdapter
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter

class CommonListBottomSheetFragment : BaseBottomSheetFragment() {
    private var mRecycler: RecyclerView? = null
    private val dataList = ArrayList<LocalMenuData>()
    var mItemListener: OnCommonTextListItemClickListener? = null
    /**
     * Created on first use in initView, because requireActivity needs the fragment to be attached.
     */
    private val mAdapter by lazy {
        CommonDialogListTextMenuAdapter(requireActivity(), dataList)
    }

    interface OnCommonTextListItemClickListener {
        fun onItemClick(item: LocalMenuData)
        fun onDismiss()
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_common_text_list
    }

    override fun initView(view: View) {
        mRecycler = view?.findViewById(R.id.common_dialog_list)
        mRecycler?.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(v: View, index: Int) {
                // The listener receives the item before the selection index changes and the sheet
                // closes.
                mItemListener?.onItemClick(mAdapter.getItem(index))
                mAdapter.selectIndex = index
                mAdapter.notifyDataSetChanged()
                dismiss()
            }

            override fun onLongClick(v: View, index: Int): Boolean {
                // Returning false leaves the long press unconsumed.
                return false
            }
        })
        view?.findViewById<View>(R.id.common_dialog_cancel)?.setOnClickListener { dismiss() }

        initData()
    }

    private fun initData() {
        // Clearing first keeps repeated calls from duplicating items, and missing arguments leave
        // the list empty.
        dataList.clear()
        val list = arguments?.getParcelableArrayList<LocalMenuData>(LOCAL_MENU)
        if (list != null) {
            dataList.addAll(list)
        }
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        const val LOCAL_MENU = "local_menu"

        fun newInstance(list: ArrayList<LocalMenuData>): CommonListBottomSheetFragment {
            val fragment = CommonListBottomSheetFragment()
            val args = Bundle()
            args.putParcelableArrayList(LOCAL_MENU, list)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mItemListener?.onDismiss()
    }
}
