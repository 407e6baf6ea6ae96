/*
 * Builds single-line Compose text inputs on top of BasicTextField. Each input hides the selection
 * handle and highlight, draws a hint while its text is empty, and filters each edit before passing
 * it to onTextChange. The first five inputs keep a remembered copy of the text. They overwrite
 * that copy with the caller's txt every time the function body runs, so the caller's value takes
 * precedence. CommonTextFieldV2 has no copy and shows txt directly. VerityCodeTextField,
 * AutoAllTextField and PasteTextField wrap CommonTextField or TipLimitValueTextField and add a
 * countdown button, an "all" button with error text, or clear and paste actions.
 */
package com.galvavex.common.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.compose.NoRippleInteractionSource
import kotlinx.coroutines.delay

/**
 * 一个简单的文本输入框
 *
 * @param modifier 修饰符
 * @param hint 提示文字
 * @param txt 文字
 * @param textStyle 文本风格
 * @param backgroundColor 背景颜色，默认为白色
 * @param tipColor 提示文字颜色
 * @param focusedBorderColor 边框颜色，默认为透明
 * @param onTextChange 文本改变监听
 */
@Composable
fun SimpleTextField(
    modifier: Modifier,
    hint: String = stringResource(id = R.string.input),
    textStyle: TextStyle,
    txt: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    backgroundColor: Color = white,
    tipColor: Color = lineColor,
    focusedBorderColor: Color = Color.Transparent,
    onTextChange: (String) -> Unit = {}
) {
    // Local copy of the text, so an accepted keystroke shows up at once through text.value. The
    // next line resets it to txt whenever this function body runs. A caller that never feeds
    // onTextChange back into txt can therefore see the typed text replaced by its stale txt.
    val text = remember {
        mutableStateOf("")
    }
    text.value = txt

    //文字选中颜色
    val textSelectionColors = TextSelectionColors(
        handleColor = Color.Transparent,
        backgroundColor = Color.Transparent
    )
    // Transparent handle and background colors make selection handles and the selection highlight
    // invisible. The provider scopes this to the field inside it, so other text on the screen
    // keeps the theme's selection colors.
    CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
        BasicTextField(
            text.value,
            onValueChange = {
                text.value = it
                onTextChange(it)
            },
            modifier = modifier,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            cursorBrush = SolidColor(subTxt),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .background(backgroundColor)
                        .border(1.dp, focusedBorderColor),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint is drawn first in the Box, so the cursor and text from
                    // innerTextField sit on top of it. The check reads the local copy rather than
                    // txt, so the hint disappears as soon as a keystroke is accepted.
                    if (text.value.isEmpty()) {
                        Text(text = hint, color = tipColor, style = textStyle)
                    }
                    innerTextField()
                }
            },
        )
    }
}

/**
 * 杠杆选择输入框
 */
@Composable
fun LeverageTextField(
    modifier: Modifier,
    textStyle: TextStyle,
    txt: String = "",
    minRange: Int = 1,
    maxRange: Int = 125,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    backgroundColor: Color = white,
    onTextChange: (String) -> Unit = {}
) {
    // Starts from txt rather than an empty string, and is then overwritten with txt again on every
    // run of this body, just as in SimpleTextField.
    val text = remember { mutableStateOf(txt) }
    text.value = txt

    val regex = remember {
        Regex("^\\d+X$")
    }
    //文字选中颜色
    val textSelectionColors = TextSelectionColors(
        handleColor = Color.Transparent,
        backgroundColor = Color.Transparent
    )
    CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
        // An edit is kept only when it is empty or parses as an Int within minRange..maxRange.
        // With the defaults 1..125, going from "12" to "126" is rejected and the field keeps
        // showing "12". Input "0" is rejected, and "05" parses to 5 and is kept. Rejected edits
        // leave text.value unchanged and do not call onTextChange.
        BasicTextField(
            text.value,
            onValueChange = {
                val value = it.toIntOrNull()
                if (it.isEmpty() || (value != null && value in minRange..maxRange)) {
                    text.value = it
                    onTextChange(it)
                }
            },
            modifier = modifier,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            cursorBrush = SolidColor(subTxt),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.background(backgroundColor),
                    contentAlignment = Alignment.Center
                ) {
                    // Text is centered and no hint is drawn, so an empty value shows only the
                    // cursor on the background color.
                    innerTextField()
                }
            },
        )
    }
}

/**
 * 金额输入框-没有边框
 */
@Composable
fun TipLimitValueTextField(
    modifier: Modifier,
    hint: String = stringResource(id = R.string.input),
    txt: String = "",
    keyboardOptions: KeyboardOptions,
    placeholderStyle: TextStyle = ComposeAppTheme.typography.txtS14N,
    style: TextStyle = ComposeAppTheme.typography.txtS14N,
    maxLimit: String? = null,
    onTextChange: (String) -> Unit = {},
    inputRegex: Regex? = null,
    tipContent: @Composable () -> Unit
) {
    // Same local-copy pattern as SimpleTextField: it starts empty and is replaced by txt on each
    // run of this body.
    val text = remember {
        mutableStateOf("")
    }
    text.value = txt
    // The Row places the text field and tipContent side by side. weight(1f) gives the field
    // whatever width remains after tipContent is measured.
    Row(modifier = modifier) {
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = Color.Transparent
            )
        ) {
            // Edits pass two filters in order. First, inputRegex, when it is given, must match the
            // whole new string. Second, if both maxLimit and the new text parse as BigDecimal, the
            // value must not exceed the limit. For example, with maxLimit "100.5", "100.4" is kept
            // and "101" is dropped. Text that does not parse, including the empty string, skips
            // the limit check, and so does a maxLimit that is null or not a number.
            BasicTextField(
                text.value,
                onValueChange = {
                    if (inputRegex == null || inputRegex.matches(it)) {
                        val limit = maxLimit?.toBigDecimalOrNull()
                        val value = it.toBigDecimalOrNull()
                        if (limit == null || value == null || value <= limit) {
                            text.value = it
                            onTextChange(it)
                        }
                    }
                },
                modifier = Modifier.weight(1f),
                textStyle = style,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                cursorBrush = SolidColor(subTxt),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        if (text.value.isEmpty()) {
                            Text(text = hint, style = placeholderStyle)
                        }
                        innerTextField()
                    }
                },
            )
            // tipContent sits inside the same CompositionLocalProvider, so any text field it
            // contains also gets the transparent selection colors.
            tipContent()
        }
    }
}

/**
 * Works like TipLimitValueTextField without the maxLimit check. An edit is accepted when
 * inputRegex is null or matches the whole new text. The Row also centers the field and tipContent
 * vertically.
 */
@Composable
fun TipTextField(
    modifier: Modifier,
    hint: String = stringResource(id = R.string.input),
    txt: String = "",
    keyboardOptions: KeyboardOptions,
    placeholderStyle: TextStyle = ComposeAppTheme.typography.txtS14N,
    style: TextStyle = ComposeAppTheme.typography.txtS14N,
    onTextChange: (String) -> Unit = {},
    inputRegex: Regex? = null,
    tipContent: @Composable () -> Unit
) {
    val text = remember {
        mutableStateOf("")
    }
    text.value = txt
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = Color.Transparent
            )
        ) {
            BasicTextField(
                value = text.value,
                onValueChange = {
                    if (inputRegex == null || inputRegex.matches(it)) {
                        text.value = it
                        onTextChange(it)
                    }
                },
                modifier = Modifier.weight(1f),
                textStyle = style,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                cursorBrush = SolidColor(subTxt),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        if (text.value.isEmpty()) {
                            Text(text = hint, style = placeholderStyle)
                        }
                        innerTextField()
                    }
                },
            )
            tipContent()
        }
    }
}

/**
 * 普通的输入框：无默认padding
 *
 * @param modifier 需要指定高度
 * @param hint 提示文字
 * @param txt 输入框文字
 * @param placeholderStyle 提示文字样式
 * @param style 输入文字样式
 * @param textAlign 文字对齐位置
 * @param inputRegex 正则
 * @param contentAlignment 对齐方式
 */
@Composable
fun CommonTextField(
    modifier: Modifier,
    hint: String = stringResource(id = R.string.input),
    txt: String = "",
    keyboardOptions: KeyboardOptions,
    placeholderStyle: TextStyle = ComposeAppTheme.typography.txtS14N,
    style: TextStyle = ComposeAppTheme.typography.txtS14N,
    textAlign: TextAlign = TextAlign.Start,
    onTextChange: (String) -> Unit = {},
    inputRegex: Regex? = null,
    contentAlignment: Alignment = Alignment.CenterStart,
    enterEnable: Boolean? = true
) {
    // Same local-copy pattern: the copy starts empty and is overwritten by txt on each run of this
    // body.
    val text = remember {
        mutableStateOf("")
    }
    text.value = txt
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color.Transparent
        )
    ) {
        // The outer Box takes the caller's modifier, which should fix the height. contentAlignment
        // positions the wrap-content-height field inside it, vertically centered by default.
        Box(modifier = modifier, contentAlignment = contentAlignment) {
            // A null enterEnable counts as enabled. Passing false disables editing and focus, but
            // the hint and the text stay visible.
            BasicTextField(
                value = text.value,
                onValueChange = {
                    if (inputRegex == null || inputRegex.matches(it)) {
                        text.value = it
                        onTextChange(it)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                enabled = enterEnable ?: true,
                readOnly = false,
                textStyle = style,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                cursorBrush = SolidColor(subTxt),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The hint fills the width so that textAlign can place it, for example
                        // centered or at the end. The typed text itself keeps the alignment from
                        // style.
                        if (text.value.isEmpty()) {
                            Text(
                                text = hint,
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = textAlign,
                                style = placeholderStyle
                            )
                        }
                        innerTextField()
                    }
                },
            )
        }
    }
}

/**
 * 普通的输入框：无默认padding
 *
 * @param modifier 需要指定高度
 * @param hint 提示文字
 * @param txt 输入框文字
 * @param placeholderStyle 提示文字样式
 * @param style 输入文字样式
 * @param textAlign 文字对齐位置
 * @param inputRegex 正则
 * @param contentAlignment 对齐方式
 */
@Composable
fun CommonTextFieldV2(
    modifier: Modifier,
    hint: String = stringResource(id = R.string.input),
    txt: String = "",
    keyboardOptions: KeyboardOptions,
    placeholderStyle: TextStyle = ComposeAppTheme.typography.txtS14N,
    style: TextStyle = ComposeAppTheme.typography.txtS14N,
    textAlign: TextAlign = TextAlign.Start,
    onTextChange: (String) -> Unit = {},
    inputRegex: Regex? = null,
    contentAlignment: Alignment = Alignment.CenterStart
) {
    // Fully controlled by the caller: the field shows txt as given and keeps no state of its own.
    // An accepted edit appears only after the caller passes it back as txt. Unlike the other
    // inputs, singleLine is not set, so BasicTextField's default of multiple lines applies.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color.Transparent
        )
    ) {
        Box(modifier = modifier, contentAlignment = contentAlignment) {
            BasicTextField(
                value = txt,
                onValueChange = {
                    if (inputRegex == null || inputRegex.matches(it)) {
                        onTextChange(it)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                textStyle = style,
                keyboardOptions = keyboardOptions,
                cursorBrush = SolidColor(subTxt),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The hint depends only on txt, so it stays visible until the caller
                        // passes back a non-empty value.
                        if (txt.isEmpty()) {
                            Text(
                                text = hint,
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = textAlign,
                                style = placeholderStyle
                            )
                        }
                        innerTextField()
                    }
                },
            )
        }
    }
}

/**
 * 验证码输入框
 */
@Composable
fun VerityCodeTextField(
    modifier: Modifier,
    onTextChange: (String) -> Unit,
    onGetVerityCodeClick: () -> Unit
) {
    // Holds the typed code itself and passes it to CommonTextField as txt. This is what keeps
    // CommonTextField's local-copy reset from clearing the input.
    var txt by remember {
        mutableStateOf("")
    }
    // Countdown state. A timer of 60 means no countdown has started and 0 means it has finished.
    // While clickable is false, the button ignores taps.
    var clickable by remember {
        mutableStateOf(true)
    }
    var timer by remember {
        mutableStateOf(60)
    }

    // While a countdown runs, each new timer value relaunches the effect under the new key. The
    // effect waits 1000 ms and decrements, so the timer goes 60, 59, and so on down to 0. The
    // effect keyed on 0 sets clickable back to true, and that removes this block and cancels any
    // pending effect.
    if (!clickable) {
        LaunchedEffect(timer) {
            if (timer <= 0) {
                clickable = true
            } else {
                delay(1000)
                timer -= 1
            }
        }
    }
    Row(
        modifier = modifier
            .height(44.dp)
            .background(indexBg, RoundedCornerShape(6.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        //输入框
        CommonTextField(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(horizontal = 10.dp),
            txt = txt,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            style = ComposeAppTheme.typography.txtS16N,
            onTextChange = {
                txt = it
                onTextChange(it)
            },
            inputRegex = Regex("^\\d{0,6}$")
        )
        //获取验证码
        OutlinedButton(
            onClick = {
                if (clickable) {
                    // Disabling comes before the callback, so repeated taps during the countdown
                    // are ignored. A timer that has reached 0 is set back to 60, which starts a
                    // fresh countdown through the effect above.
                    clickable = false
                    // 重新发送时重新开始倒计时
                    if (timer <= 0) {
                        timer = 60
                    }
                    onGetVerityCodeClick()
                }
            },
            modifier = Modifier.fillMaxHeight(),
            border = null,
            contentPadding = PaddingValues(0.dp),
            interactionSource = NoRippleInteractionSource()
        ) {
            // Label follows the timer. At 60 it shows the get_verify string, at 0 the resend
            // string, and otherwise the remaining seconds, such as "42 S".
            val verityHint = when (timer) {
                60 -> {
                    stringResource(id = R.string.get_verify)
                }
                0 -> {
                    stringResource(id = R.string.resend)
                }
                else -> {
                    "$timer S"
                }
            }
            // Both idle states, 60 and 0, use mainBlue to look tappable. Counting values use
            // subTxt.
            val color = if (timer == 60 || timer == 0) {
                mainBlue
            } else {
                subTxt
            }
            common_title(
                text = verityHint,
                modifier = Modifier.padding(end = 10.dp),
                color = color,
                style = ComposeAppTheme.typography.txtS14B
            )
        }
    }
}

/**
 * 右侧有一个all按钮的金额输入框
 */
@Composable
fun AutoAllTextField(
    modifier: Modifier,
    tip: String,
    txt: String,
    isError: Boolean,
    errorTip: String,
    maxLimit: String? = null,
    keyboardOptions: KeyboardOptions,
    onAutoAllClick: () -> Unit,
    onTextChange: (String) -> Unit,
    inputRegex: Regex? = null
) {
    // The text field and the optional error line are stacked. isError drives both the red border
    // and the visibility of the error text.
    Column(modifier = modifier) {
        // maxLimit and inputRegex are passed through, so this input has the same two-stage edit
        // filter as TipLimitValueTextField.
        TipLimitValueTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .border(
                    0.5.dp,
                    if (isError) {
                        mainRed
                    } else {
                        lineColor
                    }, RoundedCornerShape(4.dp)
                )
                .padding(start = 10.dp, end = 10.dp),
            txt = txt,
            keyboardOptions = keyboardOptions,
            placeholderStyle = ComposeAppTheme.typography.txtS16N,
            style = ComposeAppTheme.typography.txtS16B,
            maxLimit = maxLimit,
            onTextChange = {
                onTextChange(it)
            },
            inputRegex = inputRegex
        ) {
            // The trailing content shows the tip text, a thin divider and the "all" button, all
            // centered in the full 44 dp height.
            Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                common_title(
                    text = tip,
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS14N
                )
                Spacer(modifier = Modifier.width(10.dp))
                // At 0.5 dp wide and 15 dp tall, the divider appears as a short vertical rule
                // between the tip and the button.
                Divider(
                    modifier = Modifier
                        .size(0.5.dp, 15.dp)
                        .background(lineColor50P)
                        .padding(start = 10.dp)
                )
                // The button only reports the tap. The caller must work out the full amount and
                // pass it back as txt for it to appear.
                OutlinedButton(
                    onClick = {
                        onAutoAllClick()
                    },
                    modifier = Modifier
                        .width(48.dp)
                        .fillMaxHeight(),
                    border = null,
                    contentPadding = PaddingValues(0.dp)
                ) {
                    common_title(
                        text = stringResource(id = R.string.all),
                        color = mainBlue,
                        style = ComposeAppTheme.typography.txtS14B
                    )
                }
            }
        }
        // The error line animates in and out with isError. The 3 dp spacer is part of the animated
        // content, so the gap collapses too when the line is hidden.
        AnimatedVisibility(visible = isError) {
            Column(modifier = Modifier) {
                Spacer(modifier = Modifier.height(3.dp))
                common_title(
                    text = errorTip,
                    color = mainRed,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }
        }
    }
}

/**
 * 粘贴的输入框
 */
@Composable
fun PasteTextField(
    modifier: Modifier,
    txt: String,
    enterEnable: Boolean? = true,
    errorTxt: String? = "",
    onTextChange: (String) -> Unit
) {
    // The clipboard manager is fetched from the context on each run of this body and used only
    // inside the paste click handler.
    val context = LocalContext.current
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    Column {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // No inputRegex is given, so any text is accepted and passed straight to onTextChange.
            // What is displayed always comes back through txt.
            CommonTextField(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(horizontal = 10.dp),
                txt = txt,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                style = ComposeAppTheme.typography.txtS16N,
                onTextChange = {
                    onTextChange(it)
                },
                enterEnable = enterEnable
            )
            // The clear icon shows only while txt is non-empty. It clears by sending "" through
            // onTextChange, so it depends on the caller updating txt.
            if (txt.isNotEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_clean),
                    contentDescription = "clean",
                    modifier = Modifier
                        .size(15.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onTextChange("")
                        }
                )
            }
            Spacer(modifier = Modifier.width(14.dp))
            //粘贴
            common_title(
                text = stringResource(id = R.string.login_verify_paste),
                modifier = Modifier
                    .padding(10.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Paste takes the text of the first item in the primary clip and replaces
                        // the whole value. A clip without text, or with empty text, is ignored.
                        // The paste runs only when enterEnable is exactly true, so null blocks it
                        // here even though CommonTextField treats null as enabled.
                        if (clipboard.hasPrimaryClip()) {
                            val text = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
                            if (enterEnable == true) {
                                if (!text.isNullOrEmpty()) {
                                    onTextChange(text)
                                }
                            }
                        }
                    },
                color = if (enterEnable == true) mainTxt else subTxt,
                textDecoration = TextDecoration.Underline,
                style = ComposeAppTheme.typography.txtS14N
            )
        }
        // The error line appears only for a non-null, non-empty errorTxt. With the default "",
        // nothing is drawn below the input row.
        if (!errorTxt.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            common_title(
                text = errorTxt,
                color = mainRed,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
    }
}
