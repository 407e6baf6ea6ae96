package com.zalteren.recordermanager.data.bean;

import com.zalteren.recordermanager.data.constants.RecorderManagerConstants;

import java.io.Serializable;

/**
 * What the recorder screen shows and uses: the record button's look, the camera, the verification
 * code and the name the user reads aloud, and the longest recording in seconds.
 */
public class RecordVideoOption implements Serializable {

    private RecordVideoButtonOption recordVideoButtonOption = new RecordVideoButtonOption();
    private RecorderManagerConstants.CameraType cameraType = RecorderManagerConstants.CameraType.CAMERA_BACK;
    private String verificationCode;
    private String realName;
    private int maxDuration = 10;

    public RecordVideoButtonOption getRecordVideoButtonOption() {
        return recordVideoButtonOption;
    }

    public RecorderManagerConstants.CameraType getCameraType() {
        return cameraType;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getRealName() {
        return realName;
    }

    /** Seconds. */
    public int getMaxDuration() {
        return maxDuration;
    }

    public static class Builder {
        private final RecordVideoOption option = new RecordVideoOption();

        public Builder setRecordVideoButtonOption(RecordVideoButtonOption buttonOption) {
            if (buttonOption != null) {
                option.recordVideoButtonOption = buttonOption;
            }
            return this;
        }

        public Builder setCameraType(RecorderManagerConstants.CameraType cameraType) {
            if (cameraType != null) {
                option.cameraType = cameraType;
            }
            return this;
        }

        public Builder setVerificationCode(String verificationCode) {
            option.verificationCode = verificationCode;
            return this;
        }

        public Builder setRealName(String realName) {
            option.realName = realName;
            return this;
        }

        public Builder setMaxDuration(int seconds) {
            option.maxDuration = seconds;
            return this;
        }

        public RecordVideoOption build() {
            return option;
        }
    }
}
