/*
 * Searches markets for the K-line screens. An empty box shows the hot and recent sections, and
 * typing hides them and shows the results SearchVm produces. Hot chips refill the box, while
 * recent entries and result rows open the spot or futures K-line screen. The recent list is
 * reloaded from storage on each resume.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.adapter.units.MarketSearchAdapter
import com.priretia.main.databinding.ActivityMarketSearchBinding
import com.priretia.main.units.clickItemDelay
import com.priretia.main.viewmodel.SearchType
import com.priretia.main.viewmodel.SearchVm
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getRecentTickers
import com.priretia.mvvmhabit.utils.textChanged
import com.priretia.mvvmhabit.view.OnItemChooseListener

class MarketSearchActivity : BaseA<ActivityMarketSearchBinding, SearchVm>() {
    private val TAG = "MarketSearchActivity"

    /**
     * The adapter shares the view model's result list, so notifyDataSetChanged after each result
     * update is enough to redraw it.
     */
    private val searchAdapter: CommonRecyclerViewAdapter<TickersEntity> by lazy {
        MarketSearchAdapter(this, viewModel.searchCoinPairList)
    }
    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_market_search
    override fun initArgument(): Int = 0


    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        binding.handler = this
        viewModel.init(SearchType.coinPair)
        // Only a non-null empty text restores the hot and recent sections; a null text keeps the
        // results showing.
        binding.etSearch.textChanged { _, s ->
            if (s != null && s.isEmpty()) {
                binding.searchGroup.visibility = View.VISIBLE
                binding.rvSearch.visibility = View.GONE
            } else {
                binding.searchGroup.visibility = View.GONE
                binding.rvSearch.visibility = View.VISIBLE
            }
        }
        binding.rvHot.listener = (object : OnItemChooseListener {
            override fun onItemChoose(txt: String) {
                // Clearing and then setting the chip text drives the search through the text
                // watchers.
                binding.etSearch.setText("")
                binding.etSearch.setText(txt)
            }
        })
        binding.rvRecent.listener = (object : OnItemChooseListener {
            override fun onItemChoose(txt: String) {
                // Recent entries are plain names. A slash marks a spot pair, and anything else
                // opens the futures K-line.
                if (txt.contains('/')) {
                    startActivity(Intent(activity, KChartActivity::class.java).putExtra("coinMarket", txt))
                } else {
                    startActivity(Intent(activity, FuturesKChartActivity::class.java).putExtra("coinMarket", txt))
                }
            }
        })
        binding.rvSearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSearch.adapter = searchAdapter
        searchAdapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(v: View, index: Int) {
                clickItemDelay {
                    val item = viewModel.searchCoinPairListLiveEvent.value?.get(index)
                    // Rows with type 1 open the futures K-line; all other rows open the spot one.
                    if (item?.type == 1) {
                        startActivity(
                            Intent(
                                activity, FuturesKChartActivity::class.java
                            ).putExtra("coinMarket", item.coinMarket)
                        )
                    } else {
                        startActivity(
                            Intent(
                                activity, KChartActivity::class.java
                            ).putExtra("coinMarket", item?.coinMarket)
                        )
                    }
                }


            }

            override fun onLongClick(v: View, index: Int): Boolean {
                return false
            }
        })
        // A second watcher that passes every change to searchOperator. The first one only toggles
        // visibility.
        binding.etSearch.textChanged { editable: Editable? ->
            viewModel.searchOperator(editable.toString(), SearchType.coinPair)
        }
        viewModel.hotCoinListLiveEvent.observe(this) { list ->
            binding.rvHot.addChildView(list)
        }
        viewModel.searchCoinPairListLiveEvent.observe(this) {
            searchAdapter.notifyDataSetChanged()
        }
        viewModel.recentCoinPairListLiveEvent.observe(this) {
            if (it == null) return@observe
            // Posted to the view so the chips are rebuilt after layout. Null market names become
            // empty strings.
            binding.rvRecent.post {
                val list = ArrayList(it.map { it.coinMarket ?: "" })

                binding.rvRecent.removeAllViews()
                binding.rvRecent.addChildView(list)
            }
        }
        return 0
    }


    override fun initVM(): Class<SearchVm>? = SearchVm::class.java
    override fun initServerResponse(common: CommonResponse<*>): Int = 0

    override fun onResume() {
        super.onResume()
        // Reloads the recent markets each time the screen comes back.
        viewModel.recentCoinPairListLiveEvent.postValue(getRecentTickers())
    }

    fun onCancelClick() {
        // Cancel first clears a non-empty box, and only an empty box closes the screen.
        if (binding.etSearch.text.toString().isNotEmpty()) {
            binding.etSearch.setText("")
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun onClearClick() {
        viewModel.clearRecent(SearchType.coinPair)
    }
}
