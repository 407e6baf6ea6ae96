/*
 * Callback contract that reports whether a conversion succeeded or failed, with no result data.
 */
package com.priretia.main.fragment

interface ConvertCallback {

    fun onConvertSuccess()

    fun onConvertFailed()

}
