/*
 * Settings rows in two forms, sharing the 54dp height and 15dp side padding. One row opens
 * something, with a title, an optional value and an arrow. The other row shows a switch.
 * SettingSwitch holds no state of its own: it only draws the value it is given and reports the
 * flipped value. The caller's onClick must change that value before the row updates.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white

/** A settings row that opens something: title, optional current value and an arrow. */
@Composable
fun SettingItem(title: String, desc1: String? = null, onClick: () -> Unit) {
    // The whole row is clickable without a ripple, and the padding sits inside the clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        common_title(text = title, color = mainTxt, style = ComposeAppTheme.typography.txtS14N)
        // The weighted spacer takes all remaining width, which pushes the optional value and the
        // arrow to the end.
        Spacer(Modifier.weight(1f))
        // When desc1 is null, both the value and its 6dp gap are left out, so the arrow moves next
        // to the spacer.
        if (desc1 != null) {
            common_title(text = desc1, color = subTxt, style = ComposeAppTheme.typography.txtS14N)
            Spacer(Modifier.width(6.dp))
        }
        // The 12dp arrow has no content description.
        Image(painter = painterResource(R.mipmap.ic_right_arrow), contentDescription = null, modifier = Modifier.size(12.dp))
    }
}

/**
 * A settings row with a switch. The switch shows [checked]; a tap anywhere calls onClick and the
 * caller flips its state.
 */
@Composable
fun SettingItem(title: String, checked: Boolean, showDivider: Boolean, onClick: () -> Unit) {
    // The Column stacks the optional divider under the 54dp row.
    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title takes the remaining width, which keeps the switch pinned to the end even
            // for long titles.
            common_title(text = title, modifier = Modifier.weight(1f), color = mainTxt, style = ComposeAppTheme.typography.txtS14N)
            // The switch's proposed value is ignored, and the caller flips its own state. A tap on
            // the switch is taken by the switch's own clickable, so onClick runs once whether the
            // row or the switch is tapped.
            SettingSwitch(value = checked, onValueChange = { onClick() })
        }
        // The divider is inset 15dp on both sides, to line up with the row's padding.
        if (showDivider) {
            HorizontalDivider(Modifier.padding(horizontal = 15.dp), thickness = 0.5.dp, color = lineColor50P)
        }
    }
}

/** A small on/off switch: blue track when on, grey when off, white knob. */
@Composable
fun SettingSwitch(
    value: Boolean,
    width: Dp = 40.dp,
    height: Dp = 24.dp,
    onValueChange: (Boolean) -> Unit,
    enabled: Boolean = true
) {
    // The knob leaves a 2dp margin above and below. At the default 24dp height it is 20dp.
    val knob = height - 4.dp
    // The knob slides with animation, keeping a 2dp margin on each side. At the defaults it ends
    // at 40 - 20 - 2 = 18dp when on and at 2dp when off.
    val offset by animateDpAsState(if (value) width - knob - 2.dp else 2.dp, label = "switch")
    // The track is a CircleShape pill. A tap reports !value and changes nothing here. With enabled
    // false the tap is ignored but the colours stay the same.
    Box(
        modifier = Modifier
            .size(width, height)
            .background(if (value) mainBlue else marketIndexBg, CircleShape)
            .clickable(
                enabled = enabled,
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onValueChange(!value) },
        contentAlignment = Alignment.CenterStart
    ) {
        // The knob is a white circle placed by the animated offset from the start edge.
        Box(
            Modifier
                .offset(x = offset)
                .size(knob)
                .background(white, CircleShape)
        )
    }
}
