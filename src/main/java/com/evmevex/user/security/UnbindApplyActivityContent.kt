/*
 * Composes the unbind-apply screen: a modal bottom sheet around the main page, and a
 * reset-confirmation dialog when the view model requests one. Open and close callbacks launch
 * sheet animations on a remembered scope; the activity builds the sheet body from the close
 * callback and the page from the open one.
 */
package com.evmevex.user.security

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

class UnbindApplyActivityContent(private val activity: UnbindApplyActivity) : @Composable () -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() {
        // Sheet show and hide suspend, so callbacks launch them in this composition-bound scope.
        val scope = rememberCoroutineScope()
        // Starts hidden, so the sheet appears only after the open callback runs.
        val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

        val closeSheet: () -> Unit = {
            scope.launch { sheetState.hide() }
        }

        val openSheet: () -> Unit = {
            scope.launch { sheetState.show() }
        }

        if (activity.viewModel.showConfirmDialog) {
            ResetSecurityConfirmDialog(
                activity.viewModel.isProtocolClicked,
                activity.resetDialogFirst(),
                activity.resetDialogSecond(),
                activity.resetDialogThird()
            )
        }

        ModalBottomSheetLayout(
            sheetContent = activity.sheetContentOf(closeSheet), modifier = Modifier.fillMaxWidth(), sheetState = sheetState, sheetShape = RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp
            ),
            content = activity.contentOf(openSheet)
        )
    }

}
