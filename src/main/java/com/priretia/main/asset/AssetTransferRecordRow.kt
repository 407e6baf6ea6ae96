/*
 * Draws a full-width row of two equal pill-shaped buttons inside a lazy list item. One opens the
 * transfer screen and the other opens the financial record screen. Both taps run through the
 * fragment passed to the constructor, which supplies the context, the view model and
 * startActivity.
 */
package com.priretia.main.asset

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.outline_txt
import com.priretia.main.activity.FinancialRecordActivity
import com.priretia.main.activity.TransferActivity

class AssetTransferRecordRow(private val fragment: MultipleAssetFragment) {
    @Composable
    fun LazyItemScope.content() {

        //划转部分
        // 记录入口按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(horizontal = 15.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use weight(1f), so they split the width left after the 15dp padding on
            // each side and the 12dp spacer. In a 360dp row each button gets (360 - 30 - 12) / 2 =
            // 159dp. An 18dp radius on a 36dp height gives fully round ends, and indication = null
            // drops the pressed ripple. On tap, transferAccountType is read from the view model at
            // that moment and passed to TransferActivity.instance together with "" and 0.
            // requireContext throws if the fragment is no longer attached.
            val buttonModifier =
                Modifier
                    .weight(1f)
                    .height(36.dp)
                    .background(indexBg, RoundedCornerShape(18.dp))
                    .clickable(
                        indication = null,
                        interactionSource = MutableInteractionSource(),
                        onClick = {
                            fragment.startActivity(
                                TransferActivity.instance(fragment.requireContext(), fragment.viewModel.transferAccountType,
                                "", 0))
                        },
                    )
            // The label composable receives the clickable modifier, so the label itself is the tap
            // target and draws the rounded background.
            outline_txt(
                stringResource(R.string.transfer_coin),
                modifier = buttonModifier,
                textAlign = TextAlign.Center,
                style = ComposeAppTheme.typography.txtS14N,
                color = mainTxt,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // This button has the same size, shape and ripple-free click as the transfer button.
            // It starts FinancialRecordActivity with an explicit intent built from the fragment's
            // host activity, and the intent carries no extras.
            val fundHistoryModifier = Modifier
                .weight(1f)
                .height(36.dp)
                .background(indexBg, RoundedCornerShape(18.dp))
                .clickable(
                    indication = null,
                    interactionSource = MutableInteractionSource(),
                    onClick = { fragment.startActivity(Intent(fragment.activity, FinancialRecordActivity::class.java)) },
                )
            outline_txt(
                stringResource(R.string.financial_record),
                modifier = fundHistoryModifier,
                textAlign = TextAlign.Center,
                style = ComposeAppTheme.typography.txtS14N,
                color = mainTxt
            )
        }
    }
}
