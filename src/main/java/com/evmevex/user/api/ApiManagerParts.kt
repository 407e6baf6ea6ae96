package com.evmevex.user.api

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.subTxt
import com.google.gson.Gson
import java.net.Inet6Address
import java.net.InetAddress

// The parts of the API key screens that their files call: the screen's content and actions, the
// view model's factory, the request bodies and the IP check.

/** The API key list screen: app bar, key list, create button and the operation sheet. */
@Composable
fun ApiManagerContent(activity: ApiManagerActivity) = OnCreateContent(activity)()

@Composable
internal fun ApiManagerActivity.BottomSheetContent(close: () -> Unit) =
    Column { with(OperationSheetContent(this@BottomSheetContent, close)) { invoke() } }

@Composable
internal fun ApiManagerDialogContent(onCancel: () -> Unit, onConfirm: () -> Unit) =
    RouteToKycDialogContent(onCancel, onConfirm)()

internal fun ApiManagerActivity.backAction(): () -> Unit = FinishAction(this)
internal fun ApiManagerActivity.createApiAction(): () -> Unit = OpenOperateApiAction(this)
internal fun ApiManagerActivity.routeKycDismissAction(): () -> Unit = ResetRouteKycAction(this)
internal fun ApiManagerActivity.routeKycConfirmAction(): () -> Unit = OpenVerifiedAction(this)

/** The list's header: the page title. */
@Composable
fun ApiManagerScreamItem1() {
    common_title(text = stringResource(R.string.api_manager), style = ComposeAppTheme.typography.txtS20B,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp))
}

/** The gap between the title and the key count. */
@Composable
fun ApiManagerScreamItem2() {
    Spacer(Modifier.height(10.dp))
}

/** The count of keys above the list. */
@Composable
fun ApiManagerScreamItem(activity: ApiManagerActivity) {
    common_title(text = "${stringResource(R.string.api_key)} (${activity.viewModel.apikeyInfoList.size})",
        color = subTxt, style = ComposeAppTheme.typography.txtS14N,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp))
}

object ApiKeyModule {
    class ApiKeyFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ApiKeyManagerViewModel(ApiKeyService()) as T
    }
}

/** The request body of a param: its fields that are set, by name. */
internal fun Any.convert(): Map<String, Any> =
    Gson().toJsonTree(this).asJsonObject.entrySet().associate { (k, v) ->
        val p = v.asJsonPrimitive
        k to (if (p.isNumber) p.asNumber else if (p.isBoolean) p.asBoolean else p.asString)
    }

/** An IPv4 address (four parts 0-255) or an IPv6 literal. */
internal fun isValidIpAddress(ip: String): Boolean {
    val parts = ip.split(".")
    if (parts.size == 4) return parts.all { it.isNotEmpty() && it.length <= 3 && it.all(Char::isDigit) && it.toInt() <= 255 }
    return ip.contains(':') && ip.all { it.isLetterOrDigit() || it == ':' || it == '.' } &&
        runCatching { InetAddress.getByName(ip) is Inet6Address }.getOrDefault(false)
}
