/*
 * Bottom-sheet fragment that shows market tabs and swaps child fragments inside one frame by
 * hiding and showing them, with no pager. initSlideTab builds the titles (self-chosen, all, then
 * each partition) and adds one tab and one fragment per title. It adds every fragment to the frame
 * and then shows index 1. Selecting a tab calls setMarketFragments, which hides all fragments and
 * then shows the chosen one. The search box posts its text as a SearchMarketKeyEvent on EventBus.
 */
package com.priretia.main.fragment

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.priretia.main.R
import com.priretia.main.markets.getPartitions
import com.priretia.main.widget.WindowInsetsFrameLayout
import com.priretia.mvvmhabit.data.SearchMarketKeyEvent
import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.utils.textChanged
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus

class SpotCoinSelectSheetDialog : BaseBottomSheetFragment() {
    private var mTabLayout: TabLayout? = null
    private var searchEdit: EditText? = null
    /**
     * Indexed the same way as the tabs, so a tab position picks its fragment directly.
     */
    private val marketFragments: ArrayList<BaseF<*, *>> = ArrayList()
    private var frameLayout: WindowInsetsFrameLayout? = null
    override fun getLayoutResId(): Int {
        return R.layout.dialog_spot_coin_select_layout_fragment
    }

    override fun initView(view: View) {
        mTabLayout = view?.findViewById(R.id.tab)
        searchEdit = view?.findViewById(R.id.search)
        frameLayout = view?.findViewById(R.id.frame)
        searchEdit?.textChanged {
            EventBus.getDefault().post(SearchMarketKeyEvent(it.toString()))
        }
        initSlideTab()
    }

    private fun initSlideTab() {
        // When partitions are null, nothing is built: no tabs, no fragments and no listener.
        val list = getPartitions()
        if (list != null) {
            val marketList = ArrayList<String>()
            // For example, partitions A and B give the titles self-chosen, all, A, B at indexes 0
            // to 3.
            marketList.add(resources.getString(R.string.self_choose))
            marketList.add(resources.getString(R.string.all))
            marketList.addAll(list)
            marketFragments.clear()
            for (i in 0 until marketList.size) {
                // Tabs are added empty here and get their titles in the next loop.
                mTabLayout?.let { it.addTab(it.newTab()) }
                if (marketList[i] == resources.getString(R.string.self_choose)) {
                    marketFragments.add(SlideSelfMarketFragment.instance(false, null))
                } else if (marketList[i] == resources.getString(R.string.all)) {
                    // The all tab passes null in place of a partition name.
                    marketFragments.add(SlideMarketsFragment.instance(null))
                } else {
                    marketFragments.add(SlideMarketsFragment.instance(marketList[i]))
                }
            }

            for (i in 0 until marketList.size) {
                val tab = mTabLayout?.getTabAt(i)
                tab?.text = marketList[i]
                // The minimum tab width is 50 dp in pixels, so 150 px at density 3.
                tab?.view?.minimumWidth = (50 * resources.displayMetrics.density).toInt()
                // Every fragment stays attached under its title as tag, and only its visibility
                // changes after that.
                addFragment(R.id.frame, marketFragments[i], marketList[i])
            }
            mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    setMarketFragments(tab.position)
                    val view = tab.view
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
            if (marketList.size > 0) {
                // Opens on the all tab at index 1, not on the self-chosen tab.
                mTabLayout?.selectTab(mTabLayout?.getTabAt(1))
                setMarketFragments(1)
            }
        }
    }

    /**
     * 添加fragment
     */
    fun addFragment(frameId: Int, fragment: Fragment?, vararg tag: String?) {
        // Allowing state loss means a commit after state is saved is not rejected, but it may be
        // lost on restore.
        val ft = childFragmentManager.beginTransaction()
        // Only the first tag is used, and with no tag the fragment is added untagged.
        if (tag.isNotEmpty()) ft.add(frameId, fragment!!, tag[0])
        else ft.add(frameId, fragment!!)
        ft.commitAllowingStateLoss()
    }

    private fun setMarketFragments(index: Int) {
        hideMarketFragments()
        showFragment(marketFragments[index])
    }

    private fun hideMarketFragments() {
        for (i in marketFragments.indices) {
            if (marketFragments[i] != null) hideFragment(marketFragments[i])
        }
    }

    fun showFragment(fragment: Fragment?) {
        val ft = childFragmentManager.beginTransaction()
        ft.show(fragment!!)
        ft.commitAllowingStateLoss()
    }

    fun hideFragment(fragment: Fragment?) {
        val ft = childFragmentManager.beginTransaction()
        ft.hide(fragment!!)
        ft.commitAllowingStateLoss()
    }
}
