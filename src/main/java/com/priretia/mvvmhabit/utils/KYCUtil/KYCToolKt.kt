/*
 * Shared constants: the home nationality code and the country list key.
 */
package com.priretia.mvvmhabit.utils.KYCUtil

const val MOTHERLAND = "CHN"//本国国籍代码
const val COUNTRY_CODES = "country_codes"
