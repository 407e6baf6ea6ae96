/*
 * Supplies the colors and backdrop for coupon cards in three states, each with a light and a night
 * variant. Every call rereads the saved THEME_TYPE preference and builds a new Theme, so a theme
 * switch takes effect on the next call with no cache to clear.
 */
package com.priretia.main.features.coupons

import android.graphics.Color
import com.priretia.main.R
import me.goldze.mvvmhabit.utils.SPUtils

object CouponsThemes {
  /**
   * Holds seven ARGB color ints and one drawable resource id. Each builder passes them by
   * position, so its argument order must follow this field order.
   */
  data class Theme(
    val valueColor: Int,
    val multipleColor: Int,
    val titleColor: Int,
    val subtitleColor: Int,
    val datetimeColor: Int,
    val submitColor: Int,
    val submitBackgroundColor: Int,
    val backdropDrawableRes: Int
  )


  /**
   * A stored value of 0 selects the light set, and any other stored value selects the night set.
   */
  private fun isLight() =
    SPUtils.getInstance().getInt("THEME_TYPE") == 0


  // 未使用优惠券主题
  fun unused() = if (isLight()) {
    // Color.parseColor reads #AARRGGBB, so #80FFFFFF is white at alpha 0x80, about half opacity.
    Theme(
      Color.parseColor("#FFFFFFFF"),
      Color.parseColor("#80FFFFFF"),
      Color.parseColor("#FF333333"),
      Color.parseColor("#FF666666"),
      Color.parseColor("#FF999999"),
      Color.parseColor("#FFFFFFFF"),
      Color.parseColor("#FFD5B75F"),
      R.drawable.coupons_light_background
    )
  } else {
    Theme(
      Color.parseColor("#FF2B2E37"),
      Color.parseColor("#FF2B2E37"),
      Color.parseColor("#FFFFFFFF"),
      Color.parseColor("#FF999999"),
      Color.parseColor("#FF666666"),
      Color.parseColor("#FF2B2E37"),
      Color.parseColor("#FF466297"),
      R.drawable.coupons_night_background
    )
  }


  // 已使用优惠券主题
  fun used() = if (isLight()) {
    Theme(
      Color.parseColor("#FFCCCCCC"),
      Color.parseColor("#CCCCCCCC"),
      Color.parseColor("#FF999999"),
      Color.parseColor("#FFB0B0B0"),
      Color.parseColor("#FFCCCCCC"),
      Color.parseColor("#B5E1E1E1"),
      Color.parseColor("#FFCCCCCC"),
      R.drawable.coupons_invalid_light_backdrop
    )
  } else {
    Theme(
      Color.parseColor("#FF2B2E37"),
      Color.parseColor("#CC2B2E37"),
      Color.parseColor("#FFCCCCCC"),
      Color.parseColor("#FF999999"),
      Color.parseColor("#FF666666"),
      Color.parseColor("#FF3B404D"),
      Color.parseColor("#FF1D2027"),
      R.drawable.coupons_invalid_night_backdrop
    )
  }


  // 过期优惠券主题  应该跟已使用的一套
  fun invalid() = if (isLight()) {
    // This builds the same values as used(), so both states look alike until one builder is
    // edited.
    Theme(
      Color.parseColor("#FFCCCCCC"),
      Color.parseColor("#CCCCCCCC"),
      Color.parseColor("#FF999999"),
      Color.parseColor("#FFB0B0B0"),
      Color.parseColor("#FFCCCCCC"),
      Color.parseColor("#B5E1E1E1"),
      Color.parseColor("#FFCCCCCC"),
      R.drawable.coupons_invalid_light_backdrop
    )
  } else {
    Theme(
      Color.parseColor("#FF2B2E37"),
      Color.parseColor("#CC2B2E37"),
      Color.parseColor("#FFCCCCCC"),
      Color.parseColor("#FF999999"),
      Color.parseColor("#FF666666"),
      Color.parseColor("#FF3B404D"),
      Color.parseColor("#FF1D2027"),
      R.drawable.coupons_invalid_night_backdrop
    )
  }

}
