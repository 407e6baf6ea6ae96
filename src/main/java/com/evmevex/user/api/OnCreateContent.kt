/*
 * Builds the API manager screen as a composable that the activity invokes, reading flags from
 * activity.viewModel and taking its content pieces and click actions from the activity. A modal
 * bottom sheet, hidden at start, wraps the page: the main content can open it and the sheet
 * content can close it, both through one remembered sheet state. Outside the sheet layout, a KYC
 * routing dialog and a loading dialog are composed whenever their view-model conditions hold. The
 * page stacks an app bar, the main content area and a create button whose colours follow
 * clickEnable.
 */
package com.evmevex.user.api

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.priretia.main.contract.LoadingDialog
import kotlinx.coroutines.launch

class OnCreateContent(private val activity: ApiManagerActivity) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // The scope is tied to this composition, so show and hide coroutines launched from click
        // callbacks are cancelled if the screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // skipHalfExpanded makes show() move straight from Hidden to fully expanded, with no
        // half-open stop.
        val state: ModalBottomSheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true
            )

        // hide() and show() are suspend animations, so these plain callbacks launch them in the
        // scope instead of calling them directly.
        fun closeSheet() {
            coroutineScope.launch { state.hide() }
        }

        fun openSheet() {
            coroutineScope.launch { state.show() }
        }

        if (activity.viewModel.routeKyc) {
            activity.RouteToKYCDialog(
                activity.routeKycDismissAction(),
                activity.routeKycConfirmAction()
            )
        }

        // The loading dialog is composed only while the API key info load state is Loading.
        if (activity.viewModel.apiKeyInfoLoadState == ViewState.Loading) {
            LoadingDialog()
        }


        ModalBottomSheetLayout(
            sheetContent = {
                activity.BottomSheetContent { closeSheet() }
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = state,
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppBar(title = stringResource(id = R.string.api_manager),
                    leftImg = R.drawable.ic_back,
                    onLeftClick = activity.backAction())
                // weight(1f) gives this area all the height left after the bar, button and spacer,
                // which keeps the button at the bottom.
                activity.ApiManagerScream(Modifier.weight(1f)) { openSheet() }
                // Background and text colours both switch on clickEnable: blue with white text
                // when true, the index background with secondary text otherwise.
                OutlinedButton(shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (activity.viewModel.clickEnable) mainBlue else marketIndexBg
                    ),
                    border = null,
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    onClick = activity.createApiAction()) {
                    common_title(
                        text = stringResource(id = R.string.create_api),
                        color = if (activity.viewModel.clickEnable) white else subTxt,
                        style = ComposeAppTheme.typography.txtS16B
                    )
                }
                Spacer(Modifier.height(15.dp))
            }

        }
    }
}
