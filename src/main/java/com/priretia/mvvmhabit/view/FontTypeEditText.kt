/*
 * Edit text that uses the bundled bold font while it holds text and the system sans-serif when
 * empty. It switches a stroke background between default, focus and error through the shared
 * viewStrokeSwitch helper, targeting editParent when set and the field itself otherwise.
 * onFocusChanged and setErrorStroke store isFocus and isErrorState for each other, so both apply
 * ERROR before FOCUS before DEFAULT.
 */
package com.priretia.mvvmhabit.view

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.utils.ViewStrokeStatus
import com.priretia.mvvmhabit.utils.viewStrokeSwitch
import com.noober.background.view.BLEditText

class FontTypeEditText : BLEditText {
    private val typefaceB = ResourcesCompat.getFont(context, R.font.sans_b)
    private var isFocus = false
    /**
     * When non-null, the stroke background is drawn on this container instead of the field.
     */
    var editParent: ViewGroup? = null
    var isErrorState = false

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)

    /**
     * 是否错误描边样式
     */
    fun setErrorStroke(error: Boolean) {
        isErrorState = error
        // The let runs for null and non-null editParent alike. The when inside picks the view to
        // restyle.
        editParent.let {
            when {
                editParent == null -> {
                    viewStrokeSwitch(this, when {
                        // An error overrides focus. With error false, the last recorded focus
                        // chooses between FOCUS and DEFAULT.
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

        // Recorded so a later setErrorStroke call knows whether to show the focus stroke.
        isFocus = focused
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
        // Null and empty text both give sans-serif. Typing one character switches to bold, and
        // deleting it switches back. The font is set before the superclass handler runs.
        setTypeface(if (text != null && text.isNotEmpty()) {
            typefaceB
        } else {
            Typeface.SANS_SERIF
        })
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }
}
