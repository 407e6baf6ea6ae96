/*
 * Gson fills data from the JSON "data" key; the class extends WsBaseDao.
 */
package com.priretia.mvvmhabit.entity

import com.google.gson.annotations.SerializedName

class UserEntrustRawData : WsBaseDao() {

    @SerializedName("data")
    var data: UserEntrustListEntity? = null

}
