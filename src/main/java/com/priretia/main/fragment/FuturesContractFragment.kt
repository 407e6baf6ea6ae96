/*
 * Drives the header of a futures-contract screen: the selected market name, its change badge, a
 * menu popup and the margin-mode switch, and it hosts an OpenPositionFragment in R.id.frame. The
 * selected ticker is held statically in contractTicker: initLazyFlow takes the first entry of
 * contractTickers, and selectTrading and initRateView pass its market and coin id to the child
 * fragment, creating it on the first match. Live TickersEntity updates from registerBus refresh
 * the badge only for the selected market. SecurityFundChange events arrive over EventBus, which is
 * registered in onCreateView and unregistered in onDestroyView.
 */
package com.priretia.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.activity.ContractAssetRateActivity
import com.priretia.main.activity.ContractBillActivity
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.databinding.FragmentFuturesContractBinding
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.AssetRateEntity
import com.priretia.mvvmhabit.entity.Experience
import com.priretia.mvvmhabit.entity.NoticeEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.equip.createPopupWindow
import com.priretia.mvvmhabit.game.equip.setWindowShade
import com.priretia.mvvmhabit.game.mounts.PopupWindowConvert
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.contractTickers
import com.priretia.mvvmhabit.utils.dateFormat
import me.goldze.mvvmhabit.utils.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode

class FuturesContractFragment : BaseLF<FragmentFuturesContractBinding, MainVm>() {

    companion object {
        @JvmStatic
        var contractTicker: TickersEntity? = null

        const val TAG = "FuturesContractFragment"
    }

    private var textViewColor = R.color.text_gry
    /**
     * Stays null until initRateView finds the selected market in contractTickers, so the fragment
     * calls in selectTrading and setExperienceData do nothing before then.
     */
    var fragment: OpenPositionFragment? = null
    private val ABOUT_CONTRACT_URL =
        "https://evmevex.zendesk.com/hc/en-fr/categories/4468236674971-Derivatives"

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_futures_contract
    }

    override fun initLazyFlow(): Int {
        setStatuBarPading(1)
        binding.handler = this
        // On the first run fragment is null, so selectTrading skips its fragment calls, but its
        // own initRateView call creates the child; with a null or empty list nothing is selected
        // and no child is added.
        contractTickers?.takeIf { it.isNotEmpty() }?.apply {
            contractTicker = get(0)
            selectTrading()
        }

        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            textViewColor = R.color._999999
        }

        initBus()
        // If a ticker was selected above, the child already exists here, so this call only repeats
        // the badge update.
        initRateView()
        return 0
    }

    override fun initArgument(): Int {
        return 0
    }

    /**
     * Posts the selected ticker again each time the fragment is shown, so subscribers get the
     * current market; nothing is posted while no ticker is selected.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden && contractTicker != null) {
            EventBus.getDefault().post(contractTicker)
        }
    }

    /**
     * Shows a 108dp-wide popup below the menu icon, shifted left by 108pt; it always returns
     * false.
     */
    fun onContractMenuClick(): Boolean {
        activity?.apply {
            createPopupWindow(this,
                SizeUtils.dp2px(108f),
                R.layout.layout_contract_popu_select_menu,
                object : PopupWindowConvert() {
                    override fun viewCreate(viewHolder: BaseViewHolder, popupWindow: PopupWindow) {
                        setWindowShade(this@apply, 0.3f)
                        viewHolder.getView<View>(R.id.asset_rate).setOnClickListener {
                            startActivity(
                                Intent(activity, ContractAssetRateActivity::class.java).putExtra(
                                    "market_coin",
                                    contractTicker?.coinMarket
                                )
                            )
                            popupWindow.dismiss()
                        }
                        viewHolder.getView<View>(R.id.contract_bill).setOnClickListener {
                            // When isLoginOrToLogin returns false, the click stops here and the
                            // bill screen is not opened.
                            if (!isLoginOrToLogin()) return@setOnClickListener
                            startActivity(
                                Intent(activity, ContractBillActivity::class.java).putExtra(
                                    "coin_id",
                                    contractTicker?.coinId
                                )
                            )
                        }
                        // Opens the contract help page through the /main/Browser route with its
                        // title bar hidden.
                        viewHolder.getView<View>(R.id.about_contract).setOnClickListener {
                            ARouter.getInstance()
                                .build("/main/Browser")
                                .withString("url", ABOUT_CONTRACT_URL)
                                .withBoolean("show_title_bar", false)
                                .navigation()
                        }
                    }

                    override fun onDismiss() {
                    }
                }
            )?.showAsDropDown(
                binding.menuIv, -AdaptScreenUtils.pt2Px(108f), 0
            )
        }
        return false
    }

    private fun initRateView() {
        // Each entry whose market equals the selected one refreshes the badge, and the first match
        // creates the child with the selected market and coin id; if nothing matches, the view is
        // left as it was.
        contractTickers?.forEach() {
            if (contractTicker?.coinMarket == it.coinMarket) {
                viewDisplay(it)
                if (fragment == null) {
                    fragment =
                        OpenPositionFragment.instance(contractTicker?.coinMarket, contractTicker?.coinId)
                    fragment?.let { it1 -> addFragment(R.id.frame, it1, "OpenPositionFragment") }
                }
            }
        }
    }

    private fun viewDisplay(data: TickersEntity) {
        // DOWN truncates toward zero, so for example 1.237 shows as "1.23%" and -0.456 shows as
        // "-0.45%".
        binding.rate.text =
            "${BigDecimal(data.rangeAbility).setScale(2, RoundingMode.DOWN)}%"
        // Only a strictly positive change is green, so a change of exactly zero is shown in red.
        activity?.let {
            binding.rate.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (data.rangeAbility > 0) R.color.main_green else R.color.main_red
                )
            )
            binding.rate.background = ContextCompat.getDrawable(
                it,
                if (data.rangeAbility > 0) R.color.main_green_20p else R.color.main_red_20p
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // onCreateView can run again when the view is recreated, and registering the same
        // subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Sets the label to the market plus the keep_forever text, passes the market and coin id to an
     * existing child and asks it to reload through initQuest, then refreshes the badge.
     */
    fun selectTrading() {
        binding.contractMarket.text =
            "${contractTicker?.coinMarket} ${resources.getString(R.string.keep_forever)}"
        fragment?.marketCoin = contractTicker?.coinMarket
        fragment?.coinId = contractTicker?.coinId
        fragment?.initQuest()
        initRateView()
    }

    fun setExperienceData(experience: Experience) {
        fragment?.setExperienceData(experience)
    }

    /**
     * The last mode from a SecurityFundChange event: 0 shows all_position, and any other value
     * shows step_position. It goes to the dialog, with null treated as 0.
     */
    var positionType: Int? = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: SecurityFundChange?) {
        positionType = msg?.positionType
        // A null event, or any positionType other than 0, shows step_position.
        binding.securityFundModel.text = resources.getString(
            if (msg != null && msg.positionType == 0) {
                R.string.all_position
            } else {
                R.string.step_position
            }
        )
    }

    /**
     * The check uses the label text, not positionType. The switch is refused while
     * currencyExperience is set and the label reads all_position. The dialog opens only when the
     * child has no orders, no plan orders and no positions.
     */
    fun onSecurityFundClick(): Boolean {
        if (!isLoginOrToLogin()) return false
        val positionFragment = fragment ?: return false

        if (positionFragment.currencyExperience != null &&
            binding.securityFundModel.text == resources.getString(R.string.all_position)
        ) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(getString(R.string.cancel_ticket_first))
            return false
        }

        if (positionFragment.orderList.isEmpty() &&
            positionFragment.orderPlanList.isEmpty() &&
            positionFragment.keepPList.isEmpty()
        ) {
            // 需要隐藏弹出的虚拟键盘
            KeyboardUtils.hideSoftInput(requireActivity())
            // With no ticker selected, the dialog is not shown.
            contractTicker?.let { ticker ->
                SecurityFundDialogFragment.instance(
                    ticker.coinId,
                    contractTicker?.coinMarket ?: "",
                    positionType ?: 0
                ).apply {
                    // The listener only changes the label; positionType changes only through
                    // SecurityFundChange events.
                    listener = (object : OnSecurityFundModelListener {
                        override fun onSecurityFundSelect(model: Int) {
                            this@FuturesContractFragment.binding.securityFundModel.text =
                                this@FuturesContractFragment.resources.getString(
                                    if (model == 0) {
                                        R.string.all_position
                                    } else {
                                        R.string.step_position
                                    }
                                )
                        }
                    })
                    show(this@FuturesContractFragment.childFragmentManager, "securityFund")
                }
            }
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(getString(R.string.close_position_and_operate_position))
        }
        return false
    }

    fun onKChartClick(): Boolean {
        startActivity(
            Intent(
                activity,
                FuturesKChartActivity::class.java
            ).putExtra("coinMarket", contractTicker?.coinMarket)
        )
        return false
    }

    fun initBus() {
        // Updates for any other market are ignored, so the badge follows only the selected ticker.
        registerBus(TickersEntity::class.java) {
            val entity = it as TickersEntity
            if (contractTicker?.coinMarket == entity.coinMarket) {
                viewDisplay(entity)
            }
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        // Only response type 1 is handled, and a failed response returns without changes.
        when (common._type) {
            1 -> {
                if (!common.success()) {
                    return 0
                } else {
                    val data = common.data as ArrayList<*>?
                    val arrayList = ArrayList<NoticeEntity>()
                    data?.forEachIndexed { index, any ->
                        val rateEntity = any as AssetRateEntity
                        val entity = NoticeEntity()
                        entity.id = rateEntity.id.toString()
                        // numberOfPeriods is divided by 1000 before it is formatted as "HH:mm",
                        // and null counts as 0. The first item uses currency_season_rate and later
                        // items use per_rate, followed by estimatedCapitalRate.
                        entity.title = "${
                            ((rateEntity.numberOfPeriods ?: 0L) / 1000)
                            .dateFormat(
                                "HH:mm"
                            )
                        }${
                            resources.getString(
                                if (index == 0) {
                                    R.string.currency_season_rate
                                } else {
                                    R.string.per_rate
                                }
                            )
                        }${rateEntity.estimatedCapitalRate}"
                        arrayList.add(entity)
                    }
                }
            }
        }

        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the guarded registration in onCreateView, so a view that is destroyed and
        // recreated registers only once.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }
}
