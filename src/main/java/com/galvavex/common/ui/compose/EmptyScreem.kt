/*
 * Draws centered empty-state placeholders: an image resource centered horizontally in its
 * container and a string resource placed below it, aligned to the image's horizontal edges. Each
 * composable builds a ConstraintLayout and gets its references from one createRefs call. It pins
 * the image to the parent, then pins the text to the image, so the text follows wherever the image
 * lands. The variants differ in image size, how the container height is set, whether the image's
 * top offset is fixed at 132.dp or passed in, and, in FinanceOrderEmpty, a button under the text
 * that forwards clicks to the caller.
 */
package com.galvavex.common.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainBlue

/**
 * Fills the available width and height and uses a 60 by 67.5 dp image placed 132.dp below the top.
 * tipTxt is passed to stringResource, so it must be a string resource id, although it lacks the
 * annotation iconResource carries.
 */
@Composable
fun MessageEmpty(
    @DrawableRes iconResource: Int,
    tipTxt: Int
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Both references come from the same createRefs call, so the text's constraint block can
        // name image directly.
        val (image, tip) = createRefs()
        //图片
        Image(
            painter = painterResource(id = iconResource),
            contentDescription = "message",
            modifier = Modifier
                .size(60.dp, 67.5.dp)
                .constrainAs(image) {
                    // Linking both start and end to the parent centers the image horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, margin = 132.dp)
                })
        common_title(
            text = stringResource(id = tipTxt),
            color = lineColor,
            style = ComposeAppTheme.typography.txtS14N,
            modifier = Modifier.constrainAs(tip) {
                start.linkTo(image.start)
                end.linkTo(image.end)
                // The text begins 15.5.dp under the image's bottom, for example 132 + 67.5 + 15.5
                // = 215 dp from the container's top.
                top.linkTo(image.bottom, margin = 15.5.dp)
            }
        )
    }
}

/**
 * height 为空时填满高度，否则使用该固定高度
 */
@Composable
fun MarketEmpty(
    @DrawableRes iconResource: Int,
    tipTxt: Int,
    height: Dp? = null
) {
    // With height null the container fills the parent's height. With height = 300.dp it is exactly
    // 300 dp tall, but the image still sits at 132.dp, ending at 200 dp, and the text starts at
    // 215.5 dp.
    ConstraintLayout(
        modifier = if (height == null) {
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        } else {
            Modifier
                .fillMaxWidth()
                .height(height)
        }
    ) {
        val (image, tip) = createRefs()
        //图片
        Image(
            painter = painterResource(id = iconResource),
            contentDescription = "message",
            modifier = Modifier
                .size(68.dp, 68.dp)
                .constrainAs(image) {
                    // These constraints match MessageEmpty's; only the 68 by 68 dp image size and
                    // the container height rule differ.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, margin = 132.dp)
                })
        common_title(
            text = stringResource(id = tipTxt),
            color = lineColor,
            style = ComposeAppTheme.typography.txtS14N,
            modifier = Modifier.constrainAs(tip) {
                start.linkTo(image.start)
                end.linkTo(image.end)
                top.linkTo(image.bottom, margin = 15.5.dp)
            }
        )
    }
}

/**
 * Same layout, but the image is 64 by 62 dp and its top offset comes from topMargin. With
 * topMargin = 80.dp, the text starts at 80 + 62 + 15.5 = 157.5 dp.
 */
@Composable
fun RecordEmpty(
    @DrawableRes iconResource: Int,
    tipTxt: Int,
    topMargin: Dp = 132.dp,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        val (image, tip) = createRefs()
        //图片
        Image(
            painter = painterResource(id = iconResource),
            contentDescription = "message",
            modifier = Modifier
                .size(64.dp, 62.dp)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, margin = topMargin)
                })
        common_title(
            text = stringResource(id = tipTxt),
            color = lineColor,
            style = ComposeAppTheme.typography.txtS14N,
            modifier = Modifier.constrainAs(tip) {
                start.linkTo(image.start)
                end.linkTo(image.end)
                top.linkTo(image.bottom, margin = 15.5.dp)
            }
        )
    }
}

/**
 * Identical in sizes, margins and defaults to RecordEmpty, so a layout change made to one has to
 * be repeated here to keep them matching.
 */
@Composable
fun AssetEmpty(
    @DrawableRes iconResource: Int,
    tipTxt: Int,
    topMargin: Dp = 132.dp,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        val (image, tip) = createRefs()
        //图片
        Image(
            painter = painterResource(id = iconResource),
            contentDescription = "message",
            modifier = Modifier
                .size(64.dp, 62.dp)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, margin = topMargin)
                })
        common_title(
            text = stringResource(id = tipTxt),
            color = lineColor,
            style = ComposeAppTheme.typography.txtS14N,
            modifier = Modifier.constrainAs(tip) {
                start.linkTo(image.start)
                end.linkTo(image.end)
                top.linkTo(image.bottom, margin = 15.5.dp)
            }
        )
    }
}

/**
 * Adds a button below the text. onClick has no default and follows topMargin, so callers keeping
 * the default margin pass onClick by name or as a trailing lambda.
 */
@Composable
fun FinanceOrderEmpty(
    @DrawableRes iconResource: Int,
    tipTxt: Int,
    topMargin: Dp = 132.dp,
    onClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // The third reference lets the button be constrained to the text's bottom.
        val (image, tip, button) = createRefs()
        //图片
        Image(
            painter = painterResource(id = iconResource),
            contentDescription = "message",
            modifier = Modifier
                .size(64.dp, 62.dp)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, margin = topMargin)
                })
        common_title(
            text = stringResource(id = tipTxt),
            color = lineColor,
            style = ComposeAppTheme.typography.txtS14N,
            modifier = Modifier.constrainAs(tip) {
                start.linkTo(image.start)
                end.linkTo(image.end)
                top.linkTo(image.bottom, margin = 15.5.dp)
            }
        )
        // The button is centered on the parent rather than the image, sits 25.dp below the text,
        // and is 134 by 40 dp. Its background is mainBlue clipped to 2.dp rounded corners, with no
        // border and zero content padding.
        OutlinedButton(
            onClick = { onClick() },
            modifier = Modifier
                .constrainAs(button) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(tip.bottom, margin = 25.dp)
                }
                .width(134.dp)
                .height(40.dp)
                .background(mainBlue, shape = RoundedCornerShape(2.dp)),
            border = null,
            contentPadding = PaddingValues(0.dp)
        ) {

        }
    }
}
