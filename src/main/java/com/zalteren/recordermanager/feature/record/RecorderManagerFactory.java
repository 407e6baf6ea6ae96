package com.zalteren.recordermanager.feature.record;

/**
 * Entry point of the recorder: the request that starts a recording and the parser of its result.
 */
public class RecorderManagerFactory {

    private static final RecordVideoRequest REQUEST = new RecordVideoRequest();
    private static final RecordVideoResultParser PARSER = new RecordVideoResultParser();

    public static RecordVideoRequest getRecordVideoRequest() {
        return REQUEST;
    }

    public static RecordVideoResultParser getRecordVideoResultParser() {
        return PARSER;
    }
}
