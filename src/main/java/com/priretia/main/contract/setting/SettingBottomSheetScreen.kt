/*
 * Names the five bottom-sheet panels the settings screen can open; being sealed, a when over them
 * can be exhaustive.
 */
package com.priretia.main.contract.setting

sealed class SettingBottomSheetScreen() {
    object operateTypeScreen : SettingBottomSheetScreen()

    object doubleConfirmScreen : SettingBottomSheetScreen()

    object positionModeScreen : SettingBottomSheetScreen()

    object upDownColorScreen : SettingBottomSheetScreen()

    object kChartFloatScreen : SettingBottomSheetScreen()
}
