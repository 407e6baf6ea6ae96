/*
 * Returns the market view model's coinsSelfUI list, read from the fragment on each call.
 */
package com.priretia.main.home

import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * 提供自选币列表
 */
class HomeFragmentAddEventLambda(
    private val fragment: HomeFragment,
): () -> List<TickersEntity> {

    override fun invoke(): List<TickersEntity> {
        return fragment.marketViewModel.coinsSelfUI.list
    }
}
