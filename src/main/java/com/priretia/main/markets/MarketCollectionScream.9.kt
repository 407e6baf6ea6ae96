package com.priretia.main.markets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.white
import kotlinx.coroutines.delay

// Countdown shown as days, hours, minutes and seconds. Once a second it lowers the view model's
// remaining seconds for this index; when they reach zero it calls onRefresh and stops.
@Composable
fun TimeDownView(index: Int, viewModel: MarketContractsViewModel, onRefresh: () -> Unit){
    var dayText by remember { mutableStateOf("") }
    var minuteText by remember { mutableStateOf("") }
    var hourText by remember { mutableStateOf("") }
    var secondText by remember { mutableStateOf("") }

    // Keyed on Unit, so the loop starts once per entry into composition and is not restarted when
    // index or viewModel change.
    LaunchedEffect(Unit) {
        // A negative count marks a countdown that has already finished and refreshed, so no timer
        // runs for it.
        if (viewModel.getRemainSecond(index) < 0){
            return@LaunchedEffect
        }
        // The first tick waits a full second so the starting value stays on screen for that
        // second.
        delay(1000)
        do {
            var second = viewModel.getRemainSecond(index)
            if (viewModel.getRemainSecond(index) > 0){
                // Each tick lowers the count by one, e.g. 1 becomes 0. The zero is shown for a
                // second, and only the next tick calls onRefresh.
                viewModel.setRemainSecond(index, --second)
            }else{
                // onRefresh runs once per countdown because the count is set to -1 right after,
                // which ends this loop and makes later launches return early.
                onRefresh()
                viewModel.setRemainSecond(index, -1)
            }
            // The loop ends only once the count is negative, that is, after onRefresh has run.
            if (viewModel.getRemainSecond(index) < 0){
                break
            }
            delay(1000)
        }while (true)
    }

    // Derived from total seconds, e.g. 93784 gives 1 day, 02 hours, 03 minutes and 04 seconds.
    dayText = String.format("%d",  viewModel.getRemainSecond(index) / 86400)
    hourText = String.format("%02d", viewModel.getRemainSecond(index) / 3600 % 24)
    minuteText = String.format("%02d", viewModel.getRemainSecond(index) / 60 % 60)
    secondText = String.format("%02d", viewModel.getRemainSecond(index) % 60)

    Row(
        modifier = Modifier.height(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // The day box and its colon are shown only while at least one full day remains.
        AnimatedVisibility(
            visible = dayText.isNotEmpty() && dayText != "0",
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            Row (
                Modifier
                    .fillMaxHeight()
                    .wrapContentWidth(),
            ) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .border(0.5.dp, color = mainBlue, RoundedCornerShape(2.dp)),
                    contentAlignment = Alignment.Center
                ){
                    common_title(
                        text = dayText +"D",
                        TColor = mainBlue,
                        font = ComposeAppTheme.typography.txtS12N
                    )
                }
                common_title(
                    text = ":",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    TColor = mainBlue,
                    font = ComposeAppTheme.typography.txtS12N
                )
            }
        }

        Box(
            modifier = Modifier
                .size(24.dp)
                .background(mainBlue, RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.Center
        ){
            common_title(
                text = hourText,
                TColor = white,
                font = ComposeAppTheme.typography.txtS12N
            )
        }
        common_title(
            text = ":",
            modifier = Modifier.padding(horizontal = 4.dp),
            TColor = mainBlue,
            font = ComposeAppTheme.typography.txtS12N
        )
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(mainBlue, RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.Center
        ){
            common_title(
                text = minuteText,
                TColor = white,
                font = ComposeAppTheme.typography.txtS12N
            )
        }
        common_title(
            text = ":",
            modifier = Modifier.padding(horizontal = 4.dp),
            TColor = mainBlue,
            font = ComposeAppTheme.typography.txtS12N
        )
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(mainBlue, RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.Center
        ){
            common_title(
                text = secondText,
                TColor = white,
                font = ComposeAppTheme.typography.txtS12N
            )
        }
    }
}
