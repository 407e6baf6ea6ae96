/*
 * Hosts the deal screen and, once the lazy flow starts, places a CoinCoinFragment into the
 * content_fl container through the child fragment manager; the other hooks return 0 and do no
 * work.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.priretia.main.R
import com.priretia.main.databinding.MainFragmentDealBinding
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse

/**
 * 成交页
 */
class DealFragment: BaseLF<MainFragmentDealBinding, MainVm>() {
    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_fragment_deal
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    /**
     * Holds the child created by initChildFragment; it stays null until the lazy flow has run.
     */
    private var coinCoinFragment: CoinCoinFragment? = null

    override fun initArgument(): Int {
        return 0
    }

    override fun initLazyFlow(): Int {
        // The child is added only here, so it appears only after the lazy flow step runs.
        initChildFragment()
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    /**
     * Each call creates a new CoinCoinFragment and adds it to content_fl, so the container holds
     * one instance per call.
     */
    private fun initChildFragment(){
        val childFragmentManager = childFragmentManager
        val beginTransaction = childFragmentManager.beginTransaction()
        coinCoinFragment = CoinCoinFragment()
        beginTransaction.add(R.id.content_fl,coinCoinFragment!!)
        beginTransaction.commit()
    }
}
