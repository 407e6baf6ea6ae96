package com.zalteren.recordermanager.feature.record;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;
import com.zalteren.recordermanager.data.bean.RecordVideoResultInfo;
import com.zalteren.recordermanager.data.constants.RecorderManagerConstants;

import java.io.File;

/**
 * Reads the recorded file from a recording's result: the recorder screen's path extra, a
 * file:// data Uri, or the system camera's content:// data Uri (the file it names, or a copy in
 * the cache when it names no path). Returns null when the result names no file.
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
            } else if (uri != null && "content".equals(uri.getScheme())) {
                File file = UriUtils.uri2File(uri);
                path = file == null ? null : file.getAbsolutePath();
            }
        }
        return TextUtils.isEmpty(path) ? null : new RecordVideoResultInfo(path);
    }
}
