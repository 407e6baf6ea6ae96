/*
 * Input unit codes: 2 means amount and 1 means count.
 */
package com.pp.otc.viewmodel

enum class OperatorUnit(val type: Int) {
    Amount(2),
    Count(1)
}
