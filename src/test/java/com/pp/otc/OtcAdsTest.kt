/*
 * Tests the OTC Ads tab and the post-ad screen against the test server: taking one ad off the
 * shelf, resting every ad with the shop switch, a merchant posting an ad with the fund password,
 * and the rule that changing the ad's side clears the ticked payment methods. Each test first
 * makes the user a trader through OtcTestSupport, then opens the OTC home by its route and uses
 * tab index 2. The ad helper reads the user's ads from the server, so state is checked at its
 * source as well as on screen.
 */
package com.pp.otc

import com.priretia.mvvmhabit.app.TestSupport
import com.evmevex.user.profile.ProfileTestSupport
import com.priretia.main.fragment.GraphicTipDialogFragment
import com.pp.otc.R
import com.pp.otc.activity.OtcMainActivity
import com.pp.otc.databinding.ActivityOtcMainBinding
import com.pp.otc.fragment.AdvertiseFragment
import android.content.Intent
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.utils.getString
import com.pp.otc.activity.PostAdActivity
import com.pp.otc.fragment.ConfirmPostAdvertBottomSheetFragment
import com.pp.otc.fragment.CommonChooseTypeBsFragment
import com.pp.otc.adapter.AdPayChannelAdapter
import com.priretia.mvvmhabit.app.AppApplication
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtcAdsTest {

    /**
     * Reads the first page of up to 15 ads and picks the one with this id; first throws
     * NoSuchElementException if no record has it.
     */
    private fun ad(id: String) = TestSupport.call("/api/order/get-advert-list", mapOf("pageNum" to 1, "pageSize" to 15)).getAsJsonObject("data")
        .getAsJsonArray("records").map { it.asJsonObject }.first { it.get("advertId").asString == id }

    /** L8: the Ads tab lists the user's ad on shelf; tapping it and choosing "take down" takes it off the shelf. */
    @Test
    fun myAdsTakeAnAdDown() {
        OtcTestSupport.trader()
        val adId = OtcTestSupport.postBuyAd("0.98", "490") // they buy 500 USDT at 0.98
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        (home.binding as ActivityOtcMainBinding).tabs.getTabAt(2)!!.select()
        // The fragment is looked up again on every check, since it may not exist when the wait
        // starts; the var keeps the last one found for the steps after.
        var ads: AdvertiseFragment? = null
        TestSupport.waitUntil("my ad listed") {
            ads = OtcTestSupport.fragments(home).filterIsInstance<AdvertiseFragment>().firstOrNull()
            ads?.dataList?.size == 1
        }
        // Row 0 is the one ad posted above.
        ProfileTestSupport.clickRow(ads!!.binding.rvAd, 0)
        var dialog: GraphicTipDialogFragment? = null
        TestSupport.waitUntil("ad dialog") { dialog = OtcTestSupport.fragments(home).filterIsInstance<GraphicTipDialogFragment>().firstOrNull(); dialog != null }
        // The left button is the take-down choice that the test's doc comment describes.
        dialog!!.binding.left.performClick()
        // Both the server's isOnshelf flag and the fragment's list are waited on, as the list may
        // empty later than the server changes.
        TestSupport.waitUntil("taken down") { ad(adId).get("isOnshelf").asInt == 0 }
        TestSupport.waitUntil("list reloaded") { ads!!.dataList.isEmpty() }
        assertEquals(0, ad(adId).get("isOnshelf").asInt)
    }

    /** L8: the shop-wide switch shows the user's ads taking orders; switching it off rests every ad. */
    @Test
    fun myAdsRestAll() {
        OtcTestSupport.trader()
        val adId = OtcTestSupport.postBuyAd("0.98", "490") // they buy 500 USDT at 0.98
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        (home.binding as ActivityOtcMainBinding).tabs.getTabAt(2)!!.select()
        var ads: AdvertiseFragment? = null
        TestSupport.waitUntil("my ad listed, taking orders") {
            ads = OtcTestSupport.fragments(home).filterIsInstance<AdvertiseFragment>().firstOrNull()
            // The switch must already be on, or the click below would turn it on instead of off.
            ads?.dataList?.size == 1 && ads!!.binding.switchStatus.isChecked
        }
        ads!!.binding.switchStatus.performClick()
        // The server marks a rested ad with hide 1.
        TestSupport.waitUntil("all rested") { ad(adId).get("hide").asInt == 1 }
        TestSupport.waitUntil("switch off") { !ads!!.binding.switchStatus.isChecked }
    }

    /** L9: a merchant posts an ad from the Ads tab (buy 500 USDT at 0.99, 10–400 USD, paid by bank card) and confirms with the fund password: the ad is up. */
    @Test
    fun merchantPostsAnAd() {
        val email = OtcTestSupport.trader(google = true, otcUsdt = "1000")
        // The merchant application needs a Google code, which the test server gives for the email
        // of a trader made with google = true.
        TestSupport.call("/api/user/apply/for/merchant", mapOf("nickName" to "Ann's desk", "googleCode" to TestAppApplication.server.googleCode(email)))
        // The test server approves the application at once.
        TestAppApplication.server.approveMerchant(email)
        OtcTestSupport.startMain()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        // Waits for the stored shop details to show userLevel 1 and for the fiat unit list to be
        // stored, before going to the Ads tab.
        TestSupport.waitUntil("merchant shop known") { getString(OtcMainActivity.ADVERTISERS_DETAIL)?.contains("\"userLevel\":1") == true && getString("otc_unit") != null }
        (home.binding as ActivityOtcMainBinding).tabs.getTabAt(2)!!.select()
        var ads: AdvertiseFragment? = null
        // The Ads tab must be resumed before addAd is clicked.
        TestSupport.waitUntil("Ads tab") { ads = OtcTestSupport.fragments(home).filterIsInstance<AdvertiseFragment>().firstOrNull(); ads?.isResumed == true }
        ads!!.binding.addAd.performClick()
        var intent: Intent? = null
        // addAd starts the post screen from the home activity; its intent is taken and used to
        // build PostAdActivity by hand.
        TestSupport.waitUntil("post screen") { intent = OtcTestSupport.started(home); intent != null }
        val post = Robolectric.buildActivity(PostAdActivity::class.java, intent).setup().get()
        post.binding.amountInput.setText("500")
        post.binding.priceInput.setText("0.99")
        post.binding.lowLimit.setText("10")
        post.binding.highLimit.setText("400")
        // Payment channels arrive by request, so clicking before the list fills would find no row.
        TestSupport.waitUntil("payment channels") { (post.binding.payList.adapter?.itemCount ?: 0) > 0 }
        OtcTestSupport.pause()
        // Ticks the first payment channel by clicking the item_layout view inside row 0.
        OtcTestSupport.clickInRow(post.binding.payList, 0, R.id.item_layout)
        TestSupport.waitUntil("post enabled") { post.binding.confirm.isEnabled }
        post.binding.confirm.performClick()
        var sheet: ConfirmPostAdvertBottomSheetFragment? = null
        // The sheet is found by type among the post screen's fragments and used only once it is
        // resumed.
        TestSupport.waitUntil("fund password sheet") { sheet = post.supportFragmentManager.fragments.filterIsInstance<ConfirmPostAdvertBottomSheetFragment>().firstOrNull(); sheet?.isResumed == true }
        sheet!!.binding.pwdValue.setText(OtcTestSupport.FUND_PASSWORD)
        sheet!!.binding.booking.performClick()
        // The post screen closes once the ad is accepted.
        TestSupport.waitUntil("posted") { post.isFinishing }
        val mine = TestSupport.call("/api/order/get-advert-list", mapOf("pageNum" to 1, "pageSize" to 15)).getAsJsonObject("data").getAsJsonArray("records")
        assertEquals(1, mine.size())
        assertEquals("0.99", mine[0].asJsonObject.get("price").asString)
        // The server stores this buy ad with advertType 2.
        assertEquals(2, mine[0].asJsonObject.get("advertType").asInt)
        // One payment method: the bank card ticked above.
        assertEquals(1, mine[0].asJsonObject.getAsJsonArray("payList").size())
    }

    /** L9 rule: choosing the ad's side again reloads its payment methods unticked; posting then asks for a payment method and no fund password sheet opens. */
    @Test
    fun reloadedPaymentMethodsMustBeTickedAgain() {
        val email = OtcTestSupport.trader(google = true, otcUsdt = "1000")
        TestSupport.call("/api/user/apply/for/merchant", mapOf("nickName" to "Ann's desk", "googleCode" to TestAppApplication.server.googleCode(email)))
        TestAppApplication.server.approveMerchant(email)
        OtcTestSupport.startMain()
        OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        TestSupport.waitUntil("fiat units known") { getString("otc_unit") != null }
        // The post screen is opened directly here, not through the Ads tab.
        val post = Robolectric.buildActivity(PostAdActivity::class.java, Intent(AppApplication.instance, PostAdActivity::class.java)).setup().get()
        post.binding.amountInput.setText("500")
        post.binding.priceInput.setText("0.99")
        post.binding.lowLimit.setText("10")
        post.binding.highLimit.setText("400")
        TestSupport.waitUntil("payment channels") { (post.binding.payList.adapter?.itemCount ?: 0) > 0 }
        OtcTestSupport.pause()
        OtcTestSupport.clickInRow(post.binding.payList, 0, R.id.item_layout)
        // Picking a side in this sheet, row 0 below, reloads the payment channels.
        post.binding.adTypeCl.performClick()
        var sheet: CommonChooseTypeBsFragment? = null
        TestSupport.waitUntil("side sheet") { sheet = post.supportFragmentManager.fragments.filterIsInstance<CommonChooseTypeBsFragment>().firstOrNull(); sheet?.isResumed == true }
        // The sheet's list sits in its dialog window, so it is looked up there, not in the
        // activity.
        ProfileTestSupport.clickRow(sheet!!.dialog!!.findViewById(R.id.rv_types)!!, 0)
        val channels = post.binding.payList.adapter as AdPayChannelAdapter
        // A non-empty list with no channel ticked rules out reading the old list, which still had
        // row 0 ticked.
        TestSupport.waitUntil("channels reloaded unticked") { channels.currentList.isNotEmpty() && channels.currentList.none { it.isCheck == true } }
        OtcTestSupport.pause()
        post.binding.highLimit.setText("400")
        TestSupport.waitUntil("post enabled") { post.binding.confirm.isEnabled }
        post.binding.confirm.performClick()
        // The test checks that something does not happen, so there is nothing to wait for; a full
        // second of real time is given instead.
        val t = System.currentTimeMillis()
        TestSupport.waitUntil("a moment") { System.currentTimeMillis() - t > 1000 }
        // No fund password sheet means posting was stopped before reaching it.
        assertEquals(null, post.supportFragmentManager.fragments.filterIsInstance<ConfirmPostAdvertBottomSheetFragment>().firstOrNull())
    }
}
