/*
 * Pairs each margin mode with its numeric type code and display string resource.
 */
package com.priretia.main.contract

import com.priretia.main.R

/**
 * 保证金模式
 */
enum class DepositMode(val type:Int,val res:Int) {
    FullPosition(0, R.string.all_position),// 0:全仓
    IsolatedPosition(1, R.string.step_position)// 1:逐仓
}
