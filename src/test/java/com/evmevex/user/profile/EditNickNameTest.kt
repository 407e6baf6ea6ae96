/*
 * Checks that a nickname typed and submitted on the edit screen reaches both the server's user
 * record and the user info held by GM.
 */
package com.evmevex.user.profile

import com.priretia.mvvmhabit.app.TestSupport
import com.evmevex.user.activity.EditNickNameActivity
import com.priretia.mvvmhabit.game.GM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditNickNameTest {
    @Test
    fun newNicknameIsSavedAndShowsAfterTheUserInfoReloads() {
        TestSupport.signIn()
        val act = Robolectric.buildActivity(EditNickNameActivity::class.java).setup().get()
        act.binding.nicknameEt.setText("Satoshi")
        act.binding.fgSubmit.performClick()
        // The asserts wait for the page to finish, because reading straight after the click could
        // run before the save and reload have come back.
        TestSupport.waitUntil("page closes after the reload") { act.isFinishing }
        assertEquals("Satoshi", ProfileTestSupport.info().get("nickName").asString)
        assertEquals("Satoshi", GM.getUserInfo().nickName)
    }
}
