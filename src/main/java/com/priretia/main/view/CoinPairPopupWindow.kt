/*
 * Shows a popup listing coin pairs, with an all-pairs entry first, and a search box that filters
 * them case-insensitively as the user types. viewCreate inflates the layout and builds the full
 * item list from the tickers passed in. It then attaches the adapter and click handlers before
 * wiring the search through initializeSearch. A tap reports the chosen pair's name through
 * CoinPairCallback and dismisses the popup. Filtering swaps the adapter's data list, and coinList
 * keeps the full set so it can be restored.
 */
package com.priretia.main.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.databinding.CoinPairPopupWindowBinding
import com.priretia.mvvmhabit.entity.TickersEntity

class CoinPairPopupWindow(val activity: FragmentActivity, val viewGroup: ViewGroup, private val currentTxt:String, val list: ArrayList<TickersEntity>, val listener: CoinPairCallback) : BasePopupWindow<CoinPairPopupWindowBinding>(activity) {

    /**
     * The full, unfiltered list. Filtered copies replace adapter.dataList, and an empty search
     * puts this list back.
     */
    private val coinList = ArrayList<CoinPairItem>()
    private lateinit var adapter: CommonRecyclerViewAdapter<CoinPairItem>
    lateinit var binding:CoinPairPopupWindowBinding

    /**
     * Builds the list before creating the adapter, and wires search last because its listener
     * reads both coinList and adapter.
     */
    override fun viewCreate(): CoinPairPopupWindowBinding {
        binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.coin_pair_popup_window, viewGroup, false)
        // Cleared first so that building the view again does not add the entries a second time.
        coinList.clear()
        val allCoin = activity.resources.getString(R.string.all_coin_pair);
        // The all-pairs label is always item 0, so three tickers give four rows. Each item's flag
        // is true only when its text equals currentTxt.
        coinList.add(CoinPairItem(allCoin ,allCoin==currentTxt))
        // A ticker with a null coinMarket becomes an empty-named row, and its flag is true only if
        // currentTxt matches that null value.
        coinList.addAll(list.map { CoinPairItem(it.coinMarket?:"",it.coinMarket==currentTxt) })
        adapter = CommonRecyclerViewAdapter(activity, coinList, R.layout.item_coin_pair)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.cancel.setOnClickListener { dismiss() }
        adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener{
            override fun onClick(view: View, position: Int) {
                // Reads from adapter.dataList rather than coinList, so the position refers to the
                // list currently shown, which may be filtered.
                listener.onChooseCoinPair(adapter.dataList[position].coinMarket?:"")
                dismiss()
            }
            override fun onLongClick(view: View, position: Int): Boolean {
                return false
            }
        })
        adapter.notifyDataSetChanged()
        initializeSearch()
        return binding
    }

    private fun initializeSearch() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // Empty text shows the full list again. Otherwise each item whose name contains
                // the text, ignoring case, is kept, so typing "bt" keeps names containing "BT".
                // The all-pairs row survives only if its label contains the text.
                if (str.isEmpty() && coinList.isNotEmpty()){
                    adapter.dataList = coinList
                    adapter.notifyDataSetChanged()
                }else{
                    // 按币对名称过滤，不区分大小写
                    val mList = coinList.filter { it.coinMarket?.contains(str,true)?:false }
                    adapter.dataList = mList as ArrayList<CoinPairItem>
                    adapter.notifyDataSetChanged()
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Receives the name of the tapped row, which is an empty string when the item had none.
     */
    interface CoinPairCallback {
        fun onChooseCoinPair(data:String)
    }
}
