package com.priretia.main.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.clickDescription
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.activity.MainActivity
import com.priretia.mvvmhabit.app.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F1, the Home tab, as MainActivity opens it (its first tab), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    /** MainActivity on its Home tab. */
    private fun startMain(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The content descriptions the Compose screens show (the banners are images named by the server). */
    private fun descriptions(activity: Activity): List<String> {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v.also { it.measureAndLayoutForTest() })
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }
    }

    @Test
    fun homeShowsBannersAnnouncementsShortcutsAndMarketsFromTheServer() {
        val main = startMain()
        waitUntil("the announcement") { "Service notice" in texts(main) }
        waitUntil("a banner") { "Welcome" in descriptions(main) }
        waitUntil("the shortcut tiles") { texts(main).containsAll(listOf("Deposit", "Spot", "Futures", "Support", "Invite")) }
        waitUntil("the hot coins") { texts(main).any { it.startsWith("BTC/") } }
    }

    @Test
    fun headerRegisterOrLoginOpensLogin() {
        com.priretia.mvvmhabit.game.GM.logout()
        val main = startMain()
        val label = main.getString(main.resources.getIdentifier("home_registr_or_login", "string", main.packageName))
        waitUntil("the sign-up prompt") { label in texts(main) }
        check(click(main, label))
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val started = mutableListOf<String>()
        waitUntil("/user/Login") {
            generateSequence { app.nextStartedActivity }.forEach { started += it.component?.className.orEmpty() }
            started.any { it.endsWith(".LoginScreen") }
        }
    }

    @Test
    fun userRouteTilesOpenTheirScreens() {
        signIn()
        val main = startMain() as MainActivity
        waitUntil("the tiles") { texts(main).containsAll(listOf("Deposit", "Futures", "Support", "Invite")) }
        check(click(main, "Deposit"))
        waitStarted("com.priretia.main.activity.DepositSelectActivity")
        check(click(main, "Invite"))
        waitStarted("com.priretia.main.activity.InvitationRewardActivity")
        check(click(main, "Support"))
        check(waitStarted("com.priretia.main.activity.BrowserActivity").getStringExtra("url")!!.contains("/hc/"))
        check(click(main, "Futures"))
        waitUntil("the Futures tab") { main.currentIndex == 3 }
    }

    /** A tile that needs a signed-in user sends a signed-out one to sign in first. */
    @Test
    fun signedOutTileAsksForLogin() {
        com.priretia.mvvmhabit.game.GM.logout()
        val main = startMain()
        waitUntil("the tiles") { "Deposit" in texts(main) }
        check(click(main, "Deposit"))
        waitStarted("com.evmevex.user.feature.login.LoginScreen")
    }

    @Test
    fun headerUserIconOpensTheUserHub() {
        signIn()
        val main = startMain()
        waitUntil("the header") { clickDescription(main, "user") }
        waitStarted("com.evmevex.user.activity.UserInfoActivity")
    }

    /** A ranking tab lists the server's coins; a row opens its K-line chart (a tall screen shows the rows under the header). */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun rankingTabListsMarketsAndOpensTheChart() {
        signIn()
        val main = startMain() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        waitUntil("the ranking tabs") { "Gainers" in texts(main) }
        // A tab ranks the coins loaded so far: it is chosen once the server's coin list is in.
        waitUntil("the coin list") { home.marketViewModel.coinMarketUI.list.any { it.coinMarket == "ETH/USDT" } }
        check(click(main, "Gainers"))
        waitUntil("the ETH row") {
            // The rows stand under the header, which a signed-in user's assets make taller than the screen.
            TestSupport.nodes(main).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, 5000f) }
            "/USDT" in texts(main) && "ETH" in texts(main)
        }
        check(click(main, "ETH"))
        check(waitStarted("com.priretia.main.activity.KChartActivity").getStringExtra("coinMarket") == "ETH/USDT")
    }
}
