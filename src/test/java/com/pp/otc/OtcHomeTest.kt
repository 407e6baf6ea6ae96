/*
 * Robolectric tests of the OTC home screen. Each test signs in and creates a buy order through
 * OtcTestSupport. It then opens OtcMainActivity by its route and checks the screen as the loaded
 * data reaches it: the tab count, the badge's text and where it sits, which fragment shows for the
 * selected tab, and the intent that tapping a listed order starts. Every check that depends on
 * loading is wrapped in TestSupport.waitUntil under a label.
 */
package com.pp.otc

import com.priretia.mvvmhabit.app.TestSupport
import com.evmevex.user.profile.ProfileTestSupport
import com.pp.otc.activity.OrderRecordDetailActivity
import com.pp.otc.activity.OtcMainActivity
import com.pp.otc.databinding.ActivityOtcMainBinding
import com.pp.otc.databinding.FragmentOtcOrderBinding
import com.pp.otc.fragment.OtcFragment
import com.pp.otc.fragment.OtcOrderFragment
import com.pp.otc.fragment.OtcUserFragment
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtcHomeTest {
    /** L1: the OTC home opens on its route with its four tabs; the badge on the Orders tab counts the user's open orders; the "Me" tab shows the profile. */
    @Test
    fun otcHomeShowsItsTabsAndOpenOrders() {
        TestSupport.signIn()
        // The order is created before the home opens, so the badge has one open order to count.
        OtcTestSupport.buyOrder()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        val binding = home.binding as ActivityOtcMainBinding
        assertEquals(4, binding.tabs.tabCount)
        // "1" is the single order created above.
        TestSupport.waitUntil("open-order badge") { binding.messageCount.text.toString() == "1" }
        val badge = Rect()
        val ordersTab = Rect()
        TestSupport.waitUntil("badge on the Orders tab") {
            // getGlobalVisibleRect returns false for a view that is not shown, so this holds only
            // when both views are on screen and the badge's rectangle lies wholly inside the
            // rectangle of tab index 1.
            binding.messageCount.getGlobalVisibleRect(badge) && binding.tabs.getTabAt(1)!!.view.getGlobalVisibleRect(ordersTab) && ordersTab.contains(badge)
        }
        // No tab has been selected yet, so this checks the fragment the home starts on.
        TestSupport.waitUntil("C2C tab") { home.supportFragmentManager.fragments.any { it is OtcFragment && it.isVisible } }
        // Index 3 is the last of the four tabs counted above.
        binding.tabs.getTabAt(3)!!.select()
        TestSupport.waitUntil("My tab") { home.supportFragmentManager.fragments.any { it is OtcUserFragment && it.isVisible } }
    }

    /** L6: the Orders tab lists the user's unfinished order; tapping it opens the order's detail. */
    @Test
    fun ordersTabListsTheOrderAndOpensIt() {
        TestSupport.signIn()
        // The id is kept so it can be compared with the extra on the started intent.
        val recordId = OtcTestSupport.buyOrder()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        (home.binding as ActivityOtcMainBinding).tabs.getTabAt(1)!!.select()
        var orders: FragmentOtcOrderBinding? = null
        TestSupport.waitUntil("order listed") {
            // The fragment may not exist yet, so the binding is looked up again on each check, and
            // the safe calls make the check false instead of throwing.
            orders = home.supportFragmentManager.fragments.filterIsInstance<OtcOrderFragment>().firstOrNull()?.binding
            orders?.orders?.adapter?.itemCount == 1
        }
        // Row 0 is the only row, since the wait above required exactly one item.
        ProfileTestSupport.clickRow(orders!!.orders, 0)
        val next = OtcTestSupport.started(home)!!
        assertEquals(OrderRecordDetailActivity::class.java.name, next.component!!.className)
        assertEquals(recordId, next.getStringExtra("record_id"))
    }
}
