/*
 * Shows a bottom sheet for picking one entry from a list of tickers passed in through its
 * arguments. The factory packs the list, the current selection and the all-option flag into a
 * Bundle, and lazy fields read them back. The view model gets the list when the view is built and
 * supplies the shown contracts, which search narrows. A pick goes to the listener, and then the
 * sheet closes.
 */
package com.priretia.main.contract.history

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.galvavex.common.ui.GlobalTheme
import com.priretia.main.contract.ContractModule
import com.priretia.mvvmhabit.entity.TickersEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 币种筛选弹框
 */
class CoinMarketFilterBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        const val CONTRACT_LIST = "contract_list"
        const val COIN_MARKET = "coin_market"
        const val IS_NEED_ALL = "is_need_all"
        /**
         * Values go in as arguments, not constructor parameters, so they survive the fragment
         * being recreated.
         */
        fun instance(
            contracts: ArrayList<TickersEntity>,
            coinMarket: String,
            isNeedAll: Boolean
        ): CoinMarketFilterBottomSheetFragment {
            return CoinMarketFilterBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(CONTRACT_LIST, contracts)
                    putString(COIN_MARKET, coinMarket)
                    putBoolean(IS_NEED_ALL, isNeedAll)
                }
            }
        }
    }

    /**
     * This is not kept in the arguments, so after recreation it is null until set again.
     */
    var listener: CoinMarketFilterListener? = null

    /**
     * This is null when the arguments hold no list under this key.
     */
    private val contractList: ArrayList<TickersEntity>? by lazy {
        requireArguments().getParcelableArrayList(CONTRACT_LIST)
    }
    val viewModel: ContractHistoryViewModel by viewModels { ContractModule.ContractFactory() }

    private val coinMarket: String? by lazy {
        requireArguments().getString(COIN_MARKET)
    }
    private val isNeedAll: Boolean by lazy {
        requireArguments().getBoolean(IS_NEED_ALL)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The list must reach the view model before the screen reads its contracts.
        viewModel.initContract(contractList)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                GlobalTheme {
                    Log.d("CoinMarketFilterScream", "coinMarket: $coinMarket")
                    // A pick passes its text on and then closes the sheet, cancel only closes it,
                    // and search text goes to the view model.
                    CoinMarketFilterScream(
                        list = viewModel.contracts,
                        isNeedAll,
                        coinMarket,
                        onClick = {
                            listener?.onFilterClick(it)
                            dismiss()
                        },
                        onCancelClick = {
                            dismiss()
                        },
                        onSearch = {
                            viewModel.search(it)
                        }
                    )
                }
            }
        }
    }


    /**
     * A pick reaches the listener before this runs, so the listener sees onFilterClick before
     * onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

}
