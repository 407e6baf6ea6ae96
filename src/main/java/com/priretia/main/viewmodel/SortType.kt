/*
 * Two sort keys, by coin name or by balance.
 */
package com.priretia.main.viewmodel

enum class SortType {
    coinName, balance
}
