/*
 * Wraps the profit-loss HTTP API and relays ProfitLossOrderEvent objects from the RxBus to a
 * BehaviorSubject. initProfitOrder must run before profitLossObservable sees any events, and
 * clearDisposables ends that forwarding. The booking, add and update calls flatten
 * ProfitLossParams into query entries through a Gson round trip, merged over fixed keys. The
 * query, cancel and paged calls send their arguments directly, including nulls.
 */
package com.priretia.main.contract.profit_loss

import com.priretia.main.contract.ProfitLossPosition
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.ProfitLossOrderEvent
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import me.goldze.mvvmhabit.bus.RxBus

class ProfitLossService {
    private val profitLossService = RetrofitClient.create(ProfitLossApi::class.java)
    /**
     * New subscribers first receive the most recent event; nothing here completes the subject.
     */
    private val profitLossSubject: BehaviorSubject<ProfitLossOrderEvent> =
        BehaviorSubject.create()
    /**
     * Holds only the bus subscription; clear() leaves the container usable, so initProfitOrder can
     * subscribe again afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * Exposes the subject typed as an Observable, so callers see only the subscribe side.
     */
    val profitLossObservable: Observable<ProfitLossOrderEvent>
        get() = profitLossSubject

    // 清除所有的订阅
    fun clearDisposables() {
        disposables.clear()
    }

    fun initProfitOrder() {
        // Each call adds one more bus subscription, so calling it twice forwards every event
        // twice; events are pushed into the subject on the main thread.
        disposables.add(
            RxBus.getDefault()
                .toObservable(ProfitLossOrderEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> profitLossSubject.onNext(data) },
                    { ex -> }
                )
        )
    }

    // 止盈止损开仓
    suspend fun contractProfitLossBooking(
        type: Int,
        orderType: Int,
        orderForm: Int?,
        amount: String?,
        price: String?,
        coinMarket: String?,
        profitLoss: ProfitLossParams?
    ): CommonResponse<Any> {
        // A null profitLoss serializes to the JSON text null, which fromJson turns back into null;
        // the ?: emptyMap() below then leaves only the fixed fields.
        val profitLossJson = Gson().toJson(profitLoss)

        // Reading into Map<String, String?> makes Gson turn numeric and boolean JSON values into
        // strings.
        val mapType = object : TypeToken<Map<String, String?>>() {}.type
        // Null arguments stay in this map, while null params entries below are skipped.
        val querryMap = mutableMapOf<String, Any?>(
            "type" to type,
            "orderType" to orderType,
            "orderForm" to orderForm,
            "amount" to amount,
            "price" to price,
            "coinMarket" to coinMarket,
        )

        val objectMap = Gson().fromJson(profitLossJson, mapType) as Map<String, String?>? ?: emptyMap()
        // Params entries overwrite fixed keys with the same name. For example, a non-null params
        // field named price would replace the price argument. A null one leaves the argument in
        // place.
        objectMap.onEach { data ->
            if (data.value != null) {
                querryMap[data.key] = data.value.toString()
            }
        }

        return profitLossService.contractProfitLossBooking(querryMap)
    }

    // 添加止盈止损至持仓
    suspend fun contractAddProfitLossPosition(
        positionId: String?,
        coinMarket: String?,
        profitLoss: ProfitLossParams?
    ): CommonResponse<Any> {
        // The map type is inferred as String to String?, so params values are put in without
        // toString.
        val profitLossJson = Gson().toJson(profitLoss)

        val type = object : TypeToken<Map<String, String?>>() {}.type
        val querryMap = mutableMapOf(
            "positionId" to positionId,
            "coinMarket" to coinMarket,
        )

        val objectMap = Gson().fromJson(profitLossJson, type) as Map<String, String?>? ?: emptyMap()
        objectMap.onEach { data ->
            if (data.value != null) {
                querryMap[data.key] = data.value
            }
        }

        return profitLossService.contractAddProfitLossPosition(querryMap)
    }

    // 修改持仓止盈止损
    suspend fun updateProfitLossPosition(
        id: String?,
        profitLoss: ProfitLossParams?
    ): CommonResponse<Any> {
        val profitLossJson = Gson().toJson(profitLoss)

        val type = object : TypeToken<Map<String, String?>>() {}.type
        // Only the record id is fixed here; everything else comes from the params.
        val querryMap = mutableMapOf(
            "id" to id,
        )

        val objectMap = Gson().fromJson(profitLossJson, type) as Map<String, String?>? ?: emptyMap()
        objectMap.onEach { data ->
            if (data.value != null) {
                querryMap[data.key] = data.value
            }
        }


        return profitLossService.contractUpdateProfitLossPosition(querryMap)
    }

    // 查询挂单/持仓止盈止损
    suspend fun profitLossPositions(
        positionId: String?,
        coinMarket: String?,
        status: Array<String>?
    ): CommonResponse<List<ProfitLossPosition>> {
        // The status array is passed as the map value itself.
        val querryMap = mapOf(
            "positionId" to positionId,
            "coinMarket" to coinMarket,
            "status" to status,
        )
        return profitLossService.profitLossPositions(querryMap)
    }

    // 取消止盈止损
    suspend fun cancelProfitLossPosition(
        positionId: String?,
        id: String?,
        coinMarket: String?
    ): CommonResponse<Any> {
        // All three identifiers are sent even when null; which combination the API needs depends
        // on the caller.
        val queryMap = mapOf(
            "positionId" to positionId,
            "id" to id,
            "coinMarket" to coinMarket,
        )
        return profitLossService.cancelProfitLossPosition(queryMap)
    }

    // 历史止盈止损分页查询
    suspend fun profitLossPositionByPage(
        coinMarket: String?,
        pageNum: Int,
        status: Array<Int?>?,
        startTime: Long?,
        endTime: Long?
    ): ListResponseEntity<ProfitLossPosition>? {
        // The page size is fixed at 20, so callers only advance pageNum.
        val querryMap = mapOf(
            "pageNum" to pageNum,
            "pageSize" to 20,
            "status" to status,
            "coinMarket" to coinMarket,
            "startTime" to startTime,
            "endTime" to endTime
        )
        val result = profitLossService.profitLossPositionsByPage(querryMap)
        // Returns just the list payload; this is null when either the response or its data is
        // null.
        return result?.data
    }
}
