/*
 * Shows a coin asset list in which three kinds of row share one data list: tip headers, coin asset
 * rows and a blank row at the end. Negative coinId values in CoinAccountListBean mark the rows
 * that are not assets. getItemViewType maps them to view types, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder back by the same view type. Asset rows
 * load a rounded coin icon with Glide, show the available and total amount, and report taps
 * through the onClick given to the constructor.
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
import com.priretia.main.R
import com.priretia.main.databinding.ItemAseetTipsBinding
import com.priretia.main.databinding.ItemEmptyViewBinding
import com.priretia.main.databinding.ItemTradeAssetBinding
import com.priretia.mvvmhabit.entity.CoinAccountListBean
import com.priretia.mvvmhabit.utils.assetAmountFormat
import java.math.BigDecimal
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 *@describe 资产币对Adapter
 **/
class TradeAssetAdapter(
    val activity: FragmentActivity,
    val onClick: (CoinAccountListBean, Int) -> Unit
) :
    ListAdapter<CoinAccountListBean, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder<CoinAccountListBean>(
            object : DiffUtil.ItemCallback<CoinAccountListBean>() {
                override fun areItemsTheSame(
                    oldItem: CoinAccountListBean,
                    newItem: CoinAccountListBean
                ): Boolean {
                    return oldItem == newItem
                }

                /**
                 * Rows are matched by the entity's equals, and a matched row is rebound only when
                 * one of these fields differs; the list covers more fields than bind shows.
                 */
                override fun areContentsTheSame(
                    oldItem: CoinAccountListBean,
                    newItem: CoinAccountListBean
                ): Boolean {
                    return oldItem.coinId == newItem.coinId
                            && oldItem.coinName == newItem.coinName
                            && oldItem.amount == newItem.amount
                            && oldItem.frozenAmount == newItem.frozenAmount
                            && oldItem.coinMarket == newItem.coinMarket
                            && oldItem.availableDeposit == newItem.availableDeposit
                            && oldItem.positionDeposit == newItem.positionDeposit
                            && oldItem.entrustedDepositBalance == newItem.entrustedDepositBalance
                            && oldItem.convertCnyAmount == newItem.convertCnyAmount
                            && oldItem.tranOutFee == newItem.tranOutFee
                            && oldItem.marginRatio == newItem.marginRatio
                            && oldItem.accountEquity == newItem.accountEquity
                            && oldItem.type == newItem.type
                }
            }).build()
    ) {
    //币对item类型
    companion object {
        //提示语提示
        const val ASSET_TIPS = 100

        //资产币对
        const val ASSET_ITEM = 200

        //空view
        const val ASSET_EMPTY_ITEM = 300

        /**
         * These coinId values mark placeholder entries: -10 and -20 become tip headers and -30 the
         * blank row, while any other coinId is a real asset.
         */
        const val CURRENT_COIN_PAIR = -10 //当前签约币对
        const val OTHER_COIN_PAIR = -20 //其他签约币对
        const val LAST_ITEM = -30 //底部空View
    }

    // The else branch inflates the tips layout, so ASSET_TIPS and any unknown view type both get a
    // TipsViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ASSET_ITEM -> {
                val binding = ItemTradeAssetBinding.inflate(
                    activity.layoutInflater,
                    parent,
                    false
                )
                TradeAssetViewHolder(
                    binding,
                    onClick
                )
            }
            ASSET_EMPTY_ITEM ->
                EmptyViewHolder(
                    ItemEmptyViewBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false
                    )
                )
            else -> {
                val binding = ItemAseetTipsBinding.inflate(
                    activity.layoutInflater,
                    parent,
                    false
                )
                TipsViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again from the item, so each cast matches the holder that
        // onCreateViewHolder built for that type; the blank row has nothing to bind.
        when (getItemViewType(position)) {
            ASSET_ITEM -> {
                (holder as TradeAssetViewHolder).bind(getItem(position), position)
            }
            ASSET_EMPTY_ITEM -> {

            }
            else -> {
                (holder as TipsViewHolder).bind(getItem(position))
            }
        }
    }

    // 币对标记的 coinId 决定条目类型，其余为普通资产条目
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, an entry with coinId -20 yields ASSET_TIPS, one with -30 yields
        // ASSET_EMPTY_ITEM, and one with coinId 5 yields ASSET_ITEM.
        return when (item.coinId) {
            CURRENT_COIN_PAIR -> ASSET_TIPS
            OTHER_COIN_PAIR -> ASSET_TIPS
            LAST_ITEM -> ASSET_EMPTY_ITEM
            else -> ASSET_ITEM
        }
    }

    inner class TradeAssetViewHolder(
        val binding: ItemTradeAssetBinding,
        val onClick: (CoinAccountListBean, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        var itemData: CoinAccountListBean? = null
        /**
         * Icons are clipped on all corners with a radius of 11 pt converted to pixels and no
         * margin; DiskCacheStrategy.ALL has Glide cache both the source and the transformed image
         * on disk.
         */
        private val options = RequestOptions.bitmapTransform(
            RoundedCornersTransformation(
                AdaptScreenUtils.pt2Px(11f),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        /**
         * Holds the adapter position from the last bind, just as itemData holds the last bound
         * entity.
         */
        var position: Int? = 0
        fun bind(item: CoinAccountListBean, position: Int) {
            this.itemData = item
            this.position = position
            Glide.with(binding.coinHeader.context)
                .load(item.coinUrl)
                .apply(options)
                .into(binding.coinHeader)
            // Total is amount plus frozenAmount in BigDecimal, with a null or empty string read as
            // 0, so amount "1.5" and frozenAmount "0.25" give "1.75". toPlainString keeps the
            // result out of exponent notation. Any other text that is not a number makes
            // BigDecimal throw NumberFormatException.
            val total = BigDecimal(item.amount.takeUnless { it.isNullOrEmpty() } ?: "0")
                .add(BigDecimal(item.frozenAmount.takeUnless { it.isNullOrEmpty() } ?: "0"))
                .toPlainString()
            binding.amount.text = (item.amount ?: "").assetAmountFormat()
            binding.total.text =
                total.assetAmountFormat()
            binding.coin.text = item.coinName
            // The click reports the item and the position captured at this bind, not a position
            // looked up at click time.
            binding.container.setOnClickListener {
                this.onClick(item, position)
            }
        }
    }

    inner class TipsViewHolder(val binding: ItemAseetTipsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CoinAccountListBean) {
            // Only ASSET_TIPS rows reach this holder, so coinId -10 selects current_coin_tips and
            // the only other tip entry, -20, gets other_coin_tips.
            binding.tip.text =
                if (item.coinId == CURRENT_COIN_PAIR) activity.resources.getString(R.string.current_coin_tips) else activity.resources.getString(
                    R.string.other_coin_tips
                )
        }
    }

    /**
     * 空view
     */
    inner class EmptyViewHolder(val binding: ItemEmptyViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 为了解决难以察觉的更新问题
     */
    override fun submitList(list: List<CoinAccountListBean>?) {
        /**
         * Copies into a new ArrayList so that a mutated list resubmitted as the same instance is
         * still diffed rather than ignored.
         */
        super.submitList(list?.let { ArrayList(it) })
    }

}
