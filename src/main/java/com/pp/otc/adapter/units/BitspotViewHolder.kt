/*
 * A ViewHolder that carries a data binding and routes row clicks, long clicks, child clicks,
 * checked changes and touches to small callback interfaces. Each callback receives the holder's
 * bindingAdapterPosition at event time. Every handler skips its callback when that position is
 * negative, which is the case while the holder is detached from adapter data.
 */
package com.pp.otc.adapter.units

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BitspotViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Assigned from outside this class; adapters cast it to their own generated binding type
     * before use.
     */
    var binding: ViewDataBinding? = null
    private var onItemClickListener: CommonRecyclerViewAdapter.OnItemClickListener? = null

    fun setOnItemClickListener(listener: CommonRecyclerViewAdapter.OnItemClickListener) {
        this.onItemClickListener = listener
        // The listener is read from the field at click time, so a later call replaces the earlier
        // one.
        itemView.setOnClickListener { view ->
            if (bindingAdapterPosition >= 0 && this@BitspotViewHolder.onItemClickListener != null) {
                this@BitspotViewHolder.onItemClickListener!!.onClick(
                    view, bindingAdapterPosition
                )
            }
        }
        itemView.setOnLongClickListener { view ->
            if (bindingAdapterPosition >= 0 && this@BitspotViewHolder.onItemClickListener != null) {
                return@setOnLongClickListener this@BitspotViewHolder
                    .onItemClickListener!!.onLongClick(
                            view,
                        bindingAdapterPosition
                    )
            }
            // Returning false leaves the long press unconsumed when no callback ran.
            false
        }
    }

    fun addViewClickListener(
        view: View,
        listener: OnChildViewClickListener
    ) {
        // Each call replaces the view's earlier click listener, so registering again on every bind
        // still leaves one handler.
        view.setOnClickListener { clickedView ->
            if (bindingAdapterPosition >= 0) {
                listener.onClick(clickedView, bindingAdapterPosition)
            }
        }
    }

    fun addViewClickListener(
        view: CompoundButton,
        listener: OnCheckedChangeListener
    ) {
        // Android also calls this when isChecked is set from code and the state actually changes,
        // not only on user taps.
        view.setOnCheckedChangeListener { button, checked ->
            if (bindingAdapterPosition >= 0) {
                listener.onChanged(
                        button,
                    checked,
                    bindingAdapterPosition
                )
            }
        }
    }

    fun addViewTouchListener(
        view: View,
        listener: OnChildViewTouchListener
    ) {
        view.setOnTouchListener { _, _ ->
            if (bindingAdapterPosition >= 0) {
                listener.onTouch(
                    view, bindingAdapterPosition
                )
            }
            // Returning true consumes every touch, even when no callback ran, so the view's own
            // click handling does not receive these events.
            true
        }
    }

    interface OnChildViewClickListener {
        fun onClick(view: View, index: Int)
    }

    interface OnChildViewTouchListener {
        fun onTouch(view: View, index: Int)
    }

    interface OnCheckedChangeListener {
        fun onChanged(view: CompoundButton, isChecked: Boolean, index: Int)
    }
}
