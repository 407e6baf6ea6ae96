/*
 * Click action that opens the position mode bottom sheet through the given callback, only when
 * isLoginOrToLogin(true) returns true.
 */
package com.priretia.main.contract.setting

import com.priretia.main.units.isLoginOrToLogin
import kotlin.jvm.internal.Lambda

internal class OpenPositionSheetAction(var openSheet: (SettingBottomSheetScreen) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if(isLoginOrToLogin(true)) {
            openSheet(SettingBottomSheetScreen.positionModeScreen)
        }
    }
}
