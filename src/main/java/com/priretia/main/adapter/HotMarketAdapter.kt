/*
 * Shows a list of market tickers in a RecyclerView, each row with its two unit labels, last price,
 * colour-coded change percentage and a check mark for chosen entries. A ListAdapter with an async
 * differ diffs submitted lists, which submitList copies first. Each holder sets its click listener
 * once and, on tap, passes the entity and the index recorded at its latest bind to the adapter's
 * onClick.
 */
package com.priretia.main.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.databinding.ItemHotMarketBinding
import com.priretia.main.units.textColorChangeByRange
import com.priretia.mvvmhabit.entity.TickersEntity

class HotMarketAdapter(
    val activity: FragmentActivity,
    val onClick: ((TickersEntity, Int?) -> Unit),
) : ListAdapter<TickersEntity, HotMarketAdapter.HotMarketViewHolder>(
    AsyncDifferConfig.Builder<TickersEntity>(object :
        DiffUtil.ItemCallback<TickersEntity>() {
        /**
         * Identity uses the entity's equals; the field list below is checked only for pairs that
         * pass this test.
         */
        override fun areItemsTheSame(
            oldItem: TickersEntity,
            newItem: TickersEntity
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TickersEntity,
            newItem: TickersEntity
        ): Boolean {
            return oldItem.coinId == newItem.coinId && oldItem.amount == newItem.amount && oldItem.coinMarket == newItem.coinMarket &&
                    oldItem.type == newItem.type && oldItem.marketId == newItem.marketId && oldItem.rangeAbilityAmount == newItem.rangeAbilityAmount &&
                    oldItem.isChoose == newItem.isChoose && oldItem.lastPrice == newItem.lastPrice && oldItem.rangeAbility == newItem.rangeAbility
        }
    }).build()
) {
    var isHint = false

    inner class HotMarketViewHolder(
        val binding: ItemHotMarketBinding,
        val onClick: ((TickersEntity, Int?) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {


        var itemData: TickersEntity? = null
        /**
         * Index from the most recent bind, given to onClick with the item.
         */
        var position: Int? = 0


        /**
         * The listener reads itemData at click time, so it follows whichever item was bound last;
         * a tap before any bind does nothing because itemData is still null.
         */
        init {
            binding.root.setOnClickListener {
                itemData?.let { it1 -> onClick.invoke(it1, position) }
            }
        }


        fun bind(item: TickersEntity, index: Int) {
            this.position = index
            itemData = item
            binding.aUnit.text = item.toCoinMarket(true)
            binding.bUnit.text = item.toCoinMarket(false)
            binding.price.text = item.lastPrice
            // rangeAbility is a fraction scaled by 100 here, so 0.0523 is passed as 5.23.
            binding.range.text = item.toPercentage(item.rangeAbility * 100)
            // Colour is chosen from the unscaled fraction.
            binding.range.textColorChangeByRange(item.rangeAbility)
            // Only an explicit true shows the check; false or null hides it.
            binding.check.visibility =
                if (item.isChoose == true) View.VISIBLE else View.GONE

        }
    }


    // Copies the list so a resubmitted, mutated instance is still diffed; null clears the list.
    override fun submitList(list: MutableList<TickersEntity>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HotMarketViewHolder {
        return HotMarketViewHolder(
            ItemHotMarketBinding.inflate(activity.layoutInflater, parent, false),
            onClick
        )
    }

    override fun onBindViewHolder(holder: HotMarketViewHolder, position: Int) {
        // Passes the adapter position so the holder can report it on click.
        holder.bind(getItem(position), position)
    }
}
