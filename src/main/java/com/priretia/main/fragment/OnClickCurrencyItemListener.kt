/*
 * Single-method callback that delivers the tapped TransferCoinItemEntity from a coin list.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.entity.TransferCoinItemEntity

interface OnClickCurrencyItemListener {
    /**
     * 点击币种后的点击事件
     * @param item
     */
    fun onClickItemListener(item: TransferCoinItemEntity)
}
