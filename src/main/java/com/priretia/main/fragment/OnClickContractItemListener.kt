/*
 * Single-method callback receiving the tapped TransferCoinItemRawData entry from a coin list.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.entity.TransferCoinItemRawData

interface OnClickContractItemListener {
    /**
     * 点击币种后的点击事件
     * @param item
     */
    fun onClickItemListener(item: TransferCoinItemRawData)
}
