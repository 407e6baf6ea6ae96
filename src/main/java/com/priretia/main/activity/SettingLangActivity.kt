/*
 * Language picker that shows a check mark next to the saved language; on a tap it moves the check,
 * saves the choice and applies the matching locale. initFlow first hides every row except those in
 * languageTypes, clears all checks, then marks the language whose LanguageType ordinal is stored
 * under SP_USER_LANG. Every click clears the checks before initLangType picks a row, because
 * langType only ever sets one drawable and relies on clearView having run first. changeAppLanguage
 * writes the same SP_USER_LANG key that initFlow reads back, so the check matches the saved choice
 * on the next visit.
 */
package com.priretia.main.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LanguageUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivitySettingLangBinding
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.LanguageType
import com.priretia.mvvmhabit.utils.getManager
import com.priretia.mvvmhabit.utils.set

import java.util.Locale

/**
 * 语言设置页面
 * @property languageTypes Array<LanguageType>
 */
class SettingLangActivity : BaseA<ActivitySettingLangBinding, AssetVm>() {
    /**
     * Only these four languages get visible rows. Listing any of the eight types handled in
     * initLanguage makes its row visible; any other type is skipped by that method's else branch.
     */
    private val languageTypes =
        arrayOf(
            LanguageType.Zh,
            LanguageType.En,
            LanguageType.Hk,
            LanguageType.Ja,
        )

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_lang
    }

    override fun initFlow(): Int {
        setNaviTitle(202, resources.getString(R.string.language))
        binding.handler = this
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviLeftImg(0, R.drawable.cr_back_icon)
        initLanguage()
        setRefreshEnabled(false)
        // Starts from no checks at all before the saved language is marked.
        clearView()

        // A failed read is printed and treated as 0, the same as the default for a missing key.
        // langType then checks the row of the LanguageType whose ordinal is 0.
        val userLang: Int? = try {
            getManager().getInt("SP_USER_LANG", 0)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        langType(userLang ?: 0)
        return 0
    }

    /**
     * 初始化支持的语言, 隐藏languageTypes中未包含的语言.
     */
    private fun initLanguage() {
        val nav = binding.run {
            arrayOf(
                langZh,
                langEn,
                langRu,
                langZhRhk,
                langVn,
                langJaRjp,
                langKoRkr,
                langIl,
            )
        }
        // All eight rows are hidden first, so only rows named in languageTypes end up visible.
        nav.forEach { it.visibility = View.GONE }

        languageTypes.forEach { languageType ->
            when (languageType) {
                LanguageType.En -> binding.langEn.visibility = View.VISIBLE
                LanguageType.Zh -> binding.langZh.visibility = View.VISIBLE
                LanguageType.Il -> binding.langIl.visibility = View.VISIBLE
                LanguageType.Ja -> binding.langJaRjp.visibility = View.VISIBLE
                LanguageType.Hk -> binding.langZhRhk.visibility = View.VISIBLE
                LanguageType.Ko -> binding.langKoRkr.visibility = View.VISIBLE
                LanguageType.Vn -> binding.langVn.visibility = View.VISIBLE
                LanguageType.Ru -> binding.langRu.visibility = View.VISIBLE
                else -> {}
            }
        }
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        // Any click, including one not on a language row, clears every check first; initLangType
        // then sets exactly one again.
        clearView()
        initLangType(view.id)
    }

    /**
     * Each row id marks its check, stores the type's ordinal and applies a locale. Chinese,
     * English, Korean and Japanese use built-in Locale constants, Hk uses Locale.TAIWAN, and Ru,
     * Il and Vn use a locale built from langName.
     */
    private fun initLangType(id: Int) {
        when (id) {
            R.id.lang_zh -> {
                langType(LanguageType.Zh.ordinal)
                changeAppLanguage(Locale.CHINA, LanguageType.Zh.ordinal)
            }
            R.id.lang_en -> {
                langType(LanguageType.En.ordinal)
                changeAppLanguage(Locale.US, LanguageType.En.ordinal)
            }
            R.id.lang_zh_rhk -> {
                langType(LanguageType.Hk.ordinal)
                changeAppLanguage(Locale.TAIWAN, LanguageType.Hk.ordinal)
            }
            R.id.lang_ko_rkr -> {
                langType(LanguageType.Ko.ordinal)
                changeAppLanguage(Locale.KOREA, LanguageType.Ko.ordinal)
            }
            R.id.lang_ja_rjp -> {
                langType(LanguageType.Ja.ordinal)
                changeAppLanguage(Locale.JAPAN, LanguageType.Ja.ordinal)
            }
            R.id.lang_ru -> {
                langType(LanguageType.Ru.ordinal)
                changeAppLanguage(Locale(LanguageType.Ru.langName), LanguageType.Ru.ordinal)
            }
            R.id.lang_il -> {
                langType(LanguageType.Il.ordinal)
                changeAppLanguage(Locale(LanguageType.Il.langName), LanguageType.Il.ordinal)
            }
            R.id.lang_vn -> {
                langType(LanguageType.Vn.ordinal)
                changeAppLanguage(Locale(LanguageType.Vn.langName), LanguageType.Vn.ordinal)
            }
            else -> {
                // Any other view id reaching onClickView also selects, saves and applies Chinese.
                langType(LanguageType.Zh.ordinal)
                changeAppLanguage(Locale.CHINA, LanguageType.Zh.ordinal)
            }
        }
    }

    /** 设置选中语言 */
    private fun langType(type: Int) {
        // Maps an ordinal to the language* view that gets the setting_check drawable in its right
        // slot; unknown values mark Chinese. Only that one view is changed, so callers must run
        // clearView first.
        when (type) {
            LanguageType.Zh.ordinal -> binding.languageZh.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.setting_check), null)
            LanguageType.En.ordinal -> binding.languageEn.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.setting_check), null)
            LanguageType.Hk.ordinal -> binding.languageZhRhk.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.setting_check), null)
            LanguageType.Ko.ordinal -> binding.languageKoRkr.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.setting_check), null)
            LanguageType.Ja.ordinal -> binding.languageJaRjp.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.setting_check), null)
            LanguageType.Ru.ordinal -> binding.languageRu.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.setting_check), null)
            LanguageType.Vn.ordinal -> binding.languageVn.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.setting_check), null)
            LanguageType.Il.ordinal -> binding.languageIl.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.setting_check), null)

            else -> binding.languageZh.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.setting_check), null)
        }
    }

    /** 清除CompoundDrawables */
    private fun clearView() {
        // Removes the drawables from all eight language* views, hidden rows included, so no old
        // check survives a new selection.
        binding.languageZh.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.languageEn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.languageZhRhk.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.languageKoRkr.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.languageJaRjp.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.languageRu.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.languageVn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.languageIl.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * The ordinal is stored before the locale is applied, so the key that initFlow reads already
     * holds the new choice; LanguageUtils then applies the locale to the app.
     */
    private fun changeAppLanguage(locale: Locale, userLang: Int) {
        // 本地语言设置
        set("SP_USER_LANG", userLang)
        Log.d("changeAppLanguage", "locale: ${locale.language}, userLang: $userLang")
        LanguageUtils.applyLanguage(locale, true)
    }

    override fun initVM(): Class<AssetVm> {
        return AssetVm::class.java
    }

    override fun initArgument(): Int {
        return 0
    }

    /**
     * No request is sent from this class, so every reply is ignored and 0 is returned.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }
}
