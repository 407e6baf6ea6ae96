/*
 * Upload kinds for UploadEntity: front, back, personal, or none.
 */
package com.priretia.mvvmhabit.utils.KYCUtil

enum class UploadType{
    Front,Back,Personal,none
}
