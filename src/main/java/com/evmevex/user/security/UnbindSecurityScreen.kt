/*
 * Lays out the unbind form inside a modal bottom sheet and splits the form into extension
 * composables on UnbindSecurityActivity that read the activity's viewModel. Any section that needs
 * a picker gets an openSheet callback. That callback stores the requested sheet type in remembered
 * state and then shows the sheet. The sheet content reads that type and hides the sheet through
 * its close callback. The footer moves to UnbindApplyActivity only when viewModel reports the form
 * complete.
 */
package com.evmevex.user.security

import android.content.Intent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmevex.user.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import kotlinx.coroutines.launch

/** The unbind form with its bottom sheet (area or coin list), as UnbindSecurityActivity shows it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UnbindSecurityScreen(activity: UnbindSecurityActivity) {
    // show() and hide() on the sheet state are suspend functions, so they run in this
    // composition-bound scope, which is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden and opens only when some section calls openSheet.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The sheet reads this remembered value to choose its list, and areaScream is only the initial
    // value. Because openSheet sets it before showing, the sheet never opens with the previous
    // type.
    var sheetType by remember { mutableStateOf<UnbindSecurityBottomSheetType>(UnbindSecurityBottomSheetType.areaScream) }
    ModalBottomSheetLayout(
        sheetContent = { activity.BottomSheetScream(sheetType) { scope.launch { sheetState.hide() } } },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ) {
        // The lambda passed here is the openSheet of every section. For example, a section asking
        // for the coin list first switches sheetType and then starts the show animation.
        activity.UnbindScream { type ->
            sheetType = type
            // The show runs in a launched coroutine, so the click handler returns at once instead
            // of suspending.
            scope.launch { sheetState.show() }
        }
    }
}

/** Heading, last login date and login country. */
@Composable
fun UnbindSecurityActivity.UnbindScreamTitle(openSheet: (UnbindSecurityBottomSheetType) -> Unit) =
    UnbindScreamLastLoginItem(this, openSheet).Content()

/** Markets traded in the last week. */
@Composable
fun UnbindSecurityActivity.UnbindScreamNotice() = UnbindScreamRecentTradeItem(this).Content()

/** Coins held or traded recently, picked from the coin sheet. */
@Composable
fun UnbindSecurityActivity.UnbindScreamActions(openSheet: (UnbindSecurityBottomSheetType) -> Unit) {
    Spacer(modifier = Modifier.height(20.dp))
    common_title(stringResource(R.string.recent_six_month_asset), modifier = Modifier.fillMaxWidth(), color = mainTxt,
        style = ComposeAppTheme.typography.txtS12B)
    Spacer(modifier = Modifier.height(7.dp))
    // openSheet is passed down so that the sheet type and its visibility stay owned by
    // UnbindSecurityScreen rather than by the asset picker.
    AssetSelectScream(openSheet)
}

/** Next step: opens UnbindApplyActivity with the form, once the form is complete. */
@Composable
fun UnbindSecurityActivity.UnbindScreamFooter() {
    // This value is read at composition, and the click lambda captures it. The button is never
    // disabled itself: a tap on an incomplete form does nothing, and only the colour (mainBlue or
    // marketIndexBg) shows the state.
    val enabled = viewModel.isOperateRecentConfirmClicked()
    Spacer(modifier = Modifier.height(30.dp))
    OutlinedButton(
        onClick = {
            if (enabled) {
                // This is called before resetSecurityParams is read into the Intent, so whatever
                // it sets on viewModel is already in place for the extra.
                viewModel.initAccountInfo()
                // The next screen is started through the activity's result launcher, with
                // viewModel.resetSecurityParams under the RESET_SECURITY key.
                resetNextForResult.launch(
                    Intent(this, UnbindApplyActivity::class.java).putExtra(RESET_SECURITY, viewModel.resetSecurityParams)
                )
            }
        },
        modifier = Modifier.height(44.dp).fillMaxWidth(),
        shape = RoundedCornerShape(22.dp),
        border = null,
        colors = ButtonDefaults.buttonColors(backgroundColor = if (enabled) mainBlue else marketIndexBg),
        content = ComposableSingletonsUnbindSecurityActivity.lambda1
    )
    Spacer(modifier = Modifier.height(30.dp))
}

/** Label of the coin sheet's close button. */
@Composable
fun RowScope.CloseButtonLabel() = ComposableSingletonsUnbindSecurityActivity.lambda3(this)
