/*
 * Filter callback that receives one PackageDateConfig, which may be null.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.data.cache.PackageDateConfig

/**
 * 资金包过滤回调接口
 */
interface OnPackageRecordFilterListener {
    fun onFilter(config: PackageDateConfig?)
}
