/*
 * Lists the three kinds of range change: Up, Down and None.
 */
package com.priretia.main.markets

enum class RangeChangeType {
    Up,
    Down,
    None
}
