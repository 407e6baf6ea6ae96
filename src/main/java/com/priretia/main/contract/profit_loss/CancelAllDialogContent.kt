package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.Composable
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

/**
 * Body of the position's cancel-all dialog: the same question as the futures tab's, for the
 * take-profit/stop-loss orders of one position.
 */
@Composable
fun CancelAllDialogContent(
    position: ContractKeepPositionEntity?,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    com.priretia.main.contract.CancelAllDialogContent(onCancelClick, onConfirmClick)
}
