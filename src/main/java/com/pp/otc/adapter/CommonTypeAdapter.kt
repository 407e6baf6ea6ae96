/*
 * Shows a list of CommonTxtData as plain text rows and reports taps on them. Submitted lists are
 * copied and diffed asynchronously, and onBindViewHolder hands each holder its item and position.
 * The holder's click listener, set once when the holder is created, sends the last bound item and
 * position to onClick.
 */
package com.pp.otc.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pp.otc.databinding.ItemCommonTypeBinding
import com.pp.otc.fragment.CommonTxtData

class CommonTypeAdapter(
    val activity: FragmentActivity,
    val onClick: (CommonTxtData, Int?) -> Unit
) :
    ListAdapter<CommonTxtData, CommonTypeAdapter.CommonTypeViewHolder>(
        AsyncDifferConfig.Builder<CommonTxtData>(object : DiffUtil.ItemCallback<CommonTxtData>() {
            /**
             * Rows match by == equality, and type and txt are compared only for pairs that match
             * here.
             */
            override fun areItemsTheSame(oldItem: CommonTxtData, newItem: CommonTxtData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CommonTxtData, newItem: CommonTxtData): Boolean {
                return oldItem.type == newItem.type &&
                        oldItem.txt == newItem.txt
            }
        }).build()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonTypeViewHolder {
        return CommonTypeViewHolder(
            ItemCommonTypeBinding.inflate(activity.layoutInflater, parent, false),
            onClick
        )
    }

    // A fresh copy makes the differ run even when the caller resubmits the same list object after
    // editing it.
    override fun submitList(list: MutableList<CommonTxtData>?) {
        super.submitList(list?.toMutableList()) // 创建一个新的列表副本
    }


    override fun onBindViewHolder(holder: CommonTypeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }


    inner class CommonTypeViewHolder(
        val binding: ItemCommonTypeBinding,
        val onClick: (CommonTxtData, Int?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        var itemData: CommonTxtData? = null
        /**
         * Starts at 0 and holds the position from the most recent bind, not the live adapter
         * position.
         */
        var position: Int? = 0

        init {
            binding.root.setOnClickListener {
                // Nothing is reported before the first bind, while itemData is still null.
                itemData?.let { it1 ->
                    onClick(it1, position)
                }
            }
        }

        fun bind(item: CommonTxtData, position: Int) {
            itemData = item
            this.position = position
            binding.typeName.text = item.txt
        }
    }
}
