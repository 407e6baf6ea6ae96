/*
 * Declares two financial tab values and attaches no behavior to them.
 */
package com.priretia.main.fragment

enum class FinancialTabType {
    financialAsset,
    financialManager
}
