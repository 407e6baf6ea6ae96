/*
 * Bottom sheet that lists coupons page by page for one coin market. onCreate builds a Pager from
 * the "market_coin" argument. onViewCreated attaches a CouponsPagingDataAdapter and feeds it every
 * PagingData the pager emits. Callers create it through instance() and must set callbacks before
 * the view is created. Dismissal releases the binding and clears the adapter.
 */
package com.priretia.main.features.coupons

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.blankj.utilcode.util.ColorUtils
import com.priretia.main.databinding.MainCouponsBottomDialogBinding
import com.priretia.mvvmhabit.data.source.http.service.MyApiService
import com.priretia.mvvmhabit.entity.Experience
import com.priretia.mvvmhabit.utils.RetrofitClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class CouponsBottomSheetDialog : BottomSheetDialogFragment() {
    private var binding: MainCouponsBottomDialogBinding? = null
    private lateinit var pager: Pager<String, Experience>
    lateinit var adapter: CouponsPagingDataAdapter
    var callbacks: CouponsPagingDataAdapter.Callbacks? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument falls back to an empty string.
        val mCoinMarket = arguments?.getString("market_coin") ?: ""
        // The factory runs each time the pager needs a new source, for example on refresh, and
        // builds a fresh service and paging source every time.
        pager = Pager(config) {
            val service = RetrofitClient.create(MyApiService::class.java)
            TicketDialogPagingSource(service, mCoinMarket)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainCouponsBottomDialogBinding.inflate(layoutInflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        adapter = CouponsPagingDataAdapter()
        // Callbacks are copied once here, so assigning callbacks later does not reach the adapter.
        adapter.callbacks = callbacks
        binding.rv.adapter = adapter

        // The collection runs in the fragment's lifecycle scope, and each new PagingData replaces
        // the previous one in the adapter.
        lifecycleScope.launch {
            pager.flow.collect {
                adapter.submitData(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the sheet container transparent so the layout's own background and shape show.
        // This is done in onStart because the dialog window exists by then.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent))
    }

    private fun requireBinding(): MainCouponsBottomDialogBinding {
        return requireNotNull(binding)
    }

    companion object {
        const val TAG = "CouponsBottomSheetDialog"
        /**
         * The coin market is passed through arguments so that onCreate can read it back even after
         * the fragment is re-created.
         */
        fun instance(
            coinMarket: String,
        ): CouponsBottomSheetDialog {
            return CouponsBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString("market_coin", coinMarket)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The binding is dropped so the dismissed view is not kept alive.
        binding = null
        adapter.onClear()
        super.onDismiss(dialog)
    }

    /**
     * The arguments are page size 20, prefetch distance 5, no placeholders, initial load 20 and
     * max size 30. A max size of 30 is the smallest allowed value, 20 plus 2 times 5. This
     * property is initialised at construction, before onCreate reads it.
     */
    private val config = PagingConfig(20, 5, false, 20, 30)
}
