package com.galvavex.common.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderPositions
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The slider with thumb and track slots that receive [SliderPositions] (the active range as
 * fractions of the track), as its callers draw them; built on the SliderState slider of the
 * material3 version in use. [value] is the caller's: each composition puts it into the state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    onValueChangeFinished: (() -> Unit)? = null,
    thumb: @Composable (SliderPositions) -> Unit,
    track: @Composable (SliderPositions) -> Unit,
) {
    val state = remember(valueRange) { SliderState(value, 0, valueRange) }
    state.value = value
    androidx.compose.material3.Slider(
        state = state,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        onValueChangeFinished = onValueChangeFinished,
        thumb = { thumb(SliderPositions(0f..it.coercedValueAsFraction)) },
        track = { track(SliderPositions(0f..it.coercedValueAsFraction)) },
    )
}
