/*
 * Shows a profit-and-loss summary for either total assets or coin assets, with three chart
 * fragments underneath and an eye toggle that masks the amounts. initFlow sets the title,
 * listeners and LiveData observers, sends the summary request under id 1 and adds the fragments.
 * The reply comes back through initServerResponse, which stores profitInfo and repaints through
 * setIsHideMoney. The hide flag is persisted with setProfitHideStatus and broadcast as
 * HideDataEvent over RxBus. Picking another asset type in the popup sends the request again and
 * replaces all three fragments.
 */
package com.priretia.main.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivityProfitLossAnalysisBinding
import com.priretia.main.fragment.AssetChangeFragment
import com.priretia.main.fragment.AssetType
import com.priretia.main.fragment.ChartType
import com.priretia.main.fragment.ProfitDailyFragment
import com.priretia.main.units.textColorChangeByPrice
import com.priretia.main.view.AssetTypePopupWindow
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.data.cache.getProfitHideStatus
import com.priretia.mvvmhabit.data.cache.setProfitHideStatus
import com.priretia.mvvmhabit.entity.HideDataEvent
import com.priretia.mvvmhabit.entity.ProfitAndLossInfo
import com.priretia.mvvmhabit.game.equip.ImmersiveUtil
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.assetAmountFormat
import java.math.BigDecimal
import java.math.RoundingMode
import me.goldze.mvvmhabit.bus.RxBus

class ProfitLossAnalysisActivity : BaseA<ActivityProfitLossAnalysisBinding, AssetVm>() {
    private var profitInfo: ProfitAndLossInfo? = null
    /**
     * Starts as sumAsset, is overwritten from the intent in initArgument, and changes again when
     * the popup reports a selection.
     */
    private var assetType: Int = AssetType.sumAsset.type
    private lateinit var assetChangeFragment: AssetChangeFragment
    private lateinit var assetIncomeFragment: AssetChangeFragment
    private lateinit var profitDailyFragment: ProfitDailyFragment
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_profit_loss_analysis
    }

    companion object {
        const val ASSET_TYPE = "asset_type"
    }

    override fun initArgument(): Int {
        // If the launching intent carries no ASSET_TYPE extra, the screen falls back to total
        // assets.
        assetType = intent.getIntExtra(ASSET_TYPE, AssetType.sumAsset.type)
        return 0
    }

    private val hideMoney = "*****"
    override fun initFlow(): Int {
        // The title suffix is the property string for sumAsset and the coin_asset string for any
        // other value.
        setNaviTitle(
            202, "${resources.getString(R.string.b_l_analysis)}-${
                resources.getString(
                    if (assetType == AssetType.sumAsset.type) R.string.property else R.string.coin_asset
                )
            }"
        )
        binding.sumTip.text = resources.getString(
            if (assetType == AssetType.sumAsset.type) R.string.property_btc else R.string.coin_transfer_btc
        )
        binding.actionBar.navi3Title.setOnClickListener {
            showPopup()
        }
        binding.actionBar.navi3Back.setOnClickListener({ onBackPressedDispatcher.onBackPressed() })
        // Swaps the title's end drawable: up while the popup is open, down otherwise.
        viewModel.assetTypeClickEvent.observe(this) {
            binding.actionBar.navi3Title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, if (it) R.drawable.up else R.drawable.down),
                null
            )
        }
        // Posting false makes the arrow start in the down state.
        viewModel.assetTypeClickEvent.postValue(false)
        getProfit()
        assetChangeFragment = AssetChangeFragment.instance(assetType, ChartType.assetChange.type)
        addFragment(
            R.id.asset_change,
            assetChangeFragment,
            "asset_change"
        )
        profitDailyFragment = ProfitDailyFragment.instance(assetType)
        addFragment(
            R.id.profit,
            profitDailyFragment,
            "profit"
        )
        assetIncomeFragment = AssetChangeFragment.instance(assetType, ChartType.income.type)
        addFragment(
            R.id.income,
            assetIncomeFragment,
            "asset_income"
        )

        // Posts the negation of the stored flag. Because the observer persists the new value,
        // repeated taps alternate between hidden and shown.
        binding.hideAsset.setOnClickListener { viewModel.assetHideEvent.postValue(!getProfitHideStatus()) }
        // Order matters here. setIsHideMoney reads the flag back from storage, so
        // setProfitHideStatus must run before it, or the amounts would show the previous state.
        viewModel.assetHideEvent.observe(this) {
            RxBus.getDefault().post(HideDataEvent(it))
            if (!it) {
                binding.hideAsset.setImageResource(R.mipmap.ic_eye_open)
            } else {
                binding.hideAsset.setImageResource(R.mipmap.ic_eye_close)
            }
            setProfitHideStatus(it)
            setIsHideMoney()
        }
        // Applies the stored hide state when the screen opens, which also sets the eye icon.
        viewModel.assetHideEvent.postValue(getProfitHideStatus())
        // The refresh spinner is stopped in initServerResponse once the reply arrives.
        binding.layoutSwipe.setOnRefreshListener {
            getProfit()
        }
        return 0
    }

    private fun setIsHideMoney() {
        val isHide = getProfitHideStatus()
        // Before any reply, profitInfo is null, so "--" is passed to assetAmountFormat.
        binding.sumValue.text =
            if (isHide) hideMoney else assetAmountFormat(profitInfo?.currentAmountBtc ?: "--")
        binding.sum2usd.text =
            if (isHide) hideMoney else ("≈ ${assetAmountFormat(profitInfo?.currentAmountUsd ?: "--")} USD")
        binding.dayProfitValue.text =
            if (isHide) hideMoney else ("$ ${
                assetAmountFormat(
                    profitInfo?.todayProfitAndLossAmount ?: "--"
                )
            }")
        textColorChangeByPrice(binding.dayProfitValue, profitInfo?.todayProfitAndLossAmount, isHide)
        binding.dayProfitRange.text =
            if (isHide) hideMoney else "${BigDecimal(profitInfo?.todayProfitAndLoss ?: "0").multiply(
                BigDecimal(100)
            ).setScale(2, RoundingMode.DOWN)}%"

        binding.weekProfitValue.text =
            if (isHide) hideMoney else ("$ ${
                assetAmountFormat(
                    profitInfo?.sevenDayProfitAndLossAmount ?: "--"
                )
            }")
        textColorChangeByPrice(
            binding.weekProfitValue,
            profitInfo?.sevenDayProfitAndLossAmount, isHide
        )
        binding.weekProfitRange.text =
            if (isHide) hideMoney else "${BigDecimal(profitInfo?.sevenDayProfitAndLoss ?: "0").multiply(
                BigDecimal(100)
            ).setScale(2, RoundingMode.DOWN)}%"

        binding.monthProfitValue.text =
            if (isHide) hideMoney else ("$ ${
                assetAmountFormat(
                    profitInfo?.thirtyDayProfitAndLossAmount ?: "--"
                )
            }")
        textColorChangeByPrice(
            binding.monthProfitValue,
            profitInfo?.thirtyDayProfitAndLossAmount,
            isHide
        )
        binding.monthProfitRange.text =
            if (isHide) hideMoney else "${BigDecimal(profitInfo?.thirtyDayProfitAndLoss ?: "0").multiply(
                BigDecimal(100)
            ).setScale(2, RoundingMode.DOWN)}%"


    }

    /**
     * Each fragment receives assetType when it is created, so new instances are built and swapped
     * into the same containers instead of updating the existing ones.
     */
    private fun switchFragment() {
        assetChangeFragment = AssetChangeFragment.instance(assetType, ChartType.assetChange.type)
        replaceFragment(
            R.id.asset_change,
            assetChangeFragment,
        )
        profitDailyFragment = ProfitDailyFragment.instance(assetType)
        replaceFragment(
            R.id.profit,
            profitDailyFragment,
        )
        assetIncomeFragment = AssetChangeFragment.instance(assetType, ChartType.income.type)
        replaceFragment(
            R.id.income,
            assetIncomeFragment,
        )
    }


    /**
     * A successful reply updates the summary only when its _type is 1, matching the id used in
     * getProfit. A failed reply only stops the refresh spinner.
     */
    override fun initServerResponse(common: CommonResponse<out Any?>): Int {
        if (common.success()) {
            if (common._type == 1) {
                // The cast accepts null, so empty data clears profitInfo and the views fall back
                // to their placeholders.
                profitInfo = common.data as ProfitAndLossInfo?
                setIsHideMoney()
                binding.layoutSwipe.finishRefresh()
            }
        } else {
            binding.layoutSwipe.finishRefresh()
        }
        return 0
    }

    private fun showPopup() {
        // Points the arrow up. Both the selection callback and the dismiss listener post false to
        // point it back down.
        viewModel.assetTypeClickEvent.postValue(true)
        // The popup spans the parent's width, and its height is the screen height minus 50pt
        // converted to pixels.
        val popupWindow = AssetTypePopupWindow(
            this,
            binding.layoutParent,
            assetType, object : AssetTypePopupWindow.AssetTypeListener {
                override fun onAssetType(type: Int) {
                    // assetType is updated before getProfit and switchFragment run, so the request
                    // and the new fragments both use the chosen type.
                    assetType = type
                    getProfit()
                    // Any type other than the two known ones leaves the title suffix empty.
                    val typeText = if (type == AssetType.sumAsset.type) {
                        resources.getString(R.string.property)
                    } else if (type == AssetType.coinAsset.type) {
                        resources.getString(R.string.coin_asset)
                    } else {
                        ""
                    }
                    switchFragment()
                    setNaviTitle(
                        202,
                        "${resources.getString(R.string.b_l_analysis)}-${typeText}"
                    )
                    viewModel.assetTypeClickEvent.postValue(false)
                }
            }
        ).builder(
            binding.layoutParent.width,
            ImmersiveUtil.getScreenHeight() - AdaptScreenUtils.pt2Px(50F),
            1.0f
        )
        popupWindow.setOnDismissListener {
            viewModel.assetTypeClickEvent.postValue(false)
        }
        popupWindow.showAsDropDown(binding.actionBar.layoutNavi3, 0, 10)
    }


    /**
     * Sends assetType under the "type" parameter, using request id 1, which initServerResponse
     * checks for in _type.
     */
    private fun getProfit() {
        viewModel.addReuest(1,
            true,
            true,
            viewModel.model?.profitAndLoss(viewModel.setParams("type", assetType))
        )
    }

    override fun initVM(): Class<AssetVm> {
        return AssetVm::class.java
    }

}
