/*
 * Shows a bottom sheet where the user chooses between two deposit modes, full position and
 * isolated position, and submits the choice to the server through UpdatePositionConfigViewModel.
 * The companion factory stores the market and the current mode in the fragment arguments.
 * onCreateView subscribes to the view model's toast LiveData and then hosts the Compose screen.
 * The screen keeps the chosen mode in local state until confirm, and confirm either sends an
 * update or posts a "no adjustment" toast. The listener receives updateCallback after a submitted
 * change and onDismiss on every dismissal, so the caller should assign it after creating the
 * sheet.
 */
package com.priretia.main.contract.adjust_level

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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.MainBlue
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.SelectIcon
import com.galvavex.common.ui.SubTxt
import com.galvavex.common.ui.SubWhite
import com.galvavex.common.ui.clickable_common_text
import com.galvavex.common.ui.common_title
import com.priretia.main.R
import com.priretia.main.contract.ContractModule
import com.priretia.main.contract.DepositMode
import com.priretia.main.contract.adjust_deposit.BottomSheetHeader
import com.priretia.mvvmhabit.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AdjustDepositModeBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Argument key for the current mode; it is written in instance and read back by the
         * depositMode delegate.
         */
        const val DEPOSIT_MODE = "deposit_mode"

        /**
         * Builds the sheet with its inputs in arguments rather than constructor fields, since the
         * framework restores fragment arguments when it recreates the fragment.
         */
        fun instance(coinMarket: String, depositMode: Int): AdjustDepositModeBottomSheet {
            return AdjustDepositModeBottomSheet().apply {
                val bundle = Bundle()
                bundle.putString("coin_market", coinMarket)
                bundle.putInt(DEPOSIT_MODE, depositMode)
                arguments = bundle
            }
        }
    }

    /**
     * Null when the fragment has no arguments; the update call later substitutes an empty string.
     */
    private val coinMarket by lazy { arguments?.getString("coin_market") }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments are absent
     * entirely; a sheet built without the key reads as mode 0.
     */
    private val depositMode by lazy { arguments?.getInt(DEPOSIT_MODE) }
    /**
     * Scoped to this fragment and created through the contract factory, so it is cleared when the
     * sheet is destroyed.
     */
    val viewModel by viewModels<UpdatePositionConfigViewModel> { ContractModule.ContractFactory() }
    /**
     * Not part of the arguments, so it is null after the fragment is recreated unless the caller
     * assigns it again; every use goes through a safe call.
     */
    var listener: UpdateDepositModeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is bound to the view lifecycle. Only String and
        // Int (string resource) payloads produce a toast; other types are ignored.
        viewModel.toastMessageLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is String -> {
                    requireActivity().showToast(container, it)
                }

                is Int -> {
                    requireActivity().showToast(container, it)
                }
            }
        }
        // The composition is disposed when the view lifecycle is destroyed rather than when the
        // view detaches, which matches the observer above.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                GlobalTheme {
                    AdjustDepositModeScreen(
                        onConfirmClick = {
                            val mode = depositMode
                            val newMode = it.type
                            if (mode == null || mode != newMode) {
                                // The request is skipped only when the mode from the arguments
                                // equals the chosen mode's type. For example, if the arguments
                                // carried 1 and the chosen mode's type is also 1, no request is
                                // sent and the toast is posted instead. A null mode always
                                // submits. The market falls back to an empty string, and the
                                // second argument is passed as null.
                                viewModel.updatePositionConfig(
                                    coinMarket ?: "",
                                    null,
                                    it
                                ) {
                                    // The callback passed to the view model notifies the listener
                                    // before dismissing. The caller therefore sees updateCallback
                                    // before the onDismiss that dismiss triggers.
                                    listener?.updateCallback()
                                    dismiss()
                                }
                            } else {
                                // postValue delivers the message asynchronously on the main
                                // thread, and the Int branch of the observer in onCreateView shows
                                // it as a string-resource toast.
                                viewModel.toastMessageLiveData.postValue(R.string.deposit_mode_no_adjust)
                            }
                        },
                        onCloseClick = {
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Defined as a member so it can read depositMode directly; confirm and close are delegated to
     * the lambdas supplied by onCreateView.
     */
    @Composable
    fun AdjustDepositModeScreen(onConfirmClick: (DepositMode) -> Unit, onCloseClick: () -> Unit) {
        // The initial selection is computed once per composition. Mode 0 maps to FullPosition, and
        // every other value, including null, maps to IsolatedPosition. Because this uses remember
        // and not rememberSaveable, a configuration change resets the selection to the argument
        // value.
        var selectedMode by remember {
            mutableStateOf(
                when (depositMode) {
                    0 -> DepositMode.FullPosition
                    else -> DepositMode.IsolatedPosition
                }
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetHeader(stringResource(R.string.security_fun_model_v2)) {
                onCloseClick()
            }
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This is the full-position option card, whose border turns MainBlue when it is
                // selected. The padding comes before clickable, so the 15dp start strip is outside
                // the tap target. A null indication removes the ripple.
                Row(
                    modifier = Modifier
                        .height(44.dp)
                        .width(165.dp)
                        .background(SubWhite, RoundedCornerShape(4.dp))
                        .border(
                            BorderStroke(
                                0.5.dp,
                                if (selectedMode == DepositMode.FullPosition) MainBlue else SubWhite
                            ),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(start = 15.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Only the local state changes here; nothing reaches the view model
                            // until confirm.
                            selectedMode = DepositMode.FullPosition
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon and the border both read the same state, so they always agree on
                    // which option is selected.
                    SelectIcon(
                        modifier = Modifier.size(15.dp),
                        isChecked = selectedMode == DepositMode.FullPosition
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    common_title(
                        text = stringResource(R.string.all_position),
                        color = MainTxt,
                        style = ComposeAppTheme.typography.txtS16N
                    )
                }
                Spacer(modifier = Modifier.width(15.dp))
                // This is the isolated-position card, which mirrors the first card except for the
                // mode it selects and tests.
                Row(
                    modifier = Modifier
                        .height(44.dp)
                        .width(165.dp)
                        .background(SubWhite, RoundedCornerShape(4.dp))
                        .border(
                            BorderStroke(
                                0.5.dp,
                                if (selectedMode == DepositMode.IsolatedPosition) MainBlue else SubWhite
                            ),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(start = 15.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Assigning the state triggers a recomposition that moves the
                            // highlight from the full-position card to this one.
                            selectedMode = DepositMode.IsolatedPosition
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SelectIcon(
                        modifier = Modifier.size(15.dp),
                        isChecked = selectedMode == DepositMode.IsolatedPosition
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    common_title(
                        text = stringResource(R.string.step_position),
                        color = MainTxt,
                        style = ComposeAppTheme.typography.txtS16N
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
            common_title(
                stringResource(R.string.change_security_model),
                modifier = Modifier.padding(start = 15.dp),
                color = MainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Explanatory text for full-position mode: the heading is in MainTxt and the
            // description is in SubTxt, joined into one annotated string.
            clickable_common_text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = MainTxt)) {
                        append(stringResource(R.string.full_position_mode_))
                    }
                    withStyle(SpanStyle(color = SubTxt)) {
                        append(stringResource(R.string.full_position_mode_content))
                    }
                },
                Modifier.padding(start = 15.dp),
                TextOverflow.Visible,
                100,
                ComposeAppTheme.typography.txtS14N
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The same layout as the previous text, here describing isolated-position mode.
            clickable_common_text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = MainTxt)) {
                        append(stringResource(R.string.isolated_position_mode_))
                    }
                    withStyle(SpanStyle(color = SubTxt)) {
                        append(stringResource(R.string.isolated_position_mode_content))
                    }
                },
                Modifier.padding(start = 15.dp),
                TextOverflow.Visible,
                100,
                ComposeAppTheme.typography.txtS14N
            )
            Spacer(modifier = Modifier.height(40.dp))
            // Unlike the option cards, this clickable keeps its default ripple. Each tap passes
            // the current selection to onConfirmClick, so each tap either sends a request or posts
            // the toast.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .height(44.dp)
                    .background(MainBlue, RoundedCornerShape(4.dp))
                    .clickable {
                        onConfirmClick(selectedMode)
                    },
                contentAlignment = Alignment.Center
            ) {
                common_title(
                    stringResource(R.string.confirm),
                    color = Color.White,
                    style = ComposeAppTheme.typography.txtS16N
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
        }
    }

    /**
     * This runs for every kind of dismissal, including the close button, a successful update, and
     * the user dismissing the dialog directly. The listener is notified after the superclass has
     * handled the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
