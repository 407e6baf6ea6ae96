/*
 * Image upload categories, each with the integer code held in type.
 */
package com.priretia.mvvmhabit.utils

enum class UploadImageType(val type: Int) {
    OtcOrder(1), Chat(2), Kyc(3)
}
