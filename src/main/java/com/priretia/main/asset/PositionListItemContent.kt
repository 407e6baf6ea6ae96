package com.priretia.main.asset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.priretia.main.contract.CurrentPositionItemScream

internal class PositionListItemContent(
    private val fragment: MultipleAssetFragment,
    private val showPilotTipDialog: MutableState<Boolean>,
    private val positionDetailDialog: MutableState<Boolean>,
    private val showStrongClosingTipDialog: MutableState<Boolean>,
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be in range of viewModel.positions. The two tip actions are remembered, so
        // they keep one instance across recompositions. The selection and share handlers are
        // rebuilt on every recomposition.
        CurrentPositionItemScream(
            item = fragment.viewModel.positions[index],
            isAsset = true,
            unitManager = fragment.viewModel.unitManager,
            onPilotTipShow = remember { ShowPilotTipDialogAction(showPilotTipDialog) },
            onPositionClick = PositionSelectedHandler(fragment, positionDetailDialog),
            onStrongClosingClick = remember { ShowStrongClosingTipAction(showStrongClosingTipDialog) },
            onSharePositionClick = PositionShareHandler(fragment),
        )
    }
}
