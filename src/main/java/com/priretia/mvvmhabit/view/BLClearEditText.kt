/*
 * Edit text that shows a clear button at its end while it holds text and uses the bold font when
 * filled, medium when empty. It draws a stroke background for the default, focus or error state,
 * on itself or on editParent when that is set. The focus callback and setErrorStroke share isFocus
 * and isErrorState, so each applies the same order: ERROR, then FOCUS, then DEFAULT.
 * setNoEditState freezes the field: the focus, text and touch handlers return early, and the clear
 * button is hidden.
 */
package com.priretia.mvvmhabit.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.utils.ViewStrokeStatus
import com.priretia.mvvmhabit.utils.viewStrokeSwitch
import com.noober.background.view.BLEditText

class BLClearEditText : BLEditText {
    /**
     * End drawable. onTouchEvent checks that it is present in compoundDrawables before treating a
     * tap as a clear.
     */
    private val clearBtn: Drawable = ResourcesCompat.getDrawable(resources, R.drawable.clear, null)!!
    private val typefaceM = ResourcesCompat.getFont(context, R.font.sans_m)
    private val typefaceB = ResourcesCompat.getFont(context, R.font.sans_b)
    private var isFocus = false
    /**
     * When set, stroke styling goes to this container instead of the field itself.
     */
    var editParent: ViewGroup? = null
    var isErrorState = false
    private var isNoEditState = false

    /**
     * Picks the font from whatever text the view holds once construction reaches this point: bold
     * if non-empty, medium otherwise.
     */
    init {
        typeface = if (text.isNullOrEmpty()) typefaceM else typefaceB
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)


    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // In no-edit state the stroke is left as it was and isFocus is not updated.
        if (isNoEditState) {
            return
        }
        // Stored so setErrorStroke can fall back to the focus stroke when an error is cleared.
        isFocus = focused
        when {
            editParent == null -> {
                viewStrokeSwitch(
                    this,
                    when {
                        isErrorState -> {
                            ViewStrokeStatus.ERROR
                        }
                        focused -> {
                            ViewStrokeStatus.FOCUS
                        }
                        else -> {
                            ViewStrokeStatus.DEFAULT
                        }
                    }
                )
            }
            editParent != null -> {
                viewStrokeSwitch(
                    editParent!!,
                    when {
                        isErrorState -> {
                            ViewStrokeStatus.ERROR
                        }
                        focused -> {
                            ViewStrokeStatus.FOCUS
                        }
                        else -> {
                            ViewStrokeStatus.DEFAULT
                        }
                    }
                )
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Returns before super.onTextChanged, so in no-edit state the clear button, the font and
        // the superclass handler all ignore text changes.
        if (isNoEditState) {
            return
        }
        if (text!!.isNotEmpty()) {
            showClearBtn()
            setTypeface(typefaceB)
        } else {
            hideClearBtn()
            setTypeface(typefaceM)
        }

        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    /**
     * 是否错误描边样式
     */
    fun setErrorStroke(error: Boolean) {
        // Clearing the error restores FOCUS or DEFAULT from the last recorded focus. This path
        // does not check the no-edit state.
        isErrorState = error
        when {
            editParent == null -> {
                viewStrokeSwitch(
                    this,
                    when {
                        error -> {
                            ViewStrokeStatus.ERROR
                        }
                        isFocus -> {
                            ViewStrokeStatus.FOCUS
                        }
                        else -> {
                            ViewStrokeStatus.DEFAULT
                        }
                    }
                )
            }
            editParent != null -> {
                viewStrokeSwitch(
                    editParent!!,
                    when {
                        error -> {
                            ViewStrokeStatus.ERROR
                        }
                        isFocus -> {
                            ViewStrokeStatus.FOCUS
                        }
                        else -> {
                            ViewStrokeStatus.DEFAULT
                        }
                    }
                )
            }
        }

    }

    private fun hideClearBtn() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * 不可编辑状态 不显示清除按钮
     */
    fun setNoEditState(state: Boolean) {
        isNoEditState = state
        // Turning the state off does not show the button again. It reappears on the next non-empty
        // text change.
        if (state) {
            hideClearBtn()
        }
    }

    private fun showClearBtn() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, clearBtn, null)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consumes every touch, so taps never reach the editor while it is not editable.
        if (isNoEditState) {
            return true
        }
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                val eventX = event.x.toInt()
                val eventY = event.y.toInt()
                // Distance from the tap to the inner right edge. With width 500, paddingEnd 20 and
                // x 450 it is 30, which lies inside the 0..100 box if y is under 100. A tap inside
                // the end padding gives touchX <= 0, and then the raw x is tested instead.
                val touchX = width - paddingEnd - eventX
                val bounds = Rect()
                val left = 0
                val top = 0
                val right = 100
                val bottom = 100
                bounds.set(left, top, right, bottom)
                if (compoundDrawables[2] != null && bounds.contains(if (touchX <= 0) eventX else touchX, eventY)) {
                    // Empty text re-enters onTextChanged, which hides the button and switches to
                    // the medium font. The event is then marked cancelled and is not passed to
                    // super.
                    setText(null)
                    event.action = MotionEvent.ACTION_CANCEL
                    return false
                }
                return super.onTouchEvent(event)
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }
    }
}
