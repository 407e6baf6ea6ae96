/*
 * Builds the selectable cards used by the preference sheets and maps each preference enum to the
 * string resources those cards show. OptionItem draws a picture beside a CheckItem, which stacks a
 * title over a description and ends in a check mark. The caller owns the checked flag and the
 * click handler, so a card only shows state and reports taps. The extension properties give each
 * enum value a title resource and a description resource.
 */
package com.priretia.main.contract.setting

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.MainBlue
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.SelectIcon
import com.galvavex.common.ui.SubTxt
import com.galvavex.common.ui.SubWhite
import com.galvavex.common.ui.common_title
import com.priretia.main.R
import com.priretia.main.contract.FloatKChartSite
import com.priretia.main.contract.LeftRightOperateType
import com.priretia.main.contract.PositionMode

/** A selectable card of a preference sheet: picture, title, description and a check mark. */
@Composable
fun OptionItem(
    positionResId: Int,
    title: String,
    desc: String,
    tag: String,
    checked: Boolean,
    onChecked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The first padding is an outer margin that stays outside the
    // background, the border and the tap area, and the last padding insets the content inside
    // them. The border only stands out when the card is checked, because otherwise it has the same
    // colour as the background. Taps show no ripple.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .background(SubWhite, RoundedCornerShape(4.dp))
            .border(0.5.dp, if (checked) MainBlue else SubWhite, RoundedCornerShape(4.dp))
            .clickable(remember { MutableInteractionSource() }, indication = null, onClick = onChecked)
            .padding(15.dp)
    ) {
        Image(painterResource(positionResId), contentDescription = tag, modifier = Modifier.size(40.dp))
        // The weight gives the text all the width left after the 40dp picture. The 10dp start
        // padding adds to CheckItem's own 15dp, so the text starts 25dp after the picture.
        CheckItem(title, desc, checked, Modifier.weight(1f).padding(start = 10.dp))
    }
}

/** Title and description with a check mark at the end. */
@Composable
fun CheckItem(title: String, content: String, checked: Boolean, modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier.padding(horizontal = 15.dp)) {
        // The weighted column takes all the free width, which pushes the check mark to the row's
        // end.
        Column(Modifier.weight(1f)) {
            common_title(text = title, color = MainTxt, style = ComposeAppTheme.typography.txtS16N)
            // Longer descriptions are cut off after three lines.
            common_title(text = content, color = SubTxt, style = ComposeAppTheme.typography.txtS12N, maxLines = 3)
        }
        SelectIcon(Modifier.size(15.dp), isChecked = checked)
    }
}

/** Name and explanation of each position mode, as the preference sheets show them. */
@get:StringRes
val PositionMode.title: Int
    get() = if (this == PositionMode.ClosePosition) R.string.close_position_mode else R.string.divide_position

/**
 * Any value other than ClosePosition gets the divide-position description, as with the title
 * above.
 */
@get:StringRes
val PositionMode.desc: Int
    get() = if (this == PositionMode.ClosePosition) R.string.close_position_mode_desc else R.string.divide_position_desc

/**
 * Any value other than LeftOperate maps to the right-book strings, both here and in desc below.
 */
@get:StringRes
val LeftRightOperateType.title: Int
    get() = if (this == LeftRightOperateType.LeftOperate) R.string.left_book_order else R.string.right_book_order

@get:StringRes
val LeftRightOperateType.desc: Int
    get() = if (this == LeftRightOperateType.LeftOperate) R.string.left_book_order_desc else R.string.right_book_order_desc

/**
 * Any value other than BottomFloat maps to the top-chart strings, both here and in desc below.
 */
@get:StringRes
val FloatKChartSite.title: Int
    get() = if (this == FloatKChartSite.BottomFloat) R.string.k_chart_bottom else R.string.k_chart_top

@get:StringRes
val FloatKChartSite.desc: Int
    get() = if (this == FloatKChartSite.BottomFloat) R.string.k_chart_bottom_desc else R.string.k_chart_top_desc
