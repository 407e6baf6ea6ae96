/*
 * Shows a bottom sheet that lists contract coin markets and highlights the one whose id matches
 * the selected id. instance packs the list and the optional selected id into the arguments;
 * initView unpacks them, binds the layout and fills the RecyclerView. Tapping a row passes that
 * entry to listener and dismisses the sheet.
 */
package com.priretia.main.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.databinding.FragmentTradingPairBinding
import com.priretia.mvvmhabit.entity.ContractCoinMarketEntity

import me.goldze.mvvmhabit.utils.SPUtils

class DialogTradingPairFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentTradingPairBinding

    var listener: OnTradingPairListener? = null
    var contractCoinMarketEntity: ArrayList<ContractCoinMarketEntity> = ArrayList()
    /**
     * Compared with each item's id to choose the highlight; if COIN_MARKET was never stored,
     * getInt returns 0, so only an item with id 0 would be highlighted.
     */
    var coinMarketName: Int? = 0

    companion object {
        const val ACCOUNT_NAME = "ACCOUNT_NAME"
        const val COIN_MARKET = "COIN_MARKET"

        fun instance(
            list: ArrayList<ContractCoinMarketEntity>,
            coinMarket: Int?
        ): DialogTradingPairFragment {
            val fragment = DialogTradingPairFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ACCOUNT_NAME, list)
            // When coinMarket is null the key is left out, and the fragment later reads 0 for it.
            if (coinMarket != null) {
                bundle.putInt(COIN_MARKET, coinMarket)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_trading_pair
    }

    /**
     * The adapter is created lazily with the list held at first access, so
     * contractCoinMarketEntity must be set from the arguments before adapter is first read.
     */
    val adapter: BaseQuickAdapter<ContractCoinMarketEntity, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ContractCoinMarketEntity, BaseViewHolder>(
            R.layout.fragment_trading_pair_item,
            contractCoinMarketEntity
        ) {
            override fun convert(holder: BaseViewHolder, item: ContractCoinMarketEntity) {
                // The highlight is _333333 when THEME_TYPE is 0 and white for any other value.
                var white = R.color.white
                if(SPUtils.getInstance().getInt("THEME_TYPE") ==0 ){
                    white = R.color._333333
                }
                val pair = holder.getView<TextView>(R.id.transfer_pair)
                // The view's first text colors are stored in its tag, so a recycled row can get
                // them back when it is no longer the selected one.
                if (pair.tag == null) pair.tag = pair.textColors
                if(coinMarketName == item.id){
                    pair.setTextColor(ContextCompat.getColor(context,white))
                } else {
                    pair.setTextColor(pair.tag as ColorStateList)
                }
                holder.getView<TextView>(R.id.transfer_pair).text = item.coinMarket
            }
        }
    }

    override fun initView(view: View) {
        // The list is read before binding, and the adapter is only first used after it has been
        // assigned below.
        val list = arguments?.getParcelableArrayList<ContractCoinMarketEntity>(ACCOUNT_NAME)
        coinMarketName = arguments?.getInt(COIN_MARKET)
        if (view == null) {
            return
        }
        // If binding fails, the sheet stays unpopulated and binding is never initialized.
        val binding = DataBindingUtil.bind<FragmentTradingPairBinding>(view) ?: return
        this.binding = binding
        binding.handler = this

        list?.let {
            // Replaces the empty default list so that the lazily built adapter and the click
            // handler both use this list.
            contractCoinMarketEntity = it
        }

        activity?.let { context ->
            binding.tradingPairRelative.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
            binding.tradingPairRelative.adapter = adapter

            // position indexes contractCoinMarketEntity, the same list the adapter holds, so the
            // entry passed on matches the row that was tapped.
            adapter.setOnItemClickListener { adapter, view, position ->
                listener?.onTradingPairClick(contractCoinMarketEntity[position])
                dismiss()
            }
        }
    }

    /**
     * Called from the layout through binding.handler.
     */
    fun onCancelClick() {
        dismiss()
    }
}
