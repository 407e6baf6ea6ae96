package com.priretia.main.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.*
import com.priretia.mvvmhabit.entity.TickersEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment2(){

            /**
             * Shown when the user's self-selected list is empty. It offers hot coins to pick from
             * and a button that opens the matching market or contract screen.
             */
            @Composable
            fun SelfAllEmptyScream(selfTabIndex: Int) {
                // Tab 0 lists spot hot coins and any other tab lists contract hot coins. The load
                // call runs each time this function composes, before the list is read.
                val hotCoins =if (selfTabIndex == 0) {
                    marketViewModel.getHotCoins_2()
                    marketViewModel.hotCoins
                }else{
                    marketViewModel.getHotContractCoins_2()
                    marketViewModel.hotContractCoins
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Spacer(modifier = Modifier.height(25.dp))
                    // Items are 70 dp high with 10 dp gaps, so three rows take 3*70 + 2*10 = 230
                    // dp and fit in the fixed 245 dp. More rows scroll inside the grid.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2), // 两列展示
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(245.dp)
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp), //水平间距
                        verticalArrangement = Arrangement.spacedBy(10.dp) , //垂直间距
                    ) {
                        items(hotCoins) { coin ->
                            RecommendCoinItem(coin, selfTabIndex == 0)
                        }
                    }
                    Spacer(modifier = Modifier.height(30.dp))
                    Box(
                        modifier = Modifier
                            .width(134.dp)
                            .height(38.dp)
                            .background(
                                MainBlue,
                                RoundedCornerShape(20.dp)
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Tab 0 opens the market screen at index 0. Other tabs open the
                                // contract screen with contractBusinessType 1. Both carry
                                // fromSelfEmptyClick so the target knows where the user came from.
                                if (selfTabIndex == 0) {
                                    AppRouter.routeTo(RouteActivity.Market.crateNewIndex(0).putAny("fromSelfEmptyClick",true))
                                } else {
                                    AppRouter.routeTo(RouteActivity.ContractMain.path.putAny("fromSelfEmptyClick",true).putAny("contractBusinessType",1))
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // 添加到自选文本
                        common_title(
                            text = stringResource(id = com.galvavex.common.R.string.add_to_self),
                            color = White,
                            style = ComposeAppTheme.typography.txtS14B
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }

            //单个币种数据
            @Composable
            fun RecommendCoinItem(item:TickersEntity,isMarket: Boolean){
                // Tap guard kept per item across recompositions; true means a tap may route.
                var recommendCoinItemFlag by remember { mutableStateOf(true) }
                ConstraintLayout(
                    modifier = Modifier
                        .size(
                            width = 168.dp,
                            height = 70.dp
                        )
                        .background(
                            IndexBg,
                            RoundedCornerShape(6.dp)
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Only contract items (isMarket false) react to taps. Market items get
                            // the click modifier but do nothing. Inside this branch isMarket is
                            // false, so contractBusinessType below is always 0.
                            if(!isMarket && recommendCoinItemFlag){
                                // Clearing the flag before routing makes repeat taps on the same
                                // item do nothing until the delayed reset runs. This stops
                                // duplicate contract screens from a double tap.
                                recommendCoinItemFlag = false
                                LogUtils.d_Release("首页-热门合约币种列表-币种：${item.plate_code}")
                                CommonRouter.routeToContractMainActivity(
                                    contractBusinessType = if (isMarket) 1 else 0,
                                    tradeCoinPair = StringUtils.convertCoinWithoutEnToSlash(item.plate_code)
                                )
                                // The reset runs in the fragment's lifecycleScope, so it is
                                // cancelled if the fragment is destroyed first. The flag comes
                                // back after 1500 ms, so taps within 1.5 s of the first are
                                // ignored.
                                lifecycleScope.launch {
                                    delay(1500L)
                                    recommendCoinItemFlag = true
                                }
                            }
                        }
                ){
                    val CoinCode = createRef()
                    Column(
                        verticalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .constrainAs(CoinCode) {
                                // The content fills the space left after the margins: 168 - 10 -
                                // 15 = 143 dp wide and 70 - 12 - 10 = 48 dp high.
                                start.linkTo(parent.start, margin = 10.dp)
                                end.linkTo(parent.end, margin = 15.dp)
                                top.linkTo(parent.top, margin = 12.dp)
                                bottom.linkTo(parent.bottom, margin = 10.dp)
                                height = androidx.constraintlayout.compose.Dimension.fillToConstraints
                                width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                            }
                    ) {
                            // self_selected must be non-null here, or the !! throws and
                            // composition fails. Gold items get the icon here and the price/yield
                            // panel below instead of the rate badge.
                            if(item.self_selected!! == RouteActivity.MarketSelfSelected_Gold){
                                Image(painter = painterResource(id = Res.mipmap.ic_self_gold), contentDescription = "", modifier = Modifier
                                    .width(11.dp)
                                    .height(9.dp))
                            }
                            Text(
                                text = item.plate_code ?: "",
                                style = ThemeTypography.txtS14M,
                                color = MainFont1,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier
                            )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = item.close_price ?: "",
                            style = ThemeTypography.txtS18M,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            color = if (UpAndDownIsRed) UpColor else DownColor,
                        )
                        // Same non-null rule as above. Non-gold items show a coloured rate badge.
                        if (item.self_selected!! != RouteActivity.MarketSelfSelected_Gold){
                            Box(modifier = Modifier
                                .height(21.dp)
                                .width(61.dp)
                                .background(
                                    if (UpAndDownIsRed) {
                                        // The badge colour follows the sign prefix of real_rate.
                                        // With UpAndDownIsRed, "+1.2%" gives UpColorLight and
                                        // "-1.2%" gives DownColorLight. Otherwise the two are
                                        // swapped. A null rate, or one with no sign, gives
                                        // IndexUnselectBg.
                                        item.real_rate?.let { if (it.startsWith("+")) UpColorLight else if(it.startsWith("-")) DownColorLight else  IndexUnselectBg}?: IndexUnselectBg
                                    }else{item.real_rate?.let{if (it.startsWith("+")) DownColorLight else if(it.startsWith("-")) UpColorLight else IndexUnselectBg}?: IndexUnselectBg
                                    },
                                    RoundedCornerShape(2.dp)
                                ),
                                contentAlignment = Alignment.Center
                            ){
                                // A null real_rate is shown as an empty rate string.
                                CommonRate(modifier = Modifier
                                    .width(71.dp)
                                    .height(23.dp)
                                    .background(
                                        if (UpAndDownIsRed) {
                                            item.real_rate?.let { if (it.startsWith("+")) UpColorLight else if(it.startsWith("-")) DownColorLight else  IndexUnselectBg}?: IndexUnselectBg
                                        }else{item.real_rate?.let{if (it.startsWith("+")) DownColorLight else if(it.startsWith("-")) UpColorLight else IndexUnselectBg}?: IndexUnselectBg
                                        },
                                        RoundedCornerShape(2.dp)
                                    ),
                                    rate = item.real_rate ?: "", )
                            }
                        }else{
                            Column(modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    Color.Transparent,
                                    RoundedCornerShape(6.dp)
                                ),) {
                                    Text(
                                        text = "最新价格:",
                                        color = FontUnselect,
                                        fontSize = 11.sp,
                                        style = ThemeTypography.txtS11M,
                                        modifier = Modifier,

                                        )
                                    Text(
                                        text = item.close_price ?: "",
                                        color = if (item.real_rate?.startsWith("+") == true) UpColor else DownColor,
                                        style = ThemeTypography.txtS11M,
                                        modifier = Modifier,)
                                    Text(
                                        text = "定价收益率:",
                                        color = FontUnselect,
                                        fontSize = 11.sp,
                                        style = ThemeTypography.txtS11M,
                                        modifier = Modifier,

                                        )
                                    Text(
                                        text = item.deal_rate ?: "",
                                        color = if (UpAndDownIsRed) {
                                            // The colour of deal_rate follows the sign of
                                            // real_rate, not of deal_rate, using the same swap
                                            // rule as the badge. Unsigned or null gives
                                            // IndexUnselectBg.
                                            item.real_rate?.let { if (it.startsWith("+")) UpColor else if(it.startsWith("-")) DownColor else  IndexUnselectBg}?: IndexUnselectBg
                                        }else{item.real_rate?.let{if (it.startsWith("+")) DownColor else if(it.startsWith("-")) UpColor else IndexUnselectBg}?: IndexUnselectBg
                                        },
                                        style = ThemeTypography.txtS11M,
                                        modifier = Modifier,)
                            }
                        }

                    }
                }

            }
    }
