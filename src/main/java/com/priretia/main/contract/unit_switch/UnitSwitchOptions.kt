/*
 * Four row composables each pass a title, a description, a selected flag and three constraint
 * builders to UnitOption. UnitOption places the title, the description and an optional check
 * inside the caller's ConstraintLayout. A row is selected when the shared MutableState holds that
 * row's own ContractUnitType, and each row compares against a different value, so at most one row
 * shows the check. The select functions only wait and then dismiss the fragment; none of them
 * writes the chosen unit.
 */
package com.priretia.main.contract.unit_switch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.priretia.main.R
import com.priretia.main.contract.ContractModule

/*
 * The rows of the unit sheet (UnitSwitchBottomSheetFragment): each shows its unit, what an amount
 * in it means, and a check while it is the chosen one; a row's pick closes the sheet half a second
 * later (the dismissAfterDelay pieces).
 */

/** The current contract the base-coin row is named after: its coin id and its market ("BTCUSDT"). */
internal val ppfId: Int get() = ContractModule.currentTickerCache.coinId
/**
 * Both getters read the ticker cache on every access. A null market becomes an empty string.
 */
internal val symbolStr: String get() = ContractModule.currentTickerCache.coinMarket ?: ""

/**
 * coinId is not read. The result is the symbol without its last four characters, so any symbol of
 * four or fewer characters gives an empty string, and so does symbolStr's empty fallback.
 */
internal object EDUtil {
    /** The base coin of the contract [symbol] ("BTC" of "BTCUSDT"). */
    fun getEDBaseCoin(coinId: Int, symbol: String): String = symbol.dropLast(4)
}

/**
 * BaseCoin and Usdt share one delay helper, and Psc and LevelUsdt share the other. Both helpers
 * wait the same 500 ms before dismissing.
 */
internal suspend fun selectBaseCoin(fragment: UnitSwitchBottomSheetFragment) = dismissAfterDelayForBaseCoinOrUsdt(fragment)
internal suspend fun selectPsc(fragment: UnitSwitchBottomSheetFragment) = dismissAfterDelayForPscOrLevelUsdt(fragment)
internal suspend fun selectUsdt(fragment: UnitSwitchBottomSheetFragment) = dismissAfterDelayForBaseCoinOrUsdt(fragment)
internal suspend fun selectLevelUsdt(fragment: UnitSwitchBottomSheetFragment) = dismissAfterDelayForPscOrLevelUsdt(fragment)

/**
 * The base coin name serves as the title and is also formatted into the description resource.
 */
@Composable
internal fun ConstraintLayoutOption1(constraintSet: ConstraintLayoutScope, rootView: UnitSwitchBottomSheetFragment, selected: MutableState<ContractUnitType>) =
    UnitOption(constraintSet, rootView.baseCoin, stringResource(R.string.unit_base_coin_desc, rootView.baseCoin), selected.value == ContractUnitType.BaseCoin,
        BaseCoinOrPscTitleConstraint, ::BaseCoinOrPscDescConstraint, ::BaseCoinOrPscCheckConstraint)

@Composable
internal fun ConstraintLayoutOption2(constraintSet: ConstraintLayoutScope, selected: MutableState<ContractUnitType>) =
    UnitOption(constraintSet, stringResource(R.string.page), stringResource(R.string.unit_psc_desc), selected.value == ContractUnitType.Psc,
        BaseCoinOrPscTitleConstraint, ::BaseCoinOrPscDescConstraint, ::BaseCoinOrPscCheckConstraint)

/**
 * Options 3 and 4 share the usdt title. They differ only in their description and in which
 * ContractUnitType selects them.
 */
@Composable
internal fun ConstraintLayoutOption3(constraintSet: ConstraintLayoutScope, selected: MutableState<ContractUnitType>) =
    UnitOption(constraintSet, stringResource(R.string.usdt), stringResource(R.string.unit_cost_value_desc), selected.value == ContractUnitType.Usdt,
        UsdtTitleConstraint, ::UsdtDescConstraint, ::UsdtCheckConstraint)

@Composable
internal fun ConstraintLayoutOption4(constraintSet: ConstraintLayoutScope, selected: MutableState<ContractUnitType>) =
    UnitOption(constraintSet, stringResource(R.string.usdt), stringResource(R.string.unit_notional_value_desc), selected.value == ContractUnitType.LevelUsdt,
        LevelUsdtTitleConstraint, ::LevelUsdtDescConstraint, ::LevelUsdtCheckConstraint)

/**
 * descAt and checkAt take the title's reference because their constraints link to it. Passing a
 * constructor reference builds a fresh constraint object each time the row composes.
 */
@Composable
private fun UnitOption(
    scope: ConstraintLayoutScope, title: String, desc: String, isSelected: Boolean,
    titleAt: (ConstrainScope) -> Unit,
    descAt: (ConstrainedLayoutReference) -> (ConstrainScope) -> Unit,
    checkAt: (ConstrainedLayoutReference) -> (ConstrainScope) -> Unit
) = with(scope) {
    // The check reference is created even when no check is drawn; in that case it stays unused.
    val (titleRef, descRef, checkRef) = createRefs()
    common_title(title, Modifier.constrainAs(titleRef, titleAt), color = mainTxt, style = ComposeAppTheme.typography.txtS14B)
    common_title(desc, Modifier.constrainAs(descRef, descAt(titleRef)), color = subTxt, style = ComposeAppTheme.typography.txtS12N)
    // An unselected row composes no image at all, so the missing check leaves no empty space.
    if (isSelected) {
        // A null content description marks the check as decorative for accessibility.
        Image(painterResource(R.mipmap.ic_green_check), null, Modifier.size(14.dp).constrainAs(checkRef, checkAt(titleRef)))
    }
}
