/*
 * Draws the futures contract's margin mode and leverage as two bordered chips in a row, 8dp apart.
 * The labels come from the view model's deposit-mode and leverage states, so a change to either
 * recomposes the row. The margin-mode chip passes the fragment into the sheet's listener so the
 * chosen mode can reach it. The leverage chip hands its click to LevelClickHandler.
 */
package com.priretia.main.contract

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainTxt
import com.priretia.main.contract.adjust_level.AdjustDepositModeBottomSheet
import com.priretia.main.units.isLoginOrToLogin

/**
 * The contract's state line above the order entry: its margin mode and its leverage, each
 * opening the sheet that changes it.
 */
@Composable
internal fun ContractFragment.ContractStateContent() {
    val fragment = this
    Row {
        StateChip(stringResource(viewModel.depositModeState.value.res)) {
            // The sheet opens only when isLoginOrToLogin(true) returns true.
            if (isLoginOrToLogin(true)) {
                // A null current market is passed to the sheet as an empty string, together with
                // the current mode's type.
                val sheet = AdjustDepositModeBottomSheet.instance(
                    ContractModule.currentTickerCache.coinMarket ?: "",
                    fragment.viewModel.depositModeState.value.type
                )
                sheet.listener = UpdateDepositModeListenerImpl(fragment)
                sheet.show(fragment.childFragmentManager, "deposit_mode")
            }
        }
        Spacer(Modifier.width(8.dp))
        // A null default leverage shows as "1X"; a default of 20 shows "20X". A new
        // LevelClickHandler is built and called with true on each click.
        StateChip("${viewModel.leverageState.value.defaultValue ?: 1}X") { LevelClickHandler(fragment)(true) }
    }
}

@Composable
private fun StateChip(text: String, onClick: () -> Unit) {
    // The border goes on before clickable and padding, so both the outline and the click area
    // include the 8dp by 3dp padding around the text.
    common_title(
        text,
        Modifier
            .border(0.5.dp, lineColor, RoundedCornerShape(2.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = mainTxt,
        style = ComposeAppTheme.typography.txtS12N
    )
}
