/*
 * Popup listing coins for the user to pick, with a leading entry that stands for all coins and a
 * text box that narrows the list. viewCreate rebuilds coinList, binds it to the adapter and
 * installs the search watcher. The watcher swaps adapter.dataList between the full list and
 * filtered copies, and item clicks read from whichever list is currently shown.
 */
package com.priretia.main.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.databinding.PopupCoinInfoBinding
import com.priretia.mvvmhabit.entity.CoinInfo
import com.priretia.mvvmhabit.utils.getCoins

class CoinInfoPopupWindow(
    val activity: FragmentActivity, val viewGroup: ViewGroup, private val currentTxt: String,
    val listener: CoinInfoCallback
) : BasePopupWindow<PopupCoinInfoBinding>(activity) {

    lateinit var binding: PopupCoinInfoBinding
    private lateinit var adapter: CommonRecyclerViewAdapter<CoinInfo>
    /**
     * Full unfiltered list; filtering never changes it, only which list the adapter shows.
     */
    private val coinList: ArrayList<CoinInfo> = ArrayList()

    override fun viewCreate(): PopupCoinInfoBinding {
        binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.popup_coin_info, viewGroup, false)


        // Clearing first keeps a repeated builder call from duplicating entries.
        coinList.clear()
        coinList.add(
            CoinInfo().apply {
                // A null coinId marks the all-coins entry; it is preselected when currentTxt
                // equals the localized all label.
                coinId = null
                coinName = activity.resources.getString(R.string.all)
                select = activity.resources.getString(R.string.all) == this@CoinInfoPopupWindow.currentTxt
            }
        )
        // When getCoins returns null, the list holds only the all entry.
        getCoins()?.let { coinList.addAll(it) }

        adapter = CommonRecyclerViewAdapter(activity, coinList, R.layout.item_coin_info)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        binding.cancel.setOnClickListener {
            this.dismiss()
        }

        adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(view: View, position: Int) {
                // position indexes the currently shown, possibly filtered, list, so the chosen
                // CoinInfo is the one on screen.
                adapter.dataList[position].apply {
                    listener.onChooseCoinInfo(this)
                }
                this@CoinInfoPopupWindow.dismiss()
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
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val currentTxt = s.toString()
                // Empty text restores the full list itself rather than a copy; with an empty
                // coinList it falls through to filtering, which also yields an empty list.
                if (currentTxt.isEmpty() && coinList.isNotEmpty()) {
                    adapter.dataList = coinList
                    adapter.notifyDataSetChanged()
                } else {
                    // 过滤掉不包含搜索文字的币种
                    adapter.dataList = (ArrayList(coinList.filter { item ->
                        item.coinName?.contains(currentTxt, true) == true
                    }))
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    interface CoinInfoCallback {
        fun onChooseCoinInfo(data: CoinInfo)
    }
}
