package com.priretia.main.markets

import com.google.gson.JsonObject
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.mvvmhabit.game.GM
import java.math.BigDecimal

/** Helpers of the markets and spot-trading tests (server calls, sign-in and waits are TestSupport's). */

/** Calls the stand-in server directly as the signed-in user (test set-up); gives the whole reply. */
fun serverCall(path: String, vararg body: Pair<String, Any?>, token: String? = GM.getToken()): JsonObject =
    TestSupport.call(path, body.toMap(), token)

/** Registers a new account, credits its spot account with [usdt] USDT and signs the app in; gives the e-mail. */
fun signInWithUsdt(usdt: String): String =
    TestSupport.signIn().also { TestAppApplication.server.deposit(it, "USDT", usdt) }

/** The spot balance (available) of [coin] that the server holds for [email]. */
fun spotBalance(email: String, coin: String): BigDecimal = TestAppApplication.server.balance(email, 1, coin)
