/*
 * Drives a screen that creates or edits an API key. It collects a remark, permission toggles and a
 * comma-separated IP list into ApiKeyManagerViewModel, which decides through addApiKeyClickEnable
 * whether the bottom button works. A click on that button opens the /user/app_verify route for a
 * result. When that screen returns result code 10001 with a non-empty code, the code and a verify
 * type are written into operateParam and operateApiKey runs. The success event shows a toast and
 * finishes the screen with RESULT_OK one second later.
 */
package com.evmevex.user.api

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.launcher.ARouter
import com.galvavex.common.R
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.ui.CommonTextField
import com.galvavex.common.ui.CommonTextFieldV2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.showToast
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OperateApiActivity : BaseActivity2() {

    /**
     * Built by ApiKeyModule.ApiKeyFactory. The composables below read and write this view model's
     * fields directly, so form state lives here rather than in the composition.
     */
    val viewModel by viewModels<ApiKeyManagerViewModel>(
        factoryProducer = {
            ApiKeyModule.ApiKeyFactory()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // The operate type travels as an enum ordinal Int and defaults to Add. The same value
        // picks the app bar title below, where anything other than Add's ordinal shows the edit
        // title.
        val apiOperateType = intent.getIntExtra(
            "api_operate_type_data",
            ApiOperateType.Add.ordinal,
        )
        viewModel.operateParam.operateType = apiOperateType
        // The toast is attached to the decor view's root so it overlays the whole window.
        viewModel.toastMessageLiveData.observe(this) { msg ->
            val container = window.decorView.rootView as ViewGroup
            showToast(this, container, msg)
        }
        // On success the toast shows first, then the screen waits one second so the toast stays
        // visible. It switches to the main dispatcher before setResult and finish because those
        // Activity calls belong on the main thread.
        viewModel.operateSuccessLiveEvent.observe(this) {
            val container = window.decorView.rootView as ViewGroup
            showToast(this, container, getString(R.string.success))
            FunctionScope.launch {
                delay(1000)
                withContext(Dispatchers.Main) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        // The layout is a column: the app bar on top, the form taking all remaining height, and
        // the button with a 15dp spacer fixed at the bottom.
        setContent {
            GlobalTheme {
                Column {
                    AppBar(
                        title = stringResource(
                            if (apiOperateType == ApiOperateType.Add.ordinal) R.string.create_api
                            else R.string.edit_api
                        ),
                        leftImg = R.drawable.ic_back,
                        onLeftClick = {
                            this@OperateApiActivity.finish()
                        },
                    )
                    CreateApiScream(modifier = Modifier.fillMaxWidth().weight(1f))
                    OutlinedButton(
                        onClick = {
                            if (viewModel.addApiKeyClickEnable) {
                                routeVerity()
                            }
                        },
                        shape = RoundedCornerShape(22.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (viewModel.addApiKeyClickEnable) {
                                mainBlue
                            } else {
                                marketIndexBg
                            }
                        ),
                        modifier = Modifier
                            .height(44.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp)
                    ) {
                        common_title(
                            text = stringResource(R.string.next_step),
                            color = if (viewModel.addApiKeyClickEnable) {
                                white
                            } else {
                                subTxt
                            },
                            style = ComposeAppTheme.typography.txtS16B
                        )
                    }
                    Spacer(Modifier.height(15.dp))
                }
            }
        }
        // Edit data is applied after setContent, and only when the extra exists. Each permission
        // flag is granted only when its field equals 1; any other value gives false. A null app
        // name or IP address becomes an empty string. Enablement is recomputed last, so an edit
        // screen opens with the button matching the loaded values.
        val editData = intent.getParcelableExtra<ApiKeyItemInfo>("api_edit_data")
        editData?.let {
            viewModel.remarks = it.appName ?: ""
            viewModel.allowContract = it.contractTradeAuthority == 1
            viewModel.allowTransfer = it.transferAuthority == 1
            viewModel.allowCoinTrade = it.tradeAuthority == 1
            viewModel.allowWithdraw = it.depAndWitAuthority == 1
            viewModel.ips = it.ipAddress ?: ""
            viewModel.operateParam.id = it.id
            viewModel.addApiKeyClickEnable = viewModel.checkOperateClick()
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun CreateApiScream(modifier: Modifier) {
        // These focus flags are local to the composition and only drive border colours.
        var remarkFocused by remember { mutableStateOf(false) }
        var ipsFocused by remember { mutableStateOf(false) }
        Column(
            modifier = modifier.padding(15.dp)
        ) {
            Spacer(Modifier.height(20.dp))
            common_title(
                text = stringResource(R.string.remarks),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12B
            )
            Spacer(Modifier.height(7.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        color = indexBg,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (remarkFocused) {
                            mainBlue
                        } else {
                            if (viewModel.remarks.isEmpty()) {
                                mainRed
                            } else Color.Transparent
                        },
                        shape = RoundedCornerShape(6.dp)
                    )
                    .onFocusChanged {
                        remarkFocused = it.isFocused
                    }
            ) {
                // Every keystroke stores the text and re-runs checkOperateClick, keeping the
                // button state in step with the remark.
                CommonTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = 10.dp),
                    txt = viewModel.remarks,
                    style = ComposeAppTheme.typography.txtS16N,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text
                    ),
                    onTextChange = {
                        viewModel.remarks = it
                        viewModel.addApiKeyClickEnable = viewModel.checkOperateClick()
                    },
                )
            }
            Spacer(Modifier.height(20.dp))
            common_title(
                text = stringResource(R.string.permission_setting),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12B
            )
            Spacer(Modifier.height(7.dp))
            FlowRow(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Read permission is always shown as chosen. It uses the default no-op onClick, so
                // it cannot be toggled.
                PermissionChooseItem(txt = stringResource(R.string.allow_read), isChoose = true)
                // The toggle handlers only flip their flag. They do not call checkOperateClick, so
                // a permission change alone does not refresh addApiKeyClickEnable.
                PermissionChooseItem(
                    txt = stringResource(R.string.allow_withdraw),
                    isChoose = viewModel.allowWithdraw,
                    onClick = {
                        viewModel.allowWithdraw = !viewModel.allowWithdraw
                    }
                )
                PermissionChooseItem(
                    txt = stringResource(R.string.transfer_coin),
                    isChoose = viewModel.allowTransfer,
                    onClick = {
                        viewModel.allowTransfer = !viewModel.allowTransfer
                    }
                )
                PermissionChooseItem(
                    txt = stringResource(R.string.app_verify_spot_trade),
                    isChoose = viewModel.allowCoinTrade,
                    onClick = {
                        viewModel.allowCoinTrade = !viewModel.allowCoinTrade
                    }
                )
                PermissionChooseItem(
                    txt = stringResource(R.string.spread_agreement),
                    isChoose = viewModel.allowContract,
                    onClick = {
                        viewModel.allowContract = !viewModel.allowContract
                    }
                )
            }
            Spacer(Modifier.height(20.dp))
            common_title(
                text = stringResource(R.string.bind_ip_address_option),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12B
            )
            Spacer(Modifier.height(7.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = indexBg,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (ipsFocused) {
                            if (viewModel.isIpsError) {
                                mainRed
                            } else mainBlue
                        } else {
                            Color.Transparent
                        },
                        shape = RoundedCornerShape(6.dp)
                    )
                    .onFocusChanged {
                        ipsFocused = it.isFocused
                    }
            ) {
                CommonTextFieldV2(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .heightIn(min = 112.5.dp, max = 247.dp)
                        .padding(horizontal = 10.dp, vertical = 11.dp),
                    hint = stringResource(R.string.more_than_one_ip_hint),
                    txt = viewModel.ips,
                    style = ComposeAppTheme.typography.txtS16N,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text
                    ),
                    onTextChange = {
                        // Input with more than 30 comma-separated entries is ignored
                        val ipList = it.split(",")
                        if (ipList.size <= 30) {
                            viewModel.isIpsError = !ipList.all { item ->
                                isValidIpAddress(item.trim())
                            }
                            // Text is stored only within the 30-entry limit. With 31 entries ips
                            // keeps its previous value, and because the field displays
                            // viewModel.ips, the rejected keystroke does not appear.
                            viewModel.ips = it
                        }
                        if (viewModel.ips.isEmpty()) {
                            // An empty field splits into one empty entry, which would otherwise be
                            // validated. Clearing the error here lets an empty IP list count as no
                            // error.
                            viewModel.isIpsError = false
                        }
                        viewModel.addApiKeyClickEnable = viewModel.checkOperateClick()
                    },
                    contentAlignment = Alignment.TopStart
                )
            }
        }
    }

    @Composable
    fun PermissionChooseItem(txt: String, isChoose: Boolean, onClick: () -> Unit = {},) {
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .height(32.dp)
                .border(
                    width = 1.dp,
                    color = if (isChoose) mainTxt else marketIndexBg,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 10.dp)
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            common_title(
                text = txt,
                color = if (isChoose) mainTxt else subTxt,
                style = ComposeAppTheme.typography.txtS14B
            )
        }
    }

    /**
     * The request code is logged but not checked. Only a resultCode of 10001 is handled, so the
     * verify screen must return that value as its result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("OperateApi", "requestCode: $requestCode, resultCode: $resultCode")
        if (resultCode == 10001) {
            val code = data?.getStringExtra("intent_verify_verify_code")
            // verifyType is -1 when the extra is missing and null when data itself is null.
            val verifyType = data?.getIntExtra("verify_type", -1)
            Log.d("OperateApi", "onActivityResult code: ${code}, verifyType: ${verifyType}")
            if (code != null && code.isNotEmpty()) {
                viewModel.operateParam.apply {
                    this.code = code
                    // The returned type is mapped back: 2 becomes 0, and every other value,
                    // including -1 or null, becomes 1. routeVerity sends 2 when Google
                    // verification is on, so a Google result arrives here as 0.
                    this.verifyType = if (verifyType == 2) {
                        0
                    } else 1
                }
                // Reached only with a non-empty code. A missing or empty code leaves operateParam
                // untouched and sends nothing.
                viewModel.operateApiKey()
            }
        }
    }

    private fun routeVerity() {
        // Sign-in options are read as a stored JSON string under "way_sign_info" and parsed with
        // Gson into WaySignInfo, which is also forwarded to the verify screen.
        val signInfo = getString("way_sign_info")
        val info = Gson().fromJson(signInfo, WaySignInfo::class.java)
        // navigation uses request code 10001, the same number onActivityResult checks as a result
        // code.
        ARouter.getInstance().build("/user/app_verify")
            .withInt("verify_type",
                when {
                    // Google takes priority over phone. If both flags are true the type is 2, and
                    // `== true` treats a null status as off, falling through to 1.
                    info.googleStatus == true -> 2
                    info.phoneStatus == true -> 0
                    else -> 1
                }
            )
            .withParcelable(
                "intent_verify_data",
                info,
            )
            .navigation(this, 10001)
    }
}
