/*
 * Single-method callback that receives the country entity of a clicked item.
 */
package com.priretia.main.dialog

import com.priretia.mvvmhabit.entity.CountryEntity

interface CountryEntityItemListener {
    fun onItemClick(entity: CountryEntity)
}
