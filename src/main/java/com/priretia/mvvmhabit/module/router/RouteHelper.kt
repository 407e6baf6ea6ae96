/*
 * Turns a jump link string into navigation. linkJump first sends links containing "ieo" to login
 * when the user is not logged in, then picks a path by scheme: inner links under BASE_INNER_URL
 * become an ARouter path plus string extras parsed from the query, http and https links open in
 * the /main/Browser route, and anything else is only logged.
 */
package com.priretia.mvvmhabit.module.router

import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.priretia.mvvmhabit.module.router.RouteConst.Companion.BASE_INNER_URL
import com.priretia.mvvmhabit.module.router.RouteConst.Companion.HTTP
import com.priretia.mvvmhabit.module.router.RouteConst.Companion.HTTPS
import com.priretia.mvvmhabit.module.router.RouteConst.Companion.INNER_AGREEMENT_HEADER
import com.priretia.mvvmhabit.utils.isLoginOrToLogin

class RouteHelper {
    companion object {
        const val TAG = "router_helper"

        fun linkJump(jumpUrl: String) {
            Log.d(TAG, "linkJump_jumpUrl: $jumpUrl")
            // The login check runs only for links containing "ieo"; when it fails, /user/Login is
            // opened and nothing else happens.
            if (jumpUrl.contains("ieo") && !isLoginOrToLogin()) {
                ARouter.getInstance().build("/user/Login").navigation()
                return
            }
            when {
                jumpUrl.startsWith(INNER_AGREEMENT_HEADER) -> analysisInner(jumpUrl)
                jumpUrl.startsWith(HTTP) || jumpUrl.startsWith(HTTPS) -> outerJump(jumpUrl)
                else -> errorLog(jumpUrl)
            }
        }

        private fun analysisInner(jumpUrl: String) {
            if (jumpUrl.contains(BASE_INNER_URL)) {
                val symbolIndex = jumpUrl.indexOf("?")
                // Takes the text from the end of BASE_INNER_URL up to the first '?', or to the end
                // when there is none; a suffix "/a/b?x=1" yields "/a/b".
                val routerName = jumpUrl.substring(
                    BASE_INNER_URL.length, if (symbolIndex == -1) jumpUrl.length else symbolIndex
                )
                val params = analysisParams(jumpUrl)
                innerJump(routerName, params)
            } else errorLog(jumpUrl)
        }

        /** 拆分参数 */
        fun analysisParams(jumpUrl: String): Map<String, String?> {
            val symbolIndex = jumpUrl.indexOf("?")
            val params = mutableMapOf<String, String>()
            if (symbolIndex != -1) {
                // Everything after the first '?' is the query; with no '?' an empty map is
                // returned.
                val paramsString = jumpUrl.substring(symbolIndex + 1, jumpUrl.length)
                params.putAll(
                    if (paramsString.contains("&")) {
                        val paramsArray = paramsString.split("&")
                        splitParams(paramsArray)
                    } else {
                        val paramsArray = arrayListOf(paramsString)
                        splitParams(paramsArray)
                    }
                )
            }
            return params
        }

        private fun splitParams(params: List<String>): Map<String, String> {
            val map = mutableMapOf<String, String>()
            params.forEach {
                if (it.contains("=")) {
                    // For "k=v" this gives "k" to "v"; for "k=a=b" the first and last pieces give
                    // "k" to "b". Pieces without '=' are skipped, and a repeated key keeps its
                    // last value.
                    val array = it.split("=")
                    map.put(array.first(), array.last())
                }
            }
            return map
        }

        private fun innerJump(routerName: String, params: Map<String, String?>?) {
            val postcard = ARouter.getInstance().build(routerName)
            params?.forEach {
                postcard.withString(it.key, it.value)
            }
            postcard.navigation()
        }

        private fun outerJump(url: String) {
            // The title bar is shown only when the URL contains the checked domain;
            // url_is_set_params is always true.
            ARouter.getInstance().build("/main/Browser").withString(
                "url", url
            ).withBoolean("show_title_bar", url.contains("zendesk.com"))
                .withBoolean("url_is_set_params", true).navigation()
        }

        private fun errorLog(jumpUrl: String) {
            LogUtils.e("协议解析失败：jumpUrl = $jumpUrl")
        }
    }
}
