/*
 * Draws the header card of the asset list for whichever tab viewModel.assetTabIndex selects. Each
 * composition takes the AssetInfo at that index from multipleAssets and collects its btcAmount,
 * usdtAmount and todayProfit flows as state. It then branches on the tab index and on
 * viewModel.isWhiteTheme to choose the height, the background, the text rows and the corner image.
 * The fragment's viewModel and its unitManager supply the theme, the unit settings and the
 * currency conversion, so the class holds no state of its own. FiatAsset and Sum tabs get a
 * shorter card with no text, while every other tab has an amount row, a value row and a third row
 * that differs per tab.
 */
package com.priretia.main.asset

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.priretia.main.R
import java.text.DecimalFormat

/**
 * Its type matches the content lambda of a LazyListScope item, a composable function with a
 * LazyItemScope receiver, so invoke receives that scope as its only parameter and never uses it.
 */
internal class AssetTabItemContent(
    private val fragment: MultipleAssetFragment,
    private val multipleAssets: State<List<AssetInfo>>,
): @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope
    ) {
        // Each of these three lines indexes multipleAssets.value with assetTabIndex, so the index
        // must lie within the list or an IndexOutOfBoundsException is thrown. collectAsState
        // without an initial value exists only for StateFlow and starts from the flow's current
        // value. Reading multipleAssets.value also makes this item recompose when the list State
        // changes.
        val btcAmount = multipleAssets.value[fragment.viewModel.assetTabIndex].btcAmount.collectAsState()
        val usdtAmount = multipleAssets.value[fragment.viewModel.assetTabIndex].usdtAmount.collectAsState()
        val todayProfit = multipleAssets.value[fragment.viewModel.assetTabIndex].todayProfit.collectAsState()
        // Runs on every composition, so it logs again each time one of the three flows emits and
        // triggers a recomposition.
        Log.d("AssetViewModel", "assetTabIndex: ${fragment.viewModel.assetTabIndex}, btcAmount: $btcAmount, usdAmount: $usdtAmount, todayProfit: $todayProfit")
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (fragment.viewModel.assetTabIndex == AssetType.FiatAsset.tabIndex || fragment.viewModel.assetTabIndex == AssetType.Sum.tabIndex) 95.dp else 130.dp)
        ) {
            // 创建引用
            val upsideImgRef = createRef()

            // The Column has no ConstraintLayout constraints, so it is placed at the parent's
            // top-start and fills the width, and the image below overlaps its top-end corner.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = when(fragment.viewModel.isWhiteTheme) {
                            // In either theme, only the MainAsset/SpotAsset/FiatAsset/Sum group and
                            // LongPosition change color. Any tab index not listed here throws
                            // during composition.
                            true -> {
                                when(fragment.viewModel.assetTabIndex) {
                                    AssetType.MainAsset.tabIndex, AssetType.SpotAsset.tabIndex, AssetType.FiatAsset.tabIndex, AssetType.Sum.tabIndex -> colorResource(
                                        id = R.color.white
                                    )

                                    AssetType.LongPosition.tabIndex -> colorResource(id = com.priretia.resource.R.color.green_p_50)
                                    AssetType.CurrentOrder.tabIndex -> colorResource(id = R.color.blue_light)
                                    AssetType.StopProfit.tabIndex -> colorResource(id = R.color.green_p_8)
                                    AssetType.HistoryPosition.tabIndex -> colorResource(id = R.color.blue_light)
                                    AssetType.ContractAsset.tabIndex -> colorResource(id = R.color.blue_light)
                                    AssetType.FinancialOrder.tabIndex -> colorResource(id = R.color.blue_light)
                                    else -> throw RuntimeException()
                                }
                            }

                            false -> {
                                when(fragment.viewModel.assetTabIndex) {
                                    AssetType.MainAsset.tabIndex, AssetType.SpotAsset.tabIndex, AssetType.FiatAsset.tabIndex, AssetType.Sum.tabIndex -> colorResource(
                                        id = R.color.black_bg_mode
                                    )

                                    AssetType.LongPosition.tabIndex -> colorResource(id = R.color.green_bg_mode)
                                    AssetType.CurrentOrder.tabIndex -> colorResource(id = R.color.blue_light)
                                    AssetType.StopProfit.tabIndex -> colorResource(id = R.color.green_p_8)
                                    AssetType.HistoryPosition.tabIndex -> colorResource(id = R.color.blue_light)
                                    AssetType.ContractAsset.tabIndex -> colorResource(id = R.color.blue_light)
                                    AssetType.FinancialOrder.tabIndex -> colorResource(id = R.color.blue_light)
                                    else -> throw RuntimeException()
                                }
                            }
                        }
                    )
            ) {
                // FiatAsset and Sum add nothing to the column. SpotAsset passes this check but
                // matches no branch in any of the three when statements below, so it shows only
                // the 20dp and 5dp spacers.
                if (fragment.viewModel.assetTabIndex != AssetType.FiatAsset.tabIndex && fragment.viewModel.assetTabIndex != AssetType.Sum.tabIndex) {
                    Spacer(modifier = Modifier.height(20.dp))
                    CompositionLocalProvider(
                        LocalTextStyle provides TextStyle(
                            color = when(fragment.viewModel.isWhiteTheme) {
                                true -> colorResource(id = R.color.white)
                                false -> colorResource(id = R.color.black_text)
                            },
                            fontFamily = assetDigitNumber,
                            fontSize = 20.sp
                        )
                    ) {
                        // This when statement has no else, so a tab that matches no branch adds
                        // nothing to this row instead of throwing, unlike the background and image
                        // choices.
                        when(fragment.viewModel.assetTabIndex) {
                            AssetType.MainAsset.tabIndex -> {
                                if (fragment.viewModel.unitManager.amountBtcUnit == 0) {
                                    BasicText(
                                        text = String.format("%.2f", btcAmount.value?.toDouble() ?: 0.toDouble())
                                    )
                                } else {
                                    BasicText(
                                        text = String.format("%.8f", btcAmount.value?.toDouble() ?: 0.toDouble())
                                    )
                                }
                            }
                            // The position-style tabs show the label above the raw btcAmount
                            // string with no number formatting, and fall back to "0.0" when it is
                            // null.
                            AssetType.LongPosition.tabIndex, AssetType.CurrentOrder.tabIndex, AssetType.StopProfit.tabIndex, AssetType.HistoryPosition.tabIndex, AssetType.FinancialOrder.tabIndex -> {
                                Text(
                                    text = "数量",
                                    fontSize = 12.sp,
                                    color = when(fragment.viewModel.isWhiteTheme) {
                                        true -> colorResource(id = R.color.white)
                                        false -> colorResource(id = R.color.black_text)
                                    },
                                )
                                BasicText(
                                    text = btcAmount.value ?: "0.0"
                                )
                            }
                            AssetType.ContractAsset.tabIndex -> {
                                BasicText(
                                    text = btcAmount.value ?: "0.0"
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(5.dp))
                    CompositionLocalProvider(
                        LocalTextStyle provides TextStyle(
                            color = when(fragment.viewModel.isWhiteTheme) {
                                true -> colorResource(id = R.color.white)
                                else -> colorResource(id = R.color.black_text)
                            },
                            fontFamily = assetDigitNumber,
                            fontSize = 20.sp
                        )
                    ) {
                        when(fragment.viewModel.assetTabIndex) {
                            AssetType.MainAsset.tabIndex -> {
                                // The unit from getCurrentAmountUsdUnit drives both the conversion
                                // in toQuoteCoinDouble and the prefix chosen below. The converted
                                // value is formatted to two decimals, e.g. 1234.567 becomes
                                // "1234.57", and a null usdtAmount prints as 0.00.
                                val amountUsdUnit = fragment.viewModel.unitManager.getCurrentAmountUsdUnit()
                                val usdAmountStr = String.format("%.2f", usdtAmount.value?.toDouble()?.toQuoteCoinDouble(amountUsdUnit) ?: 0.0)
                                // Units 0 and 1 are shown in a CurrencyText with a "≈" prefix, and
                                // units 2 to 4 in a BasicText prefixed by unitManager.getCny().
                                // Any other unit value leaves this row empty.
                                when(amountUsdUnit) {
                                    0, 1 -> {
                                        CurrencyText(
                                            text = "≈$usdAmountStr"
                                        )
                                    }

                                    2, 3, 4 -> {
                                        BasicText(
                                            text = "${fragment.viewModel.unitManager.getCny()}$usdAmountStr"
                                        )
                                    }
                                }
                            }
                            AssetType.LongPosition.tabIndex, AssetType.CurrentOrder.tabIndex, AssetType.StopProfit.tabIndex, AssetType.HistoryPosition.tabIndex, AssetType.FinancialOrder.tabIndex -> {
                                // The pattern #0.0000 always prints four decimals and at least one
                                // integer digit, e.g. 12.3 gives "12.3000" and 0.5 gives "0.5000",
                                // and DecimalFormat rounds HALF_EVEN by default. A null usdtAmount
                                // is converted as 0.0.
                                val format = DecimalFormat("#0.0000")
                                BasicText(
                                    text = fragment.viewModel.getCurrentUsdtCurrency(usdtAmount.value?.toDouble() ?: 0.0).run { format.format(this) } + " USDT"
                                )
                            }
                            // The formatting and the conversion are the same as in the
                            // position-tab branch above, so both branches produce the same text
                            // for the same value.
                            AssetType.ContractAsset.tabIndex -> {
                                val format = DecimalFormat("#0.0000")
                                BasicText(
                                    text = fragment.viewModel.getCurrentUsdtCurrency(usdtAmount.value?.toDouble() ?: 0.0).run { format.format(this) } + " USDT"
                                )
                            }
                        }
                    }
                    // The third row reads todayProfit on every tab that has one. MainAsset gets a
                    // profit line, LongPosition, FinancialOrder and ContractAsset get a bordered
                    // card, and the order and history tabs get an inline label and value.
                    when(fragment.viewModel.assetTabIndex) {
                        AssetType.MainAsset.tabIndex -> {
                            Spacer(modifier = Modifier.height(5.dp))
                            // The TextStyle here sets no color, so the Material Text calls in this
                            // row take their color from the LocalContentColor provided alongside
                            // it.
                            CompositionLocalProvider(
                                LocalContentColor provides when(fragment.viewModel.isWhiteTheme) {
                                    true -> colorResource(id = R.color.white)
                                    else -> colorResource(id = R.color.black_text)
                                },
                                LocalTextStyle provides TextStyle(
                                    fontFamily = assetDigitNumber,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            ) {
                                Row {
                                    // Both branches call colorOfChange on todayProfit.value, so
                                    // the result depends only on that string.
                                    val colorChange = when(fragment.viewModel.assetTabIndex) {
                                        AssetType.MainAsset.tabIndex -> todayProfit.value.colorOfChange()
                                        else -> todayProfit.value.colorOfChange()
                                    }
                                    // For an increase, the "+" is drawn at the Box's start and the
                                    // value is padded 6dp after it, so the sign sits in front of
                                    // the number. Any other result shows the label and the value
                                    // in a single Text, with the value as received.
                                    if (colorChange == RedGreenChange.Increase) {
                                        Text(
                                            text = "今日收益 "
                                        )
                                        Box {
                                            Text(
                                                text = "+",
                                                modifier = Modifier.align(Alignment.CenterStart)
                                            )
                                            Text(
                                                text = todayProfit.value,
                                                modifier = Modifier
                                                    .padding(start = 6.dp)
                                            )
                                        }
                                    } else {
                                        Text(
                                            text = "今日收益 ${todayProfit.value}"
                                        )
                                    }
                                }
                            }
                        }
                        AssetType.LongPosition.tabIndex, AssetType.FinancialOrder.tabIndex, AssetType.ContractAsset.tabIndex -> {
                            Column(
                                verticalArrangement = Arrangement.Center,
                                modifier = Modifier
                                    .background(
                                        color = when(fragment.viewModel.isWhiteTheme) {
                                            true -> colorResource(id = R.color.white)
                                            else -> colorResource(id = R.color.black_bg_mode)
                                        },
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .border(
                                        width = (0.5f / LocalContext.current.resources.displayMetrics.density).dp,
                                        color = when(fragment.viewModel.isWhiteTheme) {
                                            true -> colorResource(id = R.color.black_btn_bg)
                                            false -> colorResource(id = R.color.white)
                                        },
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 15.dp, vertical = 20.dp)
                            ) {
                                // The unit name from getUsdUnit is appended to the label, and the
                                // value shown under it comes from the todayProfit state.
                                Text(
                                    text = "可转${fragment.viewModel.unitManager.getUsdUnit()}",
                                    fontSize = 12.sp,
                                    color = when(fragment.viewModel.isWhiteTheme) {
                                        true -> colorResource(id = R.color.white)
                                        false -> colorResource(id = R.color.black_text)
                                    }
                                )
                                CompositionLocalProvider(
                                    LocalTextStyle provides TextStyle(
                                        color = when(fragment.viewModel.isWhiteTheme) {
                                            true -> colorResource(id = R.color.white)
                                            else -> colorResource(id = R.color.black_text)
                                        },
                                        fontFamily = assetDigitNumber,
                                        fontSize = 12.sp
                                    )
                                ) {
                                    when(fragment.viewModel.assetTabIndex) {
                                        // LongPosition and FinancialOrder show the todayProfit
                                        // string unchanged.
                                        AssetType.LongPosition.tabIndex, AssetType.FinancialOrder.tabIndex -> {
                                            BasicText(
                                                text = "${todayProfit.value}"
                                            )
                                        }
                                        AssetType.ContractAsset.tabIndex -> {
                                            // ContractAsset converts the value through
                                            // getCurrentUsdtCurrency, treating a non-numeric
                                            // string as 0.0, and shows "--" whenever the ternary
                                            // call yields null.
                                            BasicText(
                                                text = fragment.viewModel.getCurrentUsdtCurrency(todayProfit.value.toDoubleOrNull() ?: 0.0).ternary {
                                                    this == null
                                                } ?: "--"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // CurrentOrder and StopProfit place the label and the raw todayProfit
                        // string side by side in a Row.
                        AssetType.CurrentOrder.tabIndex, AssetType.StopProfit.tabIndex -> {
                            Row {
                                CompositionLocalProvider(
                                    LocalTextStyle provides TextStyle(
                                        color = when(fragment.viewModel.isWhiteTheme) {
                                            true -> colorResource(id = R.color.white)
                                            else -> colorResource(id = R.color.black_text)
                                        },
                                        fontFamily = assetDigitNumber,
                                        fontSize = 12.sp,
                                        textAlign = TextAlign.Center
                                    ),
                                    LocalContentColor provides when(fragment.viewModel.isWhiteTheme) {
                                        true -> colorResource(id = R.color.white)
                                        else -> colorResource(id = R.color.black_text)
                                    },
                                ) {
                                    Text(
                                        text = "可转（${fragment.viewModel.unitManager.getUsdUnit()})",
                                    )
                                    BasicText(
                                        text = "${todayProfit.value}"
                                    )
                                }
                            }
                        }
                        // HistoryPosition parses todayProfit with non-numeric text taken as 0.0,
                        // converts it through getCurrentUsdtCurrency and formats it with in2f. It
                        // shows "0.0" when either step yields null.
                        AssetType.HistoryPosition.tabIndex -> {
                            Row {
                                CompositionLocalProvider(
                                    LocalTextStyle provides TextStyle(
                                        color = when(fragment.viewModel.isWhiteTheme) {
                                            true -> colorResource(id = R.color.white)
                                            else -> colorResource(id = R.color.black_text)
                                        },
                                        fontFamily = assetDigitNumber,
                                        fontSize = 12.sp,
                                        textAlign = TextAlign.Center
                                    ),
                                    LocalContentColor provides when(fragment.viewModel.isWhiteTheme) {
                                        true -> colorResource(id = R.color.white)
                                        else -> colorResource(id = R.color.black_text)
                                    },
                                ) {
                                    Text(
                                        text = "可转（${fragment.viewModel.unitManager.getUsdUnit()})",
                                    )
                                    BasicText(
                                        text = fragment.viewModel.getCurrentUsdtCurrency(todayProfit.value.toDoubleOrNull() ?: 0.0)?.in2f() ?: "0.0"
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // 右上角图片
            Image(
                painter = getPainterResource(whiteTheme = fragment.viewModel.isWhiteTheme) {
                    // FiatAsset and Sum return resource id 0 before the theme check, so they never
                    // reach the throwing else branches below.
                    if (fragment.viewModel.assetTabIndex == AssetType.FiatAsset.tabIndex || fragment.viewModel.assetTabIndex == AssetType.Sum.tabIndex) return@getPainterResource 0
                    // The lambda's Boolean argument selects the drawable set, with true picking
                    // the header drawables and false the pic_dark ones. CurrentOrder and
                    // StopProfit share one drawable in each set.
                    when (it) {
                        true -> when(fragment.viewModel.assetTabIndex) {
                            AssetType.SpotAsset.tabIndex -> R.drawable.pic_header_spot_wallet_icon_sm
                            AssetType.MainAsset.tabIndex -> R.drawable.pic_header_mainnet_wallet_icon_sm
                            AssetType.CurrentOrder.tabIndex -> R.drawable.pic_header_current_order_btc_sm
                            AssetType.StopProfit.tabIndex -> R.drawable.pic_header_current_order_btc_sm
                            AssetType.LongPosition.tabIndex -> R.drawable.icon_trade_long
                            AssetType.HistoryPosition.tabIndex -> R.drawable.pic_header_history_position_btc_sm
                            AssetType.FinancialOrder.tabIndex -> R.drawable.pic_header_financial_orders_btc_sm
                            AssetType.ContractAsset.tabIndex -> R.drawable.pic_header_contract_wallet_icon_sm
                            else -> throw RuntimeException()
                        }

                        false -> when(fragment.viewModel.assetTabIndex) {
                            AssetType.SpotAsset.tabIndex -> R.drawable.pic_dark_header_spot_wallet
                            AssetType.MainAsset.tabIndex -> R.drawable.pic_dark_header_mainnet_wallet
                            AssetType.CurrentOrder.tabIndex -> R.drawable.pic_dark_header_current_order
                            AssetType.StopProfit.tabIndex -> R.drawable.pic_dark_header_current_order
                            AssetType.LongPosition.tabIndex -> R.drawable.pic_dark_header_long_position
                            AssetType.HistoryPosition.tabIndex -> R.drawable.pic_dark_header_history_position
                            AssetType.FinancialOrder.tabIndex -> R.drawable.pic_dark_header_financial_orders
                            AssetType.ContractAsset.tabIndex -> R.drawable.pic_dark_contract_icon_sm
                            else -> throw RuntimeException()
                        }
                    }
                },
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(upsideImgRef) {
                        // These two links pin the image to the top-end corner of the card.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }
    }
}
