/*
 * Extends WsBaseDao with a public data field that Gson fills from the JSON "data" key as one
 * KLineEntity.
 */
package com.priretia.main.data.entity;

import com.github.jalvitra.klinechart.KLineEntity;
import com.priretia.mvvmhabit.entity.WsBaseDao;
import com.google.gson.annotations.SerializedName;

public class KLineEntityDao extends WsBaseDao {

    @SerializedName("data")
    public KLineEntity data;
}
