/*
 * Edit text with the same font switching and focus/error stroke logic as FontTypeEditText: bold
 * when it holds text, sans-serif when empty. It draws the backgrounds with its own private
 * viewStrokeSwitch instead of the shared helper. Each state builds a fresh rounded drawable and
 * assigns it as the background of this field, or of editParent when set. The focus callback and
 * setErrorStroke store isFocus and isErrorState so each can rebuild the background with ERROR over
 * FOCUS over DEFAULT.
 */
package com.priretia.mvvmhabit.view

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SizeUtils
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.utils.ViewStrokeStatus
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLEditText

class FontTypeEditTextNew : BLEditText {
    private val typefaceB = ResourcesCompat.getFont(context, R.font.sans_b)
    private var isFocus = false
    var editParent: ViewGroup? = null
    /**
     * Set through setErrorStroke. While true, focus changes keep the error stroke.
     */
    var isErrorState = false

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)

    /**
     * 是否错误描边样式
     */
    fun setErrorStroke(error: Boolean) {
        isErrorState = error
        // The let block runs whether editParent is null or not. Only the when inside chooses the
        // target view.
        editParent.let {
            when {
                editParent == null -> {
                    viewStrokeSwitch(this, when {
                        error -> {
                            ViewStrokeStatus.ERROR
                        }
                        isFocus -> {
                            ViewStrokeStatus.FOCUS
                        }
                        else -> {
                            ViewStrokeStatus.DEFAULT
                        }
                    })
                }
                editParent != null -> {
                    viewStrokeSwitch(editParent!!, when {
                        error -> {
                            ViewStrokeStatus.ERROR
                        }
                        isFocus -> {
                            ViewStrokeStatus.FOCUS
                        }
                        else -> {
                            ViewStrokeStatus.DEFAULT
                        }
                    })
                }
            }
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // Saved for setErrorStroke, which restyles using the last known focus.
        isFocus = focused
        // Calls the private viewStrokeSwitch below, not the shared utility of the same name.
        when {
            editParent == null -> {
                viewStrokeSwitch(this, when {
                    isErrorState -> {
                        ViewStrokeStatus.ERROR
                    }
                    focused -> {
                        ViewStrokeStatus.FOCUS
                    }
                    else -> {
                        ViewStrokeStatus.DEFAULT
                    }
                })
            }
            editParent != null -> {
                viewStrokeSwitch(editParent!!, when {
                    isErrorState -> {
                        ViewStrokeStatus.ERROR
                    }
                    focused -> {
                        ViewStrokeStatus.FOCUS
                    }
                    else -> {
                        ViewStrokeStatus.DEFAULT
                    }
                })
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Any non-empty text selects the bold resource font. Null or empty text falls back to
        // Typeface.SANS_SERIF.
        setTypeface(if (text != null && text.isNotEmpty()) {
            typefaceB
        } else {
            Typeface.SANS_SERIF
        })
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    /**
     * Replaces the target's whole background on each call, so any background set elsewhere on
     * editParent is overwritten. All three states share the sub_bg fill and a 6dp corner radius
     * converted to px; only the stroke differs.
     */
    private fun viewStrokeSwitch(view: View, status: ViewStrokeStatus) {
        when (status) {
            ViewStrokeStatus.DEFAULT -> {
                view.background = DrawableCreator.Builder()
                    .setSolidColor(ContextCompat.getColor(view.context, R.color.sub_bg))
                    .setCornersRadius(SizeUtils.dp2px(6f).toFloat()).build()
            }
            // Adds a 1dp stroke in mainColor around the same fill.
            ViewStrokeStatus.FOCUS -> {
                view.background = DrawableCreator.Builder()
                    .setSolidColor(ContextCompat.getColor(view.context, R.color.sub_bg))
                    .setStrokeColor(ContextCompat.getColor(view.context, R.color.mainColor))
                    .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                    .setCornersRadius(SizeUtils.dp2px(6f).toFloat()).build()
            }
            // Same shape with a 1dp error_red stroke.
            ViewStrokeStatus.ERROR -> {
                view.background = DrawableCreator.Builder()
                    .setSolidColor(ContextCompat.getColor(view.context, R.color.sub_bg))
                    .setStrokeColor(ContextCompat.getColor(view.context, R.color.error_red))
                    .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                    .setCornersRadius(SizeUtils.dp2px(6f).toFloat()).build()
            }
        }
    }
}
