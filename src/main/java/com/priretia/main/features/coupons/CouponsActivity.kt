/*
 * Shows coupons in three swipeable tabs, which are unused, used and invalid. A ViewPager2 backed
 * by CouponsViewPagerAdapter is linked to a TabLayout. The day or night theme is chosen from a
 * stored preference before the layout is inflated, and every resource lookup is scaled to a fixed
 * design width.
 */
package com.priretia.main.features.coupons

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.MainCouponsActivityBinding
import com.priretia.mvvmhabit.game.mounts.CommonCallback
import com.google.android.material.tabs.TabLayoutMediator
import me.goldze.mvvmhabit.utils.SPUtils

class CouponsActivity : AppCompatActivity(), CommonCallback {
    private lateinit var binding: MainCouponsActivityBinding
    private lateinit var adapter: CouponsViewPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView, or the layout would be inflated with the
        // manifest theme.
        if (isLight()) {
            setTheme(R.style.day_theme_style)
        } else {
            setTheme(R.style.night_theme_style)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.main_coupons_activity)
        initializeViewPager2()
        binding.couponsBack.setOnClickListener {
            finish()
        }
    }

    private fun initializeViewPager2() {
        adapter = CouponsViewPagerAdapter(this)
        val viewPager2 = binding.couponsViewPager2
        viewPager2.adapter = adapter

        // The mediator asks for a title for each page the adapter reports. Positions beyond 2 get
        // no text.
        TabLayoutMediator(binding.couponsTab, binding.couponsViewPager2) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = resources.getString(R.string.coupons_unused_title)
                }
                1 -> {
                    tab.text = resources.getString(R.string.coupons_used)
                }
                2 -> {
                    tab.text = resources.getString(R.string.coupons_invalid)
                }
            }
        }.attach()
    }

    /**
     * Resources are adapted so the layout is sized against a 414-unit-wide design. Tab titles are
     * read through this override too.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }


    private fun initializeStatusBar() {
    }

    /**
     * Only a stored value of 0 selects the light theme. Any other value selects night.
     */
    private fun isLight(): Boolean {
        return SPUtils.getInstance().getInt("THEME_TYPE") == 0
    }
}
