/*
 * Enum of two count options, seven and thirty, each carrying its integer value.
 */
package com.priretia.main.fragment

enum class DataCount(val count: Int) {
    seven(7),
    thirty(30),
}
