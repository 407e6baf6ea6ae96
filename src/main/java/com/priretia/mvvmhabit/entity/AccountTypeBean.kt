package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 账户（或问题）类型选项：id 与显示名称。
 */
@Parcelize
data class AccountTypeBean(
    var id: Int?,
    var accountName: String?
) : Parcelable
