/*
 * Lists the two address operations; callers pass the ordinal, so order matters.
 */
package com.priretia.main.activity

/*
 * description :提币地址操作类型
 */
enum class WithdrawOperatorType() {
    EDIT,
    ADD
}
