/*
 * Receives the outcome of AdvanceManager.scanImage: parsed data or an error message.
 */
package com.priretia.mvvmhabit.utils.KYCUtil

import com.priretia.mvvmhabit.entity.ScanMessage

interface ORCCallback {
    fun onSuccess(orcInfo: ScanMessage?)
    fun onFailed(errorMsg: String?)
}
