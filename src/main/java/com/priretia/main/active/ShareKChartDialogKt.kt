package com.priretia.main.active

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.window.Dialog
import com.galvavex.common.ui.GlobalTheme

@Composable
fun ShareKChart(
    bitmap: ImageBitmap,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // Dismiss requests are ignored, so back press and outside taps never close this dialog.
    Dialog(onDismissRequest = {}) {
        GlobalTheme {
            ShareKChartContent(bitmap, onCancelClick, onSaveClick, onShareClick)
        }
    }
}
