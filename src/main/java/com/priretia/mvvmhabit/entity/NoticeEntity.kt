/*
 * Holds one notice record with title and content in two languages, a picture, a link, weight, type
 * and a same-day flag. Every field is nullable and has a default, and equality and hashing both
 * cover all eleven fields.
 */
package com.priretia.mvvmhabit.entity

data class NoticeEntity(
    var id: String? = "",
    var title: String?="",
    var content: String?="",
    var url: String?="",
    var weight: Int?=0,
    var type: Int?=0,
    var currentDayFlag:Boolean?=false,
    //创建时间
    var createTime:String?=null,
    //英文内容
    var englishContent:String?=null,
    //图片
    var picture:String?=null,
    //英文标题
    var englishTitle:String?=null,
) {

    /**
     * Two instances are equal only when all eleven properties match pairwise with ==, so a null
     * field matches only another null. Any object that is not a NoticeEntity, including null,
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is NoticeEntity) {
            return false
        }
        return id == other.id && title == other.title
                && content == other.content && url == other.url
                && picture == other.picture && weight == other.weight
                && type == other.type && currentDayFlag == other.currentDayFlag
                && createTime == other.createTime
                && englishContent == other.englishContent
                && englishTitle == other.englishTitle
    }

    // Plain sum of the field hashes
    override fun hashCode(): Int {
        // Each null field adds 0. Because the sum ignores field order, swapped values (title "a"
        // with content "b", against title "b" with content "a") give the same hash, while equals
        // still tells them apart.
        return (id?.hashCode() ?: 0) +
                (title?.hashCode() ?: 0) +
                (content?.hashCode() ?: 0) +
                (url?.hashCode() ?: 0) +
                (picture?.hashCode() ?: 0) +
                (weight?.hashCode() ?: 0) +
                (type?.hashCode() ?: 0) +
                (currentDayFlag?.hashCode() ?: 0) +
                (createTime?.hashCode() ?: 0) +
                (englishContent?.hashCode() ?: 0) +
                (englishTitle?.hashCode() ?: 0)
    }
}
