/*
 * Shows a selectable list of coins for deposit, each row with an icon, short name, full name and a
 * check mark. Lists go in through submitList, which copies them before the ListAdapter diffs them,
 * and onBindViewHolder then hands each row's item to its holder. The holder keeps the item it last
 * bound, so the single click listener set when the holder is created reports whichever item the
 * row shows now. The item's select flag drives both the check mark and the row background.
 */
package com.priretia.main.adapter

import android.view.View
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
import com.priretia.main.databinding.ItemDepositCoinBinding
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class DepositSelectAdapter(val activity: FragmentActivity, val onClick:(DepositWithdrawItem) -> Unit):
    ListAdapter<DepositWithdrawItem, DepositSelectAdapter.DepositSelectViewHolder>(
        AsyncDifferConfig.Builder<DepositWithdrawItem>(object :
            DiffUtil.ItemCallback<DepositWithdrawItem>() {
            /**
             * Rows count as the same item only when the two objects are equal by ==, so the field
             * check below runs only for pairs that pass this test.
             */
            override fun areItemsTheSame(
                oldItem: DepositWithdrawItem,
                newItem: DepositWithdrawItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DepositWithdrawItem,
                newItem: DepositWithdrawItem
            ): Boolean {
                return oldItem.coinId == newItem.coinId && oldItem.coinName == newItem.coinName && oldItem.select == newItem.select && oldItem.iconUrl == newItem.iconUrl
            }

        }).build()
    ) {
    inner class DepositSelectViewHolder(
        val binding: ItemDepositCoinBinding,
        val onClick: (DepositWithdrawItem) -> Unit
    ):RecyclerView.ViewHolder(binding.root){
        /**
         * Set on every bind and null only until the first bind, so a click before any bind does
         * nothing.
         */
        var itemData: DepositWithdrawItem? = null
        /**
         * Built once per holder and reused on each bind: it rounds all four corners by 11 pt
         * converted to pixels, caches on disk and shows the default coin image while the icon
         * loads.
         */
        private val options =
            RequestOptions
                .bitmapTransform(RoundedCornersTransformation(AdaptScreenUtils.pt2Px(11f), 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_coin_default)
        init {
            binding.root.setOnClickListener {
                itemData?.let { it1 -> onClick(it1) }
            }
        }
        fun bind(item: DepositWithdrawItem) {
            itemData = item
            Glide.with(binding.header.context).load(item.iconUrl).apply(options).into(binding.header)
            binding.coinName.text = item.coinName
            // select is nullable, so null counts the same as false: the check mark is hidden and
            // the background stays white.
            binding.choose.visibility = if (item.select == true) View.VISIBLE else View.GONE
            binding.fullName.text = item.englishDesc
            binding.root.background = ContextCompat.getDrawable(activity, if (item.select == true) R.color.F9FAFD else R.color.white)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositSelectViewHolder {
        return DepositSelectViewHolder(ItemDepositCoinBinding.inflate(activity.layoutInflater, parent, false), onClick = onClick)
    }

    // Submit a copy so a reused list instance is still diffed
    override fun submitList(list: MutableList<DepositWithdrawItem>?) {
        super.submitList(list?.let { ArrayList<DepositWithdrawItem>(it) })
    }

    override fun onBindViewHolder(holder: DepositSelectViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
