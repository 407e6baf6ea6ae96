/*
 * Exercises the home area's features: the newcomer guide route, the cached Flutter engine,
 * messages and notice switches, the newcomer airdrop, the update prompt, the support form,
 * invitations and futures trial coupons. Most tests sign in and build the activity or dialog
 * directly. They then poll with `waitUntil` until the screen, a view model or the server shows the
 * expected state; the server is read through `call` or `TestAppApplication.server`. The class has
 * no `@After` logout, so a test that needs a clean state resets it itself.
 * `messagesNeedASignedInUser` logs out first, and the update tests clear the skipped version and
 * re-release "1.0.0".
 */
package com.priretia.main.home

import com.priretia.mvvmhabit.app.TestSupport
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.main.R
import com.priretia.main.activity.NewUserGuideActivity
import com.priretia.main.notice.MessageService
import com.priretia.main.notice.NoticeModule.MessageType
import com.priretia.mvvmhabit.app.AppApplication
import io.flutter.embedding.engine.FlutterEngineCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.priretia.main.active.NewerAirdropDialogFragment
import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.notice.MessagesActivity
import com.priretia.main.notice.NoticeSettingActivity
import com.priretia.mvvmhabit.app.TestAppApplication
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class HomePartTest {

    /** A4: the guide's route opens the screen, which shows the newcomer reward. */
    @Test
    fun newUserGuideOpensOnItsRouteAndShowsTheReward() {
        // Navigates by route with the application as context; the activity start is posted, so the
        // main looper is idled next.
        ARouter.getInstance().build("/main/newUserActivityGuide").navigation(AppApplication.instance)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the started activity's intent instead of launching it, so the test
        // builds the activity from that intent.
        val intent = shadowOf(AppApplication.instance).nextStartedActivity
        assertEquals(NewUserGuideActivity::class.java.name, intent.component?.className)
        val activity = org.robolectric.Robolectric.buildActivity(NewUserGuideActivity::class.java, intent).setup().get()
        val tips = activity.findViewById<android.widget.TextView>(R.id.guide_register_success_tips)!!.text.toString()
        // The tip must be the string resource filled with "500 USDT" as the reward.
        assertEquals(String.format(activity.getString(R.string.new_user_guide_activity_tips), "500 USDT"), tips)
        activity.findViewById<android.view.View>(R.id.guide_register_back_home)!!.performClick()
        // "Back home" finishes the guide screen.
        assertTrue(activity.isFinishing)
    }

    /** M2: the Flutter pages find the engine the app caches at start. */
    @Test
    fun flutterEngineIsCachedAtStart() {
        // The key must match the one the app caches the engine under at start; the test
        // application's start runs before this test.
        assertNotNull(FlutterEngineCache.getInstance().get("default_engine"))
    }

    /** F2 rule: without a signed-in user the message page is refused with the server's message. */
    @Test
    fun messagesNeedASignedInUser() {
        // Logs out first, since a user signed in by an earlier test may still be active.
        com.priretia.mvvmhabit.game.GM.logout()
        // `runCatching` turns the refused call into a failed `Result` instead of letting its
        // exception end the test.
        val result = runCatching { runBlocking { MessageService().loadMessage(1, MessageType.TRADE, null) } }
        assertTrue(result.isFailure)
    }

    /** F2: the message centre lists the user's messages with the unread count; "Mark all read" clears it on the server. */
    @Test
    fun messageCentreListsMessagesAndMarksAllRead() {
        signIn()
        val activity = Robolectric.buildActivity(MessagesActivity::class.java).setup().get()
        waitUntil("the welcome message") { texts(activity).contains("Welcome") }
        // Waits for the first unread count to reach 1, from the welcome message.
        waitUntil("one unread") { activity.viewModel.noticeCounts[0] == 1 }
        assertTrue(click(activity, activity.getString(R.string.mark_all_read)))
        // The server's unread total is checked first, then the view model's count is expected to
        // catch up.
        waitUntil("no unread on the server") { unread() == 0 }
        waitUntil("the count follows") { activity.viewModel.noticeCounts[0] == 0 }
    }

    /** F3: a notice switch starts open and a tap closes it on the server. */
    @Test
    fun noticeSwitchIsSavedOnTheServer() {
        signIn()
        val activity = Robolectric.buildActivity(NoticeSettingActivity::class.java).setup().get()
        waitUntil("the switches") { texts(activity).contains(activity.getString(R.string.trade_news)) }
        // A state of 0 means the trade switch is open; after the tap, both the server's `msgTrade`
        // and the state must read 1.
        waitUntil("trade notices open") { activity.viewModel.tradeSettingState == 0 }
        assertTrue(click(activity, activity.getString(R.string.trade_news)))
        waitUntil("trade notices closed") { call("/api/user/msgUserSwitch/info").getAsJsonObject("data").get("msgTrade").asInt == 1 }
        waitUntil("the switch follows") { activity.viewModel.tradeSettingState == 1 }
    }

    /** F9: a message's newcomer-reward link opens the airdrop pop-up; tapping it credits 10 USDT. */
    @Test
    fun newcomerAirdropFromAMessageCreditsTheReward() {
        // `signIn` returns the user's email, used below to read the balance on the server.
        val email = signIn()
        val activity = Robolectric.buildActivity(MessagesActivity::class.java).setup().get()
        // Routes the newcomer-reward link as a message would; the pop-up appears under the tag
        // "newer".
        activity.route("Router_newer_reward")
        waitUntil("the airdrop pop-up") { activity.supportFragmentManager.findFragmentByTag("newer") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("newer") as NewerAirdropDialogFragment
        dialog.binding.bg.performClick()
        // `compareTo` ignores scale, so a stored 10.00 matches `BigDecimal.TEN`, whereas `equals`
        // would not.
        waitUntil("10 USDT credited") { TestAppApplication.server.balance(email, 1, "USDT").compareTo(java.math.BigDecimal.TEN) == 0 }
        waitUntil("the pop-up closes") { activity.supportFragmentManager.findFragmentByTag("newer") == null }
    }

    /**
     * Reads the unread total under "all" from the server.
     */
    private fun unread() = call("/api/user/msgUserRelate/getUnreadCount").getAsJsonObject("data").get("all").asInt

    /** A3: a newer version on the server makes the update prompt due; its "Cancel" skips that version. */
    @Test
    fun updatePromptShowsANewerVersionAndCancelSkipsIt() {
        // Publishes version "99.0.0" with notes on the test server, above the app's version, so
        // the prompt becomes due.
        com.talvalor.evmevex.standin.HomeStandIn.releaseAppVersion(TestAppApplication.server, "99.0.0", "Faster charts")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val event = com.priretia.main.active.AppUpdateEvent(host) { }
        assertTrue(runBlocking { event.isNeedShow() })
        // The update details come from the event's `param` as JSON, so the dialog shows exactly
        // what the check found.
        val update = com.google.gson.Gson().fromJson(event.param, com.priretia.mvvmhabit.entity.UpdateEntity::class.java)
        val dialog = com.priretia.main.fragment.UpdateDialogFragment.instance(update)
        dialog.show(host.supportFragmentManager, "update")
        // Idling the looper lets the dialog's show transaction run before its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Faster charts", dialog.binding.content.text.toString())
        dialog.binding.cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After Cancel the dialog is either on its way out or already gone.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        // Cancel records the version as skipped, so the same release no longer makes the prompt
        // due.
        assertTrue("the skipped version is not offered again", !runBlocking { event.isNeedShow() })
        // Releasing "1.0.0" again means later tests do not find a newer version on the server.
        com.talvalor.evmevex.standin.HomeStandIn.releaseAppVersion(TestAppApplication.server, "1.0.0", "")
    }

    /** A3: a release numbered with fewer parts ("2.9" after the app's 2.8.6) is still newer and makes the prompt due. */
    @Test
    fun updatePromptShowsANewerVersionWithFewerParts() {
        // Clears any version skipped by an earlier test, whose skip would otherwise hide the
        // release.
        com.priretia.mvvmhabit.utils.set("SP_IGNORE_UPDATE", "") // no version skipped yet
        // "2.9" has two parts against the app's three, yet it must count as newer than 2.8.6.
        com.talvalor.evmevex.standin.HomeStandIn.releaseAppVersion(TestAppApplication.server, "2.9", "Faster charts")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val due = runBlocking { com.priretia.main.active.AppUpdateEvent(host) { }.isNeedShow() }
        // The reset runs before the assertion, so a failing check still leaves "1.0.0" released.
        com.talvalor.evmevex.standin.HomeStandIn.releaseAppVersion(TestAppApplication.server, "1.0.0", "")
        assertTrue(due)
    }

    /** F5: the support form files the question (type, UID, description) with the support service and confirms it. */
    @Test
    fun supportQuestionIsFiledWithTypeUidAndDescription() {
        val activity = Robolectric.buildActivity(com.priretia.main.activity.CommitQuestionActivity::class.java).setup().get()
        val form = activity.binding
        form.uidValue.setText("10086")
        form.descriptionValueTv.setText("My deposit has not arrived")
        // Tapping the type field opens the sheet of question types.
        form.chooseValueTv.performClick()
        waitUntil("the question types") { activity.supportFragmentManager.fragments.any { it is com.priretia.main.fragment.ChooseCoinAccountBottomSheetFragment } }
        val sheet = activity.supportFragmentManager.fragments.first { it is com.priretia.main.fragment.ChooseCoinAccountBottomSheetFragment } as com.priretia.main.fragment.ChooseCoinAccountBottomSheetFragment
        // The row at adapter position 2 is the type picked; the subject asserted below is the text
        // that row gives.
        waitUntil("the type rows") { sheet.binding.rvAccount.findViewHolderForAdapterPosition(2) != null }
        sheet.binding.rvAccount.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Confirm turns on only once the form is filled.
        waitUntil("the form can be sent") { form.confirm.isEnabled }
        form.confirm.performClick()
        waitUntil("the confirmation") { activity.supportFragmentManager.findFragmentByTag("success_dialog") != null }
        // Reads the last request filed with the support service's request provider.
        val filed = zendesk.support.Support.INSTANCE.provider().requestProvider().filedRequests.last()
        assertEquals(activity.getString(R.string.recharge_draw), filed.subject)
        assertEquals("My deposit has not arrived", filed.description)
        // The UID is sent as the request's only custom field.
        assertEquals("10086", filed.customFields.single().value)
    }

    /** F5: a question the support service refuses is answered with its reason, and the loading indicator goes away. */
    @Test
    fun refusedSupportQuestionLeavesNoLoadingIndicator() {
        val activity = Robolectric.buildActivity(com.priretia.main.activity.CommitQuestionActivity::class.java).setup().get()
        activity.binding.uidValue.setText("10086")
        // The type is written straight into its field, without opening the sheet.
        activity.binding.chooseValueTv.text = activity.getString(R.string.other_question)
        // A single space is enough to enable Confirm, but the support service refuses it with "A
        // request needs a description".
        activity.binding.descriptionValueTv.setText(" ")
        waitUntil("the form can be sent") { activity.binding.confirm.isEnabled }
        activity.binding.confirm.performClick()
        waitUntil("the refusal shown") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "A request needs a description" }
        // The refusal must close any loading dialog, so no `LoadingDialog` is left showing.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it is com.priretia.mvvmhabit.common.loading.LoadingDialog && it.isShowing })
    }

    /** F6: a friend who signs up with my code shows in my invitations; the poster carries my invite link as a QR code. */
    @Test
    fun invitedFriendIsListedAndThePosterCarriesTheLink() {
        signIn()
        val code = call("/api/user/invite/info").getAsJsonObject("data").get("inviteCode").asString
        // `nanoTime` gives each run a fresh friend address, so signing up does not clash with an
        // earlier run.
        val friend = "friend${System.nanoTime()}@test.example"
        call("/api/user/registered/send/verification-code", mapOf("email" to friend), null)
        // The friend signs up with the code the server sent to that address and with this user's
        // invite code, which links the friend to this user.
        val uid = call("/api/user/registered", mapOf("email" to friend, "verificationCode" to TestAppApplication.server.lastCode(friend),
            "loginPassword" to "pw123456", "inviteCode" to code), null).getAsJsonObject("data").get("uid").asString
        val activity = Robolectric.buildActivity(com.priretia.main.activity.InvitationRewardActivity::class.java).setup().get()
        waitUntil("one friend counted") { activity.binding.friendCountValue.text.toString() == "1" }
        // The friend's row is expected at adapter position 1 and must show the friend's UID.
        waitUntil("the friend's row") {
            (activity.binding.rvInvite.findViewHolderForAdapterPosition(1) as? com.priretia.main.adapter.InviteRateAdapter.InviteRateViewHolder)?.binding?.userId?.text?.toString() == uid
        }
        val link = activity.binding.dataModel!!.inviteLink!!
        assertTrue(link.contains(code))
        // Tapping the poster button starts the poster screen with the invite link as "invite_url".
        TestSupport.viewShowing(activity.binding.root, activity.getString(R.string.invite_ad))!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(link, intent.getStringExtra("invite_url"))
        val poster = Robolectric.buildActivity(com.priretia.main.activity.ShareAdActivity::class.java, intent).setup().get()
        // The QR code is drawn asynchronously; a `BitmapDrawable` in the image view shows it is
        // done.
        waitUntil("the QR code drawn") {
            poster.findViewById<android.widget.ImageView>(R.id.qr_iv_first)?.drawable is android.graphics.drawable.BitmapDrawable
        }
    }

    /** F6: Face-to-face invite shows a pop-up with the invite link's QR code. */
    @Test
    fun faceToFaceInviteShowsTheLinkAsAQrCode() {
        signIn()
        val activity = Robolectric.buildActivity(com.priretia.main.activity.InvitationRewardActivity::class.java).setup().get()
        // Waits for the invite link before tapping, because the pop-up draws its QR code from that
        // link.
        waitUntil("the invite link") { activity.binding.dataModel?.inviteLink != null }
        activity.binding.btFace.performClick()
        // The pop-up is not a fragment, so it is taken from the application's shadow as the latest
        // popup window.
        val popup = shadowOf(AppApplication.instance).latestPopupWindow!!
        assertTrue(popup.isShowing)
        assertTrue(popup.contentView.findViewById<android.widget.ImageView>(R.id.code_iv)!!.drawable is android.graphics.drawable.BitmapDrawable)
    }

    /** F8: a claimed futures trial coupon shows as a trial-fund ticket for its market. */
    @Test
    fun claimedTrialCouponIsOfferedAsATicket() {
        signIn()
        val coupons = call("/api/contract-account/coupons-page").getAsJsonObject("data").getAsJsonArray("records")
        // Picks the first coupon of type 1, the futures trial coupon the docstring describes.
        val trial = coupons.map { it.asJsonObject }.first { it.get("couponType").asInt == 1 }
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        fun showTickets(): com.priretia.main.features.coupons.CouponsBottomSheetDialog {
            // The sheet is opened for the market named before the first comma of the coupon's
            // `symbolKey`.
            val sheet = com.priretia.main.features.coupons.CouponsBottomSheetDialog.instance(trial.get("symbolKey").asString.substringBefore(","))
            sheet.show(host.supportFragmentManager, com.priretia.main.features.coupons.CouponsBottomSheetDialog.TAG)
            waitUntil("the sheet") { sheet.isAdded && sheet.view != null }
            return sheet
        }
        val before = showTickets()
        // Before the coupon is claimed, the sheet offers no ticket.
        waitUntil("the unclaimed coupon is not offered") { before.adapter.itemCount == 0 }
        // The first sheet is dismissed before a fresh one is shown under the same tag.
        before.dismiss()
        call("/api/contract-account/coupons-receive", mapOf("id" to trial.get("id").asInt))
        val sheet = showTickets()
        waitUntil("the claimed ticket") { sheet.adapter.itemCount == 1 }
        val row = sheet.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
        waitUntil("its row") { row.findViewHolderForAdapterPosition(0) != null }
        val holder = row.findViewHolderForAdapterPosition(0) as com.priretia.main.features.coupons.CouponsPagingDataAdapter.ViewHolder
        assertEquals(trial.get("name").asString, holder.title.text.toString())
        // The value shows as "10USDT", with no space.
        assertEquals("10USDT", holder.value.text.toString())
    }

    /** Pulling the Unused tickets down to refresh lists the remaining ticket once (pages start at 1). */
    @Test
    fun refreshedUnusedTicketIsListedOnce() {
        signIn()
        val trial = call("/api/contract-account/coupons-page").getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject }.first { it.get("couponType").asInt == 1 }
        // Claims the trial coupon, so the Unused list has exactly one ticket.
        call("/api/contract-account/coupons-receive", mapOf("id" to trial.get("id").asInt))
        val screen = Robolectric.buildActivity(com.priretia.main.features.coupons.CouponsActivity::class.java).setup().get()
        var unused: com.priretia.main.features.coupons.CouponsFragment? = null
        // `unused` is assigned inside the wait, so each poll looks the fragment up again until it
        // exists with one item.
        waitUntil("the unused ticket") { unused = screen.supportFragmentManager.fragments.filterIsInstance<com.priretia.main.features.coupons.CouponsFragment>().firstOrNull(); unused?.adapter?.itemCount == 1 }
        var pulled = false
        var settled = false
        // `pulled` becomes true once a refresh load starts. `settled` becomes true only after
        // that, once the refresh has finished and the end of pages is reached, so the first load
        // cannot count as the pulled refresh.
        screen.lifecycleScope.launch { unused!!.adapter.loadStateFlow.collect { if (it.refresh is androidx.paging.LoadState.Loading) pulled = true
            settled = pulled && it.refresh is androidx.paging.LoadState.NotLoading && it.append.endOfPaginationReached } }
        // All four touch events share one down time and event time, `t`.
        val t = android.os.SystemClock.uptimeMillis()
        // At x 100, a press at y 10, moves to 60 and 400, then a release at 400: a 390-pixel drag
        // downwards that sets off the pull-to-refresh.
        for ((action, y) in listOf(android.view.MotionEvent.ACTION_DOWN to 10f, android.view.MotionEvent.ACTION_MOVE to 60f, android.view.MotionEvent.ACTION_MOVE to 400f, android.view.MotionEvent.ACTION_UP to 400f))
            unused!!.binding.couponsRefresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, 100f, y, 0))
        waitUntil("the refreshed list settled") { settled }
        // A ticket loaded twice by the refresh would show a count of 2.
        assertEquals(1, unused!!.adapter.itemCount)
    }
}
