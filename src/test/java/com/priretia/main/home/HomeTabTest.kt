package com.priretia.main.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.priretia.main.contract.FuturesTestSupport.click
import com.priretia.main.contract.FuturesTestSupport.texts
import com.priretia.main.contract.FuturesTestSupport.waitUntil
import com.priretia.main.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
