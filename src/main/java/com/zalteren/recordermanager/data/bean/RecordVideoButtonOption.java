package com.zalteren.recordermanager.data.bean;

import java.io.Serializable;

/**
 * Look of the record button (CircleProgressButton) in its three states: inner padding between the
 * ring and the inner disc, and ring width, in dp.
 */
public class RecordVideoButtonOption implements Serializable {

    private int idleInnerPadding = 10;
    private int pressedInnerPadding = 10;
    private int releasedInnerPadding = 10;
    private int idleRingWidth = 5;
    private int pressedRingWidth = 5;

    public int getIdleInnerPadding() {
        return idleInnerPadding;
    }

    public int getPressedInnerPadding() {
        return pressedInnerPadding;
    }

    public int getReleasedInnerPadding() {
        return releasedInnerPadding;
    }

    public int getIdleRingWidth() {
        return idleRingWidth;
    }

    public int getPressedRingWidth() {
        return pressedRingWidth;
    }

    public static class Builder {
        private final RecordVideoButtonOption option = new RecordVideoButtonOption();

        public Builder setIdleInnerPadding(int dp) {
            option.idleInnerPadding = dp;
            return this;
        }

        public Builder setPressedInnerPadding(int dp) {
            option.pressedInnerPadding = dp;
            return this;
        }

        public Builder setReleasedInnerPadding(int dp) {
            option.releasedInnerPadding = dp;
            return this;
        }

        public Builder setIdleRingWidth(int dp) {
            option.idleRingWidth = dp;
            return this;
        }

        public Builder setPressedRingWidth(int dp) {
            option.pressedRingWidth = dp;
            return this;
        }

        public RecordVideoButtonOption build() {
            return option;
        }
    }
}
