/*
 * Lists two contract amount kinds, Usdt and Page, with no data of their own.
 */
package com.priretia.main.contract

enum class  ContractAmountType {
    Usdt,
    Page
}
