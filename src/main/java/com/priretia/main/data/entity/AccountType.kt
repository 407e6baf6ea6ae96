package com.priretia.main.data.entity

/**
 * Which account a verification goes to; the ordinal is what the server's phoneOrEmail/type fields
 * carry (0 = phone, 1 = email).
 */
enum class AccountType {
    PHONE,
    EMAIL,
    NONE
}
