/*
 * Shows a paged coupon list for one module (unused, used or invalid), chosen by the fragment's int
 * argument. initFlow builds the adapter, the pull-to-refresh hook and a Pager, then starts two
 * collectors: one feeds the pager's PagingData into the adapter, the other reacts to the adapter's
 * load states. That second collector stops the refresh spinner, switches between the list and the
 * empty placeholder, and shows a toast when a refresh fails. The adapter is lateinit, so
 * initializeRv must run before anything reads it.
 */
package com.priretia.main.features.coupons

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.activity.MainActivity
import com.priretia.main.databinding.MainCouponsFragmentBinding
import com.priretia.mvvmhabit.data.source.http.service.MyApiService
import com.priretia.mvvmhabit.entity.Experience
import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient
import java.io.Serializable
import kotlinx.coroutines.launch

class CouponsFragment : BaseF<MainCouponsFragmentBinding, CouponsViewModel>() {

    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.main_coupons_fragment

    override fun initFlow(): Int {
        initializeRv()
        initializeRefreshLayout()
        // Both collectors below read adapter, so they start only after initializeRv has assigned
        // it.
        val pager = initializePager()

        lifecycleScope.launch {
            adapter.loadStateFlow.collect {

                // 状态 listener，对 loadState 变化做出反应
                if (it.refresh !is LoadState.Loading) {
                    // This runs on both NotLoading and Error, so the spinner also stops when a
                    // refresh fails.
                    binding.couponsRefresh.finishRefresh()
                }


                if (it.refresh is LoadState.NotLoading) {
                    // This runs only once a refresh has finished successfully, so the placeholder
                    // is left unchanged while loading or after an error.
                    if (adapter.itemCount < 1) {
                        showEmptyView(true)
                    } else {
                        showEmptyView(false)
                    }
                }

                if (it.refresh is LoadState.Error) {
                    ToastUtils.make()
                            .setGravity(
                                    Gravity.CENTER,
                                    0,
                                    0
                            ).show(resources.getString(R.string.tip_network_disconnet))
                }
            }
        }

        lifecycleScope.launch {
            pager.flow.collect(adapter::submitData)
        }

        return 0
    }

    override fun initArgument() = 0

    private fun requireModule(): Int {

        val bundle = requireArguments()

        // If the key is missing, getInt returns 0, which equals VALUE_UN_USED. requireArguments
        // throws if the fragment has no arguments, so create it with newInstance.
        return bundle.getInt(ARGS_MODULE)

    }

    private fun requireTheme(): CouponsThemes.Theme {
        // Unknown module values get the unused theme. The raw value still goes to the adapter and
        // the paging source unchanged.
        return when (requireModule()) {
            VALUE_UN_USED -> CouponsThemes.unused()
            VALUE_USED -> CouponsThemes.used()
            VALUE_INVALID -> CouponsThemes.invalid()
            else -> CouponsThemes.unused()
        }
    }

    /** RecyclerView */
    private fun initializeRv() {
        adapter = CouponsPagingDataAdapter(requireTheme(), requireModule()).apply {

            callbacks = (object : CouponsPagingDataAdapter.Callbacks {
                override fun onItemClicked(item: Experience) {

                    // Only unused coupons respond to a tap. Taps on used or invalid items do
                    // nothing.
                    if (requireModule() == VALUE_UN_USED) {
                        val intent = Intent(
                                activity,
                                MainActivity::class.java
                        )
                                .putExtra("coinMarket", item.coinMarket)
                                .putExtra("buy_mode", true)
                                .putExtra("experience_data", item as Serializable)
                                .putExtra("main_page_index", "3")
                        startActivity(intent)
                    }
                }
            })
        }

        binding.couponsRv.adapter = adapter
    }

    private fun initializeRefreshLayout() {
        binding.couponsRefresh.setOnRefreshListener {
            adapter.refresh()
        }
    }

    /** 初始化 Pager  */
    private fun initializePager(): Pager<Int, Experience> {

        // One value drives the initial load, page size and prefetch distance. After the first 20
        // items load, any position is within 20 of the end, so the next page is requested almost
        // immediately.
        val pageSize = 20

        val pageConfig = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize,
                enablePlaceholders = false,
                initialLoadSize = pageSize)

        // The factory runs again on every invalidation, such as adapter.refresh() from
        // pull-to-refresh. Each call yields a new PagingSource and API service, because an
        // invalidated source cannot be reused.
        return Pager(pageConfig,
                pagingSourceFactory = {
                    val apiService = RetrofitClient.create(MyApiService::class.java)
                    CouponsPagingSource(apiService, requireModule())
                })
    }

    internal fun showEmptyView(enabled: Boolean) {
        if (enabled) {
            binding.couponsRv.visibility = View.GONE
            binding.couponsPlaceholder.visibility = View.VISIBLE
            binding.couponsEmptyMessage.visibility = View.VISIBLE

        } else {
            binding.couponsRv.visibility = View.VISIBLE
            binding.couponsPlaceholder.visibility = View.GONE
            binding.couponsEmptyMessage.visibility = View.GONE
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int = 0

    override fun initVM() = CouponsViewModel::class.java

    override fun onDestroyView() {
        adapter.onClear()
        super.onDestroyView()
    }

    companion object {

        const val ARGS_MODULE = "module"

        const val VALUE_UN_USED = 0
        const val VALUE_USED = 1
        const val VALUE_INVALID = 2

        fun newInstance(module: Int) = CouponsFragment().apply {
            arguments = bundleOf(ARGS_MODULE to module)
        }
    }

    /**
     * Set only in initializeRv. Reading it earlier, for example in onDestroyView before initFlow
     * ran, throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CouponsPagingDataAdapter
}
