/*
 * The deposit bottom sheet calls this once a margin update completes, before dismissing.
 */
package com.priretia.main.contract.adjust_deposit

interface AdjustSecurityDepositListener {
    fun success()
}
