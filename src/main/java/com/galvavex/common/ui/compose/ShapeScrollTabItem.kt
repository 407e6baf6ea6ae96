/*
 * Draws one pill-shaped tab in a lazy list, and is called once per item index from a
 * LazyItemScope. Labels come from tabs. The shared selectedTabIndex sets the highlight colors of
 * every item, and clicks go through a remembered ShapeScrollTabClick built from the same index,
 * callback and state. tipsIndex decides for which indexes CircleTips gets true.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white

class ShapeScrollTabItem(
    private val tipsIndex: List<Int>?,
    private val onTabClick: (Int) -> Unit,
    private val selectedTabIndex: MutableIntState,
    private val tabs: List<String>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // A null tipsIndex counts as no index marked, so CircleTips gets false for every item.
        CircleTips(tipsIndex?.contains(index) ?: false) {
            // Remembered so the same interaction source survives recomposition; with indication
            // set to null below, presses draw no visual feedback.
            val source = remember { MutableInteractionSource() }
            // Click handler is recreated only when the tab index or callback changes
            val onClick = remember(index, onTabClick) {
                ShapeScrollTabClick(
                    index,
                    onTabClick,
                    selectedTabIndex
                )
            }
            // The outer 4dp padding lies outside the background and leaves a gap between tabs,
            // while the inner 8dp padding lies inside it around the text. Clickable comes after
            // both paddings, so it only covers the area inside them.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(24.dp)
                    .padding(horizontal = 4.dp)
                    .background(
                        color = if (selectedTabIndex.intValue == index) mainBlue else indexBg,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp)
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = onClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                // index must be within the bounds of tabs. Reading selectedTabIndex here and in
                // the background makes this item recompose when the selection changes. For
                // example, selecting 2 turns item 2 mainBlue with white text and leaves the others
                // indexBg with mainTxt.
                common_title(
                    text = tabs[index],
                    color = if (selectedTabIndex.intValue == index) white else mainTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }
        }
    }

}
