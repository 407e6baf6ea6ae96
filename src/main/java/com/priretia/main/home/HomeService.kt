/*
 * Wraps the home API's Retrofit calls and fixes each endpoint's request parameters. Only a scan
 * login takes values from the caller: the uuid and auth type. Each method suspends and returns the
 * server's CommonResponse unchanged.
 */
package com.priretia.main.home

import com.priretia.mvvmhabit.entity.ScanLoginInfo
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient

class HomeService {
    private val homeService = RetrofitClient.create(HomeApi::class.java)

    suspend fun getBanners(): CommonResponse<List<BannerInfo>> {
        return homeService.banners(mapOf(Pair("bannerType", "2")))
    }

    suspend fun getAnnouncements(): CommonResponse<List<AnnouncementData>> {
        // Always asks for only the first page of ten items; type is sent as an Int while the other
        // values are strings.
        return homeService.announcements(mapOf(
            Pair("pageNum", "1"),
            Pair("pageSize", "10"),
            Pair("type", 0),
        ))
    }

    suspend fun getUserRoute(): CommonResponse<List<UserRouteData>> {
        return homeService.userRoute(mapOf())
    }

    suspend fun getUpdateInfo(): CommonResponse<UpdateInfo> {
        return homeService.update(mapOf())
    }

    suspend fun scanLogin(uuid: String, authType: Int): CommonResponse<ScanLoginInfo> {
        // Adds the token held in GM at the moment of the call.
        return homeService.scanLogin(
            mapOf(
                Pair("uuid", uuid),
                Pair("token", GM.token),
                Pair("type", authType)
            ))
    }

    suspend fun rankingsConfig(): CommonResponse<List<MarketRankingConfig>> {
        return homeService.rankingsConfig()
    }
}
