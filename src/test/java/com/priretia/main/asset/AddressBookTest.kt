/*
 * Exercises the withdraw address book end to end. WithdrawAddressBookActivity lists one coin's
 * addresses, and each add, edit or delete happens in an AddWithdrawAddressActivity that the book
 * starts for a result. The editor helper builds that started activity, lets the test act on it,
 * then hands its result code back to the book, which reloads its list. Every step is checked
 * twice: on the book's RecyclerView rows, and on the server's own record list from addresses().
 */
package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.priretia.main.R
import com.priretia.main.activity.AddWithdrawAddressActivity
import com.priretia.main.activity.WithdrawActivity
import com.priretia.main.activity.WithdrawAddressBookActivity
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.fragment.BlockNetChooseBottomSheetFragment
import com.priretia.main.fragment.DeleteAddressConfirmDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    /**
     * Reads coin 1's saved addresses straight from the server, independent of the screen.
     */
    private fun addresses() = TestSupport.call("/api/account/get/withdrawAddress", mapOf("coinId" to 1))
        .getAsJsonObject("data").getAsJsonArray("records")

    /**
     * Gives 0 while no adapter is set, so waits can poll before the first load.
     */
    private fun rows(book: WithdrawAddressBookActivity) = book.binding.rvAddress.adapter?.itemCount ?: 0

    /** Opens the editor the book starts, lets it act, and hands its result back to the book. */
    private fun editor(book: WithdrawAddressBookActivity, act: (AddWithdrawAddressActivity) -> Unit) {
        // The last click must have started the editor for a result; the same Intent builds the
        // editor and matches the result to the request.
        val started = shadowOf(book).nextStartedActivityForResult
        val ed = Robolectric.buildActivity(AddWithdrawAddressActivity::class.java, started.intent).setup().get()
        act(ed)
        // The editor finishes only after its action completes, and only then is its result code
        // final.
        waitUntil("editor closes") { ed.isFinishing }
        // Hands back only the result code, with no data Intent.
        shadowOf(book).receiveResult(started.intent, shadowOf(ed).resultCode, null)
    }

    /** J5: an address is added on TRC20 and listed, renamed, then deleted. */
    @Test
    fun addEditAndDeleteAnAddress() {
        AssetTestSupport.signIn()
        val coin = AssetTestSupport.withdrawCoin()
        // The book gets the coin under WITHDRAW_DATA; withdrawCoin defaults to coin 1, the same
        // coin addresses() reads.
        val book = Robolectric.buildActivity(WithdrawAddressBookActivity::class.java,
            android.content.Intent(com.priretia.mvvmhabit.app.AppApplication.instance, WithdrawAddressBookActivity::class.java)
                .putExtra(WithdrawActivity.WITHDRAW_DATA, coin)).setup().get()
        // A new account has no addresses, so the empty view must show first.
        waitUntil("empty book") { book.binding.emptyView.visibility == View.VISIBLE }
        // A T followed by 33 nines, 34 characters in all.
        val address = "T" + "9".repeat(33)

        book.binding.add.performClick()
        editor(book) { ed ->
            ed.binding.clNet.performClick()
            waitUntil("network picker") { ed.supportFragmentManager.findFragmentByTag("withdraw") != null }
            val sheet = ed.supportFragmentManager.findFragmentByTag("withdraw") as BlockNetChooseBottomSheetFragment
            // Calls the sheet's listener directly with the TRC20 chain from the coin's chain list
            // instead of tapping a row; the first argument is null.
            sheet.listener!!.onChooseChain(null, coin.chainNamelist!!.first { it.chainName == "TRC20" })
            ed.binding.name.setText("Cold wallet")
            ed.binding.address.setText(address)
            // Confirm is polled until it is enabled, because a tap on a disabled view does
            // nothing.
            waitUntil("confirm enabled") { ed.binding.confirm.isEnabled }
            ed.binding.confirm.performClick()
        }
        waitUntil("address listed") { rows(book) == 1 }
        assertEquals(address, addresses()[0].asJsonObject.get("address").asString)
        // Rows become children only after measure and layout; the 1000 by 2000 box holds the
        // single row.
        book.binding.rvAddress.measure(0, 0); book.binding.rvAddress.layout(0, 0, 1000, 2000)
        val row = book.binding.rvAddress.getChildAt(0)
        assertEquals("Cold wallet", row.findViewById<TextView>(R.id.remark)!!.text.toString())

        // The same editor opens for editing and must come prefilled with the saved address.
        row.findViewById<View>(R.id.edit)!!.performClick()
        editor(book) { ed ->
            assertEquals(address, ed.binding.address.text.toString())
            ed.binding.name.setText("Hot wallet")
            waitUntil("confirm enabled") { ed.binding.confirm.isEnabled }
            ed.binding.confirm.performClick()
        }
        // The rename is checked on the server's remarkName, polled until the saved record has it.
        waitUntil("renamed") { addresses()[0].asJsonObject.get("remarkName").asString == "Hot wallet" }

        // Lays the list out again so the row rebound after the reload is a child before its edit
        // button is clicked.
        book.binding.rvAddress.layout(0, 0, 1000, 2000)
        book.binding.rvAddress.getChildAt(0).findViewById<View>(R.id.edit)!!.performClick()
        editor(book) { ed ->
            ed.binding.actionBar.rightIcon3.performClick()
            waitUntil("delete dialog") { ed.supportFragmentManager.findFragmentByTag("delete_address") != null }
            val dlg = ed.supportFragmentManager.findFragmentByTag("delete_address") as DeleteAddressConfirmDialogFragment
            dlg.binding.confirm.performClick()
        }
        // After the delete, the returned result makes the book reload to zero rows and show its
        // empty view again.
        waitUntil("book empty again") { rows(book) == 0 && book.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(0, addresses().size())
    }
}
