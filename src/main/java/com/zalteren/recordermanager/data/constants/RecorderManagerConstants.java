package com.zalteren.recordermanager.data.constants;

/**
 * Keys and values shared by the screens that ask for a recording and the recorder screen that
 * answers: the action that starts the recorder, the request extra, and the result extra.
 */
public class RecorderManagerConstants {

    /** Action of the recorder screen (declared by the app that hosts it). */
    public static final String ACTION_RECORD_VIDEO = "com.zalteren.recordermanager.action.RECORD_VIDEO";

    /** Request extra: the RecordVideoRequestOption (Serializable). */
    public static final String EXTRA_RECORD_VIDEO_REQUEST_OPTION = "record_video_request_option";

    /** Result extra: the absolute path of the recorded video file. */
    public static final String EXTRA_RECORD_VIDEO_FILE_PATH = "record_video_file_path";

    /** Extra the system camera apps read to open the front camera. */
    public static final String EXTRA_CAMERA_FACING = "android.intent.extras.CAMERA_FACING";

    public enum CameraType {
        CAMERA_BACK(0),
        CAMERA_FRONT(1);

        /** Camera facing as the platform numbers it (CameraInfo.CAMERA_FACING_*). */
        public final int facing;

        CameraType(int facing) {
            this.facing = facing;
        }
    }
}
