/*
 * Edit text with an end clear button that appears whenever it holds text. It draws a stroke
 * background through viewCommonStrokeSwitch, on itself or on editParent when that is set.
 * onFocusChanged records isFocus and setErrorStroke records isErrorState, and each uses the
 * other's stored value to pick ERROR first, then FOCUS, then DEFAULT. It has no no-edit state and
 * leaves the typeface alone.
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
import com.priretia.mvvmhabit.utils.viewCommonStrokeSwitch
import com.noober.background.view.BLEditText

class BLCommonClearEditText : BLEditText {
    private val clearBtn: Drawable = ResourcesCompat.getDrawable(resources, R.drawable.clear, null)!!
    private val typefaceM = ResourcesCompat.getFont(context, R.font.sans_m)
    private val typefaceB = ResourcesCompat.getFont(context, R.font.sans_b)
    private var isFocus = false
    /**
     * When non-null, receives the stroke background in place of this view.
     */
    var editParent: ViewGroup? = null
    var isErrorState = false

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)


    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // Kept for setErrorStroke, which has no focus argument of its own.
        isFocus = focused
        // An active error wins over focus, so a focused field in error keeps the error stroke
        // until setErrorStroke(false) is called.
        when {
            editParent == null -> {
                viewCommonStrokeSwitch(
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
                viewCommonStrokeSwitch(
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
        // The button follows the text: any non-empty value shows it, and an empty one removes all
        // compound drawables.
        if (text!!.isNotEmpty()) {
            showClearBtn()
        } else {
            hideClearBtn()
        }

        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    /**
     * 是否错误描边样式
     */
    fun setErrorStroke(error: Boolean) {
        // Clearing the error falls back to FOCUS if the last focus callback reported focus,
        // otherwise DEFAULT.
        isErrorState = error
        when {
            editParent == null -> {
                viewCommonStrokeSwitch(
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
                viewCommonStrokeSwitch(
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
     * Places clearBtn in the end (right) slot at its intrinsic size. onTouchEvent measures its hit
     * box from that side.
     */
    private fun showClearBtn() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, clearBtn, null)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                val eventX = event.x.toInt()
                val eventY = event.y.toInt()
                // Distance from the tap to the inner right edge. Width 400, paddingEnd 16 and x
                // 360 give 24, so with y 40 the tap hits the 0..100 box. When the tap lies in the
                // end padding, touchX is zero or less and the raw x is checked instead.
                val touchX = width - paddingEnd - eventX
                val bounds = Rect()
                val left = 0
                val top = 0
                val right = 100
                val bottom = 100
                bounds.set(left, top, right, bottom)
                // The hit test requires non-empty text rather than a drawable being present, which
                // matches when showClearBtn runs.
                if (!text.isNullOrEmpty() && bounds.contains(if (touchX <= 0) eventX else touchX, eventY)) {
                    // Clearing triggers onTextChanged with empty text, which hides the button. The
                    // down event is marked cancelled and returned as unhandled, so super never
                    // sees it.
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
