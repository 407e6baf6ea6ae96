/*
 * A callback with no arguments, used to signal that drawing has finished.
 */
package com.priretia.main.view

interface DrawListener {
    fun onDrawFinish()
}
