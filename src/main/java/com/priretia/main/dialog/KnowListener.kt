/*
 * Callback interface with two argument-free hooks and no return values.
 */
package com.priretia.main.dialog

interface KnowListener {
    fun onKnow()
    fun onCountDownFinish()
}
