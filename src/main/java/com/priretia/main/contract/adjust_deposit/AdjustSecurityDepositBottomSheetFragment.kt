/*
 * Shows a bottom sheet, drawn in Compose, for changing the margin on a held position. The position
 * comes in as a parcelable argument set by instance() and is read lazily. It is then passed, with
 * the view model, to the sheet composable. On confirm, a signed amount and the position id go to
 * updateMargin; its completion block notifies the listener and closes the sheet. Toasts come from
 * the view model's live data.
 */
package com.priretia.main.contract.adjust_deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.galvavex.common.ui.GlobalTheme
import com.priretia.main.contract.ContractModule
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AdjustSecurityDepositBottomSheetFragment: BottomSheetDialogFragment() {

    companion object {
        fun instance(positionData: ContractKeepPositionEntity): AdjustSecurityDepositBottomSheetFragment {
            return AdjustSecurityDepositBottomSheetFragment().also {
                it.arguments = Bundle().apply {
                    // This key must match the one read back in positionInfo.
                    putParcelable("close_position", positionData)
                }
            }
        }
    }

    /**
     * The caller sets this after creating the fragment; while it is null, a completed update is
     * not reported.
     */
    var listener: AdjustSecurityDepositListener? = null

    val viewModel: AdjustSecurityDepositViewModel by viewModels { ContractModule.ContractFactory() }

    private val positionInfo: ContractKeepPositionEntity? by lazy {
        requireArguments().getParcelable("close_position")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tied to the view lifecycle, so observation ends with the view; values that are neither
        // String nor Int are ignored.
        viewModel.toastMessageLiveData.observe(viewLifecycleOwner) {
            if (it is String) {
                showToast(requireActivity(), container, it)
            } else if (it is Int) {
                showToast(requireActivity(), container, it)
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not when it is
            // detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                GlobalTheme {
                    // If the argument is missing, nothing is drawn and the sheet stays empty.
                    positionInfo?.let { position ->
                        AdjustSecurityDepositBottomSheet(
                            viewModel,
                            position,
                            { amount, type ->
                                // Type 1 sends the amount with a minus sign
                                val marginAmount = (if (type == 1) "-" else "") + amount
                                // For example, amount "10" with type 1 becomes "-10", and with any
                                // other type stays "10".
                                viewModel.updateMargin(marginAmount, positionInfo?.id ?: -1) {
                                    listener?.success()
                                    dismiss()
                                }
                            }
                        ) {
                            // This last lambda only closes the sheet, without calling updateMargin
                            // or the listener.
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
