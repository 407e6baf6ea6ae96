package com.priretia.main.home

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.launcher.ARouter
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.compose.SimpleTabEndImageWithIndicator
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subTxtP50
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.activity.DepositSelectActivity
import com.priretia.main.activity.FinancialProductsActivity
import com.priretia.main.activity.InvitationRewardActivity
import com.priretia.main.markets.NewMarketSortScream
import com.priretia.main.markets.RankTab
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.util.MarketTabUtils
import com.priretia.mvvmhabit.entity.MainTabIndexEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.module.router.RouteHelper
import com.priretia.mvvmhabit.utils.getZendeskLangStr
import org.greenrobot.eventbus.EventBus

/**
 * 首页
 */
class HomeFragment : BaseFragment2() {

    companion object {
        fun instance(): HomeFragment {
            return HomeFragment()
        }
    }

    @Composable
    fun MarketTabScream(tabIndex: Int, onTabClick: (Int) -> Unit) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Normal and selected tabs use the same text style, so only colorSelected tells them
            // apart.
            SimpleTabEndImageWithIndicator(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .height(46.dp)
                    .fillMaxWidth(),
                tabSpacing = 24.dp,
                tabList = MarketTabUtils.getHomeTabList(),
                newFlag = MarketTabUtils.getMarketShowHomeNewTabList(),
                titleStyleNormal = ComposeAppTheme.typography.txtS18B,
                titleStyleSelected = ComposeAppTheme.typography.txtS18B,
                colorSelected = mainTxt,
                selectIndex = tabIndex,
                showDot = true,
            ) { index ->
                onTabClick.invoke(index)
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = lineColor50P
            )
            //新币上线
            if (MarketTabUtils.getHomeRankTabTypeOrdinal(tabIndex) == RankTab.New.ordinal) {
                // This appears only when the tab maps to the New rank tab.
                NewCoinOnline()
            }

            //排序
            if (!isSelfTab(tabIndex)) {
                // The sort header is shown on every tab except Self. It gets an empty ticker list
                // and only forwards the chosen sort to marketViewModel.
                NewMarketSortScream(
                    tickers = ArrayList(),
                    isShowHeightLightTxt = true,
                    isShowWsTag = true,
                    curSortInfo = marketViewModel.curSortInfo
                ) { _, info ->
                    marketViewModel.updateSortType(info)
                }
            }
        }
    }

    fun isSelfTab(tabIndex: Int): Boolean {
        return MarketTabUtils.getHomeRankTabTypeOrdinal(tabIndex) == RankTab.Self.ordinal
    }

    @Composable
    fun IndicatorScream(size: Int, currentIndex: Int) {
        // 底部指示器
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            (0 until size).forEach { index ->
                Divider(
                    modifier = Modifier
                        .width(
                            if (index == currentIndex)
                                16.dp.div(2)
                            else 4.dp.div(2)
                        )
                        .background(
                            if (index == currentIndex) subTxt else subTxtP50,
                            RoundedCornerShape(1.dp)
                        )
                        .height(4.dp.div(2)),
                    color = if (index == currentIndex) subTxt else subTxtP50
                )
                // The spacer follows every dot, including the last, so the row has a trailing gap.
                // For example, 3 dots with index 0 selected give 8 + 2 + 2 + 3 × 2 = 18dp.
                Spacer(Modifier.width(4.dp.div(2)))
            }
        }
    }


    /**
     * This sends a subscribe request with subscribe = true for the whole-market ticker stream.
     */
    private fun subscribeWholeMarketData() {
        // all ticker start
        WsManagerHelper.sendMessage(
            WsSbTpEntity(
                subPath = "alpha-market-ticker",
                subscribe = true
            )
        )
    }


    private fun bannerRoute(jumpUrl: String) {
        // Links containing "ieo" need a login. The check is first made with false, and if it fails
        // it is repeated with flag true; either way this jump is dropped and the banner must be
        // tapped again.
        if (jumpUrl.contains("ieo") && !isLoginOrToLogin(false)) {
            isLoginOrToLogin(flag = true)
            return
        }
        RouteHelper.linkJump(jumpUrl)
    }

    private fun userRoute(item: UserRouteData) {
        // Entries with loginStatus 1 stop here unless the login check passes; any other status
        // skips the check.
        if (item.loginStatus == 1 && !isLoginOrToLogin(true)) {
            return
        }

        // This runs after the login check, so a detached fragment can still have shown a login
        // prompt before returning.
        val context = activity ?: return
        val appUrl = item.appUrl
        // Only links starting with "http" or "inner" go through RouteHelper. A null or other
        // appUrl falls back to appKey, and an unknown appKey does nothing.
        if (appUrl != null && (appUrl.startsWith("http") || appUrl.startsWith("inner"))) {
            RouteHelper.linkJump(appUrl)
        } else {
            when (item.appKey) {
                "CZ" -> {
                    context.startActivity(Intent(context, DepositSelectActivity::class.java))
                    return
                }

                "XHJY" -> {
                    // This switches tabs through an EventBus post rather than starting an
                    // activity, so it only works if something is subscribed to MainTabIndexEntity.
                    EventBus.getDefault().post(MainTabIndexEntity(2))
                    return
                }

                "HYJY" -> {
                    EventBus.getDefault().post(MainTabIndexEntity(3))
                    return
                }

                "LXKF" -> {
                    context.startActivity(
                        Intent(context, BrowserActivity::class.java)
                            .putExtra("url", "https://support.example/hc/${getZendeskLangStr()}")
                            .putExtra("show_title_bar", true)
                    )
                    return
                }

                "YQJL" -> {
                    context.startActivity(
                        Intent(context, InvitationRewardActivity::class.java)
                    )
                    return
                }

                "LC" -> {
                    context.startActivity(Intent(context, FinancialProductsActivity::class.java))
                    return
                }

                "FBJY" -> {

                    ARouter.getInstance().build("/otc/OtcHome").navigation()
                    return
                }


                "COUPON" -> {
                    // When the login check fails, this branch falls through without navigating.
                    if (isLoginOrToLogin(true)) {
                        ARouter.getInstance().build("/user/user_coupon_center").navigation()
                        return
                    }
                }
            }
        }
    }

}
