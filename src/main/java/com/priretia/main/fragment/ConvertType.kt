/*
 * A two-value enum naming the direction of a conversion: buy or sale.
 */
package com.priretia.main.fragment

enum class ConvertType {
    buy,
    sale
}
