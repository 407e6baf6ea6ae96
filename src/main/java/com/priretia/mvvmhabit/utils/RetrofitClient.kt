/*
 * Builds, on first access, the single OkHttp client and Retrofit instance for API calls. It picks
 * the base URL from NPC.urlType and adds the shared header map and the cache, base-URL and logging
 * interceptors. It also sets timeouts and connection pooling. create turns a service interface
 * into a Retrofit proxy, and execute subscribes an Observable on io and delivers its results on
 * the main thread. headers stays mutable, so initLangType's language update changes the same map
 * that was handed to BaseInterceptor.
 */
package com.priretia.mvvmhabit.utils

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.UrlType
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.Proxy
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor
import me.goldze.mvvmhabit.http.interceptor.CacheInterceptor
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.Utils
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    //超时时间
    private const val DEFAULT_TIMEOUT = 60

    //缓存时间
    private const val CACHE_TIMEOUT = 864000

    //设置全局消息头
    val headers: HashMap<String, String> = HashMap()
    //服务器路径
    val baseUrl: String
    private val mContext: Context
    private var httpCacheDirectory: File? = null
    private var cache: Cache? = null
    private lateinit var okHttpClient:OkHttpClient
    private lateinit var retrofit: Retrofit

    init {
        // Any urlType other than the release, debug or UAT keys falls back to the release URL.
        if (NPC.urlType == UrlType.ReleaseUrl.key) {
            baseUrl = NPC.R_URL
        }else if (NPC.urlType == UrlType.DebugUrl.key) {
            baseUrl = NPC.D_URL
        }else if (NPC.urlType == UrlType.UatUrl.key) {
            baseUrl = NPC.UAT_URL
        }else{
            baseUrl = NPC.R_URL
        }
        mContext = Utils.getContext()
        if (httpCacheDirectory == null) {
            httpCacheDirectory = File(mContext.cacheDir, "goldze_cache")
        }
        try {
            if (cache == null) {
                cache = Cache(httpCacheDirectory!!, CACHE_TIMEOUT.toLong())
            }
        } catch (e: Exception) {
            KLog.e("Could not create http cache", e)
        }
        var sslSocketFactory : SSLSocketFactory? = null
        val trustAllCertificates = arrayOf<TrustManager>(object:X509TrustManager{
            override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) { }
            override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) { }
            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }
        })
        val sc = SSLContext.getInstance("SSL")
        sc.init(null, trustAllCertificates, SecureRandom())
        sslSocketFactory = sc.socketFactory

        // Seeds the language header from the saved setting, which is the value initLangType later
        // compares against.
        headers["language"] = getLang(mContext).langName
        // Debug builds pass null, which lets OkHttp use its default proxy selection, while other
        // builds use NO_PROXY so that requests go direct.
        var p : Proxy ? = if (AppUtils.isAppDebug()) null else Proxy.NO_PROXY
        //添加公共header
        val okHttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(BaseInterceptor(headers))
            .addInterceptor(CacheInterceptor(mContext))
            .addInterceptor(BaseUrlInterceptor())
            .proxy(p)
        if(NPC.urlType != UrlType.ReleaseUrl.key  ){
            // Stetho network inspection is added for every URL type except release.
            okHttpClientBuilder.addNetworkInterceptor(StethoInterceptor())
            okHttpClientBuilder.sslSocketFactory(sslSocketFactory!!,trustAllCertificates[0] as X509TrustManager)
        }

        // This interceptor is added after the other application interceptors, so it logs each
        // request after they have changed it.
        okHttpClientBuilder.addInterceptor(getLoggingInterceptor())
            .connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(12, 60, TimeUnit.SECONDS))
            .build().also {
                okHttpClient = it
            }

        // Needs okHttpClient, which is assigned just above. Gson parses the responses, and service
        // methods can return RxJava 2 types.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()

    }

    fun <T> create(service: Class<T>?): T {
        // Throws here with a clear message instead of passing null to Retrofit.
        if (service == null) {
            throw RuntimeException("Api service is null!")
        }
        return retrofit.create(service)
    }



    /**
     * Always returns null. Results reach the subscriber later on the main thread, and a null
     * subscriber throws at the !! before anything is subscribed.
     */
    fun <T> execute(observable: Observable<T>, subscriber: Observer<T>?): T? {
        observable
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber!!)
        return null
    }
}
