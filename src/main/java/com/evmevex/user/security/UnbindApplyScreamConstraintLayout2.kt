/*
 * Draws the empty upload prompt inside a ConstraintLayout: a 65dp photo icon and a centred
 * two-line title tied to that icon by reference. Tapping the icon runs UnbindApplyScreamPhotoClick
 * with the activity and onOpen, with no ripple because indication is null. Each composition
 * snapshots the scope's helper hash, resets the scope, lays out both children, then calls
 * onHelpersChanged if the hash moved.
 */
package com.evmevex.user.security

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt

class UnbindApplyScreamConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: UnbindApplyActivity,
    private val onOpen: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        val helpers = scope.helpersHashCode
        // Clears references from the previous pass so that createRefs below yields a fresh photo
        // and pic_tip pair on every recomposition.
        scope.reset()
        val (photo, pic_tip) = scope.createRefs()
        Image(
            modifier = with(scope) {
                Modifier.constrainAs(photo, UnbindApplyScreamPhotoConstraint)
            }.size(65.dp, 65.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = UnbindApplyScreamPhotoClick(activity, onOpen)),
            painter = painterResource(
                id = R.mipmap.ic_take_photo
            ),
            contentDescription = null
        )
        common_title(
            modifier = with(scope) {
                // Keyed on photo, the title constraint object is rebuilt only when the photo
                // reference changes, not on every recomposition.
                Modifier.constrainAs(pic_tip, remember(photo) { UnbindApplyScreamTitleConstraint(photo) })
            }.padding(horizontal = 20.dp),
            textAlign = TextAlign.Center,
            maxLines = 2,
            text = stringResource(id = R.string.kyc_verified_upload_handler),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS16B,
        )
        // Helper constraints changed during composition: request a new measure pass
        if (helpers != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}
