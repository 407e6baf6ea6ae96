/*
 * A bottom sheet for picking a contract coin, with two tabs each backed by a child fragment.
 * initView finds the tab bar, search box and frame, then posts the search text as a
 * SearchMarketKeyEvent on the default EventBus whenever it changes. Those child lists receive the
 * text only if they subscribe to the bus. initSlideTab adds both child fragments to the same frame
 * once. Switching tabs then runs only hide and show transactions, so a hidden child keeps its
 * state. The order of marketFragments must match tab positions.
 */
package com.priretia.main.fragment

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.priretia.main.R
import com.priretia.main.widget.WindowInsetsFrameLayout
import com.priretia.mvvmhabit.data.SearchMarketKeyEvent
import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.utils.textChanged
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus

class ContractCoinSelectSheetDialog : BaseBottomSheetFragment() {

    private var mTabLayout: TabLayout? = null
    private var searchEdit: EditText? = null
    private var frameLayout: WindowInsetsFrameLayout? = null

    /**
     * Index i holds the fragment for tab i. The list is cleared and refilled on each initSlideTab.
     */
    private val marketFragments: ArrayList<BaseF<*, *>> =
        arrayListOf()

    override fun getLayoutResId(): Int = R.layout.dialog_spot_coin_select_layout_fragment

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

        val tabs = arrayListOf(
            resources.getString(R.string.self_choose),
            resources.getString(R.string.u_standard)
        )

        marketFragments.clear()

        for (i in 0 until tabs.size) {
            mTabLayout?.addTab(mTabLayout?.newTab()!!)
            // The child is chosen by comparing the title with the self-choose string. Tab 0
            // therefore gets SlideSelfMarketFragment, and tab 1 gets SlideContractFragment with
            // SYSTEM.
            if (tabs[i] == resources.getString(R.string.self_choose)) {
                marketFragments.add(SlideSelfMarketFragment.instance(true, null))
            } else {
                marketFragments.add(SlideContractFragment.instance(SlideContractFragment.SYSTEM, ""))
            }

        }

        for (i in 0 until tabs.size) {
            val tab = mTabLayout?.getTabAt(i)
            tab?.text = tabs[i]

            // 初始时所有的tab都add进去，fragment只是show 和 hide
            addFragment(R.id.frame, marketFragments[i], tabs[i])
        }

        // Selecting a tab hides every child and then shows the one at tab.position.
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setMarketFragments(tab.position)
                val tabView = tab.view
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // 刚进入合约，默认显示U本位
        if (tabs.size > 1) {
            // Until this point both added children are visible in the frame. Selecting tab 1 and
            // calling setMarketFragments leaves only the U-standard child shown.
            mTabLayout?.selectTab(mTabLayout?.getTabAt(1))
            setMarketFragments(1)
        }
    }

    /**
     * Only the first tag is used. commitAllowingStateLoss lets the add commit even after state is
     * saved, but that change may then be lost on restore.
     */
    fun addFragment(frameId: Int, fragment: Fragment?, vararg tag: String) {
        val supportFragmentManager = childFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        if (tag.isNotEmpty()) {
            transaction.add(frameId, fragment!!, tag[0])
        } else {
            transaction.add(frameId, fragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * position must be a valid index into marketFragments, or an IndexOutOfBoundsException is
     * thrown.
     */
    private fun setMarketFragments(position: Int) {
        hideMarketFragments()
        showFragment(marketFragments[position])
    }

    /**
     * Each child is hidden in its own transaction, so a tab switch commits one hide per child plus
     * one show.
     */
    private fun hideMarketFragments() {
        for (i in 0 until marketFragments.size) {
            if (marketFragments[i] != null) {
                hideFragment(marketFragments[i])
            }
        }
    }

    /**
     * Throws if fragment is null, because of the non-null assertion.
     */
    fun showFragment(fragment: Fragment?) {
        val supportFragmentManager = childFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        transaction.show(fragment!!)
        transaction.commitAllowingStateLoss()
    }

    fun hideFragment(fragment: Fragment?) {
        val supportFragmentManager = childFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(fragment!!)
        transaction.commitAllowingStateLoss()
    }

}
