/*
 * Maps one experience record from JSON through Gson, with every field read-only and non-null. Gson
 * builds such classes without the Kotlin constructor, so a key missing from the JSON leaves its
 * field null or zero.
 */
package com.priretia.mvvmhabit.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName repeats its property name, so renaming a property keeps the JSON key. Java
 * serialization works because every field is a String or Int.
 */
data class Experience(
        @SerializedName("coinId")
        val coinId: String,
        @SerializedName("coinMarket")
        val coinMarket: String,
        @SerializedName("couponNumber")
        val couponNumber: Int,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("effectiveEndTime")
        val effectiveEndTime: String,
        @SerializedName("endTime")
        val endTime: String,
        @SerializedName("experienceId")
        val experienceId: Int,
        @SerializedName("experienceName")
        val experienceName: String,
        @SerializedName("faceValue")
        val faceValue: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("leverage")
        val leverage: Int,
        @SerializedName("marketId")
        val marketId: String,
        @SerializedName("pageNum")
        val pageNum: String,
        @SerializedName("pageSize")
        val pageSize: String,
        @SerializedName("positionType")
        val positionType: String,
        @SerializedName("startTime")
        val startTime: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("uid")
        val uid: Int,
        @SerializedName("useTime")
        val useTime: String
): Serializable
