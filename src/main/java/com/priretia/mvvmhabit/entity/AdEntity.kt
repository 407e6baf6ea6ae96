/*
 * Describes an app entry with value equality over all seven of its fields.
 */
package com.priretia.mvvmhabit.entity

data class AdEntity(
    val appName: String?,
    val appUrl: String?,
    val appIcon: String?,
    val appBlackIcon: String?,
    val appKey: String?,
    val loginStatus: Int,// 0-未登录能看 1-登录才显示
    val appEnUrl: String?,
) {
    // 各字段哈希值直接相加
    override fun hashCode(): Int {
        // Adding field hashes keeps equal objects hashing equally. Because addition ignores order,
        // ads with appUrl and appEnUrl swapped share a hash, but equals still tells them apart.
        return (appName?.hashCode() ?: 0) +
                (appUrl?.hashCode() ?: 0) +
                (appIcon?.hashCode() ?: 0) +
                (appBlackIcon?.hashCode() ?: 0) +
                (appKey?.hashCode() ?: 0) +
                loginStatus.hashCode() +
                (appEnUrl?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AdEntity) {
            return false
        }
        return appName == other.appName &&
                appUrl == other.appUrl &&
                appIcon == other.appIcon &&
                appBlackIcon == other.appBlackIcon &&
                appKey == other.appKey &&
                loginStatus == other.loginStatus &&
                appEnUrl == other.appEnUrl
    }
}
