/*
 * Gives a ViewPager2 three coupon pages, each a CouponsFragment made from its position, 0 to 2.
 */
package com.priretia.main.features.coupons

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CouponsViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa){


  override fun createFragment(position: Int): Fragment {
    return CouponsFragment.newInstance(position)
  }

  override fun getItemCount(): Int {
    return 3
  }
}
