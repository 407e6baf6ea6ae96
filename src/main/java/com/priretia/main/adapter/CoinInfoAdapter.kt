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
import com.priretia.main.databinding.ItemFinancialCoinInfoBinding
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.FinancialCoinInfo
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 币种选择 adapter
 */
class CoinInfoAdapter(val activity: FragmentActivity, val onClick: (FinancialCoinInfo) -> Unit) : ListAdapter<FinancialCoinInfo, CoinInfoAdapter.CoinInfoViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<FinancialCoinInfo>() {
        /**
         * Called to check whether two objects represent the same item.
         *
         *
         * For example, if your items have unique ids, this method should check their id equality.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the two items represent the same object or false if they are different.
         */
        override fun areItemsTheSame(oldItem: FinancialCoinInfo, newItem: FinancialCoinInfo): Boolean {
            // Identity uses full equals rather than coinId, so contents are compared only for
            // equal objects.
            return oldItem == newItem
        }

        /**
         * Called to check whether two items have the same data.
         *
         *
         * This information is used to detect if the contents of an item have changed.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the contents of the items are the same or false if they are different.
         */
        override fun areContentsTheSame(oldItem: FinancialCoinInfo, newItem: FinancialCoinInfo): Boolean {
            // isSelect is not compared, so a change in selection alone does not count as a content
            // change here.
            return oldItem.coinId == newItem.coinId && oldItem.coinName == newItem.coinName && oldItem.iconUrl == newItem.iconUrl
        }
    })
    .build()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinInfoViewHolder {
        val binding: ItemFinancialCoinInfoBinding = ItemFinancialCoinInfoBinding.inflate(activity.layoutInflater, parent, false)
        return CoinInfoViewHolder(binding, onClick)
    }

    // A copy is submitted so that resubmitting the same mutated list still triggers a diff.
    override fun submitList(list: MutableList<FinancialCoinInfo>?) {
        super.submitList(list?.toMutableList())
    }

    override fun onBindViewHolder(holder: CoinInfoViewHolder, position: Int) {
        val itemData = getItem(position)
        holder.bind(itemData)
    }

    inner class CoinInfoViewHolder(val binding: ItemFinancialCoinInfoBinding, val onClick: (FinancialCoinInfo) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        //图标请求配置
        private val options: RequestOptions = RequestOptions.bitmapTransform(RoundedCornersTransformation(AdaptScreenUtils.pt2Px(11f), 0, RoundedCornersTransformation.CornerType.ALL))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.ic_coin_default)

        init {
            binding.root.setOnClickListener {
                itemData?.let { onClick.invoke(it) }
            }
        }

        var itemData: FinancialCoinInfo? = null

        fun bind(item: FinancialCoinInfo) {
            itemData = item
            binding.coinName.text = item.coinName
            // Background is chosen on every bind so a recycled holder never keeps another row's
            // selection color. A null isSelect counts as not selected.
            binding.root.background = ContextCompat.getDrawable(activity, if (item.isSelect == true) R.color.F9FAFD else R.color.white)
            binding.header.visibility = if (item.iconUrl == null) View.GONE else View.VISIBLE
            // The load is issued even when the icon is hidden, so Glide drops any earlier request
            // still targeting this recycled view.
            Glide.with(binding.header.context).load(item.iconUrl).apply(options).into(binding.header)
        }
    }
}
