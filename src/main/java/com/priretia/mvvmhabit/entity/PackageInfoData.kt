package com.priretia.mvvmhabit.entity

/**
 * H5 离线包：id、应用键（解压目录名）、入口页名与线上地址。
 */
data class PackageInfoData(
    var id: Int? = null,
    var appKey: String? = null,
    var indexName: String? = null,
    var htmlUrl: String? = null,
    var keyName: String? = null
)
