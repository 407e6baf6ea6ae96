/*
 * Lists contract tickers in a slide-out panel, showing each market's name, last price and change.
 * The row whose market equals CoinCoinFragment.currencyCoinCoin is highlighted, and the star
 * toggles the market in the contract collection. Empty-view rows go straight to the base adapter's
 * binding. A star click reads the current item; collect or deleteCollect then sends the market
 * prefixed with CONTRACT/ on the io scheduler. On success they switch to the main thread, flip the
 * collect flag, rebind the row and post RefreshContractMarketEvent(true) on RxBus. Failures only
 * show a centered toast, and no request starts unless isLoginOrToLogin(true) returns true.
 */
package com.priretia.main.adapter.units

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.databinding.LayoutSlideContractItemBinding
import com.priretia.main.fragment.CoinCoinFragment
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.apiService
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.upColor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.bus.RxBus

/**   $ 左划合约
 */
class SlideContractAdapter(activity: FragmentActivity, val coinMarket:String, dataList: ArrayList<TickersEntity>) : CommonRecyclerViewAdapter<TickersEntity>(activity,dataList,R.layout.layout_slide_contract_item) {
    /**
     * Only the EMPTY_VIEW row calls the base binding; every other row is bound entirely here.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        // -111 is the header item type
        if(getItemViewType(index)== EMPTY_VIEW){
            super.onBindViewHolder(viewHolder, index)
        }else {
        (viewHolder.binding as LayoutSlideContractItemBinding).apply {
            if(this@SlideContractAdapter.coinMarket==dataList[index].coinMarket){
                layoutItem.background=ContextCompat.getDrawable(activity, R.color.F7F9FC);
            }
            // The second name label is shown only for items whose type is 1.
            idmlName2.visibility = if (dataList[index].type == 1) View.VISIBLE else View.GONE
            // The sign of rangeAbility picks the colour: below zero gives downColor, above zero
            // gives upColor, and exactly zero gives sub_txt.
            range.setTextColor(
                when {
                    dataList[index].rangeAbility < 0 -> ContextCompat.getColor(activity, downColor)
                    dataList[index].rangeAbility > 0 -> ContextCompat.getColor(activity, upColor)
                    else -> ContextCompat.getColor(activity, R.color.sub_txt)
                }
            )
            coinMarket.text = dataList[index].coinMarket
            // rangeAbility is scaled by 100 before toPercentage, so 0.0253 is passed as 2.53.
            range.text =
                dataList[index].toPercentage(dataList[index].rangeAbility * 100)
            idmlPrice.text =
                assetAmountFormat(dataList[index].lastPrice.toString())

            // The background is set on every bind, either to the highlight or to null, so a
            // recycled view never keeps another row's highlight.
            layoutItem.background = if ((CoinCoinFragment.currencyCoinCoin == dataList[index].coinMarket)) ContextCompat.getDrawable(activity, R.color.F7F9FC) else null

            collect.setImageResource(if (dataList[index].collect == 0) R.mipmap.ic_collect_unselect else R.mipmap.ic_collected)
            collect.setOnClickListener {
                // The item is read when clicked, so the toggle direction follows the current
                // collect flag rather than the one seen at bind time.
                val t = dataList[index]
                if (t?.coinMarket != null) {
                    if (t.collect == 0) {
                        collect(t.coinMarket!!, index)
                    } else {
                        deleteCollect(t.coinMarket!!, index)
                    }
                }
            }
        }
        }
    }
    @SuppressLint("StringFormatMatches")
    private fun collect(coinMarket:String, viewPosition:Int) {
        if (isLoginOrToLogin(true)) {

            // The market is sent as CONTRACT/ plus its name, e.g. BTCUSDT becomes
            // CONTRACT/BTCUSDT, unlike the bare key MarketSearchAdapter sends.
            MyHttpDataSourceImpl.getInstance(apiService).addContractMarket(
                mapOf(Pair("coinMarket","CONTRACT/"+coinMarket))
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: CommonResponse<String> ->
                        if (response.success()) {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.add_to_self_success))
                            // The flag changes only after success; notifyItemChanged then rebinds
                            // the row so the icon follows.
                            dataList[viewPosition]?.collect=1
                            notifyItemChanged(viewPosition)
                            // Lets any RxBus subscriber to RefreshContractMarketEvent reload its
                            // contract market data.
                            RxBus.getDefault().post(
                                RefreshContractMarketEvent(true)
                            )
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

            // Mirrors collect, using deleteContractMarket with the same prefix and clearing the
            // flag to 0 on success.
            MyHttpDataSourceImpl.getInstance(apiService).deleteContractMarket(
                mapOf( Pair("coinMarket","CONTRACT/"+coinMarket))
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.success()) {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.delete_self_success))
                            dataList[viewPosition]?.collect=0
                            notifyItemChanged(viewPosition)
                            RxBus.getDefault().post(
                                RefreshContractMarketEvent(true)
                            )
                        } else {
                            // An unsuccessful response leaves the flag as it was and only shows
                            // the system_error text.
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.system_error))
                        }
                    }
                ) { throwable -> ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(throwable.message) }
        }
    }
}
