/*
 * Wraps a liveness-detection SDK and an ID card OCR endpoint. scanImage fetches a token, then
 * uploads the card images with it and reports a ScanMessage or an error message to an ORCCallback.
 * liveness fetches a license and has the SDK check it. On success it launches LivenessActivity for
 * result from the held context, which must be an RxAppCompatActivity.
 */
package com.priretia.mvvmhabit.utils.KYCUtil

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK
import ai.advance.liveness.sdk.activity.LivenessActivity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.utils.apiService
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AdvanceManager(val context: Context)  {

    fun init(){ // 初始化SDK
        // 设置SDK的灵敏度，此处设置为 DetectionLevel.EASY，
        // 若无法满足您的所需场景，请在此处自定义灵敏度 详见官方文档
        GuardianLivenessDetectionSDK.setDetectionLevel(GuardianLivenessDetectionSDK.DetectionLevel.EASY)
        GuardianLivenessDetectionSDK.setResultPictureSize(300)
    }
    /**
     * OCR的视觉算法扫描,
     */
    fun scanImage(frontFile: File?, backFile: File?,_region:String,_cardType:String, callback:ORCCallback,
    ){
        // The token request is subscribed on the io scheduler without observeOn, so its success
        // and error handlers below run off the main thread.
        MyHttpDataSourceImpl.getInstance(apiService).getAdvanceToken(emptyMap<String, Any>())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val region = RequestBody.create("text/plain".toMediaTypeOrNull(), _region)
                val cardType= RequestBody.create("text/plain".toMediaTypeOrNull(), _cardType)
                val classify= RequestBody.create("text/plain".toMediaTypeOrNull(), "false")
                // A null file gives a null part, so either card side can be left out of the
                // upload.
                val frontFileBody = frontFile?.let { RequestBody.create("image/jpg".toMediaTypeOrNull(),it) }
                val backFileBody = backFile?.let { RequestBody.create("image/jpg".toMediaTypeOrNull(),it) }
                    // it.data is the token from the first response, and the parts are named
                    // frontFile and backFile.
                    MyHttpDataSourceImpl.getInstance(apiService).idCardOCR(it.data,region,cardType,frontFileBody?.let { body-> MultipartBody.Part.createFormData("frontFile",frontFile?.name, body) },backFileBody?.let { body-> MultipartBody.Part.createFormData("backFile",backFile?.name, body) },classify)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(1, TimeUnit.MINUTES)
                        .subscribe({
                            if (it.code == "SUCCESS"){
                                // transactionId sits on the response wrapper and is copied onto
                                // the ScanMessage; with null data the copy is skipped and
                                // onSuccess gets null.
                                it.data?.transactionId=it.transactionId
                                callback.onSuccess(it.data)
                            }else{
                                callback.onFailed(it.message)
                            }
                        },{
                            callback.onFailed(it.message)
                        })
            },{
                // A failed token request ends the flow here, so idCardOCR is never called.
                callback.onFailed(it.message)
            })
    }

    /**
     * LIVENESS_REQUEST_CODE对应onActivityResult 回调里面的
     * requestCode 值
     */
    fun liveness() {

        GuardianLivenessDetectionSDK.letSDKHandleCameraPermission()

        MyHttpDataSourceImpl.getInstance(apiService)
            .getAdvanceLicense(emptyMap<String, Any>())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Only a response with isSuccess and non-null data goes on; otherwise its message
                // is shown as a toast and nothing launches.
                if (it.isSuccess&&it.data!=null){
                    Log.d(TAG, "requestSucceed: nextCheck, license: ${it.data}")
                    val checkResult: String = GuardianLivenessDetectionSDK.setLicenseAndCheck(it.data) //启动SDK携带license前往校验
                    Log.d(TAG, "checkResult: $checkResult, license: ${it.data}")
                    // Any check result other than exactly SUCCESS is shown as a toast and nothing
                    // launches.
                    if ("SUCCESS" == checkResult) {
                        (context as RxAppCompatActivity).startActivityForResult(
                            Intent(
                                context,
                                LivenessActivity::class.java
                            ), LIVENESS_REQUEST_CODE
                        )
                    } else {
                        ToastUtils.showShort(checkResult)
                        Log.d(TAG, "License check failed:$checkResult")

                    }
                }else{
                    ToastUtils.showShort(it.message)
                }
            },{
                ToastUtils.showShort(it.message)
            })

    }

    companion object {
        const val LIVENESS_REQUEST_CODE = 0x7d1
        private const val TAG ="AdvanceManager"
    }

}
