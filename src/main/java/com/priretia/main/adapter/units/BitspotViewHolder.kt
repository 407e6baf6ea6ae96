/*
 * A RecyclerView holder that carries an optional data binding and wires row click and long-click,
 * plus per-child click and touch callbacks. Every callback receives bindingAdapterPosition and is
 * skipped while that position is negative, which happens when the holder is unbound or its item
 * was removed.
 */
package com.priretia.main.adapter.units

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BitspotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** 视图绑定  */
    var binding: ViewDataBinding? = null
    /** 条目点击事件监听器  */
    private var mOnItemClickListener: CommonRecyclerViewAdapter.OnItemClickListener? = null

    /**
     * 设置条目点击事件监听器
     * @param listener 监听器
     */
    fun setOnItemClickListener(listener: CommonRecyclerViewAdapter.OnItemClickListener) {
        // Calling this again replaces the stored listener and both row listeners.
        mOnItemClickListener = listener
        itemView.setOnClickListener { view ->
            if (bindingAdapterPosition >= 0)
                mOnItemClickListener?.onClick(view, bindingAdapterPosition)
        }
        itemView.setOnLongClickListener { view ->
            if (bindingAdapterPosition >= 0)
                // Returns the listener's result. It returns false when there is no listener or no
                // valid position, so the long press is not consumed.
                mOnItemClickListener?.onLongClick(view, bindingAdapterPosition) ?: false
            else
                false
        }
    }

    /**
     * 添加条目内视图点击事件监听器
     * @param view 监听视图
     * @param listener 监听器
     */
    fun addViewClickListener(view: View, listener: OnChildViewClickListener) {
        view.setOnClickListener { v ->
            if (bindingAdapterPosition >= 0)
                listener.onClick(v, bindingAdapterPosition)
        }
    }

    /**
     * 添加条目内视图触摸事件监听器
     * @param view 监听视图
     * @param listener 监听器
     */
    fun addViewTouchListener(view: View, listener: OnChildViewTouchListener) {
        // This returns true for every touch event, so the view's own click and scroll handling
        // never sees them. The listener is called on each event (down, move and up), and it does
        // not receive the MotionEvent.
        view.setOnTouchListener { v, event ->
            run {
                if (bindingAdapterPosition >= 0)
                    listener.onTouch(view, bindingAdapterPosition)
                true
            }
        }
    }

    /** 条目内视图点击事件监听器接口  */
    interface OnChildViewClickListener {
        fun onClick(view: View, index: Int)
    }

    /** 条目内视图触摸事件监听器接口  */
    interface OnChildViewTouchListener {
        fun onTouch(view: View, index: Int)
    }
}
