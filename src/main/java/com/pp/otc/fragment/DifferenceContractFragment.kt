/*
 * Shows a two-tab pager whose pages are SwitchOperatorFragment instances, each built from its tab
 * position and the area type passed in through the fragment's arguments. instance() stores
 * area_type, initArgument() reads it back into areaType, and initLazyFlow() then builds the tabs.
 * initTabLayout() sets the adapter, links the tabs to the pager, styles the first two tabs by
 * hand, and registers a listener that restyles tabs as the selection changes.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pp.otc.R
import com.pp.otc.databinding.FragmentExpressAreaBinding
import com.pp.otc.viewmodel.OtcVm

/**
 * 差异合约
 */
class DifferenceContractFragment : BaseLF<FragmentExpressAreaBinding, OtcVm>() {

    /**
     * Lazy because getString needs an attached context; its size sets both the page count and the
     * tab titles, so each index has one label and one page.
     */
    private val tabKeyList by lazy {
        listOf("BTC",getString(R.string.limit_entrust))
    }

    /**
     * 当前的区域类型
     */
    private var areaType = BookingType.Express.ordinal
    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_express_area
    }


    override fun initArgument(): Int {
        // Without arguments it falls back to Express's ordinal; with arguments but no area_type
        // key, Bundle.getInt yields 0.
        areaType = arguments?.getInt("area_type") ?: BookingType.Express.ordinal
        return 0
    }

    /**
     * 初始化数据
     */
    override fun initLazyFlow(): Int {
        initTabLayout()
        return 0
    }

    /**
     * ViewPager2适配器
     */
    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        /**
         * Matching the label list keeps mediator positions and adapter positions in step.
         */
        override fun getItemCount(): Int = tabKeyList.size
        override fun createFragment(position: Int): SwitchOperatorFragment {
            // Position 0 passes 2 as the first argument and every other position passes 1, e.g.
            // the second tab calls instance(1, areaType); both share the same areaType.
            return SwitchOperatorFragment.instance(if(position==0) 2 else 1,areaType)
        }

    }


    private fun initTabLayout() {
        activity?.let { fragmentActivity ->
            binding.viewPager.adapter = ScreenSlidePagerAdapter(fragmentActivity)
            // The adapter must already be set before attach(), since the mediator creates one tab
            // per adapter item and inflates a custom view titled from tabKeyList.
            TabLayoutMediator(binding.tab, binding.viewPager) { tab, i ->
                val view = LayoutInflater.from(activity).inflate(R.layout.layout_market_tab_item, null)
                val title = view.findViewById<TextView>(R.id.tab_title)
                title!!.text = tabKeyList[i]
                tab.customView = view
            }.attach()
        }
        activity?.let {
            // Initial styling is applied directly because the selection listener is not registered
            // yet: tab 0 gets yellow text and a visible tips icon, tab 1 grey text and a hidden
            // icon.
            binding.tab.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_title)?.setTextColor(ContextCompat.getColor(it,R.color.text_yellow))
            binding.tab.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tab_title)?.setTextColor(ContextCompat.getColor(it,R.color.text_gry) )
            binding.tab.getTabAt(0)?.customView?.findViewById<AppCompatImageView>(R.id.tips)?.visibility=View.VISIBLE
            binding.tab.getTabAt(1)?.customView?.findViewById<AppCompatImageView>(R.id.tips)?.visibility=View.INVISIBLE
        }
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                activity?.let { currentActivity ->
                    tab?.customView?.findViewById<TextView>(R.id.tab_title)?.setTextColor(ContextCompat.getColor(currentActivity,R.color.text_yellow))
                    tab?.customView?.findViewById<AppCompatImageView>(R.id.tips)?.visibility=View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                activity?.let { currentActivity ->
                    tab?.customView?.findViewById<TextView>(R.id.tab_title)?.setTextColor(ContextCompat.getColor(currentActivity,R.color.text_gry))
                    tab?.customView?.findViewById<AppCompatImageView>(R.id.tips)?.visibility=View.INVISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Marks tab 0 as selected, matching the hand-applied styling above.
        binding.tab.selectTab(binding.tab.getTabAt(0))
    }

    /**
     * Server responses are not handled here; it just returns 0.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<OtcVm> = OtcVm::class.java
    companion object {
        /**
         * Use this factory so area_type travels in the arguments bundle that initArgument() reads.
         */
        fun instance(areaType: Int): DifferenceContractFragment {
            val fragment = DifferenceContractFragment()
            val bundle = Bundle()
            bundle.putInt("area_type", areaType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
