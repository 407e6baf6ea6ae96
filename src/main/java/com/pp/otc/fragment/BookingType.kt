/*
 * Three booking modes delivered through BookingTypeListener.onBookType.
 */
package com.pp.otc.fragment

enum class BookingType {
    Express,
    Self,
    Fast
}
