// Stand-in for the NestedScrollView (moe.tlaster) Compose library: a header above the content
// that scrolls out of view first when nested scrolling content is dragged up, and comes back when
// the content is dragged down at its top; flings settle with the state's decay spec.
// NestedScrollViewState.kt (in src/main/java) holds the state.
package moe.tlaster.nestedscrollview

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun rememberNestedScrollViewState(): NestedScrollViewState {
    val decay = rememberSplineBasedDecay<Float>()
    return rememberSaveable(saver = NestedScrollViewState.Saver(decay)) {
        NestedScrollViewState(flingAnimationSpec = decay)
    }
}

@Composable
fun VerticalNestedScrollView(
    state: NestedScrollViewState,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Layout(
        modifier = modifier
            .clipToBounds()
            .nestedScroll(state.nestedScrollConnectionHolder),
        content = {
            Box { header() }
            Box { content() }
        }
    ) { measurables, constraints ->
        val headerPlaceable = measurables[0].measure(
            constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
        )
        state.updateBounds(-headerPlaceable.height.toFloat())
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else null
        val contentPlaceable = measurables[1].measure(
            if (height != null) constraints.copy(minHeight = height, maxHeight = height)
            else constraints.copy(minHeight = 0)
        )
        val layoutHeight = height ?: (headerPlaceable.height + contentPlaceable.height)
        layout(constraints.maxWidth, layoutHeight) {
            val offset = state.offset.roundToInt()
            headerPlaceable.placeRelative(0, offset)
            contentPlaceable.placeRelative(0, offset + headerPlaceable.height)
        }
    }
}

/** Flings the header offset with the fling velocity left over; returns the velocity it used. */
internal suspend fun settleNestedScrollView(
    state: NestedScrollViewState,
    velocityY: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>,
): Velocity {
    if (abs(velocityY) < 1f) return Velocity.Zero
    var left = velocityY
    AnimationState(initialValue = state.offset, initialVelocity = velocityY)
        .animateDecay(flingAnimationSpec) {
            val before = state.offset
            state.offset = value
            left = velocity
            if (state.offset == before && value != before) cancelAnimation()
        }
    return Velocity(0f, velocityY - left)
}
