/*
 * Declares one callback that receives a chosen CountryEntity.
 */
package com.pp.otc.fragment

import com.priretia.mvvmhabit.entity.CountryEntity

interface CountryCallbackInterface {
    fun callback(item: CountryEntity)
}
