package com.talvalor.evmevex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.domain.AppHostUtils
import com.talvalor.evmevex.activity.WelcomeActivity
import com.priretia.main.activity.MainActivity
import java.io.File
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.priretia.mvvmhabit.data.cache.DataCacheManager
import com.priretia.mvvmhabit.utils.getCoinConfigs
import com.priretia.mvvmhabit.utils.getContractTickers
import com.priretia.mvvmhabit.utils.setCoinConfigs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app from its launcher, through its real start chain, against the stand-in server. It is also
 * the start command (README): it prints which screen shows and saves a PNG of each under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /** Idles the main looper until [done] holds (at most [ms] ms of real time). */
    private fun waitFor(ms: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Prints the screen's name and saves what it draws to target/screens/<name>.png. */
    private fun show(activity: Activity) {
        val name = activity.javaClass.simpleName
        val root: View = activity.window.decorView
        val w = if (root.width > 0) root.width else 1080
        val h = if (root.height > 0) root.height else 1920
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        val file = File(System.getProperty("user.dir"), "target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[app] screen: $name (${file.path})")
    }

    /** A1: the launcher starts WelcomeActivity; it opens both sockets to the stand-in and after its 3 s routes to /main/Main. */
    @Test
    fun launcherStartsWelcomeWhichOpensSocketsAndRoutesOnAfterThreeSeconds() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, WelcomeActivity::class.java.name)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        show(welcome)
        assertTrue("both sockets open", waitFor {
            WsManagerHelper.mWsManager?.isWsConnected() == true && WsManagerHelper.contractWsManager?.isWsConnected() == true
        })
        assertTrue(NPC.WS_URL.startsWith("ws://" + System.getProperty("evmevex.server")))
        assertTrue("line speed test picked a stand-in line", waitFor {
            AppHostUtils.instance.getCurDomainInfo()?.domain in listOf("localhost", "127.0.0.1")
        })
        assertTrue("still on the splash before 3 s", !welcome.isFinishing)
        assertTrue("routed on after 3 s", waitFor(6000) { welcome.isFinishing })
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<TabLayout>(main.resources.getIdentifier("tabs", "id", main.packageName))
        assertEquals("five tabs", 5, tabs?.tabCount)
        waitFor(2000) { false }
        show(main)
    }

    /** A2: MainActivity's housekeeping reaches the stand-in: coin configs, spot and contract tickers come back and are stored. */
    @Test
    fun mainActivityStoresConfigsAndTickersFromTheStandIn() {
        setCoinConfigs(ArrayList())
        DataCacheManager.tickersMap.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue("coin configs stored", waitFor { !getCoinConfigs().isNullOrEmpty() })
        assertTrue("spot tickers cached", waitFor { DataCacheManager.tickersMap.containsKey("BTC/USDT") })
        assertTrue("contract tickers stored", waitFor { !getContractTickers().isNullOrEmpty() })
        show(main)
    }
}
