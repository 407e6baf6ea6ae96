package com.priretia.mvvmhabit.utils

/**
 * Enumerates the two release channel identifiers, googlepay and evmevex.
 */
enum class VersionChannel {
    googlepay,
    evmevex
}
