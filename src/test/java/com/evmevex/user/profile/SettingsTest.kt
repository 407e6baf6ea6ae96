/*
 * Checks four settings screens against the test server: the language picker changing the app
 * locale, the chart colour choice stored locally and on the server, the server-line list with its
 * measured times, and the version check on the about screen. Each test builds its screen directly
 * and waits on a visible result, because the changes arrive through requests or later work.
 */
package com.evmevex.user.profile

import com.priretia.mvvmhabit.app.TestSupport
import androidx.recyclerview.widget.RecyclerView
import com.evmevex.user.activity.AboutActivity
import com.evmevex.user.activity.KChartColorSettingActivity
import com.evmevex.user.activity.NetChangeActivity
import com.priretia.main.activity.SettingLangActivity
import com.priretia.mvvmhabit.utils.LanguageType
import com.priretia.mvvmhabit.utils.UpDownColor
import com.priretia.mvvmhabit.utils.domain.AppHostUtils
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.upDownColorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun choosingEnglishStoresItAndSwitchesTheAppLocale() {
        val act = Robolectric.buildActivity(SettingLangActivity::class.java).setup().get()
        act.binding.langEn.performClick()
        // The locale is read from the Application's resources, so the wait proves the switch
        // reached beyond the activity.
        TestSupport.waitUntil("locale applied") {
            RuntimeEnvironment.getApplication().resources.configuration.locales[0].language == "en"
        }
        assertEquals(LanguageType.En, getLang(act))
        // A string read after the switch comes out in English, so the app's resources follow the
        // new locale.
        assertEquals("Language", RuntimeEnvironment.getApplication().getString(com.priretia.main.R.string.language))
    }

    @Test
    fun redUpGreenDownIsStoredLocallyAndOnTheServer() {
        TestSupport.signIn()
        val act = Robolectric.buildActivity(KChartColorSettingActivity::class.java).setup().get()
        act.binding.redUpGreenDown.performClick()
        // The local value is set on the click itself; the server copy needs a request, hence the
        // wait below.
        assertEquals(UpDownColor.RedUpGreenDown.ordinal, upDownColorType)
        TestSupport.waitUntil("server theme") { ProfileTestSupport.info().get("theme").asInt == UpDownColor.RedUpGreenDown.ordinal }
    }

    @Test
    fun serverLinesComeFromTheServerWithTheirSpeedAndOneCanBeChosen() {
        val act = Robolectric.buildActivity(NetChangeActivity::class.java).setup().get()
        val list: RecyclerView = act.binding.netChangeList
        // Three lines are expected from the server, and isShowNetSpeed marks the timing as done.
        TestSupport.waitUntil("lines timed") { act.viewModel.isShowNetSpeed && list.adapter!!.itemCount == 3 }
        // No line is left with a negative time.
        assertTrue(act.viewModel.pingDataMap.values.all { it >= 0 })
        // The list is laid out again on each call, so position 2 exists after the adapter's
        // updates.
        fun row() = list.run { measure(0, 0); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(2)!!.itemView }
        TestSupport.waitUntil("speed shown") { row().findViewById<android.view.View>(com.evmevex.user.R.id.title_sub_speed)!!.visibility == android.view.View.VISIBLE }
        val row = row()
        // The line's own time, as the screen words it: a loopback answer may take 0 ms, which the screen calls an error.
        val ping = act.viewModel.pingDataMap[act.viewModel.domainList.value!![2].domain]!!
        assertEquals(if (ping > 0) "${ping}ms]" else act.getString(com.evmevex.user.R.string.net_work_speed_error) + "]",
            row.findViewById<android.widget.TextView>(com.evmevex.user.R.id.title_sub_text)!!.text.toString())
        row.performClick()
        // Clicking the row makes its domain the current host held by AppHostUtils.
        assertEquals("127.0.0.1", AppHostUtils.instance.curNetUrlInfo?.domain)
    }

    @Test
    fun aboutAsksTheServerWhetherThisVersionIsTheLatest() {
        val act = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        act.binding.checkVersion.performClick()
        TestSupport.waitUntil("version checked") { act.binding.versionTip.text.isNotEmpty() }
        assertEquals("Already the latest version", act.binding.versionTip.text.toString()) // 2.8.6 against the server's 1.0.0
    }
}
