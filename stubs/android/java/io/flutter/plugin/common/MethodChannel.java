// Stand-in for Flutter's MethodChannel, in process: invokeMethod delivers the call (on the main
// thread) to the handler registered under the same channel name on the same messenger.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;

public class MethodChannel {

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private static final Result IGNORED = new Result() {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    };

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /**
     * Calls loop back to this process's handler on the same channel, while in Flutter invokeMethod
     * reaches Dart and a handler set here answers only Dart's calls.
     */
    public void invokeMethod(String method, Object arguments, Result callback) {
        final Result result = callback != null ? callback : IGNORED;
        new Handler(Looper.getMainLooper()).post(() -> {
            MethodCallHandler handler = messenger.getMethodCallHandler(name);
            if (handler == null) {
                result.notImplemented();
            } else {
                handler.onMethodCall(new MethodCall(method, arguments), result);
            }
        });
    }
}
