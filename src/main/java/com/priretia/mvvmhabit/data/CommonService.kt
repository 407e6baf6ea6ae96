package com.priretia.mvvmhabit.data

import com.priretia.mvvmhabit.data.source.CommonApi
import com.priretia.mvvmhabit.utils.RetrofitClient

/**
 * Enum singleton: the API proxy is created once, on first access to INSTANCE.
 */
enum class CommonService {
    INSTANCE;

    val commonApi: CommonApi

    init {
        commonApi = RetrofitClient.create(
            CommonApi::class.java
        )
    }

    /** Callers write CommonService.commonApi for the one instance's API. */
    companion object {
        val commonApi: CommonApi get() = INSTANCE.commonApi
    }
}
