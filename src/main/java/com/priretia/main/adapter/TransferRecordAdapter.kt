/*
 * Lists transfer records, each showing its time, the source and target accounts, and the amount
 * with its coin. submitList copies the incoming list before ListAdapter diffs it, and each bound
 * item is passed to the holder. The holder turns numeric account types into localized names
 * through getAccountName.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.databinding.ItemTransferBinding
import com.priretia.mvvmhabit.entity.TransferInfo
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

class TransferRecordAdapter (val activity: FragmentActivity)
    : ListAdapter<TransferInfo, TransferRecordAdapter.TransferRecordHolder>(AsyncDifferConfig
    .Builder(object : DiffUtil.ItemCallback<TransferInfo>() {
        /**
         * Rows are matched by equals, and the content check compares time, coin, amount and both
         * accounts.
         */
        override fun areItemsTheSame(oldItem: TransferInfo, newItem: TransferInfo) = oldItem == newItem

        override fun areContentsTheSame(oldItem: TransferInfo, newItem: TransferInfo) =
                oldItem.createTime == newItem.createTime &&
                        oldItem.coinName == newItem.coinName &&
                        oldItem.amount == newItem.amount &&
                        oldItem.fromAccount == newItem.fromAccount &&
                        oldItem.toAccount == newItem.toAccount

    }).build()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferRecordHolder {
        return TransferRecordHolder(activity,
                ItemTransferBinding.inflate(activity.layoutInflater, parent, false)
        )
    }


    override fun onBindViewHolder(holder: TransferRecordHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Submits a copy so the differ always sees a new list instance
    override fun submitList(list: MutableList<TransferInfo>?) {
        val l = list?.let { ArrayList(it) }
        super.submitList(l)
    }

    // The holder is a nested class rather than an inner one, so it receives the activity
    // explicitly to read string resources.
    class TransferRecordHolder(val activity: FragmentActivity, val binding: ItemTransferBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransferInfo) {
            // A null createTime falls back to 0L and is formatted with the given pattern.
            binding.date.text = (item.createTime ?: 0L).dateFormat("yyyy/MM/dd HH:mm")
            // The title reads "from > to". An unmapped type yields an empty name, so a record from
            // type 1 to type 9 shows the coin account name followed by " > ".
            binding.title.text = "${getAccountName(item.fromAccount)} > ${getAccountName(item.toAccount)}"
            binding.amount.text = "${(item.amount ?: "").assetAmountFormat()} ${item.coinName}"
        }

        /**
         * Only types 1, 2, 3 and 5 have names. Any other value, including null, maps to an empty
         * string.
         */
        private fun getAccountName(accountType: Int?): String = when (accountType) {
            1 -> activity.resources.getString(R.string.coin_account)
            2 -> activity.resources.getString(R.string.money_account)
            3 -> activity.resources.getString(R.string.financial_account)
            5 -> activity.resources.getString(R.string.contract_account)
            else -> ""
        }

    }
}
