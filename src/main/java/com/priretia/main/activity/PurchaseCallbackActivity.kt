/*
 * Shows the result screen after a purchase, with the amount tip text and the subscription type
 * taken from the launching intent. initArgument stores both extras in fields, and initFlow reads
 * them back, so initArgument must run first. The activity reports RESULT_OK by default. The
 * continue button returns REFRESH_VIEW to the caller instead, and the asset button opens the main
 * screen's asset page without closing this one.
 */
package com.priretia.main.activity

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.main.R
import com.priretia.main.databinding.ActivityPurchaseCallbackBinding
import com.priretia.main.viewmodel.FinancialVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

class PurchaseCallbackActivity : BaseA<ActivityPurchaseCallbackBinding, FinancialVm>(){
    private var payTipTxt = ""
    /**
     * Starts at 0, and 0 is also the value used when the intent lacks the extra.
     */
    private var subscribeType: Int? = 0

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_purchase_callback
    }

    override fun initArgument(): Int {
        payTipTxt = intent.getStringExtra(PAY_AMOUNT_TIP) ?: ""
        // getIntExtra falls back to 0 when the extra is absent, so a missing type shows the
        // purchase_current text.
        subscribeType = intent.getIntExtra(SUBSCRIBE_TYPE, 0)
        return 0
    }

    override fun initFlow(): Int {
        setNaviTitle(202, "")
        setStatusBarColor(R.color.white, R.color.main_dark_layer)
        binding.amount.setText(payTipTxt)
        // Set before any click so that leaving with back still reports RESULT_OK; only the
        // continue button replaces it.
        setResult(Activity.RESULT_OK)

        binding.purchaseContinue.setOnClickListener {
            setResult(FinancialSaleActivity.REFRESH_VIEW)
            finish()
        }

        binding.routeAsset.setOnClickListener {
            val bundle = Bundle()
            // 跳转主页的资产页面
            bundle.putString("main_page_index","4")
            bundle.putInt("asset_page_child_index",31)
            // Navigates by ARouter path "/main/Main" with the bundle, and does not call finish, so
            // this screen stays on the back stack.
            ARouter.getInstance().build("/main/Main").with(bundle).navigation()
        }

        binding.tip2.setText(
            resources.getString(
                if (subscribeType == 0) {
                    R.string.purchase_current
                } else {
                    R.string.purchase_regular
                }
            )
        )
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<FinancialVm> {
        return FinancialVm::class.java
    }

    companion object {
        const val PAY_AMOUNT_TIP = "pay_amount_tip"
        const val SUBSCRIBE_TYPE = "subscribe_type"
    }
}
