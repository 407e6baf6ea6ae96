/*
 * Holds a user's nickname, phone, email and id, every one nullable.
 */
package com.priretia.mvvmhabit.entity

data class SimpleUserInfo(
    var nickName: String?,
    var phone: String?,
    var email: String?,
    var userId: Int?
)
