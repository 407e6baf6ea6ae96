/*
 * Holds one order-book depth snapshot for a symbol key, with ask and bid lists of DepthDataBean,
 * and is read back as the data payload of DepthMapDao. Both lists stay null until they are set.
 */
package com.priretia.main.data.entity;

import com.priretia.main.widget.depthmap.DepthDataBean;

import java.util.List;

public class DepthDataEntity {
    private String symbolKey;
    private List<DepthDataBean> asks;
    private List<DepthDataBean> bids;

    public String getSymbolKey() {
        return symbolKey;
    }

    public void setSymbolKey(String symbolKey) {
        this.symbolKey = symbolKey;
    }

    public List<DepthDataBean> getAsks() {
        return asks;
    }

    public void setAsks(List<DepthDataBean> asks) {
        this.asks = asks;
    }

    public List<DepthDataBean> getBids() {
        return bids;
    }

    public void setBids(List<DepthDataBean> bids) {
        this.bids = bids;
    }
}
