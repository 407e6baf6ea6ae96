/*
 * Holds a collapsing offset as Compose state, which the setter clamps between maxOffset (zero or
 * negative) and 0. The nested scroll connection feeds scroll deltas into it: upward moves are
 * taken before the child scrolls, downward leftovers after it, and leftover fling velocity goes to
 * settleNestedScrollView. updateBounds sets the lower limit, and Saver keeps both values across
 * recreation.
 */
package moe.tlaster.nestedscrollview

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

@Stable
class NestedScrollViewState(
    initialOffset: Float = 0f,
    initialMaxOffset: Float = 0f,
    val flingAnimationSpec: DecayAnimationSpec<Float>,
) {
    private var _offset = mutableStateOf(initialOffset)
    private val _maxOffset = mutableStateOf(initialMaxOffset)

    val maxOffset: Float
        get() = _maxOffset.value

    var offset: Float
        get() = _offset.value
        internal set(newOffset) {
            // coerceIn throws when maxOffset is above 0, so bounds must not be positive; with
            // maxOffset -300, a new value of -450 is clamped to -300.
            _offset.value = newOffset.coerceIn(
                minimumValue = maxOffset,
                maximumValue = 0f
            )
        }

    internal val nestedScrollConnectionHolder = object : NestedScrollConnection {
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // Don't intercept if scrolling down.
            if (available.y > 0f) return Offset.Zero

            val prevOffset = offset
            offset += available.y

            // True when clamping left the offset unmoved; otherwise the whole vertical delta
            // counts as consumed even if only part was applied, as when -290 plus -30 stops at
            // -300.
            val consumed = prevOffset == offset
            return if (consumed) Offset.Zero else available.copy(x = 0f)
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            return when {
                // The upward case shifts by what the child consumed and returns the change
                // actually applied.
                available.y < 0f || consumed.y < 0f -> {
                    val oldOffset = offset
                    offset += consumed.y
                    Offset(x = 0f, y = offset - oldOffset)
                }
                // A downward leftover expands toward 0: offset -50 with 80 available reaches 0 and
                // reports 50 consumed.
                available.y > 0f -> {
                    val oldOffset = offset
                    offset += available.y
                    Offset(x = 0f, y = offset - oldOffset)
                }
                else -> Offset.Zero
            }
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            return super.onPostFling(consumed, available) + settleNestedScrollView(
                state = this@NestedScrollViewState,
                velocityY = available.y,
                flingAnimationSpec = flingAnimationSpec
            )
        }
    }

    /**
     * The current offset is not clamped again here; that happens on its next write.
     */
    internal fun updateBounds(maxOffset: Float) {
        _maxOffset.value = maxOffset
    }

    companion object {
        /**
         * Restores from [offset, maxOffset] in that order; Number casts accept any numeric type,
         * and the fling spec is passed in again because it is not saved.
         */
        fun Saver(flingAnimationSpec: DecayAnimationSpec<Float>): Saver<NestedScrollViewState, *> =
            listSaver(
                save = {
                    listOf(
                        it.offset,
                        it._maxOffset.value
                    )
                },
                restore = {
                    NestedScrollViewState(
                        initialOffset = (it[0] as Number).toFloat(),
                        initialMaxOffset = (it[1] as Number).toFloat(),
                        flingAnimationSpec = flingAnimationSpec
                    )
                }
            )
    }
}
