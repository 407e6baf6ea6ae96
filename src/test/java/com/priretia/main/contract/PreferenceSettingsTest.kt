/*
 * Robolectric tests of the futures preference settings screen. Each one signs in, opens
 * PreferenceSettingsActivity in its futures mode, picks an option by its text on a sheet, confirms
 * it, and polls the server until the choice is stored. GM.logout after each test clears the
 * profile that signIn kept.
 */
package com.priretia.main.contract

import android.content.Intent
import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.contract.setting.PreferenceSettingsActivity
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceSettingsTest {

    /** Later tests start signed out (the profile is kept in GM). */
    @After
    fun signOut() = GM.logout()

    /**
     * The TRADE_TYPE extra carries TradeType.FutureTrade's ordinal, and that selects the futures
     * settings.
     */
    private fun open() = Robolectric.buildActivity(
        PreferenceSettingsActivity::class.java,
        Intent(AppApplication.instance, PreferenceSettingsActivity::class.java)
            .putExtra(PreferenceSettingsActivity.TRADE_TYPE, TradeType.FutureTrade.ordinal)
    ).setup().get()

    /** I8: the position-mode sheet sends the chosen mode to the server, and the screen shows it. */
    @Test
    fun positionModeIsSavedOnTheServer() {
        signIn()
        val activity = open()
        waitUntil("settings list") { "Position mode" in texts(activity) }
        assertTrue(click(activity, "Position mode", last = true))
        waitUntil("position mode sheet") { "Merged positions" in texts(activity) }
        assertTrue(click(activity, "Merged positions", last = true))
        assertTrue(click(activity, "Confirm", last = true))
        // The stored directionType must equal PositionMode.ClosePosition.type, the mode the
        // "Merged positions" option stands for.
        waitUntil("mode stored") {
            call("/api/contract-account/user/contract/get-set").getAsJsonObject("data").get("directionType").asInt == PositionMode.ClosePosition.type
        }
        // After storing, the settings row must show the chosen mode as well.
        waitUntil("mode shown") { "Merged positions" in texts(activity) }
    }

    /** I8: the colour sheet sends the chosen colour scheme to the server (user theme). */
    @Test
    fun upDownColourIsSentToTheServer() {
        signIn()
        val activity = open()
        waitUntil("settings list") { "Up down color" in texts(activity) }
        assertTrue(click(activity, "Up down color", last = true))
        waitUntil("colour sheet") { "Up red down green" in texts(activity) }
        assertTrue(click(activity, "Up red down green", last = true))
        assertTrue(click(activity, "Confirm", last = true))
        waitUntil("theme stored") {
            // The user's theme is compared with RedUpGreenDown's ordinal, which is the value the
            // sheet sends for "Up red down green".
            call("/api/user/info").getAsJsonObject("data")?.get("theme")?.asInt == com.priretia.mvvmhabit.utils.UpDownColor.RedUpGreenDown.ordinal
        }
        // After Confirm, the latest dialog (the colour sheet) must no longer be showing.
        assertEquals(false, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
    }
}
