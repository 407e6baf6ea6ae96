/*
 * Parcelable labels for CommonTipsDialogFragment, passed to it through its arguments.
 */
package com.priretia.main.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonTipsData(
    var title: String?,
    var commitTxt: String? = null,
    var cancelTxt: String? = null,
) : Parcelable
