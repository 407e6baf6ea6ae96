/*
 * Content-type function that returns null for every contract, so all rows share a single content
 * type.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.TickersEntity

internal object NavigationDrawerItemNullDefault : (TickersEntity) -> Any? {
    override fun invoke(p1: TickersEntity): Any? {
        return null
    }
}
