/*
 * Binds order, advert and payment values from data-binding layouts onto Android views, and maps
 * numeric codes to display strings for Kotlin callers. Each adapter reads an Int, String or Long
 * from the layout, chooses a branch with a when on that code, and then sets text, colour,
 * background or visibility on the view. The adapters share no state. The only outside input is the
 * THEME_TYPE entry in SPUtils. Many adapters write nothing for codes they do not list, so a view
 * can keep whatever an earlier binding set.
 */
@file:JvmName("BindingAdapterUtilsKt")

package com.pp.otc.utils

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.ScreenUtils
import com.priretia.mvvmhabit.listener.OnSingleClickListener
import com.priretia.mvvmhabit.utils.dateFormat
import com.pp.otc.R
import com.pp.otc.adapter.PayChannelType
import com.pp.otc.viewmodel.AdType
import com.pp.otc.viewmodel.RecordStatus

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DividerLine
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.SPUtils

@BindingAdapter("loadImgUrl")
fun loadImage(image: ImageView, url: String?) {
    // A null or empty URL makes no call at all, so the ImageView keeps its previous image rather
    // than being cleared.
    url?.let {
        if (it.isNotEmpty()) displayNormalImage(image, it)
    }
}

/**
 * By default data binding needs both loadCircleImgUrl and radius on the view before it calls this
 * adapter. The radius goes through DividerLine.dip2px with the view's context before
 * displayCircleImage receives it.
 */
@BindingAdapter("loadCircleImgUrl", "radius")
fun loadImage(image: ImageView, url: String?, radius: Int) {
    url?.let {
        if (it.isNotEmpty()) displayCircleImage(image, it, DividerLine.dip2px(image.context, radius.toFloat()))
    }
}

@BindingAdapter("loadLocalImgResource")
fun loadImage(image: ImageView, resource: Int) {
    // The resource becomes the view's background, not its image source, so it sits behind any
    // image set with src.
    image.setBackgroundResource(resource)
}

@BindingAdapter("onOtcSingleClick")
fun onOtcSingleClick(view: View, action: () -> Boolean) {
    // The layout lambda must return Boolean, because it is passed as is to OnSingleClickListener.
    view.setOnClickListener(
        OnSingleClickListener(action)
    )
}

@BindingAdapter("onCheckBoxClick")
fun onCheckBoxClick(view: TextView, isLeftClick: Boolean) {
    // True shows the yellow_stroke drawable. False loads R.color.transparent through getDrawable.
    view.background = if (isLeftClick)
        ContextCompat.getDrawable(view.context, R.drawable.yellow_stroke) else
        ContextCompat.getDrawable(view.context, R.color.transparent)
}

@BindingAdapter("isReviewStringText")
fun isReviewStringText(view: TextView, type: Int?) {
    // Only codes 0 and 2 write text. A null code or any other code leaves the existing text in
    // place.
    when (type) {
        0 -> view.text = view.resources.getString(R.string.payment_in_review)
        2 -> view.text = view.resources.getString(R.string.payment_in_review_error)
        else -> {
        }
    }
}

@BindingAdapter("isTextColor")
fun isTextColor(view: TextView, type: Int?) {
    // Every code except 2 sets main_txt, null included, so this adapter always resets the colour.
    when (type) {
        2 -> view.setTextColor(view.context.resources.getColor(R.color._D83B66))
        else -> view.setTextColor(view.context.resources.getColor(R.color.main_txt))
    }
}

@BindingAdapter("isReviewBackground")
fun isReviewBackground(view: ImageView, type: Int?) {
    when (type) {
        0 -> view.background = ContextCompat.getDrawable(view.context, R.mipmap.payment_examine_icon)
        2 -> view.background = ContextCompat.getDrawable(view.context, R.mipmap.otc_method_error)
        else -> {
        }
    }
}

@BindingAdapter("isBuyOrSale")
fun isBuyOrSale(view: TextView, type: Int?) {
    // Codes other than 1 and 2 change nothing. Each listed case replaces the background drawable,
    // the text colour and the text together.
    when (type) {
        1 -> {
            view.background = ContextCompat.getDrawable(view.context,
                R.drawable.bg_sale_green
            )
            view.setTextColor(ContextCompat.getColor(view.context, R.color.main_green))
            view.text = view.context.resources.getString(R.string.purchase)
        }
        2 -> {
            AdType.CanSale.type
            view.background = ContextCompat.getDrawable(view.context,
                R.drawable.bg_buy_red
            )
            view.setTextColor(ContextCompat.getColor(view.context, R.color.main_red))
            view.text = view.context.resources.getString(R.string.sell)
        }
    }
}

@BindingAdapter("isBuyInOrSaleOut")
fun isBuyInOrSaleOut(view: TextView, type: Int?) {
    when (type) {
        1 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.main_green))
            view.text = view.context.resources.getString(R.string.buy_only)
        }
        2 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.main_red))
            view.text = view.context.resources.getString(R.string.sale_only)
        }
        else -> {
        }
    }
}

@BindingAdapter("fastpayStatus")
fun fastpayStatus(view: TextView, status: Int?) {
    // Status 0 shows otc_order_doing in tipColor, 1 shows have_cancel in green, and 2 shows
    // have_finish in red. Other statuses leave the view untouched.
    when (status) {
        0 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.tipColor))
            view.text = view.context.resources.getString(R.string.otc_order_doing)
        }
        1 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.main_green))
            view.text = view.context.resources.getString(R.string.have_cancel)
        }
        2 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.main_red))
            view.text = view.context.resources.getString(R.string.have_finish)
        }
    }
}

/**
 * The "orderStatus" attribute also feeds recordBuyerStatus. Data binding picks an adapter by the
 * whole set of attributes present on the view.
 */
@BindingAdapter("isMessageView", "orderStatus")
fun isMessageView(view: View, type: Int?, status: Int?) {

    when (type) {
        0 -> {
            // With type 0 and an order status of 3, 4, 6, 7 or 8, visibility is not touched at
            // all. For example, type 0 with status 5 shows the red chat shape, while type 0 with
            // status 6 keeps the earlier visibility.
            if (status != 3 && status != 4 && status != 6 && status != 7 && status != 8) {
                view.setVisibility(View.VISIBLE)
                view.background = ContextCompat.getDrawable(view.context, R.drawable.chat_shape_red)
            }
        }
        else -> view.setVisibility(View.GONE)
    }

}

@BindingAdapter("isMessageViewGreen")
fun isMessageViewGreen(view: View, type: Int?) {

    // Only type 1 makes the view visible with the green chat shape. Null or any other code hides
    // it with GONE.
    when (type) {
        1 -> {
            view.setVisibility(View.VISIBLE)
            view.background = ContextCompat.getDrawable(view.context, R.drawable.chat_shape_green)
        }
        else -> view.setVisibility(View.GONE)
    }
}




@BindingAdapter("advertType")
fun advertType(view: TextView, type: Int?) {
    // Code 0 shows float_price and 1 shows stable_price. Null and every other code fall back to
    // business_price_.
    when (type) {
        0 -> view.text = view.context.resources.getString(R.string.float_price)
        1 -> view.text = view.context.resources.getString(R.string.stable_price)
        else -> view.text = view.context.resources.getString(R.string.business_price_)
    }
}

@BindingAdapter("isAdvertBuyOrSale")
fun isAdvertBuyOrSale(view: TextView, type: Int?) {
    when (type) {
        1 -> {
            view.text = view.context.resources.getString(R.string.purchase)
            // Unlike isBuyOrSale, this branch tints the existing background with a ColorStateList
            // of one colour instead of replacing the drawable.
            view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.main_green)))
        }
        2 -> {
            view.text = view.context.resources.getString(R.string.sell)
            view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.main_red)))
        }
    }
}

@BindingAdapter("isPaymentMethodImage")
fun isPaymentMethodImage(view: ImageView, type: Int?) {
    var otcBack = R.mipmap.otc_back
    // The theme check affects only the type-1 image. A stored THEME_TYPE of 0 selects the _day
    // variant, and any other stored value keeps otc_back.
    if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
        otcBack = R.mipmap.otc_back_day
    }
    when (type) {
        1 -> view.background = ContextCompat.getDrawable(view.context, otcBack)
        2 -> view.background = ContextCompat.getDrawable(view.context, R.mipmap.otc_pay_treasure)
        3 -> view.background = ContextCompat.getDrawable(view.context, R.mipmap.otc_we_chat)
    }
}

@BindingAdapter("subStringText")
fun subStringText(view: TextView, type: String) {
    // The parameter is non-null, so a null from the binding fails Kotlin's parameter check before
    // this body runs. An empty string leaves the text as it was, and "abc" shows "a".
    if (type.isNotEmpty()) {
        val substring = type.substring(0, 1)
        view.text = substring
    }
}

@BindingAdapter("strTimeFormat")
fun strTimeFormat(view: TextView, time: Long) {
    // The pattern gives a four-digit year, month and day, then 24-hour time with seconds.
    view.text = time.dateFormat("yyyy-MM-dd HH:mm:ss")
}

@BindingAdapter("timeFormat")
fun timeFormat(view: TextView, time: Long) {
    // This is a shorter form than strTimeFormat: month/day and 24-hour time, with no year or
    // seconds.
    view.text = time.dateFormat("MM/dd HH:mm")
}

@BindingAdapter("paymentName")
fun paymentName(view: TextView, type: Int?) {
    when (type) {
        1 -> view.text = view.resources.getString(R.string.bank_card)
        2 -> view.text = view.resources.getString(R.string.alipay)
        3 -> view.text = view.resources.getString(R.string.wechat)
    }
}

/**
 * This has no BindingAdapter annotation, so code must call it directly. num is appended with no
 * separator: type 1 with "1234" gives the bank_card string followed at once by 1234.
 */
fun paymentNameAndId(view: TextView, type: Int?,num: String) {
    when (type) {
        1 -> view.text = view.resources.getString(R.string.bank_card) + num
        2 -> view.text = view.resources.getString(R.string.alipay) + num
        3 -> view.text = view.resources.getString(R.string.wechat) + num
    }
}

@BindingAdapter("payId")
fun payId(view: TextView, type: Int?) {
    when (type) {
        // Type 2 reuses the plain alipay name, while types 1 and 3 use their own _id strings.
        1 -> view.text = view.resources.getString(R.string.bank_card_id)
        2 -> view.text = view.resources.getString(R.string.alipay)
        3 -> view.text = view.resources.getString(R.string.wechat_id)
    }
}


@BindingAdapter("payCode")
fun payCode(view: TextView, type: Int?) {
    when (type) {
        // Types 2 and 3 both show pay_code. Only the bank type has its own label.
        1 -> view.text = view.resources.getString(R.string.app_otc_bank_id_)
        2 -> view.text = view.resources.getString(R.string.pay_code)
        3 -> view.text = view.resources.getString(R.string.pay_code)
    }
}

@BindingAdapter("maxChatWidth")
fun maxChatWidth(view: TextView, margin: Int) {
    // The maximum width is the screen width in pixels minus 80dp converted to pixels, taken from
    // ScreenUtils and ConvertUtils.
    view.maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80f)
}

@BindingAdapter("tradeType", "orderStatus")
fun recordBuyerStatus(view: TextView, type: Int?, orderStatus: Int?) {
    // Only code 5 sets a text colour (red). The other cases change text only, so the colour they
    // show is whatever the view already had.
    when (type) {
        // For trade type 1, an orderStatus of 1 shows please_paid. Any other orderStatus, null
        // included, shows waiting_paid.
        1 -> view.text =
            if (orderStatus == 1) view.resources.getString(R.string.please_paid)
            else
                view.resources.getString(R.string.waiting_paid)
        2 -> view.text = view.resources.getString(R.string.waiting_release)
        3 -> view.text = view.resources.getString(R.string.order_finish)
        5 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.main_red))
            view.text = view.resources.getString(R.string.appling)
        }
        4 -> view.text = view.resources.getString(R.string.order_cancel)
        // Codes 3 and 6 share order_finish, and codes 4, 7 and 8 share order_cancel.
        6 -> view.text = view.resources.getString(R.string.order_finish)
        7 -> view.text = view.resources.getString(R.string.order_cancel)
        8 -> view.text = view.resources.getString(R.string.order_cancel)


    }
}

@BindingAdapter("record365BuyerStatus")
fun record365BuyerStatus(view: TextView, type: Int?) {
    when (type) {
        1 -> view.text = view.resources.getString(R.string.otc_order_doing)
        2 -> view.text = view.resources.getString(R.string.order_cancel)
        3 -> view.text = view.resources.getString(R.string.order_finish)
    }
}

@BindingAdapter("recordSellerStatus")
fun recordSellerStatus(view: TextView, type: Int?) {
    // Case order does not matter here because every branch is a distinct constant. As in
    // recordBuyerStatus, only code 5 sets the red colour.
    when (type) {
        1 -> view.text = view.resources.getString(R.string.buyer_paying)
        6 -> view.text = view.resources.getString(R.string.order_finish)
        2 -> view.text = view.resources.getString(R.string.sure_collections)
        3 -> view.text = view.resources.getString(R.string.order_finish)
        4 -> view.text = view.resources.getString(R.string.order_cancel)
        5 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.main_red))
            view.text = view.resources.getString(R.string.you_lunch_application)
        }
        7 -> view.text = view.resources.getString(R.string.order_cancel)
        8 -> view.text = view.resources.getString(R.string.order_cancel)
    }
}

@BindingAdapter("businessSign")
fun businessSign(view: TextView, userLevel: Int) {
    // All four compound drawables are set in one call. A userLevel of 1 puts icon_diamond at the
    // end position, and any other level clears every compound drawable the view had.
    view.setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        if (userLevel == 1) {
            ContextCompat.getDrawable(view.context, R.mipmap.icon_diamond)
        } else {
            null
        },
        null
    )
}

fun payName(context: Context, type: Int): String {
    // Each branch compares against a PayChannelType entry's type and loads that entry's id as a
    // string resource. The first match wins, and an unmatched code returns an empty string.
    return when (type) {
        PayChannelType.AliPay.type -> context.resources.getString(PayChannelType.AliPay.id)
        PayChannelType.WechatPay.type -> context.resources.getString(PayChannelType.WechatPay.id)
        PayChannelType.CHNBank.type -> context.resources.getString(PayChannelType.CHNBank.id)
        PayChannelType.HKBank.type -> context.resources.getString(PayChannelType.HKBank.id)
        PayChannelType.Paypal.type -> context.resources.getString(PayChannelType.Paypal.id)
        PayChannelType.Fps.type -> context.resources.getString(PayChannelType.Fps.id)
        PayChannelType.Wise.type -> context.resources.getString(PayChannelType.Wise.id)
        PayChannelType.Zelle.type -> context.resources.getString(PayChannelType.Zelle.id)
        PayChannelType.Zinli.type -> context.resources.getString(PayChannelType.Zinli.id)
        else -> ""
    }
}

fun showOrderState(context: Context, type: Int): String {
    // Codes are matched against the type of each RecordStatus entry. An unmatched code returns the
    // same Timeout name as a real timeout, so the two cannot be told apart from the returned
    // string.
    return when (type) {
        RecordStatus.UnPay.type -> context.getString(RecordStatus.UnPay.nameId)
        RecordStatus.Paid.type -> context.getString(RecordStatus.Paid.nameId)
        RecordStatus.Finish.type -> context.getString(RecordStatus.Finish.nameId)
        RecordStatus.Cancel.type -> context.getString(RecordStatus.Cancel.nameId)
        RecordStatus.Appeal.type -> context.getString(RecordStatus.Appeal.nameId)
        RecordStatus.AppealAndFinish.type -> context.getString(RecordStatus.AppealAndFinish.nameId)
        RecordStatus.AppealAndCancel.type -> context.getString(RecordStatus.AppealAndCancel.nameId)
        RecordStatus.Timeout.type -> context.getString(RecordStatus.Timeout.nameId)
        else -> context.getString(RecordStatus.Timeout.nameId)
    }
}

/** The receiver form the adapters call: `imageView.loadImage(url)`. */
@JvmName("loadImageInto")
fun ImageView.loadImage(url: String?) = loadImage(this, url)

/** The receiver form the adapters call: `textView.isBuyOrSale(type)`. */
@JvmName("isBuyOrSaleOn")
fun TextView.isBuyOrSale(type: Int?) = isBuyOrSale(this, type)

/** The receiver form the adapters call: `activity.payName(type)`. */
@JvmName("payNameOf")
fun Context.payName(type: Int): String = payName(this, type)

/** The receiver form the screens call: `textView.paymentName(type)`. */
@JvmName("paymentNameOn")
fun TextView.paymentName(type: Int?) = paymentName(this, type)
