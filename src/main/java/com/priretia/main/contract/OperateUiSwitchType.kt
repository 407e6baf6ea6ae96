package com.priretia.main.contract

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Layout variant of the futures order panel, chosen from the position mode and whether the
 * advanced limit options are shown. Each carries the panel's height: plain, with the
 * take-profit/stop-loss block expanded, and expanded with both trigger prices filled in.
 */
enum class OperateUiSwitchType(val height: Dp) {
    Normal(460.dp),
    AdvanceLimit(500.dp),
    SinglePositionModeNormal(420.dp),
    SinglePositionModeAdvanceLimit(460.dp);

    val profitExpendHeight: Dp get() = height + 60.dp
    val profitExpendAndFillStateHeight: Dp get() = height + 120.dp
}
