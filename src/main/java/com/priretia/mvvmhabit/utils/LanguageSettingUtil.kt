/*
 * Works out the app language from the saved SP_USER_LANG index, or from the device language when
 * no index is saved, and applies it in two places: the language header on HTTP requests and the
 * app-wide resources locale. initLangType drives this. It reads the locale, updates the header,
 * tells the server only when the header changed, and then sets the locale.
 */
package com.priretia.mvvmhabit.utils

import android.content.Context
import android.os.Build
import android.util.Log
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import io.reactivex.schedulers.Schedulers
import java.util.Locale

fun initLangType(context: Context) {
		// This call comes first because, when nothing is saved, getSystemLang passes 0 or 1 to set
		// under SP_USER_LANG before getLang below reads that key.
		val cacheLocal = getCacheLocal(context)
		// The first access to RetrofitClient runs its init, which already fills this header from
		// getLang, so the server is notified only when the language differs from that value.
		if (RetrofitClient.headers["language"] != getLang(context).langName) {
			RetrofitClient.headers["language"] = getLang(context).langName
			noticeLangToService()
		}
		setLocale(cacheLocal)
}
private fun noticeLangToService() {
	// Runs on the io scheduler without waiting, and the empty error handler drops failures.
	MyHttpDataSourceImpl.getInstance(apiService)
		.switchLanguage(mapOf<String, Any>())
		.subscribeOn(Schedulers.io())
		.subscribe({}, {})
}
fun getCacheLocal(context: Context): Locale {
	val lang: Int? = try {
		manager.getInt("SP_USER_LANG", -1)
	} catch (e: Throwable) {
		e.printStackTrace()
		null
	}
	// Example: a saved 4 (Ja) gives Locale.JAPAN, while -1 or a failed read uses the device
	// language.
	return when(lang){
		LanguageType.Zh.ordinal->Locale.CHINA
		LanguageType.En.ordinal->Locale.US
		LanguageType.Hk.ordinal->Locale.TAIWAN
		LanguageType.Ko.ordinal-> Locale.KOREA
		LanguageType.Ja.ordinal->Locale.JAPAN
		LanguageType.Ru.ordinal->Locale("RU")
		LanguageType.Vn.ordinal->Locale("VI")
		LanguageType.Il.ordinal->Locale("AR")
		else -> getSystemLang(context)
	}
}




private fun getSystemLang(context: Context):Locale{
      var locale = Locale.getDefault()
    // 判断系统语言是否是中文
    Log.d("system",context.resources.configuration.locale.country)
    try {
        val localeList = context.resources.configuration.locales
        // If reading the locale list throws, the Locale.getDefault value read above is kept.
        locale = localeList.get(0)
    }catch (x:Exception){
    }
    set("SP_USER_LANG",if(locale.language.uppercase() != "ZH") 1 else 0)
    // The result is only ever Chinese or English: a device set to Japanese passes 1 (the ordinal
    // of En) and returns Locale.US.
    return if(locale.language.uppercase() == "ZH") Locale.CHINA else Locale.US
}
fun getLang(context: Context): LanguageType {
    val lang: Int? = try {
        manager.getInt("SP_USER_LANG", -1)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
    return when(lang){
        LanguageType.Zh.ordinal->return LanguageType.Zh
        LanguageType.En.ordinal->return LanguageType.En
        LanguageType.Hk.ordinal->return LanguageType.Hk
        LanguageType.Ko.ordinal-> return LanguageType.Ko
        LanguageType.Ja.ordinal->return LanguageType.Ja
        LanguageType.Ru.ordinal->return LanguageType.Ru
        LanguageType.Vn.ordinal->return LanguageType.Vn
        LanguageType.Il.ordinal->return LanguageType.Il
        else -> {
            val local = getSystemLang(context)
            return if(local == Locale.CHINA) LanguageType.Zh
            else LanguageType.En
        }
    }
}
fun getZendeskLangStr():String{
	val lang: Int? = try {
		manager.getInt("SP_USER_LANG", -1)
	} catch (e: Throwable) {
		e.printStackTrace()
		null
	}
	// A saved 0 gives zh-cn and 1 gives en-001; every other value, including -1 and a failed read,
	// gives zh-tw.
	return when(lang){
		LanguageType.Zh.ordinal->"zh-cn"
		LanguageType.En.ordinal->"en-001"
		else -> "zh-tw"
	}
}
private fun setLocale(locale: Locale) {
	var context : Context = AppApplication.getInstance()
	val resources = context.resources
	val configuration = resources.configuration
	Locale.setDefault(locale)
	configuration.setLocale(locale)
	// On API 25 and up, updateConfiguration runs on the resources of a context built from the
	// changed configuration; below that it runs on the application's own resources.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
		val localeContext = context.applicationContext.createConfigurationContext(configuration)
		context = localeContext.createConfigurationContext(configuration)
	}
	context.resources.updateConfiguration(
		configuration,
		resources.displayMetrics
	)
}
