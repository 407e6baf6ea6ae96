/*
 * Small stateless composables that pick an image resource from a boolean flag, or from a SortType,
 * and draw it with the caller's modifier. None of them holds state, so the caller owns the
 * toggling and passes the new flag to redraw.
 */
package com.galvavex.common.ui

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvavex.common.R

@Composable
fun PullIcon(modifier: Modifier, isClick: Boolean) {
    // Shows the up image when isClick is true and the down image otherwise.
    Image(
        painter = painterResource(
            id = if (isClick) R.mipmap.ic_contract_up_w else R.mipmap.ic_contract_down_w
        ),
        contentDescription = "",
        modifier = modifier
    )
}


@Composable
fun MarketCollectIcon(modifier: Modifier, isCollect: Boolean) {
    Image(
        painter = painterResource(
            id = if (isCollect) R.mipmap.ic_collected else R.mipmap.ic_collect_unselect
        ),
        contentDescription = "",
        modifier = modifier
    )
}


@Composable
fun ProtocolIcon(modifier: Modifier, isChecked: Boolean) {
    // This runs on every composition, so the line is logged each time the checked state changes or
    // the parent recomposes.
    Log.d("AnswerItem", "ProtocolIcon_isCheck: $isChecked")
    Image(
        painter = painterResource(
            id = if (isChecked) R.mipmap.ic_register_selected else R.mipmap.ic_register_unselect
        ),
        contentDescription = "",
        modifier = modifier
    )
}

@Composable
fun SelectIcon(modifier: Modifier, isChecked: Boolean) {
    Image(
        painter = painterResource(
            id = if (isChecked) R.mipmap.ic_setting_select else R.mipmap.ic_setting_default
        ),
        contentDescription = "",
        modifier = modifier
    )
}

@Composable
fun SelectIcon2(modifier: Modifier, isChecked: Boolean) {
    // The caller's modifier sizes the Box, not the image. The image fills the Box width and stays
    // square, anchored top-left, so a taller Box leaves empty space below it.
    Box(
        modifier, contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(
                id = if (isChecked) R.drawable.ic_setting_select2 else R.mipmap.ic_setting_default
            ),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentDescription = ""
        )
    }
}


@Composable
fun SortIcon(modifier: Modifier, type: SortType) {
    // Normal yields the default sort icon, and each of the other two states picks its own
    // drawable.
    val iconSortDefault = when (type) {
        SortType.Normal -> R.drawable.icon_sort_default
        SortType.Desc -> R.drawable.icon_sort_asc
        SortType.Asc -> R.drawable.icon_sort_desc
    }
    Image(
        painter = painterResource(id = iconSortDefault), contentDescription = "sort",
        modifier = modifier
    )
}
