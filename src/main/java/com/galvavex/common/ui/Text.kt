/*
 * Composable helpers that wrap Material Text and ClickableText with the theme colours mainTxt,
 * subTxt and mainRed and the ComposeAppTheme typography, so callers pass only the text and layout
 * options. Most of them pass modifier, alignment, overflow and line limits straight through to
 * Text. outline_txt and common_txt_with_copy build on common_title instead of calling Text
 * directly. under_line_txt keeps the latest TextLayoutResult in remembered state, and its
 * drawBehind block reads that state to draw a dashed line under each laid-out line.
 * commonTipsTitle uses a ConstraintLayout to place a dot after the title.
 */
package com.galvavex.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.R

/**
 * Colour is fixed to mainTxt and style to txtS17B; by default the title is one line with an
 * ellipsis, and onTextLayout is forwarded unchanged.
 */
@Composable
fun bar_title(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    Text(
        text = text,
        modifier = modifier,
        color = mainTxt,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = ComposeAppTheme.typography.txtS17B
    )
}

@Composable
fun under_line_txt(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    color: Color? = null,
    textDecoration: TextDecoration? = TextDecoration.None,
    style: TextStyle = ComposeAppTheme.typography.txtS16B
) {
    // Until the Text's onTextLayout stores a result, this is null and the let block below draws
    // nothing. Because drawBehind reads this state, each new layout causes a redraw with the new
    // line geometry. This function has no onTextLayout parameter of its own, since its callback
    // fills this state.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = text,
        modifier = modifier.drawBehind {
            // DrawScope works in pixels, so the pattern is 6px drawn, then 6px blank, at any
            // screen density.
            val dashWidth = 6f  // 虚线段的长度
            val dashGap = 6f    // 每段虚线之间的间隔
            val strokeWidth = 2f  // 线条粗细
            // 底部位置
            val bottomPadding = strokeWidth
            // The dashed line is drawn whatever textDecoration is, so a caller-supplied decoration
            // appears in addition to it.
            textLayoutResult?.let { layoutResult ->
                for (lineIndex in 0 until layoutResult.lineCount) {
                    // Left and right come from the laid-out text on that line, so each dash line
                    // covers only the glyphs, not the full width of the composable; centred or
                    // wrapped lines get their own shorter underline.
                    val startX = layoutResult.getLineLeft(lineIndex) // 获取每一行的起始位置
                    val endX = layoutResult.getLineRight(lineIndex)  // 获取每一行的结束位置
                    // The stroke is centred on its path, so at bottom minus 2px a 2px stroke spans
                    // bottom-3 to bottom-1 and stays inside the line box.
                    val bottomY = layoutResult.getLineBottom(lineIndex) - bottomPadding

                    val path = Path().apply {
                        moveTo(startX, bottomY)
                        lineTo(endX, bottomY)
                    }

                    // 绘制虚线下划线
                    drawPath(
                        path = path,
                        color = subTxt,
                        style = Stroke(
                            width = strokeWidth,
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth, dashGap))
                        )
                    )
                }
            }
        },
        color = color ?: mainTxt,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { layoutResult ->
            textLayoutResult = layoutResult
        },
        style = style
    )
}

/**
 * Like bar_title, but colour, decoration and style can be overridden; a null colour falls back to
 * mainTxt and the default style is txtS16B.
 */
@Composable
fun common_title(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    color: Color? = null,
    textDecoration: TextDecoration? = TextDecoration.None,
    style: TextStyle = ComposeAppTheme.typography.txtS16B,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    Text(
        text = text,
        modifier = modifier,
        color = color ?: mainTxt,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * The caller's modifier goes on the title Text, not on the ConstraintLayout, so size or padding
 * from the caller shapes only the text.
 */
@Composable
fun commonTipsTitle(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    isShowTips: Boolean = false,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    color: Color? = null,
    textDecoration: TextDecoration? = TextDecoration.None,
    style: TextStyle = ComposeAppTheme.typography.txtS16B,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    ConstraintLayout {
        val (title, tips) = createRefs()
        Text(
            text = text,
            modifier = modifier.constrainAs(title) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            color = color ?: mainTxt,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style
        )
        // Red dot beside the title, hidden by a zero size
        Box(
            modifier = Modifier
                .constrainAs(tips) {
                    // Linking to title.end and title.top places the 8dp dot against the title's
                    // top-right corner. Clipping to CircleShape before the background makes the
                    // red fill round.
                    start.linkTo(title.end)
                    top.linkTo(title.top)
                }
                .clip(shape = CircleShape)
                .background(color = mainRed)
                .size(
                    if (isShowTips) 8.dp else 0.dp
                )
        )
    }
}

/**
 * The caller's modifier sizes the Box, and the wrap-content text inside is placed by
 * contentAlignment, which is centred by default. A null colour becomes mainTxt before it reaches
 * common_title.
 */
@Composable
fun outline_txt(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    color: Color? = null,
    contentAlignment: Alignment = Alignment.Center,
    style: TextStyle = ComposeAppTheme.typography.txtS16B,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment
    ) {
        common_title(
            text = text,
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            color = color ?: mainTxt,
            style = style,
            onTextLayout = onTextLayout,
        )
    }
}

/**
 * A null overflow or maxLines becomes Ellipsis or 1, so the text stays single-line unless the
 * caller asks for more. No colour is set here, so colour comes only from style or from spans in
 * the AnnotatedString. onClick receives the character offset that was tapped, which callers can
 * match against annotations in text.
 */
@Composable
fun clickable_common_text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    overflow: TextOverflow? = null,
    maxLines: Int? = null,
    style: TextStyle = ComposeAppTheme.typography.txtS16B,
    onClick: (Int) -> Unit = {},
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    ClickableText(
        text = text,
        modifier = modifier,
        overflow = overflow ?: TextOverflow.Ellipsis,
        maxLines = maxLines ?: 1,
        onTextLayout = onTextLayout,
        style = style,
        onClick = onClick
    )
}

/**
 * The default maxLines of Int.MAX_VALUE lets the subTxt, txtS12N text wrap fully, so overflow only
 * matters when the caller sets a limit.
 */
@Composable
fun body_sub_white(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    Text(
        text = text,
        modifier = modifier,
        color = subTxt,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = ComposeAppTheme.typography.txtS12N
    )
}

/**
 * Lays out the text, a 6dp gap and a copy icon in a vertically centred row. Only the icon reacts
 * to taps, and this function only calls onCopyClick; any clipboard work is up to the caller.
 */
@Composable
fun common_txt_with_copy(
    modifier:Modifier,
    txt:String,
    textColor:Color=mainTxt,
    style: TextStyle = ComposeAppTheme.typography.txtS14B,
    iconSize:Dp=14.dp,
    onCopyClick:()->Unit){
    Row (modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){
        // Without a style override from common_title's defaults, the text is a single line with an
        // ellipsis.
        common_title(txt, color = textColor,style = style)
        Spacer(Modifier.width(6.dp))
        // Passing indication = null removes the ripple on tap. The remembered
        // MutableInteractionSource keeps the same instance across recompositions.
        Image(
            painter = painterResource(id = R.drawable.ic_copy),
            contentDescription = "close",
            modifier = Modifier.size(iconSize).clickable (
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onCopyClick
            )
        )
    }
}
