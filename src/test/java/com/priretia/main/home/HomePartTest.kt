package com.priretia.main.home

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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePartTest {

    /** A4: the guide's route opens the screen, which shows the newcomer reward. */
    @Test
    fun newUserGuideOpensOnItsRouteAndShowsTheReward() {
        ARouter.getInstance().build("/main/newUserActivityGuide").navigation(AppApplication.instance)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(AppApplication.instance).nextStartedActivity
        assertEquals(NewUserGuideActivity::class.java.name, intent.component?.className)
        val activity = org.robolectric.Robolectric.buildActivity(NewUserGuideActivity::class.java, intent).setup().get()
        val tips = activity.findViewById<android.widget.TextView>(R.id.guide_register_success_tips)!!.text.toString()
        assertEquals(String.format(activity.getString(R.string.new_user_guide_activity_tips), "500 USDT"), tips)
        activity.findViewById<android.view.View>(R.id.guide_register_back_home)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /** M2: the Flutter pages find the engine the app caches at start. */
    @Test
    fun flutterEngineIsCachedAtStart() {
        assertNotNull(FlutterEngineCache.getInstance().get("default_engine"))
    }

    /** F2 rule: without a signed-in user the message page is refused with the server's message. */
    @Test
    fun messagesNeedASignedInUser() {
        val result = runCatching { runBlocking { MessageService().loadMessage(1, MessageType.TRADE, null) } }
        assertTrue(result.isFailure)
    }
}
