/*
 * Backs a Compose form that resets account security: it loads the coin list, tracks the chosen
 * coins with an amount for each, sends verification codes, uploads a photo and submits a
 * ResetSecurity request. The screen reads the mutableStateOf fields, and one-off results come back
 * through the two SingleLiveEvent fields. The enable flags are recomputed only when their check
 * methods are called. The amounts in assetMap reach resetSecurityParams.userAccountInfo only
 * through initAccountInfo, so it must run before resetSecurity for them to be sent.
 */
package com.evmevex.user.security

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.core.ViewState
import com.galvavex.common.util.FileUploader
import com.galvavex.common.viewmodel.request
import com.priretia.mvvmhabit.data.CommonService
import com.priretia.mvvmhabit.entity.CoinConfig
import com.priretia.mvvmhabit.entity.UploadFileEntity
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.UploadImageType
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import java.io.File

class UnbindConfirmViewModel(val service: AccountService = AccountService()) : ViewModel() {
    var coinsLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    var areaClicked by mutableStateOf(false) //区号选择
    var coinsClicked by mutableStateOf(false) //近6月资产交易, 币种选择
    var tradeCoin by mutableStateOf(false)
    var isTradeCoinInputError by mutableStateOf(false)
    var tradeContract by mutableStateOf(false) //合约
    var isTradeContractInputError by mutableStateOf(false)
    var nationalityName by mutableStateOf("") //3.国籍开户
    var loginDate by mutableStateOf<Long?>(null) //注册日期
    /**
     * Temporary image file. uploadImage deletes it and sets it to null once the upload finishes,
     * whether or not the upload succeeded.
     */
    var resultFile: File? = null
    var uploadImageUrl by mutableStateOf<String?>(null) // 上传图片
    var isInputCount by mutableStateOf(true) // 输入资产信息条目数
    var isResetSecurityEnable by mutableStateOf(false) //提交多项功能按钮是否可点击
    var isResetGoogleSecurityEnable by mutableStateOf(false)
    var isProtocolClicked by mutableStateOf(false)
    var showConfirmDialog by mutableStateOf(false) // 防止用户误操作
    var isEmailError by mutableStateOf(false)
    var isImageLoading by mutableStateOf(false)
    /**
     * getCoinInfos_2 replaces the contents only when the response is not null.
     */
    var coinInfos = mutableListOf<CoinConfig>() // 全部币种
    val resetSuccessLiveEvent = SingleLiveEvent<Boolean>()
    val toastMessageLiveData = SingleLiveEvent<String>()
    /**
     * Backing list for the chosen coins. At first selectCoinListUI wraps this same list; addCoin
     * and remove then replace the state with a SelectCoins built over a separate list.
     */
    private var selectCoins = mutableListOf<CoinConfig>()
    var selectCoinListUI by mutableStateOf(SelectCoins(selectCoins))
    var resetSecurityParams by mutableStateOf(ResetSecurity())
    /**
     * remove deletes entries by coinName, so that name is the key that ties an amount to a chosen
     * coin.
     */
    val assetMap = mutableMapOf<String, String>() //<币种, 金额>

    /**
     * All four conditions must hold: a login date is set, the nationality is not empty, every
     * chosen coin has an amount, and there are no market errors.
     */
    fun isOperateRecentConfirmClicked() = loginDate != null && nationalityName.isNotEmpty() && isInputCount
            && !isTradeCoinInputError && !isTradeContractInputError

    /**
     * An error is set only when the option is ticked and no market is chosen. For example,
     * tradeCoin true with market null gives true; tradeCoin false gives false whatever the market
     * is.
     */
    fun recentTradeError() {
        isTradeCoinInputError = tradeCoin && resetSecurityParams.market == null
        isTradeContractInputError = tradeContract && resetSecurityParams.contractMarket == null
    }

    /**
     * Rebuilds the list on each call and replaces the previous one. An empty map gives an empty
     * list.
     */
    fun initAccountInfo() {
        val list = mutableListOf<AccountInfo>()
        for (item in assetMap) {
            list.add(AccountInfo(item.key, item.value))
        }
        resetSecurityParams.userAccountInfo = list
    }

    /**
     * A null result keeps the old coins but still sets the state to Success.
     */
    fun getCoinInfos_2() {
        coinsLoadState = ViewState.Loading
        request({ service.getCoins() },onComplete = {
            it?.let {
                coinInfos.clear()
                coinInfos.addAll(it)
            }
            coinsLoadState = ViewState.Success
        }, onError = { _, msg ->
            coinsLoadState = ViewState.Error(msg)
        })
    }

    /**
     * Duplicates are detected by coinId, so a second add of the same coin does nothing.
     */
    fun addCoin(item: CoinConfig) {
        synchronized(selectCoins) {
            if (selectCoins.firstOrNull { it.coinId == item.coinId } == null) { //不重复
                val newCoin = mutableListOf<CoinConfig>()
                newCoin.addAll(selectCoins)
                newCoin.add(item)
                selectCoinListUI = SelectCoins(newCoin)
                // 为了防止界面刷新错乱,同步更新数据
                selectCoins.add(item)
                // The new coin has no amount yet, so the check usually fails here. With 2 coins
                // that have amounts, adding a third gives 2 != 3, and isInputCount becomes false
                // until its amount is entered.
                isNearInputCount()
                Log.d("UnbindSecurity", "addCoins size: ${selectCoinListUI.list.size}")
            }
        }
    }

    fun remove(item: CoinConfig) {
        synchronized(selectCoins) {
            val origin = selectCoins.firstOrNull { it.coinId == item.coinId }
            if (origin != null) { //存在才删除
                // The UI copy is filtered by coinId, while the backing list is changed with an
                // equality-based remove.
                val ret = selectCoins.filter { it.coinId != item.coinId }.toMutableList()
                selectCoinListUI = SelectCoins(ret)
                // 为了防止界面刷新错乱,同步更新数据
                selectCoins.remove(item)
                // Removes the coin's amount so that the size check in isNearInputCount stays
                // aligned.
                assetMap.remove(item.coinName)
                isNearInputCount()
                Log.d("UnbindSecurity", "removeCoins size: ${selectCoinListUI.list.size}")
            }
        }
    }

    fun isNearInputCount() {
        // Compares sizes only, not which coins have amounts.
        isInputCount = assetMap.size == selectCoinListUI.list.size
    }

    fun sendMessageCode(verifyType: Int?) {
        // A verifyType of 0 gives 2 (phone). Any other value, including null, gives 1 (email).
        val sendType = if (verifyType == 0) 2 else 1
        sendMessage(
            sendType, resetSecurityParams.loginPhoneOrEmail ?: "", if (verifyType == 0)
                resetSecurityParams.phone else resetSecurityParams.email, resetSecurityParams.phoneAreaCode
        )
    }

    /**
     * The area code is passed only for phone verification; email sends null, so the key is left
     * out.
     */
    fun sendMessageCode(verifyType: Int?, signInfo: WaySignInfo) {
        val sendType = if (verifyType == 0) 2 else 1
        sendMessage(
            sendType, signInfo.loginPhoneOrEmail ?: "", if (verifyType == 0)
                signInfo.phone else signInfo.email, if (verifyType == 0) signInfo.areaCode else null
        )
    }

    private fun sendMessage(
        sendType: Int?,
        loginPhoneOrEmail: String,
        phoneOrEmail: String?,
        phoneAreaCode: String?
    ) {
        val params = HashMap<String, Any>()
        params["smsType"] = 22
        params["loginPhoneOrEmail"] = loginPhoneOrEmail

        // sendType is added to the request only when Google verification is bound.
        if (resetSecurityParams.googleStatus == true && sendType != null) {
            params["sendType"] = sendType // 1:邮箱验证 2：手机验证
        }
        // Null values are left out of the request rather than sent as empty.
        phoneOrEmail?.let { params["phoneOrEmail"] = it }
        phoneAreaCode?.let { params["phoneAreaCode"] = it }
        params["googleStatus"] =
            resetSecurityParams.googleStatus ?: false // 是否绑定Google验证 true：绑定 false：未绑定
        params["emailStatus"] =
            resetSecurityParams.emailStatus ?: false // 是否绑定邮箱验证 true：绑定 false：未绑定
        params["phoneStatus"] =
            resetSecurityParams.phoneStatus ?: false // 是否绑定手机验证 true：绑定 false：未绑定

        // Success is ignored. An error is shown as a toast only when it has a message.
        viewModelScope.launch {
            request({ CommonService.commonApi.sendVerifyWayCode(params) },
                onComplete = { },
                onError = { _, msg ->
                    msg?.let { toastMessageLiveData.postValue(it) }
                })
        }
    }

    fun uploadImage(file: File) {
        isImageLoading = true

        FunctionScope.launch {
            // Only code 1 is treated as success, and the URL of the first uploaded entry is stored
            // both in the UI state and in the request parameters.
            val upload = FileUploader.uploadFile(
                file,
                FileUploader.UploadFileType.Image,
                UploadImageType.Kyc.type
            ) as CommonResponse<List<UploadFileEntity>>?

            if (upload?.code == 1) {
                upload.data?.let {
                    uploadImageUrl = it.first().url
                    resetSecurityParams.handUrl = uploadImageUrl
                    // Rechecks the submit button now that handUrl may be set.
                    isClickResetSecurity()
                }

            }
            resultFile?.delete() //清除缓存图片
            resultFile = null
            isImageLoading = false
        }
    }

    fun resetSecurity() {
        // Success posts true once. An error posts its message, or an empty string if there is
        // none.
        request({ service.resetSecurity(resetSecurityParams) }, onComplete = {
            resetSuccessLiveEvent.postValue(true)
        }, onError = { _, msg ->
            Log.d("resetSecurity", "onError: $msg")
            toastMessageLiveData.postValue(msg ?: "")
        })
    }

    fun isClickResetSecurity() {
        // Counts as ready only when the phone number, area code and phone code are all non-null.
        val phoneClick =
            resetSecurityParams.phone != null && resetSecurityParams.phoneAreaCode != null && resetSecurityParams.phoneVerifyCode != null // 勾选
        // Counts as ready only when the email and email code are non-null and isEmailError is
        // false.
        val emailClick =
            resetSecurityParams.email != null && resetSecurityParams.emailVerifyCode != null && !isEmailError // 勾选

        // These checks are not exclusive: each true status overwrites the flag, so the last
        // matching block decides. When both statuses are true, the email block wins, and it also
        // requires phoneClick and handUrl. When neither is true, the flag keeps its previous
        // value.
        if (resetSecurityParams.phoneStatus == true && resetSecurityParams.emailStatus == true) {
            //手机+邮箱
            isResetSecurityEnable = phoneClick && emailClick && resetSecurityParams.handUrl != null
        }
        if (resetSecurityParams.phoneStatus == true) { //唯有手机
            isResetSecurityEnable = phoneClick && resetSecurityParams.handUrl != null
        }
        if (resetSecurityParams.emailStatus == true) { //唯有邮箱
            isResetSecurityEnable = emailClick && resetSecurityParams.handUrl != null && phoneClick
        }
    }

    /**
     * The statuses come from signInfo, but the codes are read from resetSecurityParams. When
     * neither status is true, the flag is left as it was.
     */
    fun isResetGoogle(signInfo: WaySignInfo) {
        // Only the first matching block applies.
        if (signInfo.emailStatus == true && signInfo.phoneStatus == true) { //手机+邮箱
            isResetGoogleSecurityEnable = resetSecurityParams.phoneVerifyCode != null
                    && resetSecurityParams.emailVerifyCode != null
        } else if (signInfo.emailStatus == true) { //唯有邮箱
            isResetGoogleSecurityEnable = resetSecurityParams.emailVerifyCode != null
        } else if (signInfo.phoneStatus == true) { //唯有手机
            isResetGoogleSecurityEnable = resetSecurityParams.phoneVerifyCode != null
        }
    }
}
