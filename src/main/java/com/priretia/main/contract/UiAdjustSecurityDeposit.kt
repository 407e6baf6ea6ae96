/*
 * Mutable UI state: amount starts empty, and every other field starts as "--".
 */
package com.priretia.main.contract

data class UiAdjustSecurityDeposit(
    var amount: String? = "",
    var currentDeposit: String? = "--",
    var maxAdd: String? = "--",
    var maxReduce: String? = "--",
    var strongParity: String? = "--",
)
