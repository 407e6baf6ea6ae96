/*
 * Shows a bottom sheet for changing a contract's leverage. It builds a Compose view from the
 * LeverageInfo and coin market passed in its arguments. It seeds the view model's leverage state
 * from the server default and shows the view model's toast messages. On confirm it sends the new
 * leverage; on success it updates the shared ContractModule level, notifies the listener and
 * closes. Create it through instance so the arguments exist before the lazy reads.
 */
package com.priretia.main.contract.adjust_level

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.galvavex.common.ui.GlobalTheme
import com.priretia.main.R
import com.priretia.main.contract.ContractModule
import com.priretia.main.contract.LeverageInfo
import com.priretia.mvvmhabit.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AdjustLeverageBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Null when the arguments lack this entry, in which case the sheet shows no content.
     */
    private val levelInfo by lazy {
        arguments?.getParcelable<LeverageInfo>(LEVEL_INFO)
    }
    private val coinMarket by lazy {
        arguments?.getString(COIN_MARKET)
    }

    val viewModel by viewModels<UpdatePositionConfigViewModel>(
        factoryProducer = { ContractModule.ContractFactory() }
    )

    /**
     * Set by the caller; while it is null, update and dismiss notifications are skipped.
     */
    var listener: UpdateLeverageListener? = null

    companion object {
        const val LEVEL_INFO = "level_info"
        const val COIN_MARKET = "coin_market"

        fun instance(level: LeverageInfo, coinMarket: String): AdjustLeverageBottomSheetFragment {
            val fragment = AdjustLeverageBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(LEVEL_INFO, level)
            bundle.putString(COIN_MARKET, coinMarket)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observed with the fragment's view lifecycle as owner; the observer still checks that
        // the activity is attached.
        viewModel.toastMessageLiveData.observe(viewLifecycleOwner) { message ->
            if (activity == null) {
                return@observe
            }
            // A message may be a string resource id or literal text; values of any other type are
            // ignored.
            when (message) {
                is Int -> showToast(requireActivity(), container, message)
                is String -> showToast(requireActivity(), container, message)
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view lifecycle, the same owner used by the toast
            // observer above.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                GlobalTheme {
                    levelInfo?.let { levelInfo ->
                        // 服务器返回默认值 如果服务器没给值，赋值初始值1
                        val defaultValue = levelInfo.defaultValue ?: 1
                        // 杠杆值初始化
                        viewModel.leverageCache = defaultValue
                        // Runs again whenever this block recomposes; a default of 20 gives
                        // leverageCache 20 and input text "20X", and a missing default gives 1 and
                        // "1X".
                        viewModel.leverageInputText = "${defaultValue}X"

                        AdjustLeverageBottomSheet(
                            coinMarket ?: "",
                            viewModel,
                            levelInfo,
                            onConfirmClick = { level ->
                                if ((levelInfo.defaultValue != null && levelInfo.defaultValue == level) || level <= 0 || viewModel.leverageInputText.isEmpty()) {
                                    // Reached when the level equals the server default, is zero or
                                    // negative, or the input text is empty; for example, default
                                    // 10 and level 10 shows this toast and sends no request.
                                    viewModel.toastMessageLiveData.postValue(R.string.level_no_adjust)
                                    return@AdjustLeverageBottomSheet
                                }
                                viewModel.updatePositionConfig(coinMarket ?: "", level, null) {
                                    // Runs only after a successful update; the shared level is set
                                    // before the listener runs, so a listener reading it sees the
                                    // new value.
                                    ContractModule.publicContractData.level = level
                                    listener?.updateCallback()
                                    dismiss()
                                }
                            },
                            onCloseClick = {
                                this@AdjustLeverageBottomSheetFragment.dismiss()
                            }
                        )
                    }
                }
            }
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, so a successful confirm calls updateCallback first and then
        // onDismiss.
        listener?.onDismiss()
    }
}
