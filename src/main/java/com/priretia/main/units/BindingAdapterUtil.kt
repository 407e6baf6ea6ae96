/*
 * Top-level Data Binding adapters and helpers that turn raw values such as image URLs, flags,
 * integer status codes, timestamps, price strings and account strings into view state: images,
 * backgrounds, alpha, text and colors. The status helpers map integer codes to localized strings,
 * and some also tint the view. The margin adapters add a platform bar dimension to an offset, and
 * they require the view's layout params to be MarginLayoutParams. The three click throttles share
 * the top-level variables clickMillisCache and cacheViewId, so an accepted call through any one of
 * them restarts the timing window for the others.
 */
package com.priretia.main.units

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.DepositCoinAddressRawData
import com.priretia.mvvmhabit.entity.WithdrawChainItemInfo
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.upColor
import com.priretia.mvvmhabit.utils.downColor
import com.noober.background.drawable.DrawableCreator

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DividerLine
import me.goldze.mvvmhabit.utils.SPUtils

/**
 * Default throttle window in milliseconds for clickDelay and clickItemDelay.
 */
const val DELAY_MILLIS = 1000L
/**
 * Time of the last accepted throttled click, shared by all three throttle helpers; it starts at
 * class-initialization time, so clickItemDelay rejects calls made within the first window after
 * that.
 */
var clickMillisCache = System.currentTimeMillis()
/**
 * Id of the view that last passed clickDelay; a click from a different id skips the time check. It
 * starts at 0, so on the first call a null view (id null) counts as a different view.
 */
var cacheViewId: Int? = 0

/**
 * A null or empty URL leaves the ImageView untouched, so a reused view keeps whatever it showed
 * before.
 */
@BindingAdapter("loadImgUrl")
fun loadImage(image: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        displayNormalImage(image, url)
    }
}



/**
 * radius is given in dp and converted to pixels by DividerLine.dip2px before it is passed to
 * displayCircleImage.
 */
@BindingAdapter("loadCircleImgUrl", "radius")
fun loadImage(image: ImageView, url: String?, radius: Int) {
    if (!url.isNullOrEmpty()) {
        displayCircleImage(image, url, DividerLine.dip2px(image.context, radius.toFloat()))
    }
}

/**
 * Sets the resource as the view's background, not its image source, so it is drawn behind any src
 * drawable.
 */
@BindingAdapter("loadLocalImgResource")
fun loadImage(image: ImageView, resource: Int) {
    image.setBackgroundResource(resource)
}

/**
 * Both branches set the same drawable, so state shows only through alpha: 1 for true, and 0.5 for
 * false or null. The button's enabled state isn't changed here.
 */
@BindingAdapter("btnClickable")
fun btnClickable(
    bt: Button,
    isClickable: Boolean?
) {
    if (isClickable == true) {
        bt.alpha = 1f
        bt.background = ContextCompat.getDrawable(bt.context, R.drawable.bt_main_bg_5c)
    } else {
        bt.alpha = 0.5f
        bt.background = ContextCompat.getDrawable(bt.context, R.drawable.bt_main_bg_5c)
    }
}

/**
 * Same alpha-only pattern as btnClickable, with white text on the yellow shape in both states.
 */
@BindingAdapter("whiteBtnClickable")
fun whiteBtnClickable(
    bt: Button,
    isClickable: Boolean?
) {
    bt.setTextColor(ContextCompat.getColor(bt.context, R.color.white))
    if (isClickable == true) {
        bt.alpha = 1f
        bt.background = ContextCompat.getDrawable(bt.context, R.drawable.bt_shape_yellow_c5)
    } else {
        bt.alpha = 0.5f
        bt.background = ContextCompat.getDrawable(bt.context, R.drawable.bt_shape_yellow_c5)
    }
}

/**
 * A color resource passed to getDrawable yields a plain ColorDrawable background, and the text is
 * yellow in both states.
 */
@BindingAdapter("blackBtnClickable")
fun blackBtnClickable(
    bt: Button,
    isClickable: Boolean?
) {
    bt.setTextColor(ContextCompat.getColor(bt.context, R.color.text_yellow))
    if (isClickable == true) {
        bt.alpha = 1f
        bt.background = ContextCompat.getDrawable(bt.context, R.color.main_dark_layer)
    } else {
        bt.alpha = 0.5f
        bt.background = ContextCompat.getDrawable(bt.context, R.color.main_dark_layer)
    }
}

/**
 * Masks the middle of the account. For length 6 to 14, (len-4)/2 characters are kept at each end:
 * len 11 gives 3, so "abc****ijk". Above 14, four characters are kept at each end. Below 6,
 * including null, only "****" is shown. The result fills the string resource's format slot.
 */
@BindingAdapter("hintAccount")
fun hintAccount(textView: TextView, text: String?) {
    var str = "****"
    val len = text?.length ?: 0
    if (len in 6..14) {
        str = text?.substring(0, (len - 4) / 2)+str+text?.substring(len-(len - 4) /2)
    }else if (len>14){
        str = text?.substring(0, 4)+str+text?.substring(len - 4)
    }
    val netStr =
        textView.context.resources.getString(R.string.receive_verify_code_by_your_device)
    textView.text = String.format(netStr, str)
}

/**
 * 根据状态栏高度设置marginTop
 */
@BindingAdapter("viewGroupMarginTop")
fun viewGroupMarginTop(
    layout: ViewGroup,
    aboutMarginTop: Int
) {

    // The cast throws ClassCastException for non-margin params. The params object is changed in
    // place and not reassigned, so the new margin applies when the view is next laid out.
    val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
    // Looks up the platform status_bar_height dimension by name. Its pixel size is added to
    // aboutMarginTop after converting that value from dp.
    val resourceId =
        layout.context?.resources?.getIdentifier("status_bar_height", "dimen", "android")
    resourceId?.let {
        val statusBarHeight = layout.context?.resources?.getDimensionPixelSize(it) ?: 0
        layoutParams.topMargin =
            statusBarHeight + DividerLine.dip2px(
                layout.context,
                aboutMarginTop.toFloat()
            )
    }

}

/**
 * 设置statusBar高度
 */
@BindingAdapter("statusBarHeight")
fun statusBarHeight(
    view: View,
    z: Boolean,
) {
    // Runs on every inset dispatch and sets the view's height, not a margin. The height is the
    // cutout's safe top inset, or BarUtils' status bar height when there is no cutout. The insets
    // are returned so dispatch continues.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, insets: WindowInsetsCompat ->
        insets.consumeDisplayCutout()
        // Throws with this message if the view has no layout params yet.
        val layoutParams = v.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        layoutParams.height = insets.displayCutout?.safeInsetTop ?: BarUtils.getStatusBarHeight()
        // Reassigning the params requests a new layout, so the height takes effect.
        v.layoutParams = layoutParams
        insets
    }
}


/**
 * 根据状态栏高度设置marginTop
 */
@BindingAdapter("viewMarginTop")
fun viewMarginTop(
    view: View,
    marginTop: Int
) {
    // Same computation as viewGroupMarginTop, for any View: status bar pixels plus marginTop
    // converted from dp.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    val resourceId =
        view.context?.resources?.getIdentifier("status_bar_height", "dimen", "android")
    resourceId?.let {
        val statusBarHeight = view.context?.resources?.getDimensionPixelSize(it) ?: 0
        layoutParams.topMargin =
            statusBarHeight + DividerLine.dip2px(view.context, marginTop.toFloat())
    }

}

/**
 * 根据底部虚拟键盘高度设置marginBottom
 */
@BindingAdapter("viewMarginBottom")
fun viewMarginBottom(
    view: View,
    marginBottom: Int
) {
    // Unlike the top-margin adapters, marginBottom is added as raw pixels with no dp conversion.
    // For example, a 126 px navigation bar plus 20 gives a 146 px bottom margin.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    val resourceId =
        view.context?.resources?.getIdentifier("navigation_bar_height", "dimen", "android")
    resourceId?.let {
        val navigationBarHeight = view.context?.resources?.getDimensionPixelSize(it) ?: 0
        layoutParams.bottomMargin =
            navigationBarHeight + marginBottom
    }

}


/**
 * 根据type格式化
 */
@BindingAdapter("formatRecordStatus")
fun formatRecordStatus(tv: TextView, type: Int?) {
    // Codes 0 to 5 map to review and transfer states; any other value, or null, shows "--".
    tv.text = when (type) {
        0 -> {
            tv.resources.getString(R.string.un_review)
        }
        1 -> {
            tv.resources.getString(R.string.success)
        }
        2 -> {
            tv.resources.getString(R.string.failed)
        }
        3 -> {
            tv.resources.getString(R.string.first_review_success)
        }
        4->{
            tv.resources.getString(R.string.review_failed)
        }
        5->{
            tv.resources.getString(R.string.transfer_wait)
        }
        else -> {
            "--"
        }
    }
}
/**
 * 根据type格式化
 */
fun formatRecordStatus(resources: Resources, type: Int?) :String{
    return when (type) {
        0 -> {
            resources.getString(R.string.un_review)
        }
        1 -> {
            resources.getString(R.string.success)
        }
        2 -> {
            resources.getString(R.string.failed)
        }
        3 -> {
            resources.getString(R.string.first_review_success)
        }
        4->{
            resources.getString(R.string.review_failed)
        }
        5->{
            resources.getString(R.string.transfer_wait)
        }
        else -> {
            "--"
        }
    }
}



/**
 * txt is a format pattern, and unit fills its first %s; a null unit is printed as "null".
 */
@BindingAdapter("formatTips", "unit")
fun formatTips(tv: TextView, txt: String, unit: String?) {
    tv.text = String.format(txt, unit)
}

@BindingAdapter("formatFee", "aUnit", "bUnit", "type")
fun formatFee(tv: TextView, txt: String, aUnit: String?, bUnit: String?, type: Int?) {
    // type 1 selects aUnit; any other type, including null, selects bUnit.
    tv.text = String.format(txt, if (type == 1) aUnit else bUnit)
}

@BindingAdapter("tradeCount")
fun tradeCount(tv: TextView, buyUnit: String?) {
    val netStr = tv.resources.getString(R.string.trade_count_)
    // A null unit is shown as "--".
    val realUnit = buyUnit ?: "--"
    tv.text = String.format(netStr, realUnit)
}

/**
 * Reads the text already on the view, so the result depends on whether the text was bound first.
 * Text longer than sizeLimit (5 when null) is shown 1 sp smaller: with limit 5, "123456" uses
 * textSize-1.
 */
@BindingAdapter("textSizeChange", "sizeLimit")
fun textSizeChange(tv: TextView, textSize: Float, sizeLimit: Int? = 5) {
    val len = tv.text.toString().length
    tv.textSize = if (len < 0 || len > (sizeLimit ?: 5)) textSize - 1 else textSize
}

/**
 * This adapter and dateForma2 divide the value by 1000 before calling dateFormat, while
 * dateFormat3 and dateFormat4 pass it as is. The same number therefore renders differently
 * depending on the attribute used.
 */
@BindingAdapter("dateFormat")
fun textSizeChange(tv: TextView, date: Long) {
    tv.text = dateFormat(date / 1000, "yyyy/MM/dd")
}

@BindingAdapter("dateFormat3")
fun dataFormat(tv: TextView, date: Long) {
    tv.text = dateFormat(date, "yyyy/MM/dd")
}
@BindingAdapter("dateFormat4")
fun dataFormat4(tv: TextView, date: Long) {
    tv.text = dateFormat(date, "yyyy/MM/dd\nHH:mm:ss")
}

@BindingAdapter("dateForma2")
fun textSizeChange2(tv: TextView, date: Long) {
    tv.text = dateFormat(date / 1000, "HH:mm:ss")
}

/**
 * uid must have at least 3 characters. The first 3 and last 2 characters frame four stars:
 * "12345678" becomes "123****78".
 */
@BindingAdapter("uidBeauty")
fun uidBeauty(tv: TextView, uid: String) {
    val pre = uid.substring(0, 3)
    val sub = uid.substring(uid.length - 2, uid.length)
    tv.text = "${pre}****${sub}"
}

/**
 * A zero range keeps the default home_rc_btn3 drawable. A negative range uses the down color and a
 * positive range the up color, both with corners rounded by 4 pt.
 */
@BindingAdapter("textBgChangeByRange")
fun textBgChangeByRange(tv: TextView, range: Double) {
    var bg = ContextCompat.getDrawable(
        tv.context,R.drawable.home_rc_btn3
    )
    val bgUp = DrawableCreator.Builder()
        .setSolidColor(ContextCompat.getColor(tv.context, upColor))
        .setCornersRadius(AdaptScreenUtils.pt2Px(4f).toFloat())
        .build()
    val bgDown = DrawableCreator.Builder()
        .setSolidColor(ContextCompat.getColor(tv.context, downColor))
        .setCornersRadius(AdaptScreenUtils.pt2Px(4f).toFloat())
        .build()
    if (range < 0) {
        bg = bgDown
    } else if (range > 0) {
        bg = bgUp
    }
    tv.background = bg
}

/**
 * Only status 1 is yellow; every other value, including null, is white.
 */
@BindingAdapter("recordStatusColor")
fun recordStatusColor(tv: TextView, status: Int?) {
    tv.setTextColor(
        ContextCompat.getColor(
            tv.context, when (status) {
                1 -> {
                    R.color.text_yellow
                }
                else -> {
                    R.color.text_white
                }
            }
        )
    )
}

/**
 * Negative uses the down color, positive the up color, and zero the sub_txt color.
 */
@BindingAdapter("textColorChangeByRange")
fun textColorChangeByRange(tv: TextView, range: Double) {
    tv.setTextColor(
        if (range < 0) {
            ContextCompat.getColor(tv.context, downColor)
        } else if (range > 0) {
            ContextCompat.getColor(tv.context, upColor)
        } else {
            ContextCompat.getColor(tv.context, R.color.sub_txt)
        }
    )
}

/**
 * BigDecimal.compareTo ignores scale, so "1.0" against "1.00" gives 0 and main_txt. Empty input
 * returns early and leaves the color unchanged; non-numeric input throws NumberFormatException.
 */
fun textColorChangeByLastPrice(tv: TextView, nowLastPrice: String, lastLastPrice: String) {
    if (nowLastPrice.isEmpty() || lastLastPrice.isEmpty()) return
    tv.setTextColor(
        when (BigDecimal(nowLastPrice).compareTo(BigDecimal(lastLastPrice))) {
            -1 -> {
                ContextCompat.getColor(
                    tv.context,
                    downColor
                )
            }
            1 -> {
                ContextCompat.getColor(tv.context, upColor)
            }
            else -> {
                ContextCompat.getColor(tv.context, R.color.main_txt)
            }
        }
    )
}

/**
 * A missing price, or isHide true, resets the color to main_txt. Otherwise the sign decides:
 * "-0.5" gets the down color and "0.00" gets main_txt.
 */
fun textColorChangeByPrice(tv: TextView, price: String?, isHide: Boolean?) {
    if (price.isNullOrEmpty() || isHide == true) {
        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.main_txt))
        return
    }
    tv.setTextColor(
        when {
            BigDecimal(price).compareTo(BigDecimal.ZERO) > 0 -> {
                ContextCompat.getColor(tv.context, upColor)
            }
            BigDecimal(price).compareTo(BigDecimal.ZERO) < 0 -> {
                ContextCompat.getColor(
                    tv.context,
                    downColor
                )
            }
            else -> {
                ContextCompat.getColor(tv.context, R.color.main_txt)
            }
        }
    )
}

/**
 * Replaces any click listener the view already had with an OnSingleClickListener that wraps
 * action.
 */
@BindingAdapter("onSingleClick")
fun onSingleClick(view: View, action: () -> Boolean) {
    view.setOnClickListener(OnSingleClickListener(action))
}

/**
 * true gives a yellow stroke and false a gray stroke.
 */
@BindingAdapter("onCheckBoxClick")
fun onCheckBoxClick(view: TextView, isLeftClick: Boolean) {
    view.background = if (isLeftClick) {
        ContextCompat.getDrawable(view.context, R.drawable.yellow_stroke)
    } else {
        ContextCompat.getDrawable(view.context, R.drawable.gry_stroke)
    }
}
/**
 * timestamp is in seconds and is multiplied by 1000 for Date. Formatting uses the default locale
 * and time zone.
 */
@BindingAdapter("timeFormat")
fun timeFormat(view: TextView, timestamp: Long) {
    view.text = SimpleDateFormat("yyyy-MM-dd").format(Date(timestamp*1000))
}

@BindingAdapter("isCollect")
fun isCollect(view: AppCompatImageView,status: Int) {
    // Only status 1 shows the collected icon.
    view.setImageResource(if (status ==1){R.mipmap.ic_collected}else{R.mipmap.ic_collect_unselect})
}

@BindingAdapter("levelBg")
fun levelBg(view : TextView,status : Int) {
    val backgroundColor :Int
    val textColor:Int
    // A stored THEME_TYPE of 0 selects the white and 999999 pair; any other value selects the
    // dark-layer and 666666 pair.
    if (SPUtils.getInstance().getInt("THEME_TYPE") == 0){
        backgroundColor = R.color.white
        textColor = R.color._999999
    }else{
        backgroundColor = R.color.main_dark_layer
        textColor = R.color._666666
    }
    // Status 0 uses the theme pair; any other status uses the light yellow background and yellow
    // text. A color resource passed to getDrawable produces a ColorDrawable.
    view.background = ContextCompat.getDrawable(view.context, if (status == 0){backgroundColor}else{R.drawable.light_yellow_bg})
    view.setTextColor(ContextCompat.getColor(view.context, if (status == 0){textColor}else{R.color.text_yellow}))
}

/**
 * 防快点抖开关
 */
fun clickDelay(
    view: View? = null,
    action: () -> Unit
) {
    // A click from a new view id runs at once and records that id. Repeat clicks from the same id
    // run only after more than DELAY_MILLIS: clicks at t=0, 600 and 1200 ms run, skip and run.
    if (cacheViewId != view?.id) {
        clickMillisCache = System.currentTimeMillis()
        cacheViewId = view?.id
        action.invoke()
    } else {
        if ((System.currentTimeMillis() - clickMillisCache) > DELAY_MILLIS) {
            clickMillisCache = System.currentTimeMillis()
            action.invoke()
        }
    }
}

/**
 * 防快点抖开关
 */
fun clickDelay(
    view: View? = null,
    delayMills :Long?,
    action: () -> Unit
) {
    if (cacheViewId != view?.id) {
        clickMillisCache = System.currentTimeMillis()
        cacheViewId = view?.id
        action.invoke()
    } else {
        // Same logic as the overload above, but a null delayMills falls back to 2000 ms, not
        // DELAY_MILLIS.
        if ((System.currentTimeMillis() - clickMillisCache) > (delayMills?:2000L)) {
            clickMillisCache = System.currentTimeMillis()
            action.invoke()
        }
    }
}



/**
 * 防快点抖开关
 */
fun clickItemDelay(
    delayMillis :Long? = DELAY_MILLIS,
    action: () -> Unit
) {
    // Has no view-id check, so any two calls within the window are throttled together. This
    // includes calls through clickDelay, since they share clickMillisCache.
    if ((System.currentTimeMillis() - clickMillisCache) > (delayMillis?:DELAY_MILLIS)) {
        clickMillisCache = System.currentTimeMillis()
        action.invoke()
    }
}

/**
 * 币种地址按照链名排序
 */
fun chainListSortByName(list :ArrayList<DepositCoinAddressRawData>):ArrayList<DepositCoinAddressRawData>{
    // sortedBy is stable and returns a new list, so the input keeps its order and entries with
    // equal chainName keep their relative order.
    return ArrayList(list.sortedBy { it.chainName })
}

/**
 * 币种提币链按照链名排序
 */
fun chainWithdrawListSortByName(list :ArrayList<WithdrawChainItemInfo>):ArrayList<WithdrawChainItemInfo>{
    // Same stable sort by chainName, for withdraw chains.
    return ArrayList(list.sortedBy { it.chainName })
}

fun packageStatusStr(resources: Resources,status :Int?):String{
    // Package codes differ from trade codes: here 0 is success and 1 is in review. Unknown codes
    // give "".
    return when(status){
        0->{
            resources.getString(R.string.success)
        }
        1->{
            resources.getString(R.string.payment_in_review)
        }
        2->{
            resources.getString(R.string.failed)
        }
        3->{
            resources.getString(R.string.otc_order_doing)
        }
        else ->{
            ""
        }
    }
}

fun packageStatus2TradeStatus(status :Int?):Int{
    // Converts package status to trade status codes: 0 becomes 1 (success), 1 and 3 become 0, and
    // 2 stays 2. Anything else becomes -1, which tradeStatusStr renders as "".
    return when(status){
        0->{
            1
        }
        1->{
            0
        }
        2->{
            2
        }
        3->{
            0
        }
        else ->{
            -1
        }
    }
}

fun tradeStatusAndBg(textView: TextView,tradeStatus:Int?){
    val ctx = textView.context
    // Only codes 0, 1, 2 and 4 set a background tint. Codes 3, 5, 6 and unknown values change the
    // text but keep the previous tint, which matters for reused views.
    val strMsg = when(tradeStatus){
        0->{
            textView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.main_yellow_p50))
            ctx.getString(R.string.un_review)
        }
        1->{
            textView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.main_green_p50))
            ctx.getString(R.string.withdraw_success)
        }
        2->{
            textView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.main_red_p50))
            ctx.getString(R.string.failed)
        }
        3->{
            ctx.getString(R.string.first_review_success)
        }
        4->{
            textView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.main_red_p50))
            ctx.getString(R.string.review_failed)
        }
        5->{
            ctx.getString(R.string.transfer_wait)
        }
        6->{
            ctx.getString(R.string.transfer_wait)
        }
        else ->{
            ""
        }
    }
    textView.text = strMsg
}

fun tradeStatusStr(resources: Resources,tradeStatus:Int?):String{
    // Same labels as formatRecordStatus, plus code 6. An unknown code gives "" instead of "--".
    return when(tradeStatus){
        0->{
            resources.getString(R.string.un_review)
        }
        1->{
            resources.getString(R.string.success)
        }
        2->{
            resources.getString(R.string.failed)
        }
        3->{
            resources.getString(R.string.first_review_success)
        }
        4->{
            resources.getString(R.string.review_failed)
        }
        5->{
            resources.getString(R.string.transfer_wait)
        }
        6->{
            resources.getString(R.string.transfer_wait)
        }
        else ->{
            ""
        }
    }
}


fun tradingType(resources: Resources,typeStr:Int?):String{
    // Several codes share a label: 8 and 50, 9 and 51, 2 and 73, 70 to 72, 19 and 20, 32 and 33,
    // 36 and 37. Any unlisted code gives "".
    return when(typeStr){
        0 ->{
            resources.getString(R.string.no)
        }
        1 ->{
            resources.getString(R.string.recharge)
        }
        2 ->{
            resources.getString(R.string.output_coin)
        }
        3 ->{
            resources.getString(R.string.fiat_in)
        }
        4 ->{
            resources.getString(R.string.fiat_out)
        }
        5 ->{
            resources.getString(R.string.cfd_in)
        }
        6 ->{
            resources.getString(R.string.cfd_out)
        }
        7 ->{
            resources.getString(R.string.distribution)
        }
        8,50 ->{
            resources.getString(R.string.wallet_to_contract)
        }
        9 ->{
            resources.getString(R.string.contract_to_wallet)
        }
        10 ->{
            resources.getString(R.string.fiat_to_contract)
        }
        11 ->{
            resources.getString(R.string.contract_to_fiat)
        }
        115 ->{
            resources.getString(R.string.coin_rate_back)
        }
        116 ->{
            resources.getString(R.string.contract_rate_back)
        }
        117 ->{
            resources.getString(R.string.record_type_117)
        }
        118 ->{
            resources.getString(R.string.record_type_118)
        }
        120 ->{
            resources.getString(R.string.convert)
        }
        123 ->{
            resources.getString(R.string.participate_in_subscription)
        }
        124 ->{
            resources.getString(R.string.subscription_successful)
        }
        125 ->{
            resources.getString(R.string.subscription_refund)
        }
        119 ->{
            resources.getString(R.string.register_record)
        }
        27 ->{
            resources.getString(R.string.registered_merchants)
        }
        28 ->{
            resources.getString(R.string.cancel_merchants)
        }
        29 ->{
            resources.getString(R.string.apply_business_err)
        }
        40 ->{
            resources.getString(R.string.rebate)
        }
        41 ->{
            resources.getString(R.string.upgrade_credit)
        }
        42 ->{
            resources.getString(R.string.unfreeze_credit)
        }
        51 ->{
            resources.getString(R.string.contract_to_wallet)
        }
        70 ->{
            resources.getString(R.string.transfer_coin)
        }
        71 ->{
            resources.getString(R.string.transfer_coin)
        }
        72 ->{
            resources.getString(R.string.transfer_coin)
        }
        73 ->{
            resources.getString(R.string.output_coin)
        }
        76 ->{
            resources.getString(R.string.input_coin)
        }
        14 ->{
            resources.getString(R.string.special_asset)
        }
        19,20 ->{
            resources.getString(R.string.lock_release)
        }
        21 ->{
            resources.getString(R.string.planet_lock)
        }
        26 ->{
            resources.getString(R.string.lucky_draw)
        }
        30 ->{
            resources.getString(R.string.create_fiat_order)
        }
        31 ->{
            resources.getString(R.string.cancel_fiat_order)
        }
        32->{
            resources.getString(R.string.sells_out)
        }
        33 ->{
            resources.getString(R.string.sells_out)
        }
        34 ->{
            resources.getString(R.string.appeal_sell)
        }
        36->{
            resources.getString(R.string.buys_in)
        }
        37 ->{
            resources.getString(R.string.buys_in)
        }
        38 ->{
            resources.getString(R.string.create_ad_freeze)
        }
        39 ->{
            resources.getString(R.string.unfreeze_ads)
        }
        else ->{
            ""
        }
    }
}

fun editFocusChange(edit: EditText){
    // The theme is read once, when the listener is installed, so a later theme change applies only
    // after calling this again.
    var bg = R.drawable.layer_stroke_4c
    if (SPUtils.getInstance().getInt("THEME_TYPE") == 0){
        bg = R.drawable.bg_gray_c4
    }
    // Replaces any existing focus listener. Padding is set again after each background swap
    // because setting a background can apply the drawable's own padding.
    edit.setOnFocusChangeListener { v, hasFocus ->
        val left = AdaptScreenUtils.pt2Px(7f)
        if (hasFocus){
            edit.background = ContextCompat.getDrawable(edit.context, R.drawable.deal_input_jg)
            edit.setPadding(left,0,left,0)
            // Moves the cursor to the end of the text when the field gains focus.
            edit.setSelection(edit.text.length)
        }else{
            edit.background = ContextCompat.getDrawable(edit.context, bg)
            edit.setPadding(left,0,left,0)
        }
    }
}

/**
 * Returns the view's bounds in screen pixels. A view at (100, 200) sized 50x30 gives RectF(100,
 * 200, 150, 230). Before layout, width and height are 0, so the rect is empty.
 */
fun calcViewScreenLocation(view: View): RectF {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return RectF(
        location[0].toFloat(),
        location[1].toFloat(),
        (location[0] + view.width).toFloat(),
        (location[1] + view.height).toFloat()
    )
}
