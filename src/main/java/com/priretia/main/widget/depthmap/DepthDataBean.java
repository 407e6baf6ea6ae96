package com.priretia.main.widget.depthmap;

/**
 * One price level of a depth snapshot: the price and the amount resting at it.
 */
public class DepthDataBean {
    private double price;
    private double volume;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
