/*
 * Stacks two full-width blocks, each with 15dp side padding, in a top-aligned column, as an
 * extension on the detail activity.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun ContractOrderDetailActivity.ContractOrderDetailVisibleContent(){
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        ) {
            ContractOrderDetailFirstFields()
        }
        // Each block is its own ConstraintLayout, so references made in one cannot constrain the
        // other; the Column alone puts the fields below the first block.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        ) {
            // Plain this here is the ConstraintLayoutScope, so the label picks out the activity
            // receiver.
            ContractOrderDetailFields(this@ContractOrderDetailVisibleContent)
        }
    }
}
