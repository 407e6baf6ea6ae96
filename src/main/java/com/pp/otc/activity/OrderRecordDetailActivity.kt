/*
 * Shows one OTC trade record, either a buy or a sell, and runs the actions its current status
 * allows: pay, cancel, release coins, appeal, transfer or view assets. Each server call goes
 * through viewModel.addReuest with a numeric code, and initServerResponse switches on that code. A
 * detail load (code 1) stores recordDetail, fills the static fields through initView and posts the
 * entity to recordDetailLiveEvent; that event's observer then sets the status texts, the buttons
 * and the two countdowns. Button clicks branch again on the stored tradeTypeName and tradeStatus,
 * and successful actions, finished timers and matching RefreshOrdersEvent posts all request the
 * detail again. A websocket topic is switched on in onStart and off in onStop.
 */
package com.pp.otc.activity

import com.priretia.main.units.isLoginOrToLogin
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.PayTypeData
import com.priretia.mvvmhabit.entity.QueryInfoEntity
import com.priretia.mvvmhabit.entity.RecordDetailChatEntity
import com.priretia.mvvmhabit.entity.RecordDetailEntity
import com.priretia.mvvmhabit.entity.RefreshOrdersEvent
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.unitFormat
import com.priretia.mvvmhabit.utils.showToast
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.getConfigOtcCoinInfo
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.colorHexFormat
import com.pp.otc.R
import com.pp.otc.adapter.PayChannelType
import com.pp.otc.adapter.RecordDetailPaySelectAdapter
import com.pp.otc.databinding.ActivityOrderRecordDetailBinding
import com.pp.otc.fragment.ACommonDialogFragment
import com.pp.otc.fragment.CommonDialogViewData
import com.pp.otc.fragment.OnConfirmContentListener
import com.pp.otc.fragment.OnReleaseConfirmListener
import com.pp.otc.fragment.ReleaseCoinBottomSheetFragment
import com.pp.otc.fragment.StrongReleaseCoinDialogFragment
import com.pp.otc.fragment.StrongReleaseListener
import com.pp.otc.utils.loadImage
import com.pp.otc.utils.payName
import com.pp.otc.viewmodel.AppealType
import com.pp.otc.viewmodel.OtcVm
import com.pp.otc.viewmodel.RecordStatus
import com.pp.otc.viewmodel.RecordTradeType
import java.math.BigDecimal
import java.util.ArrayList
import me.goldze.mvvmhabit.utils.CommonUtils

/**
 * Implements CountDownListener so that both CountDownUtils instances report their ticks and
 * finishes back here; the type argument of each callback tells the two timers apart.
 */
class OrderRecordDetailActivity : BaseA<ActivityOrderRecordDetailBinding?, OtcVm>(), CountDownListener {

    /**
     * Read from the intent and sent as the record or trade id in the detail, cancel, release,
     * payment and read-message requests.
     */
    var recordId: String? = null
    /**
     * Starts from the intent extra and falls to -1 when that extra is absent; later set by taps in
     * the payment-method list. A value of -1 or null means no method is chosen, and
     * onConfirmRightClick then blocks payment.
     */
    var optionalPayType: Int? = null

    /**
     * Parcelable copy of selected detail fields, rebuilt on every successful detail load and
     * handed to the chat screen under RECORD_DETAIL.
     */
    private var recordDetailEntity: RecordDetailChatEntity? = null
    /**
     * The latest loaded detail. Every click handler reads trade type and status from it, so before
     * the first load their when branches match nothing and the clicks do nothing.
     */
    private var recordDetail: RecordDetailEntity? = null
    /**
     * Rebuilt by the code 5 response and passed as a parcelable list when routing to asset detail;
     * it stays empty until that response succeeds.
     */
    private val legalCoins = ArrayList<DepositWithdrawItem>()
    /**
     * Lazy, so the adapter is only built the first time a buy record in UnPay has a non-empty
     * method list; the tap callback only records the chosen payType.
     */
    private val paySelectAdapter by lazy {
        RecordDetailPaySelectAdapter(this) { item: PayTypeData, _: Int? ->
            //记录选中的支付方式
            optionalPayType = item.payType
        }
    }

    /**
     * Each timer gets its TimerType ordinal as its id, and onCountDownTick and onCountDownFinish
     * switch on that id.
     */
    private val timer = CountDownUtils(TimerType.CommonTimer.ordinal)
    private val appealTimer = CountDownUtils(TimerType.AppealTimer.ordinal)

    /**
     * "00:00" marks that no countdown value is held: timeShow hides the payment time in that case,
     * and the Paid branch enables the appeal button only while appealCountDownTime equals it.
     */
    private var countDownTime = "00:00"
    private var appealCountDownTime = "00:00"
    /**
     * QR code value of the shown payment method, saved by initPayView; when it is still null, a QR
     * tap shows an error toast instead of opening the image screen.
     */
    private var payAccount:String? = null

    /**
     * routePay is the only caller of this launcher, so a result code of 2002 from the payment
     * screen reloads the detail; any other result code is ignored.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 2002) {
            //刷新数据
            getRecordDetail()
        }
    }
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_record_detail
    }

    override fun initArgument(): Int {
        recordId = intent.getStringExtra(RECORD_ID)
        // getIntExtra returns the -1 default when the caller passed no pay type.
        optionalPayType = intent.getIntExtra(OPTIONAL_PAY_TYPE,-1)
        return 0
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.F7F9FC,R.color.main_dark_bg)
        binding?.apply {
            // A confirmation dialog intercepts the back tap only for the one buy-record status;
            // every other case closes the screen at once.
            back.setOnClickListener {
                //买单状态为1时退出前弹窗确认
                if(recordDetail?.tradeTypeName == RecordTradeType.BuyRecord.type && recordDetail?.tradeStatus == 1){
                    exitShow()
                }else{
                    finish()
                }
            }
        }
        // The legal coin list is requested once, at creation; the detail request is left to
        // onStart, so it runs again each time the screen becomes visible.
        getLegalCoinInfo()
        // Registers the detail observer, the click listeners and the bus handler, so they exist
        // before any response or click arrives.
        initEvent()
        return 0
    }

    override fun onStart() {
        super.onStart()
        // Reloading here refreshes the record after returning from the appeal, payment, chat or
        // image screens.
        getRecordDetail()
        // Sends the topic with true; onStop sends the same topic with false, so the subscription
        // only lasts while the screen is visible.
        this.initOrderWs()
    }

    override fun onStop() {
        super.onStop()
        // Only the websocket subscription ends here; both countdown timers keep running until
        // onDestroy.
        val entity = WsSbTpEntity("alpha-order-center-order-otc", false);
        WsManagerHelper.sendMessage(entity);
    }

    private fun initOrderWs(){
        val entity = WsSbTpEntity("alpha-order-center-order-otc", true);
        WsManagerHelper.sendMessage(entity);
    }

    /**
     * The when value is the first argument given to addReuest: 1 is the detail, 2 cancel order, 3
     * release, 5 the legal coin query and 7 read message. A response whose success() is false
     * changes nothing, and every other code reaches the empty else branch.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        when(common._type){
            1 -> {
                if(common.success()){
                    val data = common.data as RecordDetailEntity
                    // unit is derived from tradeArea before the entity is stored and passed on.
                    data.unit = unitFormat(data.tradeArea)
                    recordDetail = data
                    // Rebuilt on each load so the chat screen always receives the current status,
                    // timeouts and counterpart ids.
                    recordDetailEntity = RecordDetailChatEntity(data.payCompleteTime,data.tradeStatus,data.money,
                        data.nickname,data.recordId,data.targetUid,data.createTime,data.systemTime,data.releaseTime,data.tradeTypeName
                    ,data.appealType,data.payTimeout,data.targetUserId, data.tradeArea)
                    // The observer gets the entity through the posted value, while initView is
                    // called directly below; status-specific widgets come from the observer and
                    // shared fields from initView.
                    viewModel.recordDetailLiveEvent.postValue(data)
                    initView(data)
                }
            }
            2 -> {
                if(common.success()){
                    val times = common.data as String
                    // The response data is a string count that is formatted into the
                    // cancel_times_today text; the cancellation itself is not followed by a detail
                    // reload in this branch.
                    showToast(this,binding?.layoutParent as ViewGroup,String.format(resources.getString(R.string.cancel_times_today),times))
                }
            }
            3 -> {
                // After a successful release, the record is loaded again so the new status reaches
                // the observer.
                if(common.success()){
                    //刷新数据
                    getRecordDetail()
                }
            }
            5 -> {
                if(common.success()){
                    val data = common.data as QueryInfoEntity
                    // Clearing first keeps a repeated response from duplicating entries; each coin
                    // account keeps its amount, USDT value, id, name and icon, and the remaining
                    // fields are passed as empty strings or null.
                    this.legalCoins.clear()
                    data.coinAccountList?.forEach {
                        this.legalCoins.add(DepositWithdrawItem(it.amount,it.convertUsdtAmount,it.coinId,false,it.coinName,"",it.coinUrl,"",null,null))
                    }
                }
            }
            7 -> {
                if(common.success()){
                    // A successful read-message call is followed by a detail reload.
                    getRecordDetail()
                }
            }

            else -> {}
        }
        return 0
    }

    private fun initEvent(){

        // Runs once per posted detail. It first shows buyCoinGroup and resets the price-tip top
        // margin to 20pt; the status branches may then hide the group or lower the margin to 10pt,
        // and the layout params are assigned back after the when.
        viewModel.recordDetailLiveEvent.observe(this){
            binding?.buyCoinGroup?.visibility = View.VISIBLE
            recordDetail = it
            // The notice is shown only when isMessageView equals 0.
            binding?.messageNotice?.visibility = if(it.isMessageView == 0) View.VISIBLE else View.GONE
            val layoutParams = binding?.totalPriceTips?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(AdaptScreenUtils.pt2Px(17f),AdaptScreenUtils.pt2Px(20f),0,0)
            // Statuses with no branch leave the buttons and texts as the previous pass set them.
            when(it.tradeStatus){
                RecordStatus.UnPay.type -> {
                    binding?.apply {
                        statusTitle.text = if(it.tradeTypeName == RecordTradeType.BuyRecord.type) resources.getString(R.string.purchase_empty) + it.coinName else resources.getString(R.string.wait_paid)
                        currentStatus.text = if(it.tradeTypeName == RecordTradeType.BuyRecord.type) resources.getString(R.string.waiting_paid) else resources.getString(R.string.wait_receive)
                        statusTips.text = String.format(if(it.tradeTypeName == RecordTradeType.BuyRecord.type) resources.getString(R.string.auto_cancel_paid_timeout) else resources.getString(R.string.auto_cancel_receive_timeout),it.payTimeout)
                    }
                    // The payment countdown runs from createTime for payTimeout minutes; for
                    // example, "15" minutes with createTime 1000 and systemTime 1300 leaves 900 -
                    // 300 = 600 seconds.
                    countDownTime(timer,it.payTimeout,it.createTime?:0L)
                    if(it.tradeTypeName == RecordTradeType.BuyRecord.type){
                        //初始化支付方式
                        val methods = it.payTypeList?.apply {
                            for (item in this) {
                                // The check mark follows optionalPayType, so a method chosen from
                                // the intent or by an earlier tap stays marked after a reload.
                                item.isCheck = item.payType == optionalPayType
                            }
                        }
                        //如果支付列表是空不展示title也不展示list
                        if(!methods.isNullOrEmpty()){
                            binding?.pays?.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
                            binding?.pays?.adapter = paySelectAdapter
                            paySelectAdapter.submitList(methods)

                            // With pay methods listed, the price tip moves closer to the top: 10pt
                            // instead of the 20pt set at the start of the pass.
                            layoutParams.setMargins(AdaptScreenUtils.pt2Px(17f),AdaptScreenUtils.pt2Px(10f),0,0)

                            // The color chip and name label come from the method equal to
                            // optionalPayType; if none matches, both labels keep what an earlier
                            // pass or initPayView set.
                            for(item in methods ){
                                if(optionalPayType == item.payType){
                                    item.payColor?.let { color ->
                                        binding?.payTypeColor?.setBackgroundColor(Color.parseColor(colorHexFormat(color)))
                                    }
                                    binding?.apply {
                                        payType.text = payName(this@OrderRecordDetailActivity,item.payType?:-1)
                                    }

                                }
                            }

                        }
                    }


                    // Overrides the VISIBLE set at the top of the observer: in UnPay only a sell
                    // record keeps buyCoinGroup.
                    binding?.buyCoinGroup?.visibility = if(it.tradeTypeName == RecordTradeType.SellRecord.type) View.VISIBLE else View.GONE
                    //购买用户
                    binding?.groupTwo?.visibility = if(it.tradeTypeName == RecordTradeType.BuyRecord.type) View.VISIBLE else View.GONE
                    // The buyer gets the cancel/pay pair through groupTwo, and the seller gets the
                    // single confirm-receive button through groupOnlyOne.
                    binding?.apply {
                        confirmLeft.text = resources.getString(R.string.cancel_order)
                        confirmRight.text = resources.getString(R.string.to_pay)
                        groupOnlyOne.visibility = if(it.tradeTypeName == RecordTradeType.SellRecord.type) View.VISIBLE else View.GONE
                        confirmOnlyOne.text = resources.getString(R.string.confirm_receive)
                    }

                }
                RecordStatus.Paid.type -> {
                    // The payment phase is over, so its countdown is stopped before the appeal
                    // countdown starts.
                    timer.cancel()
                    binding?.apply {
                        statusTitle.text = if(it.tradeTypeName == RecordTradeType.BuyRecord.type) resources.getString(R.string.wait_seller_release) else resources.getString(R.string.sure_collections)
                        currentStatus.text = resources.getString(R.string.waiting_release)
                        statusTips.text = if(it.tradeTypeName == RecordTradeType.BuyRecord.type) resources.getString(R.string.no_receive_and_appeal) else String.format(resources.getString(R.string.no_release_and_appeal),it.releaseTime)
                        groupOnlyOne.visibility = if(it.tradeTypeName == RecordTradeType.BuyRecord.type) View.VISIBLE else View.GONE
                        confirmOnlyOne.text = resources.getString(R.string.appeal)
                        groupTwo.visibility = if(it.tradeTypeName == RecordTradeType.SellRecord.type) View.VISIBLE else View.GONE
                        confirmLeft.text = resources.getString(R.string.appeal)
                        confirmRight.text = resources.getString(R.string.confirm_receive)
                    }
                    // The appeal countdown runs from payTime for appealTimeout minutes; for
                    // example, "10" with payTime 500 and systemTime 560 starts 600 - 60 = 540
                    // seconds. When that time has already passed, no timer starts.
                    countDownTime(this.appealTimer,it.appealTimeout,it.payTime?:0L)
                    binding?.apply {

                        confirmRight.isEnabled = true
                        confirmRight.backgroundTintList = ContextCompat.getColorStateList(this@OrderRecordDetailActivity,R.color.mainColor)
                        // Enabled state depends on appealCountDownTime; when a countdown is
                        // running, each tick sets the grey tint and unclickable state again, and
                        // onCountDownFinish restores the button.
                        confirmOnlyOne.backgroundTintList = ContextCompat.getColorStateList(this@OrderRecordDetailActivity,if(appealCountDownTime == "00:00")R.color.mainColor else R.color.lineColor)
                        confirmOnlyOne.isClickable = appealCountDownTime == "00:00"
                        // The payment countdown text is cleared when it holds the "00:00" marker.
                        time.text = if(countDownTime=="00:00")"" else countDownTime
                    }

                }
                // Finished orders stop both timers and show the same asset/transfer pair for both
                // trade types.
                RecordStatus.Finish.type, RecordStatus.AppealAndFinish.type -> {
                    timer.cancel()
                    appealTimer.cancel()
                    binding?.apply {
                        statusTitle.text =  resources.getString(R.string.order_finish)
                        statusTips.text =  String.format(if(it.tradeTypeName == RecordTradeType.BuyRecord.type)resources.getString(R.string.coin_input_fait_account) else resources.getString(R.string.sell_coin_success),"${it.amount}${it.coinName}")
                        groupOnlyOne.visibility = View.GONE
                        groupTwo.visibility = View.VISIBLE
                        confirmLeft.isEnabled = true
                        confirmLeft.setText(resources.getString(R.string.route_to_asset))
                        confirmRight.setText(resources.getString(R.string.transfer_coin))
                    }
                }
                // Cancelled, appeal-cancelled and timed-out orders show one button, and
                // onConfirmOnlyOneClick sends that button to the OTC home.
                RecordStatus.Cancel.type,RecordStatus.AppealAndCancel.type,RecordStatus.Timeout.type -> {
                    timer.cancel()
                    appealTimer.cancel()
                    binding?.apply {
                        confirmLeft.isEnabled = true
                        statusTitle.text = resources.getString(R.string.order_cancel)
                        statusTips.text = resources.getString(R.string.order_cancel_and_uncheck_pay_info)
                        groupOnlyOne.visibility = View.VISIBLE
                        groupTwo.visibility = View.GONE
                        confirmOnlyOne.text = resources.getString(R.string.review_more_ad)
                    }
                }
                RecordStatus.Appeal.type -> {
                    // The appeal is lodged: its countdown stops and no longer holds the buttons.
                    appealTimer.cancel()
                    binding?.apply {
                        confirmLeft.isEnabled = true
                        confirmLeft.isClickable = true
                        confirmOnlyOne.isClickable = true
                        // Title and tip depend only on whether this user filed the appeal
                        // (Complainant) or answers it.
                        statusTitle.text =   resources.getString(if(it.appealType == AppealType.Complainant.type) R.string.you_lunch_application else R.string.other_lunch_application)
                        statusTips.text = resources.getString(if(it.appealType == AppealType.Complainant.type) R.string.appeal_wait_ombudsman_interview else R.string.trade_other_appeal)
                        // A buyer who filed gets change/cancel buttons; a buyer who answers gets
                        // one button that reads appeal until proofTxt exists and change after
                        // that.
                        if(it.tradeTypeName == RecordTradeType.BuyRecord.type){
                            if(it.appealType == AppealType.Complainant.type){
                                groupOnlyOne.visibility = View.GONE
                                groupTwo.visibility = View.VISIBLE
                                confirmLeft.text = resources.getString(R.string.change_apply)
                                confirmRight.text = resources.getString(R.string.cancel_apply)

                            }else if(it.appealType == AppealType.Respondent.type){
                                groupOnlyOne.visibility = View.VISIBLE
                                groupTwo.visibility = View.GONE
                                confirmOnlyOne.text = resources.getString(if (it.proofTxt == null) R.string.appeal else R.string.change_apply)

                            }
                        }else{
                            // Sellers always get the two-button pair; only its labels and the
                            // right button's state differ by appeal side.
                            groupOnlyOne.visibility = View.GONE
                            groupTwo.visibility = View.VISIBLE
                            if(it.appealType == AppealType.Complainant.type){
                                confirmLeft.text = resources.getString(R.string.change_apply)
                                confirmRight.text = resources.getString(R.string.cancel_apply)

                            }else if(it.appealType == AppealType.Respondent.type){

                                // A responding seller sees the confirm-arrival button disabled and
                                // tinted grey, and onConfirmRightClick also ignores it for the
                                // respondent.
                                confirmLeft.text = resources.getString(if (it.proofTxt == null) R.string.appeal else R.string.change_apply)
                                confirmRight.text = resources.getString(R.string.confirm_arrival_amount)
                                confirmRight.isEnabled = false
                                confirmRight.backgroundTintList = ContextCompat.getColorStateList(this@OrderRecordDetailActivity,R.color.lineColor)
                            }
                        }

                    }
                }
                else -> {}
            }
            // Assigning the params back applies whichever top margin the branches chose.
            binding?.totalPriceTips?.layoutParams = layoutParams
            //设置相关状态view
            initProgressView()
        }
        // Each listener calls a function that re-reads recordDetail at click time, so one button
        // can run a different action after each reload.
        binding?.confirmOnlyOne?.setOnClickListener {
            onConfirmOnlyOneClick()
        }
        binding?.confirmLeft?.setOnClickListener {
            onConfirmLeftClick()
        }
        binding?.confirmRight?.setOnClickListener {
            onConfirmRightClick()
        }
        binding?.realNameValue?.setOnClickListener {
            // Copies the counterpart's real name from the last loaded detail and confirms with a
            // toast.
            CommonUtils.copyText(this@OrderRecordDetailActivity,recordDetail?.realname)
            showToast(this@OrderRecordDetailActivity,binding?.layoutParent as ViewGroup,resources.getString(R.string.copy_success))
        }
        binding?.accountValue?.setOnClickListener {
            //对方付款账户
            val payTypeData = recordDetail?.payTypeList?.firstOrNull { it.payType == recordDetail?.payType }
            // Copies the number of the list entry whose payType equals the order's payType;
            // payTypeData is null when no entry matches.
            CommonUtils.copyText(this@OrderRecordDetailActivity,payTypeData?.num)
            showToast(this@OrderRecordDetailActivity,binding?.layoutParent as ViewGroup,resources.getString(R.string.copy_success))
        }
        binding?.orderIdValue?.setOnClickListener {
            // Copies the loaded record id, not the one from the intent.
            CommonUtils.copyText(this@OrderRecordDetailActivity,recordDetail?.recordId)
            showToast(this@OrderRecordDetailActivity,binding?.layoutParent as ViewGroup,resources.getString(R.string.copy_success))
        }
        //广告方昵称点击进入店铺
        binding?.nicknameValue?.setOnClickListener {
            // Uses the same userLevel == 1 test that shows the advertisers badge and the arrow in
            // initView; targetUserId is sent as a string, with 0 when it is absent.
            if(recordDetail?.userLevel == 1){
                val advertiserIntent = Intent(this@OrderRecordDetailActivity,AdvertiserShopActivity::class.java)
                advertiserIntent.putExtra("user_id",(recordDetail?.targetUserId?:0).toString())
                startActivity(advertiserIntent)
            }
        }
        //联系对方
        binding?.contactAnother?.setOnClickListener {
            // The chat screen is opened with CHAT_REQUEST_CODE, and a RESULT_OK return triggers
            // readMessage in onActivityResult.
            val bundle = Bundle()
            bundle.putParcelable(RECORD_DETAIL, recordDetailEntity)
            startActivityForResult(Intent(this, OtcChatRecordsActivity::class.java).putExtras(bundle), CHAT_REQUEST_CODE)
        }
        binding?.accountRqCode?.setOnClickListener { onShowRQCodeClick() }
        registerBus(RefreshOrdersEvent::class.java) {
            // Reloads only when the event names the record that is currently loaded.
            if((it as RefreshOrdersEvent).recordId == recordDetail?.recordId){
                //刷新
                getRecordDetail()
            }
        }


    }

    /**
     * Fills the fields that do not depend on countdowns: amounts joined to tradeArea or coinName,
     * buyer or seller wording chosen by trade type, group visibility by status, then the payment
     * block through initPayView.
     */
    private fun initView(data: RecordDetailEntity) {
        binding?.apply {
            coinHeader.loadImage(data.iconUrl)
            totalAmount.text = assetAmountFormat(data.money?:"") + data.tradeArea
            coin.text = (if(data.tradeTypeName == RecordTradeType.BuyRecord.type) resources.getString(R.string.purchase_empty) else resources.getString(R.string.sell_empty)) + data.coinName
            unitPrice.text = assetAmountFormat(data.price?:"") + " " +data.tradeArea
            count.text = assetAmountFormat(data.amount?:"") + " " + data.coinName
            orderIdValue.text = data.recordId
            data.createTime?.let {
                createTime.text = dateFormat(it, "yyyy-MM-dd HH:mm:ss")
            }
            nicknameTips.text = resources.getString(if(data.tradeTypeName == RecordTradeType.BuyRecord.type)R.string.seller_nickname else R.string.buyer_nickname)
            nicknameValue.text = data.nickname
            // The end drawable appears only for userLevel 1, together with the arrow set below.
            nicknameValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,if(data.userLevel == 1)ContextCompat.getDrawable(this@OrderRecordDetailActivity,R.drawable.advertisers) else null,null)
            realNameTips.text = resources.getString(if(data.tradeTypeName == RecordTradeType.BuyRecord.type)R.string.seller_name else R.string.buyer_real_name)
            realNameValue.text = data.realname
            arrow.visibility = if(data.userLevel == 1) View.VISIBLE else View.GONE
            //隐藏不需要的view
            when(data.tradeStatus){
                // Cancelled-like orders hide all four groups, including the payment details.
                RecordStatus.Timeout.type,RecordStatus.Cancel.type,RecordStatus.AppealAndCancel.type -> {
                    cancelGroup.visibility = View.GONE
                    unPayPurchaseGroup.visibility = View.GONE
                    unPaySellGroup.visibility = View.GONE
                    payGroup.visibility = View.GONE
                }
                // Unpaid orders show only the unpaid group that matches the trade type.
                RecordStatus.UnPay.type -> {
                    cancelGroup.visibility = View.GONE
                    payGroup.visibility = View.GONE
                    unPayPurchaseGroup.visibility = if(data.tradeTypeName == RecordTradeType.BuyRecord.type)View.VISIBLE else View.GONE
                    unPaySellGroup.visibility = if(data.tradeTypeName == RecordTradeType.SellRecord.type)View.VISIBLE else View.GONE
                }
                else -> {
                    // Every other status, such as Paid, Appeal and the finished ones, shows
                    // payGroup; finished orders without a payType hide it again further down.
                    cancelGroup.visibility = View.GONE
                    unPayPurchaseGroup.visibility = View.GONE
                    unPaySellGroup.visibility = View.GONE
                    payGroup.visibility = View.VISIBLE
                }
            }
            // Payment details are only drawn for an order with a payType that is not cancelled;
            // each list entry equal to that payType calls initPayView, so when there are
            // duplicates the last one decides the result.
            if(data.payType != null && !isCancel(data.tradeStatus)){
                data.payTypeList?.let {
                    for (item in it) {
                        if (data.payType == item.payType) {
                            initPayView(data.payType?:-1,item,data.tradeTypeName,data.tradeStatus)
                        }
                    }
                }
            }else{
                // This branch runs for cancelled orders or for a null payType, and only the
                // finished statuses change anything in it.
                if(data.tradeStatus == RecordStatus.Finish.type || data.tradeStatus == RecordStatus.AppealAndFinish.type){
                    payGroup.visibility = View.GONE
                    realNameTips.visibility = View.VISIBLE
                    realNameValue.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Works in two stages: the sell-versus-buy labels and the saved QR value are set every time,
     * and the channel-specific rows are only set when isHavePayType passes.
     */
    private fun initPayView(type:Int,item:PayTypeData,tradeType:String?,tradeStatus:Int?) {
        // A seller sees the method name, its color chip and the account number; a buyer sees the
        // channel name inside the account label and, for the two bank channels, the bank name.
        if(tradeType == RecordTradeType.SellRecord.type){
            //卖单展示支付方式和账户
            binding?.apply {
                paymentTips.visibility = View.VISIBLE
                paymentTips.text = resources.getString(R.string.pay_type)
                item.payColor?.apply {
                    payTypeColor.setBackgroundColor(Color.parseColor(colorHexFormat(this)))
                }
                payType.text = payName(this@OrderRecordDetailActivity,item.payType?:-1)
                payType.visibility = View.VISIBLE
                payTypeColor.visibility = View.VISIBLE

                accountRqCode.visibility = View.GONE
                accountTip.text = resources.getString(R.string.account_no)
                accountValue.text = item.num
            }
        }else{
            binding?.apply {
                paymentTips.visibility = View.GONE
                payType.visibility = View.GONE
                payTypeColor.visibility = View.GONE
                accountTip.text = payName(this@OrderRecordDetailActivity,type) + resources.getString(R.string.account_no)
                accountValue.text = item.num
                if(type == PayChannelType.CHNBank.type || type == PayChannelType.HKBank.type){
                    bankTips.visibility = View.VISIBLE
                    bankValue.visibility = View.VISIBLE
                    bankValue.text = item.bankName
                }else{
                    bankTips.visibility = View.GONE
                    bankValue.visibility = View.GONE
                }

            }
        }
        //保存收款二维码
        payAccount = item.qrcode
        // payAccount is set before this check, so it is filled even for the sell statuses the
        // check stops.
        if(!isHavePayType(tradeType,tradeStatus)){
            return
        }
        // The shown real name is replaced by the holder name stored on the payment method.
        binding?.realNameValue?.text = item.userName
        // AliPay, WechatPay and Fps are handled the same way: the label becomes channel name plus
        // pay_code, the account text is hidden and the QR button is shown.
        if(type == PayChannelType.AliPay.type){
            binding?.accountTip?.text = resources.getString(PayChannelType.AliPay.id) + resources.getString(R.string.empty_txt) + resources.getString(R.string.pay_code)
            binding?.accountValue?.visibility = View.GONE
            binding?.accountRqCode?.visibility = View.VISIBLE
        }else if(type == PayChannelType.CHNBank.type) {
            //中国银行，银行名下多加一个银行所属分支账号
            binding?.accountValue?.visibility = View.VISIBLE
            binding?.accountRqCode?.visibility = View.GONE
            // Appends " · " and the bank name to the current payType text; the branch row appears
            // only when bankBranch is non-empty.
            binding?.payType?.text = binding?.payType?.text.toString() + " · " + item.bankName
            if(item.bankBranch != null && item.bankBranch?.length?:0 > 0){
                binding?.bankSubTips?.visibility = View.VISIBLE
                binding?.bankSubValue?.visibility = View.VISIBLE
                binding?.bankSubTips?.text = resources.getString(R.string.bank_branch)
                binding?.bankSubValue?.text = item.bankBranch
            }
        }else if(type == PayChannelType.WechatPay.type) {
            binding?.accountTip?.text = resources.getString(PayChannelType.WechatPay.id) + resources.getString(R.string.empty_txt) + resources.getString(R.string.pay_code)
            binding?.accountValue?.visibility = View.GONE
            binding?.accountRqCode?.visibility = View.VISIBLE
        } else if (type == PayChannelType.Fps.type) {
            binding?.accountTip?.text = resources.getString(PayChannelType.Fps.id) + resources.getString(R.string.empty_txt) + resources.getString(R.string.pay_code)
            binding?.accountValue?.visibility = View.GONE
            binding?.accountRqCode?.visibility = View.VISIBLE
        }else if(type == PayChannelType.Paypal.type){
            // Paypal, Wise and Zelle keep the plain account row and hide the QR button; Zinli does
            // the same but shows userName in place of the account number.
            binding?.accountTip?.visibility = View.VISIBLE
            binding?.accountValue?.visibility = View.VISIBLE
            binding?.accountRqCode?.visibility = View.GONE
        }else if(type == PayChannelType.HKBank.type){
            //香港银行，银行名下多加一个银行code
            binding?.accountValue?.visibility = View.VISIBLE
            binding?.accountRqCode?.visibility = View.GONE
            binding?.payType?.text = binding?.payType?.text.toString() + " · " + item.bankName
            // Hong Kong bank accounts get the bank_no row, filled from bankCode, only when
            // bankCode is non-empty.
            if(item.bankCode != null && item.bankCode?.length?:0 > 0){
                binding?.bankSubTips?.visibility = View.VISIBLE
                binding?.bankSubValue?.visibility = View.VISIBLE
                binding?.bankSubTips?.text = resources.getString(R.string.bank_no)
                binding?.bankSubValue?.text = item.bankCode
            }
        }else if(type == PayChannelType.Wise.type){
            binding?.accountTip?.visibility = View.VISIBLE
            binding?.accountValue?.visibility = View.VISIBLE
            binding?.accountRqCode?.visibility = View.GONE
        }else if(type == PayChannelType.Zelle.type){
            binding?.accountTip?.visibility = View.VISIBLE
            binding?.accountValue?.visibility = View.VISIBLE
            binding?.accountRqCode?.visibility = View.GONE
        }else if(type == PayChannelType.Zinli.type){
            binding?.accountTip?.visibility = View.VISIBLE
            binding?.accountValue?.visibility = View.VISIBLE
            binding?.accountRqCode?.visibility = View.GONE
            binding?.accountValue?.text = item.userName
        }
    }

    /**
     * Returns true for every buy record, but for a sell record only when it is Paid, Appeal,
     * Finish or AppealAndFinish; for example, a sell record in UnPay returns false, so initPayView
     * stops before the channel rows.
     */
    private fun isHavePayType(tradeType:String?,tradeStatus: Int?) :Boolean{
            if(tradeType == RecordTradeType.SellRecord.type && tradeStatus == RecordStatus.Finish.type){
                return true
            }
            if(tradeType == RecordTradeType.SellRecord.type && tradeStatus == RecordStatus.AppealAndFinish.type){
                return true
            }
            if(tradeType == RecordTradeType.SellRecord.type && tradeStatus == RecordStatus.Appeal.type){
                return true
            }
            if(tradeType == RecordTradeType.SellRecord.type && tradeStatus == RecordStatus.Paid.type){
                return true
            }
            if(tradeType == RecordTradeType.BuyRecord.type){
                return true
            }
        return false
    }

    private fun isCancel(tradeStatus: Int?):Boolean{
        // Groups the three statuses that end an order without completing it; initView uses it to
        // skip the payment block.
        return tradeStatus == RecordStatus.Cancel.type || tradeStatus == RecordStatus.AppealAndCancel.type || tradeStatus == RecordStatus.Timeout.type
    }

    private fun initProgressView(){
        binding?.apply {
            // The progress view is shown only for statuses outside the six end or appeal statuses
            // listed, such as UnPay and Paid.
            progress.visibility = if(recordDetail?.tradeStatus == RecordStatus.Appeal.type || recordDetail?.tradeStatus == RecordStatus.Finish.type
                || recordDetail?.tradeStatus == RecordStatus.AppealAndFinish.type
                || recordDetail?.tradeStatus == RecordStatus.AppealAndCancel.type || recordDetail?.tradeStatus == RecordStatus.Cancel.type
                || recordDetail?.tradeStatus == RecordStatus.Timeout.type) View.GONE else View.VISIBLE
            // The status icon is shown for the same six statuses: the success image for the two
            // finished ones and the warning image for the rest.
            ivStatus.visibility =  if(recordDetail?.tradeStatus == RecordStatus.Appeal.type
                || recordDetail?.tradeStatus == RecordStatus.Cancel.type|| recordDetail?.tradeStatus == RecordStatus.Timeout.type || recordDetail?.tradeStatus == RecordStatus.AppealAndCancel.type
                || recordDetail?.tradeStatus == RecordStatus.Finish.type || recordDetail?.tradeStatus == RecordStatus.AppealAndFinish.type
            ) {
                if(recordDetail?.tradeStatus == RecordStatus.Finish.type || recordDetail?.tradeStatus == RecordStatus.AppealAndFinish.type)binding?.ivStatus?.setImageResource(R.mipmap.ic_success) else binding?.ivStatus?.setImageResource(R.mipmap.ic_gry_warm)
                View.VISIBLE
            } else View.GONE
            // Red only while unpaid; tipColor is used otherwise and also when no detail is loaded.
            currentStatus.setTextColor(ContextCompat.getColor(this@OrderRecordDetailActivity,recordDetail?.let {
                if(it.tradeStatus == RecordStatus.UnPay.type) R.color.main_red else R.color.tipColor
            }?:R.color.tipColor))
            //展示定时器时间 未支付
            timeShow()
        }
    }

    private fun timeShow(){
        // The time is shown only while the order is UnPay and countDownTime holds a value other
        // than "00:00" or empty.
        binding?.time?.visibility = if(countDownTime == "00:00" || countDownTime.isEmpty() || recordDetail?.tradeStatus != RecordStatus.UnPay.type)  View.GONE else View.VISIBLE
    }

    private fun onShowRQCodeClick(){
       // A missing QR value shows rq_code_error and stops before the image screen is opened.
       if(payAccount == null){
           showToast(this@OrderRecordDetailActivity,binding?.layoutParent as ViewGroup,resources.getString(R.string.rq_code_error))
           return
       }
        val intent2 = Intent(this@OrderRecordDetailActivity, OtcBusinessPhotoActivity::class.java)
        // The image screen receives the saved QR value under the "qrcode" key.
        intent2.putExtra("qrcode", payAccount)
        startActivity(intent2)
    }

    private fun onConfirmLeftClick(){
        //买币时：未支付取消订单，申诉中处理申诉，完成查看资产
        if(recordDetail?.tradeTypeName == RecordTradeType.BuyRecord.type){
            when(recordDetail?.tradeStatus){
                RecordStatus.UnPay.type -> {
                    recordId?.let { cancelOrder(it) }
                }
                RecordStatus.Appeal.type  ->{
                    appealOperate()
                }
                RecordStatus.Finish.type,RecordStatus.AppealAndFinish.type ->{
                    routeAssetDetail()
                }

            }

        }else{
            //卖币：（已支付修改申述，申诉中修改申述，完成 持有资产
            when(recordDetail?.tradeStatus){
                RecordStatus.Paid.type,RecordStatus.Appeal.type  ->{
                    appealOperate()
                }
                RecordStatus.Finish.type,RecordStatus.AppealAndFinish.type ->{
                    routeAssetDetail()
                }

            }
        }
    }

    private fun onConfirmOnlyOneClick(){
        //买币时：已支付或申诉中处理申诉，取消后回首页
        if(recordDetail?.tradeTypeName == RecordTradeType.BuyRecord.type){
            when(recordDetail?.tradeStatus){
                RecordStatus.Paid.type,RecordStatus.Appeal.type  ->{
                    appealOperate()
                }
                RecordStatus.Cancel.type,RecordStatus.AppealAndCancel.type,RecordStatus.Timeout.type ->{
                    //回首页
                    ARouter.getInstance().build("/otc/OtcHome")
                            .navigation()
                    // The screen is closed after opening the OTC home.
                    finish()
                }

            }

        }else{
            //卖币：（未支付释放币，申诉，取消：回首页
            when(recordDetail?.tradeStatus){
                RecordStatus.UnPay.type -> {
                    // Before the release confirmation, the seller has to type in the received
                    // amount.
                    strongReleaseCoin()
                }
                RecordStatus.Appeal.type  ->{
                    appealOperate()
                }
                RecordStatus.Cancel.type,RecordStatus.AppealAndCancel.type,RecordStatus.Timeout.type ->{
                    //回首页
                    ARouter.getInstance().build("/otc/OtcHome")
                            .navigation()
                    finish()
                }

            }
        }
    }

    private fun isCanEditAppeal():Boolean{
        // Editing needs both a non-null proofImg and a non-empty proofTxt; an empty text leads to
        // the reminder dialog instead.
        return recordDetail?.proofImg!= null && recordDetail?.proofTxt != null && (recordDetail?.proofTxt?.length?:0 > 0)
    }

    private fun appealOperate(){
        //判断类型
        if(recordDetail?.appealType == AppealType.Respondent.type){
            if(isCanEditAppeal()){
                routeAppeal(recordDetail?.appealRecordId?:"","EDIT")
            }else{
                confirmAppeal(recordDetail?.appealRecordId?:"","REPLY"){recordId,type ->
                    //不可编辑时应答申诉
                    routeAppeal(recordId,type)
                }
            }
        }else{
            //判断资料是不是为空
            if(isCanEditAppeal()){
                routeAppeal(recordDetail?.appealRecordId?:"","EDIT")
            }else{
                confirmAppeal(recordDetail?.recordId?:"","CREATE"){recordId,type ->
                    //不可编辑时发起申诉
                    routeAppeal(recordId,type)
                }
            }

        }

    }
    private fun onConfirmRightClick(){
        //买币：未支付到付款，申诉取消申述，完成：持有买到的币，
        if(recordDetail?.tradeTypeName == RecordTradeType.BuyRecord.type){
            if (recordDetail?.tradeStatus == RecordStatus.UnPay.type) {
                //未选择支付方式时提示
                if (optionalPayType == -1 || optionalPayType == null) {
                    // A payment without a chosen method is refused with a toast, before the
                    // payment screen opens.
                    showToast(this@OrderRecordDetailActivity,binding?.layoutParent as ViewGroup,resources.getString(R.string.choose_payment_type))
                    return
                }
                routePay()
            } else if (recordDetail?.tradeStatus == RecordStatus.Appeal.type) {
                //撤销申述
                cancelAppeal()
            } else if (recordDetail?.tradeStatus == RecordStatus.AppealAndFinish.type || recordDetail?.tradeStatus == RecordStatus.Finish.type) {
                //转币
                routeTransfer()
            }

        }else{
            //卖币：已支付标记已收款，完成后转币，申诉中取消申诉
            when(recordDetail?.tradeStatus){
                // Release needs a confirmation dialog, then the fund-password sheet; the request
                // is only sent after both are confirmed.
                RecordStatus.Paid.type ->{
                    //标记已收款
                    sortReleaseCoin()
                }
                RecordStatus.Finish.type,RecordStatus.AppealAndFinish.type ->{
                    //完成后可以转币
                    routeTransfer()
                }
                // A respondent's tap does nothing, which matches the disabled right button the
                // observer draws for that case.
                RecordStatus.Appeal.type  ->{
                    //申诉方可取消申诉
                    if(recordDetail?.appealType == AppealType.Complainant.type) cancelAppeal()
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the chat request code is handled; a RESULT_OK return marks the messages read, and
        // that success reloads the detail.
        when (requestCode) {
            CHAT_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    readMessage()
                }
            }
        }
    }

    /**
     * 获取订单详情
     */
    private fun getRecordDetail(){
        // Code 1 routes the response to the detail branch of initServerResponse; onStart, the bus
        // handler, both timers, the payment result and successful actions all call this.
        viewModel.addReuest(1,true,true,viewModel.model?.getRecordDetail(viewModel.setParams("recordId",recordId)))
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(tradeId: String){
        // Finds the coin config entry with the same coinName and uses its
        // dailyCancellationQuantity in the rule text; for example, a value of 3 shows 3, and no
        // matching entry or a null value shows 0.
        val infos = getConfigOtcCoinInfo()
        var times = 0
        infos?.apply {
            val info = this.firstOrNull{
                it.coinName == recordDetail?.coinName
            }
            info?.apply {
                times = this.dailyCancellationQuantity?:0
            }
        }
        val requestParams = CommonDialogViewData(resources.getString(R.string.confirm_cancel_), String.format(resources.getString(R.string.cancel_rule),times),resources.getString(R.string.consider_again),null,null,resources.getString(R.string.confirm),true)
        val fragment = ACommonDialogFragment.instance(requestParams)
        fragment.listener = object : OnReleaseConfirmListener{
            override fun onConfirmClick() {
                // The cancel request is sent only on confirm, with code 2, whose response shows
                // the returned count in a toast.
                viewModel.addReuest(2,false,true,viewModel.model?.cancelOrder(viewModel.setParams("tradeId",tradeId)))
            }
        }
        fragment.show(supportFragmentManager,"release_tips")
    }
    /**
     * 返回退出展示，收款已完成的退出不展示
     */
    private fun exitShow(){
        val requestParams = CommonDialogViewData(resources.getString(R.string.confirm_exit_pay), resources.getString(R.string.exit_pay),resources.getString(R.string.cancel),null,null,resources.getString(R.string.confirm),true)
        val fragment = ACommonDialogFragment.instance(requestParams)
        fragment.listener = object : OnReleaseConfirmListener{
            override fun onConfirmClick() {
                // Confirm calls onBackPressed directly instead of the back view's listener, so the
                // dialog does not open again.
                onBackPressed()
            }
        }
        fragment.show(supportFragmentManager,"exit")
    }

    /**
     * 确认释放
     */
    private fun sortReleaseCoin(){
        // No request is sent here; confirming only opens the fund-password sheet.
        val requestParams = CommonDialogViewData(resources.getString(R.string.confirm_release_), resources.getString(R.string.release_content),resources.getString(R.string.cancel),null,null,resources.getString(R.string.confirm),false)
        val fragment = ACommonDialogFragment.instance(requestParams)
        fragment.listener = object : OnReleaseConfirmListener{
            override fun onConfirmClick() {
                showReleaseFragment()
            }
        }
        fragment.show(supportFragmentManager,"release_tips")
    }
    /**
     * 核对收款金额后释放
     */
    private fun strongReleaseCoin(){
        // The dialog receives the counterpart's real name and the trade area.
        val fragment = StrongReleaseCoinDialogFragment.instance(recordDetail?.realname?:"",recordDetail?.tradeArea?:"")
        fragment.listener = object : StrongReleaseListener{
            override fun onStrongAcceptMoneyClick(money: String) {
                // A missing order amount or empty input shows money_error and stops before
                // BigDecimal parsing.
                if(recordDetail?.money == null || recordDetail?.money?.length == 0 || money.length == 0){
                    showMsg(resources.getString(R.string.money_error))
                    return
                }

                val firstVal = BigDecimal(money)
                val secondVal = BigDecimal(recordDetail?.money)
                // compareTo ignores scale, so an input of "100" matches an amount of "100.00",
                // which BigDecimal.equals would treat as different; only an exact numeric match
                // continues to the release confirmation.
                if(secondVal.compareTo(firstVal) == 0 ){
                    sortReleaseCoin()
                }else{
                    showMsg(resources.getString(R.string.money_error))
                }
            }
        }
        fragment.show(supportFragmentManager,"strong_release")
    }

    /**
     * 输入交易密码和谷歌验证码
     */
    private fun showReleaseFragment(){
        val fragment = ReleaseCoinBottomSheetFragment.instance()
        fragment.listener = object : OnConfirmContentListener{
            override fun onConfirmClick(fundPwd: String, googleVerify: String?) {
                // Sends code 3 with the intent's recordId as tradeId, the fund password and the
                // Google code, which may be null; a successful response reloads the detail.
                viewModel.addReuest(3,false,true,viewModel.model?.release(viewModel.setParams("tradeId",recordId,"fundMd5Pwd",fundPwd,"googleVerify",googleVerify)))
            }
        }
        fragment.show(supportFragmentManager,"release")
    }
    /**
     * 取消申述
     */
    private fun cancelAppeal(){
        val requestParams = CommonDialogViewData(resources.getString(R.string.cancel_apply), resources.getString(R.string.confirm_cancel_appeal),resources.getString(R.string.consider_again),null,null,resources.getString(R.string.confirm_verify),false)
        val fragment = ACommonDialogFragment.instance(requestParams)
        fragment.listener = object : OnReleaseConfirmListener{
            override fun onConfirmClick() {
                // Sent with code 4 and the loaded appealRecordId.
                viewModel.addReuest(4,false,true,viewModel.model?.cancelAppeal(viewModel.setParams("appealId",recordDetail?.appealRecordId)))
            }
        }
        fragment.show(supportFragmentManager,"appeal")
    }
    /**
     * 申诉确认弹窗
     */
    private fun confirmAppeal(_recordId:String,type :String,action:(recordId:String,type:String)->Unit){
        // The dialog only shows a reminder; on confirm it runs the action with the id and type
        // captured here, and closing it does nothing.
        val requestParams = CommonDialogViewData(resources.getString(R.string.deminder), resources.getString(R.string.appeal_deminder),resources.getString(R.string.cancel),null,null,resources.getString(R.string.appeal),false)
        val fragment = ACommonDialogFragment.instance(requestParams)
        fragment.listener = object : OnReleaseConfirmListener{
            override fun onConfirmClick() {
                action(_recordId,type)
            }
        }
        fragment.show(supportFragmentManager,"appeal")
    }
    /**
     * 支付
     */
    private fun routePay(){
        // Sends the record id and the chosen pay type, and the launch goes through startForResult
        // so that the 2002 result can reload the detail.
        val intent = Intent(this, OrderPaymentInfoActivity::class.java)
        intent.putExtra("record_id", recordId)
        intent.putExtra("pay_type", optionalPayType)
        startForResult.launch(intent)
    }
    /**
     * 转币
     */
    private fun routeTransfer(){
        // Navigation happens only when isLoginOrToLogin(true) returns true; the coin name goes
        // under TRANSFER_REQUEST_CODE and the coin id under MARKET_ID, with -1 when it is absent.
        if(isLoginOrToLogin(true)){
            ARouter.getInstance().build("/main/transfer")
                    .withInt("ACCOUNT_TYPE", 2)
                    .withString("TRANSFER_REQUEST_CODE",recordDetail?.coinName)
                    .withInt("MARKET_ID",recordDetail?.coinId?:-1)
                    .navigation()
        }
    }

    /**
     * 查看资产详情.需要币种ID，和币种名称
     */
    private fun routeAssetDetail(){
        // Sends the coin id (-1 when absent), the coin name and the legalCoins list that was
        // filled by the code 5 response.
        ARouter.getInstance().build("/main/asset_detail")
                .withInt("coin_id",recordDetail?.coinId?:-1)
                .withString("coin_name",recordDetail?.coinName?:"")
                .withInt("account_type",2)
                .withParcelableArrayList("legal_account_list", legalCoins)

                .navigation()

    }

    /**
     * 跳转申诉页面
     */
    private fun routeAppeal(_recordId:String,type :String){
        val intent = Intent(this,ApplyActivity::class.java)
        // Always sends the record id and the appeal type; only an EDIT also carries the existing
        // proof image and text.
        intent.putExtra("record_id",_recordId)
        intent.putExtra("appeal_type",type)
        if(type == "EDIT"){
            intent.putExtra("appeal_images",recordDetail?.proofImg)
            intent.putExtra("appeal_txt",recordDetail?.proofTxt)
        }

        startActivity(intent)
    }
    private fun countDownTime(countTimer: CountDownUtils, targetTime:String?,time:Long){
        // Cancelling first means a reload never leaves two countdowns running on the same timer.
        // targetTime is read as minutes, so "1.5" gives 90 seconds; systemTime and the start time
        // are both subtracted as seconds, and the remaining seconds times 1000 are passed to
        // start.
        countTimer.cancel()
        val prioritySeconds = ((targetTime?.toDouble()?:0.0)*60).toLong()
        val secondsDiff = (recordDetail?.systemTime?:0L) - time
        if (secondsDiff < prioritySeconds) {
            countTimer.start((prioritySeconds - secondsDiff) * 1000,this)
        }
    }

    override fun onCountDownFinish(type: Int?) {
        when(type){
            // The payment countdown ended, so the status has probably changed; the detail is
            // loaded again and the time text cleared.
            TimerType.CommonTimer.ordinal -> {
                //刷新数据
                getRecordDetail()
                binding?.time?.text = ""
            }
            TimerType.AppealTimer.ordinal -> {
                // Setting the "00:00" marker again lets the next Paid pass of the observer enable
                // the appeal button.
                appealCountDownTime = "00:00"
                //刷新数据
                getRecordDetail()
                //取消定时器后刷新申述按钮状态
                if(recordDetail?.tradeTypeName == RecordTradeType.BuyRecord.type){
                    binding?.confirmOnlyOne?.backgroundTintList = ContextCompat.getColorStateList(this,R.color.mainColor)
                    binding?.confirmOnlyOne?.isClickable = true
                }else{
                    binding?.confirmLeft?.setTextColor(ContextCompat.getColor(this@OrderRecordDetailActivity,R.color.main_txt))
                    binding?.confirmLeft?.isClickable = true
                }
            }

        }
        // Whichever timer finished, the visibility of the payment time is checked again.
        timeShow()
    }

    override fun onCountDownTick(millisUntilFinished: Long, type: Int?) {

        when(type){
            TimerType.CommonTimer.ordinal -> {
                // Splits the value into two fields, value / 60 % 60 and value % 60; for example,
                // 125 formats as "02:05".
                countDownTime = String.format("%02d:%02d", millisUntilFinished / 60 % 60, millisUntilFinished % 60)
                binding?.time?.text = countDownTime
            }
            TimerType.AppealTimer.ordinal -> {
                appealCountDownTime = String.format("%02d:%02d", millisUntilFinished / 60 % 60, millisUntilFinished % 60)
                // While the appeal countdown runs, the button shows the remaining time and cannot
                // be clicked: the single button for buyers and the left one for sellers.
                if(recordDetail?.tradeTypeName == RecordTradeType.BuyRecord.type){
                    binding?.confirmOnlyOne?.text = resources.getString(R.string.appeal) + "(${appealCountDownTime})"
                    binding?.confirmOnlyOne?.backgroundTintList = ContextCompat.getColorStateList(this,R.color.lineColor)
                    binding?.confirmOnlyOne?.isClickable = false
                }else{
                    binding?.confirmLeft?.text = resources.getString(R.string.appeal) + "(${appealCountDownTime})"
                    binding?.confirmLeft?.setTextColor(ContextCompat.getColor(this@OrderRecordDetailActivity,R.color.white))
                    binding?.confirmLeft?.isClickable = false
                }
            }

        }
        timeShow()
    }

    private fun getLegalCoinInfo(){
        // Code 5 with type 2 fills legalCoins for the asset-detail route.
        viewModel.addReuest(5,false,true,viewModel.model?.queryInfo(viewModel.setParams("type", 2)))
    }
    /**
     * 查询客服
     */
    private fun getCustomerServiceList(){
        viewModel.addReuest(6,true,true,viewModel.model?.getCustomerServiceList(viewModel.setParams()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are cancelled only here, so they keep counting while the screen is stopped.
        timer.cancel()
        appealTimer.cancel()
    }

    private fun readMessage(){
        // Code 7 sends the intent's recordId as orderId; success reloads the detail.
        viewModel.addReuest(7,false,true,viewModel.model?.getReadMessage(viewModel.setParams("orderId",recordId)))
    }
    companion object {
        /**
         * RECORD_ID and OPTIONAL_PAY_TYPE are the intent keys read in initArgument;
         * CHAT_REQUEST_CODE must match the check in onActivityResult, and RECORD_DETAIL is the
         * bundle key for the chat screen's parcelable.
         */
        const val RECORD_ID = "record_id"
        const val OPTIONAL_PAY_TYPE = "optional_pay_type"
        const val CHAT_REQUEST_CODE = 10
        const val RECORD_DETAIL = "recordDetailEntity"
    }

    /**
     * Gives the base class the view model class it creates for viewModel.
     */
    override fun initVM(): Class<OtcVm> = OtcVm::class.java
}
