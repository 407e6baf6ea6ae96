/*
 * Shows a bottom sheet where the user picks one of four contract units, drawn with Compose inside
 * a dialog fragment. onCreateView hosts a ComposeView that renders UnitSwitchScream.
 * UnitSwitchScream reads the starting unit from viewModel.unitManager.currentUnit and lists one
 * card per unit. A tap on a card updates the shared selection state, tells the listener, then
 * launches the matching select function with this fragment. One private clickable flag is shared
 * by all four cards, so only the first tap gets past the guard, and any dismissal reaches the
 * listener through onDismiss.
 */
package com.priretia.main.contract.unit_switch

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.MainBlue
import com.galvavex.common.ui.SubWhite
import com.priretia.main.R
import com.priretia.main.contract.adjust_deposit.BottomSheetHeader
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Callers create the sheet through instance() and assign listener on the result; with no listener
 * set, selections and dismissal still run but nobody is told.
 */
class UnitSwitchBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Passes no arguments Bundle, so the returned fragment carries no state apart from what
         * the caller sets on its fields afterwards.
         */
        fun instance(): UnitSwitchBottomSheetFragment {
            return UnitSwitchBottomSheetFragment()
        }
    }

    /**
     * A plain field that is not saved with the fragment's state, so a recreated fragment starts
     * with null and every safe call on it is skipped.
     */
    var listener: UnitSelectListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of window
            // detachment, so the Compose tree is released when onDestroyView runs.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                GlobalTheme(false) {
                    // The header's close action only dismisses the dialog; the listener hears
                    // about it through onDismiss, as with any other dismissal.
                    UnitSwitchScream(onCloseClick = {
                        dismiss()
                    })
                }
            }
        }
    }

    /**
     * ContractFactory builds it with its unit manager. The model is scoped to this fragment.
     */
    val viewModel: UnitSwitchViewModel by viewModels(factoryProducer = UnitSwitchViewModelFactoryProducer::invoke)

    /**
     * The first read of viewModel happens here during the first composition, so the delegate
     * creates the model at that point, not when the fragment is created.
     */
    @Composable
    fun UnitSwitchScream(onCloseClick: () -> Unit) {
        // remember reads currentUnit only on the first composition, so later changes to the
        // manager do not move the highlight while the sheet stays open; if it starts as Usdt, the
        // third card gets the MainBlue border.
        val selected = remember { mutableStateOf(viewModel.unitManager.currentUnit) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BottomSheetHeader(stringResource(R.string.future_unit_setting), onCloseClick = onCloseClick)
            Spacer(Modifier.height(20.dp))
            val interactionSource1 = remember { MutableInteractionSource() }
            // The border colour equals the background (SubWhite) unless this card's unit is
            // selected, so only the selected card shows an outline. indication = null removes the
            // ripple. The click steps run in order: check the guard, close it, update state so the
            // border recomposes, notify the listener, then launch.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 5.dp)
                    .background(SubWhite, RoundedCornerShape(4.dp)).border(
                        BorderStroke(0.5.dp, if (selected.value == ContractUnitType.BaseCoin) MainBlue else SubWhite),
                        RoundedCornerShape(4.dp)
                    )
                    .clickable(interactionSource = interactionSource1, indication = null, onClick = {
                        if (!clickable) return@clickable
                        clickable = false
                        selected.value = ContractUnitType.BaseCoin
                        listener?.onSelectClick(selected.value)
                        GlobalScope.launch {
                            // The listener call above is synchronous, so it has already received
                            // the new unit before this coroutine starts, and the work here runs
                            // outside the composition.
                            selectBaseCoin(this@UnitSwitchBottomSheetFragment)
                        }
                    })
                    .wrapContentHeight(),
            ) {
                // Of the four option layouts, only this one receives the fragment as rootView.
                ConstraintLayoutOption1(
                    constraintSet = this,
                    rootView = this@UnitSwitchBottomSheetFragment,
                    selected = selected
                )
            }
            val interactionSource2 = remember { MutableInteractionSource() }
            // Same card pattern as the first one, bound to Psc; it shares the clickable guard, so
            // a tap here after any earlier pick is ignored.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 5.dp)
                    .background(SubWhite, RoundedCornerShape(4.dp)).border(
                        BorderStroke(0.5.dp, if (selected.value == ContractUnitType.Psc) MainBlue else SubWhite),
                        RoundedCornerShape(4.dp)
                    )
                    .clickable(interactionSource = interactionSource2, indication = null, onClick = {
                        if (!clickable) return@clickable
                        clickable = false
                        selected.value = ContractUnitType.Psc
                        listener?.onSelectClick(selected.value)
                        GlobalScope.launch {
                            selectPsc(this@UnitSwitchBottomSheetFragment)
                        }
                    })
                    .wrapContentHeight(),
            ) {
                ConstraintLayoutOption2(
                    constraintSet = this,
                    selected = selected
                )
            }
            val interactionSource3 = remember { MutableInteractionSource() }
            // Same card pattern, bound to Usdt, with the same shared guard and the same order:
            // state, listener, then coroutine.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 5.dp)
                    .background(SubWhite, RoundedCornerShape(4.dp)).border(
                        BorderStroke(0.5.dp, if (selected.value == ContractUnitType.Usdt) MainBlue else SubWhite),
                        RoundedCornerShape(4.dp)
                    )
                    .clickable(interactionSource = interactionSource3, indication = null, onClick = {
                        if (!clickable) return@clickable
                        clickable = false
                        selected.value = ContractUnitType.Usdt
                        listener?.onSelectClick(selected.value)
                        GlobalScope.launch {
                            selectUsdt(this@UnitSwitchBottomSheetFragment)
                        }
                    })
                    .wrapContentHeight(),
            ) {
                ConstraintLayoutOption3(
                    constraintSet = this,
                    selected = selected
                )
            }
            val interactionSource4 = remember { MutableInteractionSource() }
            // Same card pattern, bound to LevelUsdt, and the last card in the column.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 5.dp)
                    .background(SubWhite, RoundedCornerShape(4.dp)).border(
                        BorderStroke(0.5.dp, if (selected.value == ContractUnitType.LevelUsdt) MainBlue else SubWhite),
                        RoundedCornerShape(4.dp)
                    )
                    .clickable(interactionSource = interactionSource4, indication = null, onClick = {
                        if (!clickable) return@clickable
                        clickable = false
                        selected.value = ContractUnitType.LevelUsdt
                        listener?.onSelectClick(selected.value)
                        GlobalScope.launch {
                            selectLevelUsdt(this@UnitSwitchBottomSheetFragment)
                        }
                    })
                    .wrapContentHeight(),
            ) {
                ConstraintLayoutOption4(
                    constraintSet = this,
                    selected = selected
                )
            }
            Spacer(Modifier.height(40.dp))
        }
    }

    // Blocks further taps once a unit has been picked
    private var clickable: Boolean = true

    /**
     * Computed once on first read and cached, upper-cased. Later changes to ppfId or symbolStr do
     * not change the stored value.
     */
    val baseCoin: String by lazy {
        EDUtil.getEDBaseCoin(ppfId, symbolStr).uppercase()
    }

    /**
     * Calls super first, then the listener. It runs for every dismissal path, whether the close
     * header, a swipe down or a tap outside.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

}
