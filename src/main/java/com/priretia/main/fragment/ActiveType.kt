/*
 * Integer codes for the promotion kinds; AirdropDialogFragment passes the code in its arguments.
 */
package com.priretia.main.fragment

enum class ActiveType(val type: Int) {
    reward(0),// 币种理财红包
    airdrop(1) // 新用户空投
}
