/*
 * Draws the stop-profit and stop-loss section of the order detail as content for an
 * AnimatedVisibility block. It stacks a spacer, a wide divider band, a header row with the section
 * title and a thin rule, then the two trigger-price lines. Each price line reads the activity's
 * orderItem and is shown only when its field is a non-null, non-empty string. Both lines appear
 * and vanish instantly because their enter and exit transitions are None.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subWhite
import com.priretia.main.R

class ProfitLossTriggerContent(private val activity : ContractOrderDetailActivity) : @Composable
 (AnimatedVisibilityScope) -> Unit{
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(13.5.dp))
            // The modifier sets this divider to 10dp high, so it shows as a filled band that parts
            // this section from the content above.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp),
                color = subWhite,
            )

            // A fixed 50dp row keeps the title vertically centred and starting 15dp in from the
            // left edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                common_title(
                    text = stringResource(R.string.stop_profit_loss),
                    modifier = Modifier.padding(start = 15.dp),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS14B
                )
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = lineColor50P,
            )
            Spacer(modifier = Modifier.height(10.5.dp))
            // A null orderItem or a null price gives null == true, which is false, so the line is
            // hidden, and an empty string hides it too.
            AnimatedVisibility(
                visible = activity.orderItem?.profitTriggerPrice?.isNotEmpty() == true,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                // The !! depends on the visibility condition above having found orderItem
                // non-null.
                ProfitTriggerPriceText(activity.orderItem!!).invoke(this)
            }

            AnimatedVisibility(
                visible = activity.orderItem?.lessTriggerPrice?.isNotEmpty() == true,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                // The same non-null reasoning as the profit line applies here, using
                // lessTriggerPrice.
                LessTriggerPriceText(activity.orderItem!!).invoke(this)
            }
            Spacer(modifier = Modifier.height(8.5.dp))
        }
    }

}
