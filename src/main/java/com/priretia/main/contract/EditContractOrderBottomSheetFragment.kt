/*
 * Shows an edit-order form as a Compose layout inside a Material bottom sheet. onCreateView hosts
 * a ComposeView that renders the EditContractOrderBottomSheet composable inside GlobalTheme. The
 * composable seeds the price field from the view model's editOrderItem and keeps its own text
 * state for price and amount. Every edit is also written into the view model's input states, so
 * the contract screen that shares this view model sees what is typed here.
 */
package com.priretia.main.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.TipTextField
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainBlue
import com.priretia.main.R
import com.priretia.main.contract.adjust_deposit.BottomSheetHeader
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditContractOrderBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the parent fragment (the contract screen, whose childFragmentManager shows the
     * sheet), so this sheet shares the contract screen's instance built by ContractFactory.
     */
    val viewModel: ContractOperateViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { ContractModule.ContractFactory() })
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the fragment's view lifecycle rather than to the
            // view being detached, so the UI lives exactly as long as the sheet's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                GlobalTheme {
                    EditContractOrderBottomSheet(viewModel)
                }
            }
        }
    }

    @Composable
    fun EditContractOrderBottomSheet(model: ContractOperateViewModel) {
        // remember reads editOrderItem only on the first composition, so a later change to
        // editOrderItem does not reset the field while this composition lives. A null item or null
        // entrustPrice starts the field empty.
        var priceTxt by remember { mutableStateOf(model.editOrderItem?.entrustPrice ?: "") }
        // The amount field always starts empty and is not prefilled from the order being edited.
        var amountTxt by remember { mutableStateOf("") }
        // Selects the button's container color below.
        var isBtnActive by remember { mutableStateOf(false) }
        // The fixed 320dp height holds the header, two 40dp fields, a 44dp button and 20 + 15 +
        // 62dp of spacing.
        Column(
            modifier = Modifier
                .height(320.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Closing the header dismisses the dialog. The safe call means nothing happens when
            // the fragment has no dialog.
            BottomSheetHeader(title = stringResource(R.string.edit_order)) {
                dialog?.dismiss()
            }
            Spacer(modifier = Modifier.height(20.dp))

            // Each change updates the local priceTxt, which this field displays, and
            // model.inputPriceState, so the view model's value stays equal to the visible text.
            TipTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 15.dp)
                    .border(BorderStroke(0.5.dp, lineColor), RoundedCornerShape(2.dp)),
                hint = stringResource(com.galvavex.common.R.string.price),
                txt = priceTxt,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                onTextChange = {
                    priceTxt = it
                    model.inputPriceState.value = it }
            ) {
            }
            Spacer(modifier = Modifier.height(15.dp))
            // This follows the same pattern as the price field, pushing every amount edit into
            // model.inputAmountState.
            TipTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 15.dp)
                    .border(BorderStroke(0.5.dp, lineColor), RoundedCornerShape(2.dp)),
                hint = stringResource(com.galvavex.common.R.string.count),
                txt = amountTxt,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                onTextChange = {
                    amountTxt = it
                    model.inputAmountState.value = it
                }
            ) {
            }

            // The two spacers stack to a 62dp gap (22 + 40) between the amount field and the
            // button.
            Spacer(modifier = Modifier.height(22.dp))
            Spacer(modifier = Modifier.height(40.dp))
            // The container is mainBlue when isBtnActive is true and lineColor otherwise. A null
            // border removes the outlined stroke, so the button appears as a filled bar.
            OutlinedButton(
                onClick = { },
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = if (isBtnActive) mainBlue else lineColor),
                border = null
            ) {

            }
        }
    }

    companion object{
        /**
         * Builds the sheet with no arguments. Its data comes from the parent-scoped view model
         * instead of a Bundle.
         */
        fun instance(): EditContractOrderBottomSheetFragment{
            return EditContractOrderBottomSheetFragment()
        }
    }
}
