/*
 * Update check result from getUpdateInfo; every field is nullable, so callers must handle missing
 * values.
 */
package com.priretia.main.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateInfo (
    var downloadUrl: String?,
    var version: String?,
    var forceUpdate: Int?,
    var detail: String?,
    var isNeedUpdate: Boolean?,
    var appMarketForceUpdate: Int?,
    var appMarketVersion: String?
): Parcelable
