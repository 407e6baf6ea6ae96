package com.priretia.main.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 本地下拉菜单项：id 与显示文字。
 */
@Parcelize
data class LocalMenuData(
    var id: Int?,
    var txt: String?
) : Parcelable
