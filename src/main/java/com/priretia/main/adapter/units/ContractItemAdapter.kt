/*
 * Shows contract market ticker rows in a RecyclerView, with a single placeholder row when the list
 * is empty, and lets the user add or remove each contract from a self-selected list. getItemCount
 * and getItemViewType report one EMPTY_VIEW row for an empty dataList. onCreateViewHolder builds
 * the placeholder and the trailing tool row, and onBindViewHolder fills ticker fields and wires
 * the star icon to collect or deleteCollect. Those two methods share each item's isClickEnable
 * flag as a lock: it is cleared before the request and set again in every outcome branch while the
 * index is still in range. On success they flip item.collect, rebind the row and post
 * RefreshContractMarketEvent on RxBus.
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
import com.priretia.main.databinding.ItemContractNewBinding
import com.priretia.main.databinding.LayoutLastItemBinding
import com.priretia.main.units.textBgChangeByRange
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.databinding.LayoutEmptyViewBinding
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.apiService
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.utils.positiveNumberFormat
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.bus.RxBus
import java.util.ArrayList

/**
 * When isSelf is true the list is the user's own self-selected list: the empty tip is hidden,
 * every row shows the collected icon, and a tap always deletes using the bare coinMarket without
 * the "CONTRACT/" prefix.
 */
class ContractItemAdapter(

    activity: FragmentActivity,
    val viewGroup: ViewGroup,
    dataList: ArrayList<TickersEntity>,
    val isSelf: Boolean = false
) :
    CommonRecyclerViewAdapter<TickersEntity>(
        activity, dataList, R.layout.item_contract_new,
        EmptyDataBindingModel(com.priretia.main.R.mipmap.icon_no_coin_data, "")
    ) {

    companion object {
        const val TAG = "MarketQuotationsAdapter"
    }

    /**
     * View type value for a trailing tool row; a holder of this type gets LayoutLastItemBinding,
     * and onBindViewHolder writes nothing into it.
     */
    private val LAST_TOOL_VIEW = 100

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {
        return when (viewType) {
            LAST_TOOL_VIEW -> {
                val binding =
                    LayoutLastItemBinding.inflate(activity.layoutInflater, viewGroup, false)
                val holder = BitspotViewHolder(binding.root)
                holder.binding = binding
                holder
            }
            // Placeholder sizing: the parent is 465 pt tall and the icon 74 by 74 pt, converted to
            // pixels by AdaptScreenUtils.pt2Px so the size scales with the screen.
            EMPTY_VIEW -> {
                val binding =
                    LayoutEmptyViewBinding.inflate(activity.layoutInflater, viewGroup, false)
                var layoutParams = binding.layoutParent.layoutParams
                layoutParams.height = AdaptScreenUtils.pt2Px(465f)
                binding.layoutParent.layoutParams = layoutParams
                val holder = BitspotViewHolder(binding.root)
                layoutParams = binding.ivEmpty.layoutParams
                layoutParams.width = AdaptScreenUtils.pt2Px(74f)
                layoutParams.height = AdaptScreenUtils.pt2Px(74f)
                binding.ivEmpty.layoutParams = layoutParams
                holder.binding = binding
                if (isSelf) {
                    binding.emptyTips.visibility = View.GONE
                } else {
                    binding.emptyTips.visibility = View.VISIBLE
                }
                holder
            }
            else -> super.onCreateViewHolder(viewGroup, viewType)
        }
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        Log.d("onBindViewHolder", (getItemViewType(index) != EMPTY_VIEW && getItemViewType(index) != LAST_TOOL_VIEW).toString())
        // Only real data rows are bound here; the empty row goes to the superclass bind, and the
        // trailing tool row keeps its inflated layout.
        if (getItemViewType(index) != EMPTY_VIEW && getItemViewType(index) != LAST_TOOL_VIEW) {
            val binding = viewHolder.binding as ItemContractNewBinding
            val item: TickersEntity = dataList[index]
            Log.d("onBindViewHolder", "item: $item")
            var layoutParams = binding.llName.layoutParams
            layoutParams = layoutParams as ConstraintLayout.LayoutParams
            binding.llName.layoutParams = layoutParams
                // The icon shows collected when the list is the self list or collect is any
                // nonzero value.
                binding.collect.setImageResource(if (isSelf||item.collect != 0) R.mipmap.ic_collected else R.mipmap.ic_collect_unselect)
            binding.coinMarket.text = item.coinMarket
            binding.perp.text = activity.resources.getString(R.string.keep_forever)
            //持仓数量
            binding.ihjoQuantity.text = positiveNumberFormat(item.amount?:"", 0)
            //价格
            binding.mark4.text = assetAmountFormat(item.lastPrice?:"")
            //CNY
            binding.ihjoNum.text = item.toCNY2(assetAmountFormat(item.lastPrice?:""))
            //百分比
            binding.ihjoTxt.text = item.toPercentage(item.rangeAbility * 100)
            // The background helper gets the raw ratio, while the text gets it times 100; for
            // example 0.0123 passes 1.23 to toPercentage.
            textBgChangeByRange(binding.ihjoTxt, item.rangeAbility)
            // Taps pass through clickDelay. A null coinMarket does nothing; otherwise the non-self
            // list prefixes "CONTRACT/" and picks add when collect is 0, else delete.
            binding.collect.setOnClickListener { view ->
                view.clickDelay {
                    item.coinMarket?.let {
                        if (isSelf) {
                            deleteCollect(it, index)
                        } else {
                            if (item.collect == 0) {
                                collect("CONTRACT/$it", index)
                            } else {
                                deleteCollect("CONTRACT/$it", index)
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
     * Runs only when the user is logged in (or is sent to log in), the index is in range, and
     * isClickEnable is exactly true, so null counts as locked.
     */
    @SuppressLint("CheckResult")
    fun collect(coinMarket: String, index: Int) {

        if (isLoginOrToLogin(true)) {
            if (dataList.size > index) {
                if (dataList[index].isClickEnable == true) {

                    if (dataList.size > index) {

                        // Locks the item before the request so repeated taps while it is in flight
                        // are ignored.
                        dataList[index].isClickEnable = false
                    }
                    // The call runs on the io scheduler and the result arrives on the main thread,
                    // where the list and views may be touched.
                    val observable =
                        MyHttpDataSourceImpl.getInstance(apiService)
                            .addContractMarket(mapOf("coinMarket" to coinMarket))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    observable.subscribe({ response ->
                        if (response.success()) {
                            showToast(
                                activity,
                                viewGroup,
                                activity.resources.getString(R.string.add_to_self_success)
                            )

                            // The size is checked again because the list may have shrunk during
                            // the request; if the index is gone, nothing is changed and the lock
                            // is not released.
                            if (dataList.size > index) {

                                dataList[index].collect = 1
                                // Rebinding the row swaps the icon, and the event with true tells
                                // other subscribers to refresh their contract lists.
                                notifyItemChanged(index)
                                //发射通知
                                RxBus.getDefault().post(RefreshContractMarketEvent(true))
                                dataList[index].isClickEnable = true
                            }
                        } else {
                            // A response that is not a success shows the generic system error text
                            // and only releases the lock.
                            showToast(
                                activity,
                                viewGroup,
                                activity.resources.getString(R.string.system_error)
                            )
                            if (dataList.size > index) {
                                dataList[index].isClickEnable = true
                            }

                        }

                    }, {
                        // On a thrown error the toast uses the throwable's message, or an empty
                        // string if it has none.
                        showToast(activity, viewGroup, it.message ?: "")
                        if (dataList.size > index) {
                            dataList[index].isClickEnable = true
                        }


                    })
                }
            }

        }
    }


    /**
     * Mirrors collect against the delete endpoint: on success it sets collect to 0, shows the
     * delete message, rebinds the row and posts the same refresh event.
     */
    @SuppressLint("CheckResult")
    fun deleteCollect(coinMarket: String, index: Int) {
        if (isLoginOrToLogin(true)) {

            // Same lock as in collect: only an exact true lets the request start.
            if (dataList[index].isClickEnable == true) {

                dataList[index].isClickEnable = false
                val observable =
                    MyHttpDataSourceImpl.getInstance(apiService)
                        .deleteContractMarket(mapOf("coinMarket" to coinMarket))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                observable.subscribe({ response ->
                    if (response.success()) {

                        showToast(
                            activity,
                            viewGroup,
                            activity.resources.getString(R.string.delete_self_success)
                        )

                        if (dataList.size > index) {

                            dataList[index].collect = 0
                            notifyItemChanged(index)
                            //发射通知
                            RxBus.getDefault().post(RefreshContractMarketEvent(true))
                            dataList[index].isClickEnable = true
                        }
                    } else {
                        showToast(
                            activity,
                            viewGroup,
                            activity.resources.getString(R.string.system_error)
                        )
                        if (dataList.size > index) {
                            dataList[index].isClickEnable = true
                        }
                    }

                }, {
                    showToast(activity, viewGroup, it.message ?: "")

                    if (dataList.size > index) {
                        dataList[index].isClickEnable = true
                    }

                })
            }

        }
    }

    /**
     * An empty list still reports one row so the placeholder can be shown.
     */
    override fun getItemCount(): Int {
        return if (dataList.isEmpty()) 1 else super<CommonRecyclerViewAdapter>.getItemCount()
    }

    /**
     * With an empty list every position is typed EMPTY_VIEW; otherwise the superclass decides.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList.isEmpty()) EMPTY_VIEW else super<CommonRecyclerViewAdapter>.getItemViewType(position)
    }

}
