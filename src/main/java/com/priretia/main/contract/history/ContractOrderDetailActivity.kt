/*
 * Shows one futures order passed in as a Parcelable extra, building the screen from small
 * composables and callable classes that each hold this activity and read its orderItem and
 * viewModel. Before composing, onCreate copies the order's entrustNo into the view model and
 * starts observing toast messages. Whether entrustNo is null decides the layout: the
 * take-profit/stop-loss blocks in contractOrderDetailItem2 appear only without an entrust number.
 * copy and the order id row share the same toast channel as the view model's own messages.
 */
package com.priretia.main.contract.history

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.priretia.main.R
import com.priretia.main.contract.ContractEntrustRecordEntity
import com.priretia.main.contract.ContractModule
import com.priretia.main.contract.ProfitLossPriceType
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.utils.showToast
import me.goldze.mvvmhabit.utils.CommonUtils

/**
 * Detail of one futures order from the history screen (extra "contract_order_detail"): the order's
 * figures, its take-profit/stop-loss and, for an order with an entrust number, its fills
 * (CH.entrustDetail).
 */
class ContractOrderDetailActivity : BaseActivity2() {

    /**
     * Every piece of the screen reaches this view model through the activity reference it was
     * built with.
     */
    val viewModel: ContractHistoryViewModel by viewModels { ContractModule.ContractFactory() }

    /**
     * Read lazily from the intent; when it is null, each reader falls back through ?. and shows
     * empty or default values.
     */
    val orderItem: ContractEntrustOrderEntity? by lazy { intent.getParcelableExtra("contract_order_detail") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // String messages are shown as text, and Int messages as resource ids.
        viewModel.toastMessageLiveData.observe(this) {
            when (it) {
                is String -> showToast(this, window.decorView.rootView as ViewGroup, it)
                is Int -> showToast(this, window.decorView.rootView as ViewGroup, it)
            }
        }
        // The fills pager reads entrustNo when it first loads.
        viewModel.entrustNo = orderItem?.entrustNo
        setContent {
            GlobalTheme {
                ContractOrderDetailScreenContent(this).Content()
            }
        }
    }

    fun copy(text: String) {
        // postValue hands the value to the main thread later, so the copy toast appears after this
        // method returns.
        CommonUtils.copyText(application, text)
        viewModel.toastMessageLiveData.postValue(R.string.copy_success)
    }

    /** One fill of the order. */
    @Composable
    fun AnimatedVisibilityScope.entrustRecordContent(record: ContractEntrustRecordEntity) {
        // A fresh DealItemVisibilityContent is bound to this record and invoked at once with the
        // current scope, which ends in DealItem.
        DealItemVisibilityContent(this@ContractOrderDetailActivity, record)(this)
    }

    @Composable
    fun DealItem(item: ContractEntrustRecordEntity) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)) {
            // DealItemContent receives this ConstraintLayout scope, an empty lambda and the
            // activity, and is invoked right away.
            DealItemContent(this, {}, item, this@ContractOrderDetailActivity)()
        }
    }

    /** The order id of a take-profit/stop-loss order, copied on a tap. */
    @Composable
    fun ConstraintLayoutScope.ContractOrderDetailFirstFields() {
        // The label is pinned to the parent's top (14dp) and start, and the value row to the
        // label's top and the parent's end, so both sit on one line at opposite edges.
        val (label, value) = createRefs()
        common_title(
            text = stringResource(R.string.order_id),
            modifier = Modifier.constrainAs(label) {
                top.linkTo(parent.top, 14.dp)
                start.linkTo(parent.start)
            },
            color = subTxt,
            style = ComposeAppTheme.typography.txtS14N
        )
        Row(
            modifier = Modifier
                .constrainAs(value) {
                    top.linkTo(label.top)
                    end.linkTo(parent.end)
                }
                .clickable(onClick = CopyOrderIdAction(this@ContractOrderDetailActivity)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An order without an id shows an empty string, not a placeholder.
            common_title(text = orderItem?.id ?: "", color = mainTxt, style = ComposeAppTheme.typography.txtS14N)
            Spacer(modifier = Modifier.width(5.dp))
            Image(painter = painterResource(R.mipmap.ic_copy), contentDescription = "copy", modifier = Modifier.size(11.dp))
        }
    }
}

/** The figures of an order with an entrust number. */
@Composable
internal fun OrderDetailNoContent(activity: ContractOrderDetailActivity) {
    Column {
        Spacer(modifier = Modifier.height(10.dp))
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // ContractOrderDetailConstraintLayout gets this layout scope and an empty trailing
            // lambda.
            activity.ContractOrderDetailConstraintLayout(this) {}
        }
        activity.ContractOrderDetailVisibleContent()
    }
}

/** Title of the fills list, shown unless the order was revoked. */
@Composable
internal fun RevokedStatus() {
    Column {
        // A 10dp-tall divider in subWhite serves as a band separating this section from the one
        // above.
        Divider(modifier = Modifier.height(10.dp).fillMaxWidth(), color = subWhite)
        common_title(
            text = stringResource(R.string.make_deal_history),
            modifier = Modifier.padding(15.dp),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS14B
        )
    }
}

/** The price that triggers a take-profit/stop-loss order: mark or last price. */
internal class TriggerTypeContent(private val activity: ContractOrderDetailActivity) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 7.dp)) {
            common_title(text = stringResource(R.string.type), color = subTxt, style = ComposeAppTheme.typography.txtS14N)
            Spacer(modifier = Modifier.weight(1f))
            common_title(
                text = stringResource(if (activity.orderItem?.triggerType == ProfitLossPriceType.MarketPrice.type) R.string.sign else R.string.newest),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
        }
    }
}

/** Order figures (entrust number) */
@Composable
internal fun ColumnScope.contractOrderDetailItem1(activity: ContractOrderDetailActivity, item: LazyItemScope) =
    OrderDetailItemContent(this, activity)(item)

/** A take-profit/stop-loss order: its profit and loss legs. */
@Composable
internal fun ColumnScope.contractOrderDetailItem2(activity: ContractOrderDetailActivity, item: LazyItemScope) {
    // True when the order has no entrust number. With None transitions, the three blocks below
    // appear and disappear without animation. For example, entrustNo null, profitTriggerPrice
    // "105" and lessTriggerPrice "" show the first two blocks and hide the loss block.
    val profitLoss = activity.orderItem?.entrustNo == null
    Column(modifier = Modifier.padding(horizontal = 15.dp)) {
        AnimatedVisibility(visible = profitLoss, enter = EnterTransition.None, exit = ExitTransition.None) {
            activity.ContractOrderDetailVisibleContent()
        }
        AnimatedVisibility(visible = profitLoss && !activity.orderItem?.profitTriggerPrice.isNullOrEmpty(), enter = EnterTransition.None, exit = ExitTransition.None) {
            ContractOrderDetailContent(activity).Content(this)
        }
        AnimatedVisibility(visible = profitLoss && !activity.orderItem?.lessTriggerPrice.isNullOrEmpty(), enter = EnterTransition.None, exit = ExitTransition.None) {
            ContractOrderDetailLessColumn(activity)
        }
    }
}

@Composable
internal fun ColumnScope.contractOrderDetailItem3(activity: ContractOrderDetailActivity, item: LazyItemScope) = ProfitLossTriggerItem(this, activity)(item)

@Composable
internal fun ColumnScope.contractOrderDetailItem4(activity: ContractOrderDetailActivity, item: LazyItemScope) = TriggerTypeItem(this, activity)(item)

@Composable
internal fun ColumnScope.contractOrderDetailItem5(activity: ContractOrderDetailActivity, item: LazyItemScope) = RevokedStatusItem(this, activity)(item)
