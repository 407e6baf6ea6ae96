/*
 * Pairs each operation with a fixed integer type code: 1 for Add, 2 for Update.
 */
package com.priretia.main.viewmodel

enum class FundPasswordOperate(val type: Int) {
    Add(1),
    Update(2)
}
