/*
 * Shows market tickers in a list, colouring each change percentage by its sign, highlighting the
 * row whose coinMarket equals currentSelectedCoinMarket and letting the user toggle a favourite
 * star on each row. updateDataList swaps in a new list through DiffUtil, so only rows that changed
 * are rebound. A star tap calls collect or deleteCollect, and each runs only when
 * isLoginOrToLogin(true) returns true. The request runs on an IO thread. On the main thread the
 * handler then finds the row again by coinMarket, sets its collect flag, rebinds that row and
 * posts a RefreshMarketEvent on RxBus.
 */
package com.priretia.main.adapter.units

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.databinding.ItemCoinMarketBinding
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.apiService
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.upColor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.bus.RxBus

class SlideMarketAdapter(activity: FragmentActivity, dataList: ArrayList<TickersEntity>) : CommonRecyclerViewAdapter<TickersEntity>(activity, dataList, R.layout.item_coin_market, EmptyDataBindingModel(R.mipmap.icon_no_coin_data, activity.resources.getString(R.string.no_data))) {
    /**
     * Set from outside the adapter, and only a row whose coinMarket equals it gets the highlight
     * background; assigning it does not rebind any rows, so the caller has to notify the adapter.
     */
    var currentSelectedCoinMarket = ""
    override var emptyHeight: Float? = 300f
    override var marginTop: Float = 15f

    fun updateDataList(datas: ArrayList<TickersEntity>) {
        // The diff is computed while dataList still holds the old rows, because the callback reads
        // both lists; dispatching after the swap means rebinding reads the new list.
        val diffResult = DiffUtil.calculateDiff(MyDiffCallback(dataList, datas))
        dataList = datas
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        // Rows of this view type are bound entirely by the base class and skip all the ticker
        // fields below.
        if (getItemViewType(index) == 0xffffff91.toInt()) {
            super.onBindViewHolder(viewHolder, index)
            return
        }
        val itemBinding = viewHolder.binding as ItemCoinMarketBinding?
        //涨幅
        itemBinding!!.range.setTextColor(if (dataList[index].rangeAbility < 0) ContextCompat.getColor(activity, downColor) else if (dataList[index].rangeAbility > 0) ContextCompat.getColor(activity, upColor) else ContextCompat.getColor(activity, R.color.sub_txt))
        itemBinding.idmlName.setText(dataList[index].toCoinMarket(true))
        // rangeAbility is passed to toPercentage multiplied by 100, so 0.0123 is passed as 1.23.
        itemBinding.range.setText(dataList[index].toPercentage(dataList[index].rangeAbility * 100))
        itemBinding.idmlName2.setText(dataList[index].toCoinMarket(false))
        itemBinding.idmlPrice.setText(assetAmountFormat(dataList[index].lastPrice.toString()))

        //当前币对选中
        itemBinding.layoutItem.background = if (currentSelectedCoinMarket == dataList[index].coinMarket) ContextCompat.getDrawable(activity, R.color.F7F9FC) else null

        //收藏图标
        itemBinding.collect.setImageResource(
                if (dataList[index].collect == 0) R.drawable.ic_collect_unselect_sv else R.drawable.ic_collect_select_sv
        )
        // The listener is set again on every bind. A collect of 0 means the row is not a
        // favourite, so a tap adds it, and any other value removes it.
        itemBinding.collect.setOnClickListener {
            val coinMarket = dataList[index].coinMarket
            // A null coinMarket makes the tap do nothing.
            coinMarket?.let {
                if (dataList[index].collect == 0) collect(it, index) else deleteCollect(it, index)
            }
        }

    }
    /**
     * Items are matched by coinMarket, and contents by equals on the whole entity.
     */
    class MyDiffCallback(private val oldList: List<TickersEntity>, private val newList: List<TickersEntity>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].coinMarket == newList[newItemPosition].coinMarket
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldContent = oldList[oldItemPosition]
            val newContent = newList[newItemPosition]
            return oldContent == newContent
        }
    }

    @SuppressLint("CheckResult")
    private fun collect(coinMarket: String, index: Int) {
        if (isLoginOrToLogin(true)) {
            MyHttpDataSourceImpl.getInstance(apiService)
                .addMarket(mapOf("coinMarket" to coinMarket))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: CommonResponse<String> ->
                    if (t.success()) {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.add_to_self_success))
                        // The row is looked up again by coinMarket rather than by the tapped
                        // index, so the flag lands on the current row even if updateDataList
                        // replaced the list during the request; if the market is no longer listed,
                        // only the toast and event happen.
                        val pos = dataList.indexOfFirst { it.coinMarket == coinMarket }
                        if (pos >= 0) {
                            dataList[pos].collect = 1
                            notifyItemChanged(pos)
                        }
                        // Posted only on success; a failed response shows system_error, and an
                        // error in the stream shows the throwable's message.
                        RxBus.getDefault().post(RefreshMarketEvent(true))
                    } else {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.system_error))
                    }
                }) { ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(it.message) }
        }
    }

    /**
     * Mirrors collect, but calls deleteMarket, shows delete_self_success and sets the flag back to
     * 0.
     */
    @SuppressLint("CheckResult")
    private fun deleteCollect(coinMarket: String, index: Int) {
        if (isLoginOrToLogin(true)) {
            MyHttpDataSourceImpl.getInstance(apiService)
                .deleteMarket(mapOf("coinMarket" to coinMarket))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: CommonResponse<String> ->
                    if (t.success()) {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.delete_self_success))
                        val pos = dataList.indexOfFirst { it.coinMarket == coinMarket }
                        if (pos >= 0) {
                            dataList[pos].collect = 0
                            notifyItemChanged(pos)
                        }
                        RxBus.getDefault().post(RefreshMarketEvent(true))
                    } else {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activity.resources.getString(R.string.system_error))
                    }
                }) { ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(it.message) }
        }
    }

}
