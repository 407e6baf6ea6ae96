/*
 * Declares separate callbacks for a right click and a left click.
 */
package com.priretia.main.fragment

interface GraphicTipCallback {
    fun onRightClick()
    fun onLeftClick()
}
