/*
 * Runs the message center screen. onCreate wires toast and airdrop-dialog observers from
 * ActiveViewModel, sets the themed Compose content, then asks NoticeViewModel for fresh notice
 * counts. MessageScreen collects the paged messages and hands the same LazyPagingItems to the
 * tabs, the operate bar and the refreshable list, so a refresh reaches all three. Whenever the
 * view model's isNewMessageComing marker changes, the list and the counts reload during
 * composition. route turns a link string into an ARouter destination or a view model call, and
 * falls back to RouteHelper.linkJump.
 */
package com.priretia.main.notice

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alibaba.android.arouter.launcher.ARouter
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.compose.RefreshLayout
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.priretia.main.active.ActiveViewModel
import com.priretia.main.active.NewerAirdropDialogFragment
import com.priretia.mvvmhabit.entity.MessageData
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.module.router.RouteHelper
import com.priretia.mvvmhabit.utils.showToast

class MessagesActivity : BaseActivity2() {
    /**
     * Public, unlike activeViewModel, and read by MessageScreen for paging data, notice counts and
     * the new-message marker.
     */
    val viewModel: NoticeViewModel by viewModels { viewModelFactory() }
    private val activeViewModel: ActiveViewModel by viewModels { activeViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarTransparent()
        // Only String and Int payloads produce a toast, each through its own showToast overload;
        // any other type is ignored.
        activeViewModel.toastMessageLiveData.observe(this) {
            if (it is String) {
                showToast(
                    context = this,
                    viewGroup = window.decorView.rootView as ViewGroup,
                    msg = it
                )
            } else if (it is Int) {
                showToast(
                    context = this,
                    viewGroup = window.decorView.rootView as ViewGroup,
                    msg = it
                )
            }
        }
        activeViewModel.airdropPupUpLiveData.observe(this) {
            // The payload is forced non-null, so a null value posted here throws. The dialog gets
            // a listener bound to this activity before it is shown under the tag "newer".
            NewerAirdropDialogFragment.instance(data = it!!)
                .apply {
                    listener = NewerAirdropListener(this@MessagesActivity)
                }
                .show(supportFragmentManager, "newer")
        }
        setContent {
            GlobalTheme {
                MessagesActivityContent(context = this@MessagesActivity)
            }
        }


        viewModel.apply {
            // Counts load once at creation. Later reloads come from MessageScreen when the
            // new-message marker changes.
            refreshNoticeCount()
        }


    }

    @Composable
    fun MessageScreen(tabIndex: Int, closeApp: () -> Unit, onTabClick: (Int) -> Unit) {
        // This single items object is shared by the tabs, OperateView and Messages, so the
        // items.refresh() below updates every one of them.
        val items = viewModel.getMessagePagingDataSource().collectAsLazyPagingItems()
        // Holds the last marker value this composition acted on. Starting at 0 means a nonzero
        // marker at first composition, say 1700, triggers a reload right away; state becomes 1700
        // and later recompositions with 1700 do nothing.
        var state by remember {
            mutableLongStateOf(0L)
        }
        // Reload the list and the counters when a newer message marker arrives
        if (viewModel.isNewMessageComing != state) {
            // The marker is copied before refreshing, so the recomposition caused by the refresh
            // sees equal values and does not reload again.
            state = viewModel.isNewMessageComing
            items.refresh()
            viewModel.refreshNoticeCount()

        }

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The left icon runs the caller's closeApp. The right icon opens NoticeSettingActivity
            // from this activity.
            AppBar(
                title = stringResource(id = R.string.center_message),
                leftImg = R.mipmap.ic_back,
                rightImg = R.mipmap.ic_tool,
                onLeftClick = closeApp,
                onRightClick = {
                    startActivity(
                        Intent(
                            this@MessagesActivity,
                            NoticeSettingActivity::class.java
                        )
                    )
                }
            )
            // The tab row is held to a fixed 40dp height, matching the operate bar below it.
            ConstraintLayout(modifier = Modifier.height(40.dp)) {
                MessageScreenTabs(
                    tabIndex = tabIndex,
                    onTabClick = onTabClick,
                    items = items
                )
            }
            OperateView(items)
            Divider(
                thickness = 0.5.dp,
                color = lineColor50P,
            )
            Messages(items)

        }
    }


    @Composable
    private fun TabItem(
        txt: String,
        textColor: Color,
        style: TextStyle,
        noticeCount: Int,
        index: Int,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        ConstraintLayout(modifier = Modifier) {
            TabItemContent(
                index,
                noticeCount,
                txt,
                textColor,
                style,
                onTextLayout
            )

        }
    }


    @Composable
    private fun OperateView(items: LazyPagingItems<MessageData>) {
        // Remembered per OperateView call site. This function never changes it and only passes it
        // on to OperateViewContent.
        var state by remember {
            mutableStateOf(false)
        }
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
            .height(40.dp)

        ConstraintLayout(modifier = modifier) {

            OperateViewContent(items, state)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Messages(items: LazyPagingItems<MessageData>) {
        // Pull-to-refresh uses an action built from the same shared items, so it reloads the list
        // the tabs and operate bar also read.
        RefreshLayout(
            onRefresh =
            MessagesRefreshAction(items = items)
        ) {
            MessagesListContent(items)
        }
    }


    @Composable
    fun MessageItem(data: MessageData) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ContentView(data)
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                thickness = 0.5.dp,
                color = lineColor50P
            )

        }
    }

    @Composable
    private fun ContentView(data: MessageData) {
        var state by remember {
            mutableStateOf(false)
        }
        // Overwritten on every composition from data.readed, with null counted as 0, so the
        // remembered value never outlives the next recomposition.
        var readedState by remember {
            mutableIntStateOf(0)
        }
        readedState = data.readed ?: 0
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 13.dp, end = 15.dp, bottom = 15.dp)
        ConstraintLayout(modifier = modifier) {
            MessageContent(data, readedState, state)
        }
    }


    /**
     * Branch order matters: any link containing "https" opens the in-app browser before the router
     * names are checked. Exact names come next, then the order-detail prefix, and anything
     * unmatched goes to RouteHelper.linkJump.
     */
    fun route(link: String) {
        if (link.contains("https")) {
            // This browser call shows the title bar. The new-user branch below hides it; both set
            // url_is_set_params.
            ARouter.getInstance().build("/main/Browser")
                .withString("url", link)
                .withBoolean("url_is_set_params", true)
                .withBoolean("show_title_bar", true)
                .navigation()
        } else if (link == "Router_authentication") {
            ARouter.getInstance().build("/main/certification_state").navigation()
        } else if (link == "Router_wallet_asset_history") {
            ARouter.getInstance().build("/main/route_wallet_history").navigation()
        } else if (link == "Router_c2c_personal") {
            val bundle = Bundle()
            // Opens OtcHome with otc_main_index set to 3.
            bundle.putInt("otc_main_index", 3)
            ARouter.getInstance().build("/otc/OtcHome").with(bundle).navigation()
        } else if (link.contains("Router_c2c_order_detail_")) {
            // For "Router_c2c_order_detail_123", splitting on "_" gives Router, c2c, order,
            // detail, 123, and index 4 is "123". An id that contains "_" keeps only its first
            // segment, and a bare prefix yields an empty id.
            val s = link.split("_")
            val recordId = s[4]
            ARouter.getInstance().build("/otc/order_record").withString("record_id", recordId)
                .navigation()
        } else if (link == "Router_newer_reward") {
            // Navigates nowhere; this branch only calls the view model, while the airdrop dialog
            // itself is shown by the airdropPupUpLiveData observer set up in onCreate.
            activeViewModel.newerAirdropPopUp()
        } else if (link == "Router_new_user_activity") {
            // 新人引导页
            ARouter.getInstance()
                .build("/main/Browser")
                .withString("url", NPC.NEW_USER_GUIDE_US)
                .withBoolean("show_title_bar", false)
                .withBoolean("url_is_set_params", true)
                .navigation()
        } else RouteHelper.linkJump(link)
    }
}
