/*
 * Enumerates three states in declaration order: up (ordinal 0), down (1) and default_ (2).
 */
package com.priretia.main.viewmodel

enum class SortState {
    up,
    down,
    default_
}
