package com.priretia.main.contract

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.PullIcon
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.CommonSelectItem
import com.galvavex.common.ui.mainTxt

/**
 * The order-type box of a TP/SL side: the chosen type (limit or market) at the start, a down arrow
 * at the end; a tap opens the type selector. [otherStrategyClick] is for brokers' other strategies
 * ([isCrossBroker]), which these screens don't offer.
 */
@Composable
fun MarketTypeDropDown(
    modifier: Modifier,
    isCrossBroker: Boolean = false,
    marketType: CommonSelectItem,
    onMarketTypeClick: () -> Unit,
    otherStrategyClick: () -> Unit = MarketTypeDropDownEmptyClick(),
) {
    ConstraintLayout(
        modifier.clickable(remember { MutableInteractionSource() }, null,
            onClick = if (isCrossBroker) otherStrategyClick else onMarketTypeClick)
    ) {
        val (label, arrow) = createRefs()
        common_title(
            text = marketType.nameResource?.let { stringResource(it) } ?: "",
            modifier = Modifier.constrainAs(label, MarketTypeDropDownStartConstraint),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS14N
        )
        PullIcon(Modifier.size(8.dp, 5.dp).constrainAs(arrow, MarketTypeDropDownEndConstraint), false)
    }
}
