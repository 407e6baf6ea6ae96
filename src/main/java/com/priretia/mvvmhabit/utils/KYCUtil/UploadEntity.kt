/*
 * A mutable pair of a URL string and its UploadType.
 */
package com.priretia.mvvmhabit.utils.KYCUtil

data class UploadEntity(
    var url:String,
    var uploadType: UploadType
)
