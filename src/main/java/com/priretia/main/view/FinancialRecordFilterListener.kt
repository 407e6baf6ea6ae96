/*
 * Callback that receives the chosen financial record filter, possibly null.
 */
package com.priretia.main.view

import com.priretia.mvvmhabit.data.cache.FinancialRecordFilterConfig

interface FinancialRecordFilterListener {
    fun onFilter(config: FinancialRecordFilterConfig?)
}
