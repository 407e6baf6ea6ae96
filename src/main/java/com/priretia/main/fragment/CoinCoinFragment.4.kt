package com.priretia.main.fragment

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvavex.common.core.BaseFragment2
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.activity.DepositActivity
import com.priretia.main.adapter.CurrentOrderAdapter
import com.priretia.main.adapter.TradeAssetAdapter
import com.priretia.main.contract.TradeType
import com.priretia.main.contract.setting.PreferenceSettingsActivity
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.main.units.clickDelay
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.viewmodel.SpotFragmentViewModel
import com.priretia.mvvmhabit.data.cache.DataCacheManager
import com.priretia.mvvmhabit.data.cache.setCurrentTicker
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.showToast
import me.goldze.mvvmhabit.utils.SPUtils

class CoinCoinFragment :
    BaseFragment2(), ScrollableHelper.ScrollableContainer {
    companion object {
        /**
         * Shared by every instance of this fragment, not per instance.
         */
        var currencyCoinCoin: String? = null

        fun instance(): CoinCoinFragment {
            return CoinCoinFragment()
        }
    }

    lateinit var binding: FragmentCoinCoinBinding
    private lateinit var currentOrderAdapter: CurrentOrderAdapter
    private lateinit var assetAdapter: TradeAssetAdapter
    private var darkColor = 0
    private var depthEntity: DepthEntity? = null
    @JvmField
    var tickersEntity: TickersEntity? = null
    /**
     * Starts as "BTC"; the add balance sheet receives whatever value it holds when clicked.
     */
    var aUnit = "BTC"
    var bookingType = 0
    private val depositCoinList = ArrayList<DepositWithdrawItem>()

    /**
     * Wires the refresh, order, asset, checkbox, unit, price type, deposit and depth
     * controls to their listeners and observers.
     */
    override fun initLazyFlow(): Int {
        Log.d("CoinCoinFragment", "initLazyFlow")
        activity?.run {
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        }
        viewModel.initActType(2)
        textChangeListen()
        clickListener()
        // Theme 1 uses main_dark_layer and 15pt side margins; any other value uses _F4F6FA and a
        // 5pt top margin. The margins are changed in place on the existing layout params.
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 1) {
            darkColor = R.color.main_dark_layer
            val top = (binding.fdLeftLayout1.layoutParams as ViewGroup.MarginLayoutParams)
            top.leftMargin = AdaptScreenUtils.pt2Px(15f)

            val trXD = (binding.toKlineIv.layoutParams as ViewGroup.MarginLayoutParams)
            trXD.rightMargin = AdaptScreenUtils.pt2Px(15f)
        } else {
            darkColor = R.color._F4F6FA
            val clXD = (binding.coinLayout.layoutParams as ViewGroup.MarginLayoutParams)
            clXD.topMargin = AdaptScreenUtils.pt2Px(5f)
        }
        initSpotDepthAdapter()
        binding.layoutSwipe.setOnRefreshListener {
            multipleQuest()
        }
        binding.layoutSwipe.setEnableNestedScroll(true)
        binding.layoutSwipe.setDisableContentWhenRefresh(false)
        activity?.run {
            currentOrderAdapter = CurrentOrderAdapter(this, { item ->
                clickDelay(view, 2000L) {
                    viewModel.cancelEntrust(item)
                }
            }, { entity, _ ->
                if (entity.coinMarket == tickersEntity?.coinMarket) return@CurrentOrderAdapter
                // Reached only when the order's market differs from the current ticker. If the
                // market is missing from tickersMap, the current ticker stays unchanged, but
                // selectTrading still runs.
                val first = DataCacheManager.tickersMap[entity.coinMarket]
                if (first != null) {
                    setCurrentTicker(first)
                }
                selectTrading()
            })
        }
        binding.coinOrders.itemAnimator = null
        binding.coinOrders.adapter = currentOrderAdapter
        // The deal button follows clickEnable. This line only observes it; the posted true comes
        // later.
        viewModel.clickEnable.observe(requireActivity()) {
            binding.dlDealBtn.isEnabled = it
        }
        setBuyToSale(true)
        refreshView()
        // With no ticker yet, onDealing passes null.
        initTradeStatus(tickersEntity?.onDealing)
        binding.volume.text = "--"
        autoFillPrice()
        initBus()
        initSeekBar()
        binding.scroll.helper.setCurrentScrollableContainer(this)
        binding.currentOrder.setOnClickListener {
            viewModel.isCurrentOrderClick.postValue(true)
            checkEmpty()
        }
        binding.asset.setOnClickListener {
            viewModel.isCurrentOrderClick.postValue(false)
            binding.emptyView.visibility = View.GONE
        }
        binding.revokeAll.setOnClickListener {
            // An empty order list shows no dialog and revokes nothing.
            if (currentOrderAdapter.currentList.isEmpty()) return@setOnClickListener
            val fragment = RevokeConfirmDialogFragment.instance()
            fragment.setListener {
                viewModel.cancelAllEntrust(0)
            }
            fragment.show(childFragmentManager, "revoke")
        }
        // One flag drives both tabs: true shows the order list and tips and hides assets, false
        // does the reverse.
        viewModel.isCurrentOrderClick.observe(requireActivity()) {
            binding.coinOrders.visibility = if (it) View.VISIBLE else View.GONE
            binding.assets.visibility = if (it) View.GONE else View.VISIBLE
            binding.orderTips.visibility = if (it) View.VISIBLE else View.GONE
            showCurrentOrderSize()
            activity?.run {
                binding.currentOrder.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (it) R.color.main_txt else R.color.sub_txt
                    )
                )
                binding.asset.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (!it) R.color.main_txt else R.color.sub_txt
                    )
                )
            }
        }
        activity?.run {
            assetAdapter = TradeAssetAdapter(this) { item, _ ->
                val findItem = depositCoinList.find { it.coinId == item.coinId }
                if (findItem != null) {
                    startActivity(DepositActivity.newInstance(requireActivity(), null, item.coinId))
                } else {
                    showToast(
                        requireActivity(), binding.layoutParent,
                        resources.getString(R.string.delay_input)
                    )
                }
            }
            binding.assets.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.assets.adapter = assetAdapter
            binding.assets.itemAnimator = null
        }
        // Checking only filters through hideOtherCoinPair. Unchecking also requests the entrust
        // list again.
        binding.checkBox.setOnCheckedChangeListener { _, b ->
            binding.checkBox.isSelected = b
            hideOtherCoinPair(b)
            if (!b) {
                initEntrustQuest()
            }
        }
        binding.unit.setOnClickListener {
            // The booking type picker opens only when priceType is 2; for any other type the click
            // does nothing.
            if (viewModel.priceType == 2) {
                val fragment = CoinPriceTypeSheetDialog.newInstance(bookingType)
                fragment.setItemClickListener {
                    bookingType = it
                    autoFillPrice()
                }
                // Posting true flips the unit arrow to spot_up through the observer registered
                // below.
                viewModel.bookingTypeDialogStatusLiveEvent.postValue(true)
                fragment.show(childFragmentManager, "coinTypeDialog")
            }
        }
        binding.amount.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            activity
        }
        // checkEmpty runs after a full change, an insert or a removal, so the empty view tracks
        // the order count. Moves and item changes are not observed.
        currentOrderAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                checkEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                checkEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                checkEmpty()
            }
        })
        activity?.run {
            viewModel.priceTypeDialogStatusLiveEvent.observe(this) {
                binding.orderType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        this, if (it) R.drawable.spot_up else R.drawable.down
                    ),
                    null
                )
            }
            viewModel.bookingTypeDialogStatusLiveEvent.observe(this) {
                binding.unit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        this, if (it) R.drawable.spot_up else R.drawable.down
                    ),
                    null
                )
            }
        }
        binding.addBalance.setOnClickListener {
            AddBalanceBottomSheetFragment.instance(
                tickersEntity?.coinId ?: -1, aUnit
            ).show(childFragmentManager, "add_balance")
        }
        viewModel.clickEnable.postValue(true)
        binding.setting.setOnClickListener {
            // Settings opens only when isLoginOrToLogin(true) returns true.
            if (isLoginOrToLogin(true)) {
                val intent =
                    Intent(activity, PreferenceSettingsActivity::class.java)
                // The trade type travels as the enum ordinal, so reordering TradeType changes the
                // value the settings screen receives.
                intent.putExtra("trade_type", TradeType.CoinTrade.ordinal)
                startActivity(intent)
            }
        }
        binding.icDepthBuyAndSell.setOnClickListener {
            updateDepthListType(SpotFragmentViewModel.DEPTH_TYPE_BUY_OR_SELL)
        }
        binding.icDepthBuy.setOnClickListener { updateDepthListType(SpotFragmentViewModel.DEPTH_TYPE_BUY) }
        binding.icDepthSell.setOnClickListener {
            updateDepthListType(SpotFragmentViewModel.DEPTH_TYPE_SELL)
        }
        // While no depth snapshot is held, a type change updates nothing on screen.
        spotVM.depthType.observe(requireActivity()) {
            depthEntity?.let { entity ->
                spotVM.initDepth(entity)
                updateDepthListTypeView(it)
            }
        }
        return 0
    }

}
