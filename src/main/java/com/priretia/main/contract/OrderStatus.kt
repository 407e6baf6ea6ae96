/*
 * Maps the five order states, with codes 0 to 4, to a label resource, a Compose colour and an icon
 * resource.
 */
package com.priretia.main.contract

import androidx.compose.ui.graphics.Color
import com.galvavex.common.ui.mainGreen
import com.galvavex.common.ui.mainYellow
import com.galvavex.common.ui.subTxt
import com.priretia.main.R

/*
    0-待成交，
    1已成交，
    2部分成交，
    3撤单中，
    4已撤单
 */
enum class OrderStatus(val type: Int, val resource: Int, val color: Color, val iconResource: Int) {
    /**
     * UnTrade uses -1 where the other four hold an icon resource id.
     */
    UnTrade(0, R.string.wait_trade, subTxt, -1),
    Deal(1, R.string.traded, mainGreen, R.mipmap.ic_green_check),
    PartialDeal(2, R.string.traded_part, mainYellow, R.mipmap.ic_part_deal),
    Withdrawing(3, R.string.rescinding, subTxt, R.mipmap.ic_cancel),
    Revoked(4, R.string.revocation, subTxt, R.mipmap.ic_cancel),
}
