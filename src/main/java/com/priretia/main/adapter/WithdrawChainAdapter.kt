/*
 * Shows the chains a coin can be withdrawn on, with each chain's withdrawal fee. The selected
 * chain gets a white background, a main-colour border and main-colour text. The ListAdapter's
 * differ compares rows with the callback below, which includes the select flag, so a change in
 * selection makes a paired row rebind. Each holder builds its two backgrounds once and keeps its
 * bound item for the click listener. Lists must be supplied through submitList, which copies them.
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
import com.priretia.main.R
import com.priretia.main.databinding.ItemWithdrawChainBinding
import com.priretia.mvvmhabit.entity.WithdrawChainInfo
import com.noober.background.drawable.DrawableCreator

class WithdrawChainAdapter(
    val activity: FragmentActivity,
    val onClick: (WithdrawChainInfo) -> Unit
) :
    ListAdapter<WithdrawChainInfo, WithdrawChainAdapter.WithdrawChainViewHolder>(
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<WithdrawChainInfo>() {
            override fun areItemsTheSame(
                oldItem: WithdrawChainInfo,
                newItem: WithdrawChainInfo
            ): Boolean {
                // Rows are paired only when the entries are equal by equals().
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WithdrawChainInfo,
                newItem: WithdrawChainInfo
            ): Boolean {
                // A difference in any of these five fields, the select flag among them, makes the
                // differ rebind the row.
                return oldItem.chainFullName == newItem.chainFullName &&
                        oldItem.chainName == newItem.chainName &&
                        oldItem.select == newItem.select &&
                        oldItem.coinId == newItem.coinId &&
                        oldItem.tranOutFee == newItem.tranOutFee
            }
        }).build()
    ) {

    inner class WithdrawChainViewHolder(
        val binding: ItemWithdrawChainBinding,
        val onClick: (WithdrawChainInfo) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read at click time so a recycled holder passes its current item; null before the first
         * bind, so a click then does nothing.
         */
        var itemData: WithdrawChainInfo? = null

        init {
            binding.root.setOnClickListener {
                itemData?.let(onClick)
            }
        }

        /**
         * Both backgrounds are made once per holder and swapped on bind, each with 4pt corners
         * converted to pixels: an F7F9FC fill by default, and a white fill with a 1pt main-colour
         * stroke when selected.
         */
        private val defaultDrawable = DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(activity, R.color.F7F9FC))
            .setCornersRadius(AdaptScreenUtils.pt2Px(4F).toFloat())
            .build()

        private val selectedDrawable = DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(activity, R.color.white))
            .setCornersRadius(AdaptScreenUtils.pt2Px(4F).toFloat())
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1F).toFloat())
            .setStrokeColor(ContextCompat.getColor(activity, R.color.mainColor))
            .build()

        fun bind(item: WithdrawChainInfo) {
            itemData = item
            binding.chainName.text = "${item.chainFullName}(${item.chainName})"
            // Only select == true counts as selected; false and null both get the default look and
            // text colour.
            binding.chain.background = if (item.select == true) {
                selectedDrawable
            } else {
                defaultDrawable
            }
            binding.chainName.setTextColor(
                ContextCompat.getColor(activity, if (item.select == true) R.color.mainColor else R.color.main_txt)
            )
            // A percentage fee is shown as is, a fixed fee with the coin name
            val fee = if (item.tranOutFee?.contains('%') == true) {
                item.tranOutFee
            } else {
                "${item.tranOutFee} ${item.coinName}"
            }
            // The localized fee label is joined to the fee text with one space.
            binding.fee.text = "${activity.resources.getString(R.string.fee)} $fee"
        }
    }

    override fun submitList(list: List<WithdrawChainInfo>?) {
        // Copying gives the differ a new instance each time, since it skips a list identical to
        // the current one; null clears the rows.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawChainViewHolder =
        WithdrawChainViewHolder(
            ItemWithdrawChainBinding.inflate(activity.layoutInflater, parent, false),
            onClick
        )

    override fun onBindViewHolder(holder: WithdrawChainViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }
}
