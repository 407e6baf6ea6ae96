/*
 * Shows a scrolling list of choices, each a tappable row with its localized name and a check mark
 * for the selected state, followed by a closing row. Taps only call the callbacks back with the
 * tapped item. The caller keeps the selection and must pass a new list with updated isSelected
 * flags to move the check.
 */
package com.galvavex.common.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt

@Composable
fun SelectBottomSheet(
    list: List<CommonSelectItem>,
    onSelectClick: (CommonSelectItem) -> Unit,
    onCloseClick: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.wrapContentHeight().fillMaxWidth()
    ) {
        // Items are addressed by position, so the lambda parameter is an index into list, and the
        // click handler reads the same entry as item.
        items(list.size) {
            val item = list[it]
            // Each row has a fixed height of 50 dp with 15 dp side padding, and the whole row is
            // the click target.
            Box(
                modifier = Modifier.fillMaxWidth().height(50.dp)
                    .padding(horizontal = 15.dp)
                    .clickable(onClick = { onSelectClick(list[it]) }),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    common_title(
                        text = stringResource(item.nameResource ?: -1),
                        style = ComposeAppTheme.typography.txtS16N,
                        color = mainTxt
                    )
                    Spacer(Modifier.weight(1f))
                    // The check mark animates in and out whenever isSelected changes between
                    // recompositions.
                    AnimatedVisibility(
                        visible = item.isSelected,
                        content = {
                            AppIcon(
                                iconRes = R.drawable.ic_check,
                                iconSize = 16.dp,
                                iconTint = mainTxt
                            )
                        }
                    )
                }
            }
        }
        // The close row is added after all entries and scrolls with them; an empty list shows only
        // this row.
        item {
            CloseItem(
                onCloseClick = {
                        onCloseClick()
                }
            )
        }
    }
}
