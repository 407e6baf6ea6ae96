/*
 * Banner data for the XBanner library, with equality based on name, jump URL and image URL.
 */
package com.priretia.main.data.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

data class BannerEntity(
    val bannerName:String?,
    val jumpUrl:String?,
    val imgUrl:String?
):SimpleBannerInfo(){
    /**
     * The banner library gets its URL here, and this returns jumpUrl rather than imgUrl.
     */
    override fun getXBannerUrl(): String? {
        return jumpUrl
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BannerEntity) return false
        return bannerName == other.bannerName && jumpUrl == other.jumpUrl && imgUrl == other.imgUrl
    }

    // plain sum of the field hashes
    override fun hashCode(): Int {
        // Equal objects give equal sums, so this stays consistent with equals.
        return (bannerName?.hashCode() ?: 0) + (jumpUrl?.hashCode() ?: 0) + (imgUrl?.hashCode() ?: 0)
    }

}
