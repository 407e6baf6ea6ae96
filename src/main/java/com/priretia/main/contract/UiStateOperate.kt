/*
 * Mutable UI flag holder; hasDialogShow stays false until code sets it.
 */
package com.priretia.main.contract

data class UiStateOperate(
    var hasDialogShow: Boolean = false
)
