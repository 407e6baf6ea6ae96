/*
 * Callback interface that hands back a single, possibly null CountryEntity.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.entity.CountryEntity

interface CountryCallbackInterface {
    fun callback(item: CountryEntity?)
}
