package com.priretia.main.markets

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.initMarketChangeColor
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.priretia.mvvmhabit.utils.clickDelay

/**
 * Plate card showing the plate name, its change, and the first symbol part with that symbol's
 * change.
 */
@Composable
fun PlateItemScream(item: PlateDetailInfo, onPlateClick: (Int) -> Unit){
    // The border comes before the padding, so it sits on the outer edge of the fixed 109x79 card
    // and the content is inset inside it.
    val cardModifier = Modifier
        .size(109.dp, 79.dp)
        .border(0.5.dp, lineColor50P, RoundedCornerShape(4.dp))
        .padding(horizontal = 10.dp, vertical = 8.5.dp)
    // The interaction source is remembered so it survives recomposition, and with no indication
    // the card shows no press ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = cardModifier
            .clickable(
                indication = null,
                interactionSource = interactionSource
            ) {
                clickDelay {
                    plateItemScreamClick(onPlateClick, item)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A symbol without "/" yields one part, and a null symbol yields null, so in both cases
        // the row below shows an empty name.
        val symbols = item.symbol?.split("/")
        common_title(
            item.plateName?:"",
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS13B
        )
        // rangeAbility is held as a fraction and scaled by 100 before formatting, so 0.0123 is
        // passed as 1.23. A null range falls back to 0.0 for both the text and the change color.
        common_title(
            item.toPercentage((item.rangeAbility?:0.0) * 100),
            color = initMarketChangeColor(item.rangeAbility?:0.0),
            style = ComposeAppTheme.typography.txtS16B
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier,
        ) {
            // First part of a "A/B" symbol, only when the symbol has more than one part
            common_title(
                if(symbols!= null && symbols.size > 1) symbols[0] else "",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS10N
            )
            Spacer(modifier = Modifier.width(3.dp))

            // symbolRangeAbility follows the same fraction-times-100 rule and null fallback as the
            // plate change above.
            common_title(
                item.toPercentage((item.symbolRangeAbility?:0.0) * 100),
                color = initMarketChangeColor(item.symbolRangeAbility?:0.0),
                style = ComposeAppTheme.typography.txtS10N
            )
        }
    }
}
