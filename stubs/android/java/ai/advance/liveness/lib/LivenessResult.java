// Stand-in for the ADVANCE.AI SDK's LivenessResult: the outcome of the last liveness run.
package ai.advance.liveness.lib;

public final class LivenessResult {
    private static boolean success;
    private static String livenessId;
    private static String errorCode;
    private static String errorMsg;
    private static String transactionId;

    private LivenessResult() {
    }

    /** Records the outcome of a liveness run. */
    public static void set(boolean ok, String id, String code, String msg, String transaction) {
        success = ok;
        livenessId = id;
        errorCode = code;
        errorMsg = msg;
        transactionId = transaction;
    }

    public static boolean isSuccess() {
        return success;
    }

    public static String getLivenessId() {
        return livenessId;
    }

    public static String getErrorCode() {
        return errorCode;
    }

    public static String getErrorMsg() {
        return errorMsg;
    }

    public static String getTransactionId() {
        return transactionId;
    }
}
