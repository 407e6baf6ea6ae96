/*
 * Routes KYC steps by the user's nationality, using a country list parsed from
 * getString(COUNTRY_CODES) at construction. getSdkType sets sdkType, and init reads it to decide
 * whether to set up AdvanceManager, so getSdkType must run first; until then sdkType is Domestic.
 * idCardOCR always goes to AdvanceManager. liveness picks between the SDK and a video upload route
 * from the matching country entry, driving an optional LivenessCallBack.
 */
package com.priretia.mvvmhabit.utils.KYCUtil

import android.content.Context
import android.content.Intent
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.getString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class KYCTool(val context: Context):KYCOperatorListener {

    private val advance by lazy {
        AdvanceManager(context)
    }
    private val personal by lazy {
        PersonalReviewManager()
    }

    /**
     * Read once at construction and used only as the default nationality for getSdkType; liveness
     * reads the user info again on each call.
     */
    private var userInfo = GM.getUserInfo()

    /**
     * When null, getSdkType gives UnSupportForeign for any nationality other than MOTHERLAND, and
     * liveness shows system_error.
     */
    private var countryEntities:ArrayList<CountryEntity>?=null

    init {
        val json = getString(COUNTRY_CODES)
        val typeToken = object : TypeToken<ArrayList<CountryEntity>>(){}.type
        countryEntities = Gson().fromJson<ArrayList<CountryEntity>>(json,typeToken)
    }
    var sdkType = UserType.Domestic

    private var upVideoIntent: Intent?=null

    fun setVideoIntent(intent: Intent){
        upVideoIntent = intent
    }
    private var loadingCallBack:LivenessCallBack?=null
    fun setLoadingCallback(callback: LivenessCallBack){
        loadingCallBack = callback
    }

    override fun init(){
        Log.d(TAG,"init_$sdkType")
        when(sdkType){
            UserType.Domestic,UserType.SupportForeign->advance.init()
            else->{}
        }
    }


    override fun idCardOCR(frontFile: File?, backFile: File?,region:String,cardType:String, orcListener: ORCCallback){
        advance.scanImage(frontFile,backFile, region, cardType, orcListener)
    }

    override fun liveness() {
        val entityList = countryEntities?.filter { GM.getUserInfo()?.nationality == it.nationality }
        // hint() is called on the error and video upload paths. The SDK path leaves the loading
        // state to the caller.
        loadingCallBack?.show()
        if (entityList.isNullOrEmpty()){
            ToastUtils.showShort(R.string.system_error)
            loadingCallBack?.hint()
        }else{
            // Only the first match is used, and unlike getSdkType the match here does not require
            // isOcr, which is checked below together with isSeniorMachineAudit.
            val countryEntity = entityList.first()
            if (countryEntity.isOcr==1&& countryEntity.isSeniorMachineAudit ==1){
                advance.liveness()
            }else{
                ARouter.getInstance().build("/main/route_pager_video_upload")
                    .navigation()
                loadingCallBack?.hint()
            }
        }
    }


    fun getSdkType(nationality:String?=userInfo?.nationality): UserType {
        // Example: CHN gives Domestic, a nationality with an entry whose isOcr is 1 gives
        // SupportForeign, and any other nationality gives UnSupportForeign; the result is also
        // stored in sdkType.
        sdkType = if (nationality == MOTHERLAND){
        UserType.Domestic
    }else{
        val filter = countryEntities?.filter {

                it.nationality ==nationality&&(it.isOcr==1)
            }
        val entityList =filter
        if (entityList.isNullOrEmpty()){
            UserType.UnSupportForeign
        }else {
            UserType.SupportForeign
        }
    }
        return sdkType
    }

    companion object {
        private const val TAG = "KYCTool"
    }

}
