/*
 * Builds the white confirm card for a security reset: a wrapping tip text, a checkbox row that
 * shows isCheckProtocol and reports taps to onCheck, and a row with cancel and confirm buttons
 * wired to onCancel and onConfirm. The card keeps no state of its own. The caller owns the checked
 * flag and must recompose with the new value after onCheck, or the icon will not change.
 * ResetSecurityConfirmContent builds a new ResetSecurityConfirmSurface on each call and invokes it
 * right away, so the class only bundles the four inputs for one composition.
 */
package com.evmevex.user.security

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.SelectIcon
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white

/**
 * Holds the caller's callbacks and checked flag, which are read only when invoke runs. onConfirm
 * goes straight to its button, so the card does not check isCheckProtocol before calling it.
 */
private class ResetSecurityConfirmSurface(
    val onCheck: () -> Unit,
    val isCheckProtocol: Boolean,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,

    ) {

    /**
     * Must run in a composable scope, as it does from ResetSecurityConfirmContent. Each call lays
     * out the card from the current field values.
     */
    @Composable
    operator fun invoke() {
        // The positional arguments are modifier, shape and color: a fixed 325dp width, 10dp
        // rounded corners and a white background.
        Surface(
            Modifier.width(325.dp), RoundedCornerShape(10.dp), white
        ) {
            // 20dp padding on each side leaves 325 − 40 = 285dp of inner width, and the button row
            // below fills that width exactly.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(20.dp),
            ) {
                // maxLines = 10 lets the tip wrap over several lines instead of being cut off
                // after the first.
                common_title(
                    text = stringResource(id = com.galvavex.common.R.string.reset_security_confirm_tip),
                    maxLines = 10,
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16N,
                )

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // remember keeps one interaction source for the clickable across
                    // recompositions instead of making a new one each time.
                    val interactionSource = remember { MutableInteractionSource() }

                    // Checkbox without ripple feedback
                    SelectIcon(
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onCheck
                            ), isChecked = isCheckProtocol
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    common_title(
                        text = stringResource(id = com.galvavex.common.R.string.reed_and_know),
                        color = subTxt,
                        style = ComposeAppTheme.typography.txtS12N,
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                // Two 137.5dp buttons plus the 10dp gap give 137.5 × 2 + 10 = 285dp, the card's
                // inner width. Changing either button width or the gap means adjusting the others
                // to keep the row inside the card.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the colors and the callback set this button apart from the confirm
                    // button. buttonColors gets marketIndexBg as the container color, and the
                    // label comes from the shared lambda2 content.
                    OutlinedButton(
                        onClick = onCancel,
                        modifier = Modifier
                            .height(40.dp)
                            .width(137.5.dp),
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(marketIndexBg),
                        content = ComposableSingletonsUnbindApplyActivity.lambda2
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // mainBlue is the container color and lambda3 supplies the content. A tap
                    // calls onConfirm directly.
                    OutlinedButton(
                        onClick = onConfirm,
                        modifier = Modifier
                            .height(40.dp)
                            .width(137.5.dp),
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(mainBlue),
                        content = ComposableSingletonsUnbindApplyActivity.lambda3
                    )
                }

            }
        }
    }
}

/** The confirm dialog's card: protocol check, cancel and confirm. */
@Composable
fun ResetSecurityConfirmContent(onCheck: () -> Unit, isCheckProtocol: Boolean, onCancel: () -> Unit, onConfirm: () -> Unit) =
    ResetSecurityConfirmSurface(onCheck, isCheckProtocol, onCancel, onConfirm)()
