/*
 * Shows the user's API keys in a Compose list and routes the check, edit and delete actions from a
 * per-key bottom sheet. Tapping a row stores that key's id and data in the view model; the sheet
 * reads them when an action is picked. Check and delete first go through a verification screen
 * opened with request code 10001. Its returned code is then sent with the stored id to the view
 * model. Edit opens OperateApiActivity through a result launcher that reloads the list on success.
 * Events from the view model open the detail page or refresh the list after a delete.
 */
package com.evmevex.user.api

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.galvavex.common.R
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.positionLightColor
import com.galvavex.common.ui.subTxt
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.showToast
import com.google.gson.Gson

/**
 * @des APIKEY管理页面
 */
class ApiManagerActivity : BaseActivity2() {


    /**
     * Holds the key list, the selected key (operateId, editApiKeyData) and the pending action
     * (operateTypeInApiManager) that the list, the sheet and onActivityResult share.
     * NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel: ApiKeyManagerViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Registered as a field so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    internal val operateForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A successful edit marks this activity's own result as OK too, so whoever opened it
            // can react, and then reloads the key list.
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                viewModel.getApiKeyListInfo()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // The first load runs before setContent, so the list can start empty and fill in once the
        // data arrives.
        viewModel.getApiKeyListInfo()

        // Opens the detail page with the value the view model emits, under the extra
        // "api_key_detail_data".
        viewModel.checkSuccessLiveEvent.observe(
            this
        ) {
            startActivity(Intent(this, ApiKeyDetailActivity::class.java).apply {
                putExtra("api_key_detail_data", it)
            })
        }

        // After a delete, the toast is attached to the window's root view and the list is fetched
        // again so the removed key disappears.
        viewModel.deleteSuccessLiveEvent.observe(this) {
            showToast(this.window.decorView.rootView as ViewGroup, getString(R.string.success))
            // 刷新列表
            viewModel.getApiKeyListInfo()
        }

        // The observers above are registered before the UI is set, so events raised during the
        // first composition are still received.
        setContent {
            GlobalTheme {
                ApiManagerContent(this)
            }
        }
    }

    /**
     * Three fixed header items come first, then one row per entry in apikeyInfoList; openSheet is
     * handed down to every row.
     */
    @Composable
    fun ApiManagerScream(modifier: Modifier, openSheet: () -> Unit) {
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item { ApiManagerScreamItem1() }
            item { ApiManagerScreamItem2() }
            item { ApiManagerScreamItem(this@ApiManagerActivity) }
            // Rows are built by index, so the count and lookups both come from the current
            // apikeyInfoList.
            items(viewModel.apikeyInfoList.size) {
                ApiItem(viewModel.apikeyInfoList[it], openSheet)
            }
        }
    }

    //APIKEY列表
    @Composable
    fun ApiItem(item: ApiKeyItemInfo, openSheet: () -> Unit) {
        // The row height is clamped to 100–119 dp. The border is drawn between the outer 15 dp and
        // inner 14 dp padding, so the border sits inset from the screen edges and the content
        // inset from the border.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .heightIn(min = 100.dp, max = 119.dp)
                .padding(horizontal = 15.dp)
                .border(0.5.dp, positionLightColor, RoundedCornerShape(8.dp))
                .padding(14.dp)
                .clickable(interactionSource = remember {
                    MutableInteractionSource()
                }, indication = null, onClick = {
                    // The sheet's check, edit and delete act on this key.
                    viewModel.operateId = item.id
                    viewModel.editApiKeyData = item
                    openSheet()
                })
        ) {
            // clTime is created but no view is placed with it; the name, key, divider and
            // permissions are chained top to bottom.
            val (clSpace, clTime, clInfo, lineDiv, clAuthority) = createRefs()
            // A null appName or appKey is shown as an empty string rather than failing.
            common_title(text = item.appName ?: "", modifier = Modifier.constrainAs(clSpace) { top.linkTo(parent.top); start.linkTo(parent.start) })
            common_title(text = item.appKey ?: "", color = subTxt, style = ComposeAppTheme.typography.txtS12N,
                modifier = Modifier.constrainAs(clInfo) { top.linkTo(clSpace.bottom, 6.dp); start.linkTo(parent.start) })
            Divider(color = lineColor50P, modifier = Modifier.constrainAs(lineDiv) { top.linkTo(clInfo.bottom, 10.dp) }.fillMaxWidth().height(0.5.dp))
            // Shows the comma-joined permission labels from formatPermission, which is empty when
            // no flag equals 1.
            common_title(text = formatPermission(item), style = ComposeAppTheme.typography.txtS12N,
                modifier = Modifier.constrainAs(clAuthority) { top.linkTo(lineDiv.bottom, 10.dp); start.linkTo(parent.start) })
        }
    }

    /**
     * The dismiss request is ignored, so a back press or an outside tap does not close the dialog;
     * usePlatformDefaultWidth = false lets the content set its own width.
     */
    @Composable
    fun RouteToKYCDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(usePlatformDefaultWidth = false)

        ) {

            ApiManagerDialogContent(onConfirm, onCancel)
        }
    }

    /**
     * Each action sets operateTypeInApiManager before leaving, because onActivityResult decides
     * between detail and delete from that value. Every option also closes the sheet.
     */
    @Composable
    fun OperationBottomSheetScream(close: () -> Unit) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Check goes through verification first; the returned code drives the detail request.
            Box(
                Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        }, indication = null, onClick = {
                            viewModel.operateTypeInApiManager = ApiOperateType.Check
                            routeVerity()
                            close.invoke()
                        }),
                contentAlignment = Alignment.CenterStart
            ) {
                common_title(
                    text = stringResource(R.string.check),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16N
                )
            }

            // Edit skips verification and opens the edit screen directly through operateForResult,
            // so only a RESULT_OK return refreshes the list.
            Box(
                Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        }, indication = null, onClick = {
                            viewModel.operateTypeInApiManager = ApiOperateType.Edit
                            //编辑操作
                            operateForResult.launch(
                                Intent(
                                    this@ApiManagerActivity,
                                    OperateApiActivity::class.java
                                ).apply {
                                    // The edit screen gets the action as the enum ordinal. The key
                                    // data is added only when a row has been tapped and
                                    // editApiKeyData is not null.
                                    putExtra(
                                        "api_operate_type_data",
                                        ApiOperateType.Edit.ordinal
                                    )
                                    viewModel.editApiKeyData?.let {
                                        putExtra("api_edit_data", it)
                                    }
                                }
                            )
                            close.invoke()

                        }), contentAlignment = Alignment.CenterStart
            ) {
                common_title(
                    text = stringResource(R.string.edit),
                    color = mainTxt, style = ComposeAppTheme.typography.txtS16N
                )
            }

            // Delete also goes through verification; the actual delete call is made in
            // onActivityResult with the returned code.
            Box(
                Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        }, indication = null, onClick = {
                            viewModel.operateTypeInApiManager = ApiOperateType.Delete

                            routeVerity()
                            close.invoke()
                        }), contentAlignment = Alignment.CenterStart
            ) {
                common_title(
                    text = stringResource(R.string.delete),
                    color = mainRed,
                    style = ComposeAppTheme.typography.txtS16N
                )
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = lineColor50P
            )

            // Cancel only closes the sheet and leaves the stored id and action type unchanged.
            Box(
                Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        }, indication = null, onClick = {
                            close.invoke()
                        }), contentAlignment = Alignment.Center
            ) {
                common_title(
                    text = stringResource(R.string.cancel),
                    color = subTxt, style = ComposeAppTheme.typography.txtS16N
                )
            }
        }

    }

    /**
     * Each flag adds its label only when it equals exactly 1; any other value is skipped. For
     * example, readAuthority = 1 and tradeAuthority = 1 give the read label, a comma, then the
     * spot-trade label.
     */
    fun formatPermission(item: ApiKeyItemInfo) = buildString {
        if (item.readAuthority == 1) append(getString(R.string.allow_read))
        // A comma goes in front only when something is already in the builder, so the first label
        // present never starts with a separator.
        if (item.depAndWitAuthority == 1) append((if (isEmpty()) "" else ",") + getString(R.string.allow_withdraw))
        if (item.transferAuthority == 1) append((if (isEmpty()) "" else ",") + getString(R.string.transfer_coin))
        if (item.tradeAuthority == 1) append((if (isEmpty()) "" else ",") + getString(R.string.app_verify_spot_trade))
        if (item.contractTradeAuthority == 1) append((if (isEmpty()) "" else ",") + getString(R.string.spread_agreement))
    }


    /**
     * Reads the sign-in methods stored as JSON under "way_sign_info", parses them with Gson and
     * opens the verify screen with request code 10001.
     */
    private fun routeVerity() {
        //决定向验证页面跳转
        val verifyInfo =
            Gson().fromJson(getString("way_sign_info"), WaySignInfo::class.java)
        // Google verification wins over phone: googleStatus true gives 2, else phoneStatus true
        // gives 0, otherwise 1. A null status counts as false.
        ARouter.getInstance().build("/user/app_verify").withInt(
            "verify_type",
            if (verifyInfo.googleStatus == true) 2 else if (verifyInfo.phoneStatus == true) 0
            else 1
        ).withParcelable("intent_verify_data", verifyInfo)
            .navigation(this, 10001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results whose result code is 10001 are handled here; the edit flow returns through
        // operateForResult instead.
        if (resultCode == 10001) {
            val code = data?.getStringExtra("intent_verify_verify_code")
            val verifyType = data?.getIntExtra("verify_type", -1)
            // Logs only whether a code came back, not the code itself.
            Log.d("ApiManager", "onActivityResult code received: ${code != null}, verifyType: $verifyType")
            // Without a code nothing is sent, and the pending action is left as it was.
            code?.let { it ->
                when (viewModel.operateTypeInApiManager) {
                    // The verify type is turned into the request's type field: 2 (Google) becomes
                    // 0, and any other value, including -1 when missing, becomes 1. For example, a
                    // phone check returns 0 and sends 1.
                    ApiOperateType.Check -> {
                        //校验结束跳转详情页
                        viewModel.getApiKeyDetail(
                            ApiKeyParam(
                                viewModel.operateId,
                                if (verifyType == 2) 0 else 1,
                                it
                            )
                        )


                    }

                    // Sends the verified delete for the stored id; on success, the
                    // deleteSuccessLiveEvent observer shows a toast and reloads the list.
                    ApiOperateType.Delete -> {
                        //删除
                        viewModel.deleteApiKey(
                            ApiKeyParam(
                                viewModel.operateId, if (verifyType == 2) 0 else 1, it
                            )
                        )

                    }

                    else -> {}
                }
            }
        }
    }
}
