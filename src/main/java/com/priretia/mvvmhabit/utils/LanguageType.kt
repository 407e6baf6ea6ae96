/*
 * Lists the supported languages. Each constant's ordinal is the integer read from SP_USER_LANG, so
 * reordering the constants changes what saved values mean, and langName is the request-header
 * value.
 */
package com.priretia.mvvmhabit.utils

enum class LanguageType(var langName:String,var langShowName:String){
    Zh(langName = "zh_cn", langShowName = "简体中文"),
    En(langName ="en_us",langShowName = "English"),
    Hk(langName = "zh_tw", langShowName = "繁體中文"),
    Ko(langName = "ko_kr", langShowName = ""),
    Ja(langName = "ja_jp", langShowName = "日本語"),
    Ru(langName = "ru_ru", langShowName = ""),
    Vn(langName = "vi_vn", langShowName = ""),
    Il(langName = "ar_ae", langShowName = "");
}
