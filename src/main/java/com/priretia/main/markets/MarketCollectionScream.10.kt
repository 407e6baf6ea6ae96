package com.priretia.main.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.initMarketChangeColor
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.clickDelay

/**
 * Fixed 42dp row. The whole row is clickable with no ripple, since indication is null.
 */
@Composable
fun RankItemScream(
    item: TickersEntity,
    onCoinMarketClick: (String) -> Unit
) {
/**
 * 行情排行榜行
 */
    ConstraintLayout(
        modifier = Modifier
            .height(42.dp)
            .fillMaxWidth()
            .background(white)
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = {
                    clickDelay {
                        // A null coinMarket still fires the callback, with an empty string. The
                        // call runs inside clickDelay.
                        onCoinMarketClick(item.coinMarket ?: "")
                    }

                }
            )
    ) {
        val (icon, coin, thumb, rate) = createRefs()
        val img = item.iconUrl
        val list = item.coinMarket?.split('/')
        AsyncImage(
            model = img,
            contentDescription = "coin",
            error = painterResource(R.mipmap.ic_coin_default),
            placeholder = painterResource(R.mipmap.ic_coin_default),
            modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .constrainAs(icon) {
                    // Linking top and bottom to the parent centres the icon vertically.
                    start.linkTo(parent.start, 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        )
        // Shows only the base asset: "BTC/USDT" splits to ["BTC", "USDT"] and yields "BTC". A null
        // market or one without '/' gives an empty label.
        common_title(
            modifier = Modifier
                .constrainAs(coin) {
                    start.linkTo(icon.end, 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            text = if ((list?.size ?: 0) > 1) list!![0] else "",
            textColor = mainTxt,
            textFont = ComposeAppTheme.typography.txtS14B
        )
        // Linked to both parent edges, so the price is centred horizontally. The rate below is
        // centred the same way with 5dp margins.
        common_title(
            modifier = Modifier
                .constrainAs(thumb) {
                    start.linkTo(parent.start, margin = 10.dp)
                    end.linkTo(parent.end, margin = 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            text = assetAmountFormat(item.lastPrice ?: ""),
            textColor = mainTxt,
            textFont = ComposeAppTheme.typography.txtS14B
        )
        // rangeAbility is multiplied by 100 before formatting, so 0.0235 is passed as 2.35. The
        // colour call gets the unscaled value.
        common_title(
            modifier = Modifier
                .constrainAs(rate) {
                    start.linkTo(parent.start, margin = 5.dp)
                    end.linkTo(parent.end, margin = 5.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            text = item.toPercentage(item.rangeAbility * 100),
            textColor = initMarketChangeColor(item.rangeAbility),
            textFont = ComposeAppTheme.typography.txtS14B
        )
    }
}
