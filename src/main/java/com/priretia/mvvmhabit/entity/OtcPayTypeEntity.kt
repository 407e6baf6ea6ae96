package com.priretia.mvvmhabit.entity

/**
 * Top-level constant, usable from Kotlin without a class qualifier.
 */
const val ADVERTISERS_INFO = "advertisers_info"
