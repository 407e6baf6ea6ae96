package com.evmevex.user.profile

import android.os.Looper
import com.google.gson.JsonObject
import com.priretia.mvvmhabit.app.TestSupport.call
import org.robolectric.Shadows.shadowOf

/** Steps of the profile and KYC tests (sign-in, server calls and waits are TestSupport's). */
object ProfileTestSupport {
    /** The signed-in user's info as the server holds it. */
    fun info(): JsonObject = call("/api/user/info").getAsJsonObject("data")

    /** Lays the list out and clicks its row at pos, as a tap does. */
    fun clickRow(list: androidx.recyclerview.widget.RecyclerView, pos: Int) {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
