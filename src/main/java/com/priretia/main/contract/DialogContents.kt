/*
 * Builds two dialog bodies: a small white card holding a spinner, and a revoke-all prompt whose
 * cancel and confirm texts share one row. Cancel forwards every tap to its callback. Confirm goes
 * through a remembered flag, so only its first tap reaches onConfirmClick while the content stays
 * composed.
 */
package com.priretia.main.contract

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.SubTxt
import com.galvavex.common.ui.White
import com.galvavex.common.ui.common_title

/**
 * Body of LoadingDialog: a spinner on a small rounded card. The image loader (GIF-capable) is the
 * one the dialog builds for animated loading art.
 */
@Composable
fun LoadingDialogContent(imageLoader: ImageLoader) {
    // A fixed 80dp square with a rounded white background drawn behind the centred spinner.
    Box(
        modifier = Modifier
            .size(80.dp)
            .background(White, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(36.dp), color = MainTxt)
    }
}

/**
 * Body of CancelAllDialog: asks before all open orders are cancelled. Confirm fires once.
 */
@Composable
fun CancelAllDialogContent(onCancelClick: () -> Unit, onConfirmClick: () -> Unit) {
    // The flag is remembered, so it survives recomposition but starts false again if the content
    // leaves composition and returns; nothing here resets it.
    var isClick by remember { mutableStateOf(false) }
    // Modifier order matters here: the first padding leaves a 30dp gap outside the white card, and
    // the padding after background insets the text 15dp inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp)
            .background(White, RoundedCornerShape(8.dp))
            .padding(15.dp)
    ) {
        common_title(
            stringResource(com.priretia.main.R.string.confirm_revoke_all),
            Modifier.fillMaxWidth(),
            color = MainTxt,
            style = ComposeAppTheme.typography.txtS12N
        )
        Spacer(modifier = Modifier.height(15.dp))
        // Both texts take weight 1f, so each gets half of the row's width.
        Row(modifier = Modifier.fillMaxWidth()) {
            // Cancel has no guard, so every tap calls onCancelClick, even after confirm has been
            // tapped.
            common_title(
                stringResource(R.string.cancel),
                Modifier
                    .weight(1f)
                    .clickable { onCancelClick() },
                color = SubTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            common_title(
                stringResource(R.string.confirm),
                Modifier
                    .weight(1f)
                    .clickable {
                        if (!isClick) {
                            // The flag is set before the callback runs, so a later tap finds it
                            // true and is dropped instead of calling onConfirmClick a second time.
                            isClick = true
                            onConfirmClick()
                        }
                    },
                color = MainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
    }
}
