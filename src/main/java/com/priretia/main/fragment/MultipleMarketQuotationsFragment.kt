/*
 * Hosts one MarketQuotationsFragment page per market partition in a ViewPager2, linked to a
 * TabLayout. The partition list is read fresh on each access, so the page count, the tab titles
 * and the tab bar's visibility follow whatever getPartitions returns at that moment. Each tab gets
 * a custom view whose title turns mainColor when selected, and a theme-dependent color when
 * unselected. Becoming visible again asks MarketInfoManager to fetch the partitions.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.priretia.main.R
import com.priretia.main.databinding.FragmentMultipleMarketQuotationsBinding
import com.priretia.main.markets.MarketInfoManager
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import me.goldze.mvvmhabit.utils.SPUtils

/**
 * A null list counts as zero partitions wherever it is used.
 */
private val partitions get() = com.priretia.main.markets.getPartitions()

class MultipleMarketQuotationsFragment : BaseLF<FragmentMultipleMarketQuotationsBinding, MainVm>() {

    companion object {
        const val TAG = "MultipleMarketQuotationsFragment"

        fun instance(): MultipleMarketQuotationsFragment {
            return MultipleMarketQuotationsFragment()
        }
    }

    override fun initLazyFlow(): Int {
        initTabLayout()
        return 0
    }

    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_multiple_market_quotations
    }

    // Only triggers the partition fetch; the pager adapter is not rebuilt here.
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            MarketInfoManager.getMarketPartition()
        }
    }

    private fun initTabLayout() {
        activity?.let {
            binding.viewPager.adapter = ScreenSlidePagerAdapter(it)
            TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
                val customView = LayoutInflater.from(activity).inflate(R.layout.layout_market_tab_item,null)
                customView.findViewById<TextView>(R.id.tab_title)?.text = partitions?.get(position)
                tab.customView = customView
            }.attach()
            // The selection listener is added after attach, so the first tab's title color is set
            // directly here.
            binding.tab.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_title)?.setTextColor(ContextCompat.getColor(it, R.color.mainColor));
        }
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                activity?.let {
                    tab?.customView?.findViewById<TextView>(R.id.tab_title)?.
                    setTextColor(ContextCompat.getColor(it,R.color.mainColor))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                activity?.let {
                // THEME_TYPE 0 uses sub_txt for unselected titles and any other value uses
                // text_white; the tips icon is hidden in both cases.
                if (SPUtils.getInstance().getInt("THEME_TYPE") == 0)
                    tab?.customView?.findViewById<TextView>(R.id.tab_title)?.
                    setTextColor(ContextCompat.getColor(it,R.color.sub_txt))
                else
                    tab?.customView?.findViewById<TextView>(R.id.tab_title)?.
                    setTextColor(ContextCompat.getColor(it,R.color.text_white))


                tab?.customView?.findViewById<AppCompatImageView>(R.id.tips)?.visibility = View.INVISIBLE
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        binding.tab.selectTab(binding.tab.getTabAt(0))
        // With one partition or none, the tab bar is hidden and only the pager shows.
        binding.tab.visibility =
            if (partitions?.size?:0 > 1) View.VISIBLE
            else View.GONE

    }

    /**
     * 市场分区组件
     */
    private inner class ScreenSlidePagerAdapter(fragmentActivity : FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return partitions?.size ?:0;
        }

        override fun createFragment(position: Int): MarketQuotationsFragment {
            // Each page receives its partition name by position.
            return MarketQuotationsFragment.instance(partitions?.get(position),10);
        }

        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            super.onBindViewHolder(holder, position, payloads)
        }


    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }


    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }
}
