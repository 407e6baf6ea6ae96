package com.priretia.main.asset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.priretia.mvvmhabit.entity.CoinAccountListBean

internal class FinancialAssetItemsContent(private val items: List<Any?>,
                                          private val fragment: MultipleAssetFragment) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Every item must be a CoinAccountListBean, or this cast throws. Unlike the asset rows, no
        // click action is passed.
        val bean = items[index] as CoinAccountListBean
        fragment.FinancialAssetItem(bean = bean)
    }
}
