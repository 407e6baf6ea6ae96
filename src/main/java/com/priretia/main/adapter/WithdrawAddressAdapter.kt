/*
 * Lists saved withdrawal addresses, each row showing the address, the chain as full name with the
 * short name in brackets, and a remark. A tap on the row and a tap on its edit button go to
 * separate callbacks. The ListAdapter's differ compares rows with the callback below. Lists must
 * be supplied through submitList, which copies them. Each holder keeps its bound item so both
 * callbacks receive the row it currently shows.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.databinding.ItemWithdrawAddressBinding
import com.priretia.mvvmhabit.entity.WithdrawAddressBookItem

class WithdrawAddressAdapter(
    val activity: FragmentActivity,
    val onItemClick: (WithdrawAddressBookItem) -> Unit,
    val onEditClick: (WithdrawAddressBookItem) -> Unit // 点击编辑
) :
    ListAdapter<WithdrawAddressBookItem, WithdrawAddressAdapter.WithdrawAddressViewHolder>(
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<WithdrawAddressBookItem>() {
            override fun areItemsTheSame(
                oldItem: WithdrawAddressBookItem,
                newItem: WithdrawAddressBookItem
            ): Boolean {
                // Rows are paired only when the entries are equal by equals().
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WithdrawAddressBookItem,
                newItem: WithdrawAddressBookItem
            ): Boolean {
                // A change in any of these seven fields makes the differ rebind the row.
                return oldItem.chainFullName == newItem.chainFullName &&
                        oldItem.chainName == newItem.chainName &&
                        oldItem.coinId == newItem.coinId &&
                        oldItem.createTime == newItem.createTime &&
                        oldItem.id == newItem.id &&
                        oldItem.remarkName == newItem.remarkName &&
                        oldItem.address == newItem.address
            }
        }).build()
    ) {

    inner class WithdrawAddressViewHolder(
        val binding: ItemWithdrawAddressBinding,
        val onItemClick: (WithdrawAddressBookItem) -> Unit,
        val onEditClick: (WithdrawAddressBookItem) -> Unit // 点击编辑
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read by both listeners at tap time; null before the first bind, when taps do nothing.
         */
        var itemData: WithdrawAddressBookItem? = null

        init {
            binding.root.setOnClickListener {
                itemData?.let(onItemClick)
            }
        }

        fun bind(item: WithdrawAddressBookItem) {
            itemData = item
            binding.address.text = item.address
            // For example, chainFullName "Tron" and chainName "TRC20" show as "Tron(TRC20)".
            binding.chain.text = "${item.chainFullName}(${item.chainName})"
            binding.remark.text = item.remarkName
            // This listener is replaced on each bind, yet it reads itemData rather than item,
            // matching how the row listener set in init works.
            binding.edit.setOnClickListener {
                itemData?.let(onEditClick)
            }
        }
    }

    override fun submitList(list: List<WithdrawAddressBookItem>?) {
        // Copying gives the differ a new instance each time, since it ignores a resubmitted
        // instance identical to the current one; null clears the rows.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WithdrawAddressViewHolder =
        WithdrawAddressViewHolder(
            ItemWithdrawAddressBinding.inflate(activity.layoutInflater, parent, false),
            onItemClick,
            onEditClick,
        )

    override fun onBindViewHolder(holder: WithdrawAddressViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }
}
