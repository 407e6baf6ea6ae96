/*
 * Wraps AssetApi so callers pass plain arguments instead of request maps: each method builds the
 * fixed JSON body and delegates to the Retrofit proxy. It also owns a BehaviorSubject of contract
 * positions, which is exposed only as an Observable. Each AssetService instance creates its own
 * proxy and subject, so AssetInfoManager and AssetFactory do not share them.
 */
package com.priretia.main.asset

import android.util.Log
import com.priretia.main.contract.ContractAccountInfo
import com.priretia.mvvmhabit.entity.AssetSumInfo
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.ConvertEntity
import com.priretia.mvvmhabit.entity.FinancialOrderEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.ProfitAndLossInfo
import com.priretia.mvvmhabit.entity.QueryInfoEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AssetService {

    private val assetService = RetrofitClient.create(AssetApi::class.java)
    private val positionsSubject = BehaviorSubject.create<ContractKeepPositionEntity>()

    /**
     * Returned as Observable so callers cannot push items. As a BehaviorSubject, it replays the
     * latest position to each new subscriber.
     */
    fun getPositionsObservable(): Observable<ContractKeepPositionEntity> = positionsSubject

    suspend fun sumAsset(): CommonResponse<AssetSumInfo> {
        Log.d("HomeViewModel", "assetService sumAsset")
        return assetService.sumAsset(emptyMap())
    }

    suspend fun coinAsset(type: Int): CommonResponse<QueryInfoEntity> {
        // The body becomes {"type": type}; AssetInfoManager passes 1.
        return assetService.coinAsset(mapOf("type" to type))
    }

    suspend fun profitAndLoss(type: Int): CommonResponse<ProfitAndLossInfo> {
        return assetService.profitAndLoss(mapOf("type" to type))
    }

    suspend fun quickExchangeConfig(): CommonResponse<ListResponseEntity<ConvertEntity>> {
        // Always the first page of at most 100 entries; later pages are never requested.
        return assetService.quickExchangeConfig(mapOf("pageNum" to 1, "pageSize" to 100))
    }

    suspend fun financeOrders(): CommonResponse<ListResponseEntity<FinancialOrderEntity>> {
        return assetService.financeOrders(mapOf("pageNum" to 1, "pageSize" to 100))
    }

    suspend fun contractAsset(): CommonResponse<ContractAccountInfo> {
        return assetService.contractAssets(emptyMap())
    }
}
