/*
 * Shows a bottom sheet menu of LocalMenuData items and hands the tapped item to a listener.
 * instance() packs the list, a currency text and an optional list height into the arguments
 * Bundle. initView binds the layout, builds the adapter with the currency text, applies the height
 * if one was given, and then calls initData to copy the list out of the arguments. A tap forwards
 * the item and closes the sheet; onCancelClick closes it without calling the listener.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonLocalMenuAdapter
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.databinding.FragmentCommonLocalDataBsBinding

class CommonLocalDataBottomSheetFragment : BaseBottomSheetFragment() {

    private val dataList = arrayListOf<LocalMenuData>()

    private var listener: OnLocalMenuListener? = null

    fun getListener() = listener

    fun setListener(listener: OnLocalMenuListener?) {
        this.listener = listener
    }

    lateinit var binding: FragmentCommonLocalDataBsBinding

    lateinit var adapter: CommonLocalMenuAdapter

    companion object {
        const val LOCAL_MENU = "local_menu"
        const val CURRENCY_ITEM_TXT = "currency_item_txt"
        const val HIGH_VALUE = "high_value"
        /**
         * @param high: 列表高度
         */
        fun instance(
            list: ArrayList<LocalMenuData>,
            currencyItem: String,
            high: Int? = null
        ): CommonLocalDataBottomSheetFragment {
            val fragment = CommonLocalDataBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(LOCAL_MENU, list)
            bundle.putString(CURRENCY_ITEM_TXT, currencyItem)
            // The height is written only when it is non-null, so its absence can be told apart
            // later from an explicit value.
            high?.let { h -> bundle.putInt(HIGH_VALUE, h) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_common_local_data_bs

    override fun initView(view: View) {
        if (view == null) return
        // If binding fails, initView returns early and binding stays uninitialized.
        val bd = DataBindingUtil.bind<FragmentCommonLocalDataBsBinding>(view) ?: return
        binding = bd
        binding.handler = this
        val currencyTxt = arguments?.getString(CURRENCY_ITEM_TXT)
        // The adapter is assigned only inside this block, and initData below relies on it having
        // been set.
        activity?.let { activity ->
            binding.rvLocal.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = CommonLocalMenuAdapter(activity, dataList, currencyTxt)
            binding.rvLocal.adapter = adapter
            adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
                override fun onClick(v: View, index: Int) {
                    // The item is looked up by the adapter position in the fragment's own
                    // dataList, which initData fills from the arguments.
                    listener?.onMenuItemClick(dataList[index])
                    dismiss()
                }

                override fun onLongClick(v: View, index: Int): Boolean = false
            })
        }
        //重置高度
        val high = arguments?.takeIf { it.containsKey(HIGH_VALUE) }?.getInt(HIGH_VALUE)
        if (high != null) {
            val params = binding.rvLocal.layoutParams
            // The value is applied as a raw layout height, in pixels.
            params.height = high
            binding.rvLocal.layoutParams = params
        }
        initData()
    }

    private fun initData() {
        dataList.run {
            // The list is cleared before refilling, so a second initView does not duplicate items.
            clear()
            (arguments?.getParcelableArrayList<LocalMenuData>(LOCAL_MENU))?.let { addAll(it) }
            adapter.notifyDataSetChanged()
        }
    }

    fun onCancelClick() = dismiss()

}
