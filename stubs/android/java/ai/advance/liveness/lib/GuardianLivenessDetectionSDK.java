// Stand-in for the ADVANCE.AI face-liveness SDK entry point: keeps the settings, and its licence
// check always refuses (there is no liveness SDK in this build), so the app shows the refusal.
package ai.advance.liveness.lib;

public final class GuardianLivenessDetectionSDK {
    public enum DetectionLevel {
        EASY, NORMAL, HARD
    }

    public static final String LICENSE_REFUSED = "LICENSE_REFUSED: face liveness is not available in this build";

    private static DetectionLevel detectionLevel = DetectionLevel.NORMAL;
    private static int resultPictureSize;
    private static boolean sdkHandlesCameraPermission;

    private GuardianLivenessDetectionSDK() {
    }

    public static void setDetectionLevel(DetectionLevel level) {
        detectionLevel = level;
    }

    public static void setResultPictureSize(int size) {
        resultPictureSize = size;
    }

    public static void letSDKHandleCameraPermission() {
        sdkHandlesCameraPermission = true;
    }

    /** Returns "SUCCESS" for an accepted licence; this stand-in accepts none. */
    public static String setLicenseAndCheck(String license) {
        return LICENSE_REFUSED;
    }
}
