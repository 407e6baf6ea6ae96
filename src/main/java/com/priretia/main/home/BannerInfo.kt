/*
 * One banner from HomeApi.banners; all three fields may be null.
 */
package com.priretia.main.home

data class BannerInfo(
    var bannerName: String?,
    var jumpUrl:String?,
    var imgUrl:String?
)
