/*
 * Click handler for one country row that reports that row's phone area code.
 */
package com.evmevex.user.security

import com.priretia.mvvmhabit.entity.CountryEntity

internal class AreaCodeItemOnClick(
    private val onAreaCodeClick: (String) -> Unit,
    private val item: CountryEntity
) : Function0<Unit> {
    override fun invoke(): Unit = onClick()

    private fun onClick() {
        // A row with no area code reports an empty string.
        onAreaCodeClick(item.phoneAreaCode ?: "")
    }
}
