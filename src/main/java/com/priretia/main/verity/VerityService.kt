/*
 * Sends verification codes in one or two steps through a VerityApi built by RetrofitClient.
 * sendVerityCode first asks the server whether an image code is needed. If it is, sendVerityCode
 * returns a ShowImageViewEvent so the caller can collect the code and then call
 * sendVerityCodeWithCaptcha. Results reach callers through the onSendResult callback rather than a
 * return value.
 */
package com.priretia.main.verity

import com.galvavex.common.viewmodel.request
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient

class VerityService {
    val verityService: VerityApi = RetrofitClient.create(VerityApi::class.java)
    suspend fun sendVerityCode(
        account: String,
        areaCode: String? = null,
        type: Int,
        onSendResult: (ResponseCallback) -> Unit
    ) {
        request({
            verityService.isNeedImageCode(
                mapOf(
                    "phoneOrEmail" to account,
                    "phoneAreaCode" to areaCode,
                    "type" to type
                )
            )
        }, {
            // A true answer does not mean a code was sent: isSuccess true with data set tells the
            // caller to show the image-code step.
            if (it == true) {
                onSendResult(
                    ResponseCallback(
                        isSuccess = true,
                        message = "",
                        data = ShowImageViewEvent(account, areaCode, type)
                    )
                )
            } else if(it == false) {
                //  直接发送验证码
                request({
                    // The keys differ from the check call (phoneOrEmailStr and smsType), and need
                    // false marks a send with no captcha.
                    verityService.sendVerityCode(
                        mapOf(
                            "phoneOrEmailStr" to account,
                            "smsType" to type,
                            "phoneAreaCode" to areaCode,
                            "need" to false
                        )
                    )
                }, {
                    onSendResult(ResponseCallback(isSuccess = true, message = ""))
                }, {
                    code,msg ->
                    onSendResult(ResponseCallback(false, code, msg ?: ""))
                })

            } else {
                // A null answer from the check is reported as a failure carrying the default code
                // 1.
                onSendResult(ResponseCallback(false, message = ""))
            }
        }, { code, msg ->
            onSendResult(ResponseCallback(false, code, msg ?: ""))
        })

    }

    /**
     * Unlike sendVerityCode, this calls the API directly without request, so a thrown error
     * reaches the caller and onSendResult is not invoked.
     */
    suspend fun sendVerityCodeWithCaptcha(
        account: String,
        areaCode: String? = null,
        type: Int?,
        captcha: String,
        onSendResult: (ResponseCallback) -> Unit
    ) {
        val map = mapOf(
            "phoneOrEmailStr" to account,
            "captcha" to captcha,
            "smsType" to type,
            "phoneAreaCode" to areaCode,
            "need" to true,
        )
        val result = verityService.sendVerityCode(map)
        onSendResult(
            ResponseCallback(
                result.success(),
                result.code,
                result.message
            )
        )
    }
}
