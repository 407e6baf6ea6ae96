package com.priretia.main.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//杠杆信息
@Parcelize
data class LeverageInfo(
    var minValue: Int? = 1,
    var maxValue: Int? = 125,
    var defaultValue: Int? = 1,
    var positionType: Int? = 1 //1 为逐仓；0 为全仓
) : Parcelable
