/*
 * Loading hooks: KYCTool.liveness calls show first and hint on non-SDK paths.
 */
package com.priretia.mvvmhabit.utils.KYCUtil

interface LivenessCallBack {
    fun show()
    fun hint()
}
