package com.zalteren.recordermanager.feature.record;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.zalteren.recordermanager.data.bean.RecordVideoRequestOption;
import com.zalteren.recordermanager.data.constants.RecorderManagerConstants;

/**
 * Starts a recording for a result. The recorder screen of the host app (action
 * ACTION_RECORD_VIDEO) gets the whole request option; when the app declares none, the system's
 * video capture is asked instead with the same duration limit and camera.
 */
public class RecordVideoRequest {

    public void startRecordVideo(Activity activity, int requestCode, RecordVideoRequestOption option) {
        if (option == null) {
            option = new RecordVideoRequestOption.Builder().build();
        }
        Intent intent = new Intent(RecorderManagerConstants.ACTION_RECORD_VIDEO)
                .setPackage(activity.getPackageName())
                .putExtra(RecorderManagerConstants.EXTRA_RECORD_VIDEO_REQUEST_OPTION, option);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    .putExtra(MediaStore.EXTRA_DURATION_LIMIT, option.getMaxDuration())
                    .putExtra(RecorderManagerConstants.EXTRA_CAMERA_FACING,
                            option.getRecordVideoOption().getCameraType().facing);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
