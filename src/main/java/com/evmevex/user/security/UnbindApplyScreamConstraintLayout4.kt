/*
 * Draws the uploaded state inside a ConstraintLayout: the image at viewModel.uploadImageUrl fills
 * the area with 10dp rounded corners, a tinted box of the same shape dims it, and a white camera
 * icon with a two-line title sits above. Children are stacked in call order, so the photo is drawn
 * first and the icon and text last. Tapping the icon runs UnbindApplyScreamCameraClick with the
 * activity and onOpen. As in the photo variant, the scope is reset on each composition and
 * onHelpersChanged fires if the helper hash differs afterwards.
 */
package com.evmevex.user.security

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxtP60
import com.galvavex.common.ui.white

class UnbindApplyScreamConstraintLayout4(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: UnbindApplyActivity,
    private val onOpen: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Taken before reset so that the later comparison detects helper changes made during this
        // composition.
        val helpers = scope.helpersHashCode
        scope.reset()
        val (photo, pic_tip) = scope.createRefs()

        // Neither this image nor the overlay uses constrainAs, so both take their size from
        // fillMaxWidth and fillMaxHeight against the parent's constraints; while loading and on
        // failure the default banner is shown.
        coil.compose.AsyncImage(
            model = activity.viewModel.uploadImageUrl,
            contentDescription = "photo",
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(RoundedCornerShape(10.dp)),
            placeholder = painterResource(id = R.mipmap.ic_banner_default),
            error = painterResource(id = R.mipmap.ic_banner_default),
            contentScale = ContentScale.FillWidth
        )
        // Uses the same 10dp shape as the clip above, so the tint covers the image exactly,
        // rounded corners included.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(mainTxtP60, RoundedCornerShape(10.dp))
        )
        Image(
            modifier = with(scope) {
                Modifier.constrainAs(photo, UnbindApplyScreamCameraConstraint)
            }.size(65.dp, 65.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = UnbindApplyScreamCameraClick(activity, onOpen)),
            painter = painterResource(
                id = R.drawable.ic_white_camera
            ),
            contentDescription = null
        )
        common_title(
            modifier = with(scope) {
                Modifier.constrainAs(pic_tip, remember(photo) { UnbindApplyScreamUploadTextConstraint(photo) })
            }.padding(horizontal = 20.dp),
            textAlign = TextAlign.Center,
            maxLines = 2,
            text = stringResource(id = R.string.kyc_verified_upload_click_re),
            color = white,
            style = ComposeAppTheme.typography.txtS16B,
        )
        // Helper constraints changed during composition: request a new measure pass
        if (helpers != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}
