package com.priretia.main.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.priretia.main.activity.KChartActivity
import com.priretia.mvvmhabit.entity.NoticeEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.module.router.RouteHelper

/** A tapped banner follows its link (in-app route or web page). */
fun startFinancial(position: Int, fragment: HomeOneFragment, activity: FragmentActivity) {
    val jumpUrl = fragment.bannerEntityList.getOrNull(position)?.jumpUrl
    if (!jumpUrl.isNullOrEmpty()) RouteHelper.linkJump(jumpUrl)
}

/** Opens the help centre page the way any link opens (the in-app browser, with its title bar). */
fun openZendesk(activity: FragmentActivity, url: String) = RouteHelper.linkJump(url)

/** A tapped market opens its K-line screen. */
fun openTicker(activity: FragmentActivity?, item: TickersEntity) {
    activity?.startActivity(Intent(activity, KChartActivity::class.java).putExtra("coinMarket", item.coinMarket))
}

/** A tapped announcement follows its link, if it has one. */
fun openNotice(notice: NoticeEntity, fragment: Fragment) {
    val url = notice.url
    if (!url.isNullOrEmpty()) RouteHelper.linkJump(url)
}
