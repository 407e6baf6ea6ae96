/*
 * Shows one pager page per configured OTC coin under a tab strip titled by coin name, and keeps
 * the selected coin in currencyCoinName. The area type from the arguments picks one of three
 * adapters. The operator type decides which listing or ad type each page fragment gets.
 * initTabLayout fills tabKeyList from the coin config, and that list drives both the tab titles
 * and every adapter's item count. The adapters look up a page's coin name and id at the same index
 * in the config.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getConfigOtcCoinInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pp.otc.R
import com.pp.otc.databinding.FragmentOtcAdsBinding
import com.pp.otc.viewmodel.AdType
import com.pp.otc.viewmodel.OperatorType
import com.pp.otc.viewmodel.OtcVm

class SwitchOperatorFragment : BaseLF<FragmentOtcAdsBinding, OtcVm>() {
    /**
     * Holds an OperatorType ordinal, which is compared with OperatorType.Buy.ordinal to choose the
     * type passed to each page.
     */
    private var operatorType: Int? = null
    /**
     * Holds a BookingType ordinal or AREA_OTC65, and selects the pager adapter.
     */
    private var areaType: Int? = null
    /**
     * Name of the selected coin tab. It starts as the first configured coin and then follows tab
     * selection.
     */
    var currencyCoinName: String? = null
    /**
     * Coin names in config order, where each name's index is its page position.
     */
    private val tabKeyList = ArrayList<String>()

    companion object {
        const val OPERATOR_TYPE = "operator_type"
        const val TYPE_SALE = 1
        const val TYPE_BUY = 2
        const val AREA_TYPE = "area_type"
        // Area type value that selects the OTC365 pager in place of a BookingType ordinal.
        const val AREA_OTC65 = 223

        // Stores both types as Int arguments for initArgument to read.
        fun instance(
            operatorType: Int,
            areaType: Int
        ): SwitchOperatorFragment {
            val fragment = SwitchOperatorFragment()
            val bundle = Bundle()
            bundle.putInt(OPERATOR_TYPE, operatorType)
            bundle.putInt(AREA_TYPE, areaType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Defaults that hold until initArgument overwrites them.
     */
    init {
        operatorType = OperatorType.Buy.ordinal
        areaType = BookingType.Express.ordinal
    }

    override fun initLazyFlow(): Int {
        binding.handler = this
        initTabLayout()
        return 0
    }

    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_otc_ads
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }

    override fun initArgument(): Int {
        // With no arguments bundle these become null. A bundle without the key gives 0, which is
        // the first enum constant's ordinal.
        operatorType = arguments?.getInt(OPERATOR_TYPE)
        areaType = arguments?.getInt(AREA_TYPE)
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    private fun initTabLayout() {
        val config = getConfigOtcCoinInfo()
        // A coin with no name still gets a tab titled with an empty string, so tab positions keep
        // matching config positions.
        config?.forEach {
            val name = it.coinName ?: ""
            tabKeyList.add(name)
        }
        if (tabKeyList.isNotEmpty()) {
            currencyCoinName = tabKeyList[0]
        }
        activity?.apply {
            binding.viewPager.adapter = if (areaType == BookingType.Express.ordinal) {
                ExpressScreenSlidePagerAdapter(this)
            } else {
                SelfChooseScreenSlidePagerAdapter(this)
            }
            // Null or any other value reaches the else branch and throws NoSuchFieldException. The
            // adapter is set only while the fragment has an activity.
            binding.viewPager.adapter = when (areaType) {
                BookingType.Express.ordinal -> {
                    ExpressScreenSlidePagerAdapter(this)
                }
                BookingType.Self.ordinal -> {
                    SelfChooseScreenSlidePagerAdapter(this)
                }
                AREA_OTC65 -> {
                    OTC365SlidePagerAdapter(this)
                }
                else -> {
                    throw NoSuchFieldException()
                }
            }
        }
        // The tab count follows the adapter's item count, which equals tabKeyList.size, so
        // position always indexes tabKeyList.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = tabKeyList[position]
        }.attach()

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Keeps currencyCoinName equal to the shown tab title, which is a coin name from
                // tabKeyList.
                currencyCoinName = tab?.text?.toString()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Selects the first tab explicitly so that the selection starts at the first coin.
        binding.tab.selectTab(binding.tab.getTabAt(0))
    }

    /**
     * Pages are created through this fragment's child manager and lifecycle, so they are kept and
     * restored together with it.
     */
    private inner class ExpressScreenSlidePagerAdapter(
        fa: FragmentActivity
    ) : FragmentStateAdapter(
        this@SwitchOperatorFragment.childFragmentManager,
        this@SwitchOperatorFragment.lifecycle
    ) {
        override fun getItemCount(): Int {
            return tabKeyList.size
        }

        override fun createFragment(position: Int): ExpressOperatorFragment {
            // A null operatorType falls back to Buy, and otherwise the operator type is passed
            // through unchanged.
            val type = operatorType ?: OperatorType.Buy.ordinal
            // Reads the config again by page position. With no config, the page gets an empty name
            // and coin id -1.
            val coinName = getConfigOtcCoinInfo()?.get(position)?.coinName ?: ""
            val coinId = getConfigOtcCoinInfo()?.get(position)?.coinId ?: -1
            return ExpressOperatorFragment.instance(type, coinName, coinId)
        }
    }

    private inner class OTC365SlidePagerAdapter(
        fa: FragmentActivity
    ) : FragmentStateAdapter(
        this@SwitchOperatorFragment.childFragmentManager,
        this@SwitchOperatorFragment.lifecycle
    ) {
        override fun getItemCount(): Int {
            return tabKeyList.size
        }

        override fun createFragment(position: Int): OTC365Fragment {
            // Buy maps to CanBuy, and anything else, including null, maps to CanSale.
            val type =
                if (operatorType == OperatorType.Buy.ordinal) AdType.CanBuy.type else AdType.CanSale.type
            val coinName = getConfigOtcCoinInfo()?.get(position)?.coinName ?: ""
            val coinId = getConfigOtcCoinInfo()?.get(position)?.coinId ?: -1
            return OTC365Fragment.instance(type, coinName, coinId)
        }
    }

    private inner class SelfChooseScreenSlidePagerAdapter(
        fa: FragmentActivity
    ) : FragmentStateAdapter(
        this@SwitchOperatorFragment.childFragmentManager,
        this@SwitchOperatorFragment.lifecycle
    ) {
        override fun getItemCount(): Int {
            return tabKeyList.size
        }

        override fun createFragment(position: Int): SelfChooseFragment {
            // Unlike the OTC365 pager, Buy maps to CanSale here, and anything else, including
            // null, maps to CanBuy.
            val type =
                if (operatorType == OperatorType.Buy.ordinal) AdType.CanSale.type else AdType.CanBuy.type
            val coinName = getConfigOtcCoinInfo()?.get(position)?.coinName ?: ""
            val coinId = getConfigOtcCoinInfo()?.get(position)?.coinId ?: -1
            return SelfChooseFragment.instance(type, coinName, coinId)
        }
    }
}
