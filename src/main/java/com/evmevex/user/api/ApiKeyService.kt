/*
 * Wraps the ApiManagerApi endpoints in suspend methods. Each method turns its parameter object
 * into a request-body map with convert() and returns the server's CommonResponse unchanged. All
 * calls share one proxy created with the instance, and none catch errors, so Retrofit's network
 * and HTTP failures reach the caller.
 */
package com.evmevex.user.api

import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient

class ApiKeyService {

    private val apiManagerService = RetrofitClient.create(ApiManagerApi::class.java)

    suspend fun operateApi(param: OperateApiParam): CommonResponse<Any> {
        return apiManagerService.operateApi(param.convert())
    }

    suspend fun deleteApiKey(param: ApiKeyParam): CommonResponse<Any> {
        return apiManagerService.deleteApi(param.convert())
    }

    suspend fun getApiKeyDetail(param: ApiKeyParam): CommonResponse<ApiKeyInfo> {
        return apiManagerService.getApiKeyDetail(param.convert())
    }

    suspend fun getApiKeyAuthority(param: ApiKeyAuthorityParam): CommonResponse<ApiKeyInfo> {
        return apiManagerService.getApiKeyAuthority(param.convert())
    }

    /**
     * Passes no argument, so the interface's default empty map is posted as the body.
     */
    suspend fun getApiKeyList(): CommonResponse<ApiKeyListInfo> {
        return apiManagerService.getApiKeyList()
    }
}
