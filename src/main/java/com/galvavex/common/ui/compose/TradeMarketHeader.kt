/*
 * Draws a clickable market header row: the market name in bold size-19 text, a small down-arrow
 * icon, then the range text inside a rounded chip whose text and background colors come from the
 * caller. All three pieces sit in one Row, centered vertically. A tap anywhere on the row calls
 * onClick.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.common_title

/**
 * 交易页面通用顶部行情标题
 * @param market 左侧行情文字
 * @param range 右侧变动文字
 * @param changeTextColor 右侧文字颜色
 * @param changeBgColor 右侧背景色
 */
@Composable
fun TradeMarketHeader(
    modifier: Modifier,
    market: String,
    range: String,
    changeTextColor: Color,
    changeBgColor: Color,
    onClick: () -> Unit,
) {
    // The row wraps its content width but fills the height allowed by the caller's modifier. The
    // tap target is the whole row area.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .fillMaxHeight()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 左侧行情文字
        common_title(
            text = market,
            color = MainTxt,
            style = ComposeAppTheme.typography.txtS19B
        )
        // An 8dp gap separates the market title from the arrow icon.
        Spacer(modifier = Modifier.width(8.dp))
        // 中间下跳图标
        Box(
            modifier = Modifier.size(10.dp, 6.dp),
            contentAlignment = Alignment.Center
        ) {
            // The parent box limits the icon to 10 by 6 dp. No tint is passed, so Icon uses the
            // current content color.
            Icon(
                painter = painterResource(id = com.galvavex.common.R.mipmap.ic_contract_top_down),
                contentDescription = "trade"
            )
        }
        // A 12dp gap sits before the change chip.
        Spacer(modifier = Modifier.width(12.dp))
        // 右侧变动文字带背景
        Box(
            modifier = Modifier
                .background(changeBgColor, RoundedCornerShape(3.dp))
                .padding(horizontal = 3.dp, vertical = 1.dp),
            contentAlignment = Alignment.Center
        ) {
            // Padding is applied after the background, so the 3dp horizontal and 1dp vertical
            // insets fall inside the colored rounded area around this text.
            common_title(
                text = range,
                color = changeTextColor,
                style = ComposeAppTheme.typography.txtS12N,
                modifier = Modifier.wrapContentWidth().wrapContentHeight()
            )
        }
    }
}
