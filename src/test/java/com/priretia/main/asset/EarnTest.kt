/*
 * Walks the earn flows through their screens: the products list, the sale form with its confirm
 * sheet, the result screen, and an order reached from the Assets tab with its redemption sheet.
 * Each test first funds the earn account through the API and checks the outcome with
 * AssetTestSupport.balance(EARN). Screens are chained by popping each started intent with next and
 * building the activity it names. Sheets are found by their fragment tag once their dialog is
 * showing.
 */
package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.activity.FinancialOrderDetailActivity
import com.priretia.main.activity.FinancialProductsActivity
import com.priretia.main.activity.FinancialSaleActivity
import com.priretia.main.activity.PurchaseCallbackActivity
import com.priretia.main.asset.AssetTestSupport.EARN
import com.priretia.main.asset.AssetTestSupport.SPOT
import com.priretia.main.asset.AssetTestSupport.balance
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.AppApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** K1–K3: earn products, subscription, and an order's redemption from the Assets tab. */
@RunWith(RobolectricTestRunner::class)
class EarnTest {
    /**
     * Robolectric's shadow of the application, from which the intents that screens start are read.
     */
    private val app get() = shadowOf(AppApplication.instance)

    /**
     * Pops the next started intent, so each call consumes one and calls must follow the order in
     * which screens were opened. A missing intent fails the class-name assertion with null.
     */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = app.nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Returns the dialog window's decor view, since the sheet's views live in the dialog and not
     * in the activity's own view tree.
     */
    private fun sheet(act: FragmentActivity, tag: String): View {
        waitUntil("sheet $tag") { (act.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (act.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    private fun fundEarn(usdt: String) {
        // The same amount given to signIn is moved from SPOT to EARN, so the sale screen's usable
        // amount is that figure.
        AssetTestSupport.signIn(usdt = usdt)
        TestSupport.call("/api/account/transfer", mapOf("coinId" to 1, "amount" to usdt, "accountType" to SPOT, "toAccountType" to EARN))
    }

    /** The products screen (the Home tile "Earn" opens it; it lies beyond the five tiles shown). */
    private fun products(): FinancialProductsActivity {
        val list = Robolectric.buildActivity(FinancialProductsActivity::class.java).setup().get()
        // Three rows means the product list has been bound; the tests then read row 0.
        waitUntil("products listed") { (list.findViewById<RecyclerView>(R.id.rv_product)!!.adapter?.itemCount ?: 0) == 3 }
        return list
    }

    /** K1: the server's three products are listed with their coin and rate. */
    @Test
    fun earnTileListsTheProducts() {
        fundEarn("100")
        val rv = products().findViewById<RecyclerView>(R.id.rv_product)!!
        // Lays the list out so its rows exist as child views; a height of 3000 leaves room for all
        // three.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        assertEquals("USDT", rv.getChildAt(0).findViewById<TextView>(R.id.coin)!!.text.toString())
        assertEquals("5%", rv.getChildAt(0).findViewById<TextView>(R.id.annualized)!!.text.toString())
    }

    /** K2: subscribing 40 of the flexible USDT product takes 40 from the earn account and opens the result screen. */
    @Test
    fun subscribeToAProduct() {
        fundEarn("100")
        val rv = products().findViewById<RecyclerView>(R.id.rv_product)!!
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        rv.getChildAt(0).findViewById<View>(R.id.operator)!!.performClick()
        val sale = next(FinancialSaleActivity::class.java)
        // Waiting on "100 USDT" makes sure the balance fundEarn put in is shown before the amount
        // is typed.
        waitUntil("the balance") { sale.findViewById<TextView>(R.id.usable_amount)!!.text.toString() == "100 USDT" }
        sale.findViewById<EditText>(R.id.subscription_amount)!!.setText("40")
        sale.findViewById<View>(R.id.agree)!!.performClick()
        waitUntil("purchase enabled") { sale.findViewById<View>(R.id.purchase)!!.isEnabled }
        sale.findViewById<View>(R.id.purchase)!!.performClick()
        sheet(sale, "sale").findViewById<View>(R.id.confirm)!!.performClick()
        // This peeks rather than pops, so next below still finds the result screen's intent.
        waitUntil("the result screen") { app.peekNextStartedActivity() != null }
        val done = next(PurchaseCallbackActivity::class.java)
        assertEquals("40 USDT", done.findViewById<TextView>(R.id.amount)!!.text.toString())
        // The 100 in the earn account less the 40 subscribed.
        assertEquals("60", balance(EARN))
    }

    /** K3: the Assets tab's earn list opens the order; redeeming 20 of 50 returns 20 to the earn account. */
    @Test
    fun redeemPartOfAnOrder() {
        fundEarn("100")
        TestSupport.call("/api/account/wealthSubscribe/subscribe", mapOf("wealthCoinId" to 1, "amount" to "50"))
        val main = AssetTestSupport.assetsTab()
        waitUntil("account rows") { main.getString(R.string.financial_account) in texts(main) }
        // check fails the test if click returns false.
        check(click(main, main.getString(R.string.financial_account), last = true))
        // click sits inside waitUntil so it is retried until the orders tab can be tapped.
        waitUntil("the orders tab") { click(main, main.getString(R.string.orders)) }
        waitUntil("the order row") { main.getString(R.string.savings_account) in texts(main) }
        check(click(main, main.getString(R.string.savings_account), last = true))
        val detail = next(FinancialOrderDetailActivity::class.java)
        waitUntil("the order") { detail.findViewById<TextView>(R.id.amount)!!.text.toString() == "50 USDT" && detail.findViewById<View>(R.id.redemption)!!.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.redemption)!!.performClick()
        val form = sheet(detail, "redemption")
        form.findViewById<EditText>(R.id.subscription_amount)!!.setText("20")
        form.findViewById<View>(R.id.agree)!!.performClick()
        form.findViewById<View>(R.id.redemption)!!.performClick()
        waitUntil("redeemed") { detail.isFinishing }
        // 100 moved in, 50 subscribed, 20 redeemed: 100 - 50 + 20 = 70.
        assertEquals("70", balance(EARN))
    }

    /** The sale screen refuses more than the earn balance: no confirmation, nothing subscribed. */
    @Test
    fun subscriptionAboveTheBalanceIsRefused() {
        fundEarn("100")
        val rv = products().findViewById<RecyclerView>(R.id.rv_product)!!
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        rv.getChildAt(0).findViewById<View>(R.id.operator)!!.performClick()
        val sale = next(FinancialSaleActivity::class.java)
        waitUntil("the balance") { sale.findViewById<TextView>(R.id.usable_amount)!!.text.toString() == "100 USDT" }
        sale.findViewById<EditText>(R.id.subscription_amount)!!.setText("150")
        sale.findViewById<View>(R.id.agree)!!.performClick()
        waitUntil("purchase enabled") { sale.findViewById<View>(R.id.purchase)!!.isEnabled }
        sale.findViewById<View>(R.id.purchase)!!.performClick()
        // Nothing is awaited here, so the looper is drained before checking that no "sale" sheet
        // was added and that the 100 is untouched.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, sale.supportFragmentManager.findFragmentByTag("sale"))
        assertEquals("100", balance(EARN))
    }
}
