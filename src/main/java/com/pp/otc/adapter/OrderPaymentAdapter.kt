/*
 * Shows a list of advert offers as selectable payment rows and reports taps back to the host.
 * Lists arrive through submitList, which copies them, and the differ matches entries by equals and
 * then compares them field by field. Each view holder keeps the entry and index from its last
 * bind. A row tap reports the entry, marks every entry with the same payType as clicked and
 * redraws all rows, so bind can pick the border for the new state. A separate add button hands the
 * bound entry to onAddClick.
 */
package com.pp.otc.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.mvvmhabit.entity.OptimalAdvertEntity
import com.priretia.mvvmhabit.utils.colorHexFormat
import com.priretia.mvvmhabit.utils.unitFormat
import com.noober.background.drawable.DrawableCreator
import com.pp.otc.R
import com.pp.otc.databinding.ItemOrderPaymentBinding
import com.pp.otc.viewmodel.AdType

class OrderPaymentAdapter(
    val activity: FragmentActivity,
    val onClick: (item: OptimalAdvertEntity, position: Int) -> Unit,
    val onAddClick: (item: OptimalAdvertEntity) -> Unit,
) : ListAdapter<OptimalAdvertEntity, OrderPaymentAdapter.OrderPaymentViewHolder>(
    AsyncDifferConfig.Builder<OptimalAdvertEntity>(
        object : DiffUtil.ItemCallback<OptimalAdvertEntity>() {
            override fun areItemsTheSame(
                oldItem: OptimalAdvertEntity,
                newItem: OptimalAdvertEntity,
            ): Boolean {
                // Rows are matched by equals on the whole entity, so whether an edited entry
                // counts as the same row depends on how the entity defines equality.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OptimalAdvertEntity,
                newItem: OptimalAdvertEntity,
            ): Boolean {
                // isClicked is not among these fields, so a selection change alone does not redraw
                // a row through the differ; the click handler's full refresh covers that.
                return oldItem.coinId == newItem.coinId
                        && oldItem.coinName == newItem.coinName
                        && oldItem.amount == newItem.amount
                        && oldItem.advertId == newItem.advertId
                        && oldItem.advertType == newItem.advertType
                        && oldItem.createType == newItem.createType
                        && oldItem.payType == newItem.payType
                        && oldItem.price == newItem.price
                        && oldItem.isOptimal == newItem.isOptimal
                        && oldItem.payColor == newItem.payColor
                        && oldItem.payTypeName == newItem.payTypeName
                        && oldItem.currency == newItem.currency
                        && oldItem.tradeArea == newItem.tradeArea
                        && oldItem.havePayType == newItem.havePayType
            }
        }).build()
) {

    // Copy the list so the differ always receives a new instance
    override fun submitList(list: MutableList<OptimalAdvertEntity>?) {
        // A null list is passed on as null, which clears the adapter.
        super.submitList(list?.let { ArrayList(it) })
    }

    inner class OrderPaymentViewHolder(
        val binding: ItemOrderPaymentBinding,
        val onClick: (item: OptimalAdvertEntity, position: Int) -> Unit,
        val onAddClick: (item: OptimalAdvertEntity) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind; both listeners read it, so a holder that was never bound ignores taps.
         */
        var itemData: OptimalAdvertEntity? = null
        var position: Int? = 0

        /**
         * Selected border: white fill, 4pt corners and a 1pt mainColor stroke, built once per
         * holder on first use.
         */
        private val clickDrawable: Drawable by lazy {
            DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(activity, R.color.white))
                .setCornersRadius(AdaptScreenUtils.pt2Px(4f).toFloat())
                .setStrokeColor(ContextCompat.getColor(activity, R.color.mainColor))
                .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
                .build()
        }

        /**
         * Same shape as clickDrawable but stroked in main_red, for a selected buy advert whose
         * havePayType is not 1.
         */
        private val errorClickDrawable: Drawable by lazy {
            DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(activity, R.color.white))
                .setCornersRadius(AdaptScreenUtils.pt2Px(4f).toFloat())
                .setStrokeColor(ContextCompat.getColor(activity, R.color.main_red))
                .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
                .build()
        }

        /**
         * Unselected background: light fill with the same corners and no stroke.
         */
        private val unClickDrawable: Drawable by lazy {
            DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(activity, R.color.F7F9FC))
                .setCornersRadius(AdaptScreenUtils.pt2Px(4f).toFloat())
                .build()
        }

        init {
            binding.root.setOnClickListener {
                itemData?.run {
                    // The current adapter position is reported, or the index from the last bind
                    // (0 if null) when the row has no adapter position.
                    val current = this@OrderPaymentViewHolder.adapterPosition
                    // The callback runs before the flags below change, so it sees the previous
                    // selection.
                    onClick.invoke(this, if (current != RecyclerView.NO_POSITION) current else position ?: 0)
                    // Selection is by payType, not by row: tapping a row with payType 2 marks
                    // every payType 2 entry as clicked and clears all others.
                    for (item in currentList) {
                        item.isClicked = item.payType == itemData?.payType
                    }
                    // A full refresh is needed because the previously selected rows must also lose
                    // their border and the differ ignores isClicked.
                    notifyDataSetChanged()
                }
            }
            // The button is visible only under the CanBuy condition checked in bind; it passes the
            // entry without a position.
            binding.add.setOnClickListener {
                itemData?.run {
                    onAddClick.invoke(this)
                }
            }
        }

        fun bind(item: OptimalAdvertEntity, index: Int) {
            itemData = item
            this.position = index
            // When payColor is null the strip keeps whatever colour it already had;
            // Color.parseColor throws if the formatted value is not a colour string it accepts.
            item.payColor?.run {
                binding.colorType.setBackgroundColor(Color.parseColor(colorHexFormat(this)))
            }
            binding.channelName.text = item.payTypeName
            binding.optimal.visibility = if (item.isOptimal == 1) View.VISIBLE else View.GONE
            // Formatted tradeArea, a space, then the price exactly as stored.
            binding.price.text = item.tradeArea.unitFormat() + " " + item.price
            // A null havePayType counts as not 1, so the button shows for it too.
            binding.add.visibility =
                if (item.advertType == AdType.CanBuy.type && !(item.havePayType == 1)) View.VISIBLE else View.GONE
            // Clicked buy adverts without havePayType get the error border
            binding.itemLayout.background =
                if (item.isClicked == true) (if (item.advertType == AdType.CanBuy.type && !(item.havePayType == 1)) errorClickDrawable else clickDrawable) else unClickDrawable
        }
    }

    // Inflated without attaching to the parent so RecyclerView can add the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderPaymentViewHolder {
        return OrderPaymentViewHolder(
            ItemOrderPaymentBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            ),
            onClick = onClick,
            onAddClick = onAddClick
        )
    }

    override fun onBindViewHolder(holder: OrderPaymentViewHolder, position: Int) {
        val item = getItem(position)
        // The index is kept so the click handler can fall back to it when adapterPosition is
        // NO_POSITION.
        holder.bind(item = item, index = position)
    }
}
