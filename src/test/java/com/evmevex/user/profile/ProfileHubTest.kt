/*
 * Tests the me hub and the screens it opens against the test server. They cover the hub reached
 * through its route, with its uid, fee level and sign-out, and how its rows change when sign-in
 * happens while it is open. They also cover the personal centre's account details and the fee tier
 * tables. openHub checks that the route resolves to UserInfoActivity and then builds it from the
 * routed intent, so the hub gets whatever the route puts in it.
 */
package com.evmevex.user.profile

import com.priretia.mvvmhabit.app.TestSupport
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.UserTestSupport
import com.evmevex.user.activity.PersonalCenterActivity
import com.evmevex.user.activity.TradeFeeActivity
import com.evmevex.user.activity.UserInfoActivity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.CommonDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileHubTest {
    /** Opens the "me" hub on its route, as the home screen's user icon does. */
    private fun openHub(): UserInfoActivity {
        // ARouter starts the screen through the application, so the intent lands on the
        // application's started queue, not an activity's.
        ARouter.getInstance().build("/user/user_info").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun meHubShowsTheSignedInProfileAndLogsOut() {
        TestSupport.signIn()
        // The token is kept so the server can be asked after sign-out whether it still works.
        val token = GM.getToken()
        val uid = ProfileTestSupport.info().get("uid").asString
        val act = openHub()
        // The rate level text comes from a request, so the test waits on it before reading the
        // rest of the header.
        TestSupport.waitUntil("spot level") { act.binding.rateLevel.text.toString() == "VIP0" }
        assertEquals("UID:$uid", act.binding.tvAccountUid.text.toString())
        assertEquals(View.VISIBLE, act.binding.userLogout.visibility)

        act.binding.userLogout.performClick()
        // The row click only opens a confirm dialog tagged logout; clicking its confirm button
        // next is what signs out.
        TestSupport.waitUntil("confirm dialog") { act.supportFragmentManager.findFragmentByTag("logout") != null }
        (act.supportFragmentManager.findFragmentByTag("logout") as CommonDialogFragment).binding.confirm.performClick()
        // The loginOrRegister entry appearing shows the hub has redrawn for a signed-out user.
        TestSupport.waitUntil("signed out") { act.binding.loginOrRegister.visibility == View.VISIBLE }
        assertEquals(View.GONE, act.binding.userLogout.visibility)
        assertTrue(TestSupport.call("/api/user/info", token = token).get("code").asInt != 1) // the session ended on the server
    }

    @Test
    fun meHubShowsTheFeeLevelAsVip() {
        TestSupport.signIn()
        val act = openHub()
        TestSupport.waitUntil("VIP level") { act.binding.userVipInfo.text.toString() == "VIP 0" }
    }

    @Test
    fun meHubOpenedSignedOutShowsCertificationAndFeeRowsAfterSignIn() {
        // The hub starts signed out so that the certification row is hidden first, which lets the
        // later wait prove the row changed.
        GM.logout()
        val hub = Robolectric.buildActivity(UserInfoActivity::class.java).setup()
        assertEquals(View.GONE, hub.get().binding.clCertification.visibility)
        TestSupport.signIn()
        // The controller is kept so the same hub, built before sign-in, can be paused and resumed
        // afterwards.
        hub.pause().resume() // back from the sign-in screen
        TestSupport.waitUntil("certification and fee rows") {
            hub.get().binding.clCertification.visibility == View.VISIBLE && hub.get().binding.rate.visibility == View.VISIBLE
        }
    }

    @Test
    fun personalCentreShowsTheAccountAndOpensTheFeeTier() {
        // signIn returns the account's email, which the personal centre shows as the account
        // value.
        val email = TestSupport.signIn()
        val hub = openHub()
        // Waits until the cached user info holds a uid before the account row is used.
        TestSupport.waitUntil("user info") { GM.getUserInfo()?.uid != null }
        hub.binding.layoutAccount.performClick()
        // The account row starts the personal centre, and its intent is used to build that screen.
        val intent = shadowOf(hub).nextStartedActivity
        val act = Robolectric.buildActivity(PersonalCenterActivity::class.java, intent).setup().get()
        assertEquals(email, act.binding.userAccountValue.text.toString())
        assertEquals(act.getString(com.priretia.main.R.string.kyc_status_unverified), act.binding.userIdVerityValue.text.toString())
        TestSupport.waitUntil("fee level") { act.binding.userMyRateValue.text.toString() == "VIP0" }
        act.binding.userMyRate.performClick()
        assertEquals(TradeFeeActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun personalCentreOffersToSetANicknameNeverSet() {
        TestSupport.signIn()
        val act = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        assertEquals(act.getString(com.evmevex.user.R.string.to_set), act.binding.nickToSet.text.toString())
    }

    @Test
    fun feeTierShowsTheLevelTablesAndWhatTheNextLevelNeeds() {
        TestSupport.signIn()
        UserTestSupport.refreshUserInfo()
        val act = Robolectric.buildActivity(TradeFeeActivity::class.java).setup().get()
        TestSupport.waitUntil("level tip") { act.binding.levelTip.text.isNotEmpty() }
        // The level value carries a trailing space as the screen formats it.
        assertEquals("VIP0 ", act.binding.levelValue.text.toString())
        // The tip must name the next level and the amount it needs; the tip's own text is the
        // failure message.
        assertTrue(act.binding.levelTip.text.toString(), act.binding.levelTip.text.contains("VIP1") && act.binding.levelTip.text.contains("1,000,000"))
        val table = act.binding.formContent
        assertEquals(4, table.adapter!!.itemCount) // the header row and the three spot levels
        act.binding.contractTab.performClick()
        // A RecyclerView has no child views until it is measured and laid out, so each call lays
        // it out at 1080 by 1920 before asking for position 1, the first row after the header.
        fun row() = table.run { measure(0, 0); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(1)?.itemView }
        TestSupport.waitUntil("contract table") { row()?.findViewById<android.widget.TextView>(com.priretia.main.R.id.marker_value)?.text.toString() == "0.02%" } // VIP0 futures maker fee
        val row = row()!!
        // isShown is false when the view or any ancestor is not visible.
        assertFalse(row.findViewById<View>(com.priretia.main.R.id.bft_locked_volume)!!.isShown)
    }
}
