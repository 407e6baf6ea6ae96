/*
 * Chooses which setting panel fills the bottom sheet from the shared currentBottomSheet state,
 * which openSheetAction sets before showing the sheet. Each inline confirm callback below changes
 * or refreshes a view model setting, posts a success toast, then closes the sheet, while the
 * remembered closeSheet serves as the plain close path.
 */
package com.priretia.main.contract.setting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.priretia.main.R

@Composable
internal fun ColumnScope.BottomSheetContent(
    currentBottomSheet: MutableState<SettingBottomSheetScreen?>,
    activity: PreferenceSettingsActivity,
    closeSheet: () -> Unit,
) {
    // A null value, or any screen not listed, renders nothing, so the sheet stays empty until a
    // screen is chosen.
    when (currentBottomSheet.value) {
        // The confirm handler here comes from operateSelectAction, built from the same activity
        // and closeSheet.
        SettingBottomSheetScreen.operateTypeScreen -> activity.OperateSelectScreen(
            operateSelectAction(activity, closeSheet),
            remember(closeSheet) { closeSheet },
        )

        SettingBottomSheetScreen.upDownColorScreen -> activity.UpDownColorSetting(
            {
                activity.viewModel.refreshUpDownColor()
                // postValue delivers the message to LiveData observers later, on the main thread.
                activity.viewModel.toastMessageLiveData.postValue(R.string.setting_success)
                closeSheet()
            },
            remember(closeSheet) { closeSheet },
        )

        SettingBottomSheetScreen.kChartFloatScreen -> activity.KChartFloatSelectScreen(
            {
                activity.viewModel.refreshFloatKChartSite()
                activity.viewModel.toastMessageLiveData.postValue(R.string.setting_success)
                closeSheet()
            },
            remember(closeSheet) { closeSheet },
        )

        // Argument order is reversed here: the close callback comes first and the confirm callback
        // second.
        SettingBottomSheetScreen.positionModeScreen -> activity.PositionSiteModeSetting(
            remember(closeSheet) { closeSheet },
            {
                activity.viewModel.changePositionSiteMode()
                activity.viewModel.toastMessageLiveData.postValue(R.string.setting_success)
                closeSheet()
            },
        )

        // This panel gets only the close callback.
        SettingBottomSheetScreen.doubleConfirmScreen -> activity.DoubleConfirmScreen(
            remember(closeSheet) { closeSheet }
        )

        else -> {}
    }
}
