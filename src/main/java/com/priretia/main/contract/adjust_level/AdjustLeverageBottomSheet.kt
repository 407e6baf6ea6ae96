/*
 * Builds a bottom sheet for choosing a contract's leverage. It holds a stepper text field, a
 * slider with labelled marks, a maximum-quantity hint taken from the gear table, a high-risk
 * warning and a confirm button. The two shared values live on the view model: leverageInputText, a
 * string such as "37X", and leverageCache, an integer. The field and the slider each write both
 * values, and every recomposition reads them back, which keeps the two controls in step.
 * LeverageEdit and LeverageSlider overwrite their remembered local state from their parameters on
 * each composition, so the caller's values always win over local edits.
 */
package com.priretia.main.contract.adjust_level

import android.graphics.Typeface
import android.util.Log

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import com.galvavex.common.ui.compose.Slider
import androidx.compose.material3.SliderPositions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.LeverageTextField
import com.galvavex.common.ui.clickable_common_text
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.HsIconButton
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subBlue
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.priretia.main.contract.ContractModule
import com.priretia.main.contract.LeverageInfo
import com.priretia.main.contract.adjust_deposit.BottomSheetHeader

import java.math.BigDecimal
import java.math.RoundingMode

/**
 *  - @Description:  调整杠杆布局
 */

@Composable
fun AdjustLeverageBottomSheet(
    coinMarket: String,
    viewModel: UpdatePositionConfigViewModel,
    currentLevel: LeverageInfo,
    onConfirmClick: (level: Int) -> Unit,
    onCloseClick: () -> Unit,
) {
    var isClickable by remember { mutableStateOf(false) }
    // Holds the last maximum-quantity string. It starts empty, so the hint shows no number until
    // some gear matches.
    var nextRiskLevel by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetHeader(title = stringResource(R.string.level_change), onCloseClick = onCloseClick)
        Spacer(modifier = Modifier.height(30.dp))
        // The field receives the view model's text and reports every change, from typing or from
        // the ± buttons, through the trailing lambda.
        LeverageEdit(
            viewModel = viewModel,
            levelTxt = viewModel.leverageInputText,
            currentLevel = currentLevel,
        ) {
            isClickable = it.isNotEmpty()
            // leverageCache is set from viewModel.formatLeverage before the text is stored. The
            // slider position, the gear hint, the risk warning and the confirm value all read this
            // cache, not the text.
            viewModel.leverageCache = viewModel.formatLeverage(it)
            viewModel.leverageInputText = it
        }
        Spacer(modifier = Modifier.height(20.dp))
        LeverageSlider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            info = currentLevel,
            sp = viewModel.leverageCache.toFloat(),
            onValueChange = {
                val value = it.toInt()
                viewModel.leverageCache = value
                viewModel.leverageInputText = "${value}X"
            },
        )
        Spacer(modifier = Modifier.height(15.dp))



        // 高风险提示逻辑
        var riskLevel = nextRiskLevel // one write below: a write per gear would recompose for ever
        // Every gear is visited with no early exit. When several gears have a lever at or above
        // the cached leverage, the last matching one in list order sets the value.
        ContractModule.publicContractData.stepGear.forEach { gear ->
            if (viewModel.leverageCache <= gear.lever ?: 0) {
                // The gear's number is multiplied by the face value and cut to amountPrecision
                // decimals with RoundingMode.DOWN. For example, number 1000, face value 0.5 and
                // precision 1 give "500.0".
                val maxQuantity =
                    BigDecimal(gear.number ?: 0).multiply(BigDecimal(ContractModule.publicContractData.faceValue))
                        .setScale(
                            ContractModule.publicContractData.amountPrecision,
                            RoundingMode.DOWN,
                        ).toPlainString()
                riskLevel = maxQuantity
            }
        }
        // If no gear matched, riskLevel still holds the previous nextRiskLevel, so the old hint
        // stays on screen.
        nextRiskLevel = riskLevel


        // 当前档位最高数量提示
        clickable_common_text(
            buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = subTxt,
                    ),
                ) {
                    append(stringResource(R.string.highest_level))
                }

                withStyle(
                    style = SpanStyle(
                        color = mainTxt,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    // The last four characters of coinMarket are dropped to get the unit shown
                    // after the quantity. "BTCUSDT" gives "BTC", and a market of four characters
                    // or fewer gives an empty unit.
                    val minQua = if (coinMarket.length > 4) coinMarket.substring(0, coinMarket.length - 4) else ""
                    append(nextRiskLevel+" "+minQua)
                }
                withStyle(
                    style = SpanStyle(
                        color = subTxt,
                    ),
                ) {
                    append("\n")
                    append(stringResource(R.string.level_adjust_tip))
                }
            },
            Modifier.padding(horizontal = 15.dp),
            TextOverflow.Visible,
            Int.MAX_VALUE,
            ComposeAppTheme.typography.txtS12N,
        )
        Spacer(modifier = Modifier.height(44.dp))
        // 高风险状态提示，杠杆大于 10 时显示
        val riskAlpha = if (viewModel.leverageCache > 10) 1f else 0f
        // The icon and the text both take riskAlpha, so they appear and disappear together.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(11.dp)
                    .alpha(riskAlpha),
                painter = painterResource(id = R.mipmap.ic_red_warn),
                contentDescription = "warn",
            )
            Spacer(modifier = Modifier.width(3.dp))
            common_title(
                modifier = Modifier.alpha(riskAlpha),
                text = stringResource(R.string.level_is_high_risk),
                maxLines = Int.MAX_VALUE,
                color = mainRed,
                style = ComposeAppTheme.typography.txtS12N,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))

        // 确认按钮
        OutlinedButton(
            onClick = {
                onConfirmClick(viewModel.leverageCache)
            },
            modifier = Modifier
                .height(44.dp)
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = mainBlue,
            ),
            border = null,
        ) {
            // The label is a fixed English string, unlike the other texts, which come from string
            // resources.
            common_title(text = "Confirm")
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
}

// 杠杆调整框
@Composable
fun LeverageEdit(
    viewModel: UpdatePositionConfigViewModel,
    levelTxt: String,
    currentLevel: LeverageInfo,
    onTextChange: (String) -> Unit,
) {
    // The "1X" start value is replaced by levelTxt on the very first composition, so it never
    // shows.
    var tempText by remember { mutableStateOf("1X") }

    // Reassigned on every composition, so a value set by the slider or by the view model replaces
    // whatever this field last held.
    tempText = levelTxt
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 15.dp)
            .background(subWhite)
            .border(
                0.5.dp,
                lineColor,
                RoundedCornerShape(4.dp),
            ),
    ) {
        // The minus button sits 5dp from the start and the plus button 5dp from the end. The 120dp
        // input is placed between parent.start plus 40dp and parent.end.
        val (reduceRef, inputRef, addRef) = createRefs()

        // 减少按钮
        HsIconButton(
            modifier = Modifier
                .background(white, RoundedCornerShape(2.dp))
                .constrainAs(reduceRef) {
                    start.linkTo(parent.start, margin = 5.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(34.dp),
            onClick = {
                tempText = viewModel.subLeverage(tempText, currentLevel.minValue?:1)
                onTextChange(tempText)
            },
            content = {
                Text(
                    text = "-",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = mainTxt,
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                )
            },
        )

        // 增加按钮
        HsIconButton(
            modifier = Modifier
                .background(white, RoundedCornerShape(2.dp))
                .constrainAs(addRef) {
                    end.linkTo(parent.end, margin = 5.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(34.dp),
            onClick = {
                tempText = viewModel.addLeverage(tempText, currentLevel.maxValue?:125)
                onTextChange(tempText)
                Log.d("adjustLevelScream", "add: $tempText")
            },
            content = {
                Text(
                    text = "+",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = mainTxt,
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                )
            },
        )

        // 输入框
        LeverageTextField(
            modifier = Modifier
                .width(120.dp)
                .height(44.dp)
                .constrainAs(inputRef) {
                    start.linkTo(parent.start, margin = 40.dp)
                    end.linkTo(parent.end)
                },
            txt = tempText,
            minRange = currentLevel.minValue?:1,
            maxRange = currentLevel.maxValue?:125,
            textStyle = ComposeAppTheme.typography.txtS16B.copy(textAlign = TextAlign.Center),
            backgroundColor = subWhite,
            onTextChange = {
                onTextChange(it)
            },
        )
    }
}

// 滑动调节杠杆调整框
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeverageSlider(
    modifier: Modifier,
    info: LeverageInfo,
    sp: Float,
    onValueChange: (value: Float) -> Unit,
) {
    // The remembered position is overwritten with sp on each composition, so a drag that the
    // parent does not store in leverageCache would snap back.
    var sliderPosition by remember { mutableFloatStateOf(0f) }
    sliderPosition = sp

    Slider(
        value = sliderPosition,
        onValueChange = {
            sliderPosition = it
            onValueChange(it)
        },
        valueRange = (info.minValue?:1).toFloat()..(info.maxValue?:125).toFloat(),
        onValueChangeFinished = { },
        thumb = {
            // 自定义圆形拖动点
            LeverageThumb()
        },
        track = {
            LeverageTrack(
                sliderPositions = it,
                minRange = info.minValue?:1,
                maxRange = info.maxValue?:125,
            )
        },
        modifier = modifier,
    )
}

@Composable
fun LeverageThumb() {
    // The thumb is a 20dp canvas drawn as two circles.
    Canvas(
        modifier = Modifier.size(20.dp),
    ) {
        // The blue circle of radius 8.5dp is drawn first, and the white circle of radius 6.5dp on
        // top of it leaves a 2dp blue ring.
        drawCircle(color = mainBlue, radius = 8.5.dp.toPx(), center = center)
        drawCircle(color = white, radius = 6.5.dp.toPx(), center = center)
    }
}

@Composable
fun LeverageTrack(
    sliderPositions: SliderPositions,
    minRange: Int,
    maxRange: Int,
) {
    // The whole track is drawn in one canvas: a base line, the active segment, six marks and their
    // labels.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp),
    ) {
        val isRtl = layoutDirection == LayoutDirection.Rtl
        // In right-to-left layouts the start and end are swapped, so fraction 0 sits at the right
        // edge. On a 300px-wide track, fraction 0.25 maps to x = 75 in left-to-right and to x =
        // 300 + (0 − 300) × 0.25 = 225 in right-to-left.
        val sliderStart = if (isRtl) Offset(size.width, center.y) else Offset(0f, center.y)
        val sliderEnd = if (isRtl) Offset(0f, center.y) else Offset(size.width, center.y)
        val trackStrokeWidth = 3.dp.toPx()

        // 刻度文字画笔
        val paint = Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            textSize = 10.sp.toPx()
            color = subTxt.toArgb()
            typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
        }

        // 绘制整条滑道
        drawLine(
            color = subBlue,
            start = sliderStart,
            end = sliderEnd,
            strokeWidth = 3.dp.toPx(),
            cap = StrokeCap.Round,
        )

        // activeRange holds fractions from 0 to 1 of the value range, not leverage values. They
        // are mapped onto pixels with the same start and end formula as the marks.
        val sliderValueEnd = Offset(
            sliderStart.x + (sliderEnd.x - sliderStart.x) * sliderPositions.activeRange.endInclusive,
            center.y,
        )
        val sliderValueStart = Offset(
            sliderStart.x + (sliderEnd.x - sliderStart.x) * sliderPositions.activeRange.start,
            center.y,
        )

        // 绘制选中部分的滑道
        drawLine(
            color = mainBlue,
            start = sliderValueStart,
            end = sliderValueEnd,
            strokeWidth = trackStrokeWidth,
            cap = StrokeCap.Round,
        )

        // 绘制特殊标记点
        val markPoints = floatArrayOf(
            0f,
            0.2f,
            0.4f,
            0.6f,
            0.8f,
            1f,
        )

        // 将标记点分成选中和未选中两部分 (true 为未选中)
        markPoints.groupBy {
            // A mark exactly on an end of the active range counts as inside, so it is drawn in
            // mainBlue.
            it > sliderPositions.activeRange.endInclusive || it < sliderPositions.activeRange.start
        }.forEach { (outsideFraction, groupPoints) ->
            drawPoints(
                points = groupPoints.map { point ->
                    Offset(
                        lerp(
                            start = sliderStart,
                            stop = sliderEnd,
                            fraction = point,
                        ).x,
                        center.y,
                    )
                },
                pointMode = PointMode.Points,
                color = white,
                strokeWidth = 10.dp.toPx(),
                cap = StrokeCap.Round,
            )
            // 未选中为深蓝色，选中为亮蓝色
            drawPoints(
                points = groupPoints.map { point ->
                    Offset(
                        lerp(
                            start = sliderStart,
                            stop = sliderEnd,
                            fraction = point,
                        ).x,
                        center.y,
                    )
                },
                pointMode = PointMode.Points,
                color = if (outsideFraction) subBlue else mainBlue,
                strokeWidth = 8.dp.toPx(),
                cap = StrokeCap.Round,
            )

            // 刻度文字绘制
            groupPoints.forEach { point ->
                val offset = Offset(
                    lerp(
                        start = sliderStart,
                        stop = sliderEnd,
                        fraction = point,
                    ).x,
                    center.y,
                )

                // The end labels show minRange and maxRange exactly. Inner labels are minRange plus
                // (maxRange − minRange) × fraction, truncated. With a range of 1 to 125 they read
                // 25X, 50X, 75X and 100X.
                val text = when (point) {
                    // Comparing a Float with 0f and 1f matches exactly here because the values
                    // come straight from markPoints.
                    0f -> "${minRange}X"
                    1f -> "${maxRange}X"
                    else -> "${(minRange + (maxRange - minRange) * point).toInt()}X"
                }

                // The label starts 8dp left of the mark, and its baseline sits 20dp below the
                // track centre.
                drawContext.canvas.nativeCanvas.drawText(
                    text,
                    offset.x - 8.dp.toPx(),
                    offset.y + 20.dp.toPx(),
                    paint,
                )
            }
        }
    }
}
