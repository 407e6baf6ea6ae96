/*
 * Shows a selectable list of coins, each row with a rounded icon, name, formatted balance, full
 * name and USD value, and a tap on a row passes that row's item to onClick. Each new list is
 * copied and then diffed off the main thread by the differ config built here. onBindViewHolder
 * hands each item to its holder's bind. bind stores the item for the click listener and then fills
 * the views, so a click always reports the item the holder last showed.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.priretia.main.databinding.ItemWithdrawCoinBinding
import com.priretia.main.ext.formatCoinPingPrecision
import com.priretia.main.ext.formatOtcPrecision
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.utils.assetAmountFormat
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class WithdrawSelectAdapter(val activity: FragmentActivity,val onClick:(DepositWithdrawItem)->Unit): ListAdapter<DepositWithdrawItem, WithdrawSelectAdapter.WithdrawSelectViewHolder>(
    AsyncDifferConfig.Builder(object :DiffUtil.ItemCallback<DepositWithdrawItem>(){
        /**
         * Identity is plain ==, so DepositWithdrawItem's equals decides whether an edited row
         * counts as changed or as removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: DepositWithdrawItem, newItem: DepositWithdrawItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Only these six fields are compared. englishDesc is not among them.
         */
        override fun areContentsTheSame(oldItem: DepositWithdrawItem, newItem: DepositWithdrawItem): Boolean {
            return oldItem.coinId == newItem.coinId&&oldItem.coinName == newItem.coinName&&oldItem.select==newItem.select&&oldItem.iconUrl==newItem.iconUrl&&oldItem.amount == newItem.amount&&oldItem.amountUsdt==newItem.amountUsdt
        }

    }).build()
) {

    // ListAdapter ignores a list that is the same reference as its current one, so copying lets a
    // caller resubmit the same edited list and still get it diffed. The copy also keeps later
    // edits to the caller's list out of the differ. A null list clears the adapter.
    override fun submitList(list: MutableList<DepositWithdrawItem>?) {
        super.submitList(list?.toMutableList())
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawSelectViewHolder {
        val binding = ItemWithdrawCoinBinding.inflate(activity.layoutInflater,parent,false)
        return WithdrawSelectViewHolder(binding,onClick)
    }

    override fun onBindViewHolder(holder: WithdrawSelectViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class WithdrawSelectViewHolder(val binding:ItemWithdrawCoinBinding,val onClick: (DepositWithdrawItem) -> Unit): RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, and clicks do nothing while it is null.
         */
        var itemData: DepositWithdrawItem? = null

        /**
         * Each holder builds its own options: an 11pt corner radius converted to pixels with zero
         * margin on all corners, full disk caching, and a default coin image shown until the icon
         * loads.
         */
        private val options = RequestOptions.bitmapTransform(RoundedCornersTransformation(AdaptScreenUtils.pt2Px(11f),
                0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_coin_default)

        init {
            itemView.setOnClickListener {
                // The item is read when the click happens, not when the listener is set, so a
                // recycled holder reports its current item.
                itemData?.let { it1 -> onClick(it1) }
            }
        }

        fun bind(item: DepositWithdrawItem){
            itemData = item

            Glide.with(binding.header.context)
                .load(item.iconUrl)
                .apply(options).into(binding.header)

            binding.coinName.text = item.coinName

            // A null amount formats an empty string. A null coinName uses "BTC/USDT" as the
            // precision key.
            binding.amount.text = assetAmountFormat(item.amount?.let { formatCoinPingPrecision(it, item.coinName ?: "BTC/USDT") }?:"")

            binding.fullName.text = item.englishDesc

            // The "$ " prefix is added even when amountUsdt is null.
            binding.amount2Usd.text = "$ "+ assetAmountFormat(item.amountUsdt?.let { formatOtcPrecision(it) } ?: "")

            // Only select == true gets the tinted background. Both null and false get white.
            binding.root.background = ContextCompat.getDrawable(activity,if (item.select == true) R.color.F9FAFD else R.color.white)

        }
    }
}
