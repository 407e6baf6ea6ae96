/*
 * Shows one page of market tickers as fixed-width cells, each filled with the pair name, latest
 * price, a second price line from toCNY and a colored change percentage. A single top-level
 * DiffUtil config is shared by every instance of this ListAdapter. Each bind wires clicks to the
 * Callbacks passed in at construction, so an adapter keeps whatever listener it was created with.
 */
package com.priretia.main.adapter.units

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.units.textColorChangeByRange
import com.priretia.main.units.textSizeChange
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import kotlinx.android.extensions.LayoutContainer
import android.widget.TextView

/**
 * Rows match only when the whole entity is equal by ==, so areContentsTheSame runs only on pairs
 * that already compare equal.
 */
private val diffCallback = object : DiffUtil.ItemCallback<TickersEntity>() {
    override fun areItemsTheSame(oldItem: TickersEntity, newItem: TickersEntity): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: TickersEntity, newItem: TickersEntity): Boolean {
        // Compares the listed fields one by one; any difference makes DiffUtil rebind that row.
        return oldItem.lastPrice == newItem.lastPrice
                && oldItem.lastPriceCny == newItem.lastPriceCny
                && oldItem.rangeAbility == newItem.rangeAbility
                && oldItem.amountPrecision == newItem.amountPrecision
                && oldItem.pricePrecision == newItem.pricePrecision
                && oldItem.rangeAbilityAmount == newItem.rangeAbilityAmount
                && oldItem.turnover == newItem.turnover
                && oldItem.coinMarket == newItem.coinMarket
                && oldItem.amount == newItem.amount
                && oldItem.coinId == newItem.coinId
                && oldItem.marketId == newItem.marketId
                && oldItem.highest == newItem.highest
                && oldItem.lowest == newItem.lowest
                && oldItem.open == newItem.open
                && oldItem.close == newItem.close
                && oldItem.onDealing == newItem.onDealing
                && oldItem.collect == newItem.collect
                && oldItem.type == newItem.type
    }
}
/**
 * Built once at file level and shared by all HomeTopMenuAdapter instances, so every page diffs
 * with the same callback and the config's default background executor.
 */
private val differ = AsyncDifferConfig.Builder(diffCallback).build()

/**
 * tag is only written into debug logs here; the pager passes the page position.
 */
class HomeTopMenuAdapter(private val callbacks: HomeTopMenuPagerAdapter.Callbacks? = null, val tag: Int?) :
    ListAdapter<TickersEntity, HomeTopMenuAdapter.HomeTopMenuViewHolder>(differ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTopMenuViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_hoze_bz, parent, false)
        // Each cell is 138pt wide, converted to pixels for the current screen, and its height of
        // -1 (MATCH_PARENT) fills its grid row.
        val width = AdaptScreenUtils.pt2Px(138f)
        itemView.layoutParams = ViewGroup.LayoutParams(width, -1)
        return HomeTopMenuViewHolder(itemView, callbacks)
    }

    override fun onBindViewHolder(holder: HomeTopMenuViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // Declared inner so bind can read the outer adapter's tag and its string form for logging.
    inner class HomeTopMenuViewHolder(override val containerView: View, val callbacks: HomeTopMenuPagerAdapter.Callbacks?): RecyclerView.ViewHolder(containerView), LayoutContainer {

        @SuppressLint("SetTextI18n")
        fun bind(item: TickersEntity) {
            // Replaced on every bind so a recycled view reports the item it now shows, not the one
            // it showed before.
            containerView.setOnClickListener { callbacks?.onItemClicked(item) }

            containerView.findViewById<TextView>(R.id.ihhb_name1)!!.text = item.toCoinMarket(true)
            containerView.findViewById<TextView>(R.id.ihhb_name2)!!.text = item.toCoinMarket(false)
            val tvRange = containerView.findViewById<TextView>(R.id.ihhb_range)!!
            // rangeAbility is a fraction and is scaled before formatting, so 0.0123 becomes 1.23.
            tvRange.text = item.toPercentage(item.rangeAbility * 100)
            val tvNewPrice = containerView.findViewById<TextView>(R.id.ihhb_new_price)!!
            val tvNewPriceCny = containerView.findViewById<TextView>(R.id.ihhb_new_price_cny)!!
            // A null price is formatted as an empty string instead of failing.
            tvNewPrice.text = assetAmountFormat(item.lastPrice ?: "")

            // Joins the market name with the adapter's toString; it is only used in the log line
            // below.
            val key = "${item.coinMarket}${this@HomeTopMenuAdapter}"

            Log.d(
                "HomeTopMenu",
                "lastPrice: ${item.lastPrice}, key: $key, tag: $tag,  lastPrice: ${item.lastPrice}"
            )

            // The second price line is built from the same formatted lastPrice as the first.
            tvNewPriceCny.text = item.toCNY(assetAmountFormat(item.lastPrice ?: ""))
            // Colors the range text according to the sign and size of rangeAbility.
            textColorChangeByRange(tvRange, item.rangeAbility)

            // 动态修改font-size大小
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Before Android O (API 26) the range text is resized by textSizeChange; on O and
                // later the size from the layout is kept.
                textSizeChange(tvRange, 10f, 5)
            }
        }
    }

}
