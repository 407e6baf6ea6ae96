/*
 * Holds one page of Experience records deserialized by Gson, plus paging counters matched to the
 * JSON keys named in each SerializedName.
 */
package com.priretia.mvvmhabit.entity

import com.google.gson.annotations.SerializedName

data class ExperienceList(
    @SerializedName("current")
    val current: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<Experience>,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
