package com.zalteren.recordermanager.feature.record;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalteren.recordermanager.data.bean.RecordVideoResultInfo;
import com.zalteren.recordermanager.data.constants.RecorderManagerConstants;

/**
 * Reads the recorded file from a recording's result: the recorder screen's path extra, or a
 * file:// data Uri. Returns null when the result names no file.
 */
public class RecordVideoResultParser {

    public RecordVideoResultInfo parseRecordVideoResult(Intent data) {
        if (data == null) {
            return null;
        }
        String path = data.getStringExtra(RecorderManagerConstants.EXTRA_RECORD_VIDEO_FILE_PATH);
        if (TextUtils.isEmpty(path)) {
            Uri uri = data.getData();
            if (uri != null && "file".equals(uri.getScheme())) {
                path = uri.getPath();
            }
        }
        return TextUtils.isEmpty(path) ? null : new RecordVideoResultInfo(path);
    }
}
