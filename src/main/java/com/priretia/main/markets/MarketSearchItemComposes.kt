/*
 * Draws the header row for one search result section, a white, full-width, 35dp-high
 * ConstraintLayout with the section's title text pinned to the start edge and a small arrow image
 * pinned to the end edge. Both children are centred vertically inside the row.
 */
package com.priretia.main.markets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.galvavex.common.R
import com.galvavex.common.ui.white

@Composable
fun MarketSearchHeaderItem(type: SearchCoinType) {
    ConstraintLayout(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .height(35.dp)
            .clickable(
                remember {
                    MutableInteractionSource()
                },
                null,
            ) {

            }) {
        // Both references come from one createRefs call, and each is bound to exactly one child
        // through constrainAs below.
        val (titleTv, iconImg) = createRefs()
        Text(
            text = stringResource(id = type.res), modifier = Modifier.constrainAs(titleTv) {
                start.linkTo(parent.start)
                // Linking both top and bottom to the parent centres the title vertically within
                // the 35dp height.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            })
        Image(
            painter = painterResource(id = R.drawable.arrow_end),
            contentDescription = "",
            modifier = Modifier
                .size(6.dp, 10.dp)
                .constrainAs(iconImg) {
                    // The arrow sits at the end edge, inside the 15dp horizontal padding, with the
                    // same vertical centring as the title.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                })
    }
}
