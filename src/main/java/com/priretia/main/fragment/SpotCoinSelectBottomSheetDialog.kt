/*
 * Bottom-sheet dialog for picking a market from tabs: a self-chosen tab comes first, then one tab
 * per partition, and each tab has a ViewPager2 page. initView finds the views and wires the search
 * box to EventBus. It then fills the title and fragment lists before the adapter and tab mediator
 * read them by position. Swiping is off, so pages change only through the tabs.
 */
package com.priretia.main.fragment

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.priretia.main.R
import com.priretia.main.markets.getPartitions
import com.priretia.mvvmhabit.data.SearchMarketKeyEvent
import com.priretia.mvvmhabit.utils.textChanged
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus

class SpotCoinSelectBottomSheetDialog(var activity: FragmentActivity) : BaseBottomSheetDialog(activity) {
    private var mTabLayout: TabLayout? = null
    private var pager: ViewPager2? = null
    private var adapter: FragmentStateAdapter? = null
    private var searchEdit: EditText? = null
    /**
     * Kept parallel to marketFragments, so index i holds the title of the page at index i.
     */
    private val tabTitles: ArrayList<String> = ArrayList()
    private val marketFragments: ArrayList<Fragment> = ArrayList()
    override fun getLayoutResId(): Int {
        return R.layout.dialog_spot_coin_select_layout
    }

    override fun initView(view: View?) {
        mTabLayout = view?.findViewById(R.id.tab)
        searchEdit = view?.findViewById(R.id.search)
        pager = view?.findViewById(R.id.framePager)
        pager?.isUserInputEnabled = false
        searchEdit?.textChanged {
            // Every text change posts the full current text as a new event.
            EventBus.getDefault().post(SearchMarketKeyEvent(it.toString()))
        }
        // This must run first, because the adapter count and the tab titles come from the lists it
        // fills.
        initTabData()
        setTabAdapter()
    }

    private fun setTabAdapter() {
        adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int {
                return marketFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return marketFragments[position]
            }

        }
        pager?.adapter = adapter
        mTabLayout?.let {
            pager?.let { viewPager2 ->
                TabLayoutMediator(it, viewPager2) { tab, position -> tab.text = tabTitles[position] }.attach()
            }
        }
    }

    private fun initTabData() {
        // Clearing first keeps a repeated call from adding the tabs twice.
        tabTitles.clear()
        marketFragments.clear()

        tabTitles.add(context.resources.getString(R.string.self_choose))
        // A null list leaves only the self-chosen tab, while partitions A and B give three tabs.
        val list = getPartitions()
        if (list != null) {
            tabTitles.addAll(list)
        }
        for (i in 0 until tabTitles.size) {
            // A partition whose name equals the self-chosen title would also get the self-market
            // page.
            if (tabTitles[i] == context.resources.getString(R.string.self_choose)) {
                marketFragments.add(SlideSelfMarketFragment.instance(false, null))
            } else {
                marketFragments.add(SlideMarketsFragment.instance(tabTitles[i]))
            }
        }
    }
}
