/*
 * Renders an order's two trigger prices as one line of text inside an AnimatedVisibility content
 * slot. The class is itself the composable lambda, so an instance can be passed directly wherever
 * such content is expected.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat

class AnimatedTriggerPriceText(private val item: ContractEntrustOrderEntity) :
    @Composable ((AnimatedVisibilityScope) -> Unit) {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val assetAmount = (item.profitTriggerPrice ?: "--").assetAmountFormat()
        val liquidationAmount = (item.lessTriggerPrice ?: "--").assetAmountFormat()
        // The profit trigger price goes before the slash and the less trigger price after it. A
        // null price becomes "--" before formatting.
        common_title(
            text = ("$assetAmount/$liquidationAmount"),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS12N
        )
    }
}
