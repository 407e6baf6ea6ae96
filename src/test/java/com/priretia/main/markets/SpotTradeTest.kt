package com.priretia.main.markets

import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.github.jalvitra.klinechart.KLineChartAdapter
import com.google.gson.Gson
import com.priretia.main.R
import com.priretia.main.activity.KChartActivity
import com.priretia.main.activity.MainActivity
import com.priretia.main.adapter.CoinSpotDepthAdapter
import com.priretia.main.contract.kchart.KChartFloatFragment
import com.priretia.main.fragment.CoinCoinFragment
import com.priretia.main.fragment.KChartLineFragment
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import java.math.BigDecimal
import me.goldze.mvvmhabit.bus.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Spot orders from the Trade tab (CoinCoinFragment) and the pair's K-line chart. */
@RunWith(RobolectricTestRunner::class)
class SpotTradeTest {

    /** MainActivity on its Trade tab, once the pair's ticker, depth and balance have loaded. */
    private fun openTradeTab(): Pair<MainActivity, CoinCoinFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabs.getTabAt(2)!!.select()
        waitUntil("Trade tab shown") { main.supportFragmentManager.fragments.any { it is CoinCoinFragment && it.isResumed } }
        val trade = main.supportFragmentManager.fragments.first { it is CoinCoinFragment } as CoinCoinFragment
        waitUntil("balance shown") { trade.binding.balance.text.any { it in '1'..'9' } && !trade.binding.price.text.isNullOrEmpty() }
        return main to trade
    }

    private fun CoinCoinFragment.order(price: String?, amount: String) {
        price?.let { binding.price.setText(it) }
        binding.amount.setText(amount)
        waitUntil("order button enabled") { binding.dlDealBtn.isEnabled }
        // as a person scrolls down to the order button
        binding.dlDealBtn.requestRectangleOnScreen(Rect(0, 0, binding.dlDealBtn.width, binding.dlDealBtn.height), true)
        waitUntil("order button on screen") { binding.dlDealBtn.getGlobalVisibleRect(Rect()) }
        binding.dlDealBtn.performClick()
    }

    /** A limit buy below the asks rests in the book (its funds frozen); a market buy fills against the asks. */
    @Test
    fun limitOrderRestsAndMarketOrderFills() {
        val email = signInWithUsdt("10000")
        val (main, trade) = openTradeTab()
        val last = BigDecimal(trade.binding.price.text.toString())
        val bid = last.multiply(BigDecimal("0.95")).setScale(2)

        trade.order(bid.toPlainString(), "0.01")
        waitUntil("order listed") { trade.binding.coinOrders.adapter?.itemCount == 1 }
        assertEquals(0, BigDecimal("10000").subtract(bid.multiply(BigDecimal("0.01"))).compareTo(spotBalance(email, "USDT")))

        trade.binding.orderType.performClick()
        waitUntil("order types offered") { main.supportFragmentManager.findFragmentByTag("orderTypeDialog")?.isResumed == true }
        (main.supportFragmentManager.findFragmentByTag("orderTypeDialog") as androidx.fragment.app.DialogFragment).dialog!!.findViewById<View>(R.id.item_order_type_market)!!.performClick()
        waitUntil("market mode") { trade.binding.marketPrice.visibility == View.VISIBLE }
        val before = spotBalance(email, "USDT")
        trade.order(null, "0.01")
        waitUntil("market buy filled") { spotBalance(email, "BTC").signum() > 0 }
        assertTrue("USDT spent", spotBalance(email, "USDT") < before)
        assertEquals("the filled order is not listed as open", 1, trade.binding.coinOrders.adapter?.itemCount)
    }

    /** A limit price beyond the market's band (10 % off the last price) asks for confirmation before the order goes out. */
    @Test
    fun limitPriceFarFromTheMarketNeedsConfirmation() {
        val email = signInWithUsdt("10000")
        val (_, trade) = openTradeTab()
        val far = BigDecimal(trade.binding.price.text.toString()).multiply(BigDecimal("0.5")).setScale(2)
        trade.order(far.toPlainString(), "0.01")
        waitUntil("confirmation shown") { trade.childFragmentManager.findFragmentByTag("booking_tips")?.isResumed == true }
        assertEquals("nothing booked yet", 0, BigDecimal("10000").compareTo(spotBalance(email, "USDT")))
    }

    /** An amount worth more than the balance shows the slider's label at 100%. */
    @Test
    fun amountAboveTheBalanceShowsAFullPercentage() {
        signInWithUsdt("100")
        val (_, trade) = openTradeTab()
        trade.binding.amount.requestFocus()
        trade.binding.amount.setText("1")
        assertEquals("100%", trade.binding.progressTxt.text.toString())
    }

    /** On the sell side, an amount left as a lone decimal point (after "1." lost its 1) is taken without a crash. */
    @Test
    fun aLoneDecimalPointInTheSellAmountIsTaken() {
        signInWithUsdt("100")
        val (_, trade) = openTradeTab()
        trade.binding.dlSale.performClick()
        waitUntil("sell side") { !trade.viewModel.buyOrSale }
        trade.binding.amount.requestFocus()
        trade.binding.amount.setText("1.")
        trade.binding.amount.text!!.delete(0, 1)
        assertEquals(".", trade.binding.amount.text.toString())
    }

    /** A tap on the pair's name opens the pair sheet; the float K-line's periods sit in one row above its chart. */
    @Test
    fun tapOnThePairNameOpensThePairSheet() {
        signInWithUsdt("100")
        val (main, trade) = openTradeTab()
        val chart = trade.childFragmentManager.fragments.first { it is KChartFloatFragment && it.isVisible }.requireView()
        assertEquals(chart.findViewById<View>(R.id.m1)!!.top, chart.findViewById<View>(R.id.w1)!!.top)
        val at = IntArray(2).also { trade.binding.fdName.getLocationInWindow(it) }
        val x = at[0] + trade.binding.fdName.width / 2f
        val y = at[1] + trade.binding.fdName.height / 2f
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        waitUntil("pair sheet shown") { trade.childFragmentManager.findFragmentByTag("coinSelectDialog")?.isResumed == true }
    }

    /** The chart button of the Trade tab opens the pair's K-line, built from the server's candles, the newest (the last trade's) drawn last; a later trade moves it live. */
    @Test
    fun chartButtonOpensThePairsKLine() {
        signInWithUsdt("20000")
        WsManagerHelper.keepWsAlive(ApplicationProvider.getApplicationContext())
        waitUntil("the socket") { WsManagerHelper.mWsManager?.isWsConnected() == true }
        serverCall("/api/order/add/user-entrust", "coinMarket" to "BTC/USDT", "type" to 1, "orderType" to 2, "amount" to "100")
        val (main, trade) = openTradeTab()
        trade.binding.toKlineIv.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(KChartActivity::class.java.name, opened.component?.className)
        val chart = Robolectric.buildActivity(KChartActivity::class.java, opened).setup().get()
        val line = chart.supportFragmentManager.findFragmentByTag("KChartLineFragment") as KChartLineFragment
        waitUntil("candles drawn") { ((line.kChartBinding.kLineChartView.adapter as? KLineChartAdapter)?.count ?: 0) > 0 }
        assertEquals(opened.getStringExtra("coinMarket"), line.datas.last().coinMarket)
        assertEquals(serverCall("/api/market/ticker", "coinMarket" to "BTC/USDT").getAsJsonObject("data")["close"].asDouble, line.datas.last().close, 0.0)
        // a later trade moves the last candle live, from the socket ticker's klines
        val before = line.datas.last().close
        serverCall("/api/order/add/user-entrust", "coinMarket" to "BTC/USDT", "type" to 1, "orderType" to 2, "amount" to "10100") // past the best ask
        val close = serverCall("/api/market/ticker", "coinMarket" to "BTC/USDT").getAsJsonObject("data")["close"].asDouble
        assertTrue(close > before)
        waitUntil("last candle at the new price") { line.datas.last().close == close }
    }

    /** A depth row that the socket sends without its quantity still shows in the book (counted as zero). */
    @Test
    fun depthRowWithoutQuantityShows() {
        signInWithUsdt("100")
        val (_, trade) = openTradeTab()
        val depth = Gson().fromJson("""{"symbolKey":"${trade.tickersEntity!!.coinMarket}",
            "asks":[{"trustPrice":"4321.5","cumulativeCommissionQuantity":null}],
            "bids":[{"trustPrice":"4300","cumulativeCommissionQuantity":"2"}]}""", DepthEntity::class.java)
        RxBus.getDefault().post(depth) // as the socket hands on a depth message
        val book = trade.binding.depthRecycler.adapter as CoinSpotDepthAdapter
        waitUntil("the row in the book") { book.data.any { (it as? AsksBean)?.trustPrice == "4321.5" } }
    }

    @After
    fun stopSockets() {
        WsManagerHelper.mWsManager?.stopConnect()
        WsManagerHelper.contractWsManager?.stopConnect()
    }
}
