/*
 * Renders a bottom sheet for adding to or reducing the deposit of an isolated perpetual position.
 * Local state holds the typed amount and the tab index (0 adds, 1 reduces), and each recomposition
 * re-derives the range errors from the view model's maxAdd or maxReduce. Text edits and the
 * fill-all action send the amount to forcedParityPrice, prefixed with "-" on tab 1, and the panel
 * then shows uiState.strongParity. Changing tabs clears the amount and resets strongParity to
 * "--". Confirm passes the unsigned amount and tab index to the caller only when the amount is
 * non-empty and error-free.
 */
package com.priretia.main.contract.adjust_deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.AutoAllTextField
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.compose.SimpleTab
import com.galvavex.common.util.inputAmountOutErrorCheck
import com.priretia.main.R
import com.priretia.main.contract.BuySellType
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.integerAndDecimalPattern
import androidx.compose.foundation.layout.RowScope
import com.galvavex.common.ui.white

/**
 * onConfirmClick receives the amount text without any sign plus the tab index, so the caller
 * decides between add and reduce from the index; onCloseClick is wired only to the header's close
 * icon.
 */
@Composable
fun AdjustSecurityDepositBottomSheet(
    viewModel: AdjustSecurityDepositViewModel,
    item: ContractKeepPositionEntity,
    onConfirmClick: (String, Int) -> Unit,
    onCloseClick: () -> Unit
) {
    // Holds only the unsigned text the user sees; the "-" for reducing is added when the value is
    // sent to the view model.
    var amountTxt by remember {
        mutableStateOf("")
    }
    var tabIndex by remember {
        mutableIntStateOf(0)
    }
    // Although remembered, this flag and the next are overwritten on every composition, so they
    // act as values derived from amountTxt, tabIndex and the view model's limits.
    var outAddInputError by remember {
        mutableStateOf(false)
    }

    var outReduceInputError by remember {
        mutableStateOf(false)
    }

    // Only the active tab's flag can be true. A null limit is passed as "", and the == true
    // comparison makes any non-true result count as no error.
    outAddInputError = tabIndex == 0 && inputAmountOutErrorCheck(
        amountTxt, viewModel.uiState.maxAdd ?: ""
    ) == true

    outReduceInputError = tabIndex == 1 && inputAmountOutErrorCheck(
        amountTxt, viewModel.uiState.maxReduce ?: ""
    ) == true

    /**
     * 内容部分
     */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(466.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        BottomSheetHeader(
            title = stringResource(id = R.string.adjust_security_deposit),
            onCloseClick = onCloseClick
        )

        Spacer(Modifier.height(20.dp))

        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The market name, the empty_txt string and the isolated-position label are joined,
            // ending with a "·" separator before the direction text.
            common_title(
                text = item.coinMarket + stringResource(R.string.empty_txt) +
                        stringResource(R.string.perpetual_isolated_position) + "·",
                color = mainTxt, style = ComposeAppTheme.typography.txtS16B
            )

            // A positionDirection equal to BuySellType.Buy.type shows buy_high in upColor; any
            // other value shows buy_low in downColor. For example, a position with leverTimes 20
            // ends in "·20X".
            common_title(
                text = stringResource(if (item.positionDirection == BuySellType.Buy.type) R.string.buy_high else R.string.buy_low)
                        + "·" + (item.leverTimes) + "X",
                color = if (item.positionDirection == BuySellType.Buy.type) upColor else downColor,
                style = ComposeAppTheme.typography.txtS16B
            )
        }

        Spacer(Modifier.height(15.dp))

        SimpleTab(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .height(35.dp),
            onClick = {
                if (tabIndex != it) {
                    // amountTxt is cleared before the copy below so that the view model's amount
                    // is reset to "" together with the "--" placeholder for the liquidation price.
                    tabIndex = it
                    amountTxt = ""
                    viewModel.refreshUiState(
                        viewModel.uiState.copy(
                            amount = amountTxt,
                            strongParity = "--"
                        )
                    )
                }
                if (tabIndex == 1) {
                    // This check runs after the switch, so it also fires when tab 1 is clicked
                    // while already selected, requesting the reducible maximum again.
                    viewModel.maxSubSecurityAsset(
                        item
                    )
                }
            },
        )

        Spacer(Modifier.height(20.dp))

        // The regex is passed to the field as inputRegex to filter the typed text.
        val regex = Regex(
            pattern = integerAndDecimalPattern(4)
        )

        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

        // errorTip is empty, so an out-of-range amount is signalled only through isError and the
        // disabled-looking confirm button.
        AutoAllTextField(
            modifier = Modifier.padding(horizontal = 15.dp),
            tip = "USDT",
            txt = amountTxt,
            isError = outAddInputError || outReduceInputError,
            errorTip = "",
            maxLimit = if (tabIndex == 0) viewModel.uiState.maxAdd else viewModel.uiState.maxReduce,
            keyboardOptions = keyboardOptions,
            onAutoAllClick = {
                amountTxt = if (tabIndex == 0) {
                    // Fill-all copies the active tab's maximum into the field, then requests the
                    // new liquidation price with it. For example, on tab 1 with maxReduce "12.5"
                    // the view model receives "-12.5".
                    viewModel.uiState.maxAdd ?: ""
                } else {
                    viewModel.uiState.maxReduce ?: ""
                }

                viewModel.forcedParityPrice(
                    (if (tabIndex == 1) "-" else "") + amountTxt,
                    item
                )
            },
            onTextChange = {
                amountTxt = it
                viewModel.forcedParityPrice(
                    (if (tabIndex == 1) "-" else "") + amountTxt,
                    item
                )
            },
            inputRegex = regex,
        )

        Spacer(Modifier.height(20.dp))

        ConstraintLayout(
            modifier = Modifier
                .height(130.dp)
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .background(subWhite)
        ) {

            // Six references are declared: a label/value pair for each of the three rows.
            val (
                currentSecurityDepositTip, addValue,
                addSecurityDepositTip, addSecurityDepositValue,
                liquidationPriceTip, liquidationPriceValue,
            ) = createRefs()

            common_title(
                modifier = Modifier
                    .constrainAs(currentSecurityDepositTip) {
                        start.linkTo(parent.start, 15.dp)
                        top.linkTo(parent.top, 15.dp)
                    },
                text = stringResource(R.string.current_security_deposit),
                color = subTxt, style = ComposeAppTheme.typography.txtS14N
            )

            // The current deposit is shown as stored, while the maximum below goes through
            // assetAmountFormat.
            common_title(
                text = "${item.positionDeposit} USDT",
                modifier = Modifier.constrainAs(addValue) {
                    end.linkTo(parent.end, 15.dp)
                    top.linkTo(currentSecurityDepositTip.top)
                    bottom.linkTo(currentSecurityDepositTip.bottom)
                },
                color = mainTxt, style = ComposeAppTheme.typography.txtS14B
            )

            common_title(
                modifier = Modifier
                    .constrainAs(addSecurityDepositTip) {
                        start.linkTo(parent.start, 15.dp)
                        // Each label hangs 20dp below the previous one, and each value is centred
                        // vertically on its own label, so the rows stay aligned if the text sizes
                        // change.
                        top.linkTo(currentSecurityDepositTip.bottom, 20.dp)
                    },
                text = stringResource(
                    if (tabIndex == 0) R.string.max_limit_increase
                    else R.string.max_limit_reduce
                ),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS14N,
            )

            // The maximum follows the active tab, matching the limit used for the error check.
            common_title(
                text = "${
                    assetAmountFormat(
                        if (tabIndex == 0) viewModel.uiState.maxAdd ?: ""
                        else viewModel.uiState.maxReduce ?: ""
                    )
                } USDT",
                modifier = Modifier.constrainAs(addSecurityDepositValue) {
                    end.linkTo(parent.end, 15.dp)
                    top.linkTo(addSecurityDepositTip.top)
                    bottom.linkTo(addSecurityDepositTip.bottom)
                },
                color = mainTxt, style = ComposeAppTheme.typography.txtS14B
            )

            common_title(
                modifier = Modifier
                    .constrainAs(liquidationPriceTip) {
                        start.linkTo(parent.start, 15.dp)
                        top.linkTo(addSecurityDepositTip.bottom, 20.dp)
                    },
                text = stringResource(
                    if (tabIndex == 0) R.string.liquidation_price_after_increase
                    else R.string.liquidation_price_after_reduce
                ),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS14N,
            )

            // This reads "-- USDT" right after a tab change until a new amount is entered.
            common_title(
                text = viewModel.uiState.strongParity + " USDT",
                modifier = Modifier.constrainAs(liquidationPriceValue) {
                    end.linkTo(parent.end, 15.dp)
                    top.linkTo(liquidationPriceTip.top)
                    bottom.linkTo(liquidationPriceTip.bottom)
                },
                color = mainTxt, style = ComposeAppTheme.typography.txtS14B
            )
        }

        Spacer(Modifier.height(40.dp))

        OutlinedButton(
            onClick = {
                if (amountTxt.isNotEmpty() && !outAddInputError && !outReduceInputError) {
                    onConfirmClick.invoke(amountTxt, tabIndex)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .height(44.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (amountTxt.isNotEmpty() && !outAddInputError && !outReduceInputError) mainBlue else lineColor
            ),
            border = null
        ) {
            common_title(
                text = stringResource(R.string.confirm),
                style = ComposeAppTheme.typography.txtS16N,
                color = subWhite
            )
        }
    }
}

/**
 * Draws a title row with a close icon at the end.
 */
@Composable
fun BottomSheetHeader(
    title: String,
    modifier: Modifier? = null,
    onCloseClick: () -> Unit
) {
    // A non-null modifier replaces the whole default chain of height, background and padding,
    // because the elvis operator covers the full chain, not only its first link.
    Row(
        modifier ?: Modifier
            .height(55.dp)
            .fillMaxWidth()
            .background(subWhite)
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take all free width, pushing the close icon to the end of the
        // row.
        common_title(
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            text = title,
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS18B
        )

        // contentDescription is null, so accessibility services do not announce the icon. Only the
        // 14dp image area is clickable.
        Image(
            painter = painterResource(id = R.mipmap.icon_close),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .clickable {
                    onCloseClick.invoke()
                }
        )
    }
}

/**
 * A RowScope content lambda that draws the confirm label in white, shaped for use as a button's
 * content slot.
 */
val lambda1:@Composable RowScope.() ->Unit = {
    common_title(
        text = stringResource(R.string.confirm),
        style = ComposeAppTheme.typography.txtS16N,
        color = white
    )
}
