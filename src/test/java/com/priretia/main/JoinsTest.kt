/*
 * Robolectric tests of flows that start from MainActivity or hand over to it: the new-user guide,
 * coupon use, the help centre, position mode, the KYC steps, convert and favourites. Each test
 * signs in or out and sets server state with call(). It then builds the activities and polls with
 * waitUntil or waitStarted, because the app's server answers arrive asynchronously. A started
 * intent is only recorded in a test, so handOver delivers it to MainActivity the way its declared
 * launch mode would.
 */
package com.priretia.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.activity.CouponCenterActivity
import com.evmevex.user.feature.registration.RegistrationActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.activity.MainActivity
import com.priretia.main.activity.TradingRecordActivity
import com.priretia.main.asset.AssetTestSupport
import com.priretia.main.contract.FuturesTestSupport
import com.priretia.main.contract.setting.PreferenceSettingsActivity
import com.priretia.main.features.verified.VerifiedActivity
import com.priretia.main.fragment.ConvertBottomSheetFragment
import com.priretia.main.markets.MultiMarketsFragment
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.entity.ConvertEntity
import com.priretia.mvvmhabit.game.GM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** MainActivity's hand-overs, help centre, position mode, KYC, convert, and "Add to favorites". */
@RunWith(RobolectricTestRunner::class)
class JoinsTest {
    /**
     * Returns the controller so that callers can use get(), or newIntent for a hand-over.
     */
    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Gives [intent] to the running MainActivity as Android does for its declared launch mode: onNewIntent, or a new one on Home. */
    private fun handOver(main: ActivityController<MainActivity>, intent: Intent): MainActivity =
        if (main.get().packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_MULTIPLE)
            Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        else main.newIntent(intent).get()

    /** A4: a new account's registration hands over to MainActivity, which shows the new-user guide. */
    @Test
    fun newAccountSeesTheGuide() {
        // Logs out first so that MainActivity starts signed out, as it is before a registration.
        GM.logout()
        val main = startMain()
        val email = "guide${System.nanoTime()}@test.example"
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        reg.binding.accountInput.setText(email)
        com.evmevex.user.UserTestSupport.pauseBeforeTap()
        reg.binding.requestVerificationCode.performClick()
        // Polls until the server has recorded a code for this address, because the request is
        // answered asynchronously.
        waitUntil("code") { TestAppApplication.server.lastCode(email) != null }
        reg.binding.verificationCodeInput.setText(TestAppApplication.server.lastCode(email))
        reg.binding.passwordInput.setText("abc12345")
        reg.binding.agree.performClick()
        reg.binding.register.performClick()
        // Waits for registration to start MainActivity, then hands that intent to the running
        // instance.
        handOver(main, waitStarted(MainActivity::class.java.name))
        waitStarted("com.priretia.main.activity.NewUserGuideActivity")
    }

    /**
     * Page 1 of up to 12 coupons. The test always works on record 0.
     */
    private fun coupons() = call("/api/contract-account/coupons-page", mapOf("pageNum" to 1, "pageSize" to 12))
        .getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject }

    /** F7: "use" on a claimed coupon opens the Futures tab of the running MainActivity, which puts the coupon in use. */
    @Test
    fun usedCouponIsAppliedOnTheFuturesTab() {
        FuturesTestSupport.fundFutures(signIn())
        call("/api/contract-account/coupons-receive", mapOf("id" to coupons()[0].get("id").asInt))
        val main = startMain()
        ARouter.getInstance().build("/user/user_coupon_center").navigation()
        val centre = Robolectric.buildActivity(CouponCenterActivity::class.java, waitStarted(CouponCenterActivity::class.java.name)).setup().get()
        fun use() = centre.binding.couponRecycler.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<TextView>(com.evmevex.user.R.id.item_coupon_order_btn)
        // The button reads the coupon_to_use string only once the claimed coupon is listed as
        // usable.
        waitUntil("the use button") { use()?.text?.toString() == centre.getString(com.evmevex.user.R.string.coupon_to_use) }
        use()!!.performClick()
        handOver(main, waitStarted(MainActivity::class.java.name))
        waitUntil("the Futures tab") { main.get().currentIndex == 3 }
        waitUntil("the coupon in use") { coupons()[0].get("status").asInt == 2 }
    }

    /** F5: Home's support tile opens the help centre, whose buttons open the ticket form and the chat. */
    @Test
    fun helpCentreOffersTicketAndChat() {
        signIn()
        val main = startMain().get()
        waitUntil("the tiles") { "Support" in texts(main) }
        // check fails the test if click found no "Support" text to tap.
        check(click(main, "Support"))
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, waitStarted(BrowserActivity::class.java.name)).setup().get()
        assertEquals(View.VISIBLE, browser.binding.inputQuestion.visibility)
        browser.binding.inputQuestion.performClick()
        waitStarted("com.priretia.main.activity.CommitQuestionActivity")
        browser.binding.servicesOnline.performClick()
        waitUntil("the chat") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** I8: the screen shows the mode the server holds, and follows a change. */
    @Test
    fun positionModeFollowsTheServer() {
        signIn()
        // The TRADE_TYPE extra carries the FutureTrade ordinal, so the screen shows the futures
        // settings.
        val activity = Robolectric.buildActivity(PreferenceSettingsActivity::class.java, Intent(AppApplication.instance, PreferenceSettingsActivity::class.java)
            .putExtra(PreferenceSettingsActivity.TRADE_TYPE, com.priretia.main.contract.TradeType.FutureTrade.ordinal)).setup().get()
        // "Split positions" is the server's starting mode for a new account.
        waitUntil("the server's mode") { "Split positions" in texts(activity) }
        check(click(activity, "Position mode", last = true))
        waitUntil("the sheet") { "Merged positions" in texts(activity) }
        check(click(activity, "Merged positions", last = true))
        check(click(activity, "Confirm", last = true))
        // After "Merged positions" is confirmed, the test expects the server's directionType to
        // become 2.
        waitUntil("stored") { call("/api/contract-account/user/contract/get-set").getAsJsonObject("data").get("directionType").asInt == 2 }
        // The old label has to leave the screen too, so both the server and the display follow the
        // change.
        waitUntil("shown") { "Split positions" !in texts(activity) }
    }

    /** E1: after the basic details, the same status screen offers the advanced step, which starts it. */
    @Test
    fun advancedKycIsOfferedAfterTheBasicStep() {
        signIn()
        startMain() // the app's start keeps the countries
        // The country codes are cached by MainActivity's start, so the test waits for them before
        // opening KYC.
        waitUntil("countries") { com.priretia.mvvmhabit.utils.getString("country_codes") != null }
        val kyc = Robolectric.buildActivity(VerifiedActivity::class.java).setup()
        waitUntil("status") { kyc.get().binding.verifyLevel1State.isEnabled }
        kyc.get().binding.verifyLevel1State.performClick()
        waitStarted("com.priretia.main.features.verified.SimpleRealVerifiedActivity")
        // the basic form's call (KycTest drives the form)
        call("/api/user/primary-verified/identityVerification",
            mapOf("realName" to "Ada Lovelace", "cardNo" to "X1234567", "nationality" to "GB", "certificateType" to "2"))
        // Pausing and resuming gives the activity its onResume again, after which the test expects
        // the advanced step to be offered.
        kyc.pause().resume()
        waitUntil("advanced offered") { kyc.get().binding.verifyLevel2State.isEnabled }
        kyc.get().binding.verifyLevel2State.performClick()
        waitStarted("com.priretia.main.activity.VideoPlayUpActivity")
        // The advanced step must open without a "System error" toast.
        assertTrue(!ShadowToast.showedToast("System error"))
    }

    /** J8: one amount typed in the convert sheet of a coin's detail fills the other and makes it confirmable. */
    @Test
    fun convertIsConfirmableAfterOneAmount() {
        AssetTestSupport.signIn(usdt = "100")
        // The convert pairs come from the server and are passed in the intent, as the Assets tab
        // does.
        val pairs = call("/api/activity/quickExchange/list").getAsJsonObject("data").getAsJsonArray("records")
            .map { Gson().fromJson(it, ConvertEntity::class.java) }
        // as the Assets tab opens a coin's detail (MultipleAssetFragment.launchRecordDetail)
        val detail = Robolectric.buildActivity(TradingRecordActivity::class.java, Intent(AppApplication.instance, TradingRecordActivity::class.java)
            .putParcelableArrayListExtra("convert_data", ArrayList(pairs)).putExtra("coin_id", 1).putExtra("coin_name", "USDT")).setup().get()
        waitUntil("convert") { detail.binding.convert.isEnabled }
        detail.binding.convert.performClick()
        // The sheet is looked up by the tag "TradeRecord", so the test waits until it is added.
        waitUntil("the sheet") { detail.supportFragmentManager.findFragmentByTag("TradeRecord") != null }
        val sheet = detail.supportFragmentManager.findFragmentByTag("TradeRecord") as ConvertBottomSheetFragment
        // Focus is given before typing, as a user's tap would.
        sheet.binding.convertFrom.requestFocus()
        sheet.binding.convertFrom.append("5")
        assertTrue(sheet.binding.convertTo.text.toString().isNotEmpty())
        assertTrue(sheet.binding.confirm.isEnabled)
        sheet.binding.confirm.performClick()
        // 100 USDT less the 5 converted leaves "95" for coin id 1.
        waitUntil("converted") { AssetTestSupport.balance(1) == "95" }
    }

    /** "Add to favorites" leaves the suggested markets in the server's favourites; the tab lists them again on reload. */
    @Test
    fun addToSelfReachesTheServer() {
        signIn()
        val main = startMain().get()
        waitUntil("tickers") { com.priretia.mvvmhabit.utils.getCoinTickers() != null }
        main.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        waitUntil("the suggestions") { "Add to favorites" in texts(main) }
        val markets = main.supportFragmentManager.fragments.filterIsInstance<MultiMarketsFragment>().first()
        // The hot coins are captured before the click, so the server's list can be compared in the
        // same order.
        val hot = markets.viewModel.hotCoins.map { it.coinMarket }
        check(click(main, "Add to favorites"))
        fun saved() = call("/api/market/get/optional").getAsJsonArray("data").map { it.asJsonObject.get("coinMarket").asString }
        // The server's favourites must equal the suggestions exactly, order included.
        waitUntil("favourites on the server") { saved() == hot }
        markets.viewModel.getSelfMarkets(com.priretia.main.contract.MarketListType.SelfCoinMarket) // the tab's reload
        // The reloaded tab must list the same markets and no longer offer "Add to favorites".
        waitUntil("listed") { markets.viewModel.coinsSelfUI.list.map { it.coinMarket } == hot && "Add to favorites" !in texts(main) }
    }
}
