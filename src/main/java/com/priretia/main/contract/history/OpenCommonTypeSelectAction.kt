/*
 * Sets the view model's bottom sheet state to 1 first, then asks openSheet to show the common type
 * selection screen.
 */
package com.priretia.main.contract.history

internal class OpenCommonTypeSelectAction(
        private val activity: ContractHistoryActivity,
        private val openSheet: (HistoryBottomSheetScreen) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(fromTab: Boolean) {
        activity.viewModel.bottomSheetShowState = (1)
        openSheet(HistoryBottomSheetScreen.commonTypeSelectScream)
    }
}
