/*
 * Carries a single flag saying whether the ads should be refreshed.
 */
package com.pp.otc.activity

data class AdsRefresh(
    val isRefresh: Boolean
)
