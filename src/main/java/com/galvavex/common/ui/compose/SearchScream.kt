/*
 * Two Compose search bars built from a search icon and a text field, each keeping its text in a
 * remembered state and passing every edit to onTextChange. DrawerSearchScream resets that state to
 * the caller's searchTxt on every recomposition, so the caller controls the text.
 * MarketSearchScream owns its text from an empty start. It adds a border that turns mainBlue while
 * text is present, a clear icon that empties the text, and a cancel label that calls onFinished.
 */
package com.galvavex.common.ui.compose

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.SimpleTextField
import com.galvavex.common.ui.TipTextField
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.white

/**
 *
 * @description DrawerSearchScream
 *
 */
@Composable
fun DrawerSearchScream(
    modifier: Modifier,
    txtBg: Color = com.galvavex.common.ui.white,
    searchTxt: String = "",
    tipColor: Color = com.galvavex.common.ui.lineColor,
    onTextChange: (String) -> Unit = {}
) {
    // remember seeds txt from searchTxt only on the first composition, so the next line is what
    // keeps it in step with later values of the parameter.
    var txt by remember {
        mutableStateOf(searchTxt)
    }
    // Runs on every recomposition, so the caller's value always wins. If the caller keeps passing
    // "" and the user types "b", the recomposition caused by txt = "b" sets txt back to "". Typed
    // text only stays when the caller feeds it back through searchTxt.
    txt = searchTxt
    // Logs the local and passed values on every recomposition, which shows when the two differ.
    Log.d("DrawerSearchScream", "scream_searchTxt: $txt, $searchTxt")
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = com.galvavex.common.R.mipmap.ic_contract_search),
            contentDescription = "search",
            modifier = Modifier.size(13.dp)
        )
        // The callback updates local txt before notifying the caller, so the field shows the new
        // text even before the caller reacts.
        SimpleTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp),
            hint = stringResource(id = com.galvavex.common.R.string.search),
            textStyle = ComposeAppTheme.typography.txtS14N,
            txt = txt,
            backgroundColor = txtBg,
            tipColor = tipColor,
            onTextChange = {
                txt = it
                onTextChange(it)
            }
        )
    }
}

/**
 * @description market界面搜索
 *
 */
@Composable
fun MarketSearchScream(
    modifier: Modifier,
    tipColor: Color = com.galvavex.common.ui.subTxt,
    onTextChange: (String) -> Unit = {},
    onFinished: () -> Unit,
    onClearClick: () -> Unit
) {
    // Starts empty and has no parameter to seed it, so the text changes only through typing or the
    // clear icon.
    var txt by remember {
        mutableStateOf("")
    }

    Log.d("DrawerSearchScream", "scream_searchTxt: $txt")
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this pill all width left over after the spacer and cancel label. The
        // border colour is read from txt, so it updates as the user types.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(indexBg, RoundedCornerShape(20.dp))
                .border(
                    width = 0.5.dp,
                    if (txt.isNotEmpty()) {
                        mainBlue
                    } else {
                        white
                    }, RoundedCornerShape(18.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = com.galvavex.common.R.mipmap.ic_contract_search),
                contentDescription = "search",
                modifier = Modifier
                    .padding(start = 15.dp)
                    .size(13.dp)
            )
            // weight(1f) lets the field fill the space between the search icon and the clear icon.
            // The trailing lambda is left empty.
            TipTextField(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(start = 10.dp),
                hint = stringResource(id = com.galvavex.common.R.string.search_attention_coin),
                txt = txt,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                style = ComposeAppTheme.typography.txtS14N,
                placeholderStyle = ComposeAppTheme.typography.txtS14B,
                onTextChange = {
                    txt = it
                    onTextChange(it)
                }
            ) { }
            // Each clickable gets its own interaction source, and with indication = null no ripple
            // is drawn on tap.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // alpha 0 only makes the icon invisible. It keeps its 15dp slot and still takes
            // clicks, so tapping it with empty text still fires both callbacks.
            Image(
                painter = painterResource(id = com.galvavex.common.R.drawable.ic_edit_close),
                contentDescription = "close",
                modifier = Modifier
                    .padding(end = 15.dp)
                    .size(15.dp, 15.dp)
                    .alpha(if (txt.isNotEmpty()) 1.0f else 0.0f)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // Order matters here. The state is cleared first, so onTextChange receives
                        // "" and onClearClick runs after the caller has seen the empty text.
                        txt = ""
                        onTextChange(txt)
                        onClearClick.invoke()
                    }
            )
        }
        Spacer(Modifier.width(12.dp))
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // Cancel only calls onFinished. It neither clears txt nor calls onTextChange.
        com.galvavex.common.ui.common_title(
            stringResource(id = com.galvavex.common.R.string.cancel),
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onFinished
            ),
            color = com.galvavex.common.ui.mainTxt,
            style = ComposeAppTheme.typography.txtS12N
        )
    }
}
