/*
 * Wraps the displayed country list; a new instance per update triggers recomposition.
 */
package com.evmevex.user.security

import com.priretia.mvvmhabit.entity.CountryEntity

data class AreasData(
    var list: List<CountryEntity>,
)
