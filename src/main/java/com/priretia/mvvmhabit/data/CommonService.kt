/*
 * An enum singleton that builds the CommonApi proxy once through RetrofitClient when INSTANCE is
 * initialised. The companion exposes that proxy for shorter access.
 */
package com.priretia.mvvmhabit.data

import com.priretia.mvvmhabit.data.source.CommonApi
import com.priretia.mvvmhabit.utils.RetrofitClient

enum class CommonService {
    INSTANCE;

    val commonApi: CommonApi

    init {
        commonApi = RetrofitClient.create(
            CommonApi::class.java
        )
    }

    /** Callers read the proxy as CommonService.commonApi. */
    companion object {
        val commonApi: CommonApi get() = INSTANCE.commonApi
    }
}
