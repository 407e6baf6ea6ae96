/*
 * Order-management status codes 1 to 8, each mapped to a label resource. Cancel, AppealAndCancel
 * and Timeout all share have_cancel.
 */
package com.pp.otc.viewmodel

import com.pp.otc.R

enum class RecordStatus(val type: Int, val nameId: Int) {//订单管理订单状态
    UnPay(1, R.string.un_paid),//未支付
    Paid(2, R.string.paid),//已支付
    Finish(3, R.string.have_finish),//交易完成
    Cancel(4, R.string.have_cancel),//交易取消
    Appeal(5, R.string.applying),//申诉中
    AppealAndFinish(6, R.string.have_finish),//申诉成功，交易完成
    AppealAndCancel(7, R.string.have_cancel),//申诉成功，交易取消
    Timeout(8, R.string.have_cancel)
}
