package com.priretia.main.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.GlobalTheme
import com.priretia.main.activity.ScanLoginActivity
import com.priretia.main.contract.MarketListType
import com.priretia.main.markets.MarketContractsViewModel
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.LoginScanType
import com.priretia.mvvmhabit.utils.initLangType
import com.priretia.mvvmhabit.utils.showToast
import com.google.zxing.activity.ScanCodeActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment2() {
    private var messageStartForResult: ActivityResultLauncher<Intent>? = null
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    private var scanLoginStartForResult: ActivityResultLauncher<Intent>? = null
    private var scanStartForResult: ActivityResultLauncher<Intent>? = null
    private var uuid: String? = null
    val viewModel: HomeViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    val marketViewModel: MarketContractsViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    internal fun refresh() {
        marketViewModel.initMarketType(MarketListType.RankCoinMarket)
        initLangType(requireContext())
        marketViewModel.rankOnHome = true
        viewModel.getAssetSum()
        marketViewModel.initData()
        marketViewModel.getCoins()
        subscribeWholeMarketData()
        marketViewModel.getTopTicker(null, 24)
        viewModel.getUserRoute()
	viewModel.getBanner()
	viewModel.getAnnouncements_2()
        viewModel.getUnreadCount()
        viewModel.requestNewUserActivityInfo()
	viewModel.getRankingsConfig()
        marketViewModel.getPlates()
        marketViewModel.getContracts()
        marketViewModel.getFinancialList()
    }

    private fun initResultLauncher() {
        scanStartForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    uuid = result.data?.getStringExtra("qr_scan_result")
                    uuid?.let {
                        viewModel.uploadLoginScan(it, LoginScanType.Scanning.ordinal)
                    }
                }
            }
        scanLoginStartForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 100) {
                    uuid?.let {
                        viewModel.uploadLoginScan(it, LoginScanType.CancelLogin.ordinal)
                    }
                }
            }
        messageStartForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                viewModel.getUnreadCount()
            }

        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    activity?.let {
                        scanStartForResult?.launch(
                            Intent(it, ScanCodeActivity::class.java)
                                .putExtra("is_image_scan", false)
                        )
                    }
                }
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("MainActivity", "HomeFragment onCreate")
        initResultLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.initMessageCount()
        viewModel.initLoginState()
        addEvent()
        viewModel.uploadLoginScanLiveEvent.observe(requireActivity()) { info ->
            info?.type?.takeIf { it == LoginScanType.Scanning.ordinal }?.let {
                scanLoginStartForResult?.launch(
                    Intent(
                        requireActivity(),
                        ScanLoginActivity::class.java
                    ).putExtra("scan_login_info", info)
                )
                activity?.overridePendingTransition(0, 0)
            }
        }
        viewModel.messageRefreshLiveData.observe(requireActivity()) {
            viewModel.getUnreadCount()
        }
        viewModel.uploadLoginScanFailedLiveEvent.observe(requireActivity()) { info ->
            showToast(
                requireActivity(), activity?.window?.decorView?.rootView
                        as ViewGroup, info.message ?: ""
            )
        }

        val context = activity?.applicationContext
        context?.let {
            ImageLoader.Builder(it)
                .components {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )

            setContent {
                GlobalTheme {
                    HomeFragmentContent(this@HomeFragment)
                }
            }
        }
    }

    internal fun initMarketType(selfTabIndex: Int) {
        marketViewModel.initMarketType(if (selfTabIndex == 0) MarketListType.SelfCoinMarket else MarketListType.SelfContractMarket)
    }

    internal fun isShowRecommendView(): Boolean {
        if (viewModel.homeCoinsSelfUI.isEmpty() || !isLoginOrToLogin(false)) {
            return true
        }
        return false
    }

    internal fun isShowContractRecommendView(): Boolean {
        if (viewModel.homeContractSelfUI.isEmpty() || !isLoginOrToLogin()) {
            return true
        }
        return false
    }

    private fun addEvent() {
        lifecycleScope.launch {
            snapshotFlow { }
                .debounce(500)
                .collect {
                    viewModel.checkShowBgAllLogin()
                }
        }

        lifecycleScope.launch {
            snapshotFlow { }
                .debounce(500)
                .collect {
                    viewModel.checkNotifyState()
                }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isLoginOrToLogin(false)) {
                viewModel.getAssetSum()
            }
        }
    }

    companion object {
        fun instance(): HomeFragment {
            return HomeFragment()
        }
    }
}
