/*
 * Renders the activity's PreferenceSetting screen, handing it openSheet unchanged.
 */
package com.priretia.main.contract.setting

import androidx.compose.runtime.Composable

@Composable
internal fun PreferenceSettingContent(
    activity: PreferenceSettingsActivity,
    openSheet: (SettingBottomSheetScreen) -> Unit,
) {
    activity.PreferenceSetting(openSheet)
}
