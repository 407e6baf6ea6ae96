/*
 * Three fixed user type values, with no behaviour attached here.
 */
package com.priretia.mvvmhabit.utils.KYCUtil

enum class UserType {
    Domestic,
    SupportForeign,
    UnSupportForeign
}
