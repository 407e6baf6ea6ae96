/*
 * Callback that receives the LocalMenuData item of the menu entry that was clicked.
 */
package com.priretia.main.fragment

/**
 * 菜单点击事件回调
 */
interface OnLocalMenuListener {
    fun onMenuItemClick(item: LocalMenuData)
}
