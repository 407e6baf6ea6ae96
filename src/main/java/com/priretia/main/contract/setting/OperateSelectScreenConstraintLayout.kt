/*
 * Draws two side-by-side selectable cards, each with an image and a selection icon, and a title
 * under each card, to choose between the left and right operate types held in a shared
 * MutableState. A card's border turns mainBlue and its SelectIcon shows as selected only while the
 * state matches that card's type. A tap on a card runs an action object built from the same state.
 * invoke records the scope's helper hash before resetting and creating refs, then calls
 * onHelpersChanged if the hash differs at the end.
 */
package com.priretia.main.contract.setting

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import com.priretia.main.contract.LeftRightOperateType

/**
 * ConstraintLayout content of the operate select screen: a selectable card and a title
 * for the left and for the right operating mode.
 */
private class OperateSelectScreenConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val leftRightType: MutableState<LeftRightOperateType>,
    private val changed: Int
) {
    @Composable
    operator fun invoke(): Unit = with(scope) {
        // Captured before reset so that the check at the end can tell whether this composition
        // changed the scope's helpers.
        val hash = scope.helpersHashCode
        // Clears the scope's earlier state so the refs below are created afresh on each
        // composition.
        scope.reset()
        // Destructured in order as the left card, its title, the right card and its title; each
        // title's constraint is built from its card's ref.
        val (leftImg, leftTitle, rightImg, rightTitle) = scope.createRefs()
        // The border colour is subWhite, the same as the background, unless LeftOperate is
        // selected, so only the chosen card shows a visible edge. Because indication is null, the
        // click shows no ripple.
        Column(
            modifier = Modifier
                .size(135.dp, 205.dp)
                .constrainAs(
                    ref = leftImg,
                    constrainBlock = LeftOperateConstraint
                )
                .border(
                    BorderStroke(
                        width = 0.5.dp,
                        color = if (leftRightType.value == LeftRightOperateType.LeftOperate) mainBlue else subWhite
                    ),
                    shape = RoundedCornerShape(4.dp)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember { OperateSelectLeftAction(leftRightType) }
                )
                .background(
                    color = subWhite,
                    shape = RoundedCornerShape(4.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Vertical content adds up to 15 + 130 + 37 + 15 = 197 dp inside the 205 dp card.
            Image(
                painter = painterResource(id = R.mipmap.ic_left_operate),
                modifier = Modifier
                    .padding(top = 15.dp)
                    .size(115.dp, 130.dp),
                contentDescription = "left"
            )
            // Its selected flag reads the same state as the border, so the icon and the border
            // always agree.
            SelectIcon(
                modifier = Modifier
                    .padding(top = 37.dp)
                    .size(15.dp),
                selected = leftRightType.value == LeftRightOperateType.LeftOperate
            )
        }
        // The action passed to the card's clickable is remembered without a key, so the same
        // object stays in place across recompositions.
        common_title(
            text = stringResource(id = R.string.left_book_order),
            modifier = Modifier.constrainAs(
                ref = leftTitle,
                constrainBlock = remember(leftImg) {
                    // Keyed on leftImg, so the constraint object is rebuilt only when that
                    // reference changes.
                    OperateSelectTitleConstraint(leftImg)
                }
            ),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS16N,
        )
        // Mirrors the left card, but with RightOperate, its own constraint object and
        // OperateSelectRightAction.
        Column(
            modifier = Modifier
                .size(135.dp, 205.dp)
                .constrainAs(
                    ref = rightImg,
                    constrainBlock = RightOperateConstraint
                )
                .border(
                    BorderStroke(
                        width = 0.5.dp,
                        color = if (leftRightType.value == LeftRightOperateType.RightOperate) mainBlue else subWhite
                    ),
                    shape = RoundedCornerShape(4.dp)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember { OperateSelectRightAction(leftRightType) }
                )
                .background(
                    color = subWhite,
                    shape = RoundedCornerShape(4.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Same 115×130 dp size and 15 dp top padding as the left image, so both cards line up.
            Image(
                painter = painterResource(id = R.mipmap.ic_right_operate),
                modifier = Modifier
                    .padding(top = 15.dp)
                    .size(115.dp, 130.dp),
                contentDescription = "right"
            )
            SelectIcon(
                modifier = Modifier
                    .padding(top = 37.dp)
                    .size(15.dp),
                selected = leftRightType.value == LeftRightOperateType.RightOperate
            )
        }
        common_title(
            text = stringResource(id = R.string.right_book_order),
            modifier = Modifier.constrainAs(
                ref = rightTitle,
                constrainBlock = remember(rightImg) {
                    // The right title uses its own constraint class, not
                    // OperateSelectTitleConstraint.
                    OperateSelectRightTitleConstraint(rightImg)
                }),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS16N,
        )
        // Tell the layout to re-measure when helpers changed during this composition
        if (scope.helpersHashCode != hash) {
            // Lets the enclosing layout measure again with the helpers this pass produced.
            onHelpersChanged()
        }
    }
}
