/*
 * Two composables each draw a 15 dp tappable check icon beside text, and report every toggle to
 * the caller through onCheckedClick. ProtocolView builds styled text whose protocol part opens a
 * route when tapped, and resyncs its check state from isChecked on each recomposition.
 * DoubleConfirmView keeps its check state purely local, starting unchecked, beside a fixed string
 * resource.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.ProtocolIcon
import com.galvavex.common.ui.clickable_common_text
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.subTxt

@Composable
fun ProtocolView(
    modifier: Modifier,
    isChecked: Boolean = false,
    style: TextStyle,
    commonTxtColor: Color,
    txt: String,
    protocolTxt: String,
    onCheckedClick: ((Boolean) -> Unit),
    onRouteClick: () -> Unit
) {
    // Only protocolTxt is annotated, so with a 10-character txt and a 5-character protocolTxt,
    // offsets 10 to 14 carry the annotation and offsets 0 to 9 do not.
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = commonTxtColor)) {
            append(txt)
        }
        // The "detail" annotation marks the protocol text as the tappable part
        pushStringAnnotation("detail", "")
        withStyle(SpanStyle(color = mainBlue)) {
            append(protocolTxt)
        }
        pop()
    }
    // Local state lets the icon flip at once on tap, but the next line resets it to isChecked on
    // every recomposition, so the caller's value wins whenever this recomposes.
    var checked by remember { mutableStateOf(false) }
    checked = isChecked
    Row(modifier, verticalAlignment = Alignment.Top) {
        ProtocolIcon(
            Modifier
                .size(15.dp)
                .clickable {
                    // The value is flipped first, so the callback receives the new state.
                    checked = !checked
                    onCheckedClick(checked)
                }, isChecked = checked
        )
        Spacer(Modifier.width(7.dp))
        // Int.MAX_VALUE lines with visible overflow lets long text wrap in full.
        clickable_common_text(
            annotatedString,
            Modifier,
            TextOverflow.Visible,
            Int.MAX_VALUE,
            style = style, onClick = { offset ->
                annotatedString.getStringAnnotations("detail", offset, offset)
                    .firstOrNull()
                    ?.let {
                        onRouteClick()
                    }
            }
        )
    }
}

@Composable
fun DoubleConfirmView(
    modifier: Modifier,
    onCheckedClick: ((Boolean) -> Unit)
) {
    var checked by remember { mutableStateOf(false) }
    Row(modifier, verticalAlignment = Alignment.Top) {
        ProtocolIcon(
            Modifier
                .padding(top = 2.dp)
                .size(15.dp)
                .clickable {
                    checked = !checked
                    onCheckedClick(checked)
                }, isChecked = checked
        )
        Spacer(Modifier.width(7.dp))
        common_title(
            stringResource(R.string.no_tip_preference_setting),
            Modifier,
            null, TextOverflow.Visible, Int.MAX_VALUE,
            subTxt,
            style = ComposeAppTheme.typography.txtS12N
        )
    }
}
