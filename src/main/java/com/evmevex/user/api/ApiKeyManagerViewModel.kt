/*
 * Holds the Compose state and one-shot events for a screen that lists, inspects, creates or edits,
 * and deletes API keys through ApiKeyService. Each call runs through request with a success and an
 * error callback. The list load drives apiKeyInfoLoadState and apikeyInfoList, while operation
 * results go out through SingleLiveEvent fields. The form fields are copied into the shared
 * operateParam just before operateApiKey sends it, so the UI must set them first.
 */
package com.evmevex.user.api

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.ViewState
import com.galvavex.common.viewmodel.request
import com.google.gson.Gson
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class ApiKeyManagerViewModel(val service: ApiKeyService) : ViewModel() {
        /**
         * The no-argument constructor builds its own ApiKeyService, so the default ViewModel
         * factory can create this class.
         */
        constructor() : this(ApiKeyService())
        var apiKeyInfoLoadState: ViewState by mutableStateOf(ViewState.Loading)
                private set
        val toastMessageLiveData = SingleLiveEvent<String>()
        val operateSuccessLiveEvent = SingleLiveEvent<Boolean>()
        val checkSuccessLiveEvent = SingleLiveEvent<ApiKeyInfo>()
        val deleteSuccessLiveEvent = SingleLiveEvent<Boolean>()
        var clickEnable by mutableStateOf(false)
        var addApiKeyClickEnable by mutableStateOf(false)
        var routeKyc by mutableStateOf(false)
        var allowWithdraw by mutableStateOf(false)
        var allowTransfer by mutableStateOf(false)
        var allowCoinTrade by mutableStateOf(false) // 币币交易
        var allowContract by mutableStateOf(false) // 合约交易
        var remarks by mutableStateOf("")
        var ips by mutableStateOf("")
        var isIpsError by mutableStateOf(false) // ips输入是否不合法
        /**
         * This one instance is reused across calls, and each operateApiKey overwrites the fields
         * it sets.
         */
        val operateParam = OperateApiParam()
        val apikeyInfoList = mutableStateListOf<ApiKeyItemInfo>()
        var operateTypeInApiManager: ApiOperateType = ApiOperateType.Check
        var operateId: Int? = null
        var editApiKeyData: ApiKeyItemInfo? = null

        fun getApiKeyListInfo() {
                // Resets to Loading before every fetch, so a refresh shows loading again until the
                // callback runs.
                apiKeyInfoLoadState=ViewState.Loading
                request({
                        service.getApiKeyList()
                }, {
                        apiKeyInfoLoadState=ViewState.Success
                        // Cleared on every success, so a null response leaves the list empty.
                        apikeyInfoList.clear()
                        it?.let { it1 ->
                                Log.d("getApiKeyListInfo", "keyListInfo: ${Gson().toJson(it1)}")
                                // Creation is allowed only when kycStatus is 1 and no key exists
                                // yet, so kycStatus 1 with one key gives false.
                                clickEnable =
                                        (it1.kycStatus == 1 && (it1.apiKeyList == null || it1.apiKeyList!!.size <= 0))
                                // A kycStatus of 0 or null sets routeKyc, but no branch here ever
                                // sets it back to false.
                                if (it1.kycStatus != null && it1.kycStatus == 0)
                                        routeKyc = true
                                else if (it1.kycStatus == null)
                                        routeKyc = true
                                it1.apiKeyList?.let { it2 ->
                                        apikeyInfoList.addAll(it2)
                                }
                        }

                }, { _, s ->
                        apiKeyInfoLoadState=ViewState.Error(s)
                        Log.d("UnbindApply", "onError: ${s}")
                })

        }


        fun checkOperateClick(): Boolean {
                // Remarks are required, and ips may be empty or else must not be flagged invalid;
                // remarks "bot" with empty ips gives true.
                return remarks.isNotEmpty() && (ips.isEmpty() || (ips.isNotEmpty() && !isIpsError))
        }

        /**
         * On failure, the error text, or an empty string if it is null, is posted to
         * toastMessageLiveData.
         */
        fun deleteApiKey(param: ApiKeyParam) {
                request({
                        service.deleteApiKey(param)
                }, {
                        deleteSuccessLiveEvent.postValue(true)
                }, { _, s ->
                        toastMessageLiveData.postValue(s ?: "")
                })
        }

        fun operateApiKey() {
                operateParam.appName = remarks
                // Read permission is always sent as 1, and each toggle maps to 1 when on and 0
                // when off.
                operateParam.readAuthority = 1
                operateParam.depAndWitAuthority = if (allowWithdraw) 1 else 0
                operateParam.transferAuthority = if (allowTransfer) 1 else 0
                operateParam.tradeAuthority = if (allowCoinTrade) 1 else 0
                operateParam.contractTradeAuthority = if (allowContract) 1 else 0
                operateParam.ipAddress = ips
                request({
                        service.operateApi(operateParam)
                }, {
                        operateSuccessLiveEvent.postValue(true)
                }, { _, s ->
                        toastMessageLiveData.postValue(s ?: "")
                })
        }
        fun getApiKeyDetail(param: ApiKeyParam){
                request({
                        service.getApiKeyDetail(param)
                }, {
                        checkSuccessLiveEvent.postValue(it)
                }, { _, s ->
                        toastMessageLiveData.postValue(s ?: "")
                })
        }
}
