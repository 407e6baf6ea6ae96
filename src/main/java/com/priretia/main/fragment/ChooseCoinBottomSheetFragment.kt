/*
 * Shows a list of transfer-coin entities in a bottom sheet and reports the one tapped. instance()
 * packs the list and a type into the arguments. initView reads both, builds an adapter over the
 * list and wires the row click to the listener set through setListener, after which the sheet
 * dismisses.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.TransferCoinItemEntity

/**
 * 选择币种/合约交易对: lists the given transfer coins (by contract market for type 1, else by
 * coin name) and hands the tapped one to the listener.
 */
class ChooseCoinBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        const val COIN_LIST = "COIN_LIST"
        const val LIST_TYPE = "LIST_TYPE"

        /**
         * The list is parcelled into the Bundle, which needs TransferCoinItemEntity to be
         * Parcelable.
         */
        fun instance(list: ArrayList<TransferCoinItemEntity>, type: Int) = ChooseCoinBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(COIN_LIST, list)
                putInt(LIST_TYPE, type)
            }
        }
    }

    private var listener: OnClickCurrencyItemListener? = null

    fun setListener(listener: OnClickCurrencyItemListener) {
        this.listener = listener
    }

    private val dataList: ArrayList<TransferCoinItemEntity> by lazy {
        // Empty when the arguments or the list key are missing, so the sheet then shows no rows.
        arguments?.getParcelableArrayList<TransferCoinItemEntity>(COIN_LIST)?.let { ArrayList(it) } ?: ArrayList()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_choose_coin_account_bts

    override fun initView(rootView: View) {
        // Falls back to 0, which labels rows by coinName.
        val type = arguments?.getInt(LIST_TYPE) ?: 0
        val adapter = object : BaseQuickAdapter<TransferCoinItemEntity, BaseViewHolder>(R.layout.item_coin_account, dataList) {
            override fun convert(holder: BaseViewHolder, item: TransferCoinItemEntity) {
                holder.getView<TextView>(R.id.account_tv).text = if (type == 1) item.coinMarket else item.coinName
            }
        }
        // The sheet dismisses after each tap even when no listener is set; the tap then goes
        // unreported.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onClickItemListener(dataList[position])
            dismiss()
        }
        // If the layout has no rv_account view, the adapter is built but never attached.
        rootView.findViewById<RecyclerView>(R.id.rv_account)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
    }
}
