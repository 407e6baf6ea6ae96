package com.priretia.main.units

private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
private val CHN_PHONE = Regex("^1[3-9]\\d{9}$")
private val PASSWORD = Regex("^(?=.*[A-Za-z])(?=.*\\d)\\S{8,32}$")

/** An e-mail address of the form name@domain.tld. */
fun String.matchEmail(): Boolean = EMAIL.matches(trim())

/** A mainland China mobile number (11 digits, starting 13–19). */
fun String.matchCHNPhone(): Boolean = CHN_PHONE.matches(trim())

/** A login password: 8 to 32 characters without spaces, with at least one letter and one digit. */
fun String.matchPassword(): Boolean = PASSWORD.matches(this)

@JvmName("matchPasswordOf")
fun matchPassword(password: String): Boolean = password.matchPassword()
