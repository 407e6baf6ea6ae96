// Stand-in for the camera recorder screen of com.zalteren.recordermanager (no camera here): it
// answers the action ACTION_RECORD_VIDEO by writing a small MP4 file (an "ftyp" box and a "free"
// box that holds the code and name the real recorder would show on screen) to the cache and
// returning its path in the result extra "record_video_file_path".
package com.zalteren.recordermanager.standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalteren.recordermanager.data.bean.RecordVideoOption;
import com.zalteren.recordermanager.data.bean.RecordVideoRequestOption;
import com.zalteren.recordermanager.data.constants.RecorderManagerConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class RecordVideoStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecordVideoRequestOption request = (RecordVideoRequestOption) getIntent()
                .getSerializableExtra(RecorderManagerConstants.EXTRA_RECORD_VIDEO_REQUEST_OPTION);
        RecordVideoOption option = request == null ? new RecordVideoOption() : request.getRecordVideoOption();
        File file = new File(getCacheDir(), "record_video_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(box("ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1)));
            String shown = "code=" + option.getVerificationCode() + ";name=" + option.getRealName()
                    + ";facing=" + option.getCameraType().facing;
            out.write(box("free", shown.getBytes(StandardCharsets.UTF_8)));
            setResult(RESULT_OK, new Intent().putExtra(
                    RecorderManagerConstants.EXTRA_RECORD_VIDEO_FILE_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static byte[] box(String type, byte[] payload) {
        int size = 8 + payload.length;
        ByteArrayOutputStream b = new ByteArrayOutputStream(size);
        b.write(size >>> 24); b.write(size >>> 16); b.write(size >>> 8); b.write(size);
        b.write(type.getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        b.write(payload, 0, payload.length);
        return b.toByteArray();
    }
}
