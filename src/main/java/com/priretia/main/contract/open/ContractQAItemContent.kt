package com.priretia.main.contract.open

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Item content of the question list: renders the question at the given index.
internal class ContractQAItemContent(activity: OpenContractActivity) {
    private val activity: OpenContractActivity

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be within viewModel.list, or the lookup throws; reading the list here
        // recomposes items when it is replaced.
        activity.QAItem(activity.viewModel.list[index], index)
    }

    init {
        this.activity = activity
    }
}
