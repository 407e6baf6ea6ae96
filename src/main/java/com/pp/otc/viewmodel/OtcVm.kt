/*
 * A view model for the OTC screens that exposes one-shot SingleLiveEvent channels for the UI to
 * observe, such as the fiat and coin selections, dialog states, the rate and the record detail.
 * When it is created it sets clickEnable to false and restores a fiat selection cached as JSON
 * under "current_fiat". getOtcRate requests a rate for one coin and fiat pair and posts the first
 * result to otcRateLiveEvent.
 */
package com.pp.otc.viewmodel

import android.app.Application
import android.util.Log

import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.OtcCoinInfosEntity
import com.priretia.mvvmhabit.entity.OtcPayTypeEntity
import com.priretia.mvvmhabit.entity.OtcRateInfo
import com.priretia.mvvmhabit.entity.RecordDetailEntity
import com.priretia.mvvmhabit.game.role.BaseVM
import com.priretia.mvvmhabit.utils.getApiService
import com.priretia.mvvmhabit.utils.getString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pp.otc.adapter.PayChannelType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class OtcVm(application: Application, model: MyRepository?) : BaseVM(application, model) {
    val currentFiatLiveEvent = SingleLiveEvent<OtcPayTypeEntity>()
    val currentCoinLiveEvent = SingleLiveEvent<OtcCoinInfosEntity>()
    val clickEnable = SingleLiveEvent<Boolean>()
    val operatorConfigLiveEvent = SingleLiveEvent<OperatorConfig>()
    val accountType = SingleLiveEvent<Int>()
    val dialogStatusLiveEvent = SingleLiveEvent<Boolean>()
    val dialogStatusLiveEvent2 = SingleLiveEvent<Boolean>()
    val payChannelTypeLiveEvent = SingleLiveEvent<PayChannelType>()
    val allAdRestLiveEvent = SingleLiveEvent<Boolean>()
    val otcRateLiveEvent = SingleLiveEvent<OtcRateInfo>()
    val recordDetailLiveEvent = SingleLiveEvent<RecordDetailEntity>()

    override fun initActType(actType: Int) {

    }

    var currentIndex = 0
    var oldIndex = 0

    /**
     * The request runs on the io scheduler and delivers on the main thread. An unsuccessful
     * response, a null or empty list, or an error posts nothing, because the error handler is
     * empty.
     */
    fun getOtcRate(coinName: String?, fiatCurrency: String?){
        MyHttpDataSourceImpl.getInstance(getApiService())
            .getOtcRate(mapOf(Pair("coinName", coinName), Pair("fiatCurrency", fiatCurrency)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success()){
                    val list = response.data
                    if (!list.isNullOrEmpty()){
                        // Only the first entry is used, so a two-item list posts list[0] and drops
                        // list[1].
                        otcRateLiveEvent.postValue(list[0])
                    }
                }
            }, {

            })
    }

    /**
     * Lets callers that have no repository build the view model by passing null as the model.
     */
    constructor(application: Application): this(application, null)

    init {
        clickEnable.postValue(false)
        val jsonText = getString("current_fiat")
        // Parses the cached JSON into an OtcPayTypeEntity. A null string skips parsing, and a
        // parse error is printed and yields null, so construction still succeeds.
        val cacheFiat = jsonText?.let {
            try {
                val type = object :TypeToken<OtcPayTypeEntity>(){}.type
                val gson = Gson()
                gson.fromJson<OtcPayTypeEntity>(jsonText, type)
            }catch (e:Throwable){
                e.printStackTrace()
                null
            }
        }
        Log.d("otcMain", "otcVm_fiatId: ${cacheFiat?.id},${cacheFiat?.name}")
        // Only a restored fiat is posted, so with no cache currentFiatLiveEvent is left without a
        // value.
        if (cacheFiat != null) {
            currentFiatLiveEvent.postValue(cacheFiat)
        }
    }
}
