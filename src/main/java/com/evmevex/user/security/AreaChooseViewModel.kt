/*
 * Loads the country list from the country_codes string as JSON when the model is created, and
 * exposes it as Compose state. The two filter functions rebuild that state from the full list.
 */
package com.evmevex.user.security

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.utils.getString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AreaChooseViewModel : ViewModel(){
    /**
     * Full unfiltered list; each filter starts from it, so a wider query after a narrow one
     * restores entries.
     */
    private var areaList =  mutableListOf<CountryEntity>()

    /**
     * Compose sees a change only when a new AreasData is assigned, not when the list inside it
     * changes.
     */
    var areaListUI by mutableStateOf(AreasData(list = areaList))

    init {
        areaList.clear()
        val ary = getString("country_codes")
        // TypeToken keeps the generic element type so Gson builds CountryEntity objects.
        val type = object : TypeToken<ArrayList<CountryEntity>>() {}.type
        areaList = Gson().fromJson(ary, type)
        areaListUI = AreasData(list = areaList)
    }

    fun sortByNationalityName(txt: String) {
        areaListUI = AreasData(
            list = areaList.filter {
                // Filters rather than sorts. The match is a case-sensitive substring, entries with
                // null fields are dropped, and an empty txt keeps every non-null entry.
                it.nationalityName?.contains(txt) ?: false
            }
        )
    }

    fun sortByAreaCode(txt: String) {
        areaListUI = AreasData(
            list = areaList.filter {
                // Same rule on area codes, so "86" matches both "86" and "886".
                it.phoneAreaCode?.contains(txt) ?: false
            }
        )
    }
}
