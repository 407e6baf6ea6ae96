package com.priretia.main.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subWhite
import com.priretia.mvvmhabit.entity.TickersEntity

// A single pre-release coin row: icon, title, a countdown while time remains,
// and a click that routes to trading.
@Composable
fun PreReleaseItemScream(
    index: Int,
    item: TickersEntity,
    viewModel: MarketContractsViewModel,
    onRouterTrade: (String) -> Unit,
    onRefresh: () -> Unit,
) {

    // Null when coinMarket is null; the click still routes, passing an empty string.
    val coinMarkets = item.coinMarket?.split('/')
    // Remembered so the same source survives recomposition. With indication null, clicks show no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .background(subWhite)
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .height(50.dp)
            .clickable(
                indication = null,
                interactionSource = interactionSource
            ) { onRouterTrade(item.coinMarket ?: "") },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or failing icon URL falls back to the default coin image.
        AsyncImage(
            model = item.iconUrl,
            contentDescription = "coin",
            modifier = Modifier
                .size(20.dp, 20.dp)
                .clip(RoundedCornerShape(10.dp)),
            placeholder = painterResource(com.galvavex.common.R.mipmap.ic_coin_default),
            error = painterResource(com.galvavex.common.R.mipmap.ic_coin_default)
        )
        // Shows only the part before the first '/'. A market with no '/' (one part) or a null
        // market gets an empty title, e.g. "BTC/USDT" shows "BTC".
        common_title(
            text = if (coinMarkets != null && coinMarkets.size > 1) coinMarkets[0] else "",
            modifier = Modifier.padding(start = 6.dp),
            fontStyle = ComposeAppTheme.typography.txtS14B,
            color = mainTxt
        )
        // Takes the free width so the countdown sits at the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // The countdown is only added while the remaining seconds for this index are above zero.
        // At zero or below, the row ends at the spacer.
        if (viewModel.getRemainSecond(index) > 0) {
            TimeDownView(index, viewModel) { onRefresh() }
        }
    }
}
