package com.pp.otc

import com.priretia.mvvmhabit.app.TestSupport
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.priretia.mvvmhabit.app.TestAppApplication
import com.pp.otc.activity.OrderPaymentInfoActivity
import com.pp.otc.activity.OrderRecordDetailActivity
import com.pp.otc.activity.OtcChatRecordsActivity
import com.pp.otc.databinding.ActivityOrderPaymentInfoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.app.Activity
import android.net.Uri
import java.io.File
import android.os.Looper
import android.view.View
import com.pp.otc.activity.ApplyActivity
import com.pp.otc.adapter.units.BitspotViewHolder
import com.pp.otc.databinding.LayoutShowImageItemBinding
import com.pp.otc.databinding.OtcBusinessChatRightItemBinding
import com.pp.otc.databinding.LayoutUploadImageItemBinding
import com.pp.otc.fragment.ACommonDialogFragment
import com.pp.otc.fragment.ReleaseCoinBottomSheetFragment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import com.priretia.mvvmhabit.game.GM
import org.junit.Test
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import com.pp.otc.activity.OtcBusinessPhotoActivity

@RunWith(RobolectricTestRunner::class)
class OtcOrderTest {
    @After
    fun closeSockets() {
        WsManagerHelper.mWsManager?.stopConnect()
        WsManagerHelper.contractWsManager?.stopConnect()
    }

    /** The sockets, as WelcomeActivity opens them: the order's pushes refresh its detail. */
    private fun sockets() {
        WsManagerHelper.keepWsAlive(ApplicationProvider.getApplicationContext())
        TestSupport.waitUntil("the socket") { WsManagerHelper.mWsManager?.isWsConnected() == true }
    }

    /** L7: the buyer opens the payment page of an unpaid order (the payee's name shown), presses "I have paid"; the merchant releases and the coin lands in the OTC account. */
    @Test
    fun payingAnOrderMovesTheCoinToTheBuyer() {
        val email = TestSupport.signIn()
        val recordId = OtcTestSupport.buyOrder()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderPaymentInfoActivity::class.java)
            .putExtra("record_id", recordId).putExtra("pay_type", 1)
        val activity = Robolectric.buildActivity(OrderPaymentInfoActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityOrderPaymentInfoBinding
        TestSupport.waitUntil("payment details") { binding.paymentValue.text.startsWith("20") && binding.time.text.isNotEmpty() }
        assertEquals("Market Maker Ltd", binding.sellerNameValue.text.toString())
        binding.executePendingBindings()
        // back first, the labelled deadline and account, then the button
        assertEquals(listOf("Pay before", "Seller name"), listOf(binding.payTimeTips.text.toString(), binding.sellerNameTip.text.toString()))
        assertTrue(binding.back.bottom <= binding.payTimeTips.top && binding.sellerNameTip.bottom <= binding.sellerNameValue.top && binding.sellerNameValue.bottom <= binding.confirm.top)
        binding.confirm.performClick()
        TestSupport.waitUntil("paid and closed") { activity.isFinishing }
        assertEquals(0, TestAppApplication.server.balance(email, 2, "USDT").compareTo(BigDecimal("20")))
        assertEquals(2002, org.robolectric.Shadows.shadowOf(activity).resultCode)
    }

    /** L7: the payment page opened without a chosen way shows the seller's first way, and "I have paid" reports that way. */
    @Test
    fun payingWithoutAChosenWayReportsTheShownWay() {
        TestSupport.signIn()
        val recordId = OtcTestSupport.buyOrder()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderPaymentInfoActivity::class.java).putExtra("record_id", recordId)
        val activity = Robolectric.buildActivity(OrderPaymentInfoActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityOrderPaymentInfoBinding
        TestSupport.waitUntil("the shown way") { binding.payIdValue.text.toString() == "6222020000000001" }
        binding.executePendingBindings()
        binding.confirm.performClick()
        TestSupport.waitUntil("paid and closed") { activity.isFinishing }
    }

    /** L7: the buyer picks Alipay among the seller's ways on the order and pays by it: the paid order reads Alipay. */
    @Test
    fun buyerPaysByAlipay() {
        TestSupport.signIn()
        val recordId = OtcTestSupport.buyOrder()
        val activity = detail(recordId)
        TestSupport.waitUntil("the seller's ways to pay") { (activity.binding!!.pays.adapter?.itemCount ?: 0) == 2 }
        com.evmevex.user.profile.ProfileTestSupport.clickRow(activity.binding!!.pays, 1)
        activity.binding!!.confirmRight.performClick()
        val pay = Robolectric.buildActivity(OrderPaymentInfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        TestSupport.waitUntil("the Alipay account") { pay.binding.payIdValue.text.toString() == "maker@alipay.example" }
        pay.binding.confirm.performClick()
        TestSupport.waitUntil("paid") { pay.isFinishing }
        val paid = detail(recordId)
        TestSupport.waitUntil("the order reads Alipay") { paid.binding!!.accountTip.text.startsWith("Alipay") }
    }

    /** L7: the payment page's chat icon opens the order's chat with the seller. */
    @Test
    fun paymentPageOpensTheChat() {
        val (pay, chat) = chat()
        assertEquals(pay.binding.nickName.text.toString(), chat.binding.chatTitle.text.toString())
    }

    /** L7: one's own message, sent on the chat, stands on the sender's side (the right row) with its text. */
    @Test
    fun ownChatMessageStandsOnTheRight() {
        val chat = chat().second
        chat.binding.etMessage.setText("Paid just now")
        chat.binding.btnSend.performClick()
        TestSupport.waitUntil("the message listed") { chat.binding.rvChat.adapter?.itemCount == 1 }
        chat.binding.rvChat.run { measure(0, 0); layout(0, 0, 1080, 1920) }
        val row = (chat.binding.rvChat.findViewHolderForAdapterPosition(0) as BitspotViewHolder).binding as OtcBusinessChatRightItemBinding
        assertEquals("Paid just now", row.chatMessage.text.toString())
    }

    /** Signs in, buys from the merchant and opens the order's chat from its payment page's chat icon: the payment page and the chat. */
    private fun chat(): Pair<OrderPaymentInfoActivity, OtcChatRecordsActivity> {
        TestSupport.signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderPaymentInfoActivity::class.java).putExtra("record_id", OtcTestSupport.buyOrder())
        val pay = Robolectric.buildActivity(OrderPaymentInfoActivity::class.java, intent).setup().get()
        TestSupport.waitUntil("the seller shown") { pay.binding.nickName.text.isNotEmpty() }
        pay.binding.chat.performClick()
        return pay to Robolectric.buildActivity(OtcChatRecordsActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
    }

    /** L7: the detail screen shows an order opened on its route's extra. */
    @Test
    fun orderDetailShowsTheOrder() {
        TestSupport.signIn()
        val recordId = OtcTestSupport.buyOrder()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderRecordDetailActivity::class.java).putExtra("record_id", recordId)
        val activity = Robolectric.buildActivity(OrderRecordDetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil("order shown") { activity.binding!!.root.hasText(recordId) }
    }

    /** L6: the Orders tab's row of an unpaid order past its pay time turns to "in appeal" on the order's push, the user having appealed it. */
    @Test
    fun ordersTabRowFollowsTheOrdersPush() {
        TestSupport.signIn()
        sockets()
        val recordId = OtcTestSupport.buyOrder()
        TestAppApplication.server.ageOrders(16 * 60) // past its 15 minutes: no countdown redraws the row
        val home = OtcTestSupport.open("/otc/OtcHome", com.pp.otc.activity.OtcMainActivity::class.java)
        (home.binding as com.pp.otc.databinding.ActivityOtcMainBinding).tabs.getTabAt(1)!!.select()
        var list: androidx.recyclerview.widget.RecyclerView? = null
        TestSupport.waitUntil("order listed") {
            list = home.supportFragmentManager.fragments.filterIsInstance<com.pp.otc.fragment.OtcOrderFragment>().firstOrNull()?.binding?.orders
            list?.adapter?.itemCount == 1
        }
        val status = { list!!.run { measure(0, 0); layout(0, 0, 1080, 1920) }; list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.order_status)!!.text.toString() }
        assertEquals(home.getString(R.string.un_paid), status())
        TestSupport.call("/api/order/submit-appeal", mapOf("tradeId" to recordId, "remark" to "No release"))
        TestSupport.waitUntil("the row in appeal") { status() == home.getString(R.string.applying) }
    }

    /** L7: the buyer's detail of an unpaid order offers "Cancel order" and "Pay now"; a confirmed cancel cancels it on the server. */
    @Test
    fun buyerCancelsFromTheDetail() {
        TestSupport.signIn()
        sockets()
        val recordId = OtcTestSupport.buyOrder()
        val activity = detail(recordId)
        val b = activity.binding!!
        TestSupport.waitUntil("buyer's buttons") { b.groupTwo.visibility == View.VISIBLE && b.confirmLeft.text == "Cancel order" && b.confirmRight.text == "Pay now" }
        b.confirmLeft.performClick()
        confirm(activity, "release_tips")
        TestSupport.waitUntil("cancelled on the server") { order(recordId)["tradeStatus"].asInt == 4 }
        TestSupport.waitUntil("the detail refreshed by the order's push") { b.statusTitle.text == activity.getString(R.string.order_cancel) && b.groupTwo.visibility == View.GONE }
        assertFalse(activity.isFinishing)
    }

    /** L7: the seller of a paid order sees "Appeal" held by its countdown and "Confirm receive"; the appeal's author edits it (new reason, a proof picture added), and a release with the fund password completes an order. */
    @Test
    fun sellerAppealsAndReleasesFromTheDetail() {
        OtcTestSupport.trader(otcUsdt = "100")
        OtcTestSupport.bankCard()
        sockets()
        val sell = { TestSupport.call("/api/order/create-order", mapOf("advertId" to OtcTestSupport.merchantAd(2), "amount" to "20")).get("data").asString }
        val appealed = sell()
        val activity = detail(appealed)
        val b = activity.binding!!
        TestSupport.waitUntil("appeal held by its countdown") { b.confirmLeft.text.startsWith("Appeal(") && !b.confirmLeft.isClickable && b.confirmRight.text == "Confirm receive" }
        TestSupport.call("/api/order/submit-appeal", mapOf("tradeId" to appealed, "remark" to "No money arrived", "proofImg" to "http://127.0.0.1/files/first"))
        TestSupport.waitUntil("the appeal shown") { b.confirmLeft.text == activity.getString(R.string.change_apply) && b.confirmLeft.isClickable }
        b.confirmLeft.performClick()
        val apply = Robolectric.buildActivity(ApplyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("No money arrived", apply.binding.etReason.text.toString())
        apply.binding.etReason.setText("Still no money")
        attachPicture(apply, 3) // two pictures and the add tile
        apply.binding.confirm.performClick()
        TestSupport.waitUntil("appeal edited on the server") { apply.isFinishing && order(appealed).let { it["proofTxt"].asString == "Still no money" && it["proofImg"].asJsonArray.size() == 2 } }

        val released = sell()
        val second = detail(released)
        TestSupport.waitUntil("release button") { second.binding!!.confirmRight.text == "Confirm receive" }
        OtcTestSupport.pause()
        second.binding!!.confirmRight.performClick()
        confirm(second, "release_tips")
        val sheet = second.supportFragmentManager.findFragmentByTag("release") as ReleaseCoinBottomSheetFragment
        sheet.binding.pwdValue.setText(OtcTestSupport.FUND_PASSWORD)
        sheet.binding.confirm.performClick()
        TestSupport.waitUntil("released on the server") { order(released)["tradeStatus"].asInt == 3 }
    }

    /** L7: the respondent of an appeal is offered "Appeal", not the complainant's "Edit appeal"; its reply (reason and a picture) is its own, and the complainant's reason stays the complainant's. */
    @Test
    fun respondentRepliesToAnAppeal() {
        OtcTestSupport.trader()
        val ad = OtcTestSupport.postBuyAd()
        val respondent = GM.getToken()
        OtcTestSupport.trader(otcUsdt = "100")
        OtcTestSupport.bankCard()
        val appealed = TestSupport.call("/api/order/create-order", mapOf("advertId" to ad, "amount" to "20")).get("data").asString
        TestSupport.call("/api/order/submit-appeal", mapOf("tradeId" to appealed, "remark" to "No money arrived"))
        val complainant = GM.getToken()
        GM.login(respondent)
        val activity = detail(appealed)
        val b = activity.binding!!
        TestSupport.waitUntil("the respondent's button") { b.groupOnlyOne.visibility == View.VISIBLE && b.confirmOnlyOne.text == activity.getString(R.string.appeal) }
        b.confirmOnlyOne.performClick()
        confirm(activity, "appeal")
        val apply = Robolectric.buildActivity(ApplyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("", apply.binding.etReason.text.toString())
        apply.binding.etReason.setText("I paid in full")
        attachPicture(apply, 2) // the picture and the add tile
        val tile = (apply.binding.rvUpload.findViewHolderForAdapterPosition(0) as BitspotViewHolder).binding as LayoutShowImageItemBinding
        TestSupport.waitUntil("the picture shown, as the server serves it back") { (tile.uploadImg.drawable?.intrinsicWidth ?: 0) > 0 }
        apply.binding.confirm.performClick()
        TestSupport.waitUntil("the reply kept") { apply.isFinishing && order(appealed).let { it["proofTxt"].asString == "I paid in full" && it["proofImg"].asJsonArray.size() == 1 } }
        GM.login(complainant)
        assertEquals("No money arrived", order(appealed)["proofTxt"].asString)
    }

    /** L7: the appeal form shows each picture with a delete that removes it, and an add tile after them. */
    @Test
    fun appealPicturesShowAndCanBeRemoved() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApplyActivity::class.java)
            .putExtra("record_id", "1").putExtra("appeal_type", "EDIT").putExtra("appeal_images", arrayOf("http://127.0.0.1/files/first"))
        val apply = Robolectric.buildActivity(ApplyActivity::class.java, intent).setup().get()
        val list = apply.binding.rvUpload
        TestSupport.waitUntil("pictures laid out") { list.findViewHolderForAdapterPosition(1) != null }
        val picture = (list.findViewHolderForAdapterPosition(0) as BitspotViewHolder).binding as LayoutShowImageItemBinding
        val tile = ((list.findViewHolderForAdapterPosition(1) as BitspotViewHolder).binding as LayoutUploadImageItemBinding).upload
        assertTrue(picture.uploadImg.height > 0 && picture.delete.drawable != null && picture.delete.height > 0 && tile.height > 0 && tile.hasText("Add picture"))
        OtcTestSupport.clickInRow(list, 0, R.id.delete)
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** The payment QR picture, pinched to zoom: the finger left on it after the other lifts drags it by its own move only. */
    @Test
    fun fingerLeftAfterAPinchDragsThePictureByItsOwnMove() {
        val photo = Robolectric.buildActivity(OtcBusinessPhotoActivity::class.java).setup().get().binding.zoomImageView
        photo.setImageBitmap(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888))
        photo.layout(0, 0, 414, 414)
        val t = SystemClock.uptimeMillis()
        // the fingers at [x] along y = 300, ids from [firstId]
        fun touch(action: Int, vararg x: Float, firstId: Int = 0) = photo.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x.size,
            Array(x.size) { MotionEvent.PointerProperties().apply { id = firstId + it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(x.size) { MotionEvent.PointerCoords().apply { this.x = x[it]; y = 300f; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
        fun matrix() = FloatArray(9).also { photo.imageMatrix.getValues(it) }
        touch(MotionEvent.ACTION_DOWN, 50f)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50f, 250f)
        touch(MotionEvent.ACTION_MOVE, 50f, 300f)
        touch(MotionEvent.ACTION_MOVE, 50f, 400f)
        touch(MotionEvent.ACTION_POINTER_UP, 50f, 400f) // the first finger lifts
        val pinched = matrix()
        touch(MotionEvent.ACTION_MOVE, 410f, firstId = 1)
        assertTrue(pinched[Matrix.MSCALE_X] > 1f)
        assertEquals(10f, matrix()[Matrix.MTRANS_X] - pinched[Matrix.MTRANS_X], 0.01f)
    }

    /** A bought order is listed in the buyer's Fiat-account USDT records (Assets tab, Fiat account, its USDT row) as bought, with its amount. */
    @Test
    fun boughtOrderIsListedInTheFiatAccountRecords() {
        TestSupport.signIn()
        TestSupport.call("/api/order/payed-order", mapOf("tradeId" to OtcTestSupport.buyOrder("50"), "payType" to 1)) // the merchant releases once paid
        val main = com.priretia.main.asset.AssetTestSupport.assetsTab()
        TestSupport.waitUntil("account rows") { main.getString(R.string.fiat_account) in TestSupport.texts(main) }
        check(TestSupport.click(main, main.getString(R.string.fiat_account), last = true))
        TestSupport.waitUntil("fiat coin rows") { "50" in TestSupport.texts(main) }
        check(TestSupport.click(main, "50", last = true))
        val records = Robolectric.buildActivity(com.priretia.main.activity.TradingRecordActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        TestSupport.waitUntil("records") { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals("+50", rows.getChildAt(0).findViewById<android.widget.TextView>(R.id.itrl_num)!!.text.toString())
        assertEquals(records.getString(R.string.buys_in), rows.getChildAt(0).findViewById<android.widget.TextView>(R.id.itrl_type)!!.text.toString())
    }

    /** Picks a picture on the appeal form's "Upload proof" and waits until the form lists [tiles] tiles. */
    private fun attachPicture(apply: ApplyActivity, tiles: Int) {
        apply.binding.uploadProof.performClick()
        val image = File.createTempFile("proof", ".png").apply { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this) }
        shadowOf(apply).receiveResult(shadowOf(apply).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        TestSupport.waitUntil("picture uploaded") { apply.binding.rvUpload.adapter!!.itemCount == tiles }
    }

    private fun detail(recordId: String): OrderRecordDetailActivity = Robolectric.buildActivity(OrderRecordDetailActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), OrderRecordDetailActivity::class.java).putExtra("record_id", recordId)).setup().get()

    private fun order(recordId: String) = TestSupport.call("/api/order/current/trade/detail", mapOf("recordId" to recordId)).getAsJsonObject("data")

    /** Presses Confirm on the confirmation dialog the screen shows under [tag] (its box ticked, if it has one). */
    private fun confirm(activity: OrderRecordDetailActivity, tag: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as ACommonDialogFragment
        if (dialog.binding.dataModel?.isShowConfigView == true) dialog.binding.check.performClick() // the rules box, ticked
        dialog.binding.confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
