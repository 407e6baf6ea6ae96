package com.zalteren.recordermanager.data.bean;

import java.io.Serializable;

/**
 * A recording request: the recorder screen's options and the longest recording in seconds.
 */
public class RecordVideoRequestOption implements Serializable {

    private RecordVideoOption recordVideoOption = new RecordVideoOption();
    private int maxDuration = 10;

    public RecordVideoOption getRecordVideoOption() {
        return recordVideoOption;
    }

    /** Seconds. */
    public int getMaxDuration() {
        return maxDuration;
    }

    public static class Builder {
        private final RecordVideoRequestOption option = new RecordVideoRequestOption();

        public Builder setMaxDuration(int seconds) {
            option.maxDuration = seconds;
            return this;
        }

        public Builder setRecordVideoOption(RecordVideoOption recordVideoOption) {
            if (recordVideoOption != null) {
                option.recordVideoOption = recordVideoOption;
            }
            return this;
        }

        public RecordVideoRequestOption build() {
            return option;
        }
    }
}
