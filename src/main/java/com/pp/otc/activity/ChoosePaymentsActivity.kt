/*
 * Lets the user pick a payment channel for a fiat currency, then opens the add-payment screen for
 * that channel. On setup the list is bound to the adapter, and each fiat from the view model's
 * currentFiatLiveEvent sends request 1 for that fiat's channels. A successful response with _type
 * 1 fills the list. Tapping a channel waits, then starts AddPaymentActivity with its payType; if
 * that screen returns RESULT_OK, this one returns RESULT_OK too and closes.
 */
package com.pp.otc.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.priretia.main.units.clickItemDelay
import com.priretia.mvvmhabit.entity.OtcPayTypeEntity
import com.priretia.mvvmhabit.entity.PayChannel
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.adapter.PayChannelAdapter
import com.pp.otc.databinding.ActivityChoosePaymentBinding
import com.pp.otc.viewmodel.OtcVm
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChoosePaymentsActivity : BaseA<ActivityChoosePaymentBinding, OtcVm>() {
    private var fiatName: String? = null

    companion object {
        const val FIAT_NAME = "fiat_name"
    }

    private val adapter by lazy {
        PayChannelAdapter(this) { item, position ->
            clickItemDelay(2000L) {
                // The 500 ms wait runs on the IO dispatcher, and the launch is moved back to Main
                // so the activity is started on the UI thread.
                this@ChoosePaymentsActivity.lifecycleScope.launch(Dispatchers.IO) {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        // A channel with a null payType is sent as -1.
                        routeAddPayment(item.payType ?: -1)
                    }
                }
            }
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_payment
    }

    override fun initArgument(): Int {
        fiatName = intent.getStringExtra(FIAT_NAME)
        return 0
    }


    /**
     * Registered as a property initializer so the launcher exists before the activity starts.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        if (result?.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    fun routeAddPayment(type: Int) {
        startForResult.launch(Intent(this@ChoosePaymentsActivity,
            AddPaymentActivity::class.java).putExtra("pay_channel_type", type))
    }

    override fun initFlow(): Int {
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.add_pay_channel))

        binding.rvPayChannel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
            false)
        binding.rvPayChannel.adapter = adapter

        // A null fiat name is queried as an empty string.
        viewModel.currentFiatLiveEvent.observe(this) { fiat: OtcPayTypeEntity ->
            getPayChannel(fiat.name ?: "")
        }
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            // Only type 1 is handled, and failed responses change nothing.
            when (common._type) {
                1 -> {
                    val data = (common.data as ArrayList<PayChannel>)
                    adapter.submitList(data)
                }

            }
        }
        return 0
    }


    private fun getPayChannel(fiatName: String) {
        // Request id 1 is the _type that initServerResponse handles; the params are tradeArea set
        // to the fiat name and rangeType set to 0.
        viewModel.addReuest(
            1,
            false,
            true,
            viewModel.model?.getPayTypeByArea(
                viewModel.setParams(
                    "tradeArea",
                    fiatName, "rangeType",
                    0
                )
            )
        )
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }
}
