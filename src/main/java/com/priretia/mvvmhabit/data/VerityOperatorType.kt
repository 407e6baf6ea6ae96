/*
 * Four operation kinds: binding or changing either a phone number or an email.
 */
package com.priretia.mvvmhabit.data

enum class VerityOperatorType {
    BindPhone, BindEmail, ChangePhone, ChangeEmail
}
