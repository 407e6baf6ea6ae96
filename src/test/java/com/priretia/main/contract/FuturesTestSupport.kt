package com.priretia.main.contract

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.tabs.TabLayout
import com.priretia.main.activity.MainActivity
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.nodes
import org.robolectric.Robolectric

/** Steps of the futures tests: a funded futures account, its positions, the Compose fields and controls of the futures screens. */
object FuturesTestSupport {
    /** Opens the signed-in user's futures account and puts [usdt] USDT into it (deposit, then transfer). */
    fun fundFutures(email: String, usdt: String = "1000") {
        call("/api/user/edit/open/usdt-contract-status", mapOf("usdtTradeStatus" to 1))
        TestAppApplication.server.deposit(email, "USDT", usdt)
        call("/api/account/transfer", mapOf("coinName" to "USDT", "accountType" to 1, "toAccountType" to 5, "amount" to usdt))
    }

    /** MainActivity on its Futures tab (the fourth). */
    fun futuresTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(main.resources.getIdentifier("tabs", "id", main.packageName))!!.getTabAt(3)!!.select()
        return main
    }

    /** A long position of [contracts] BTC contracts, opened at the market on the server. */
    fun openLong(contracts: String = "10") =
        call("/api/contract/add/order", mapOf("type" to 1, "orderType" to 2, "coinMarket" to "BTCUSDT", "amount" to contracts))

    /** The signed-in user's open futures positions, as the server holds them. */
    fun positions() = call("/api/contract-account/usdt/contract/user/position").getAsJsonArray("data")

    /** Types [text] into the text field that shows [hint] or holds it as its text (the last one, the open dialog's first). */
    fun typeInto(activity: Activity, hint: String, text: String): Boolean {
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == hint } == true ||
                n.config.getOrNull(SemanticsProperties.EditableText)?.text == hint || n.children.any { shows(it) }
        val field = nodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && shows(it) } ?: return false
        return field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) == true
    }

    /**
     * Clicks the clickable node [offset] places after (negative: before) the node showing [text],
     * in the order the screen lays them out ([prefix]: the text may go on after [text]): for controls without a text of their own (a check
     * box before its label, a button after it).
     */
    fun clickNear(activity: Activity, text: String, offset: Int, prefix: Boolean = false): Boolean {
        val all = nodes(activity)
        val at = all.indexOfLast { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text || prefix && it.text.startsWith(text) } == true }
        if (at < 0) return false
        val clickables = all.withIndex().filter { it.value.config.getOrNull(SemanticsActions.OnClick) != null }
        val target = if (offset > 0) clickables.filter { it.index > at }.getOrNull(offset - 1)
        else clickables.filter { it.index < at }.getOrNull(clickables.count { it.index < at } + offset)
        return target?.value?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
    }
}
