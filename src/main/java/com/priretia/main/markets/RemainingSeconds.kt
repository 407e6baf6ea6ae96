/*
 * Holds ten nullable second counts in a mutable data class with value equality; each count starts
 * at zero.
 */
package com.priretia.main.markets

data class RemainingSeconds constructor(
    var seconds0: Long? = 0,
    var seconds1: Long? = 0,
    var seconds2: Long? = 0,
    var seconds3: Long? = 0,
    var seconds4: Long? = 0,
    var seconds5: Long? = 0,
    var seconds6: Long? = 0,
    var seconds7: Long? = 0,
    var seconds8: Long? = 0,
    var seconds9: Long? = 0
)
