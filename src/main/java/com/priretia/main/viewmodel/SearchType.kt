/*
 * Five constants with no fields, so only their names and declaration-order ordinals tell them
 * apart.
 */
package com.priretia.main.viewmodel

enum class SearchType {
    deposit, withdraw, coinPair, transfer, otc
}
