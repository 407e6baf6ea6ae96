/*
 * Robolectric tests of QR web sign-in for a signed-in app. scanned() reports a web page's uuid to
 * the server's scanCode endpoint with the app's token. It builds a ScanLoginInfo from the reply's
 * ip, region and userAgent, then opens ScanLoginActivity with that info. webStatus() reads the
 * status the web page would poll for that uuid. Each test signs in before calling scanned(),
 * because the scan needs GM's token, and each test uses its own uuid and e-mail.
 */
package com.evmevex.user

import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.priretia.main.activity.ScanLoginActivity
import com.priretia.mvvmhabit.entity.LoginScanType
import com.priretia.mvvmhabit.entity.ScanLoginInfo
import com.priretia.mvvmhabit.game.GM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanLoginTest {
    /** The web page's QR code as the app's scan reports it to the server (what the home screen's scan does). */
    private fun scanned(uuid: String): ScanLoginActivity {
        // The reply's data must hold ip, region and userAgent, or getString throws a
        // JSONException.
        val d = UserTestSupport.call("/api/user/qrcode/scanCode", "uuid" to uuid, "type" to LoginScanType.Scanning.ordinal, token = GM.getToken()).getJSONObject("data")
        val info = ScanLoginInfo(uuid, d.getString("ip"), d.getString("region"), d.getString("userAgent"), LoginScanType.Scanning.ordinal)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScanLoginActivity::class.java).putExtra("scan_login_info", info)
        // setup() takes the screen through create, start and resume, so its binding is filled
        // before the test reads it.
        return Robolectric.buildActivity(ScanLoginActivity::class.java, intent).setup().get()
    }

    /**
     * No token is passed, so the status is read the way an unsigned web page would read it.
     */
    private fun webStatus(uuid: String) = UserTestSupport.call("/api/user/qrcode/status", "uuid" to uuid).getJSONObject("data")

    /** B7: confirming the scanned web sign-in gives the web page its session. */
    @Test
    fun confirmingTheScanSignsTheWebPageIn() {
        UserTestSupport.signIn("scan@example.com")
        val activity = scanned("web-session-1")
        assertEquals("127.0.0.1", activity.binding.ip.text.toString())

        activity.binding.authorized.performClick()
        // The test waits for the screen to close before it reads the status, so the confirm
        // request has reached the server.
        waitUntil { activity.isFinishing }
        assertEquals(LoginScanType.ConfirmLogin.ordinal, webStatus("web-session-1").getInt("status"))
        assertTrue(webStatus("web-session-1").getString("token").isNotEmpty())
    }

    /** B7: cancelling leaves the web page signed out. */
    @Test
    fun cancellingTheScanLeavesTheWebPageSignedOut() {
        UserTestSupport.signIn("scan-cancel@example.com")
        val activity = scanned("web-session-2")
        activity.binding.cancel.performClick()

        // Cancelling is not awaited through the screen; the test polls until the server reports
        // CancelLogin.
        waitUntil { webStatus("web-session-2").getInt("status") == LoginScanType.CancelLogin.ordinal }
        // When the sign-in is cancelled, the status reply carries no token key at all, not even an
        // empty one.
        assertFalse(webStatus("web-session-2").has("token"))
    }
}
