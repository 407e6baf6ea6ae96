/*
 * Renders a scrollable pick list in one lazy column. Each entry of the list becomes a fixed 50 dp
 * tappable row that passes its item to onSelect, and the entry whose id equals type is drawn in
 * mainBlue. After the entries comes an empty 50 dp row that reports taps through onCancel. The
 * composable keeps no selection state of its own: the caller decides what a tap changes and passes
 * the new type back in.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white

import java.util.ArrayList

@Composable
fun SelectBottomSheetScream(modifier: Modifier, list: ArrayList<CommonSelectItem>, type: Int?, onSelect:(CommonSelectItem)->Unit, onCancel:()-> Unit) {
    LazyColumn(modifier = modifier) {
        // Rows are generated by index, so the click lambda reads list[index] from the list this
        // composable was given.
        items(list.size) { index ->
                    Column(
                        modifier = Modifier
                            .background(Color.Transparent)
                            .fillMaxWidth()
                            .height(50.dp)
                            .clickable {
                                // The whole item is handed back; the highlight moves only when the
                                // caller recomposes with a different type.
                                onSelect(list[index])
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1F) lets the box take the row's 50 dp minus the 0.5 dp divider
                        // below it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .weight(1F)
                                .background(
                                    color = white, shape = when (index) {
                                        // Only the first row rounds its top corners by 4 dp; with
                                        // three items, indexes 1 and 2 get square corners, so the
                                        // white rows read as one block with a rounded top.
                                        0 -> RoundedCornerShape(
                                            topStart = 4.dp,
                                            topEnd = 4.dp,
                                            bottomEnd = 0.dp,
                                            bottomStart = 0.dp
                                        )
                                        else -> RoundedCornerShape(0.dp)
                                    }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // type is compared by equality with each id, so a null type highlights
                            // no row unless an item's id is also null.
                            com.galvavex.common.ui.common_title(
                                stringResource(list[index].nameResource ?: -1),
                                color = if (list[index].id == type) mainBlue else mainTxt,
                                style = ComposeAppTheme.typography.txtS15N
                            )
                        }
                        // Every row, the last included, ends with this hairline.
                        Divider(
                            Modifier
                                .fillMaxWidth()
                                .height(0.5.dp), color = lineColor50P
                        )
                    }
        }
        // This trailing row has no background or content, so it shows as blank space below the
        // items.
        item {
            Box( modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable {
                    // This row sits outside the indexed items, so tapping it only cancels and
                    // never calls onSelect.
                    onCancel()
                }
            )
        }

    }
}
