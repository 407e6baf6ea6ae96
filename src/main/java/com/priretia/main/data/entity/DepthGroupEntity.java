package com.priretia.main.data.entity;

import com.priretia.mvvmhabit.entity.AsksBean;

/**
 * Pairs an ask-side and a bid-side AsksBean in public fields; the no-arg constructor leaves both
 * null.
 */
public class DepthGroupEntity {
    public AsksBean asks;
    public AsksBean bids;

    public DepthGroupEntity() {
    }

    public DepthGroupEntity(AsksBean asks, AsksBean bids) {
        this.asks = asks;
        this.bids = bids;
    }
}
