/*
 * Extends WsBaseDao with a data field that Gson fills from the JSON "data" key as a
 * DepthDataEntity.
 */
package com.priretia.main.data.entity;

import com.priretia.mvvmhabit.entity.WsBaseDao;
import com.google.gson.annotations.SerializedName;

public class DepthMapDao extends WsBaseDao {

    @SerializedName("data")
    private DepthDataEntity data;

    public DepthDataEntity getData() {
        return data;
    }

}
