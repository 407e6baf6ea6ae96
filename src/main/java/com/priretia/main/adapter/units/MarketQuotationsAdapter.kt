/*
 * Feeds a RecyclerView with market ticker rows. Each row shows a pair name, 24h turnover, last
 * price, a second price from toCNY2 and a colored change percentage, plus a favorite star outside
 * the home page. getItemCount and getItemViewType add a footer row after the data when not on the
 * home page, while the base adapter supplies the normal and empty rows; onCreateViewHolder and
 * onBindViewHolder branch on those view types. Tapping the star calls collect or deleteCollect,
 * which send an add or delete request off the main thread, then update the entity's collect flag,
 * redraw that row and post RefreshMarketEvent on RxBus. Each entity's isClickEnable flag is
 * cleared while its request is in flight, so repeat taps on that row send nothing.
 */
package com.priretia.main.adapter.units

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.ItemHomeJgOpBinding
import com.priretia.main.databinding.LayoutLastItemBinding
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.units.textBgChangeByRange
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.databinding.LayoutEmptyViewBinding
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.apiService
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.utils.positiveNumberFormat
import com.priretia.mvvmhabit.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.bus.RxBus

/**
 * isHomePage hides the favorite star, shifts the name 17pt right and leaves out the footer row.
 * isSelf marks a favorites list: every star is drawn filled, a tap always deletes, and the empty
 * view hides its tips text.
 */
class MarketQuotationsAdapter constructor(
    activity: FragmentActivity,
    val viewGroup: ViewGroup,
    dataList: ArrayList<TickersEntity>,
    private val isHomePage: Boolean,
    val isSelf: Boolean = false
) : CommonRecyclerViewAdapter<TickersEntity>(
    activity,
    dataList,
    R.layout.item_home_jg_op,
    EmptyDataBindingModel(
        R.mipmap.icon_no_coin_data, ""
    )
) {
    /**
     * View type that getItemViewType returns for the footer row following the last entry.
     */
    private val LAST_TOOL_VIEW = 100

    companion object {
        const val TAG = "MarketQuotationsAdapter"
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {
        return when (viewType) {
            LAST_TOOL_VIEW -> {
                // Footer rows get their own layout and are never bound afterwards, since
                // onBindViewHolder skips LAST_TOOL_VIEW.
                val binding = LayoutLastItemBinding.inflate(activity.layoutInflater, viewGroup, false)
                BitspotViewHolder(binding.root).apply {
                    this.binding = binding
                }
            }

            EMPTY_VIEW -> {
                val binding = LayoutEmptyViewBinding.inflate(
                    activity.layoutInflater,
                    viewGroup, false
                )
                // Fixes the empty view at 465pt tall and its icon at 74 by 74pt, converted to
                // pixels by AdaptScreenUtils.
                val parentLp = binding.layoutParent.layoutParams
                parentLp.height = AdaptScreenUtils.pt2Px(465f)
                binding.layoutParent.layoutParams = parentLp
                val holder = BitspotViewHolder(binding.root)

                val viewLp = binding.ivEmpty.layoutParams
                viewLp.width = AdaptScreenUtils.pt2Px(74f)
                viewLp.height = AdaptScreenUtils.pt2Px(74f)
                binding.ivEmpty.layoutParams = viewLp

                holder.binding = binding
                // A favorites list hides the tips text and shows only the icon.
                binding.emptyTips.visibility = if (isSelf) View.GONE else View.VISIBLE
                holder
            }
            else -> super.onCreateViewHolder(viewGroup, viewType)
        }
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        Log.d(
            TAG,
            "onBindViewHolder: ${getItemViewType(index)}, index: $index, itemCount: $itemCount"
        )
        // Only data rows take the ItemHomeJgOpBinding cast below; empty rows go to the base
        // binding, and the footer is left as inflated.
        if (getItemViewType(index) != EMPTY_VIEW  && getItemViewType(index) != LAST_TOOL_VIEW) {

            val binding = viewHolder.binding as ItemHomeJgOpBinding
            val entity = dataList[index]

            //是否在首页(首页显示不需要收藏按钮和点击事件)
            if (!isHomePage) {
                binding.collect.visibility = View.VISIBLE
            } else {
                binding.collect.visibility = View.GONE
            }
            // The margin is set in both cases on every bind because recycled holders keep the
            // previous layout params.
            binding.llName.layoutParams = (binding.llName.layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = AdaptScreenUtils.pt2Px(if (isHomePage) 17f else 0f)
            }

            //根据类型展示不同的图标
            binding.collect.setImageResource(
                when (isSelf || entity.collect != 0) {
                    // Filled when the list is a favorites list or the entity's collect flag is
                    // nonzero; a collect of 0 gives the empty star.
                    true -> {
                        R.mipmap.ic_collected
                    }
                    else -> {
                        R.mipmap.ic_collect_unselect
                    }
                }
            )
            // Type 0 splits the pair into two lines through toCoinMarket(true) and
            // toCoinMarket(false); any other type shows the full coinMarket with the keep_forever
            // string below it.
            if (entity.type == 0) {
                binding.ihjoName1.text = entity.toCoinMarket(true)
                binding.ihjoName2.text = entity.toCoinMarket(false)
            } else {
                binding.ihjoName1.text = entity.coinMarket
                binding.ihjoName2.text = activity.resources.getString(R.string.keep_forever)
            }
            // Null turnover or lastPrice values go to the formatters as empty strings; turnover
            // keeps 2 decimals.
            binding.ihjoQuantity.text = "${activity.resources.getString(R.string.amount_24h)} ${
                positiveNumberFormat(
                    entity.turnover ?: "",
                    2
                )
            }"
            binding.mark4.text = assetAmountFormat(entity.lastPrice ?: "")
            binding.ihjoNum.text = entity.toCNY2(assetAmountFormat(entity.lastPrice ?: ""))
            // rangeAbility is a fraction, so 0.0523 reaches the label as 5.23, while the
            // background color helper gets the raw 0.0523.
            binding.ihjoTxt.text = entity.toPercentage(entity.rangeAbility * 100)
            binding.ihjoTxt.textBgChangeByRange(entity.rangeAbility)

            // Hides the divider under the last data row. On the home page there is no footer, so
            // that row is itemCount - 1. Elsewhere the footer is last, so with 5 entries itemCount
            // is 6 and the row at position 4 equals 6 - 2.
            if (
                ((if (isHomePage) {
                    itemCount - 1
                } else {
                    itemCount - 2
                }) == viewHolder.getLayoutPosition())
            ) {
                binding.line.visibility = View.GONE
            } else {
                binding.line.visibility = View.VISIBLE
            }

            // index and entity are captured when the row is bound; a null coinMarket makes the tap
            // do nothing.
            binding.collect.setOnClickListener { view ->
                view.clickDelay {
                    entity.coinMarket?.let {
                        if (isSelf) {
                            deleteCollect(it, index)
                        } else {
                            when(entity.collect) {
                                0 -> {
                                    collect(it, index)
                                }
                                else -> {
                                    deleteCollect(it, index)
                                }
                            }
                        }
                    }
                }
            }

        } else if (getItemViewType(index) != LAST_TOOL_VIEW) {
            super.onBindViewHolder(viewHolder, index)
        }
    }


    /**
     * Only runs when isLoginOrToLogin(true) returns true. An out-of-range index, or an
     * isClickEnable that is false or null, ends the call at once, so a second tap before the reply
     * arrives sends nothing.
     */
    fun collect(coinMarket: String, index: Int) {
        if (isLoginOrToLogin(true)) {
            if (dataList.size <= index || dataList[index].isClickEnable != true) {
                return
            }
            if (dataList.size > index) {
                // Cleared before the request and set back to true in every result branch below.
                dataList[index].isClickEnable = false
            }
            // The request runs on an io thread, and its result is handled on the main thread,
            // where the list and views are touched.
            MyHttpDataSourceImpl.getInstance(apiService)
                .addMarket(
                    mapOf(
                        "coinMarket" to coinMarket
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success()) {
                        showToast(activity, viewGroup, activity.resources.getString(R.string.add_to_self_success))
                        // The size is checked again because the list can shrink while the request
                        // is pending.
                        if(dataList.size > index) {
                            // Marks the entry as a favorite, redraws only that row and notifies
                            // RxBus subscribers with RefreshMarketEvent(true).
                            dataList[index].collect = 1
                            notifyItemChanged(index)
                            RxBus.getDefault().post(RefreshMarketEvent(true))
                            dataList[index].isClickEnable = true
                        }
                    } else {
                        showToast(activity, viewGroup, activity.resources.getString(R.string.system_error))
                        if(dataList.size > index) {
                            dataList[index].isClickEnable = true
                        }
                    }
                }) {
                    // A transport error shows the throwable's message and re-enables the row.
                    showToast(activity, viewGroup, it.message ?: "")
                    if(dataList.size > index) {
                        dataList[index].isClickEnable = true
                    }
                }
        }
    }

    /**
     * Mirrors collect for removal: the same login and isClickEnable guard, then collect is set to
     * 0 on success. Within this method the row stays in dataList and is only redrawn, even in a
     * favorites list.
     */
    fun deleteCollect(coinMarket: String, index: Int) {
        if (isLoginOrToLogin(true)) {
            if (dataList.size <= index || dataList[index].isClickEnable != true) {
                return
            }
            dataList[index].isClickEnable = false
            MyHttpDataSourceImpl.getInstance(apiService).deleteMarket(
                mapOf(
                    "coinMarket" to coinMarket
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success()) {
                        showToast(activity, viewGroup, activity.resources.getString(R.string.delete_self_success))
                        if(dataList.size > index) {
                            dataList[index].collect = 0
                            notifyItemChanged(index)
                            RxBus.getDefault().post(RefreshMarketEvent(true))
                            dataList[index].isClickEnable = true
                        }
                    } else {
                        showToast(activity, viewGroup, activity.resources.getString(R.string.system_error))
                        if(dataList.size > index) {
                            dataList[index].isClickEnable = true
                        }
                    }
                }) {
                    showToast(activity, viewGroup, it.message ?: "")
                    if(dataList.size > index) {
                        dataList[index].isClickEnable = true
                    }
                }
        }
    }

    /**
     * The home page returns the base count unchanged. Elsewhere an empty list reports 1 row, and a
     * non-empty list adds one to super.getItemCount() for the footer.
     */
    override fun getItemCount(): Int {
        return when (isHomePage) {
            true -> {
                return super.getItemCount()
            }
            else -> {
                if (dataList.isEmpty()) {
                    1
                } else {
                    super.getItemCount() + 1
                }
            }
        }
    }

    /**
     * Position dataList.size is the footer only when there is data; with an empty list, position 0
     * is typed by the base adapter.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataList.isNotEmpty() && position == dataList.size -> {
                LAST_TOOL_VIEW
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }
}
