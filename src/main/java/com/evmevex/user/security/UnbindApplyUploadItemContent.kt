/*
 * Draws the upload section of a lazy list item: a heading and a 190dp rounded tile whose content
 * depends on two view model fields. While an image is loading, the tile shows an uploading label.
 * With no URL set, it shows an empty tappable area. Otherwise it shows the uploaded image, which
 * is also tappable. Taps call the open callback supplied by the caller.
 */
package com.evmevex.user.security

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberImagePainter

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.IndexBg
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.MainTxtP60
import com.galvavex.common.ui.White
import com.galvavex.common.ui.common_title

/**
 * The activity is used only to reach its view model, whose fields are read directly during
 * composition. The open callback is invoked from both tappable states.
 */
class UnbindApplyUploadItemContent(val activity: UnbindApplyActivity, private val open: () -> Unit) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            Modifier.fillMaxWidth()
        ) {
            Spacer(
                Modifier
                    .height(20.dp)
            )
            common_title(
                stringResource(id = com.galvavex.common.R.string.upload_documents),
                color = MainTxt,
                style = ComposeAppTheme.typography.txtS12B,
            )
            Spacer(
                Modifier
                    .height(7.dp)
            )
            // Loading is checked before the URL, so the label wins even if an earlier URL is still
            // set. This state has no click handler, so open cannot fire while an upload is
            // running.
            if (activity.viewModel.isImageLoading) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(190.dp)
                        .background(MainTxtP60, RoundedCornerShape(10.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    common_title(
                        stringResource(id = com.galvavex.common.R.string.uploading),
                        color = White,
                        style = ComposeAppTheme.typography.txtS16B,
                    )
                }
            } else if (activity.viewModel.uploadImageUrl == null) {
                ConstraintLayout(
                    Modifier
                        .height(190.dp)
                        .fillMaxWidth()
                        .background(IndexBg, RoundedCornerShape(10.dp))
                ) {
                    // The Box fills the whole tile, so a tap anywhere on the empty background
                    // calls open.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .clickable { open.invoke() }
                    )
                }
            } else {
                // This tile has the same size and background as the empty state, so the section's
                // height stays at 190dp whichever state is shown.
                ConstraintLayout(
                    Modifier
                        .height(190.dp)
                        .fillMaxWidth()
                        .background(IndexBg, RoundedCornerShape(10.dp))
                ) {
                    // Crop scales the image until it covers the whole tile and trims any overflow,
                    // so the image is not letterboxed. Tapping the image calls open again.
                    Image(
                        painter = rememberImagePainter(activity.viewModel.uploadImageUrl),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { open.invoke() },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }
}
