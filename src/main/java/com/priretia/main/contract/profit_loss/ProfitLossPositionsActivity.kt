/*
 * Hosts the take-profit/stop-loss order screen for one contract position. The activity reads the
 * position from its intent, hands it to the ViewModel, starts the first list load and sets the
 * Compose content. From then on, every composable reads state through activity.viewModel.
 * ProfitLossPositionsActivityContent lays out the title row, the order list and the add button,
 * and owns the cancel-all dialog flag that CancelAllDialog and the action classes read and clear.
 * Each ProfitLossPositionItem row shows its trigger-price blocks and passes debounced edit and
 * revoke taps back to its caller.
 */
package com.priretia.main.contract.profit_loss

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.GlobalTheme
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.getContractTickers
import com.priretia.mvvmhabit.utils.showToast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.compose.RecordEmpty
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainWhite
import com.galvavex.common.ui.white
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.subTxt
import com.priretia.main.R
import com.priretia.main.contract.ProfitLossPosition
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.utils.dateFormat

class ProfitLossPositionsActivity : BaseActivity2() {

    /**
     * Obtained with viewModels() through ProfitLossViewModelFactoryProvider, so the ViewModel
     * outlives configuration changes and keeps its list and position across recreation.
     */
    val viewModel: ProfitLossViewModel by viewModels(factoryProducer = ProfitLossViewModelFactoryProvider)
    /**
     * Read lazily on first access. It is null when the intent has no "position_data" extra.
     */
    private val position by lazy {
        intent.getParcelableExtra<ContractKeepPositionEntity>("position_data")
    }
    /**
     * Found by matching coinMarket against the contract ticker list. It is null when that list is
     * unavailable or has no match, and it is used when opening the edit sheet.
     */
    val ticker by lazy {
        getContractTickers()?.find {
            it.coinMarket == position?.coinMarket
        }
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        setStatusBarTransparent()
        // Messages arrive either as text or as a string resource id, and showToast is called with
        // whichever one it is. Values of any other type are ignored.
        viewModel.toastMessageLiveData.observe(this) {
            if (it is String) {
                showToast(this, window.decorView.rootView as ViewGroup, it)
            } else if (it is Int) {
                showToast(this, window.decorView.rootView as ViewGroup, it)
            }
        }
        // A missing extra leaves viewModel.position as it was, which after recreation is the value
        // set on the earlier run.
        position?.let {
            viewModel.position = it
        }
        // Initial load. The id comes from the intent extra, while the market comes from
        // viewModel.position. Every reload call on this screen passes the same arrayOf("1")
        // argument.
        viewModel.profitLossPositions(
            position?.id.toString(),
            viewModel.position?.coinMarket ?: "",
            arrayOf("1")
        )

        // The activity itself is passed down, so composables reach viewModel, ticker and
        // supportFragmentManager through it.
        setContent {
            GlobalTheme {
                ProfitLossPositionsActivityContent(this)
            }
        }
    }
}

/**
 * Confirmation dialog for cancelling all orders of the position. Its dismiss request is an empty
 * lambda, so back presses and outside taps do nothing. It stays open until the caller clears its
 * flag, which on this screen happens through the two callbacks.
 */
@Composable
fun CancelAllDialog(  //取消全部
    position: ContractKeepPositionEntity?,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,

) {
    // With the platform default width turned off, the dialog content sets its own width instead of
    // using the system dialog width.
    val property = DialogProperties(
        usePlatformDefaultWidth = false
    )
    Dialog({}, property) {
        GlobalTheme {
            CancelAllDialogContent(position, onCancelClick, onConfirmClick)
        }
    }
}

/**
 * One order row: a block when profitTriggerPrice is set, a block when lessTriggerPrice is set,
 * then the creation time and the edit and rescind controls. An order with both prices shows both
 * blocks. An order with neither shows only the time row and the divider.
 */
@Composable
fun ProfitLossPositionItem(item: ProfitLossPosition, viewModel: ProfitLossViewModel,  onEditClick: (ProfitLossPosition) -> Unit, onRevokeClick: (ProfitLossPosition) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no enter or exit transition, AnimatedVisibility acts as a plain show/hide switch
        // keyed on the trigger price being non-null.
        AnimatedVisibility(item.profitTriggerPrice != null, enter = EnterTransition.None, exit = ExitTransition.None) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout(Modifier.fillMaxWidth()) {
                    ProfitLossPositionContent(this, {}, item, viewModel)()
                }
            }
        }

        AnimatedVisibility(item.lessTriggerPrice != null, enter = EnterTransition.None, exit = ExitTransition.None) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout(Modifier.fillMaxWidth()) {
                    // The lessTriggerPrice block uses ProfitLossPositionConstraints in the same
                    // way, built for this ConstraintLayout scope with an empty second argument and
                    // then invoked.
                    ProfitLossPositionConstraints(this, {}, item, viewModel)()
                }
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // A null createTime is formatted as 0 milliseconds rather than skipped, so the row
            // always shows a timestamp string.
            common_title(
                dateFormat(item.createTime ?: 0L, "yyyy/MM/dd HH:mm:ss"),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            Spacer(Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The edit icon and the rescind text each use a remembered interaction source with
                // null indication, so taps show no ripple.
                Image(
                    painter = painterResource(id = R.mipmap.ic_edit_profit_loss),
                    contentDescription = "edit_profit_loss",
                    modifier = Modifier.size(12.dp, 12.dp).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // debounce repeated taps
                        clickDelay(delayMills = 1000L) { onEditClick(item) }
                    }
                )
                Spacer(modifier = Modifier.width(15.dp))
                common_title(
                    stringResource(id = R.string.rescind),
                    modifier = Modifier.padding(bottom = 1.dp).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Uses the same 1000 ms clickDelay as the edit icon.
                        clickDelay(delayMills = 1000L) { onRevokeClick(item) }
                    },
                    color = mainBlue,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
        Divider(modifier = Modifier.height(0.5.dp), color = lineColor50P)
    }

}

/**
 * The screen: title bar (back, cancel all), the position's TP/SL orders or the empty page, and the
 * add button, enabled while the orders leave part of the position uncovered.
 */
@Composable
fun ProfitLossPositionsActivityContent(activity: ProfitLossPositionsActivity) {
    // Visibility flag for the cancel-all dialog. It is held with remember rather than
    // rememberSaveable, so it resets to false when the activity is recreated.
    val cancelAllOrderDialog = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(white)) {
        AppBar(
            title = stringResource(id = R.string.stop_profit_loss),
            leftImg = R.mipmap.ic_back,
            onLeftClick = FinishActivityAction(activity)
        )
        Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The market comes from the ViewModel, so this title is blank until the position has
            // been set.
            common_title(
                text = (activity.viewModel.position?.coinMarket ?: "") + " " + stringResource(id = com.galvavex.common.R.string.sustainable),
                style = ComposeAppTheme.typography.txtS16B
            )
            Spacer(Modifier.weight(1f))
            // The cancel-all link appears only while at least one order is listed.
            if (activity.viewModel.profitLossPositions.isNotEmpty()) {
                common_title(
                    text = stringResource(id = R.string.cancel_all),
                    modifier = Modifier.clickable(remember { MutableInteractionSource() }, null,
                        onClick = ClickDelayedShowCancelAllOrderDialog(cancelAllOrderDialog)),
                    color = mainBlue,
                    style = ComposeAppTheme.typography.txtS14N
                )
            }
        }
        // Rows are addressed by index, and each row reads profitLossPositions[index] when it
        // composes. The empty-state item is always appended after them and hides itself while
        // orders exist.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(activity.viewModel.profitLossPositions.size) { index -> PositionItemsContent(activity, index) }
            item { EmptyPositionsVisibility(activity) }
        }
        // Only the button colour follows addClickable here. The onClick handler is passed in both
        // cases.
        OutlinedButton(
            onClick = ClickDelayedOpenAddPositionSheet(activity),
            modifier = Modifier.padding(15.dp).height(44.dp).fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = if (activity.viewModel.addClickable) mainBlue else lineColor),
            shape = RoundedCornerShape(4.dp),
            border = null
        ) {
            Text(text = stringResource(id = R.string.add_stop_profit_loss), color = mainWhite)
        }
    }
    // The dialog is composed only while the flag is true. Cancel clears the flag at once. Confirm
    // passes the flag to RevokeAllOrdersAction, which clears it after the revoke callback.
    if (cancelAllOrderDialog.value) {
        CancelAllDialog(
            activity.viewModel.position,
            { cancelAllOrderDialog.value = false },
            RevokeAllOrdersAction(activity, cancelAllOrderDialog)
        )
    }
}

/** The empty state of the list. */
@Composable
fun EmptyPage(modifier: Modifier) {
    // Wraps RecordEmpty with the spot-empty icon and the no-record text, so the caller's modifier
    // sizes the box around it.
    Box(modifier) { RecordEmpty(R.mipmap.ic_spot_empty, R.string.no_record, 60.dp) }
}
