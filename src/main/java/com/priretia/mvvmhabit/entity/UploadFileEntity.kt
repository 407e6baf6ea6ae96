package com.priretia.mvvmhabit.entity

/**
 * 上传文件后的访问地址
 */
data class UploadFileEntity(
    var url: String?
)
