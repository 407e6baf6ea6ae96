/*
 * Runs the contract trading screen for one market: order book depth, mark and last price, the
 * account's balance, current orders, plan orders and held positions, and a form that places
 * buy-high or sell-low orders with leverage, an optional experience ticket and take-profit or
 * stop-loss prices. Each server call goes through viewModel.addReuest with a numeric type code,
 * and each reply comes back to initServerResponse, which switches on that code. Live data arrives
 * two ways: WebSocket topics opened through WsManagerHelper and read through registerBus, and
 * EventBus events handled by the @Subscribe methods. The mark price (signPrice),
 * contractMarketInfo, availableDeposit, currencyLevel and maxPositionAmount are shared state that
 * calculateOpenPage and calculateOccupyMarginValue re-read whenever any of them changes. initView
 * must run before any reply arrives, because it creates the lateinit adapters that every list
 * update notifies.
 */
package com.priretia.main.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.activity.FuturesEntrustActivity
import com.priretia.main.activity.TransferActivity
import com.priretia.main.contract.BuySellType
import com.priretia.main.databinding.FragmentOpenPositionBinding
import com.priretia.main.features.coupons.CouponsBottomSheetDialog
import com.priretia.main.features.coupons.CouponsPagingDataAdapter
import com.priretia.main.units.editFocusChange
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.units.recordContractOrder
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.AssetRateEntity
import com.priretia.mvvmhabit.entity.ContractAccountInfo
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.ContractMarketInfoEntity
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.entity.DownStatusEntity
import com.priretia.mvvmhabit.entity.EntrustStatusEntity
import com.priretia.mvvmhabit.entity.Experience
import com.priretia.mvvmhabit.entity.GearInfoEntity
import com.priretia.mvvmhabit.entity.LevelInfoEntity
import com.priretia.mvvmhabit.entity.NoticeEntity
import com.priretia.mvvmhabit.entity.PositionViewEntity
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter
import com.priretia.mvvmhabit.game.equip.createPopupWindow
import com.priretia.mvvmhabit.game.mounts.PopupWindowConvert
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.role.OnConfirmListener
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.InputCommonNumFormatFilter
import com.priretia.mvvmhabit.utils.getManager
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.priretia.mvvmhabit.utils.textChanged
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import me.goldze.mvvmhabit.utils.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenPositionFragment : BaseLF<FragmentOpenPositionBinding, MainVm>() {

    companion object{
         const val DOWN_STATUS = "down_status"
         const val MARKET_COIN = "market_coin"
         const val TAG = "OpenPositionFragment"
         /**
          * Builds the fragment with the market name and coin id as arguments; a null coinId is
          * stored as 0.
          */
         fun instance(marketCoin:String?, coinId:Int?):OpenPositionFragment{
             val openPositionFragment = OpenPositionFragment()
             val bundle = Bundle()
             bundle.putString(MARKET_COIN,marketCoin)
             bundle.putInt("coin_id",coinId ?:0)
             openPositionFragment.arguments = bundle
             return openPositionFragment
         }
        /**
         * Lives in the companion, so every instance of this fragment shares it; it is overwritten
         * by each market-info reply (type 2).
         */
        var currencyMarketCoin = ""
    }
    /**
     * Holds, for each direction, the amount already held (closePosition*) and the amount that may
     * still be opened (openPosition*). Position replies and pushes fill the held amounts, and
     * calculateOpenPage derives the open amounts from them.
     */
    var positionViewData = PositionViewEntity("0","0","0","0")
    var marketCoin:String? =null
    var coinId:Int? = 0
    var maxLevel:String? =null
    /**
     * The depth topic currently subscribed, remembered so initDepthWs can unsubscribe it before
     * subscribing the next one.
     */
    private var wsSubTopic:String? = null
    /**
     * Fixed order-push topic; it is subscribed in onResume and when the fragment is shown, and
     * unsubscribed in onPause and when it is hidden.
     */
    private val orderTopic:String = "alpha-market-order-contract"
    /**
     * Free balance as text from the account reply (type 4). onCommitClick compares it to the
     * literal "0", and calculateOpenPage parses it with BigDecimal.
     */
    private var availableDeposit:String? = "0"
    private var minPositionAmount:String? = "0"
    /**
     * Upper limit from the gear reply (type 12). It caps the order amount in showOrderConfirmView
     * and the openable amount per side in calculateOpenPage.
     */
    private var maxPositionAmount:String? = "0"
    private var drawableBackground: Int = R.drawable.layer_stroke_4c
    /**
     * Sent as "type" when placing an order: 1 for the high side, 2 for the low side. setHighOrLow
     * keeps it in step with isHigh.
     */
    private var isBuyOrSell = 1
    /**
     * Derived in operate from entrustType just before the confirm dialog opens (0→1, 1→2, anything
     * else→5), then sent by bookingOrder.
     */
    private var orderType = 1
    /**
     * Backing list of keepPositionAdapter. The type 11 reply replaces it in place, and dealList
     * merges single pushed positions into it.
     */
    val keepPList = ArrayList<ContractKeepPositionEntity>()
    /**
     * Leverage as a decimal string, used directly as a BigDecimal multiplier. It starts at "1" and
     * is then set from the level reply (type 10) or by levelChange.
     */
    private var currencyLevel = "1"
    var experienceTickets = ArrayList<Experience>()
    /**
     * Ask rows shown (at most depthShowSize of them); initDepth rebuilds this from depthEntity.
     */
    private val upList = ArrayList<AsksBean>()
    /**
     * Bid rows shown, capped the same way as upList.
     */
    private val downList = ArrayList<AsksBean>()
    /**
     * Current orders, loaded with orderType 4 through the type 6 reply and patched by order
     * pushes.
     */
    val orderList = ArrayList<ContractEntrustOrderEntity>()
    /**
     * Plan orders, loaded with orderType 3 through the type 9 reply.
     */
    val orderPlanList = ArrayList<ContractEntrustOrderEntity>()
    var contractMarketInfo: ContractMarketInfoEntity? =null
    /**
     * Entrust number of the last cancel request, kept so the type 7 reply can find and remove that
     * row.
     */
    private var cancelPlanEntrustNo:String? =null
    /**
     * Mark price as text. It stays null until the type 5 reply or a sign-price push, and
     * calculateOpenPage does nothing while it is null.
     */
    var signPrice:String? =null
    private lateinit var upAdapter: BaseQuickAdapter<AsksBean, BaseViewHolder>
    private var depthEntity: DepthEntity? =null
    private lateinit var downAdapter:BaseQuickAdapter<AsksBean, BaseViewHolder>
    private lateinit var entrustAdapter:BaseQuickAdapter<ContractEntrustOrderEntity, BaseViewHolder>
    private lateinit var entrustPlanAdapter:BaseQuickAdapter<ContractEntrustOrderEntity, BaseViewHolder>
    private lateinit var keepPositionAdapter:BaseQuickAdapter<ContractKeepPositionEntity, BaseViewHolder>
    /**
     * Experience ticket currently applied. While it is non-null, the seek bar is pinned at 100%,
     * the page field is locked, and leverage and entrust type cannot be changed.
     */
    var currencyExperience: Experience? = null
    /**
     * Chosen direction. It must be set before setHighOrLow runs, because reUserInfo reads it to
     * pick the commit label and getCurrencyStatusMaxUsablePage reads it to pick the side.
     */
    var isHigh = true
    private var upAllNum = 0.0
    private var downAllNum:Double = 0.0
    /**
     * True when the user info reports usdtTradeStatus 0. Pressing commit then opens
     * OpenTradFragment instead of placing an order.
     */
    var userTradeStatus = false
    /**
     * 0 = limit, 1 = market, 2 = plan, as set by the entrust-type popup. It controls which price
     * inputs are shown and which fields are sent.
     */
    var entrustType = 1
    /**
     * Raw text of the page field. It may be a percentage such as "40%", which
     * calculateOccupyMarginValue turns into a page count.
     */
    var inputPage = "0"
    private var isExperienceClick = false
    var textColorInfo: Int = R.color.text_gry
    var darkColor: Int = R.color.main_dark_layer
    /**
     * Number of rows kept on each side of the order book.
     */
    var depthShowSize: Int = 7
    /**
     * Ratio lastPriceCny / lastPrice, cut to 2 decimals. For example, 7200 / 1000 gives 7.20. It
     * is only recomputed when both strings are non-empty.
     */
    var ratePrice:BigDecimal = BigDecimal(1)
    private var signPriceWsTopic = ""
    private var downStatusWsTopic :String = ""
    /**
     * Sent with the position and leverage requests. It is set by the level reply and by
     * SecurityFundChange, and a ticket is only accepted while it is 0.
     */
    var positionType = 0
    private var positionWsTopic = ""

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_open_position
    }

    override fun initArgument(): Int {
        // Reads the two values that instance() stored; if there are no arguments at all, both end
        // up null.
        marketCoin = arguments?.getString(MARKET_COIN)
        coinId = arguments?.getInt("coin_id")
        return 0
    }


    /**
     * Single entry point for every reply that addReuest started; _type is the code passed with the
     * request. On success, the pull-to-refresh indicator is finished after the matching branch
     * runs.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if(common.success()){
            when(common._type){
                // Depth snapshot: it is drawn first, then its symbolKey is used to subscribe to
                // live depth updates.
                1 -> {
                    depthEntity = common.data as DepthEntity?
                    initDepth()
                    initDepthWs(depthEntity?.symbolKey)
                }
                2 -> {
                    // Market info. Many other steps depend on it: getDeeps returns early while
                    // contractMarketInfo is null, and both calculate methods read faceValue and
                    // takerFee from it.
                    contractMarketInfo = common.data as ContractMarketInfoEntity
                    currencyMarketCoin = contractMarketInfo?.coinMarket ?: ""
                    // A null or non-zero onDealing shows the trading controls; only 0 shows the
                    // default placeholder instead.
                    if (contractMarketInfo?.onDealing !=0){
                        binding.displayDefault.visibility = View.GONE
                        binding.operator.visibility = View.VISIBLE
                    }else{
                        binding.displayDefault.visibility = View.VISIBLE
                        binding.operator.visibility = View.INVISIBLE
                    }
                    getDeeps()
                    // Limits typed prices to the market's pricePrecision decimals.
                    binding.etPrice.filters = arrayOf(InputCommonNumFormatFilter(contractMarketInfo?.pricePrecision))
                    binding.etTriggerPrice.filters = arrayOf(InputCommonNumFormatFilter(contractMarketInfo?.pricePrecision))
                    binding.fdPrice.text = contractMarketInfo?.lastPrice
                    binding.fdPriceCny.text = contractMarketInfo?.lastPrice + ""
                    if((contractMarketInfo?.lastPrice?.length?:0) > 0 && (contractMarketInfo?.lastPriceCny?.length?:0) > 0){
                        ratePrice = BigDecimal(contractMarketInfo?.lastPriceCny).divide(BigDecimal(contractMarketInfo?.lastPrice), 2, RoundingMode.DOWN)
                    }
                    // Subscribes mark price, position and risk-level topics for this market; each
                    // helper drops its previous topic first.
                    initSignPriceWs(contractMarketInfo?.coinMarket)
                    initPositionWs(contractMarketInfo?.coinMarket)
                    initDownStatusWs(contractMarketInfo?.coinMarket)
                    calculateOpenPage()
                    calculateOccupyMarginValue()
                }
                // Order placed: clears every input and resets the seek bar, then refreshes the
                // balance and both order lists.
                3 -> {
                    binding.etPrice.setText("")
                    binding.aboutRmb.setText("")
                    binding.etPage.setText("")
                    binding.etTriggerPrice.setText("")
                    binding.seek.progress = 0
                    binding.stopProfit.setText("")
                    binding.stopLoss.setText("")
                    // When a ticket was used, the ticket list is fetched again and the selection
                    // is cleared, so the form goes back to normal entry.
                    if(currencyExperience != null){
                        getExperienceTicketsByCoinMarket()
                        initChooseTicketView(false)
                        currencyExperience = null
                        binding.etPage.setText("")
                        binding.seek.progress = 0
                    }
                    getContractAsset()
                    getPlanEntrusts()
                    getEntrusts()
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.booking_success))
                }
                4 -> {
                    // Only the first account entry is used; an empty list leaves the previous
                    // balance shown.
                    val list = common.data as ArrayList<ContractAccountInfo>
                    if(list.isNotEmpty()){
                        val info = list[0]
                        availableDeposit = info.availableDeposit
                        binding.accountEquityValue.text = info.accountEquity
                        binding.availableDepositValue.text = info.availableDeposit
                        calculateOpenPage()
                        calculateOccupyMarginValue()
                    }
                }
                5 -> {
                    val entity = common.data as SignMarketPriceEntity
                    // The guide-price label changes only for this market, but signPrice and the
                    // recalculations below run for any market in the reply.
                    if (marketCoin == entity.coinMarket){
                        binding.guidePrice.text = String.format(resources.getString(R.string.guide_price),entity.markedPrice)
                    }
                    signPrice = entity.markedPrice
                    calculateOpenPage()
                    calculateOccupyMarginValue()
                }
                6 -> {
                    // A null list empties the current orders, and the count label follows the list
                    // size.
                    val list = common.data as ArrayList<ContractEntrustOrderEntity>?
                    orderList.clear()
                    if (list != null){
                        orderList.addAll(list)
                    }
                    binding.limitEntrust.text = String.format(resources.getString(R.string.current_entrust),orderList.size)
                    entrustAdapter.notifyDataSetChanged()
                }
                // Cancel succeeded: the cancelled row is removed locally at once, then the plan
                // list is fetched again.
                7 -> {
                    getContractAsset()
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.rescind_success))
                    val iterator = orderPlanList.iterator()
                    while (iterator.hasNext()){
                        val entity = iterator.next()
                        if (entity.entrustNo == cancelPlanEntrustNo){
                            // The index is read before the removal so that notifyItemRemoved
                            // points at the row that was removed; removing through the iterator
                            // keeps the loop valid.
                            val index = orderPlanList.indexOf(entity)
                            iterator.remove()
                            entrustPlanAdapter.notifyItemRemoved(index)
                        }
                    }
                    getPlanEntrusts()
                }
                8 -> {
                    // Leverage update succeeded (type 8); the level info is fetched again so the
                    // label and positionType come from the server.
                    getLevelInfo()
                }
                9 -> {
                    val list = common.data as ArrayList<ContractEntrustOrderEntity>?
                    orderPlanList.clear()
                    if (list != null){
                        orderPlanList.addAll(list)
                    }
                    binding.planEntrust.text = String.format(resources.getString(R.string.current_plan),orderPlanList.size)
                    entrustPlanAdapter.notifyDataSetChanged()
                }
                // Level info: sets leverage, positionType and maxLevel. It then posts
                // SecurityFundChange, which this fragment's own subscriber turns into the gear
                // (type 12) and position (type 11) requests.
                10 -> {
                    val data = common.data as LevelInfoEntity?
                    currencyLevel = data?.defaultValue.toString()
                    positionType = data?.positionType ?: 0
                    binding.levelStatusTxt.text = "$currencyLevel"
                    maxLevel = data?.maxValue.toString()
                    EventBus.getDefault().post(SecurityFundChange(data?.positionType))
                }
                // Positions. A null list leaves keepPList unchanged but still refreshes the count
                // label.
                11 -> {
                    val list = common.data
                    if (list != null){
                        keepPList.clear()
                        keepPList.addAll(list as ArrayList<ContractKeepPositionEntity>)
                        for(entity in list){
                            // Each non-Buy entry sets the low held amount and each Buy entry sets
                            // the high one. With several entries on one side, the last one wins.
                            if (entity.positionDirection != BuySellType.Buy.type){
                                positionViewData.closePositionLow = entity.positionAmount
                            }else{
                                positionViewData.closePositionHigh = entity.positionAmount
                            }
                        }
                        resetPositionView()
                    }
                    binding.keepPosition.text = String.format(resources.getString(R.string.keep_position_),keepPList.size)
                    keepPositionAdapter.notifyDataSetChanged()
                }
                12 -> {
                    val data = common.data as GearInfoEntity?
                    minPositionAmount = data?.minPositionAmount ?: "0"
                    maxPositionAmount = data?.maxPositionAmount ?: "0"
                    calculateOpenPage()
                    calculateOccupyMarginValue()
                }
                13 -> {
                    val data = common.data as DownStatusEntity?
                    setSerializableObject("down_status_key",data)
                }
                // Experience tickets. The "x pages" status text is refreshed only when no ticket
                // is chosen, because a chosen ticket shows "cancel" there.
                14 -> {
                    val list = common.data as ArrayList<Experience>?
                    experienceTickets.clear()
                    if (list != null){
                        if(list.isNotEmpty()){
                            experienceTickets.addAll(list)
                        }
                    }
                    if(currencyExperience == null){
                        binding.experienceStatus.text = String.format(resources.getString(R.string.x_page),experienceTickets.size)
                    }
                    binding.experienceCl.visibility = if(isShowExperienceTicketOrNot()) View.VISIBLE else View.GONE
                }
                // Reply to the check made after choosing a ticket. The ticket is applied only when
                // positionType is 0, the reply is for this market and its status is 0; otherwise
                // the ticket is dropped, with a toast for the known reasons.
                15 -> {
                    val data = common.data as EntrustStatusEntity?
                    if(positionType == 0){
                        if(data != null){
                            val status = data.status
                            if(data.coinMarket == marketCoin && status != null && status == 0){
                                initChooseTicketView(true)
                                // The ticket's leverage becomes the current leverage, which
                                // levelChange also sends to the server.
                                levelChange("${currencyExperience?.leverage ?: null}")
                                calculateOpenPage()
                                calculateOccupyMarginValue()
                            }else{
                                onTicketCancelClick()
                                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(resources.getString(R.string.order_exist))
                            }
                        }
                        // A null reply drops the ticket without a toast.
                        if(data == null){
                            onTicketCancelClick()
                        }
                    }else{
                        onTicketCancelClick()
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(resources.getString(R.string.need_change_your_position_and_use_experience))
                    }
                }
                16 -> {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.setting_success))
                }
                // Asset rates become marquee notices. The first entry gets the current-season
                // label and the rest get the per-period label, each followed by numberOfPeriods
                // converted from milliseconds to seconds and formatted.
                17 -> {
                    val data = common.data as ArrayList<*>?
                    val noticeResps = ArrayList<NoticeEntity>()
                    var i = 0;
                    data?.forEach(){
                        val entity = it as AssetRateEntity
                        val noticeEntity = NoticeEntity()
                        noticeEntity.id = entity.id.toString()
                        val dateFormat = com.priretia.mvvmhabit.utils.dateFormat((entity.numberOfPeriods ?: 0L) /1000,"")
                        noticeEntity.title = "${resources.getString(R.string.asset_rate)}(" + (if (i==0)resources.getString(R.string.currency_season_rate) else resources.getString(R.string.per_rate)) + "${dateFormat})"
                        noticeEntity.content = entity.estimatedCapitalRate
                        noticeResps.add(noticeEntity)
                        i++
                    }
                    // Refreshes the entrust view before the marquee is rebuilt.
                    refreshEntrust()
                    Log.d(TAG, "noticeResps: ${noticeResps.size}")
                    initMarqueeTextView(noticeResps)
                }
            }
           binding.layoutSwipe.finishRefresh()
        }else{
            if(common.code>0) {
                if(common._type == 1){
                    initDepthWs(contractMarketInfo?.coinMarket)
                }
                binding.layoutSwipe.finishRefresh()
            }else{
                if(common._type == 1){
                    initDepthWs(contractMarketInfo?.coinMarket)
                }
                binding.layoutSwipe.finishRefresh()
            }

        }
        return 0
    }

    /**
     * Rebuilds the flipper from scratch with one vertical two-line block per notice: the title in
     * a theme-dependent grey and the content in yellow, each 13pt converted to pixels. An empty
     * list leaves the flipper empty.
     */
    private fun initMarqueeTextView(list: ArrayList<NoticeEntity>) {
        binding.viewFlipper.removeAllViews()
        Log.d(TAG, "list: ${list.size}")
        if(list.isEmpty()) return
        for (i in 0 until list.size){
            val layout = LinearLayout(context)
            layout.gravity = Gravity.START
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            layout.orientation = LinearLayout.VERTICAL

            val textView = TextView(context)
            // A blank title leaves that line empty instead of showing the raw value.
            if (!StringUtils.isEmpty(list[i].title)) {
                textView.text = list[i].title
            }
            textView.setTextColor(ContextCompat.getColor(
                requireContext(),
                if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) R.color._9499A5 else R.color._656C7C
            ))
            textView.gravity = Gravity.START
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(13f).toFloat())
            textView.setLines(1)
            layout.addView(textView)

            val contentText = TextView(context)
            contentText.text = list[i].content
            contentText.setTextColor(ContextCompat.getColor(
                requireContext(),
                R.color.text_light_yellow
            ))
            contentText.gravity = Gravity.START
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(13f).toFloat())
            contentText.setLines(1)
            layout.addView(contentText)
            binding.viewFlipper.addView(layout, params)
        }
    }

    private fun getDownStatus() {
        // Requests the risk-level status (type 13); the reply is stored under "down_status_key".
        viewModel.addReuest(13,true,true,viewModel.model?.getDownStatus(viewModel.setParams("coinMarket",marketCoin)))
    }

    private fun getContractCoinMarket() {
        // Market info (type 2); the server expects the market name with a "CONTRACT/" prefix.
        viewModel.addReuest(2,true,true,viewModel.model?.contractMarketInfo(viewModel.setParams("originCoinMarket","CONTRACT/$marketCoin")))
    }

   private fun getEntrusts(){
        // Current orders are orderType 4; the reply arrives as type 6.
        viewModel.addReuest(6,true,true,viewModel.model?.getEntrustList(viewModel.setParams("coinMarket",marketCoin,"orderType",4)))
    }

   private fun getPlanEntrusts(){
        // Plan orders are orderType 3; the reply arrives as type 9.
        viewModel.addReuest(9,true,true,viewModel.model?.getEntrustList(viewModel.setParams("coinMarket",marketCoin,"orderType",3)))
    }

    /**
     * Opens the ticket picker only when no ticket is applied and at least one ticket exists.
     * Picking a ticket stores it and starts the type 15 check, which decides whether it is really
     * applied. The method returns false in every case.
     */
    fun onExperienceClick():Boolean{
        if (currencyExperience!=null) return false
        initExperienceView()
        if(experienceTickets.isNotEmpty()){
            val couponsBottomSheetFragment = CouponsBottomSheetDialog.instance(marketCoin?:"")
            couponsBottomSheetFragment.callbacks = (object : CouponsPagingDataAdapter.Callbacks{
                override fun onItemClicked(item: Experience) {
                    currencyExperience = item
                    getEntrustStatus()
                    couponsBottomSheetFragment.dismiss()
                }
            })
            couponsBottomSheetFragment.show(childFragmentManager,"CouponsBottomSheetDialog")
        }
        return false
    }

    private fun getLevelInfo() {
        // Fetches leverage info (type 10) only when the login check passes.
        if(isLoginOrToLogin(false)) viewModel.addReuest(10,true,true,viewModel.model?.getLevelInfo(viewModel.setParams("coinId",coinId)))
    }

    private fun getKeepPositions() {
        // Positions (type 11) are filtered by coinId and the current positionType.
        viewModel.addReuest(11,true,true,viewModel.model?.getKeepPositions(viewModel.setParams("coinId",coinId,"positionType",positionType)))
    }

    private fun getEntrustStatus() {
        // Checks open entrusts for this market (type 15) before a chosen ticket is applied.
        viewModel.addReuest(15,true,true,viewModel.model?.getEntrustStatus(viewModel.setParams("coinMarket",marketCoin)))
    }

    private fun getExperienceTicketsByCoinMarket(){
        viewModel.addReuest(14,true,true,viewModel.model?.getExperienceTicketsByCoinId(viewModel.setParams("coinMarket",marketCoin)))
    }

    private fun changeProfitLoss(item:ContractKeepPositionEntity?,profitPrice:String?,lossPrice:String?){
        // Sends take-profit and stop-loss prices for one position direction; the reply (type 16)
        // only shows a toast.
        viewModel.addReuest(16,true,true,viewModel.model?.changeProfitLoss(viewModel.setParams("positionDirection",item?.positionDirection,"triggerProfitPrice",profitPrice,"triggerLossPrice",lossPrice)))
    }

    /**
     * Sets the ticket block background from the theme: with isExperienceClick false, theme 0 picks
     * bg_gray_c4, theme 1 picks layer_stroke_4c, and any other value picks deal_input_jg.
     */
    private fun initExperienceView(){
        val theme = SPUtils.getInstance().getInt("THEME_TYPE")
        activity?.let {
            binding.experienceCl.background = ContextCompat.getDrawable(it, if (!isExperienceClick &&  theme == 0) R.drawable.bg_gray_c4 else if (!isExperienceClick &&theme == 1) R.drawable.layer_stroke_4c else R.drawable.deal_input_jg)
        }
    }

    private fun isShowExperienceTicketOrNot():Boolean{
        // The ticket block appears only with tickets available, a logged-in user and market
        // entrust (entrustType 1).
        return experienceTickets.isNotEmpty() && isLoginOrToLogin(false) && entrustType == 1
    }

    /**
     * Drops the ticket, which restores the seek bar, the page field and the ticket labels.
     */
    fun onTicketCancelClick(){
        currencyExperience = null
        initChooseTicketView(false)
    }

    /**
     * Switches the ticket block between the chosen and unchosen states. Choosing a ticket pins the
     * seek bar at 100 and locks the page field; unchoosing resets the seek bar to 0 and unlocks
     * the field.
     */
    private fun initChooseTicketView(isChoose:Boolean){
        val theme = SPUtils.getInstance().getInt("THEME_TYPE")
        if(isChoose){
            activity?.let {
                binding.experienceCl.background = ContextCompat.getDrawable(it, R.drawable.deal_input_jg)
                binding.experienceTip.text = "${currencyExperience?.faceValue} ${it.resources.getString(R.string.usdt)}${it.resources.getString(R.string.experience_amount_ticket)}"
                binding.experienceTip.setTextColor(ContextCompat.getColor(it, R.color.text_light_yellow))
                binding.experienceStatus.setTextColor(ContextCompat.getColor(it, if (theme == 0) R.color._999999 else R.color._C9C9C9))
                binding.experienceStatus.text = it.resources.getString(R.string.cancel)
                binding.experienceStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                // Moving the seek bar fires its listener, which, while a ticket is set, writes
                // "100%" into the page field.
                binding.seek.setProgress(100,true)
                limitPageEdit(false)
                binding.etPage.background = ContextCompat.getDrawable(it, drawableBackground)
            }
        }else{
            activity?.let {
                initExperienceView()
                binding.experienceTip.text = it.resources.getString(R.string.experience_amount_ticket)

                binding.experienceTip.setTextColor(ContextCompat.getColor(it, if (theme == 0) R.color._333333 else R.color._C9C9C9))
                binding.experienceStatus.setTextColor(ContextCompat.getColor(it, if (theme == 0) R.color._333333 else R.color._C9C9C9))
                binding.experienceStatus.text = String.format(it.resources.getString(R.string.x_page), experienceTickets.size)
                binding.experienceStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(it, R.mipmap.icon_route_black), null)
                binding.seek.setProgress(0,true)
                limitPageEdit(true)
            }
        }


    }
    private fun limitPageEdit(isLimit:Boolean){
        // Locks or unlocks the page field for both touch and keyboard focus.
        binding.etPage.isFocusable = isLimit
        binding.etPage.isFocusableInTouchMode = isLimit
        binding.etPage.isEnabled = isLimit
    }

    /**
     * Applies the buy-high (true) or sell-low (false) styling and sets isBuyOrSell. The price
     * field is cleared, and the seek bar is reset only when no ticket holds it.
     */
    fun setHighOrLow(bl: Boolean) {
        if( currencyExperience == null)binding.seek.progress = 0
        binding.etPrice.setText("")
        val theme = SPUtils.getInstance().getInt("THEME_TYPE")
        val strokeId = if (theme == 0) R.drawable.bg_dark_layer_corner_5_day else R.drawable.bg_dark_layer_corner_5
        val strokeColor = if (theme ==0 ) R.color._999999 else R.color._666666
        activity?.let {
            if(bl){
            isBuyOrSell = 1
            binding.selectHigh.setTextColor(ContextCompat.getColor(it,R.color.white))
            binding.selectHigh.setBackgroundResource(R.mipmap.ic_buy)
            binding.selectLow.setTextColor(ContextCompat.getColor(it,strokeColor))
            binding.selectLow.background = null
            binding.commit.setBackgroundResource(R.drawable.buy_green_bg_5c)
            binding.commitSecondaryTips.text = it.resources.getString(R.string.future_high)
            binding.commitMainTips.text = it.resources.getString(R.string.buy_and_open_high)
        }else{
            isBuyOrSell = 2
            binding.selectHigh.setTextColor(ContextCompat.getColor(it,strokeColor))
            binding.selectHigh.background = null
            binding.selectLow.setTextColor(ContextCompat.getColor(it,R.color.white))
            binding.selectLow.setBackgroundResource(R.mipmap.ic_sale)
            binding.commit.setBackgroundResource(R.drawable.sale_red_bg_5c)
            binding.commitSecondaryTips.text = it.resources.getString(R.string.future_low)
            binding.commitMainTips.text = it.resources.getString(R.string.sell_and_open_low)

        }
        }
       // Runs last because it rewrites the commit labels for the login state, replacing the texts
       // set above when the user is logged out or restricted.
       refreshLoginStatus()
    }


    fun onOpenLowClick(){
        // isHigh is set before setHighOrLow because reUserInfo, reached through
        // refreshLoginStatus, reads it for the commit label.
        isHigh = false
        setHighOrLow(false)
    }
    fun onOpenHighClick(){
        isHigh = true
        setHighOrLow(true)
    }

    /**
     * Commit button. A logged-in, unrestricted user either gets the zero-balance toast or goes on
     * to the confirm flow. A restricted user gets the open-contract dialog instead. The method
     * returns false in every case.
     */
    fun onCommitClick():Boolean{
        ViewBindingAdapter.setClickEffect(requireView().findViewById<View>(R.id.commit),"")
        KeyboardUtils.hideSoftInput(requireActivity())
        if(isLoginOrToLogin() && !userTradeStatus){
            // A plain string comparison, so only the exact text "0" blocks here.
            if(availableDeposit == "0"){
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(resources.getString(R.string.available_deposit_limit))
                return false
            }
            operate()
        }
        if(userTradeStatus){
            activity?.let {
                val openTradFragment = OpenTradFragment()
                openTradFragment.show(it.supportFragmentManager,"")
            }
        }
        return false
    }

    /**
     * Maps the entrust type to the orderType that bookingOrder will send, then shows the
     * confirmation.
     */
    private fun operate() {
        when(entrustType){
            0 -> {
                orderType = 1
            }
            1 -> {
                orderType = 2
            }
            else -> {
                orderType = 5
            }
        }
        showOrderConfirmView()
    }

    /**
     * Validates the form in order (usable pages, amount, take-profit, stop-loss, cap, price,
     * trigger) and stops at the first failure with a toast. Only if every check passes does it
     * open the confirm dialog, whose confirm button calls bookingOrder.
     */
    private fun showOrderConfirmView() {
        var price = binding.etPrice.text.toString()
        var amount = binding.etPage.text.toString()
        val maxUsablePage = BigDecimal(getCurrencyStatusMaxUsablePage())
        // compareTo-style equality is not used here, so a usable amount like "0.0" would not match
        // BigDecimal(0).
        if(maxUsablePage == BigDecimal(0)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(resources.getString(R.string.open_page_empty))
            return
        }

        if(amount.isEmpty()){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(resources.getString(R.string.input_page))
            return
        }

        // A percentage is turned into pages, rounding up. For example, with 37 usable pages, "50%"
        // gives 37×50/100 = 18.5, which becomes 19.
        if(amount.contains('%')){
            val progress = amount.split('%').first()
            amount = maxUsablePage.multiply(BigDecimal(progress)).divide(BigDecimal(100),0,RoundingMode.UP).toPlainString()
        }

        if(amount == "0"){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(resources.getString(R.string.input_page))
            return
        }

        // Take-profit must be at or above the mark price for the high side, and at or below it for
        // the low side.
        if(!binding.stopProfit.text.isNullOrEmpty()){
            if (isHigh){
                if (BigDecimal(binding.stopProfit.text.toString()). compareTo(BigDecimal(signPrice)) < 0) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.main_stop_profit_lower_than_mark_price))
                    return
                }
            }else{
                if (BigDecimal(binding.stopProfit.text.toString()). compareTo(BigDecimal(signPrice)) > 0) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.main_stop_profit_higher_than_mark_price))
                    return
                }
            }
        }

        // Stop-loss uses the opposite rule: at or below the mark price for high, at or above it
        // for low.
        if(!binding.stopLoss.text.isNullOrEmpty()){
            if (isHigh) {
                if (BigDecimal(binding.stopLoss.text.toString()). compareTo(BigDecimal(signPrice)) > 0) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.main_stop_loss_higher_than_mark_price))
                    return
                }
            }else{
                if (BigDecimal(binding.stopLoss.text.toString()). compareTo(BigDecimal(signPrice)) < 0) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.main_stop_loss_lower_than_mark_price))
                    return
                }
            }
        }

        // The resolved page count may not exceed maxPositionAmount.
        if(BigDecimal(amount).compareTo(BigDecimal(maxPositionAmount)) > 0){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(
                java.lang.String.format(
                    resources.getString(R.string.open_page_scope), maxPositionAmount
                )
            )
            return
        }
        // Limit and plan orders need a price; market orders do not.
        if(entrustType != 1  && price.isEmpty()){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(resources.getString(R.string.input_price))
                return
        }
        var triggerPrice:String? = null
        // Plan orders also need a trigger price, which is shown in the dialog after the last-price
        // label.
        if(entrustType == 2){
            val etTriggerPrice = binding.etTriggerPrice.text.toString()
            if(etTriggerPrice.isEmpty()){
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .show(resources.getString(R.string.input_trigger_price))
                return
            }
            triggerPrice = "${if(BigDecimal(signPrice).compareTo( BigDecimal(etTriggerPrice))>=0) resources.getString(R.string.last_price)+""  else resources.getString(R.string.last_price)+""}$etTriggerPrice${""}"
        }
        // The dialog data: direction, title, trigger text, price (the market label for market
        // orders), amount with unit, ticket flag, whether the entrust label is not the plan label,
        // and take-profit and stop-loss, each null when left empty.
        ConfirmOrderData(
            isHigh,
            "$marketCoin " + resources.getString(R.string.keep_forever),
            triggerPrice,
            (if( entrustType == 1) resources.getString(R.string.market_price) else "$price${""}") ,
            amount + " " + resources.getString(R.string.page),
            if (currencyExperience!=null) 1 else 0,
            binding.entrustTypeTxt.text != resources.getString(R.string.plan_entrust),
            binding.stopProfit.text?.let { if (it.isEmpty())null else binding.stopProfit.text.toString() },
            binding.stopLoss.text?.let { if (it.isEmpty())null else binding.stopLoss.text.toString() },
        ).apply {
            ConfirmOrderDialogFragment.instance(this).apply {
                listener = (object : OnConfirmListener{
                    override fun onConfirmClick() {
                        // Passes the already resolved amount, so a percentage is not recomputed
                        // after confirmation.
                        bookingOrder(amount)
                    }
                })
                show(this@OpenPositionFragment.childFragmentManager,"order_confirm")
            }
        }

    }

     override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    /**
     * Lazy setup. handler lets the layout call the on*Click methods, initView creates the adapters
     * before initQuest starts requests whose replies use them, and pulling down to refresh repeats
     * initQuest.
     */
    override fun initLazyFlow(): Int {
        binding.handler = this
        initView()
        initQuest()
        binding.layoutSwipe.setOnRefreshListener{
            initQuest()
        }
        initBus()
        binding.dlDepthPriceLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,8f)
        initKeepPositionView()
        return 0
    }

    /**
     * Full reload: mark price, market info, the login-only requests and the asset rate. It is also
     * used when the market changes or the fragment is shown again.
     */
    fun initQuest() {
        getSignPrice_2()
        getContractCoinMarket()
        initLoginQuest()
        getRateInfo()
    }

    private fun initLoginQuest() {
        // The balance, leverage, order and position requests are skipped for a logged-out user.
        if(isLoginOrToLogin(false)){
            getLevelInfo()
            getContractAsset()
            getEntrusts()
            getPlanEntrusts()
            getKeepPositions()
        }
    }

     /**
      * Applies a ticket chosen from elsewhere. It forces market entrust, which is the only type
      * that shows the ticket block, then runs the same type 15 check as the picker.
      */
     fun setExperienceData(experience: Experience) {
        currencyExperience = experience
        entrustType = 1
        refreshEntrust()
        binding.entrustTypeTxt.text = resources.getString(R.string.market_entrust)
        getEntrustStatus()
    }


    /**
     * Margin = pages × mark × faceValue / ((1 − takerFee × leverage) × leverage), with 4 decimals
     * rounded down. For example, 10 pages, mark 100, face 0.01, fee 0.0005 and leverage 10 give 10
     * / 9.95 = 1.0050.
     */
    private fun calculateOccupyMarginValue() {
        if(inputPage.isEmpty()){
            inputPage = "0"
        }
        var occupyMargin = "0"
        // A percentage is turned into pages (rounding up) and written back into inputPage, so it
        // is not applied twice.
        if(inputPage.contains('%')){
            val toString = inputPage.split('%').first()
            val divide = BigDecimal(getCurrencyStatusMaxUsablePage()).multiply(BigDecimal(toString)).divide(BigDecimal(100),0,RoundingMode.UP)
            inputPage = divide.toPlainString()
        }
        if(inputPage != "0"){
            occupyMargin = BigDecimal(inputPage).multiply(BigDecimal(signPrice).multiply(BigDecimal(contractMarketInfo?.faceValue))).divide(BigDecimal.ONE.subtract(BigDecimal(contractMarketInfo?.takerFee).multiply(BigDecimal(currencyLevel))).multiply(BigDecimal(currencyLevel)),4,RoundingMode.DOWN).toPlainString()
        }
        binding.occupyMarginValue.text = "$occupyMargin"
    }

    /**
     * Maps a direction or close code to its label (1–4 buy/sell high/low, 5 system close); any
     * other value, including null, shows "--".
     */
    private fun positionType(closingType: Int?): String {
        return when (closingType) {
            1 -> resources.getString(R.string.buy_high)
            2 -> resources.getString(R.string.buy_low)
            3 -> resources.getString(R.string.sell_high)
            4 -> resources.getString(R.string.sell_low)
            5 -> resources.getString(R.string.system_close)
            else -> "--"
        }
    }

    /**
     * Colours close codes 0, 2 and 3 green when type is 1 and red otherwise; any other code is
     * red. It returns 0 when the fragment has no activity.
     */
    private fun positionTypeColor(type: Int?, closePositionsType: Int?): Int {
        activity?.let {
            return when (closePositionsType) {
                0 -> if (type == 1) ContextCompat.getColor(it, R.color.main_green) else ContextCompat.getColor(it, R.color.main_red)
                2, 3 -> if (type == 1) ContextCompat.getColor(it, R.color.main_green) else ContextCompat.getColor(it, R.color.main_red)
                else -> ContextCompat.getColor(it, R.color.main_red)
            }
        }
        return 0
    }

    private fun initKeepPositionView() {
        // Subscribes the position topic for the argument's market before market info has arrived.
        initPositionWs(marketCoin)
        // A zero change duration stops the change animation on every live position update.
        binding.rvPosition.itemAnimator?.changeDuration = 0L
    }

    /**
     * Opens the close-position sheet for one direction with the held and requested amounts.
     */
    private fun closePositionOperator(orderType: Int, positionDirection: Int, closePositionCount: String, positionAmount: String, isExperience: Boolean = false) {
        val closePositionFragment = ClosePositionOperatorBottomSheetFragment.instance(orderType, positionDirection, marketCoin ?: "", closePositionCount, isExperience, positionAmount)
        closePositionFragment.show(childFragmentManager, "close_position")
    }

    private fun cancelEntrust(orderNo: String?, orderType: Int?) {
        // Stored before the request so the type 7 reply knows which plan row to remove.
        cancelPlanEntrustNo = orderNo
        // Cancels a single order by sending a one-element list.
        viewModel.addReuest(7,true,true,viewModel.model?.cancelContractOrder(viewModel.setParams("orderType",orderType,"cancelEntrustList",arrayListOf(EntrustNoEntity(orderNo)))))
    }

    fun onGuidePriceClick() {
        // Copies the mark price into the price field; a null mark price clears the field.
        binding.etPrice.setText(signPrice)
    }

    fun onLastPriceClick() {
        // Copies the last traded price shown on screen into the price field.
        binding.etPrice.setText(binding.fdPrice.text.toString())
    }

    /**
     * Openable pages per side. With deposit 100, mark 100, face 0.01, fee 0.0005 and leverage 10,
     * gross pages are 100×10/1 = 1000, the fee is 1000×0.01×100×0.0005 = 0.5, and the result is
     * 99.5×10/1 = 995.
     */
    private fun calculateOpenPage() {
        if (signPrice == null || contractMarketInfo == null) return
        // With a ticket for this market, the ticket's faceValue replaces the account balance as
        // the funds used in the calculation.
        val availableDeposit = if(currencyExperience != null && currencyExperience?.coinMarket == marketCoin){
            BigDecimal(currencyExperience?.faceValue ?: 0)
        }else{
            BigDecimal(this.availableDeposit)
        }

        val priceMarket = BigDecimal(signPrice)

        val par = BigDecimal(contractMarketInfo?.faceValue)

        val takePoundage = BigDecimal(contractMarketInfo?.takerFee)

        // Value of one page at the mark price; both divisions below round down to whole pages.
        val divide3 = priceMarket.multiply(par)

        val multiply = BigDecimal(currencyLevel)

        val subtract = availableDeposit.subtract(availableDeposit.multiply(multiply).divide(divide3,0,RoundingMode.DOWN).multiply(par).multiply(priceMarket).multiply(takePoundage))

        val toFunOne = subtract.multiply(multiply).divide(divide3,0,RoundingMode.DOWN)

        // Each side gets the smaller of the room left under maxPositionAmount and the affordable
        // pages. For example, max 2000 with 300 held gives min(1700, 995) = 995. A side with no
        // held value stays null.
        positionViewData.openPositionLow = positionViewData.closePositionLow?.let { BigDecimal(maxPositionAmount).subtract(BigDecimal(it)).min(toFunOne).toPlainString() }
        positionViewData.openPositionHigh = positionViewData.closePositionHigh?.let { BigDecimal(maxPositionAmount).subtract(BigDecimal(it)).min(toFunOne).toPlainString() }
        resetPositionView()
    }


    /**
     * Wires the percentage seek bar and its five marker dots. In the light theme, unlit dots use a
     * light colour, and the touch area is widened.
     */
    private fun initSeekBar() {
        val theme = SPUtils.getInstance().getInt("THEME_TYPE")
        if (theme == 0) darkColor = R.color._F4F6FA
        ClickUtils.expandClickArea(binding.seek,10,0,0,10)
        binding.seek.setOnSeekBarChangeListener (object : SeekBar.OnSeekBarChangeListener{

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if(currencyExperience != null){
                    // While a ticket is applied, the bar is held at 100 and all five dots are lit,
                    // whatever the user drags.
                    seekBar.progress = 100
                    activity?.let {
                        binding.one.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_light_yellow))
                        binding.two.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_light_yellow))
                        binding.three.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_light_yellow))
                        binding.four.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_light_yellow))
                        binding.five.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_light_yellow))
                        binding.etPage.setText("100%")
                    }
                }else{
                    activity?.let {
                        // Each dot lights once progress reaches its step (0, 25, 50, 75, 100); the
                        // others fall back to darkColor.
                        if (progress >= 0){
                            binding.one.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_light_yellow))
                        }else{
                            binding.one.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, darkColor))
                        }
                        if (progress >= 25){
                            binding.two.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_light_yellow))
                        }else{
                            binding.two.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, darkColor))
                        }
                        if (progress >= 50){
                            binding.three.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_light_yellow))
                        }else{
                            binding.three.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, darkColor))
                        }
                        if (progress >= 75){
                            binding.four.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_light_yellow))
                        }else{
                            binding.four.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, darkColor))
                        }
                        if (progress >= 100){
                            binding.five.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.text_light_yellow))
                        }else{
                            binding.five.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, darkColor))
                        }
                    }
                    // Writes the percentage into the page field, which fires its text listener and
                    // recalculates the margin; at 0 the field is cleared.
                    binding.etPage.setText(if(progress == 0) "" else "$progress%")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /** The order book sides, the current and plan orders and the positions, each in its list. */
    private fun initLists() {
        // Each adapter reads its list in place, so the fragment changes these lists and then calls
        // notify. The row mapper returns three texts, and depth rows leave the third empty.
        upAdapter = OpenPositionRowAdapter(upList, { Triple(it.trustPrice, it.cumulativeCommissionQuantity, null) })
        downAdapter = OpenPositionRowAdapter(downList, { Triple(it.trustPrice, it.cumulativeCommissionQuantity, null) })
        val orderTexts = { o: ContractEntrustOrderEntity -> Triple(positionType(o.type), "${o.entrustPrice} x ${o.entrustAmount}", getString(R.string.cancel)) }
        // The click handler receives the row position and looks the order up in the same list to
        // cancel it.
        entrustAdapter = OpenPositionRowAdapter(orderList, orderTexts) { cancelEntrust(orderList[it].entrustNo, orderList[it].orderType) }
        entrustPlanAdapter = OpenPositionRowAdapter(orderPlanList, orderTexts) { cancelEntrust(orderPlanList[it].entrustNo, orderPlanList[it].orderType) }
        // Position rows show the direction label, amount at average price, and unrealized profit
        // or loss.
        keepPositionAdapter = OpenPositionRowAdapter(keepPList, { Triple(positionType(it.positionDirection), "${it.positionAmount} @ ${it.positionAveragePrice}", it.unrealizedProfitLoss) })
        // Every list is laid out vertically with its own LinearLayoutManager.
        listOf(binding.rvUp to upAdapter, binding.rvDown to downAdapter, binding.rvEntrust to entrustAdapter,
            binding.rvPlanEntrust to entrustPlanAdapter, binding.rvPosition to keepPositionAdapter).forEach { (rv, adapter) ->
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = adapter
        }
    }

    /**
     * Builds the form once. initLists comes first because refreshEntrust, called below, redraws
     * the depth lists through their adapters.
     */
    private fun initView() {
        initLists()
        val theme = SPUtils.getInstance().getInt("THEME_TYPE")
        // Theme 0 swaps in the light field background and info text colour used by later styling.
        if (theme == 0) {
            drawableBackground = R.drawable.bg_gray_c4
            textColorInfo = R.color._999999
        }

        binding.selectHigh.text = resources.getString(R.string.buy_high)

        binding.selectLow.text = resources.getString(R.string.buy_low)

        binding.commitSecondaryTips.text = resources.getString(R.string.future_high)

        // Starts on the buy-high side.
        setHighOrLow(true)

        // Tapping a field that holds a percentage clears it and resets the seek bar, so the user
        // can type a page count instead.
        binding.etPage.setOnClickListener {
            if(binding.etPage.text.toString().contains('%')){
                binding.etPage.setText("")
                binding.seek.progress = 0
            }
        }

        // Hands the chosen field background to viewModel.bgd1 for the layout.
        viewModel.bgd1.set(drawableBackground)

        editFocusChange(binding.etPage)

        editFocusChange(binding.stopProfit)

        editFocusChange(binding.stopLoss)

        editFocusChange(binding.etTriggerPrice)

        editFocusChange(binding.etPrice)

        // Shows the inputs for the current entrust type, which is market by default.
        refreshEntrust()
        binding.guidePrice.text = String.format(resources.getString(R.string.guide_price), "0")
        initSeekBar()
        // Copies the typed price into aboutRmb, skipping empty text and a lone ".".
        binding.etPrice.textChanged { searched ->
            if (searched.toString().isEmpty()) return@textChanged
            val price = searched.toString()
            if (price.isNotEmpty() && price != "."){
                binding.aboutRmb.text = "" + price
            }
        }

        // Keeps inputPage in step with the page field and recalculates the margin whenever it is
        // non-empty.
        binding.etPage.textChanged { searched ->
            if (searched.toString().isEmpty()){
                inputPage = "0"
            }
            inputPage = searched.toString()
            if(inputPage.isNotEmpty()){
                calculateOccupyMarginValue()
            }
        }

        binding.usablePage.text = String.format(resources.getString(R.string.x_page),"0")

        // Any scroll hides the soft keyboard.
        binding.scroll.setOnScrollChangeListener { _, _, _, _, _ ->
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        // Starts with no ticket chosen, placeholder balances and labels that match the login
        // state.
        initChooseTicketView(false)
        initStopProfitWithLossTitle()
        refreshView()
        refreshLoginStatus()
    }

    private fun refreshView() {
        // Fills the balance rows with placeholders until the account reply arrives.
        binding.usableSecurityFund.text = String.format(resources.getString(R.string.usable_security_fund_),"")
        binding.userRights.text = String.format(resources.getString(R.string.user_rights_),"")
        binding.accountEquityValue.text = "--"
        binding.availableDepositValue.text = "--"
    }

    private fun initStopProfitWithLossTitle() {
        // The help icon next to take-profit and stop-loss opens the explanation dialog.
        binding.stopProfileWithLossHelp.setOnClickListener {
            activity?.let {
                val entrustTipsFragment  = EntrustTipsFragment()
                entrustTipsFragment.show(it.supportFragmentManager,"EntrustTipsFragment")
            }
        }
    }

    /**
     * Rebuilds both book sides from depthEntity, taking the first depthShowSize asks and bids. It
     * is synchronized because replies, bus pushes, risk-status events and refreshEntrust all call
     * it. A null depthEntity leaves both sides empty but still notifies the adapters.
     */
    @Synchronized
    private fun initDepth() {
        upList.clear()
        downList.clear()
        upAllNum = 0.0
        downAllNum = 0.0
        if(depthEntity != null){
            if(depthEntity?.asks != null && depthEntity?.asks?.size!! > 0){
                var i = 0
                depthEntity?.asks?.let {
                    for (a in it){
                        if(i < depthShowSize) upList.add(a) else break
                        i++
                    }
                }
            }else{
                upList.clear()
                upAllNum = 0.0
            }
            if(depthEntity?.bids != null){
                if(depthEntity != null && depthEntity?.bids != null && depthEntity?.bids?.size!! > 0){
                    var i = 0
                    depthEntity?.bids?.let {
                        for (b in it){
                            if(i < depthShowSize) downList.add(b) else break
                            i++
                        }
                    }
                }else{
                    downList.clear()
                    downAllNum = 0.0
                }
            }else{
                downList.clear()
                downAllNum = 0.0
            }
        }
        // The ask rows are reversed before display, so the last kept ask is drawn at the top.
        upList.reverse()
        upAdapter.notifyDataSetChanged()
        downAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the full order history for this market after a login check; returns false.
     */
    fun onAllEntrustClick():Boolean{
        if(isLoginOrToLogin()){
            val intent = Intent(activity, FuturesEntrustActivity::class.java)
            intent.putExtra(MARKET_COIN,marketCoin)
            startActivity(intent)
        }
        return false
    }

    /**
     * Sends the order (type 3). The price is omitted for market orders and the trigger is sent
     * only for plan orders. Take-profit and stop-loss go as raw text, which is empty when blank.
     */
    private fun bookingOrder(amount: String) {
        val priceMarket = binding.etPrice.text.toString()
        // Rechecks the amount and price because the form can change while the dialog is open.
        if(amount.isEmpty()){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(resources.getString(R.string.input_page))
            return
        }
        if(entrustType != 1  && priceMarket.isEmpty()){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(resources.getString(R.string.input_price))
            return
        }
        viewModel.addReuest(3,true,true, viewModel.model?.contractOrder(viewModel.setParams("orderType",orderType,
            "type",isBuyOrSell,
            "coinMarket",marketCoin,
            "amount",amount,
            "price",if(entrustType == 1) null else priceMarket,
            "triggerPrice",if(entrustType == 2) binding.etTriggerPrice.text.toString() else null,
            "isExperience",if(currencyExperience == null) 0 else 1,
            "experienceId",currencyExperience?.id,
            "triggerLossPrice",binding.stopLoss.text.toString(),
            "triggerProfitPrice",binding.stopProfit.text.toString())
        ))
    }

    private fun getContractAsset() {
        // Fetches the account balance (type 4); its reply recalculates both open pages and margin.
        if(isLoginOrToLogin(false)) viewModel.addReuest(4,true,true,viewModel.model?.getContractAccount(viewModel.setParams("coinId",coinId)))
    }

    private fun getSignPrice_2(){
        // Fetches the mark price by coinId (type 5).
        viewModel.addReuest(5,true,true,viewModel.model?.getSignPrice(viewModel.setParams("coinId",coinId)))
    }


    /**
     * Opens the entrust-type popup; this is blocked while a ticket is applied. The current option
     * is highlighted by matching the label text, not entrustType, so the label must always be set
     * together with entrustType.
     */
    fun onEntrustTypeClick() {
        if(currencyExperience != null){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(resources.getString(R.string.cancel_ticket_first))
            return
        }
        activity?.let {
            // The popup is 12dp wider than its anchor and is shifted 6dp to the left.
            createPopupWindow(it,binding.entrustType.width + SizeUtils.dp2px(12f),R.layout.popu_select_entrust_type,object : PopupWindowConvert(){
                override fun viewCreate(viewHolder: BaseViewHolder, popupWindow: PopupWindow) {
                    val entrustTypeString = binding.entrustTypeTxt.text.toString()
                    if (entrustTypeString == it.resources.getString(R.string.limit_entrust)){
                        viewHolder.getView<View>(R.id.limit_entrust).setBackgroundResource(R.drawable.light_yellow_bg_top)
                        viewHolder.getView<TextView>(R.id.limit_entrust).setTextColor(ContextCompat.getColor(it, R.color.text_light_yellow))
                    }else if(entrustTypeString == it.resources.getString(R.string.plan_entrust)){
                        viewHolder.getView<View>(R.id.plan_entrust).setBackgroundResource(R.drawable.light_yellow_bg_bottom)
                        viewHolder.getView<TextView>(R.id.plan_entrust).setTextColor(ContextCompat.getColor(it, R.color.text_light_yellow))
                    }else if(entrustTypeString == it.resources.getString(R.string.market_entrust)){
                        viewHolder.getView<View>(R.id.market_entrust).setBackgroundResource(R.drawable.light_yellow_bg)
                        viewHolder.getView<TextView>(R.id.market_entrust).setTextColor(ContextCompat.getColor(it, R.color.text_light_yellow))
                    }
                    viewHolder.getView<View>(R.id.limit_entrust).setOnClickListener { _ ->
                        if (binding.entrustTypeTxt.text.toString() != it.resources.getString(R.string.limit_entrust)){
                            binding.stopProfit.text?.clear()
                            binding.stopLoss.text?.clear()
                        }
                        binding.entrustTypeTxt.text = it.resources.getString(R.string.limit_entrust)
                        entrustType = 0
                        refreshEntrust()
                        popupWindow.dismiss()
                        binding.stopProfileWithLossLayout.visibility = View.VISIBLE
                    }
                    // Plan orders do not take take-profit or stop-loss, so those fields are
                    // cleared and their layout is hidden every time.
                    viewHolder.getView<View>(R.id.plan_entrust).setOnClickListener { _ ->
                        binding.entrustTypeTxt.text = it.resources.getString(R.string.plan_entrust)
                        entrustType = 2
                        refreshEntrust()
                        popupWindow.dismiss()
                        binding.stopProfit.text?.clear()
                        binding.stopLoss.text?.clear()
                        binding.stopProfileWithLossLayout.visibility = View.GONE
                    }
                    viewHolder.getView<View>(R.id.market_entrust).setOnClickListener { _ ->
                        if (binding.entrustTypeTxt.text.toString() != it.resources.getString(R.string.market_entrust)){
                            binding.stopProfit.text?.clear()
                            binding.stopLoss.text?.clear()
                        }
                        binding.entrustTypeTxt.text = it.resources.getString(R.string.market_entrust)
                        entrustType = 1
                        refreshEntrust()
                        popupWindow.dismiss()
                        binding.stopProfileWithLossLayout.visibility = View.VISIBLE
                    }
                    setClickEffect(
                        viewHolder.getView(R.id.limit_entrust),
                        viewHolder.getView(R.id.plan_entrust),
                        viewHolder.getView(R.id.market_entrust)
                    )
                }

                override fun onDismiss() {
                }

            }).showAsDropDown(binding.entrustType, -SizeUtils.dp2px(6f),0)
        }
    }

    /**
     * Shows the price, trigger and market-price inputs for entrustType, redraws the depth lists
     * and updates the ticket block visibility. Any type outside 0–2 leaves the inputs as they
     * were.
     */
    private fun refreshEntrust(){
        initExperienceView()
        when(entrustType){
            0 -> {
                binding.marketPrice.visibility = View.GONE
                binding.etTriggerPrice.visibility = View.GONE
                binding.etPrice.visibility = View.VISIBLE
                binding.aboutRmb.visibility = View.VISIBLE
            }
            1 -> {
                binding.marketPrice.visibility = View.VISIBLE
                binding.etTriggerPrice.visibility = View.GONE
                binding.etPrice.visibility = View.GONE
                binding.aboutRmb.visibility = View.GONE
            }
            2 -> {
                binding.marketPrice.visibility = View.GONE
                binding.etTriggerPrice.visibility = View.VISIBLE
                binding.etPrice.visibility = View.VISIBLE
                binding.aboutRmb.visibility = View.VISIBLE
                // shows the plan entrust hint until the user turns it off
                val showPlanEntrust: Boolean? = try {
                    // The hint shows while the "plan_entrust_key" preference is true (true if
                    // unset); a read error counts as not showing it.
                    getManager().getBoolean("plan_entrust_key", true)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                if(showPlanEntrust == true){
                    val planEntrustDialogFragment = PlanEntrustDialogFragment.instance()
                    planEntrustDialogFragment.show(childFragmentManager,"plan_entrust")
                }

            }
        }
        initDepth()
        binding.experienceCl.visibility = if(isShowExperienceTicketOrNot()) View.VISIBLE else View.GONE
    }

    /**
     * Shows the current-orders tab and fetches that list again.
     */
    fun onLimitEntrustClick(){
        activity?.let {
            binding.limitEntrust.setTextColor(ContextCompat.getColor(it,R.color.text_light_yellow))
            binding.planEntrust.setTextColor(ContextCompat.getColor(it,textColorInfo))
            binding.keepPosition.setTextColor(ContextCompat.getColor(it,textColorInfo))
            binding.limitEntrustLine.visibility = View.VISIBLE
            binding.planEntrustLine.visibility = View.INVISIBLE
            binding.keepPositionLine.visibility = View.INVISIBLE
            binding.rvEntrust.visibility = View.VISIBLE
            binding.rvPlanEntrust.visibility = View.GONE
            binding.rvPosition.visibility = View.GONE
            getEntrusts()
        }
    }

    /**
     * Shows the positions tab without fetching, because positions are kept current by replies and
     * pushes.
     */
    fun onKeepPositionClick(){
        activity?.let {
            binding.keepPosition.setTextColor(ContextCompat.getColor(it,R.color.text_light_yellow))
            binding.limitEntrust.setTextColor(ContextCompat.getColor(it,textColorInfo))
            binding.planEntrust.setTextColor(ContextCompat.getColor(it,textColorInfo))
            binding.limitEntrustLine.visibility = View.INVISIBLE
            binding.planEntrustLine.visibility = View.INVISIBLE
            binding.keepPositionLine.visibility = View.VISIBLE
            binding.rvEntrust.visibility = View.GONE
            binding.rvPlanEntrust.visibility = View.GONE
            binding.rvPosition.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the plan-orders tab and fetches that list again.
     */
    fun onPlanEntrustClick(){
        activity?.let {
            binding.planEntrust.setTextColor(ContextCompat.getColor(it,R.color.text_light_yellow))
            binding.limitEntrust.setTextColor(ContextCompat.getColor(it,textColorInfo))
            binding.keepPosition.setTextColor(ContextCompat.getColor(it,textColorInfo))
            binding.limitEntrustLine.visibility = View.INVISIBLE
            binding.planEntrustLine.visibility = View.VISIBLE
            binding.keepPositionLine.visibility = View.INVISIBLE
            binding.rvEntrust.visibility = View.GONE
            binding.rvPlanEntrust.visibility = View.VISIBLE
            binding.rvPosition.visibility = View.GONE
            getPlanEntrusts()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered guard keeps repeated resumes from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Order and position topics follow the visible lifecycle, and onPause unsubscribes them.
        initOrderWs()
        initPositionWs(marketCoin)
        refreshLoginStatus()
        getContractAsset()
    }

    /**
     * Logged out: resets the commit area, clears the three lists and shows placeholders. Logged
     * in: applies the user's trade status. In both cases the three tab counts follow the list
     * sizes.
     */
    private fun refreshLoginStatus(){
        if(!isLoginOrToLogin(false)){
           binding.commitSecondaryTips.visibility = View.GONE
            binding.openTrad.visibility = View.GONE
            binding.commitMainTips.setText(R.string.login)
            binding.layoutSeek.visibility = View.VISIBLE
            userTradeStatus = false
            keepPList.clear()
            orderList.clear()
            orderPlanList.clear()
            refreshView()
        }else{
            reUserInfo()
        }
        binding.keepPosition.text = String.format(resources.getString(R.string.keep_position_),keepPList.size)
        binding.limitEntrust.text = String.format(resources.getString(R.string.current_entrust),orderList.size)
        binding.planEntrust.text = String.format(resources.getString(R.string.current_plan),orderPlanList.size)
    }

    /**
     * A user whose usdtTradeStatus is 0 gets the open-contract button with the seek bar hidden and
     * userTradeStatus set. Any other user gets the normal commit labels for the current direction.
     */
    private fun reUserInfo() {
        if(isLoginOrToLogin(false) && GM.getUserInfo() != null){
            if(GM.getUserInfo()?.usdtTradeStatus != null && GM.getUserInfo()?.usdtTradeStatus == 0){
                binding.commitSecondaryTips.visibility = View.GONE
                binding.commitMainTips.setText(R.string.open_contract_trad)
                binding.openTrad.visibility = View.GONE
                binding.layoutSeek.visibility = View.GONE
                userTradeStatus = true
                return
            }
            binding.commitSecondaryTips.visibility = View.VISIBLE
            binding.commitMainTips.text = if (isHigh) resources.getString(R.string.buy_and_open_high) else resources.getString(R.string.sell_and_open_low)
            binding.openTrad.visibility = View.GONE
            binding.layoutSeek.visibility = View.VISIBLE
            userTradeStatus = false
        }

    }

    /**
     * Drops the order and position topics and EventBus; depth, mark-price and risk-status topics
     * stay subscribed.
     */
    override fun onPause() {
        super.onPause()
        WsManagerHelper.sendMessage(WsSbTpEntity(orderTopic,false))
        WsManagerHelper.sendMessage(WsSbTpEntity(positionWsTopic,false))
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Builds the depth topic from the first two "/" parts of symbolKey, lower-cased; for example
     * "AAA/BBB" gives "alpha-market-depth-aaa-bbb-trade". A key without "/" is ignored, and the
     * previous topic is unsubscribed first.
     */
    private fun initDepthWs(symbolKey:String?) {
        if(symbolKey == null) return
        val ss: Array<out String> = Regex("/").split(symbolKey, 0).toTypedArray()
        if(ss.size < 2) return
        //订阅/取消订阅 上一次的数据
        if (!StringUtils.isEmpty(this.wsSubTopic)) {
            WsManagerHelper.sendMessage(WsSbTpEntity(this.wsSubTopic!!, false))
        }
        this.wsSubTopic = "alpha-market-depth-${ss[0].lowercase(Locale.ROOT)}-${ss[1].lowercase(Locale.ROOT)}-trade"
        WsManagerHelper.sendMessage(WsSbTpEntity(this.wsSubTopic!!, true))
    }

    private fun initSignPriceWs(symbolKey:String?){
        if(symbolKey == null) return

        //订阅/取消订阅 上一次的数据
        if(!StringUtils.isEmpty(signPriceWsTopic)){
            WsManagerHelper.sendMessage(WsSbTpEntity(signPriceWsTopic,false))
        }
        // Mark-price topic, for example "usdt-marked-price-aaa" for market "AAA".
        signPriceWsTopic = "usdt-marked-price-${symbolKey.lowercase(Locale.ROOT)}"
        WsManagerHelper.sendMessage(WsSbTpEntity(signPriceWsTopic,true))
    }

    private fun initDownStatusWs(symbolKey:String?){
        if(symbolKey == null) return
        //订阅/取消订阅 上一次的数据
        if(!StringUtils.isEmpty(downStatusWsTopic)){
            WsManagerHelper.sendMessage(WsSbTpEntity(downStatusWsTopic,false))
        }
        // Risk-level topic for the same market, replacing any earlier one.
        downStatusWsTopic = "push-risk-level-status-${symbolKey.lowercase(Locale.ROOT)}"
        WsManagerHelper.sendMessage(WsSbTpEntity(downStatusWsTopic,true))
    }

    /**
     * Called from several places, so it keeps a single subscription. The old topic is dropped only
     * when it belongs to another market, and the new one is sent only if WsManagerHelper does not
     * already track it.
     */
    private fun initPositionWs(symbolKey:String?){
        if(symbolKey == null ) return
        //订阅/取消订阅 上一次的数据
        val symbol = symbolKey.lowercase(Locale.ROOT)

        if(!StringUtils.isEmpty(positionWsTopic) && !positionWsTopic.endsWith(symbol)){
            WsManagerHelper.sendMessage(WsSbTpEntity(positionWsTopic,false))
        }

        positionWsTopic = "account-user-usdt-contract-position-${symbolKey.lowercase(Locale.ROOT)}"
        if(!WsManagerHelper.subscribeTopicMap.keys.contains(positionWsTopic)){
            WsManagerHelper.sendMessage(WsSbTpEntity(positionWsTopic,true))
        }
    }

    private fun initOrderWs(){
        // Subscribes the fixed order topic, which is shared by every market.
        WsManagerHelper.sendMessage(WsSbTpEntity(orderTopic,true))
    }

    /**
     * Hidden: drops the order and position topics. Shown again: resubscribes, reloads everything
     * and reapplies the login state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if(hidden){
            WsManagerHelper.sendMessage(WsSbTpEntity(orderTopic,false))
            WsManagerHelper.sendMessage(WsSbTpEntity(positionWsTopic,false))
        }else{
            initOrderWs()
            initPositionWs(marketCoin)
            initQuest()
            refreshLoginStatus()
        }
    }

    /**
     * Leverage can change only after login, with no ticket, and with no current orders, plan
     * orders or positions. The sheet opens only once maxLevel is known.
     */
    fun onLevelClick(){
        if(isLoginOrToLogin()){
            if(currencyExperience != null){
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .show(resources.getString(R.string.cancel_ticket_first))
                return
            }
            if(orderPlanList.isEmpty() && orderList.isEmpty() && keepPList.isEmpty()){
                if (maxLevel != null && maxLevel!!.isNotEmpty()){
                    val currentLevel = binding.levelStatusTxt.text.toString()
                    val contractLevelBottomSheetFragment = ContractLevelBottomSheetFragment.instance(currentLevel,maxLevel)
                    contractLevelBottomSheetFragment.listener = (object : OnContractLevelChangeListener{
                        override fun onLevelChange(level: String) {
                            levelChange(level)
                        }

                        override fun onShowToast(message: String) {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(message)
                        }

                    })
                    contractLevelBottomSheetFragment.show(childFragmentManager,"levels")
                }
            }else{
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .show(resources.getString(R.string.close_position_and_operate))
            }
        }
    }

    /**
     * Updates the label and state, sends the new leverage (type 8, which leads on to types 10, 12
     * and 11), then recalculates with the new multiplier.
     */
    private fun levelChange(level:String){
        binding.levelStatusTxt.text = "$level"
        currencyLevel = level
        updateLevel()
        calculateOpenPage()
        calculateOccupyMarginValue()
    }

    private fun updateLevel() {
        // Sends leverage as "leverTime" for the current coin and positionType.
        viewModel.addReuest(8,true,true,viewModel.model?.updateLevelInfo(viewModel.setParams("coinId",coinId,"positionType",positionType,"leverTime",currencyLevel)))
    }


    private fun getDeeps() {
        // Needs market info first; this is reached from the type 2 reply.
        if(contractMarketInfo == null) return
        viewModel.addReuest(1,true,true,viewModel.model?.deeps(viewModel.setParams("coinMarket","CONTRACT/$marketCoin","type","trade")))
    }

    /**
     * Handles SecurityFundChange, including the one posted by the type 10 reply. It stores
     * positionType, then fetches gear limits and positions for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(topMsg: SecurityFundChange?) {
        positionType = topMsg?.positionType ?: 0
        getGearInfo()
        getKeepPositions()
    }

    /**
     * A risk-status push redraws the book and stores the status under the same key as the type 13
     * reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: DownStatusEntity?) {
        initDepth()
        setSerializableObject("down_status_key", msg)
    }

    /**
     * A position push for this market sets that side's held amount to flatAmount cut to a whole
     * number (for example, 12.7 becomes 12), recalculates, and merges the push into the position
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: ContractKeepPositionEntity?) {
        if (msg != null) {
            if (marketCoin != msg.coinMarket) return
            if (msg.positionDirection != BuySellType.Buy.type) {
                positionViewData.closePositionLow = BigDecimal(msg.flatAmount).setScale(0, RoundingMode.DOWN).toPlainString()
            } else {
                positionViewData.closePositionHigh = BigDecimal(msg.flatAmount).setScale(0, RoundingMode.DOWN).toPlainString()
            }
            refreshPlanView()
            calculateOpenPage()
            calculateOccupyMarginValue()
            dealList(msg)
        }
    }

    private fun refreshPlanView() {
        // Redraws the plan list after a position change.
        entrustPlanAdapter.notifyDataSetChanged()
    }

    // replaces a known position in place, otherwise puts the new one on top
    private fun dealList(item: ContractKeepPositionEntity) {
        // The pushed item gets this market's name before it replaces the old entry. Replacing with
        // index assignment does not change the list's size during the loop.
        keepPList.forEachIndexed { index, entity ->
            if (entity.id == item.id) {
                item.coinMarket = marketCoin
                keepPList[index] = item
                binding.keepPosition.text = String.format(resources.getString(R.string.keep_position_), keepPList.size)
                keepPositionAdapter.notifyItemChanged(index)
            }
        }
        // After an in-place replacement the id is present, so nothing is added.
        if (keepPList.any { it.id == item.id }) return
        keepPList.add(0, item)
        binding.keepPosition.text = String.format(resources.getString(R.string.keep_position_), keepPList.size)
        keepPositionAdapter.notifyDataSetChanged()
    }

    /**
     * Shows "0" when logged out, otherwise the openable pages for the current direction.
     */
    private fun resetPositionView() {
        binding.usablePage.text = if (!isLoginOrToLogin(false)) {
            "0"
        } else {
            String.format(resources.getString(R.string.x_page), getCurrencyStatusMaxUsablePage())
        }
    }

    /**
     * Picks the openable amount for the current direction; it is null until calculateOpenPage has
     * run for that side.
     */
    private fun getCurrencyStatusMaxUsablePage() = when {
        !isHigh -> positionViewData.openPositionLow
        isHigh -> positionViewData.openPositionHigh
        else -> "0"
    }

    /**
     * An order push is handed to recordContractOrder with the normal and unusual handlers; both
     * order lists are then fetched again regardless.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: ContractEntrustOrderEntity?) {
        msg?.let {
            recordContractOrder(it, { dealOrderList(it) }, { dealUnusualOrderList(it) })
        }
        getPlanEntrusts()
        getEntrusts()
    }

    /**
     * A ticker event switches this fragment to another market and coin, then reloads everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: TickersEntity?) {
        marketCoin = msg?.coinMarket
        coinId = msg?.coinId
        initQuest()
    }

    /**
     * Applies one pushed order to orderList. Status 0 puts it at the front (the list [A,B] becomes
     * [N,A,B] through reverse, add, reverse). Statuses 1 and 4 remove it. Status 2 replaces it in
     * place.
     */
    private fun dealOrderList(item: ContractEntrustOrderEntity?) {
        if (item == null) return
        when (item.status) {
            0 -> {
                orderList.reverse()
                orderList.add(item)
                orderList.reverse()
                binding.limitEntrust.text = String.format(resources.getString(R.string.current_entrust), orderList.size)
                entrustAdapter.notifyDataSetChanged()
            }
            1, 4 -> {
                val iterator = orderList.iterator()
                while (iterator.hasNext()) {
                    val entity = iterator.next()
                    if (entity.entrustNo == item.entrustNo) {
                        val index = orderList.indexOf(entity)
                        iterator.remove()
                        binding.limitEntrust.text = String.format(resources.getString(R.string.current_entrust), orderList.size)
                        entrustAdapter.notifyItemRemoved(index)
                    }
                }
            }
            2 -> {
                orderList.forEachIndexed { index, entity ->
                    if (entity.entrustNo == item.entrustNo) {
                        orderList[index] = item
                        binding.limitEntrust.text = String.format(resources.getString(R.string.current_entrust), orderList.size)
                        entrustAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Applies an order from the unusual path. Statuses 1 and 4 remove it. Status 2 puts it at the
     * front, then writes it over every entry with the same entrustNo, including the one just
     * added.
     */
    private fun dealUnusualOrderList(item: ContractEntrustOrderEntity?) {
        if (item == null) return
        when (item.status) {
            1, 4 -> {
                val iterator = orderList.iterator()
                while (iterator.hasNext()) {
                    val entity = iterator.next()
                    if (entity.entrustNo == item.entrustNo) {
                        val index = orderList.indexOf(entity)
                        iterator.remove()
                        binding.limitEntrust.text = String.format(resources.getString(R.string.current_entrust), orderList.size)
                        entrustAdapter.notifyItemRemoved(index)
                    }
                }
            }
            2 -> {
                orderList.reverse()
                orderList.add(item)
                orderList.reverse()
                binding.limitEntrust.text = String.format(resources.getString(R.string.current_entrust), orderList.size)
                entrustAdapter.notifyDataSetChanged()
                orderList.forEachIndexed { index, entity ->
                    if (entity.entrustNo == item.entrustNo) {
                        orderList[index] = item
                        binding.limitEntrust.text = String.format(resources.getString(R.string.current_entrust), orderList.size)
                        entrustAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Gear limits (type 12) are fetched for the current leverage, sent as maximumLeverage.
     */
    private fun getGearInfo() {
        viewModel.addReuest(12,true,true,viewModel.model?.getContractGear(viewModel.setParams("coinMarket",marketCoin,"maximumLeverage",currencyLevel)))
    }

    /**
     * Opens a transfer for the market held in FuturesContractFragment.contractTicker, not for
     * marketCoin. It needs an attached activity and a login; returns false.
     */
    fun onTransferClick():Boolean{
        if(activity != null){
            if(isLoginOrToLogin()){
                activity?.startActivity(TransferActivity.instance(activity,1, FuturesContractFragment.contractTicker?.coinMarket, FuturesContractFragment.contractTicker?.coinId))
            }
        }
        return false
    }

    /**
     * Subscribes to the pushes delivered through registerBus. Each handler ignores data for other
     * markets, except mark-price pushes, whose signPrice update applies to any market.
     */
    private fun initBus(){
        registerBus(DepthEntity::class.java) {
            val depthM = it as DepthEntity
            // Push symbols are compared case-insensitively with "CONTRACT/" plus the market name.
            if(depthM.symbolKey.uppercase(Locale.ROOT) == "CONTRACT/$marketCoin".uppercase(Locale.ROOT)){
                depthEntity = depthM
                initDepth()
            }
        }

        // A mark-price push for this market updates the label and redraws the positions. In every
        // case it stores signPrice, recalculates open pages and refetches the balance, and that
        // reply recalculates the margin.
        registerBus(SignMarketPriceEntity::class.java){
            val signMarketPriceEntity = it
            if(signMarketPriceEntity != null){
                if (marketCoin == signMarketPriceEntity.coinMarket){
                    binding.guidePrice.text = String.format(resources.getString(R.string.guide_price),signMarketPriceEntity.markedPrice)
                    signPrice = signMarketPriceEntity.markedPrice
                    keepPositionAdapter.notifyDataSetChanged()
                }
                signPrice = signMarketPriceEntity.markedPrice
                calculateOpenPage()
                getContractAsset()
            }
        }

        // A config change resets the form to the high side. A logout clears every list and input,
        // and any other change refetches positions.
        registerBus(ConfigDataEntity::class.java) {
            val data = it as ConfigDataEntity
            onOpenHighClick()
            if (data.isLogOut) {
                orderList.clear()
                orderPlanList.clear()
                keepPList.clear()
                keepPositionAdapter.notifyDataSetChanged()
                entrustAdapter.notifyDataSetChanged()
                entrustPlanAdapter.notifyDataSetChanged()
                currencyExperience = null
                binding.etPage.setText("")
                binding.etPrice.setText("")
                binding.aboutRmb.text = ""
                binding.etTriggerPrice.setText("")
                binding.seek.progress = 0
                binding.levelStatusTxt.text = ""
                binding.usablePage.text = String.format(resources.getString(R.string.x_page), "0")
                binding.experienceCl.visibility = View.GONE
            } else {
                getKeepPositions()
            }
        }

        // A ticker for this market updates the last price and ratePrice, and colours the price red
        // when rangeAbility is negative, green otherwise (including zero).
        registerBus(TickersEntity::class.java) {
            val tickersEntity = it as TickersEntity
            if (marketCoin == tickersEntity.coinMarket) {
                Log.d("myMessage", "lastPrice: ${tickersEntity.lastPrice}")
                binding.fdPrice.text = tickersEntity.lastPrice
                binding.fdPriceCny.text = "" + tickersEntity.lastPrice
                if((tickersEntity.lastPrice?.length?:0) > 0 && (tickersEntity.lastPriceCny?.length?:0) > 0){
                    ratePrice = BigDecimal(tickersEntity.lastPriceCny).divide(BigDecimal(tickersEntity.lastPrice), 2, RoundingMode.DOWN)
                }
                val rangeAbility = tickersEntity.rangeAbility
                activity?.let { ac ->
                    if (rangeAbility < 0.0) {
                        binding.fdPrice.setTextColor(
                            ContextCompat.getColor(
                                ac,
                                R.color._D83B3B
                            )
                        )
                    } else {
                        binding.fdPrice.setTextColor(
                            ContextCompat.getColor(
                                ac,
                                R.color.main_green
                            )
                        )
                    }
                }
            }
        }

    }

    /** The press ripple on each of the given views. */
    private fun setClickEffect(vararg views: View) {
        views.forEach { ViewBindingAdapter.setClickEffect(it, "") }
    }

    private fun getRateInfo() {
        // Asset rates (type 17) are requested for the market in
        // FuturesContractFragment.contractTicker, not marketCoin.
        viewModel.addReuest(17,true,true,viewModel.model?.getAssetRate(viewModel.setParams("coinMarket",FuturesContractFragment.contractTicker?.coinMarket)))
    }

}
