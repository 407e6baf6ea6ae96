/*
 * Calls each ActiveApi endpoint through a Retrofit client built once per instance. It sends the
 * default empty body and returns the raw CommonResponse.
 */
package com.priretia.main.active

import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient

class ActiveService {

    private val activeService = RetrofitClient.create(ActiveApi::class.java)

    suspend fun newerAirdropPopUp(): CommonResponse<NewerAirdropPopUpData> {
        return activeService.newerAirdropPopUp()
    }

    suspend fun getNewerAirReward(): CommonResponse<NewerRewardGetStatus> {
        return activeService.getNewerAirReward()
    }

}
