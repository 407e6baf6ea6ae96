/*
 * Binds market ticker rows and adds one footer row after the data. getItemViewType marks position
 * dataList.size with LAST_TOOL_VIEW, onCreateViewHolder inflates LayoutLastItemBinding for it, and
 * onBindViewHolder leaves it untouched. Data rows get amount, price, CNY value and change
 * percentage, with margins chosen by isHomePage and colors by the stored THEME_TYPE together with
 * isHomePage.
 */
package com.priretia.main.adapter.units

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.LayoutLastItemBinding
import com.priretia.main.databinding.LayoutMarketContractItemBinding
import com.priretia.main.units.textBgChangeByRange
import com.priretia.main.units.textColorChangeByLastPrice
import com.priretia.mvvmhabit.entity.TickersEntity
import me.goldze.mvvmhabit.utils.SPUtils
import java.math.BigDecimal
import java.math.RoundingMode

class MarketContractAdapter(activity: FragmentActivity, dataList: ArrayList<TickersEntity>, private val isHomePage: Boolean) :
    CommonRecyclerViewAdapter<TickersEntity>(activity, dataList, R.layout.layout_market_contract_item) {
    /**
     * Footer view type; if the base class returned 100 for a data row, that row would be skipped
     * in binding like the footer.
     */
    private val LAST_TOOL_VIEW = 100
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {
        val holder: BitspotViewHolder
        if (viewType == LAST_TOOL_VIEW) {
            val binding =
                LayoutLastItemBinding.inflate(activity.layoutInflater, viewGroup, false)
            val itemView = binding.root
            holder = BitspotViewHolder(itemView)
            holder.binding = binding
        } else {
            holder = super.onCreateViewHolder(viewGroup, viewType)
        }
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BitspotViewHolder, position: Int) {
        if (getItemViewType(position) != LAST_TOOL_VIEW) {
            super.onBindViewHolder(holder, position)
            val binding = holder.binding as LayoutMarketContractItemBinding
            val entity = dataList[position]
            // The amount is truncated to two decimals, so "1234.5678" shows as 1234.56 after the
            // 24h label.
            binding.ihjoQuantity.text =
                activity.resources.getString(R.string.amount_24h) + " " + BigDecimal(entity.amount).setScale(2, RoundingMode.DOWN)
            // Runs before mark4.text is replaced, so it receives the previously shown price as its
            // last argument; a null lastPrice is passed as an empty string.
            textColorChangeByLastPrice(binding.mark4, entity.lastPrice ?: "", binding.mark4.text.toString())
            binding.mark4.text = entity.lastPrice
            binding.ihjoNum.text = entity.toCNY2(entity.lastPrice)
            // rangeAbility is multiplied by 100 before formatting, so 0.0523 is passed as 5.23.
            binding.ihjoTxt.text = entity.toPercentage(entity.rangeAbility * 100)
            textBgChangeByRange(binding.ihjoTxt, entity.rangeAbility)

            val lp = binding.ihjoName1.layoutParams as ConstraintLayout.LayoutParams
            // Home page rows use 33pt side insets for name and change and 14pt for the divider;
            // other pages use 18pt for all three, turned into pixels by pt2Px.
            lp.leftMargin = if (isHomePage) AdaptScreenUtils.pt2Px(33f) else AdaptScreenUtils.pt2Px(18f)
            binding.ihjoName1.layoutParams = lp

            val lp1 = binding.ihjoTxt.layoutParams as ConstraintLayout.LayoutParams
            lp1.rightMargin = if (isHomePage) AdaptScreenUtils.pt2Px(33f) else AdaptScreenUtils.pt2Px(18f)
            binding.ihjoTxt.layoutParams = lp1

            val lp2 = binding.line.layoutParams as ConstraintLayout.LayoutParams
            lp2.leftMargin = if (isHomePage) AdaptScreenUtils.pt2Px(14f) else AdaptScreenUtils.pt2Px(18f)
            lp2.rightMargin = if (isHomePage) AdaptScreenUtils.pt2Px(14f) else AdaptScreenUtils.pt2Px(18f)
            binding.line.layoutParams = lp2

            // THEME_TYPE 0 picks the first color of each pair and any other value the second; off
            // the home page both colors are then replaced by a different pair.
            var lineBg = if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
                R.color._F2EFEF
            } else {
                R.color._283138
            }

            var itemColor = if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
                R.color._9499A5
            } else {
                R.color._656C7C
            }

            if (!isHomePage) {
                lineBg =
                    if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) R.color._F4F6FA else R.color._24666666

                itemColor =
                    if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) R.color._999999 else R.color._666666
            }

            binding.line.setBackgroundColor(ContextCompat.getColor(activity, lineBg))
            binding.ihjoQuantity.setTextColor(ContextCompat.getColor(activity, itemColor))
            binding.ihjoNum.setTextColor(ContextCompat.getColor(activity, itemColor))

            // With the footer as the final row, itemCount - 2 is the last data row: if the base
            // count equals dataList.size, 5 tickers give 6 rows and row 4 drops its divider with
            // GONE.
            if (itemCount - 2 == holder.layoutPosition) {
                binding.line.visibility = View.GONE
            } else {
                binding.line.visibility = View.VISIBLE
            }
        }

    }

    override fun getItemCount(): Int {
        // One more than the base count, for the footer row.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        //数据之后的最后一个item使用尾部布局
        return if (position == dataList.size) {
            LAST_TOOL_VIEW
        } else super.getItemViewType(position)
    }
}
