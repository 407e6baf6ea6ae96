/*
 * Three clickable header labels, each showing a text title with a small indicator icon to its
 * right, laid out in a ConstraintLayout with no ripple indication on click. PullButton flips an
 * open/closed flag and reports it, SortButton steps through SortType values kept in its own
 * remembered state, and NewSortButton works out the next SortType from the value its caller passes
 * in. In all three, the icon is shown only while the button is enabled and appears or disappears
 * with no animation. A caller flag (isClicked or isNormal) is applied to the state on every
 * recomposition.
 */
package com.galvavex.common.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.PullIcon
import com.galvavex.common.ui.SortIcon
import com.galvavex.common.ui.SortType
import com.galvavex.common.ui.common_title

@Composable
fun PullButton(
    modifier: Modifier,
    isClicked: Boolean = false,
    isEnabled: Boolean = true,
    text: String,
    textColor: Color,
    style: TextStyle = ComposeAppTheme.typography.txtS14N,
    onClick: (Boolean) -> Unit
) {
    val clicked = remember {
        mutableStateOf(false)
    }
    // The caller's isClicked is written over the local flag on every recomposition, so a toggle
    // made by a click only lasts until the parent recomposes this button with its own value.
    clicked.value = isClicked

    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on isEnabled and onClick so the lambda is rebuilt when either changes and never calls
    // an old callback; the remembered clicked state object stays the same across rebuilds.
    val clickable = remember(isEnabled, onClick) {
        {
            clicked.value = !clicked.value
            // A click flips the flag even while disabled, but only an enabled button reports it,
            // passing the new value, e.g. false becomes true and onClick(true) is called.
            if (isEnabled) onClick(clicked.value)
        }
    }
    ConstraintLayout(
        modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = clickable
        )
    ) {
        val (titleLabel, pullImage) = createRefs()
        common_title(
            text = text,
            color = textColor,
            style = style,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(titleLabel) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Linking the title's end to the icon's start, and the icon's end to the
                    // parent's end, chains the two horizontally; the sort buttons only pin the
                    // title to the start.
                    end.linkTo(pullImage.start)
                }
        )
        AnimatedVisibility(
            visible = isEnabled,
            modifier = Modifier.constrainAs(pullImage) {
                start.linkTo(titleLabel.end, margin = 3.dp)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            // Reading clicked.value here makes the icon redraw whenever the flag flips.
            PullIcon(
                modifier = Modifier.size(8.dp, 5.dp),
                isClick = clicked.value
            )
        }
    }
}

@Composable
fun SortButton(
    modifier: Modifier,
    text: String,
    textColor: Color,
    sortEnable: Boolean? = true,
    style: TextStyle = ComposeAppTheme.typography.txtS14N,
    isNormal: Boolean,
    onClick: (SortType) -> Unit
) {
    val sortType = remember {
        mutableStateOf(SortType.Normal)
    }
    // While isNormal is true, every recomposition resets the sort state to Normal, whatever
    // earlier clicks chose.
    if (isNormal) {
        sortType.value = SortType.Normal
    }

    val interactionSource = remember { MutableInteractionSource() }
    // sortEnable is nullable and only an exact true counts, so null behaves like false: the click
    // does nothing and the icon is hidden.
    val clickable = remember(sortEnable, onClick) {
        {
            if (sortEnable == true) {
                // Steps to the next constant by ordinal and wraps, e.g. ordinal 2 gives (2 + 1) %
                // 3 = 0, so only the first three SortType constants are ever reached.
                sortType.value = SortType.values()[(sortType.value.ordinal + 1) % 3]
                onClick(sortType.value)
            }
        }
    }
    ConstraintLayout(
        modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = clickable
        )
    ) {
        val (titleLabel, pullImage) = createRefs()
        common_title(
            text = text,
            color = textColor,
            style = style,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(titleLabel) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        )
        AnimatedVisibility(
            visible = sortEnable == true,
            modifier = Modifier.constrainAs(pullImage) {
                start.linkTo(titleLabel.end, margin = 3.dp)
                // The 0.5dp top margin moves the icon slightly down from the vertical centre.
                top.linkTo(parent.top, margin = 0.5f.dp)
                bottom.linkTo(parent.bottom)
            },
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            SortIcon(
                modifier = Modifier.size(7.dp, 10.dp),
                type = sortType.value
            )
        }
    }
}

@Composable
fun NewSortButton(
    modifier: Modifier,
    text: String,
    textColor: Color,
    sortEnable: Boolean? = true,
    style: TextStyle = ComposeAppTheme.typography.txtS14N,
    isNormal: Boolean,
    sortType: SortType = SortType.Normal,
    onClick: (SortType) -> Unit
) {
    // Not remembered: the caller owns the sort state and passes it back in via sortType
    var sortStatus = sortType
    // isNormal takes priority over the sortType passed in.
    if (isNormal) {
        sortStatus = SortType.Normal
    }

    val interactionSource = remember { MutableInteractionSource() }
    ConstraintLayout(
        modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                if (sortEnable == true) {
                    // This changes only the local variable, so the icon does not redraw until the
                    // caller passes a new sortType; a second click before that steps on from the
                    // value already advanced.
                    sortStatus = SortType.values()[(sortStatus.ordinal + 1) % 3]
                    onClick(sortStatus)
                }
            }
        )
    ) {
        val (titleLabel, pullImage) = createRefs()
        common_title(
            text = text,
            color = textColor,
            style = style,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(titleLabel) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        )
        AnimatedVisibility(
            visible = sortEnable == true,
            modifier = Modifier.constrainAs(pullImage) {
                start.linkTo(titleLabel.end, margin = 3.dp)
                top.linkTo(parent.top, margin = 0.5f.dp)
                bottom.linkTo(parent.bottom)
            },
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            // Shows the state this composition started with, not any value a click has moved it to
            // since.
            SortIcon(
                modifier = Modifier.size(7.dp, 10.dp),
                type = sortStatus
            )
        }
    }
}
