/*
 * Immutable data class of nullable message fields; equality, hashCode and copy cover all twelve
 * properties.
 */
package com.priretia.mvvmhabit.entity

data class MessageData(
    val id: String?,
    val uid: String?,
    val msgType: String?,
    val msgId: String?,
    val msgParam: String?,
    val readed: Int?,
    val clicked: Int?,
    val createTime: Long?,
    val appLink: String?,
    val language: String?,

    val title: String?,
    val content: String?
) {
}
