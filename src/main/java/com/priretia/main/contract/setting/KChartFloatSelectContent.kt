/*
 * Renders two option cards inside a ConstraintLayout, one for the bottom float position and one
 * for the top, each with a caption constrained below it. Both cards read floatSiteState, so a
 * change to its value recomposes them. The card whose FloatKChartSite matches gets a mainBlue
 * outline and a checked SelectIcon. Taps go to click-action objects built around the same state,
 * and placement is delegated to constraint objects.
 */
package com.priretia.main.contract.setting

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.SelectIcon
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subWhite
import com.priretia.main.R
import com.priretia.main.contract.FloatKChartSite

/**
 * Two selectable cards (bottom / top) for choosing where the floating K-chart is placed,
 * each with a caption below it.
 */
@Composable
internal fun ConstraintLayoutScope.KChartFloatSelectContent(
    floatSiteState: MutableState<FloatKChartSite>
) {
    // All four references come from one createRefs call. The two named ...SelectIcon are attached
    // to the captions further down, while the SelectIcon composables are positioned by their
    // Column.
    val (leftBox, leftSelectIcon, rightBox, rightSelectIcon) = createRefs()
    // The unselected outline is subWhite, the same colour as the fill, so only the selected card
    // shows a visible border. Setting indication = null removes the press ripple. The remembered
    // action has no key, so it stays bound to the first floatSiteState passed in.
    Column(
        modifier = Modifier.size(135.dp, 205.dp).constrainAs(leftBox, KChartBottomBoxConstraints)
            .border(
                border = BorderStroke(
                    0.5.dp,
                    color = if (floatSiteState.value == FloatKChartSite.BottomFloat) mainBlue else subWhite
                ),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                remember { MutableInteractionSource() },
                indication = null,
                onClick = remember { KChartBottomClickAction(floatSiteState) }
            )
            .background(subWhite, shape = RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Vertical budget inside the 205dp card: 10 padding + 164 image + 8 padding + 15 icon =
        // 197dp, which leaves 8dp below the icon.
        Image(
            painter = painterResource(id = R.mipmap.ic_kchart_bottom),
            contentDescription = "left",
            modifier = Modifier
                .padding(top = 10.dp)
                .size(115.dp, 164.dp),
        )
        SelectIcon(
            Modifier
                .padding(top = 8.dp)
                .size(15.dp), checked = floatSiteState.value == FloatKChartSite.BottomFloat
        )
    }
    // The constraint is keyed on leftBox, so the caption's constraint object is rebuilt only if
    // that reference changes.
    common_title(
        modifier = Modifier.constrainAs(leftSelectIcon, remember(leftBox) {
            KChartBottomLabelConstraints(leftBox)
        }),
        title = stringResource(R.string.k_chart_bottom),
        txtColor = mainTxt,
        txtStyle = ComposeAppTheme.typography.txtS16N
    )
    // Mirror of the bottom card, tied to FloatKChartSite.TopFloat and KChartTopClickAction.
    Column(
        modifier = Modifier.size(135.dp, 205.dp).constrainAs(rightBox, KChartTopBoxConstraints)
            .border(
                border = BorderStroke(
                    0.5.dp,
                    color = if (floatSiteState.value == FloatKChartSite.TopFloat) mainBlue else subWhite
                ),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                remember { MutableInteractionSource() },
                indication = null,
                onClick = remember { KChartTopClickAction(floatSiteState) }
            )
            .background(subWhite, shape = RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.mipmap.ic_kchart_top),
            contentDescription = "right",
            modifier = Modifier
                .padding(top = 10.dp)
                .size(115.dp, 164.dp)
        )
        SelectIcon(
            Modifier
                .padding(top = 8.dp)
                .size(15.dp),
            checked = floatSiteState.value == FloatKChartSite.TopFloat
        )
    }
    // Caption under the top card, with its constraint remembered against rightBox in the same way
    // as the left caption.
    common_title(
        modifier = Modifier.constrainAs(rightSelectIcon, remember(rightBox) { KChartTopLabelConstraints(rightBox) }),
        title = stringResource(R.string.k_chart_top),
        txtColor = mainTxt,
        txtStyle = ComposeAppTheme.typography.txtS16N
    )
}
