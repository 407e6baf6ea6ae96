/*
 * Draws the last-login part of the unbind screen as one top-aligned Column. It shows a heading, a
 * date label with DateChoose under it, and an address label with CountryChoose under it. Content
 * runs with the activity as receiver through with. The openSheet callback given to the constructor
 * is passed unchanged to CountryChoose.
 */
package com.evmevex.user.security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt

class UnbindScreamLastLoginItem(
    private val activity: UnbindSecurityActivity,
    private val openSheet: (UnbindSecurityBottomSheetType) -> Unit
) {

    @Composable
    fun Content(): Unit = with(activity) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading may wrap to 10 lines, while the two field labels below keep
            // common_title's default line limit.
            common_title(
                stringResource(R.string.app_verify_unsub_tab),
                maxLines = 10,
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS27B
            )
            // A 20dp gap sits before each label and a 7dp gap between a label and its input.
            Spacer(modifier = Modifier.height(20.dp))
            common_title(
                stringResource(R.string.app_verify_last_login_date),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12B
            )
            Spacer(modifier = Modifier.height(7.dp))
            DateChoose()
            Spacer(modifier = Modifier.height(20.dp))
            common_title(
                stringResource(R.string.app_verify_last_login_address),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12B
            )
            Spacer(modifier = Modifier.height(7.dp))
            CountryChoose(openSheet)
        }
    }
}
