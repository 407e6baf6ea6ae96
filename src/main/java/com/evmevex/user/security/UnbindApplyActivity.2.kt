package com.evmevex.user.security

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvavex.common.ui.GlobalTheme

@Composable
fun ResetSecurityConfirmDialog(
    isCheckProtocol: Boolean,
    onCheck: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The dismiss handler is empty, so back presses and outside taps leave the dialog open. It
    // closes only when the caller handles cancel or confirm.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        GlobalTheme {
            // Cancel and confirm clicks are debounced through clickDelay
            ResetSecurityConfirmContent(
                ResetSecurityConfirmOnCheck(onCheck),
                isCheckProtocol,
                ResetSecurityConfirmCancelClick(onCancel),
                ResetSecurityConfirmConfirmClick(onConfirm)
            )
        }
    }
}
