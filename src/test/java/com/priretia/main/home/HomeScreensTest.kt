/*
 * Robolectric tests that drive the notices list, the coupon centre, the in-app browser's page
 * bridge and the Flutter container against the test application's server, asserting on both the
 * screens and the server's replies. Each test starts its screen from a route or an intent, waits
 * with waitUntil for data that loads asynchronously, then acts on views and checks the intent that
 * waitStarted returns for the screen opened next. The coupon tests share coupons() and
 * openCouponCentre(), and read server state so the UI and the account can be compared. The browser
 * tests reach the bridge registered on the page's WebView under the name "app" and send it JSON
 * events.
 */
package com.priretia.main.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.activity.CouponCenterActivity
import com.priretia.main.FlutterContainerActivity
import com.priretia.main.R
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.activity.NoticesActivity
import com.priretia.main.adapter.units.BitspotViewHolder
import com.priretia.main.databinding.LayoutAnnouncementItemBinding
import com.priretia.main.fragment.CommonCouponTipsDialogFragment
import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.units.webviewhelper.WebViewInterface
import com.priretia.mvvmhabit.app.TestAppApplication
import com.talvalor.evmevex.standin.HomeStandIn
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** F4 announcement list, F7 coupon centre, M1 the in-app browser and its page bridge (with the Flutter container it opens). */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    /**
     * Depth-first, pre-order search that returns the first view of the class, v itself included,
     * or null when no descendant matches; the tests use it to reach the WebView from the decor
     * view.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? {
        if (cls.isInstance(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), cls)?.let { return it }
        return null
    }

    /** F4: the list shows the server's announcements; one with a page opens it in the browser. */
    @Test
    fun announcementListOpensANoticePage() {
        // The page lives on the test server, so the url extra checked below must equal it
        // character for character.
        val page = "http://${TestAppApplication.server.address()}/h5/notice/upgrade"
        HomeStandIn.addAnnouncement(TestAppApplication.server, "Upgrade on Sunday", page)
        val activity = Robolectric.buildActivity(NoticesActivity::class.java).setup().get()
        val list = activity.binding.rvNotice
        // Returns null until row i is bound with an announcement binding, which lets waitUntil
        // retry while the list is still loading.
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as? BitspotViewHolder)?.binding as? LayoutAnnouncementItemBinding
        // The added announcement is expected second, since row 0 holds "Service notice".
        waitUntil("the notices") { row(1)?.noticeTitle?.text?.toString() == "Upgrade on Sunday" }
        assertEquals("Service notice", row(0)!!.noticeTitle.text.toString())
        row(1)!!.root.performClick()
        // Clicking a row with a page must hand that page, unchanged, to BrowserActivity as its
        // "url" extra.
        assertEquals(page, waitStarted(BrowserActivity::class.java.name).getStringExtra("url"))
    }

    /**
     * First page of up to 12 coupons on the server; the tests only ever use record 0.
     */
    private fun coupons() = call("/api/contract-account/coupons-page", mapOf("pageNum" to 1, "pageSize" to 12))
        .getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject }

    private fun openCouponCentre(): CouponCenterActivity {
        // Navigating by route only records the started intent under Robolectric; the activity is
        // then built from that same intent so it gets the route's extras.
        ARouter.getInstance().build("/user/user_coupon_center").navigation()
        val intent = waitStarted(CouponCenterActivity::class.java.name)
        return Robolectric.buildActivity(CouponCenterActivity::class.java, intent).setup().get()
    }

    /**
     * Null while row i is not yet bound, so callers wrap it in waitUntil.
     */
    private fun CouponCenterActivity.button(i: Int): TextView? =
        binding.couponRecycler.findViewHolderForAdapterPosition(i)?.itemView?.findViewById(com.evmevex.user.R.id.item_coupon_order_btn)

    /** F7: a coupon is claimed on the server, then "use" takes it to the futures tab. */
    @Test
    fun couponIsClaimedThenUsedOnTheFuturesTab() {
        signIn()
        // The id is read before any clicks so the hand-off intent can be checked against it at the
        // end.
        val id = coupons()[0].get("id").asInt
        val centre = openCouponCentre()
        // The same button goes from the claim label to the use label; status 1 on the server is
        // what the claim must produce.
        waitUntil("the claim button") { centre.button(0)?.text?.toString() == centre.getString(com.evmevex.user.R.string.coupon_receive) }
        centre.button(0)!!.performClick()
        waitUntil("claimed on the server") { coupons()[0].get("status").asInt == 1 }
        waitUntil("the use button") { centre.button(0)?.text?.toString() == centre.getString(com.evmevex.user.R.string.coupon_to_use) }
        val expiry = centre.binding.couponRecycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(com.evmevex.user.R.id.item_coupon_order_timer)
        // A date in 1970 would mean the end time shown came from epoch zero rather than from the
        // coupon.
        assertTrue("the coupon's end date", !expiry!!.text.startsWith("1970"))
        centre.button(0)!!.performClick()
        val main = waitStarted("com.priretia.main.activity.MainActivity")
        // The tab index travels as the string "3", not an int, and the coupon id as an int extra
        // whose -1 default marks it missing.
        assertEquals("3", main.getStringExtra("main_page_index"))
        assertEquals("the coupon's market", "BTCUSDT", main.getStringExtra("coinMarket"))
        assertEquals(id, main.getIntExtra("coupon_item_id", -1))
        // The centre closes itself once it has handed the coupon to the futures tab.
        assertTrue(centre.isFinishing)
    }

    /** F7: giving up a coupon in use returns its trial funds and spends the coupon. */
    @Test
    fun couponInUseCanBeGivenUp() {
        signIn()
        val id = coupons()[0].get("id").asInt
        // Claiming and using through the API puts the coupon in use before the centre opens, so
        // its row shows the give-up label.
        call("/api/contract-account/coupons-receive", mapOf("id" to id))
        call("/api/contract-account/coupons-use", mapOf("id" to id))
        val centre = openCouponCentre()
        waitUntil("the give-up button") { centre.button(0)?.text?.toString() == centre.getString(com.evmevex.user.R.string.coupon_abandon_to_use) }
        centre.button(0)!!.performClick()
        // Looked up by tag on every call because the dialog is added after the click and may not
        // exist yet.
        fun dialog() = centre.supportFragmentManager.findFragmentByTag("itemCouponCancelUseTipsDialog") as? CommonCouponTipsDialogFragment
        // A non-null binding means the dialog's view has been created and its buttons can be
        // clicked.
        waitUntil("the confirmation") { dialog()?.binding != null }
        dialog()!!.binding!!.commonBtn1.performClick()
        // Confirming must move the coupon to status 3 on the server before the row's label is
        // checked.
        waitUntil("spent on the server") { coupons()[0].get("status").asInt == 3 }
        waitUntil("the row follows") { centre.button(0)?.text?.toString() == centre.getString(com.evmevex.user.R.string.coupon_used) }
    }

    /** M1, M3: the browser loads the page on its route; each page-to-app event opens the screen the code names. */
    @Test
    fun browserPageBridgeOpensTheNamedScreens() {
        signIn()
        val page = "http://${TestAppApplication.server.address()}/h5/activity"
        ARouter.getInstance().build("/main/Browser").withString("url", page).navigation()
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, waitStarted(BrowserActivity::class.java.name)).setup().get()
        val web = find(browser.window.decorView, WebView::class.java)!!
        // The url given to the route is loaded as is.
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("app") as WebViewInterface
        // Events without data; each must start the activity whose class name is paired with it.
        for ((event, screen) in listOf(
            "toRecharge" to "com.priretia.main.activity.DepositSelectActivity",
            "toInvited" to "com.priretia.main.activity.InvitationRewardActivity",
            "toKYC" to "com.priretia.main.features.verified.VerifiedActivity",
            "toRegister" to "com.evmevex.user.feature.registration.RegistrationActivity",
            "toHome" to "com.priretia.main.activity.MainActivity",
        )) {
            bridge.callNative("""{"event":"$event"}""")
            waitStarted(screen)
        }
        // toContract carries a market; it must open MainActivity on index "3" with that market.
        bridge.callNative("""{"event":"toContract","data":"ETHUSDT"}""")
        val futures = waitStarted("com.priretia.main.activity.MainActivity")
        assertEquals("ETHUSDT", futures.getStringExtra("coinMarket"))
        assertEquals("3", futures.getStringExtra("main_page_index"))
        bridge.callNative("""{"event":"toRouter","data":"inner://nexus.example/main/newUserActivityGuide"}""")
        waitStarted("com.priretia.main.activity.NewUserGuideActivity")
        bridge.callNative("""{"event":"toRouter","data":"http://127.0.0.1/help"}""")
        assertEquals("http://127.0.0.1/help", waitStarted("com.priretia.main.activity.BrowserActivity").getStringExtra("url"))
        // Opens the Flutter container on the route given in its "route" extra.
        bridge.callNative("""{"event":"toCertificateReserves"}""")
        assertEquals("/asset_certificate_list", waitStarted(FlutterContainerActivity::class.java.name).getStringExtra("route"))
    }

    /** M1: a page's downloadImage whose image text is cut short (not Base64) gets the failure shown; the app stays up. */
    @Test
    fun pageImageThatIsNotBase64ShowsTheSaveFailed() {
        signIn()
        val page = "http://${TestAppApplication.server.address()}/h5/activity"
        ARouter.getInstance().build("/main/Browser").withString("url", page).navigation()
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, waitStarted(BrowserActivity::class.java.name)).setup().get()
        val bridge = shadowOf(find(browser.window.decorView, WebView::class.java)!!).getJavascriptInterface("app") as WebViewInterface
        // The Base64 payload is cut short, so decoding the image cannot yield a full PNG.
        bridge.callNative("""{"event":"downloadImage","data":{"image":"data:image/png;base64,iVBORw0KG"}}""")
        // The failure shows as a toast with common_save_fail, and callNative returns without
        // throwing.
        waitUntil("the failure shown") { ShadowToast.getTextOfLatestToast() == browser.getString(R.string.common_save_fail) }
    }

    /** M1/M2: the Flutter container answers the page's calls on the cached engine; "popNativePage" closes it. */
    @Test
    fun flutterContainerAnswersThePageAndCloses() {
        val flutter = Robolectric.buildActivity(FlutterContainerActivity::class.java,
            android.content.Intent().putExtra("route", "/asset_certificate_list")).setup().get()
        // The channel is taken from the engine cached under "default_engine" after setup; !! makes
        // the test fail if it is absent.
        val channel = MethodChannel(FlutterEngineCache.getInstance().get("default_engine")!!.dartExecutor.binaryMessenger, "native_method_channel")
        var env: Any? = null
        // Only success sets env; an error or a missing handler leaves it null and the wait below
        // never ends.
        channel.invokeMethod("getEnvironment", null, object : MethodChannel.Result {
            override fun success(result: Any?) { env = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })
        waitUntil("the environment") { env != null }
        assertEquals("production", env)
        channel.invokeMethod("popNativePage", null)
        // Idling the main looper runs the work the pop call posted, so isFinishing can be checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flutter.isFinishing)
    }
}
