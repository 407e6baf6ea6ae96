/*
 * Callback that hands back the AccountTypeBean the user picked as account type.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.entity.AccountTypeBean

interface OnChooseCoinAccountListener {
    /**
     * 选择账户类型，选择后的点击事件
     * @param item
     */
    fun onChooseAccountClick(item: AccountTypeBean)
}
