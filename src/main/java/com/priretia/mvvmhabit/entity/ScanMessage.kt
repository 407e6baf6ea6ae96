/*
 * Holds nullable front and back scan results plus a transaction id.
 */
package com.priretia.mvvmhabit.entity

data class ScanMessage(
    var front: IDCardMessage?,
    var back: IDCardBackMessage?,
    var transactionId: String?
)
