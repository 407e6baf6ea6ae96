/*
 * Binds search-result tickers to rows and lets each row's star icon add or remove that market from
 * the user's collected markets over HTTP. onBindViewHolder sets the icon from the item's collect
 * flag and sends a click to collect or deleteCollect. Those run the request on the io scheduler;
 * then, on the main thread, they update the flag in the adapter's list, rebind the row and post a
 * RefreshMarketEvent on RxBus. A failed response or error only shows a centered toast and leaves
 * the flag unchanged, and neither request starts unless isLoginOrToLogin(true) returns true.
 */
package com.priretia.main.adapter.units

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.databinding.LayoutSearchItemBinding
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.apiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.bus.RxBus

/**
 * searchList is also handed to the base adapter as its data, and onBindViewHolder indexes it
 * directly by position, so it must stay in step with what the adapter displays.
 */
class MarketSearchAdapter (activity: FragmentActivity,val searchList: ArrayList<TickersEntity>) : CommonRecyclerViewAdapter<TickersEntity>(activity,searchList,R.layout.layout_search_item) {

    override fun onBindViewHolder(
        viewHolder: BitspotViewHolder,
        index: Int
    ) {
        // The base binding runs first, and the star icon and its click handling below are set on
        // top of it.
        super.onBindViewHolder(viewHolder, index)
        val t=searchList[index]
        (viewHolder.binding as LayoutSearchItemBinding).apply {
            // A collect value of 0 means not collected; any other value, e.g. 1, shows the
            // collected icon.
            collect.setImageResource(if (t.collect==0)
                R.mipmap.ic_collect_unselect_search
            else
                R.mipmap.ic_collected)
            // The listener keeps t and index from this bind; after a successful toggle,
            // notifyItemChanged rebinds the row, so the next click sees the new flag.
            collect.setOnClickListener {
                // A row without a coinMarket ignores clicks, since both requests send it as their
                // only parameter.
                if (t.coinMarket != null) {
                    if (t.collect==0) {
                        collect(t.coinMarket!!, index)
                    } else {
                        deleteCollect(
                            t.coinMarket!!, index)
                    }
                }
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun collect(coinMarket: String, viewPosition: Int) {
        if (isLoginOrToLogin(true)) {
            MyHttpDataSourceImpl.getInstance(apiService).addMarket(
                mapOf(Pair("coinMarket",coinMarket))
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: CommonResponse<String> ->
                        if (response.success()) {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.add_to_self_success))
                            // The flag changes only after the server reports success; a null entry
                            // at that position is skipped by the safe call.
                            dataList[viewPosition]?.collect=1
                            notifyItemChanged(viewPosition)
                            // Lets any RxBus subscriber to RefreshMarketEvent reload its market
                            // data after the change.
                            RxBus.getDefault().post(
                                RefreshMarketEvent(isRefresh = true))
                        } else {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.system_error))
                        }
                    }
                ) { throwable: Throwable ->
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(throwable.message)
                }
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun deleteCollect(coinMarket: String, viewPosition: Int) {
        if (isLoginOrToLogin(true)) {

            // Same flow as collect, but it calls deleteMarket and clears the flag to 0 on success.
            MyHttpDataSourceImpl.getInstance(apiService).deleteMarket(
                mapOf(Pair("coinMarket",coinMarket))
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.success()) {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.delete_self_success))
                            dataList[viewPosition]?.collect=0
                            notifyItemChanged(viewPosition)
                            RxBus.getDefault().post(
                                RefreshMarketEvent(isRefresh = true)
                            )
                        } else {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.system_error))
                        }
                    }
                ) { throwable -> ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(throwable.message) }
        }
    }
}
