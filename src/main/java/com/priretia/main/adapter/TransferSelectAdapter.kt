/*
 * Shows coins to pick for a transfer, each row with a rounded icon, name, description, held amount
 * and its dollar value. The ListAdapter's differ compares rows with the callback below. Each
 * holder keeps the item it last bound, and its single click listener, set when the holder is
 * created, passes that item to onClick. Lists must be supplied through submitList, which copies
 * them before diffing.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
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
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.TransferCoinItemEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class TransferSelectAdapter(
    val activity: FragmentActivity,
    val onClick: (TransferCoinItemEntity) -> Unit
) :
    ListAdapter<TransferCoinItemEntity, TransferSelectAdapter.TransferSelectViewHolder>(
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<TransferCoinItemEntity>() {
            /**
             * Two entries count as the same row only when they are equal by equals(), so rows are
             * paired by that equality and not by coinId alone.
             */
            override fun areItemsTheSame(
                oldItem: TransferCoinItemEntity,
                newItem: TransferCoinItemEntity
            ): Boolean {
                return oldItem == newItem
            }

            /**
             * A difference in any of these eight fields makes the differ call bind again for a
             * paired row.
             */
            override fun areContentsTheSame(
                oldItem: TransferCoinItemEntity,
                newItem: TransferCoinItemEntity
            ): Boolean {
                return oldItem.coinId == newItem.coinId &&
                        oldItem.coinName == newItem.coinName &&
                        oldItem.decimalPlaces == newItem.decimalPlaces &&
                        oldItem.iconUrl == newItem.iconUrl &&
                        oldItem.amount == newItem.amount &&
                        oldItem.tranOutFee == newItem.tranOutFee &&
                        oldItem.amountUsdt == newItem.amountUsdt &&
                        oldItem.englishDesc == newItem.englishDesc
            }
        }).build()
    ) {

    inner class TransferSelectViewHolder(
        val binding: ItemWithdrawCoinBinding,
        val onClick: (TransferCoinItemEntity) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind and read at click time, so a recycled holder reports the item it shows now;
         * before the first bind it is null and a click does nothing.
         */
        var itemData: TransferCoinItemEntity? = null

        /**
         * Built once per holder: 11pt converted to pixels rounds every corner, Glide caches on
         * disk, and the default coin icon shows while the image loads.
         */
        private val options: RequestOptions =
            RequestOptions.bitmapTransform(
                RoundedCornersTransformation(
                    AdaptScreenUtils.pt2Px(11F),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_coin_default)

        init {
            binding.root.setOnClickListener {
                itemData?.let(onClick)
            }
        }

        fun bind(item: TransferCoinItemEntity) {
            itemData = item
            Glide.with(binding.header.context)
                .load(item.iconUrl)
                .apply(options)
                .into(binding.header)

            binding.coinName.text = item.coinName
            // A null amount reaches the formatter as an empty string; the dollar line below does
            // the same and adds a "$ " prefix.
            binding.amount.text = assetAmountFormat(item.amount ?: "")
            binding.fullName.text = item.englishDesc
            binding.amount2Usd.text = "$ ${assetAmountFormat(item.amountUsdt ?: "")}"
        }
    }

    // Copying hands the differ a new instance on every call, because the differ ignores a list
    // that is the same instance as its current one and would skip changes made in place; null
    // clears the rows.
    override fun submitList(list: List<TransferCoinItemEntity>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferSelectViewHolder =
        TransferSelectViewHolder(
            ItemWithdrawCoinBinding.inflate(activity.layoutInflater, parent, false),
            onClick
        )

    override fun onBindViewHolder(holder: TransferSelectViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }
}
