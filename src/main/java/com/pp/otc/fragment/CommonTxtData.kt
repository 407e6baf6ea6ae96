package com.pp.otc.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 文字选项：显示文字与对应类型值。
 */
@Parcelize
data class CommonTxtData(
    var txt: String?,
    var type: Int?
) : Parcelable
