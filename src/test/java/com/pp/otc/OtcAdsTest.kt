package com.pp.otc

import com.blankj.utilcode.util.EncryptUtils
import com.evmevex.user.profile.ProfileTestSupport
import com.priretia.main.fragment.GraphicTipDialogFragment
import com.pp.otc.activity.OtcMainActivity
import com.pp.otc.databinding.ActivityOtcMainBinding
import com.pp.otc.fragment.AdvertiseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtcAdsTest {
    /** An ad of the signed-in user (they buy 500 USDT at 0.98), put up through the server. */
    private fun postBuyAd(): String = ProfileTestSupport.call("/api/order/publish-advert", mapOf("advertType" to 2, "coinName" to "USDT", "price" to "0.98",
        "totalStock" to "500", "minTradeAmount" to "10", "maxTradeAmount" to "490", "fundsPassword" to EncryptUtils.encryptMD5ToString(OtcTestSupport.FUND_PASSWORD))).get("data").asString

    private fun ad(id: String) = ProfileTestSupport.call("/api/order/get-advert-list", mapOf("pageNum" to 1, "pageSize" to 15)).getAsJsonObject("data")
        .getAsJsonArray("records").map { it.asJsonObject }.first { it.get("advertId").asString == id }

    /** L8: the Ads tab lists the user's ad on shelf; tapping it and choosing "take down" takes it off the shelf. */
    @Test
    fun myAdsTakeAnAdDown() {
        OtcTestSupport.trader()
        val adId = postBuyAd()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        (home.binding as ActivityOtcMainBinding).tabs.getTabAt(2)!!.select()
        var ads: AdvertiseFragment? = null
        ProfileTestSupport.waitUntil("my ad listed") {
            ads = OtcTestSupport.fragments(home).filterIsInstance<AdvertiseFragment>().firstOrNull()
            ads?.dataList?.size == 1
        }
        ProfileTestSupport.clickRow(ads!!.binding.rvAd, 0)
        var dialog: GraphicTipDialogFragment? = null
        ProfileTestSupport.waitUntil("ad dialog") { dialog = OtcTestSupport.fragments(home).filterIsInstance<GraphicTipDialogFragment>().firstOrNull(); dialog != null }
        dialog!!.binding.left.performClick()
        ProfileTestSupport.waitUntil("taken down") { ad(adId).get("isOnshelf").asInt == 0 }
        ProfileTestSupport.waitUntil("list reloaded") { ads!!.dataList.isEmpty() }
        assertEquals(0, ad(adId).get("isOnshelf").asInt)
    }
}
