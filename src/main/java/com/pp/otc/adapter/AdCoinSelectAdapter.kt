/*
 * Shows a selectable list of coins, each row with a rounded icon loaded by Glide, the coin name,
 * the English description and a highlight for the selected entry. Lists given to submitList are
 * copied and then diffed off the main thread through AsyncDifferConfig. onCreateViewHolder
 * inflates a row and hands it the click callback, and onBindViewHolder passes the item at a
 * position into the holder's bind. Each holder keeps the last item it was bound to, and its click
 * listener, set once when the holder is created, reports that item to onClick.
 */
package com.pp.otc.adapter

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
import com.priretia.mvvmhabit.entity.OtcCoinInfosEntity
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AdCoinSelectAdapter(
    val activity: FragmentActivity,
    val onClick: (OtcCoinInfosEntity) -> Unit
) :
    ListAdapter<OtcCoinInfosEntity, AdCoinSelectAdapter.AdCoinSelectViewHolder>(
        AsyncDifferConfig.Builder<OtcCoinInfosEntity>(object :
            DiffUtil.ItemCallback<OtcCoinInfosEntity>() {
            /**
             * Rows match only when the two entities are equal by ==, and DiffUtil calls
             * areContentsTheSame only for pairs this accepts.
             */
            override fun areItemsTheSame(
                oldItem: OtcCoinInfosEntity,
                newItem: OtcCoinInfosEntity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OtcCoinInfosEntity,
                newItem: OtcCoinInfosEntity
            ): Boolean {
                // Contents compare the four displayed text and icon fields; select is not among
                // them.
                return oldItem.coinId == newItem.coinId &&
                        oldItem.coinName == newItem.coinName &&
                        oldItem.englishDesc == newItem.englishDesc &&
                        oldItem.iconUrl == newItem.iconUrl
            }

        }).build()
    ) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdCoinSelectViewHolder {
        return AdCoinSelectViewHolder(
            ItemDepositCoinBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            ), onClick
        )
    }

    // Copying hands ListAdapter a new list instance each time. Resubmitting the same instance is
    // ignored by the differ, so edits made to the caller's list would never be diffed.
    override fun submitList(list: MutableList<OtcCoinInfosEntity>?) {
        super.submitList(list?.toMutableList())
    }

    override fun onBindViewHolder(holder: AdCoinSelectViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AdCoinSelectViewHolder(
        val binding: ItemDepositCoinBinding,
        val onClick: (OtcCoinInfosEntity) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind and read by the click listener. It is null until the first bind, and a click
         * does nothing then.
         */
        var itemData: OtcCoinInfosEntity? = null

        private val options: RequestOptions

        /**
         * The corner radius is 11 pt converted to pixels for the current screen, with no margin
         * and all four corners rounded. These options are built once per holder and reused on
         * every bind.
         */
        init {
            // 将 RoundedCornersTransformation 构建为 Bitmap 转换
            val options = RequestOptions.bitmapTransform(
                RoundedCornersTransformation(
                    AdaptScreenUtils.pt2Px(11F),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            ).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_coin_default)
            binding.root.setOnClickListener {
                itemData?.let {
                    onClick(it)
                }
            }
            this.options = options

        }

        fun bind(item: OtcCoinInfosEntity) {
            itemData = item
            // Loading into binding.header replaces any earlier request on that view, so a recycled
            // row does not go on to show the previous coin's icon.
            Glide.with(binding.header.context)
                .load(item.iconUrl)
                .apply(options)
                .into(binding.header)
            binding.coinName.text = item.coinName
            // Only select == true counts as selected. Both false and null hide the check mark and
            // use the white background.
            binding.choose.visibility = if (item.select == true) View.VISIBLE else View.GONE
            binding.fullName.text = item.englishDesc
            binding.root.background =
                ContextCompat.getDrawable(
                    activity,
                    if (item.select == true) R.color.F9FAFD else R.color.white
                )
        }

    }
}
