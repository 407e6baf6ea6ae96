/*
 * Shows one financial subscription order and lets the user buy the product again or redeem part of
 * it. The order first comes from an intent extra, then a detail request tagged 1 goes through the
 * view model, and initServerResponse swaps in the server copy and calls initView to fill every
 * bound view. Redemption opens a bottom sheet whose callback posts straight through
 * MyHttpDataSourceImpl rather than the view model. A successful redemption, or a view model
 * response tagged 2, sets RESULT_OK and finishes, so the caller can refresh.
 */
package com.priretia.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivityFinancialOrderDetailBinding
import com.priretia.main.fragment.RedemptionBottomSheetFragment
import com.priretia.main.fragment.RedemptionCallback
import com.priretia.main.fragment.SingleTipDialogFragment
import com.priretia.main.viewmodel.FinancialVm
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.FinancialOrderEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.apiService
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class FinancialOrderDetailActivity:BaseA<ActivityFinancialOrderDetailBinding,FinancialVm>(){

    /**
     * Holds the intent copy until the detail response replaces it; while it is null every click
     * handler and initView do nothing.
     */
    var financialOrderDetail:FinancialOrderEntity?=null

    companion object{
        const val FINANCIAL_ORDER_DETAIL = "financial_order_detail"
    }


    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_financial_order_detail
    }

    override fun initArgument(): Int {
        financialOrderDetail = intent.getParcelableExtra(FINANCIAL_ORDER_DETAIL)
        return 0
    }

    override fun initFlow(): Int {

        setNaviTitle(202,resources.getString(R.string.trade_detail))
        setStatusBarColor(R.color.white, R.color.main_dark_layer)


        // Buying again passes wealthCoinId as the product id, then redraws the views from the
        // current entity.
        binding.purchaseContinue.setOnClickListener {
            financialOrderDetail?.let {
                //复购
                startActivity(Intent(this,FinancialSaleActivity::class.java).putExtra("financial_product_id", it.wealthCoinId))
            }

            initView()
        }

        binding.redemption.setOnClickListener { view ->
            view.clickDelay {
                financialOrderDetail?.let {
                    //赎回
                    val bottomSheetFragment = RedemptionBottomSheetFragment.instance(it)
                    bottomSheetFragment.listener = (object : RedemptionCallback {
                        override fun callback(subscribeId: Int, ransomAmount: String) {
                            // Both values go to the server as strings; the request runs on the io
                            // scheduler and its result is observed on the main thread, so the
                            // handlers can touch views.
                            MyHttpDataSourceImpl.getInstance(apiService)
                                .financialRansom(
                                    mapOf(
                                        "subscribeId" to subscribeId.toString(),
                                        "ransomAmount" to ransomAmount
                                    )
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // On success the sheet is closed and the activity finishes
                                    // with RESULT_OK; on failure the sheet stays open and the
                                    // message is shown inside its layout, so the user can retry.
                                    if(it.success()){
                                        bottomSheetFragment.dismiss()
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    }else{
                                        showToast(this@FinancialOrderDetailActivity,bottomSheetFragment.getParentLayout(),it.message)
                                    }
                                },{
                                    // A Throwable's message can be null, so an empty string is
                                    // shown instead.
                                    showToast(this@FinancialOrderDetailActivity,bottomSheetFragment.getParentLayout(),it.message?:"")

                                })

                        }

                    })
                    bottomSheetFragment.show(supportFragmentManager, "redemption")

                }
            }
        }

        binding.accountDateTip.setOnClickListener {
            // A subscribeType of 0 selects the current-product tip; any other value, null
            // included, selects the regular one, with receivedDay formatted into the text.
            val info = if (financialOrderDetail?.subscribeType!=null && financialOrderDetail?.subscribeType == 0){
                String.format(resources.getString(R.string.current_financial_tip),financialOrderDetail?.receivedDay)
            }else{
                String.format(resources.getString(R.string.regular_financial_tip),financialOrderDetail?.receivedDay)
            }
            val bottomSheetFragment = SingleTipDialogFragment.instance(content = info)

            bottomSheetFragment.show(supportFragmentManager, "tips")
        }

        // The id comes from the intent copy; the response arrives in initServerResponse under type
        // 1.
        getFinancialOrderDetail(financialOrderDetail?.id)


        return 0
    }

    private fun initView() {

        financialOrderDetail?.let {

            // Shows the remaining principal, with a null amount or ransomAmount treated as "0":
            // amount "100" with ransomAmount "30" gives "70". A non-numeric string makes
            // BigDecimal throw.
            val amount = BigDecimal(it.amount?:"0").subtract(BigDecimal(it.ransomAmount?:"0")).toPlainString()
            binding.amount.setText("${amount} ${it.coinName}")

            binding.limitTip.setText(resources.getString(if (it.subscribeType!=null && it.subscribeType == 0) R.string.keep else R.string.limit_date))//限制期。理财期限
            binding.limitDate.setText("${it.deadline} ${resources.getString(R.string.day_txt)}")
            //age 年化：
            if(!(it.timeRatio?:"").isNum() || BigDecimal(it.timeRatio?:"") == BigDecimal(0)){
                binding.annualized.setText("${it.incomeRatio} %")
            }else if((it.incomeRatio?:"").isNum()){
                val age = BigDecimal(it.incomeRatio).add(BigDecimal(it.timeRatio)).toPlainString()
                binding.annualized.setText("${age} %")
            }
            binding.interest.setText("${it.income} ${it.payCoinName}")
            binding.purchaseDate.setText(dateFormat(it.subscribeTime?:0))
            // The value date is the purchase time plus 86400, one day counted in seconds.
            binding.riseDate.setText(dateFormat((it.subscribeTime?:0)+24*60*60))
            // Current products (type 0) show fixed text; others mature deadline days after
            // purchase, with deadline defaulting to 1, so 30 days adds 2,592,000.
            binding.maturityDate.setText(if (it.subscribeType!=null && it.subscribeType == 0) resources.getString(R.string.redemption_date_and_maturity) else dateFormat((it.subscribeTime?:0)+(it.deadline?:1)*24*60*60))
            // Others reach the account deadline plus receivedDay days after purchase: 30 and 2 add
            // 32 × 86400 = 2,764,800.
            binding.accountDate.setText(if (it.subscribeType!=null && it.subscribeType == 0) String.format(resources.getString(R.string.t_add_day_arrive),it.receivedDay?:1) else dateFormat((it.subscribeTime?:0)+((it.deadline?:1)+(it.receivedDay?:1))*24*60*60))

            // Redemption shows only when ransomBefore is 0. The buy-again button is always shown,
            // 380pt wide when ransomBefore is 1 and 185pt otherwise, so a null ransomBefore hides
            // redemption and keeps the narrow width.
            binding.redemption.isVisible = (it.ransomBefore!=null && it.ransomBefore == 0)
            binding.purchaseContinue.isVisible = true
            val param = binding.purchaseContinue.layoutParams
            param.width = AdaptScreenUtils.pt2Px(if (it.ransomBefore!=null && it.ransomBefore == 1) 380f else 185f)
            binding.purchaseContinue.layoutParams = param
            // A specialStatus of 0 labels this date as the interest payment date.
            binding.accountDateTip.setText(resources.getString(if (it.specialStatus!=null && it.specialStatus == 0) R.string.interest_payment_date else R.string.account_date))
        }

    }



    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()){

            // _type is the tag passed to addReuest: 1 for the detail fetch, 2 for redemption.
            when(common._type){
                1 ->{
                    // A null data value makes initView a no-op and leaves the old views in place.
                    financialOrderDetail = common.data as FinancialOrderEntity?
                    initView()


                }
                2 ->{

                    setResult(Activity.RESULT_OK)
                    finish()

                }
            }
        }else {
            common.code
        }
        return 0
    }


    //理财订单详情 获取
    private fun getFinancialOrderDetail(
        id: Int?
    ){
        viewModel.addReuest(1,true,true,
            viewModel.model?.financialOrderDetail(viewModel.setParams("id",id))
        )
    }

    //赎回
    private fun redemption(
        id: String?,
        amount: String?
    ){
        // Tagged 2, so a successful response ends the activity with RESULT_OK in
        // initServerResponse.
        viewModel.addReuest(2,true,true,
            viewModel.model?.financialRansom(
                viewModel.setParams(
                    "subscribeId",
                    id,
                    "ransomAmount",
                    amount
                )
            )
        )
    }

    override fun initVM(): Class<FinancialVm>? {
        return FinancialVm::class.java
    }

}
