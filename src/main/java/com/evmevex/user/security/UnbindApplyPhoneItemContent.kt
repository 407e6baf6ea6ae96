/*
 * Renders one lazy-list item of the unbind form as a full-width column. It shows a phone title and
 * input, then a verification-code title and field. All input handling goes to the activity through
 * method references, so the item keeps no state of its own, and the scope parameter is not read.
 */
package com.evmevex.user.security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.VerityCodeTextField
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt

class UnbindApplyPhoneItemContent(
        private val activity: UnbindApplyActivity
) : @Composable (LazyItemScope) -> Unit{

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // The check compares phoneStatus with true, so both null and false show the contact
            // phone label instead of the new phone label.
            common_title(stringResource(if (activity.viewModel.resetSecurityParams.phoneStatus==true) R.string.new_phone_ else R.string.contact_phone), color = mainTxt, style = ComposeAppTheme.typography.txtS12B)
            Spacer(modifier = Modifier.height(7.dp))
            // Bound references send change and done events to this particular activity instance.
            activity.PhoneInputScream(activity::PhoneInputChange,activity::PhoneInputDone)
            Spacer(modifier = Modifier.height(20.dp))
            common_title(stringResource(R.string.new_phone_verity_code), color = mainTxt, style = ComposeAppTheme.typography.txtS12B)
            Spacer(modifier = Modifier.height(7.dp))
            // The field has a fixed height of 44 dp, and the activity handles both code changes
            // and send requests.
            VerityCodeTextField(modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp), activity::VerityCodeChange,activity::VerityCodeSend)
        }
    }
}
