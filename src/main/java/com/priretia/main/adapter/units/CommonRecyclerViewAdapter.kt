/*
 * A generic RecyclerView adapter that inflates one data-binding layout per row and binds each
 * element of dataList to that layout's dataModel variable. When the list is empty and
 * emptyResource is set, it reports a single row of type EMPTY_VIEW instead. That row uses the
 * empty-state layout, sized from emptyHeight and marginTop, and binds emptyResource in place of a
 * list item. getItemCount and getItemViewType test the same condition, so the empty row and data
 * rows never appear together. A listener given to setOnItemClickListener is passed to each view
 * holder at the moment the holder is created.
 */
package com.priretia.main.adapter.units

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.BR
import com.priretia.mvvmhabit.databinding.LayoutEmptyViewBinding
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel

open class CommonRecyclerViewAdapter<T>(
    var activity: FragmentActivity,
    var dataList: ArrayList<T>,
    var layoutId: Int
) : RecyclerView.Adapter<BitspotViewHolder>() {

    /**
     * Null means an empty list shows no rows at all; when set, it becomes the dataModel of the
     * empty-state layout.
     */
    var emptyResource: EmptyDataBindingModel? = null

    constructor(
        activity: FragmentActivity,
        dataList: ArrayList<T>,
        layoutId: Int,
        emptyResource: EmptyDataBindingModel
    ) : this(activity, dataList, layoutId) {
        this.emptyResource = emptyResource
    }

    internal var onItemClickListener: OnItemClickListener? = null
    /**
     * Height of the empty row in pt, converted to pixels by AdaptScreenUtils.pt2Px; null falls
     * back to 165.
     */
    open var emptyHeight: Float? = 165f
    open var marginTop: Float = 28f

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {

        if (viewType == EMPTY_VIEW) {
            val binding = LayoutEmptyViewBinding.inflate(
                activity.layoutInflater,
                viewGroup,
                false
            )
            binding.layoutParent.layoutParams.height =
                AdaptScreenUtils.pt2Px(emptyHeight ?: 165f)
            // Passing the params object back through the setter makes the view apply the height
            // changed above.
            binding.layoutParent.layoutParams = binding.layoutParent.layoutParams

            val tipsLayoutParams = binding.emptyTips.layoutParams as ViewGroup.MarginLayoutParams
            tipsLayoutParams.topMargin = AdaptScreenUtils.pt2Px(marginTop)

            return BitspotViewHolder(binding.root).apply { this.binding = binding }
        }

        val binding: ViewDataBinding = DataBindingUtil.inflate(
            activity.layoutInflater,
            layoutId,
            viewGroup,
            false
        )
        val viewHolder =
            BitspotViewHolder(binding.getRoot())
                .apply { this.binding = binding }
        // The listener is only attached when a holder is created, so holders that already exist do
        // not receive a listener set later.
        onItemClickListener?.let {
            viewHolder.setOnItemClickListener(it)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        if (getItemViewType(index) == EMPTY_VIEW) {
            val binding = viewHolder.binding as LayoutEmptyViewBinding
            binding.setVariable(BR.dataModel, emptyResource)
            binding.executePendingBindings()
            return
        }

        val binding = viewHolder.binding
        // The item layout is expected to declare a dataModel variable; executePendingBindings
        // applies it now rather than on the next frame, so a recycled row does not briefly show
        // the previous item.
        binding?.setVariable(BR.dataModel, dataList[index])
        binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // For example, an empty list with emptyResource set gives a count of 1, and position 0
        // then reports EMPTY_VIEW.
        if (dataList.isEmpty() && emptyResource != null) return 1
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList.isEmpty() && emptyResource != null) {
            EMPTY_VIEW
        } else {
            super.getItemViewType(position)
        }
    }

    fun getItem(index: Int): T {
        return dataList[index]
    }

    interface OnItemClickListener {
        fun onClick(v: View, index: Int)

        fun onLongClick(v: View, index: Int): Boolean
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    companion object {
        const val EMPTY_VIEW = -111
        const val COMMON_VIEW = -112
    }
}
