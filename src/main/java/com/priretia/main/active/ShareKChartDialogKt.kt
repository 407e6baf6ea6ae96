/*
 * Shows a dialog with a chart image, save and share icon buttons with text labels, and a
 * full-width cancel row. ShareKChart wraps the content in a Dialog and the app theme, and
 * ShareKChartContent lays it out with the constraint classes in this package. Each click goes
 * through a small wrapper that calls the matching callback. The caller owns visibility, since the
 * dialog does nothing on its own to close.
 */
package com.priretia.main.active

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.white
import com.priretia.main.R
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
    // The empty dismiss handler ignores back presses and outside taps, so the dialog stays on
    // screen until the caller stops composing it, for example from onCancelClick.
    Dialog(onDismissRequest = {}) {
        GlobalTheme {
            ShareKChartContent(bitmap, onCancelClick, onSaveClick, onShareClick)
        }
    }
}

/**
 * The shared picture, with save and share buttons under it (each labelled) and a cancel row.
 */
@Composable
internal fun ShareKChartContent(
    bitmap: ImageBitmap,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // The white rounded background wraps both the constraint area and the cancel row, so they read
    // as one card.
    Column(Modifier.background(white, RoundedCornerShape(8.dp))) {
        ConstraintLayout(Modifier.fillMaxWidth()) {
            // The five references are handed out in the order they are destructured and are linked
            // to each other by the constraint objects below.
            val (header, save, share, saveTxt, shareTxt) = createRefs()
            // The bitmap has no content description, so accessibility services treat it as
            // decorative; it sits at the top and spans the full width.
            Image(bitmap, null, Modifier.constrainAs(header, TopToParentTop()).fillMaxWidth())
            // The save icon is 40dp, sits under the header, and uses the save string as its
            // accessibility description.
            Image(
                painterResource(R.drawable.icon_save_img), stringResource(R.string.save), Modifier
                    .constrainAs(save, HeaderConstraints(header))
                    .size(40.dp)
                    .clickable(onClick = OnSaveClickAction(onSaveClick))
            )
            // Share sits on the same row as save because both take their top from the header's
            // bottom with the same 15dp margin.
            Image(
                painterResource(R.mipmap.ic_share), stringResource(R.string.share), Modifier
                    .constrainAs(share, SaveBesideHeaderConstraints(header, save))
                    .size(40.dp)
                    .clickable(onClick = OnShareClickAction(onShareClick))
            )
            common_title(stringResource(R.string.save), Modifier.constrainAs(saveTxt, SaveConstraints(save)))
            common_title(stringResource(R.string.share), Modifier.constrainAs(shareTxt, ShareConstraints(share)))
        }
        // Because clickable comes before padding, the tap area covers the whole padded 15dp row,
        // not just the text.
        common_title(
            stringResource(R.string.cancel), Modifier
                .fillMaxWidth()
                .clickable(onClick = OnCancelClickAction(onCancelClick))
                .padding(15.dp), TextAlign.Center
        )
    }
}
