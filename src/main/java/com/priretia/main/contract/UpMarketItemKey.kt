/*
 * Supplies a lazy-list item key for an AsksBean: its id, or a random six-character alphanumeric
 * string when id is null.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.AsksBean
import org.apache.commons.lang3.RandomStringUtils

private object UpMarketItemKey : (AsksBean) -> Any {
    override fun invoke(bean: AsksBean): Any {
        return bean.id ?: RandomStringUtils.randomAlphanumeric(6)
    }
}
