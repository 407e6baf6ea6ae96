/*
 * Shows a modal dialog with a message and one confirm button. Both the button and any outside
 * dismiss request call the same onDismiss. The dialog stays on screen as long as it is in
 * composition, so onDismiss must remove it.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white

/** A tip dialog: the text and a confirm button; the button or a tap outside dismisses it. */
@Composable
fun ShowPilotTip(text: String, onDismiss: () -> Unit) {
    // onDismissRequest fires on a back press or a tap outside the card.
    Dialog(onDismissRequest = onDismiss) {
        // The card is 300dp wide with 20dp padding. Its children are centred horizontally, so a
        // short message sits in the middle.
        Column(
            modifier = Modifier
                .width(300.dp)
                .background(white, RoundedCornerShape(10.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // maxLines is set to Int.MAX_VALUE so the message wraps over as many lines as it
            // needs.
            common_title(
                text = text,
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N,
                maxLines = Int.MAX_VALUE
            )
            // This 20dp gap separates the message from the button.
            Spacer(Modifier.height(20.dp))
            // The confirm button is a 40dp pill filling the card's width. Tapping it calls the
            // same onDismiss as a dismiss request, so the caller cannot tell the two apart.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(mainBlue, RoundedCornerShape(20.dp))
                    .clickable(onClick = onDismiss),
                contentAlignment = Alignment.Center
            ) {
                // The label comes from the common R.string.confirm resource and is drawn bold
                // white on the blue pill.
                common_title(text = stringResource(R.string.confirm), color = white, style = ComposeAppTheme.typography.txtS14B)
            }
        }
    }
}
