/*
 * Draws the coin-account row at a given index through the fragment's AssetItem, and a click opens
 * that account's record detail with 1 as the second argument.
 */
package com.priretia.main.asset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.priretia.mvvmhabit.entity.CoinAccountListBean

internal class AssetItemsContent(private val items: List<Any?>,
                                 private val fragment: MultipleAssetFragment) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException for any item that is not a CoinAccountListBean.
        val bean = items[index] as CoinAccountListBean
        fragment.AssetItem(item = bean, onClick = {
            fragment.launchRecordDetail(bean, 1)
        })
    }
}
