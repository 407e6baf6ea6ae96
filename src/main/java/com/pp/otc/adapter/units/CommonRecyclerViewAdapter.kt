/*
 * A generic RecyclerView adapter that inflates a data-binding layout for each row and binds each
 * list element to the layout's dataModel variable. When the list is empty and emptyResource is
 * set, it shows one placeholder row instead. getItemCount and getItemViewType test the same
 * condition (empty list and non-null emptyResource). onCreateViewHolder and onBindViewHolder then
 * choose either the empty-state binding or the layoutId binding from the view type. The item click
 * listener has to be set before holders are created, because it is attached only in
 * onCreateViewHolder and only to data rows.
 */
package com.pp.otc.adapter.units

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.priretia.mvvmhabit.databinding.LayoutEmptyViewBinding
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.pp.otc.BR

import java.util.ArrayList

/**
 * Subclasses read activity, dataList and layoutId directly, and the activity supplies the layout
 * inflater for every row.
 */
open class CommonRecyclerViewAdapter<T>(var activity: FragmentActivity,
                                        // 数据集
                                        var dataList: ArrayList<T>,
                                        // 布局资源文件ID
                                        var layoutId: Int) : RecyclerView.Adapter<BitspotViewHolder>() {

    // 子View 点击事件监听
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Handed to each data row's holder when the holder is created. The empty placeholder row never
     * receives it.
     */
    interface OnItemClickListener {
        fun onLongClick(v: View, index: Int): Boolean
        fun onClick(v: View, index: Int)
    }

    // 空数据默认 UI
    var emptyResource: EmptyDataBindingModel? = null

    // ---------------------------------------------------------------------------------------------
    // ------------------------ 空数据的情况下错误信息 --------------------------------------
    // ---------------------------------------------------------------------------------------------
    constructor(activity: FragmentActivity,
                dataList: ArrayList<T>,
                layoutId: Int,
                emptyResource: EmptyDataBindingModel) : this(activity, dataList, layoutId) {
        this.emptyResource = emptyResource
    }

    // ---------------------------------------------------------------------------------------------
    // --------------------------------------- Adapter 的一些回调 --------------------------------------
    // ---------------------------------------------------------------------------------------------
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {
        // EMPTY_VIEW only arrives here when getItemViewType saw an empty list with a non-null
        // emptyResource.
        return if (viewType == EMPTY_VIEW) {
            val view: LayoutEmptyViewBinding = LayoutEmptyViewBinding.inflate(activity.layoutInflater, viewGroup, false)
            val bitspotViewHolder = BitspotViewHolder(view.root)
            bitspotViewHolder.binding = view
            return bitspotViewHolder
        } else {
            val binding: ViewDataBinding = DataBindingUtil.inflate(activity.layoutInflater, layoutId, viewGroup, false)
            val bitspotViewHolder = BitspotViewHolder(binding.root)
            bitspotViewHolder.binding = binding
            // A listener set after a holder exists does not reach that holder, because it is
            // attached only here.
            onItemClickListener?.apply {
                bitspotViewHolder.setOnItemClickListener(this)
            }
            bitspotViewHolder
        }
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        // The cast holds because onCreateViewHolder stores a LayoutEmptyViewBinding in every
        // EMPTY_VIEW holder.
        if (getItemViewType(index) == EMPTY_VIEW) {
            val binding = viewHolder.binding as LayoutEmptyViewBinding
            binding.setVariable(BR.dataModel, emptyResource)
            // Applies the new variable right away instead of waiting for the next frame, so a
            // recycled row never shows the previous item.
            binding.executePendingBindings()
        } else {
            val binding = viewHolder.binding
            // Binds the element at this position to the same BR.dataModel variable that the empty
            // layout uses, so every row layout has to declare dataModel.
            binding?.setVariable(BR.dataModel, dataList[index])
            binding?.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        // For example, an empty list with emptyResource set gives 1 row, an empty list without it
        // gives 0, and three elements give 3.
        return if (dataList.isEmpty() && emptyResource != null) 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // super returns 0 for every position, so all data rows share one view type and EMPTY_VIEW
        // stays distinct from it.
        return if (dataList.isEmpty() && emptyResource != null) EMPTY_VIEW else super.getItemViewType(position)
    }

    /**
     * Reads straight from dataList, so an index outside 0 until size throws.
     */
    fun getItem(index: Int): T {
        return dataList[index]
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    companion object {
        /**
         * Negative so that it never equals the 0 that data rows get from super.getItemViewType.
         */
        const val EMPTY_VIEW = -111
    }
}
