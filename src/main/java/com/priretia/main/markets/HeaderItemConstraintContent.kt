/*
 * Draws a search-tab header inside a ConstraintLayout, with the tab type's label at the start and
 * a small arrow image at the end, each placed by a shared constraint object. It works on the
 * caller's layout scope. It resets that scope before creating references. It calls
 * onHelpersChanged when the scope's hash after placing the children differs from the hash taken
 * before reset.
 */
package com.priretia.main.markets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.mainTxt
import com.priretia.main.R

class HeaderItemConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val type: SearchCoinType,

    val changed: Int
) {
    @Composable
    operator fun invoke() = with(scope) {
        // Taken before reset so that a difference after the children are laid out can be detected.
        val helperRefs = scope.hashCode()
        // Clears the scope first, so createRefs builds this pass's references anew instead of
        // adding to the previous pass's.
        reset()

        val (text, icon) = createRefs()
        Text(
            modifier = Modifier.constrainAs(text, HeaderTextConstraints),
            text = stringResource(id = type.res),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS14B)


        // The arrow has a fixed 6 by 10 dp size and an empty content description.
        Image(
            painter = painterResource(id = R.mipmap.arrow),
            contentDescription = "",
            modifier = Modifier
                .size(6.dp, 10.dp)
                .constrainAs(icon, HeaderArrowConstraints)
        )

        // Helpers changed during this pass, so the layout must be measured again
        if (helperRefs != scope.hashCode()) {
            onHelpersChanged()
        }
    }
}
