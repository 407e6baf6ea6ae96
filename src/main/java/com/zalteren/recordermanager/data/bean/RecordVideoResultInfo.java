package com.zalteren.recordermanager.data.bean;

/**
 * The outcome of a recording: where the video file is.
 */
public class RecordVideoResultInfo {

    private final String filePath;

    public RecordVideoResultInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
