/*
 * Carries two nullable refresh flags, each defaulting to false when not passed.
 */
package com.priretia.mvvmhabit.entity

class MarketLoadFinishEntity(var isRefresh: Boolean? = false, var isRefreshByLoginStatus: Boolean? = false){
}
