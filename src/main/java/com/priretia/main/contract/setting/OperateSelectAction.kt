package com.priretia.main.contract.setting

import com.priretia.main.R

/**
 * Confirm of the operate-screen sheet: reloads the left/right choice, reports it and closes.
 */
internal fun operateSelectAction(
    activity: PreferenceSettingsActivity,
    closeSheet: () -> Unit,
): () -> Unit = {
    activity.viewModel.refreshLeftRightOperate()
    activity.viewModel.toastMessageLiveData.postValue(R.string.setting_success)
    closeSheet()
}
