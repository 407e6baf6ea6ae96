/*
 * Data-binding adapters and helpers for views: tap throttling, larger touch areas, selected-row
 * colors, bordered backgrounds and a currency-symbol lookup. The clickDelay overloads and
 * clickItemDelay share clickMillisCache, so a tap accepted by any of them restarts the wait for
 * all of them. Only clickDelay uses cacheViewHashCode. The Boolean selection forms map true to 1
 * and false to 0 before calling the Int adapters.
 */
package com.priretia.mvvmhabit.utils

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.priretia.mvvmhabit.R
import com.noober.background.drawable.DrawableCreator

const val DELAY_MILLIS = 1000L
var clickMillisCache = System.currentTimeMillis()
/**
 * Hash of the view whose tap was last accepted. It is null when that tap came with no view, so
 * successive view-less taps count as one source.
 */
var cacheViewHashCode: Int? = 0


/**
 * @param view 作为区分点击view的标识,view:null 该点击属于公共标识
 * @param action 事件
 *
 */
fun clickDelay(view: View? = null, action: () -> Unit) {
    val hash: Int? = view?.hashCode()

    // A tap from a different view runs at once and takes over the timer. For example, tap A at 0
    // ms runs, tap B at 300 ms also runs, and tap B again at 800 ms is dropped.
    if (cacheViewHashCode != hash) {
        clickMillisCache = System.currentTimeMillis()
        cacheViewHashCode = hash
        action.invoke()
    } else {
        // Dropped taps leave clickMillisCache unchanged, so the wait counts from the last accepted
        // tap, not the last attempt.
        if (System.currentTimeMillis() - clickMillisCache > DELAY_MILLIS) {
            clickMillisCache = System.currentTimeMillis()
            action.invoke()
        }
    }
}


/**
 * 设置控件点击区域
 * @param expandSize 增加点击范围
 */
@BindingAdapter("expandClickArea")
fun expandClickArea(view: View, expandSize: Int) {
    ClickUtils.expandClickArea(view, expandSize)
}


@BindingAdapter("loadLocalImgResource")
fun loadImage(image: ImageView, resource: Int) {
    image.setBackgroundResource(resource)
}

@BindingAdapter("selectItem")
fun isSelectItem(view: ConstraintLayout, type: Int?) {
    // Only type 1 gives the highlight color; null or any other value falls back to white.
    view.background = ContextCompat.getDrawable(view.context, if (type != 1) R.color.white else R.color.F7F9FC)
}

@BindingAdapter("selectTextColor")
fun selectTextColor(view: TextView, type: Int?) {
    view.setTextColor(ContextCompat.getColor(view.context, if (type != 1) R.color.sub_txt else R.color.main_txt))
}

/** The forms the list rows' bindings call with their model's select flag (true: selected). */
fun selectTextColor(view: TextView, select: Boolean) = selectTextColor(view, if (select) 1 else 0)

fun isSelectItem(view: ConstraintLayout, select: Boolean) = isSelectItem(view, if (select) 1 else 0)

fun clickItemDelay(
    delayMillis: Long? = DELAY_MILLIS,
    action: () -> Unit
) {
    // There is no view check here: any tap within the delay of the last accepted one, from
    // whichever helper, is ignored. A null delay means 1000 ms.
    if (System.currentTimeMillis() - clickMillisCache> (delayMillis?:DELAY_MILLIS)) {
        Log.d("myMessage", "action2")
        clickMillisCache = System.currentTimeMillis()
        action()
    }
}

fun unitFormat(tradeArea: String?): String {
    var unit = "$"
    // Takes the symbol of the first otcUnit entry whose name equals tradeArea. No match, a null
    // symbol or a null otcUnit leaves "$".
    otcUnit?.firstOrNull { tradeArea == it.name }?.symbol?.let {
        unit = it
    }
    return unit
}


/**
 * @param status 边框状态
 *
 * */
fun viewStrokeSwitch(view: View, status: ViewStrokeStatus) {
    // Each call builds a new drawable and replaces the background. All states share a 1pt stroke
    // and 4pt corners converted to pixels by pt2Px; only the stroke color differs.
    when (status) {
        ViewStrokeStatus.DEFAULT -> {
            view.background = DrawableCreator.Builder()
                .setStrokeColor(ContextCompat.getColor(view.context, R.color.lineColor))
                .setStrokeWidth(AdaptScreenUtils.pt2Px(1f)//设置边框大小
                ).setCornersRadius(AdaptScreenUtils.pt2Px(4f)//设置边框圆角
                ).build()
        }

        ViewStrokeStatus.FOCUS -> {
            view.background = DrawableCreator.Builder()
                .setStrokeColor(ContextCompat.getColor(view.context, R.color.mainColor))
                .setStrokeWidth(AdaptScreenUtils.pt2Px(1f)//设置边框大小
                ).setCornersRadius(AdaptScreenUtils.pt2Px(4f)//设置边框圆角
                ).build()
        }

        ViewStrokeStatus.ERROR -> {
            view.background = DrawableCreator.Builder()
                .setStrokeColor(ContextCompat.getColor(view.context, R.color.error_red))
                .setStrokeWidth(AdaptScreenUtils.pt2Px(1f)//设置边框大小
                ).setCornersRadius(AdaptScreenUtils.pt2Px(4f)//设置边框圆角
                ).build()
        }
    }
}

fun viewCommonStrokeSwitch(view: View, status: ViewStrokeStatus) {
    when (status) {
        // Here corners are 6pt and the fill varies: DEFAULT is a sub_bg fill with no stroke, FOCUS
        // adds a mainColor stroke to that fill, and ERROR has an error_red stroke but no fill.
        ViewStrokeStatus.DEFAULT -> {
            view.background = DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(view.context, R.color.sub_bg))//设置背景颜色
                .setCornersRadius(AdaptScreenUtils.pt2Px(6f)//设置边框圆角
                ).build()
        }

        ViewStrokeStatus.FOCUS -> {
            view.background = DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(view.context, R.color.sub_bg))//设置背景颜色
                .setStrokeColor(ContextCompat.getColor(view.context, R.color.mainColor))
                .setStrokeWidth(
                    AdaptScreenUtils.pt2Px(1f)//设置边框大小
                ).setCornersRadius(AdaptScreenUtils.pt2Px(6f)//设置边框圆角
                ).build()
        }

        ViewStrokeStatus.ERROR -> {
            view.background = DrawableCreator.Builder()
                .setStrokeColor(ContextCompat.getColor(view.context, R.color.error_red))
                .setStrokeWidth(AdaptScreenUtils.pt2Px(1f)//设置边框大小
                ).setCornersRadius(AdaptScreenUtils.pt2Px(6f)//设置边框圆角
                ).build()
        }
    }
}


fun clickDelay(view: View? = null, delayMills: Long?, action: () -> Unit) {
    val hash: Int? = view?.hashCode()

    if (cacheViewHashCode != hash) {
        clickMillisCache = System.currentTimeMillis()
        cacheViewHashCode = hash
        action.invoke()
    } else {
        // With a null delay the wait is 2000 ms, because multiplication binds before the elvis
        // operator.
        if (System.currentTimeMillis() - clickMillisCache > (delayMills ?: DELAY_MILLIS * 2)) {
            clickMillisCache = System.currentTimeMillis()
            action.invoke()
        }
    }
}

/** The receiver form callers use: `tradeArea.unitFormat()`. */
@JvmName("unitFormatOf")
fun String?.unitFormat(): String = unitFormat(this)
