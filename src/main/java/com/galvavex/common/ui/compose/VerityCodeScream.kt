/*
 * Defines two composables that each extend the caller's Modifier with padding. VerityCodeScream
 * lays out a column of two common_title lines for the given VerityType. VerityInputView lays out a
 * row. The two share no state.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt

@Composable
fun VerityCodeScream(modifier: Modifier, verityType: VerityType) {
    when (verityType) {
        // All three VerityType values share this one branch, so every type renders the same
        // layout; a new enum value needs its own branch here.
        VerityType.Google, VerityType.Email, VerityType.Phone -> {
            Column(
                modifier = modifier.padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The upper line uses mainTxt with txtS17B, and the 10 dp spacer below separates
                // it from the subTxt line.
                common_title("", color = mainTxt, style = ComposeAppTheme.typography.txtS17B)
                Spacer(modifier = Modifier.height(10.dp))
                common_title("", color = subTxt, style = ComposeAppTheme.typography.txtS14N)
            }
        }
    }
}

@Composable
fun VerityInputView(modifier: Modifier) {
    var state by remember { mutableIntStateOf(0) }
    // Only vertical padding is added, and children start at the start edge and align to the top.
    Row(
        modifier = modifier.padding(vertical = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {


    }
}
