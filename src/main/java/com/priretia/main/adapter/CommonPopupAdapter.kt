/*
 * Shows popup options from CommonPopupData in a RecyclerView, with ListAdapter diffing each
 * submitted list on a background thread before updating rows. Each row inflates its binding from
 * the given activity, shows the item text, shades the selected row, and passes the tapped item to
 * onClick.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.databinding.ItemCommonPopupBinding
import com.priretia.main.view.CommonPopupData
import com.priretia.mvvmhabit.R

class CommonPopupAdapter(
    val activity: FragmentActivity,
    val onClick: (data: CommonPopupData) -> Unit
) : ListAdapter<CommonPopupData, CommonPopupAdapter.CommonPopupViewHolder>(
    AsyncDifferConfig.Builder(
        object : DiffUtil.ItemCallback<CommonPopupData>() {
            /**
             * Identity uses equals on the data objects, while contents compare only txt and
             * isSelect.
             */
            override fun areItemsTheSame(
                oldItem: CommonPopupData,
                newItem: CommonPopupData
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CommonPopupData,
                newItem: CommonPopupData
            ): Boolean {
                return oldItem.txt == newItem.txt && oldItem.isSelect ==newItem.isSelect
            }
        }
    ).build()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonPopupViewHolder {
        val binding: ItemCommonPopupBinding = ItemCommonPopupBinding.inflate(
            activity.layoutInflater,
            parent,
            false
        )
        return CommonPopupViewHolder(binding, onClick)
    }

    // Copies the incoming list so a caller resubmitting the same mutated list still hands
    // ListAdapter a new instance to diff, since it ignores a list identical to the current one;
    // null clears the list.
    override fun submitList(list: MutableList<CommonPopupData?>?) {
        super.submitList(if (list != null) ArrayList<CommonPopupData?>(list) else null)
    }

    override fun onBindViewHolder(
        holder: CommonPopupViewHolder,
        position: Int
    ) {
        // The list type allows null elements, but a null item here throws, so submitted lists must
        // hold no nulls.
        holder.bind(getItem(position)!!)
    }

    // Inner so bind can read the adapter's activity for drawables.
    inner class CommonPopupViewHolder(
        val binding: ItemCommonPopupBinding,
        val onClick: (data: CommonPopupData) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        var itemData: CommonPopupData? = null

        /**
         * Set once per holder; the click reads itemData, so it delivers whichever item was bound
         * last and does nothing before the first bind.
         */
        init {
            binding.root.setOnClickListener {
                itemData?.let { onClick(it) }
            }
        }

        fun bind(item: CommonPopupData) {
            itemData = item
            binding.txt.setText(item.txt)
            // Only isSelect == true shades the row; false or null gets the white background.
            binding.root.background = ContextCompat.getDrawable(activity, if (item.isSelect==true) R.color.F9FAFD else R.color.white)
        }
    }
}
