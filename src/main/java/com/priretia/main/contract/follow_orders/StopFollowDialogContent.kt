/*
 * Draws the body of the stop-follow dialog: a title, a confirmation message, and a row with cancel
 * and confirm buttons. The class holds the two callbacks and renders when invoke() is called, so
 * it must be called from a composable scope such as StopFollowDialogSurface's content. Each button
 * wraps its callback in a clickDelay handler, remembered per callback, so a new handler is built
 * only when that lambda changes.
 */
package com.priretia.main.contract.follow_orders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import com.priretia.main.R

/**
 * Callers pass plain actions; the button handlers add the clickDelay wrapping themselves.
 */
internal class StopFollowDialogContent(
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
        ) {
            common_title(
                text = stringResource(id = R.string.stop_follow),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS20B
            )
            Spacer(modifier = Modifier.height(14.dp))
            // The message gets an extra 10dp horizontal inset beyond the column padding, so it
            // sits narrower than the title.
            common_title(
                text = stringResource(id = R.string.stop_follow_confirm),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16N, modifier = Modifier.padding(horizontal = 10.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // remember keyed on onCancel keeps one handler across recompositions until a
                // different onCancel arrives. With buttonColors and no border, the outlined button
                // shows as a filled pill. Two 137.5dp buttons plus the 10dp spacer make 285dp,
                // which is the 325dp surface minus 2 × 20dp padding.
                OutlinedButton(
                    onClick = remember(onCancel) { StopFollowDialogCancelClick(onCancel) },
                    modifier = Modifier
                        .height(40.dp)
                        .width(137.5.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = marketIndexBg
                    ),
                    shape = RoundedCornerShape(20.dp),
                    border = null,
                ) {
                    Text(text = stringResource(id = R.string.cancel))
                }

                Spacer(modifier = Modifier.width(10.dp))

                // Confirm uses the same sizing and remembering, with mainBlue as its fill to set
                // it apart from cancel.
                OutlinedButton(
                    onClick = remember(onConfirm) { StopFollowDialogConfirmClick(onConfirm) },
                    modifier = Modifier
                        .height(40.dp)
                        .width(137.5.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = mainBlue
                    ),
                    shape = RoundedCornerShape(20.dp),
                    border = null,
                ) {
                    Text(text = stringResource(id = R.string.confirm))
                }
            }
        }
    }

}
