/*
 * Verification purposes, each with a fixed integer code; codes 15 to 17 are skipped, so the last
 * two entries use 18 and 19.
 */
package com.priretia.main.fragment

enum class SendVerityType(val type: Int) {
    Register(0),
    SignIn(1),
    ForgetPsd(2),
    ChangeSignPsd(3),

    VerityBeforeBindAccount(4),
    BindAccount(5),
    VerityBeforeResetAccount(6),
    ResetAccount(7),

    GoogleBind(8),
    GoogleUnbind(9),
    GoogleOpen(10),
    GoogleClose(11),

    SetFundPsd(12),
    ChangeFundPsd(13),
    Withdraw(14),
    BindAccountNoVerity(18),
    ResetAccountNoVerity(19),
}
