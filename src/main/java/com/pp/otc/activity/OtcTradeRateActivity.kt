/*
 * Shows a vertical list of per-coin trade rate entries, fetched once from initFlow and kept only
 * for coins whose isOtc equals 1. The request is tagged type 1. Its response refills dataList,
 * which the lazily created adapter holds, and then the adapter is told to redraw.
 */
package com.pp.otc.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.priretia.mvvmhabit.entity.CoinSetInfoEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.adapter.units.CommonRecyclerViewAdapter
import com.pp.otc.databinding.ActivityOtcTradeRateBinding
import com.pp.otc.viewmodel.OtcVm

class OtcTradeRateActivity : BaseA<ActivityOtcTradeRateBinding, OtcVm>() {

    private val dataList = ArrayList<CoinSetInfoEntity>()
    /**
     * The adapter holds dataList itself, so the list must be changed in place and never replaced.
     */
    private val adapter by lazy {
        CommonRecyclerViewAdapter<CoinSetInfoEntity>(
            this,
            dataList,
            R.layout.layout_trade_rate_item
        )
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_otc_trade_rate
    override fun initArgument(): Int = 0
    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color._F6F6F6, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.trade_rate_tips))
        binding.rvFee.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvFee.adapter = adapter

        getCoinSetInfo()
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    val list = common.data as ArrayList<CoinSetInfoEntity>
                    // Clearing first makes a repeated response replace the entries instead of
                    // appending to them.
                    dataList.clear()
                    // only coins enabled for OTC trading are listed
                    list.forEach {
                        if (it.isOtc == 1) {
                            dataList.add(it)
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            when (common.code) {
                else -> {
                }
            }
        }
        return 0
    }

    private fun getCoinSetInfo() {
        // The response comes back through initServerResponse as type 1.
        viewModel.addReuest(1, true, true, viewModel.model?.coinSetInfo((viewModel as OtcVm).setParams()))
    }

    override fun initVM(): Class<OtcVm> = OtcVm::class.java
}
