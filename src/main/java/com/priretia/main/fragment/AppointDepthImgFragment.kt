/*
 * Hosts the depth chart for one market by nesting a DepthMapFragment and labelling its value and
 * base currencies. initArgument reads the market from the arguments. initLazyFlow derives the unit
 * labels and adds the child fragment with the same market. switchCoinMarket later relabels and
 * forwards a new market to the child. Server responses are only logged.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priretia.main.R
import com.priretia.main.contract.unit_switch.AmountUnitManager
import com.priretia.main.databinding.FragmentDepthImgPlateBinding
import com.priretia.main.viewmodel.KChartVm
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.role.BaseLF1
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.google.gson.Gson
import me.goldze.mvvmhabit.utils.KLog

class AppointDepthImgFragment : BaseLF1<FragmentDepthImgPlateBinding, KChartVm>() {
    override fun initVM(): Class<KChartVm> {
        return KChartVm::class.java
    }

    private var coinMarket: String? = null
    private var depthMapFragment: DepthMapFragment? = null
    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_depth_img_plate
    }

    override fun initArgument(): Int {
        coinMarket = aBundle?.run {
            getString("coinMarket")
        }
        return 0
    }

    private var aUnit = "BTC"
    private var bUnit = "USDT"
    private fun initUnit() {
        aUnit = TickersEntity.toCmUnit(true, coinMarket)
        bUnit = TickersEntity.toCmUnit(false, coinMarket).replace("/", "")
        // The last four characters are dropped from longer base units: "ETHUSDT" gives "ETH",
        // while "USDT" stays "USDT".
        baseCoin = if (bUnit.length > 4) bUnit.substring(0, bUnit.length - 4) else bUnit
        Log.d("AppointPlateFragment", "baseCoin: $baseCoin")
        // Contract markets quote against USDT, and their value label comes from the amount unit
        // setting.
        if ("CONTRACT" == aUnit) {
            binding.valueCurrency =
                if (unitManager.unitResShow() == -10) baseCoin else resources.getString(unitManager.unitResShow())
            binding.baseCurrency = "USDT"
        } else {
            binding.valueCurrency = aUnit
            binding.baseCurrency = bUnit
        }
    }

    override fun initLazyFlow(): Int {
        setNaviTitle(-1, getString(R.string.appoint_plate))
        viewModel.initActType(2)
        // initUnit needs the coinMarket set by initArgument, and it writes to the binding.
        initUnit()
        depthMapFragment = DepthMapFragment()
        val bundle = Bundle()
        bundle.putString("coinMarket", coinMarket)
        depthMapFragment?.arguments = bundle
        // The child receives the market under the same "coinMarket" key.
        addFragment(R.id.deep_frame, depthMapFragment!!, "DepthMapFragment")
        return 0
    }

    var baseCoin: String = ""

    fun switchCoinMarket(coinMarket: String?) {
        // Until initLazyFlow has created the depth fragment, this only stores the market.
        this.coinMarket = coinMarket
        // depthMapFragment is set only in initLazyFlow, so this check keeps initUnit from writing
        // to the binding before then.
        if (depthMapFragment != null) initUnit()
        depthMapFragment?.refreshDataViewOnceOnVisible(coinMarket)
    }

    companion object {
        private const val TAG = "AppointPlateFragment"
    }

    /**
     * Read only in initUnit, for the contract value label.
     */
    private val unitManager = AmountUnitManager()

    override fun initServerResponse(common: CommonResponse<*>): Int {
        KLog.d(TAG, "initServerResponse->" + Gson().toJson(common))
        if (common.success()) {
            when (common._type) {
                else -> {}
            }
        } else {
            common.code
        }
        return 0
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
