/*
 * Composable body of a dialog prompting the user to go to KYC verification: a fixed-width white
 * card with a title, an explanatory line and two buttons. The class holds no state and only
 * forwards its two callbacks to the buttons, so the code that shows the dialog decides what each
 * button does.
 */
package com.evmevex.user.api

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.white

/**
 * Each callback runs on every click of its button with no arguments; nothing here closes the
 * dialog itself.
 */
internal class RouteToKycDialogContent(
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        GlobalTheme(false) {
            // Width is fixed at 325dp rather than following the window, and Surface clips its
            // content to the 10dp rounded shape on a white background.
            Surface(
                modifier = Modifier.width(325.dp),
                shape = RoundedCornerShape(10.dp),
                color = white,
            ) {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title and body lines differ only in typography style; both use mainTxt and
                    // strings from the common R resources.
                    common_title(
                        text = stringResource(id = R.string.go_to_kyc),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS20B
                    )
                    Spacer(Modifier.height(14.dp))
                    common_title(
                        text = stringResource(id = R.string.verity_kyc_to_create_api),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS16N
                    )
                    // Widths are sized to fit exactly: two 137.5dp buttons plus the 10dp spacer
                    // give 285dp, which is the 325dp surface minus 20dp padding on each side.
                    Spacer(Modifier.height(20.dp))

                    // Cancel and confirm buttons side by side
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // OutlinedButton is given buttonColors, so it draws a filled container;
                        // the 20dp corner radius is half the 40dp height, which gives fully
                        // rounded ends.
                        OutlinedButton(
                            onClick = onCancel,
                            modifier = Modifier
                                .height(40.dp)
                                .width(137.5.dp),
                            shape = RoundedCornerShape(20.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = marketIndexBg),
                        ) {
                            common_title(
                                text = stringResource(id = R.string.regret),
                                color = mainTxt,
                                style = ComposeAppTheme.typography.txtS14N
                            )
                        }
                        // Changing this gap without adjusting the button widths makes the row
                        // overflow or fall short of the content width.
                        Spacer(Modifier.width(10.dp))
                        // Same size and shape as the cancel button, differing only in the mainBlue
                        // container and the white label.
                        OutlinedButton(
                            onClick = onConfirm,
                            modifier = Modifier
                                .height(40.dp)
                                .width(137.5.dp),
                            shape = RoundedCornerShape(20.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = mainBlue),
                        ) {
                            common_title(
                                text = stringResource(id = R.string.go_to_kyc_now),
                                color = white,
                                style = ComposeAppTheme.typography.txtS14N
                            )
                        }
                    }
                }
            }
        }
    }
}
