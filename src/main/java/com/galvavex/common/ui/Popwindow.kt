/*
 * Shows caller content in a focusable popup on a rounded, elevated surface of fixed 320dp height
 * that spans the popup width. The popup is anchored by the given alignment and offset, and it
 * closes only through the caller's dismiss callback.
 */
package com.galvavex.common.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun DropPopWindow(
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset(0, 0),
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Taps outside do not dismiss the popup; only back press triggers onDismissRequest, so the
    // caller must also hide it itself.
    val properties =  PopupProperties(
        focusable = true,
        dismissOnBackPress = true,
        dismissOnClickOutside = false
    )

    Popup(
        alignment = alignment,
        offset = offset,
        onDismissRequest = { onDismissRequest() },
        properties = properties
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .height(320.dp)
                .padding(horizontal = 15.dp),
            elevation = 5.dp
        ) {
            content()
        }
    }
}
