/*
 * Draws a Material3 slider over 0..1 with a two-circle thumb, a track carrying five tick dots at
 * quarter steps, and an optional percentage tip above the thumb. MarketSlider owns the Slider and
 * hands its position and SliderPositions to ContractTrack, which paints the track and decides
 * whether the tip shows. The tip hides once the position has stayed unchanged for one second,
 * tracked by remembered state that the draw block both reads and writes, with a coroutine ending
 * each one-second window.
 */
package com.galvavex.common.ui.compose

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvavex.common.R
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.white
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Wraps Slider with a fixed 0..1 range; sp is the caller-owned value, and every drag is reported
 * through onValueChange as a fraction in that range.
 */
@Composable
fun MarketSlider(
    modifier: Modifier,
    sp: Float,
    thumbOutR: Dp = 7.dp,
    thumbInR: Dp = 5.dp,
    trackOutR: Dp = 10.dp,
    trackIn: Dp = 8.dp,
    isShowMarket: Boolean = false,
    onValueChange: (Float) -> Unit
) {
    var sliderPosition by remember { mutableFloatStateOf(0f) }
    // Reassigned on every recomposition, so the caller's sp always overrides the drag value once
    // the parent recomposes.
    sliderPosition = sp
    // The track lambda decodes the tip resource and passes it to ContractTrack, which scales it to
    // 35x21 dp before drawing.
    Slider(
        value = sliderPosition,
        onValueChange = {
            sliderPosition = it
            onValueChange(it)
        },
        modifier = modifier,
        valueRange = 0f..1f,
        onValueChangeFinished = {},
        thumb = {
            ContractThumb(thumbOutR, thumbInR)
        },
        track = {
            val context = LocalContext.current
            val bitmap =
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_slider_tip)
            ContractTrack(
                sliderPosition, it, isShowMarket = isShowMarket,
                bitmap = bitmap,
                trackOutR = trackOutR,
                trackIn = trackIn
            )
        }
    )
}
/**
 * Thumb of a blue outer circle with a smaller white circle on top, centred in a 20dp box; the
 * white disc only leaves a ring if thumbInR is smaller than thumbOutR.
 */
@Composable
fun ContractThumb(thumbOutR: Dp = 7.dp, thumbInR: Dp = 5.dp) {
    Canvas(
        modifier = Modifier.size(20.dp),
        onDraw = {
            drawCircle(
                color = mainBlue,
                radius = thumbOutR.toPx(),
                center = center
            )
            drawCircle(
                color = white,
                radius = thumbInR.toPx(),
                center = center
            )
        }
    )

}

/**
 * sliderPosition drives the tip text and its hide timer, while sliderPositions.activeRange decides
 * the blue segment and the tick colours.
 */
@Composable
fun ContractTrack(
    sliderPosition: Float,
    sliderPositions: SliderPositions,
    modifier: Modifier = Modifier,
    isShowMarket: Boolean,
    enabled: Boolean = true,
    bitmap: Bitmap,
    trackOutR: Dp = 10.dp,
    trackIn: Dp = 8.dp
) {
    // State used to hide the percentage tip one second after the position stops changing
    var sliderCache by remember { mutableFloatStateOf(0f) }
    // True once the one-second window has ended with the position unchanged; while true the
    // percentage tip is not drawn.
    var autoHide by remember { mutableStateOf(false) }
    // True while a one-second window is running, so further position changes do not start another
    // window until it ends.
    var isDelayed by remember { mutableStateOf(false) }
    // Lets the coroutine read the newest position after its delay rather than the value captured
    // at launch.
    val currentPosition by rememberUpdatedState(sliderPosition)
    val textMeasurer = rememberTextMeasurer()
    // In right-to-left layouts start and end swap, so fraction 0 sits at the right edge and every
    // lerp below follows that direction.
    Canvas(
        modifier
            .fillMaxWidth()
            .height(20.dp),
        onDraw = {
            val isRtl = layoutDirection == LayoutDirection.Rtl
            val start = Offset(
                x = if (isRtl) size.width else 0f,
                y = center.y
            )
            val end = Offset(
                x = if (isRtl) 0f else size.width,
                y = center.y
            )
            val stroke = 3.dp.toPx()
            drawLine(
                color = indexBg,
                start = start,
                end = end,
                strokeWidth = stroke,
                cap = StrokeCap.Round
            )
            // Draw the active range of the track as a line.
            val trackerEnd = Offset(
                x = start.x + (end.x - start.x) * sliderPositions.activeRange.endInclusive,
                y = center.y
            )
            val trackerStart = Offset(
                x = start.x + (end.x - start.x) * sliderPositions.activeRange.start,
                y = center.y
            )
            drawLine(
                color = mainBlue,
                start = trackerStart,
                end = trackerEnd,
                strokeWidth = stroke,
                cap = StrokeCap.Round
            )
            Log.d("Canvas_Slider","isDelayed: $isDelayed, sliderPosition: $sliderPosition, sliderCache: $sliderCache, autoHide: $autoHide")
            if (!isDelayed){
                // A new position seen outside a window caches it, shows the tip and starts a
                // window; changes made during a window are cached at the first draw after it ends.
                if (sliderPosition != sliderCache){
                    isDelayed = true
                    autoHide = false
                    sliderCache = sliderPosition
                    GlobalScope.launch(Dispatchers.IO) {
                        delay(1000L)
                        isDelayed = false
                        // Hides the tip only if the position is still the cached one, e.g. cached
                        // 0.4 and current 0.4 hides, while current 0.55 keeps it visible.
                        if (currentPosition == sliderCache){
                            autoHide = true
                        }

                    }

                }
            }
            val spaces = floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f)
            if (isShowMarket){
                // At position 0 the tip is never drawn, even before the timer hides it.
                if (sliderPosition != 0f && !autoHide){
                    val input = Bitmap.createScaledBitmap(
                        bitmap,
                        35.dp.toPx().toInt(),
                        21.dp.toPx().toInt(),
                        false
                    ).asImageBitmap()
                    // Placed 18dp left of the thumb x, roughly half the 35dp width, and 35dp above
                    // the track centre line.
                    drawImage(
                        image = input,
                        topLeft = Offset(trackerEnd.x - 18.dp.toPx(), trackerEnd.y  - 35.dp.toPx())
                    )
                    // Shifts the text left by its rough digit width: below 0.1 a single digit such
                    // as "5%" uses 8dp, up to "99%" uses 12dp, and 1.0 ("100%") uses 16dp.
                    val offset = if (sliderPosition < 0.1) {
                        8
                    } else {
                        if (sliderPosition < 1){
                            12
                        }else{
                            16
                        }
                    }
                    // The float goes through its string form and is truncated, e.g. 0.375 gives
                    // 37.5, rounded down to "37%".
                    drawText(
                        textMeasurer = textMeasurer,
                        text = "${BigDecimal(sliderPosition.toString()).multiply(BigDecimal(100)).setScale(0, RoundingMode.DOWN)}%",
                        topLeft = Offset(trackerEnd.x - offset.dp.toPx(), trackerEnd.y - 35.dp.toPx()),
                        style = TextStyle(
                            color = white,
                            fontSize = 12.sp
                        ),
                        size = Size(35.dp.toPx(), 18.dp.toPx())
                    )
                }
            }
            val groupBy = spaces.groupBy {
                // Splits the tick fractions by whether they lie outside the active range; with
                // activeRange 0..0.6, ticks 0, 0.25 and 0.5 map to false and 0.75 and 1 map to
                // true.
                it > sliderPositions.activeRange.endInclusive || it < sliderPositions.activeRange.start
            }
            groupBy.forEach {
                // Ticks outside the active range use the inactive track colour, ticks inside use
                // the active blue.
                val toValue = if (it.key) indexBg else mainBlue
                // Each tick is a white round dot trackOutR wide, then a coloured dot trackIn wide
                // on top, so the defaults leave a 1dp white rim on each side.
                drawPoints(
                    points = it.value.map {
                        Offset(lerp(start, end, it).x, center.y)
                    },
                    pointMode = PointMode.Points,
                    color = white,
                    strokeWidth = trackOutR.toPx(),
                    cap = StrokeCap.Round
                )
                drawPoints(
                    points = it.value.map {
                        Offset(lerp(start, end, it).x, center.y)
                    },
                    pointMode = PointMode.Points,
                    color = toValue,
                    strokeWidth = trackIn.toPx(),
                    cap = StrokeCap.Round
                )
            }
        }
    )

}
