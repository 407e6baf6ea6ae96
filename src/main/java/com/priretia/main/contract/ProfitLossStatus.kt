/*
 * Maps the five take-profit/stop-loss states, with codes 0 to 4, to a label resource and a Compose
 * colour.
 */
package com.priretia.main.contract

import androidx.compose.ui.graphics.Color
import com.galvavex.common.ui.mainGreen
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.subTxt
import com.priretia.main.R

/*
    状态（0：委托中；1：触发等待；2：已触发；3：委托失败；4：已撤销）
 */
enum class ProfitLossStatus(var type: Int, var res :Int,var color: Color) {

    Entrust(0, R.string.entrusting,mainGreen),
    WaitTrigger(1, R.string.wait_trigger,mainGreen),
    HadTriggered(2, R.string.had_triggered,mainGreen),
    /**
     * Only EntrustFailed uses mainRed; Revoked uses subTxt and the other three use mainGreen.
     */
    EntrustFailed(3, R.string.entrust_failed,mainRed),
    Revoked(4, R.string.revoked,subTxt),
}
