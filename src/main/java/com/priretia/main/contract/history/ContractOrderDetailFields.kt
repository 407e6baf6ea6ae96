/*
 * Lays out four label/value rows for a contract order inside the caller's ConstraintLayout: fee,
 * realized profit and loss, open time and update time. The values come from the activity's
 * orderItem when this composes. Each label sits at the start edge, below the previous label, and
 * each value sits at the end edge on its label's top line.
 */
package com.priretia.main.contract.history

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.priretia.main.R
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

@Composable
fun ConstraintLayoutScope.ContractOrderDetailFields(activity: ContractOrderDetailActivity){
    //手续费 orderItem?.handlingFee
    //已实现盈亏 assetAmountFormat(orderItem?.income) + " USDT"
    //开仓时间 dateFormat(orderItem?.createTime)
    //更新时间 dateFormat(orderItem?.updateTime)
    val (hangingFee,hangingFeeTv , profitFee, profitFeeTv, bookTitle, bookTimeTv, updateTitle, update) = createRefs()

    common_title(
        text = stringResource(R.string.fee),
        modifier = Modifier.constrainAs(hangingFee) {
            // The first label pins the block to the parent's top-start corner, and every later row
            // hangs from it.
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        },
        color = subTxt,
        style = ComposeAppTheme.typography.txtS14N
    )
    common_title(
        text = "${activity.orderItem?.handlingFee ?: ""} USDT",
        modifier = Modifier.constrainAs(hangingFeeTv) {
            // Values align to their label's top, not to the previous value, so a taller value does
            // not push later rows down; rows are spaced by label heights only.
            top.linkTo(hangingFee.top)
            end.linkTo(parent.end)
        },
        color = mainTxt,
        style = ComposeAppTheme.typography.txtS14N
    )
    common_title(
        text = stringResource(R.string.realized_profit_loss_tip),
        modifier = Modifier.constrainAs(profitFee) {
            top.linkTo(hangingFee.bottom)
            start.linkTo(parent.start)
        },
        color = subTxt,
        style = ComposeAppTheme.typography.txtS14N
    )
    common_title(
        text = "${ assetAmountFormat(activity.orderItem?.income?: "")} USDT",
        modifier = Modifier.constrainAs(profitFeeTv) {
            top.linkTo(profitFee.top)
            end.linkTo(parent.end)
        },
        color = mainTxt,
        style = ComposeAppTheme.typography.txtS14N
    )
    common_title(
        text = stringResource(R.string.booking_time),
        modifier = Modifier.constrainAs(bookTitle) {
            top.linkTo(profitFee.bottom)
            start.linkTo(parent.start)
        },
        color = subTxt,
        style = ComposeAppTheme.typography.txtS14N
    )
    common_title(
        text = dateFormat(activity.orderItem?.createTime?: 0, "yyyy-MM-dd HH:mm:ss"),
        modifier = Modifier.constrainAs(bookTimeTv) {
            top.linkTo(bookTitle.top)
            end.linkTo(parent.end)
        },
        color = mainTxt,
        style = ComposeAppTheme.typography.txtS14N
    )
    common_title(
        text = stringResource(R.string.update_time),
        modifier = Modifier.constrainAs(updateTitle) {
            top.linkTo(bookTitle.bottom)
            start.linkTo(parent.start)
        },
        color = subTxt,
        style = ComposeAppTheme.typography.txtS14N
    )
    common_title(
        text = dateFormat(activity.orderItem?.updateTime?: 0, "yyyy-MM-dd HH:mm:ss"),
        modifier = Modifier.constrainAs(update) {
            top.linkTo(updateTitle.top)
            end.linkTo(parent.end)
        },
        color = mainTxt,
        style = ComposeAppTheme.typography.txtS14N
    )
}
