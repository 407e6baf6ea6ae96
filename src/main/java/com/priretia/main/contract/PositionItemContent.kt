/*
 * Renders one position row by taking the entity at the item index and passing it to
 * CurrentPositionItemScream. The row also gets the view model's unit manager and one callback
 * object per action. Each callback is built from the fragment, one of the dialog states, or both.
 * Only the pilot-tip and strong-closing-tip callbacks are remembered across recompositions. The
 * others are created anew on each composition.
 */
package com.priretia.main.contract

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

internal class PositionItemContent(
    private val items: List<ContractKeepPositionEntity>,
    private val fragment: ContractFragment,
    private val showPilotTipDialogState: MutableState<Boolean>,
    private val positionDetailDialogState: MutableState<Boolean>,
    private val showStrongClosingTipDialogState: MutableState<Boolean>,
    private val showClosePositionQuicklyDialogState: MutableState<Boolean>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        with(itemScope) {
            // The index is in range because the list was registered with count equal to
            // items.size.
            val item = items[index]

            CurrentPositionItemScream(
                entity = item,
                unitManager = fragment.viewModel.unitManager,
                closePositionTypeChange = PositionCallback1(fragment),
                showPilotTip = remember { PositionCallback2(showPilotTipDialogState) },
                switchPositionType = PositionCallback3(fragment),
                showPositionDetail = PositionCallback4(
                    fragment, positionDetailDialogState
                ),
                showStrongTip = remember { PositionCallback5(showStrongClosingTipDialogState) },
                showClosePositionQuickly = PositionCallback6(
                    fragment, showClosePositionQuicklyDialogState
                ),
                floatAdd = PositionCallback7(fragment),
                floatSub = PositionCallback8(fragment),
                updateFloat = PositionCallback9(fragment),
                updateStopWin = PositionCallback10(fragment),
            )
        }
    }
}
